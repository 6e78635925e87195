/*
 * Binds the help-consult list layout to typed fields. inflate loads
 * R.layout.activity_help_consult_list and passes the root to bind. bind finds each required child
 * by id and builds the holder, or throws naming the first id it could not find. Callers show
 * getRoot and reach the action bar, feedback text, swipe list, refresh container and empty-state
 * include through the final fields.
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
import com.ixsavo.module_base.databinding.LayoutEmptyBinding;
import com.ixsavo.module_base.view.ActionBar;
import com.ixsavo.user.R;

public final class ActivityHelpConsultListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout ll;

  @NonNull
  public final ActionBar mActionBar;

  /**
   * Holds the nested binding of the included empty-state layout, so its children are reached
   * through that binding, not through this class.
   */
  @NonNull
  public final LayoutEmptyBinding mEmpty;

  @NonNull
  public final AppCompatTextView mFeedBack;

  @NonNull
  public final SwipeRecyclerView mRecyclerView;

  @NonNull
  public final SmartRefreshLayout mSmartRefreshLayout;

  private ActivityHelpConsultListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout ll, @NonNull ActionBar mActionBar,
      @NonNull LayoutEmptyBinding mEmpty, @NonNull AppCompatTextView mFeedBack,
      @NonNull SwipeRecyclerView mRecyclerView,
      @NonNull SmartRefreshLayout mSmartRefreshLayout) {
    this.rootView = rootView;
    this.ll = ll;
    this.mActionBar = mActionBar;
    this.mEmpty = mEmpty;
    this.mFeedBack = mFeedBack;
    this.mRecyclerView = mRecyclerView;
    this.mSmartRefreshLayout = mSmartRefreshLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHelpConsultListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHelpConsultListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater builds matching layout params, and attaching
    // happens by hand below. As a result, attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_help_consult_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHelpConsultListBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    // Each step sets id before its lookup, so breaking out carries the id that failed. For
    // example, with mActionBar and mEmpty found but mFeedBack absent, id holds R.id.mFeedBack when
    // control reaches the throw.
    missingId: {
      // ll is the root itself, not a child; this cast fails with ClassCastException if the root is
      // not a ConstraintLayout.
      ConstraintLayout ll = (ConstraintLayout) rootView;

      id = R.id.mActionBar;
      ActionBar mActionBar = ViewBindings.findChildViewById(rootView, id);
      if (mActionBar == null) {
        break missingId;
      }

      id = R.id.mEmpty;
      View mEmpty = ViewBindings.findChildViewById(rootView, id);
      if (mEmpty == null) {
        break missingId;
      }
      // The include is found as a plain view first and only then wrapped, so a missing include is
      // reported here by its own id.
      LayoutEmptyBinding binding_mEmpty = LayoutEmptyBinding.bind(mEmpty);

      id = R.id.mFeedBack;
      AppCompatTextView mFeedBack = ViewBindings.findChildViewById(rootView, id);
      if (mFeedBack == null) {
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

      return new ActivityHelpConsultListBinding((ConstraintLayout) rootView, ll, mActionBar,
          binding_mEmpty, mFeedBack, mRecyclerView, mSmartRefreshLayout);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
