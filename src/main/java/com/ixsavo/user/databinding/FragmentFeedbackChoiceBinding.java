/*
 * Holds typed references to the views of the fragment_feedback_choice layout. The inflate
 * overloads inflate the layout and then delegate to bind. bind finds six children by ID, reuses
 * the root ConstraintLayout as ll, and throws with the resource name of the first child it cannot
 * find.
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

import com.ixsavo.module_base.view.ActionBar;
import com.ixsavo.user.R;

public final class FragmentFeedbackChoiceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView appCompatTextView2;

  @NonNull
  public final View line;

  /**
   * Set to the root view by a cast in bind, so it is the same object as rootView.
   */
  @NonNull
  public final ConstraintLayout ll;

  @NonNull
  public final ActionBar mActionBar;

  @NonNull
  public final ConstraintLayout mFeedbackAppTv;

  @NonNull
  public final ConstraintLayout mOtherIv;

  @NonNull
  public final View view;

  private FragmentFeedbackChoiceBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView appCompatTextView2, @NonNull View line,
      @NonNull ConstraintLayout ll, @NonNull ActionBar mActionBar,
      @NonNull ConstraintLayout mFeedbackAppTv, @NonNull ConstraintLayout mOtherIv,
      @NonNull View view) {
    this.rootView = rootView;
    this.appCompatTextView2 = appCompatTextView2;
    this.line = line;
    this.ll = ll;
    this.mActionBar = mActionBar;
    this.mFeedbackAppTv = mFeedbackAppTv;
    this.mOtherIv = mOtherIv;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFeedbackChoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFeedbackChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the layout root because attachToRoot is false. A parent, if any, only supplies
    // layout params, and attaching needs a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.fragment_feedback_choice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFeedbackChoiceBinding bind(@NonNull View rootView) {
    // On the first missing view, leaves the block with its ID in id.
    int id;
    // Before each lookup id is set to the ID being searched for, so a null result breaks out with
    // that ID. For example, if appCompatTextView2 and line exist but mActionBar does not, id is
    // R.id.mActionBar at the throw.
    missingId: {
      id = R.id.appCompatTextView2;
      AppCompatTextView appCompatTextView2 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatTextView2 == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here, but only after
      // appCompatTextView2 and line were both found.
      ConstraintLayout ll = (ConstraintLayout) rootView;

      id = R.id.mActionBar;
      ActionBar mActionBar = ViewBindings.findChildViewById(rootView, id);
      if (mActionBar == null) {
        break missingId;
      }

      id = R.id.mFeedbackAppTv;
      ConstraintLayout mFeedbackAppTv = ViewBindings.findChildViewById(rootView, id);
      if (mFeedbackAppTv == null) {
        break missingId;
      }

      id = R.id.mOtherIv;
      ConstraintLayout mOtherIv = ViewBindings.findChildViewById(rootView, id);
      if (mOtherIv == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      return new FragmentFeedbackChoiceBinding((ConstraintLayout) rootView, appCompatTextView2, line, ll,
          mActionBar, mFeedbackAppTv, mOtherIv, view);
    }
    // The int ID becomes a package:id/entry name for the message. Later lookups never run, so only
    // one missing view is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
