/*
 * Binds the dialog_robot_nps layout to typed, final fields so callers reach its views without
 * their own lookups. inflate builds the view tree from that layout and hands its root to bind.
 * bind looks up each of the twenty-eight required child ids under that root, checks that every one
 * was found and passes them all to the private constructor. Each field is set once there and never
 * changes. If any child is absent, or the root is not a ConstraintLayout, bind throws instead of
 * returning a partly filled binding.
 */
package com.ixsavo.module_base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixsavo.module_base.R;

public final class DialogRobotNpsBinding implements ViewBinding {
    /**
     * Held privately and exposed only through getRoot; it is the same object bind received, cast
     * once to ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatTextView appCompatTextView23;

    /**
     * i0 through i10 are eleven separate text-view fields, each found by its own id in bind;
     * nothing here groups them, so code that treats them as a set must name each one.
     */
    @NonNull
    public final AppCompatTextView i0;

    @NonNull
    public final AppCompatTextView i1;

    @NonNull
    public final AppCompatTextView i10;

    @NonNull
    public final AppCompatTextView i2;

    @NonNull
    public final AppCompatTextView i3;

    @NonNull
    public final AppCompatTextView i4;

    @NonNull
    public final AppCompatTextView i5;

    @NonNull
    public final AppCompatTextView i6;

    @NonNull
    public final AppCompatTextView i7;

    @NonNull
    public final AppCompatTextView i8;

    @NonNull
    public final AppCompatTextView i9;

    @NonNull
    public final LinearLayout linearLayout3;

    @NonNull
    public final AppCompatTextView mBack;

    /**
     * mDismiss and mNpsGif are the only image views in this binding; the binding only locates them
     * and sets no image or listener on them.
     */
    @NonNull
    public final AppCompatImageView mDismiss;

    /**
     * The one editable view here; the binding holds the view, not its contents, so current input
     * must be read from mEdit when needed.
     */
    @NonNull
    public final AppCompatEditText mEdit;

    /**
     * mFinish, mSelectScore and mSubmitData are ConstraintLayout containers found beneath the
     * root, distinct from rootView even though they share its type.
     */
    @NonNull
    public final ConstraintLayout mFinish;

    @NonNull
    public final AppCompatTextView mLeftTv;

    @NonNull
    public final AppCompatTextView mNext;

    @NonNull
    public final AppCompatImageView mNpsGif;

    @NonNull
    public final AppCompatTextView mRightTv;

    @NonNull
    public final ConstraintLayout mSelectScore;

    @NonNull
    public final AppCompatTextView mSubmit;

    @NonNull
    public final ConstraintLayout mSubmitData;

    @NonNull
    public final AppCompatTextView mTitle;

    @NonNull
    public final AppCompatTextView mTitle2;

    @NonNull
    public final AppCompatTextView mTv1;

    @NonNull
    public final AppCompatTextView mTv2;

