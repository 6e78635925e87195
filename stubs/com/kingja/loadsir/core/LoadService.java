/*
 * Stand-in for LoadSir (com.kingja.loadsir.core.LoadService), written from the app's callers:
 * switches a registered page between its states.
 */
package com.kingja.loadsir.core;

import com.kingja.loadsir.callback.Callback;
import com.kingja.loadsir.callback.SuccessCallback;

public class LoadService<T> {

    private final LoadLayout loadLayout;

    LoadService(LoadLayout loadLayout) {
        this.loadLayout = loadLayout;
    }

    public void showSuccess() {
        loadLayout.show(SuccessCallback.class);
    }

    public void showCallback(Class<? extends Callback> callback) {
        loadLayout.show(callback);
    }

    /** Lets the caller change one state's view, e.g. its message text. */
    public LoadService<T> setCallBack(Class<? extends Callback> callback, Transport transport) {
        transport.order(loadLayout.getContext(), loadLayout.viewOf(callback));
        return this;
    }

    /** The state frame, which stands where the registered view stood. */
    public LoadLayout getLoadLayout() {
        return loadLayout;
    }
}
