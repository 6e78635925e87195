// Stand-in for the Aliyun IoT SDK (account login), written from the app's calls.
package com.aliyun.iot.aep.sdk.login;

import android.os.Handler;
import android.os.Looper;

import com.aliyun.iot.aep.sdk.cloud.IoTCloud;

/** Signs in to the in-memory cloud with the auth code the app's own server hands out. */
public class LoginBusiness {
    public static void authCodeLogin(String authCode, ILoginCallback callback) {
        boolean ok = authCode != null && !authCode.isEmpty();
        if (ok) {
            IoTCloud.get().signIn(authCode);
        }
        new Handler(Looper.getMainLooper()).post(() -> {
            if (ok) {
                callback.onLoginSuccess();
            } else {
                callback.onLoginFailed(401, "empty auth code");
            }
        });
    }

    public static void logout(ILogoutCallback callback) {
        IoTCloud.get().signOut();
        new Handler(Looper.getMainLooper()).post(callback::onLogoutSuccess);
    }
}
