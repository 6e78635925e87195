/*
 * Binds the activity_cell_consumables layout with view binding, without data binding. inflate
 * builds the tree and passes its root to bind. bind finds six required child views in a fixed
 * order and takes the root itself as mCons. It stops at the first missing id with a
 * NullPointerException that names it. The instance only holds final references to these views and
 * the root.
 */
package com.ixsavo.module_robot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixsavo.module_robot.R;

public final class ActivityCellConsumablesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView appCompatImageView11;

  /**
   * This is the same ConstraintLayout object as rootView, since bind passes the root for both.
   */
  @NonNull
  public final ConstraintLayout mCons;

  @NonNull
  public final AppCompatImageView mImageView;

  @NonNull
  public final ProgressBar mProgressBar;

  @NonNull
  public final AppCompatTextView name;

  @NonNull
  public final AppCompatTextView surplusTime;

  @NonNull
  public final AppCompatTextView tvProgressBar;

  private ActivityCellConsumablesBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView appCompatImageView11, @NonNull ConstraintLayout mCons,
      @NonNull AppCompatImageView mImageView, @NonNull ProgressBar mProgressBar,
      @NonNull AppCompatTextView name, @NonNull AppCompatTextView surplusTime,
      @NonNull AppCompatTextView tvProgressBar) {
    this.rootView = rootView;
    this.appCompatImageView11 = appCompatImageView11;
    this.mCons = mCons;
    this.mImageView = mImageView;
    this.mProgressBar = mProgressBar;
    this.name = name;
    this.surplusTime = surplusTime;
    this.tvProgressBar = tvProgressBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCellConsumablesBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the returned view is unattached and its XML layout parameters are not
    // applied yet.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCellConsumablesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here and is done by hand below, so bind gets the layout root. A true
    // attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_cell_consumables, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCellConsumablesBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The lookups search only descendants of the root, which is why mCons, the root itself, is
    // taken by a cast instead.
    missingId: {
      id = R.id.appCompatImageView11;
      AppCompatImageView appCompatImageView11 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatImageView11 == null) {
        break missingId;
      }

      // No null check is needed because casting the non-null root cannot yield null. A root that
      // is not a ConstraintLayout throws ClassCastException here, before the remaining lookups.
      ConstraintLayout mCons = (ConstraintLayout) rootView;

      id = R.id.mImageView;
      AppCompatImageView mImageView = ViewBindings.findChildViewById(rootView, id);
      if (mImageView == null) {
        break missingId;
      }

      id = R.id.mProgressBar;
      ProgressBar mProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (mProgressBar == null) {
        break missingId;
      }

      id = R.id.name;
      AppCompatTextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      // Example: when appCompatImageView11, mImageView, mProgressBar and name exist but
      // surplus_time does not, the break leaves id at R.id.surplus_time, and that name ends the
      // message.
      id = R.id.surplus_time;
      AppCompatTextView surplusTime = ViewBindings.findChildViewById(rootView, id);
      if (surplusTime == null) {
        break missingId;
      }

      id = R.id.tv_progressBar;
      AppCompatTextView tvProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (tvProgressBar == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed; rootView is passed twice, once as the root and
      // once as mCons.
      return new ActivityCellConsumablesBinding((ConstraintLayout) rootView, appCompatImageView11,
          mCons, mImageView, mProgressBar, name, surplusTime, tvProgressBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
