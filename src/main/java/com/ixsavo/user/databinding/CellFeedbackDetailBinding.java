/*
 * Gives typed access to the cell_feedback_detail layout: a ConstraintLayout root and five child
 * views. Both inflate overloads end in bind, which can also wrap a view inflated elsewhere. bind
 * finds every child before it builds the object, so a returned instance has no null field. A
 * missing child instead ends the call with an exception that names its id.
 */
package com.ixsavo.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixsavo.user.R;

public final class CellFeedbackDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView mLeftIv;

  @NonNull
  public final TextView mLeftTv;

  @NonNull
  public final ImageView mRightIv;

  @NonNull
  public final TextView mRightTv;

  @NonNull
  public final TextView mTime;

  private CellFeedbackDetailBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView mLeftIv,
      @NonNull TextView mLeftTv, @NonNull ImageView mRightIv, @NonNull TextView mRightTv,
      @NonNull TextView mTime) {
    this.rootView = rootView;
    this.mLeftIv = mLeftIv;
    this.mLeftTv = mLeftTv;
    this.mRightIv = mRightIv;
    this.mRightTv = mRightTv;
    this.mTime = mTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellFeedbackDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellFeedbackDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes inflate return the layout's own root rather than the
    // parent. A non-null parent still supplies the root's layout params, and attaching is then
    // done by hand below.
    View root = inflater.inflate(R.layout.cell_feedback_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellFeedbackDetailBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // If mLeftIv and mLeftTv are found but mRightIv is not, the break leaves id as R.id.mRightIv,
    // so the message names that view.
    missingId: {
      id = R.id.mLeftIv;
      ImageView mLeftIv = ViewBindings.findChildViewById(rootView, id);
      if (mLeftIv == null) {
        break missingId;
      }

      id = R.id.mLeftTv;
      TextView mLeftTv = ViewBindings.findChildViewById(rootView, id);
      if (mLeftTv == null) {
        break missingId;
      }

      id = R.id.mRightIv;
      ImageView mRightIv = ViewBindings.findChildViewById(rootView, id);
      if (mRightIv == null) {
        break missingId;
      }

      id = R.id.mRightTv;
      TextView mRightTv = ViewBindings.findChildViewById(rootView, id);
      if (mRightTv == null) {
        break missingId;
      }

      id = R.id.mTime;
      TextView mTime = ViewBindings.findChildViewById(rootView, id);
      if (mTime == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; otherwise bind throws
      // ClassCastException.
      return new CellFeedbackDetailBinding((ConstraintLayout) rootView, mLeftIv, mLeftTv, mRightIv,
          mRightTv, mTime);
    }
    // getResourceName gives the id's package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
