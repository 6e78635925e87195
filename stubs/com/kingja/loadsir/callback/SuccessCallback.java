/*
 * Stand-in for LoadSir (com.kingja.loadsir.callback.SuccessCallback), written from the app's
 * callers: the "content" state, whose view is the registered page itself.
 */
package com.kingja.loadsir.callback;

public class SuccessCallback extends Callback {

    @Override
    protected int onCreateView() {
        return 0;
    }
}
