/*
 * Stand-in for the QQ open SDK's sign-in entry (com.tencent.tauth.Tencent), written from the
 * app's callers. QQ sign-in is an outside service this build cannot reach: the QQ app is
 * reported as not installed and every sign-in ends as cancelled, never as a success. The
 * openid the app hands back is kept as given.
 */
package com.tencent.tauth;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import java.util.Map;

public class Tencent {

    private String openId;

    private Tencent() {
    }

    public static Tencent createInstance(String appId, Context context, String authorities) {
        return new Tencent();
    }

    /** The user's consent to the QQ SDK's terms; with no SDK behind this, nothing depends on it. */
    public static void setIsPermissionGranted(boolean granted) {
    }

    public boolean isQQInstalled(Context context) {
        return false;
    }

    /** No QQ app or QQ web sign-in is available: the listener is told the sign-in was cancelled. */
    public int login(Activity activity, IUiListener listener, Map<String, Object> params) {
        if (listener != null) {
            listener.onCancel();
        }
        return -1;
    }

    /** No sign-in was started, so any result handed over carries no QQ answer: cancelled. */
    public static boolean onActivityResultData(int requestCode, int resultCode, Intent data, IUiListener listener) {
        if (listener != null) {
            listener.onCancel();
        }
        return false;
    }

    /** There is no QQ session to use the token with. */
    public void setAccessToken(String accessToken, String expiresIn) {
    }

    public String getOpenId() {
        return openId;
    }

    public void setOpenId(String openId) {
        this.openId = openId;
    }
}
