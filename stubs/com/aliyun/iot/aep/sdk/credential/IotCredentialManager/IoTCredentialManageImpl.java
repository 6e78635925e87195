// Stand-in for the Aliyun IoT SDK (credential manager), written from the app's calls.
package com.aliyun.iot.aep.sdk.credential.IotCredentialManager;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.aliyun.iot.aep.sdk.cloud.IoTCloud;
import com.aliyun.iot.aep.sdk.credential.data.IoTCredentialData;

/** Reads the session that LoginBusiness keeps in the in-memory cloud. */
public class IoTCredentialManageImpl implements IoTCredentialManage {
    private static final IoTCredentialManageImpl INSTANCE = new IoTCredentialManageImpl();

    public static IoTCredentialManage getInstance(Context context) {
        return INSTANCE;
    }

    @Override
    public String getIoTIdentity() {
        return IoTCloud.get().identity();
    }

    @Override
    public IoTCredentialData getIoTCredential() {
        return new IoTCredentialData(IoTCloud.get().identity(), IoTCloud.get().iotToken());
    }

    /** Succeeds while a session exists; fails when nobody is signed in. */
    @Override
    public void asyncRefreshIoTCredential(IoTCredentialListener listener) {
        IoTCredentialData data = getIoTCredential();
        new Handler(Looper.getMainLooper()).post(() -> {
            if (data.identity != null) {
                listener.onRefreshIoTCredentialSuccess(data);
            } else {
                listener.onRefreshIoTCredentialFailed(new IoTCredentialManageError("not signed in"));
            }
        });
    }
}
