/*
 * Binds the activity_help_consult_detail layout, whose children include a SwipeRecyclerView and a
 * SmartRefreshLayout. inflate builds the tree and calls bind. bind uses the root itself for ll,
 * looks up the other five views under it in a fixed order and casts each one. Only when all are
 * found does it build the instance through the private constructor; otherwise it throws a
 * NullPointerException naming the first missing id.
 */
package com.ixsavo.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;
import com.ixsavo.module_base.view.ActionBar;
import com.ixsavo.user.R;

public final class ActivityHelpConsultDetailBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Filled with the root view itself, so it is the same object that getRoot() returns.
     */
    @NonNull
    public final ConstraintLayout ll;

    @NonNull
    public final ActionBar mActionBar;

    @NonNull
    public final AppCompatTextView mInfo;

    @NonNull
    public final AppCompatTextView mProbe;

    /**
     * bind casts to SwipeRecyclerView here and to SmartRefreshLayout below, so the layout must use
     * these classes, or subclasses of them, at these ids or binding fails with a
     * ClassCastException.
     */
    @NonNull
    public final SwipeRecyclerView mRecyclerView;

    @NonNull
    public final SmartRefreshLayout mSmartRefreshLayout;

    private ActivityHelpConsultDetailBinding(@NonNull ConstraintLayout rootView,
                                             @NonNull ConstraintLayout ll, @NonNull ActionBar mActionBar,
                                             @NonNull AppCompatTextView mInfo, @NonNull AppCompatTextView mProbe,
                                             @NonNull SwipeRecyclerView mRecyclerView,
                                             @NonNull SmartRefreshLayout mSmartRefreshLayout) {
        this.rootView = rootView;
        this.ll = ll;
        this.mActionBar = mActionBar;
        this.mInfo = mInfo;
        this.mProbe = mProbe;
        this.mRecyclerView = mRecyclerView;
        this.mSmartRefreshLayout = mSmartRefreshLayout;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityHelpConsultDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root gets no layout params from a parent and is not attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityHelpConsultDetailBinding inflate(@NonNull LayoutInflater inflater,
                                                           @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches. The line below adds the root when asked, which requires a
        // non-null parent, or addView throws a NullPointerException.
        View root = inflater.inflate(R.layout.activity_help_consult_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // If bind throws here, a root that was attached above stays in the parent.
        return bind(root);
    }

    @NonNull
    public static ActivityHelpConsultDetailBinding bind(@NonNull View rootView) {
        // Looks up each required child in turn; the first missing one is reported by its id.
        int id;
        missingId:
        {
            // A root that is not a ConstraintLayout throws a ClassCastException here, before any
            // lookup runs.
            ConstraintLayout ll = (ConstraintLayout) rootView;

            // Order sets which absent id is reported: with mInfo and mProbe both absent, the
            // message names mInfo.
            id = R.id.mActionBar;
            ActionBar mActionBar = ViewBindings.findChildViewById(rootView, id);
            if (mActionBar == null) {
                break missingId;
            }

            id = R.id.mInfo;
            AppCompatTextView mInfo = ViewBindings.findChildViewById(rootView, id);
            if (mInfo == null) {
                break missingId;
            }

            id = R.id.mProbe;
            AppCompatTextView mProbe = ViewBindings.findChildViewById(rootView, id);
            if (mProbe == null) {
                break missingId;
            }

            id = R.id.mRecyclerView;
            SwipeRecyclerView mRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (mRecyclerView == null) {
                break missingId;
            }

            id = R.id.mSmartRefreshLayout;
            SmartRefreshLayout mSmartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (mSmartRefreshLayout == null) {
                break missingId;
            }

            // Reached only after all five lookups succeed, so every field of the result is
            // non-null.
            return new ActivityHelpConsultDetailBinding((ConstraintLayout) rootView, ll, mActionBar,
                    mInfo, mProbe, mRecyclerView, mSmartRefreshLayout);
        }
        // The message uses getResourceName's package:type/entry form of the id that broke the
        // block.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
