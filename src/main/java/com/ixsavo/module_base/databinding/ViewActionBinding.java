/*
 * Binds the view_action layout by holding its ConstraintLayout root and nine required child views
 * in typed fields. The inflate overloads build the view tree from R.layout.view_action and pass it
 * to bind. bind looks up each child by ID and either builds the binding or throws, naming the
 * first ID it could not find. Instances only hold view references, and getRoot returns the layout
 * root to put on screen.
 */
package com.ixsavo.module_base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixsavo.module_base.R;

/**
 * Every public field is final and never null once built, because bind reaches the constructor only
 * after every lookup has succeeded.
 */
public final class ViewActionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView mQuestionMrk;

  @NonNull
  public final View mRedPoint;

  @NonNull
  public final ImageView mRightFl;

  @NonNull
  public final ImageView mRightMore;

  @NonNull
  public final ImageView mRightSecondIm;

  @NonNull
  public final TextView mRightTv;

  @NonNull
  public final AppCompatTextView mTitleTv;

  @NonNull
  public final ConstraintLayout mTitleWrapper;

  @NonNull
  public final Toolbar mToolbar;

  /**
   * The constructor is private, so instances come only from bind, which has already checked that
   * each argument exists in the tree.
   */
  private ViewActionBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView mQuestionMrk, @NonNull View mRedPoint,
      @NonNull ImageView mRightFl, @NonNull ImageView mRightMore,
      @NonNull ImageView mRightSecondIm, @NonNull TextView mRightTv,
      @NonNull AppCompatTextView mTitleTv, @NonNull ConstraintLayout mTitleWrapper,
      @NonNull Toolbar mToolbar) {
    this.rootView = rootView;
    this.mQuestionMrk = mQuestionMrk;
    this.mRedPoint = mRedPoint;
    this.mRightFl = mRightFl;
    this.mRightMore = mRightMore;
    this.mRightSecondIm = mRightSecondIm;
    this.mRightTv = mRightTv;
    this.mTitleTv = mTitleTv;
    this.mTitleWrapper = mTitleWrapper;
    this.mToolbar = mToolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewActionBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflated root gets no layout params from a container and is not
    // attached to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToRoot false even when a parent is given, so the parent
    // only supplies layout params. Attaching happens through addView below, which keeps root as
    // the layout's own root rather than the parent that inflate would return when attaching.
    View root = inflater.inflate(R.layout.view_action, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so if a child is missing the exception is thrown with root
    // already added to parent.
    return bind(root);
  }

  @NonNull
  public static ViewActionBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block so that, after a break, it still holds the ID whose
    // lookup failed.
    int id;
    missingId: {
      id = R.id.mQuestionMrk;
      // Lookups search the tree beneath rootView in a fixed order, and the first null breaks out
      // of the block, so only the first missing view is reported even when several are absent.
      AppCompatImageView mQuestionMrk = ViewBindings.findChildViewById(rootView, id);
      if (mQuestionMrk == null) {
        break missingId;
      }

      id = R.id.mRedPoint;
      View mRedPoint = ViewBindings.findChildViewById(rootView, id);
      if (mRedPoint == null) {
        break missingId;
      }

      id = R.id.mRightFl;
      ImageView mRightFl = ViewBindings.findChildViewById(rootView, id);
      if (mRightFl == null) {
        break missingId;
      }

      id = R.id.mRightMore;
      ImageView mRightMore = ViewBindings.findChildViewById(rootView, id);
      if (mRightMore == null) {
        break missingId;
      }

      id = R.id.mRightSecondIm;
      ImageView mRightSecondIm = ViewBindings.findChildViewById(rootView, id);
      if (mRightSecondIm == null) {
        break missingId;
      }

      id = R.id.mRightTv;
      TextView mRightTv = ViewBindings.findChildViewById(rootView, id);
      if (mRightTv == null) {
        break missingId;
      }

      id = R.id.mTitleTv;
      AppCompatTextView mTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (mTitleTv == null) {
        break missingId;
      }

      id = R.id.mTitleWrapper;
      ConstraintLayout mTitleWrapper = ViewBindings.findChildViewById(rootView, id);
      if (mTitleWrapper == null) {
        break missingId;
      }

      id = R.id.mToolbar;
      Toolbar mToolbar = ViewBindings.findChildViewById(rootView, id);
      if (mToolbar == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; a root of any other type fails
      // here with a ClassCastException rather than a missing-ID error.
      return new ViewActionBinding((ConstraintLayout) rootView, mQuestionMrk, mRedPoint, mRightFl,
          mRightMore, mRightSecondIm, mRightTv, mTitleTv, mTitleWrapper, mToolbar);
    }
    // The failing ID is turned into its full resource name, in package:type/entry form, so the
    // message names the view instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
