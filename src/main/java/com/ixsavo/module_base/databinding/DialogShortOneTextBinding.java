/*
 * Binds the dialog_short_one_text layout, whose root is a LinearLayout, to two text views and two
 * buttons. inflate builds the tree and passes its root to bind, which requires all four ids and
 * throws if any one is missing.
 */
package com.ixsavo.module_base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixsavo.module_base.R;

public final class DialogShortOneTextBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AppCompatTextView message;

    @NonNull
    public final Button no;

    @NonNull
    public final AppCompatTextView title;

    @NonNull
    public final Button yes;

    /**
     * Private, so every instance passes through bind's null checks first; message and title share
     * a type, as do no and yes, so argument order matters.
     */
    private DialogShortOneTextBinding(@NonNull LinearLayout rootView,
            @NonNull AppCompatTextView message, @NonNull Button no,
            @NonNull AppCompatTextView title, @NonNull Button yes) {
        this.rootView = rootView;
        this.message = message;
        this.no = no;
        this.title = title;
        this.yes = yes;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogShortOneTextBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogShortOneTextBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is used only to build the root's LayoutParams; when attachToParent is true the
        // caller must pass a non-null parent, because addView is called on it.
        View root = inflater.inflate(R.layout.dialog_short_one_text, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogShortOneTextBinding bind(@NonNull View rootView) {
        // Each lookup breaks out with the id of the first missing view.
        int id;
        missingId: {
            // Checked in the order message, no, title, yes; if both no and yes are missing, no is
            // the one reported.
            id = R.id.message;
            AppCompatTextView message = ViewBindings.findChildViewById(rootView, id);
            if (message == null) {
                break missingId;
            }

            id = R.id.no;
            Button no = ViewBindings.findChildViewById(rootView, id);
            if (no == null) {
                break missingId;
            }

            id = R.id.title;
            AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.yes;
            Button yes = ViewBindings.findChildViewById(rootView, id);
            if (yes == null) {
                break missingId;
            }

            // The cast fails with ClassCastException if the layout's root is not a LinearLayout.
            return new DialogShortOneTextBinding((LinearLayout) rootView, message, no, title, yes);
        }
        // The exception names the first missing id by its resource name, in the form
        // package:id/entry.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
