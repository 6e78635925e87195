// Stand-in for the Aliyun IoT SDK (credential manager), written from the app's calls.
package com.aliyun.iot.aep.sdk.credential.IotCredentialManager;

import com.aliyun.iot.aep.sdk.credential.data.IoTCredentialData;

public interface IoTCredentialManage {
    String getIoTIdentity();

    IoTCredentialData getIoTCredential();

    void asyncRefreshIoTCredential(IoTCredentialListener listener);
}
