// Stand-in for the Aliyun IoT SDK (credential manager), written from the app's calls.
package com.aliyun.iot.aep.sdk.credential.IotCredentialManager;

public class IoTCredentialManageError {
    public String detail;

    public IoTCredentialManageError(String detail) {
        this.detail = detail;
    }
}
