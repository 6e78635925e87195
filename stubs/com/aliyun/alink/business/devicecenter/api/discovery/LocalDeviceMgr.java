// Stand-in for the Aliyun IoT SDK (device provisioning), written from the app's calls.
package com.aliyun.alink.business.devicecenter.api.discovery;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.aliyun.alink.business.devicecenter.base.DCErrorCode;
import com.aliyun.iot.aep.sdk.cloud.IoTCloud;

public class LocalDeviceMgr {
    private static final LocalDeviceMgr INSTANCE = new LocalDeviceMgr();

    public static LocalDeviceMgr getInstance() {
        return INSTANCE;
    }

    /** The bind token a freshly provisioned robot announces on the local network. */
    public void getDeviceToken(Context context, GetTokenParams params, IOnTokenGetListerner listener) {
        String token = IoTCloud.get().bindToken(params.productKey, params.deviceName);
        new Handler(Looper.getMainLooper()).post(() -> {
            if (token != null) {
                listener.onSuccess(new GetTokenResult(token, params.productKey, params.deviceName));
            } else {
                listener.onFail(new DCErrorCode("-1", "no token from " + params.deviceName));
            }
        });
    }
}
