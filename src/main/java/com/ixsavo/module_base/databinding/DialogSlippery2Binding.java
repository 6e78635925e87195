/*
 * Binds the dialog_slippery2 layout, whose root is a LinearLayout, to three text views and a
 * Banner from the com.youth.banner library. inflate builds the view tree and passes its root to
 * bind, which requires all four ids before calling the private constructor. A missing id or a root
 * of another type makes bind throw rather than return a binding.
 */
package com.ixsavo.module_base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.youth.banner.Banner;
import com.ixsavo.module_base.R;

public final class DialogSlippery2Binding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AppCompatTextView appCompatTextView12;

    @NonNull
    public final AppCompatTextView appCompatTextView17;

    /**
     * The binding only finds this Banner; no adapter, data or listener is set on it here, so the
     * caller must configure it before use.
     */
    @NonNull
    public final Banner banner;

    @NonNull
    public final AppCompatTextView mNext;

    /**
     * Private so that construction always goes through bind; the two leading text-view parameters
     * share a type, so swapping them would compile but cross the fields.
     */
    private DialogSlippery2Binding(@NonNull LinearLayout rootView,
            @NonNull AppCompatTextView appCompatTextView12,
            @NonNull AppCompatTextView appCompatTextView17, @NonNull Banner banner,
            @NonNull AppCompatTextView mNext) {
        this.rootView = rootView;
        this.appCompatTextView12 = appCompatTextView12;
        this.appCompatTextView17 = appCompatTextView17;
        this.banner = banner;
        this.mNext = mNext;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogSlippery2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogSlippery2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates against parent only for LayoutParams, keeping the layout root as the returned
        // view; a non-null parent is needed when attachToParent is true.
        View root = inflater.inflate(R.layout.dialog_slippery2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogSlippery2Binding bind(@NonNull View rootView) {
        // Each lookup breaks out with the id of the first missing view.
        int id;
        missingId: {
            // Checked in the order appCompatTextView12, appCompatTextView17, banner, mNext; if
            // both banner and mNext are missing, banner is reported.
            id = R.id.appCompatTextView12;
            AppCompatTextView appCompatTextView12 = ViewBindings.findChildViewById(rootView, id);
            if (appCompatTextView12 == null) {
                break missingId;
            }

            id = R.id.appCompatTextView17;
            AppCompatTextView appCompatTextView17 = ViewBindings.findChildViewById(rootView, id);
            if (appCompatTextView17 == null) {
                break missingId;
            }

            id = R.id.banner;
            Banner banner = ViewBindings.findChildViewById(rootView, id);
            if (banner == null) {
                break missingId;
            }

            id = R.id.mNext;
            AppCompatTextView mNext = ViewBindings.findChildViewById(rootView, id);
            if (mNext == null) {
                break missingId;
            }

            // The layout's root must be a LinearLayout, or this cast throws ClassCastException.
            return new DialogSlippery2Binding((LinearLayout) rootView, appCompatTextView12,
                    appCompatTextView17, banner, mNext);
        }
        // Converts the failing id to its resource name so the exception message names the missing
        // view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