    /**
     * Private so that instances come only from bind, which has already checked every argument for
     * null. The parameter order must match the call in bind: most parameters share the
     * AppCompatTextView type, so swapping two would still compile but attach fields to the wrong
     * views.
     */
    private DialogRobotNpsBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatTextView appCompatTextView23, @NonNull AppCompatTextView i0,
            @NonNull AppCompatTextView i1, @NonNull AppCompatTextView i10,
            @NonNull AppCompatTextView i2, @NonNull AppCompatTextView i3,
            @NonNull AppCompatTextView i4, @NonNull AppCompatTextView i5,
            @NonNull AppCompatTextView i6, @NonNull AppCompatTextView i7,
            @NonNull AppCompatTextView i8, @NonNull AppCompatTextView i9,
            @NonNull LinearLayout linearLayout3, @NonNull AppCompatTextView mBack,
            @NonNull AppCompatImageView mDismiss, @NonNull AppCompatEditText mEdit,
            @NonNull ConstraintLayout mFinish, @NonNull AppCompatTextView mLeftTv,
            @NonNull AppCompatTextView mNext, @NonNull AppCompatImageView mNpsGif,
            @NonNull AppCompatTextView mRightTv, @NonNull ConstraintLayout mSelectScore,
            @NonNull AppCompatTextView mSubmit, @NonNull ConstraintLayout mSubmitData,
            @NonNull AppCompatTextView mTitle, @NonNull AppCompatTextView mTitle2,
            @NonNull AppCompatTextView mTv1, @NonNull AppCompatTextView mTv2) {
        this.rootView = rootView;
        this.appCompatTextView23 = appCompatTextView23;
        this.i0 = i0;
        this.i1 = i1;
        this.i10 = i10;
        this.i2 = i2;
        this.i3 = i3;
        this.i4 = i4;
        this.i5 = i5;
        this.i6 = i6;
        this.i7 = i7;
        this.i8 = i8;
        this.i9 = i9;
        this.linearLayout3 = linearLayout3;
        this.mBack = mBack;
        this.mDismiss = mDismiss;
        this.mEdit = mEdit;
        this.mFinish = mFinish;
        this.mLeftTv = mLeftTv;
        this.mNext = mNext;
        this.mNpsGif = mNpsGif;
        this.mRightTv = mRightTv;
        this.mSelectScore = mSelectScore;
        this.mSubmit = mSubmit;
        this.mSubmitData = mSubmitData;
        this.mTitle = mTitle;
        this.mTitle2 = mTitle2;
        this.mTv1 = mTv1;
        this.mTv2 = mTv2;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the exact root passed to bind, so lookups made on getRoot() reach the same views
        // the fields hold.
        return rootView;
    }

    @NonNull
    public static DialogRobotNpsBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the root gets no LayoutParams generated from its XML layout
        // attributes, and nothing is attached; the caller decides where the view goes.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogRobotNpsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false lets the inflater build the root's LayoutParams
        // from parent, yet it returns the layout root itself rather than parent, which is what
        // bind must receive.
        View root = inflater.inflate(R.layout.dialog_robot_nps, parent, false);
        // Attaching is done here by hand after inflation, so parent must be non-null whenever
        // attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogRobotNpsBinding bind(@NonNull View rootView) {
        // Each lookup breaks out with the id of the first missing view.
        int id;
        // The return at the end of this block is reached only when every lookup succeeds; any
        // break skips it and falls through to the throw, with id still holding the lookup that
        // failed.
        missingId: {
            // Lookups run in this fixed order, so when several views are absent only the first is
            // reported: if both mEdit and mTitle are missing, the exception names mEdit.
            id = R.id.appCompatTextView23;
            AppCompatTextView appCompatTextView23 = ViewBindings.findChildViewById(rootView, id);
            if (appCompatTextView23 == null) {
                break missingId;
            }

            // The i views are checked in the order i0, i1, i10, i2 through i9, not in numeric
            // order, so a missing i10 is reported ahead of a missing i2.
            id = R.id.i0;
            AppCompatTextView i0 = ViewBindings.findChildViewById(rootView, id);
            if (i0 == null) {
                break missingId;
            }

            id = R.id.i1;
            AppCompatTextView i1 = ViewBindings.findChildViewById(rootView, id);
            if (i1 == null) {
                break missingId;
            }

            id = R.id.i10;
            AppCompatTextView i10 = ViewBindings.findChildViewById(rootView, id);
            if (i10 == null) {
                break missingId;
            }

            id = R.id.i2;
            AppCompatTextView i2 = ViewBindings.findChildViewById(rootView, id);
            if (i2 == null) {
                break missingId;
            }

            id = R.id.i3;
            AppCompatTextView i3 = ViewBindings.findChildViewById(rootView, id);
            if (i3 == null) {
                break missingId;
            }

            id = R.id.i4;
            AppCompatTextView i4 = ViewBindings.findChildViewById(rootView, id);
            if (i4 == null) {
                break missingId;
            }

            id = R.id.i5;
            AppCompatTextView i5 = ViewBindings.findChildViewById(rootView, id);
            if (i5 == null) {
                break missingId;
            }

            id = R.id.i6;
            AppCompatTextView i6 = ViewBindings.findChildViewById(rootView, id);
            if (i6 == null) {
                break missingId;
            }

            id = R.id.i7;
            AppCompatTextView i7 = ViewBindings.findChildViewById(rootView, id);
            if (i7 == null) {
                break missingId;
            }

            id = R.id.i8;
            AppCompatTextView i8 = ViewBindings.findChildViewById(rootView, id);
            if (i8 == null) {
                break missingId;
            }

            id = R.id.i9;
            AppCompatTextView i9 = ViewBindings.findChildViewById(rootView, id);
            if (i9 == null) {
                break missingId;
            }

            id = R.id.linearLayout3;
            LinearLayout linearLayout3 = ViewBindings.findChildViewById(rootView, id);
            if (linearLayout3 == null) {
                break missingId;
            }

            id = R.id.mBack;
            AppCompatTextView mBack = ViewBindings.findChildViewById(rootView, id);
            if (mBack == null) {
                break missingId;
            }

            id = R.id.mDismiss;
            AppCompatImageView mDismiss = ViewBindings.findChildViewById(rootView, id);
            if (mDismiss == null) {
                break missingId;
            }

            id = R.id.mEdit;
            AppCompatEditText mEdit = ViewBindings.findChildViewById(rootView, id);
            if (mEdit == null) {
                break missingId;
            }

            id = R.id.mFinish;
            ConstraintLayout mFinish = ViewBindings.findChildViewById(rootView, id);
            if (mFinish == null) {
                break missingId;
            }

            id = R.id.mLeftTv;
            AppCompatTextView mLeftTv = ViewBindings.findChildViewById(rootView, id);
            if (mLeftTv == null) {
                break missingId;
            }

            id = R.id.mNext;
            AppCompatTextView mNext = ViewBindings.findChildViewById(rootView, id);
            if (mNext == null) {
                break missingId;
            }

            id = R.id.mNpsGif;
            AppCompatImageView mNpsGif = ViewBindings.findChildViewById(rootView, id);
            if (mNpsGif == null) {
                break missingId;
            }

            id = R.id.mRightTv;
            AppCompatTextView mRightTv = ViewBindings.findChildViewById(rootView, id);
            if (mRightTv == null) {
                break missingId;
            }

            id = R.id.mSelectScore;
            ConstraintLayout mSelectScore = ViewBindings.findChildViewById(rootView, id);
            if (mSelectScore == null) {
                break missingId;
            }

            id = R.id.mSubmit;
            AppCompatTextView mSubmit = ViewBindings.findChildViewById(rootView, id);
            if (mSubmit == null) {
                break missingId;
            }

            id = R.id.mSubmitData;
            ConstraintLayout mSubmitData = ViewBindings.findChildViewById(rootView, id);
            if (mSubmitData == null) {
                break missingId;
            }

            id = R.id.mTitle;
            AppCompatTextView mTitle = ViewBindings.findChildViewById(rootView, id);
            if (mTitle == null) {
                break missingId;
            }

            id = R.id.mTitle2;
            AppCompatTextView mTitle2 = ViewBindings.findChildViewById(rootView, id);
            if (mTitle2 == null) {
                break missingId;
            }

            id = R.id.mTv1;
            AppCompatTextView mTv1 = ViewBindings.findChildViewById(rootView, id);
            if (mTv1 == null) {
                break missingId;
            }

            id = R.id.mTv2;
            AppCompatTextView mTv2 = ViewBindings.findChildViewById(rootView, id);
            if (mTv2 == null) {
                break missingId;
            }

            // The cast needs the layout's root to be a ConstraintLayout; any other root type
            // throws ClassCastException here even after all children were found.
            return new DialogRobotNpsBinding((ConstraintLayout) rootView, appCompatTextView23, i0,
                    i1, i10, i2, i3, i4, i5, i6, i7, i8, i9, linearLayout3, mBack, mDismiss, mEdit,
                    mFinish, mLeftTv, mNext, mNpsGif, mRightTv, mSelectScore, mSubmit, mSubmitData,
                    mTitle, mTitle2, mTv1, mTv2);
        }
        // getResourceName turns the numeric id into a readable name of the form package:id/entry,
        // so a missing mTv2 produces a message ending in id/mTv2.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing here, rather than returning a binding with a null field, keeps the @NonNull
        // marking on every field true for callers.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
