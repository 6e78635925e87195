// Stand-in for the Aliyun IoT SDK (account login), written from the app's calls.
package com.aliyun.iot.aep.sdk.login;

public interface ILoginCallback {
    void onLoginSuccess();

    void onLoginFailed(int code, String message);
}
