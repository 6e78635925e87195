// Stand-in for the Aliyun IoT SDK (account login), written from the app's calls.
package com.aliyun.iot.aep.sdk.login;

public interface ILogoutCallback {
    void onLogoutSuccess();

    void onLogoutFailed(int code, String message);
}
