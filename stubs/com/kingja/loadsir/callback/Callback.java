/*
 * Stand-in for LoadSir (com.kingja.loadsir.callback.Callback), written from the app's callers:
 * the base of the app's loading/error/empty states. A subclass names its layout in
 * onCreateView(); a tap on that state's view asks the page to reload unless onReloadEvent
 * takes it.
 */
package com.kingja.loadsir.callback;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public abstract class Callback {

    /** Told when the user taps a state view to try again. */
    public interface OnReloadListener {
        void onReload(View v);
    }

    /** The layout resource of this state's view. */
    protected abstract int onCreateView();

    /** Return true to keep a tap on this state's view from reaching the reload listener. */
    protected boolean onReloadEvent(Context context, View view) {
        return false;
    }

    /** Builds this state's view for one registered page. */
    public View inflate(Context context, ViewGroup parent, OnReloadListener listener) {
        View view = LayoutInflater.from(context).inflate(onCreateView(), parent, false);
        view.setOnClickListener(v -> {
            if (!onReloadEvent(context, v) && listener != null) {
                listener.onReload(v);
            }
        });
        return view;
    }
}
