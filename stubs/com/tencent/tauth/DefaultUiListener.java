/*
 * Stand-in for the QQ open SDK (com.tencent.tauth.DefaultUiListener), written from the app's
 * callers, which subclass it and override what they need.
 */
package com.tencent.tauth;

public class DefaultUiListener implements IUiListener {

    @Override
    public void onComplete(Object response) {
    }

    @Override
    public void onError(UiError error) {
    }

    @Override
    public void onCancel() {
    }
}
