/*
 * Stand-in for LoadSir's state frame (com.kingja.loadsir.core), written from the app's
 * callers: holds the registered page as the success state and builds each other state's view
 * the first time it is shown; exactly one state is visible.
 */
package com.kingja.loadsir.core;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import com.kingja.loadsir.callback.Callback;
import com.kingja.loadsir.callback.SuccessCallback;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LoadLayout extends FrameLayout {

    private final Map<Class<? extends Callback>, Callback> callbacks = new HashMap<>();
    private final Map<Class<? extends Callback>, View> views = new HashMap<>();
    private final Callback.OnReloadListener onReloadListener;

    LoadLayout(Context context, View successView, List<Callback> callbacks,
               Callback.OnReloadListener onReloadListener) {
        super(context);
        this.onReloadListener = onReloadListener;
        for (Callback callback : callbacks) {
            this.callbacks.put(callback.getClass(), callback);
        }
        views.put(SuccessCallback.class, successView);
        addView(successView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    View viewOf(Class<? extends Callback> callback) {
        View view = views.get(callback);
        if (view == null) {
            Callback prototype = callbacks.get(callback);
            if (prototype == null) {
                throw new IllegalArgumentException(callback.getName() + " was not added to LoadSir");
            }
            view = prototype.inflate(getContext(), this, onReloadListener);
            view.setVisibility(GONE);
            addView(view);
            views.put(callback, view);
        }
        return view;
    }

    void show(Class<? extends Callback> callback) {
        View shown = viewOf(callback);
        for (View view : views.values()) {
            view.setVisibility(view == shown ? VISIBLE : GONE);
        }
    }
}
