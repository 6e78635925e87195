/*
 * Binds the activity_after_sales_sn layout. inflate creates the tree, bind checks that mActionBar
 * and mSnScan exist under the root and casts them, and the private constructor stores them with
 * the root. The root is also kept as ll. If a lookup fails, bind throws a NullPointerException
 * that names the missing id.
 */
package com.ixsavo.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixsavo.module_base.view.ActionBar;
import com.ixsavo.user.R;

public final class ActivityAfterSalesSnBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Filled with the root itself rather than a looked-up child, so it is the same object that
     * getRoot() returns.
     */
    @NonNull
    public final ConstraintLayout ll;

    @NonNull
    public final ActionBar mActionBar;

    @NonNull
    public final AppCompatImageView mSnScan;

    private ActivityAfterSalesSnBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout ll,
                                        @NonNull ActionBar mActionBar, @NonNull AppCompatImageView mSnScan) {
        this.rootView = rootView;
        this.ll = ll;
        this.mActionBar = mActionBar;
        this.mSnScan = mSnScan;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityAfterSalesSnBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAfterSalesSnBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches, so the view is added at most once, by the line below. With
        // attachToParent true and a null parent, addView throws a NullPointerException.
        View root = inflater.inflate(R.layout.activity_after_sales_sn, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityAfterSalesSnBinding bind(@NonNull View rootView) {
        // Looks up each required child in turn; the first missing one is reported by its id.
        int id;
        missingId:
        {
            ConstraintLayout ll = (ConstraintLayout) rootView;

            id = R.id.mActionBar;
            // findChildViewById searches the views under the root. A view at this id whose class
            // is not ActionBar fails here with a ClassCastException rather than coming back null.
            ActionBar mActionBar = ViewBindings.findChildViewById(rootView, id);
            if (mActionBar == null) {
                break missingId;
            }

            id = R.id.mSnScan;
            AppCompatImageView mSnScan = ViewBindings.findChildViewById(rootView, id);
            if (mSnScan == null) {
                break missingId;
            }

            return new ActivityAfterSalesSnBinding((ConstraintLayout) rootView, ll, mActionBar, mSnScan);
        }
        // Reached only through a break above, while id still holds the lookup that failed.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
