/*
 * Stand-in for the QQ open SDK (com.tencent.tauth.IUiListener), written from the app's callers:
 * the outcome of a QQ sign-in.
 */
package com.tencent.tauth;

public interface IUiListener {

    void onComplete(Object response);

    void onError(UiError error);

    void onCancel();
}
