/*
 * Binds the activity_after_sales_qr_code layout to typed fields, so callers can reach its views
 * without doing their own lookups. Either inflate overload builds the view tree and hands it to
 * bind. bind finds each required child by id, casts it to its field's type and passes all of them
 * to the private constructor. A missing child stops binding with a NullPointerException that names
 * its id, so every field of a returned instance is filled.
 */
package com.ixsavo.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixsavo.module_base.view.ActionBar;
import com.ixsavo.user.R;

public final class ActivityAfterSalesQrCodeBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Not a child lookup: bind fills it with the root view itself, so it is the same object that
     * getRoot() returns.
     */
    @NonNull
    public final ConstraintLayout ll;

    @NonNull
    public final ActionBar mActionBar;

    @NonNull
    public final ConstraintLayout mBaseInfo;

    @NonNull
    public final AppCompatEditText mNumberEdit;

    @NonNull
    public final AppCompatImageView mQRCode;

    @NonNull
    public final AppCompatTextView mQRCodeInfo;

    @NonNull
    public final AppCompatTextView mQRCodeInfo2;

    private ActivityAfterSalesQrCodeBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout ll,
                                            @NonNull ActionBar mActionBar, @NonNull ConstraintLayout mBaseInfo, @NonNull AppCompatEditText mNumberEdit,
                                            @NonNull AppCompatImageView mQRCode, @NonNull AppCompatTextView mQRCodeInfo,
                                            @NonNull AppCompatTextView mQRCodeInfo2) {
        this.rootView = rootView;
        this.ll = ll;
        this.mActionBar = mActionBar;
        this.mBaseInfo = mBaseInfo;
        this.mNumberEdit = mNumberEdit;
        this.mQRCode = mQRCode;
        this.mQRCodeInfo = mQRCodeInfo;
        this.mQRCodeInfo2 = mQRCodeInfo2;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityAfterSalesQrCodeBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, so the inflater has no parent to build the root's layout params from,
        // and nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAfterSalesQrCodeBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable ViewGroup parent, boolean attachToParent) {
        // A given parent only supplies layout params here. Passing false keeps the returned view
        // as the layout root rather than the parent, and any attaching is done just below. With
        // attachToParent true the parent must not be null, or addView throws a
        // NullPointerException.
        View root = inflater.inflate(R.layout.activity_after_sales_qr_code, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityAfterSalesQrCodeBinding bind(@NonNull View rootView) {
        // Looks up each required child in turn; the first missing one is reported by its id.
        int id;
        missingId:
        {
            // Throws ClassCastException if the layout's root is not a ConstraintLayout; the
            // constructor call repeats the same cast for rootView.
            ConstraintLayout ll = (ConstraintLayout) rootView;

            // Lookups run in this fixed order, so when several ids are absent only the first is
            // reported. For example, with both mBaseInfo and mQRCode absent, the message names
            // mBaseInfo.
            id = R.id.mActionBar;
            ActionBar mActionBar = ViewBindings.findChildViewById(rootView, id);
            if (mActionBar == null) {
                break missingId;
            }

            id = R.id.mBaseInfo;
            ConstraintLayout mBaseInfo = ViewBindings.findChildViewById(rootView, id);
            if (mBaseInfo == null) {
                break missingId;
            }

            id = R.id.mNumberEdit;
            AppCompatEditText mNumberEdit = ViewBindings.findChildViewById(rootView, id);
            if (mNumberEdit == null) {
                break missingId;
            }

            id = R.id.mQRCode;
            AppCompatImageView mQRCode = ViewBindings.findChildViewById(rootView, id);
            if (mQRCode == null) {
                break missingId;
            }

            id = R.id.mQRCodeInfo;
            AppCompatTextView mQRCodeInfo = ViewBindings.findChildViewById(rootView, id);
            if (mQRCodeInfo == null) {
                break missingId;
            }

            id = R.id.mQRCodeInfo2;
            AppCompatTextView mQRCodeInfo2 = ViewBindings.findChildViewById(rootView, id);
            if (mQRCodeInfo2 == null) {
                break missingId;
            }

            // Reached only when all six lookups found a view.
            return new ActivityAfterSalesQrCodeBinding((ConstraintLayout) rootView, ll, mActionBar,
                    mBaseInfo, mNumberEdit, mQRCode, mQRCodeInfo, mQRCodeInfo2);
        }
        // getResourceName gives the full name in package:type/entry form, so the message ends in
        // something like :id/mQRCode.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
