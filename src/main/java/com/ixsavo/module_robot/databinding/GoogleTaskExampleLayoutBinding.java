/*
 * Wraps the root LinearLayout of R.layout.google_task_example_layout, which exposes no child
 * views, behind the usual inflate and bind entry points.
 */
package com.ixsavo.module_robot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixsavo.module_robot.R;

public final class GoogleTaskExampleLayoutBinding implements ViewBinding {
    private final LinearLayout rootView;

    private GoogleTaskExampleLayoutBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static GoogleTaskExampleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static GoogleTaskExampleLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates detached and adds the root itself, so parent must be non-null whenever
        // attachToParent is true.
        View root = inflater.inflate(R.layout.google_task_example_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static GoogleTaskExampleLayoutBinding bind(@NonNull View rootView) {
        // The explicit check fails at once with a NullPointerException that names rootView.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The cast throws ClassCastException if the root is not a LinearLayout.
        return new GoogleTaskExampleLayoutBinding((LinearLayout) rootView);
    }
}
