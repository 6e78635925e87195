/*
 * Wraps the view_guide_flow_area1 layout in a holder that keeps typed references to its
 * FrameLayout root and nineteen descendant views. These are three ConstraintLayouts, a
 * LinearLayout, four AppCompatTextViews and eleven AppCompatImageViews. inflate creates the root
 * without attaching it and hands it to bind. bind looks up every child by id in one fixed sequence
 * and calls the constructor only after all nineteen are found. The holder's fields are final and
 * set once, so the references it holds never change after binding.
 */
package com.ixsavo.module_robot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixsavo.module_robot.R;

public final class ViewGuideFlowArea1Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView appCompatImageView14;

  @NonNull
  public final AppCompatImageView appCompatImageView4;

  @NonNull
  public final AppCompatImageView appCompatImageView9;

  @NonNull
  public final ConstraintLayout constraintLayout2;

  @NonNull
  public final LinearLayout linearLayout5;

  /**
   * mBaseErroDelete and mErroDelete, like the other mBase and m pairs below, are distinct ids;
   * each must exist in the layout or binding fails.
   */
  @NonNull
  public final AppCompatImageView mBaseErroDelete;

  @NonNull
  public final AppCompatTextView mBaseErrorTv;

  @NonNull
  public final ConstraintLayout mBaseRobotErrorLl;

  /**
   * Typed as a text view; each declared type must match its layout element or bind throws
   * ClassCastException at the lookup.
   */
  @NonNull
  public final AppCompatTextView mBaseWatchDetailTv;

  @NonNull
  public final AppCompatImageView mBaseappCompatImageView9;

  @NonNull
  public final AppCompatImageView mErroDelete;

  @NonNull
  public final AppCompatTextView mErrorTv;

  @NonNull
  public final AppCompatImageView mFastMapLl;

  @NonNull
  public final AppCompatTextView mFastMapLlTv;

  @NonNull
  public final AppCompatImageView mMapDialog;

  @NonNull
  public final AppCompatImageView mRectangle;

  @NonNull
  public final ConstraintLayout mRobotErrorLl;

  /**
   * Typed AppCompatImageView even though its counterpart mBaseWatchDetailTv is an
   * AppCompatTextView, so the two layout elements differ in kind.
   */
  @NonNull
  public final AppCompatImageView mWatchDetailTv;

  @NonNull
  public final AppCompatImageView tvToNext;

  /**
   * Private so every instance comes from bind, which has already checked each argument for null
   * and cast it to its declared type.
   */
  private ViewGuideFlowArea1Binding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView appCompatImageView14,
      @NonNull AppCompatImageView appCompatImageView4,
      @NonNull AppCompatImageView appCompatImageView9,
      @NonNull ConstraintLayout constraintLayout2, @NonNull LinearLayout linearLayout5,
      @NonNull AppCompatImageView mBaseErroDelete, @NonNull AppCompatTextView mBaseErrorTv,
      @NonNull ConstraintLayout mBaseRobotErrorLl, @NonNull AppCompatTextView mBaseWatchDetailTv,
      @NonNull AppCompatImageView mBaseappCompatImageView9,
      @NonNull AppCompatImageView mErroDelete, @NonNull AppCompatTextView mErrorTv,
      @NonNull AppCompatImageView mFastMapLl, @NonNull AppCompatTextView mFastMapLlTv,
      @NonNull AppCompatImageView mMapDialog, @NonNull AppCompatImageView mRectangle,
      @NonNull ConstraintLayout mRobotErrorLl, @NonNull AppCompatImageView mWatchDetailTv,
      @NonNull AppCompatImageView tvToNext) {
    this.rootView = rootView;
    this.appCompatImageView14 = appCompatImageView14;
    this.appCompatImageView4 = appCompatImageView4;
    this.appCompatImageView9 = appCompatImageView9;
    this.constraintLayout2 = constraintLayout2;
    this.linearLayout5 = linearLayout5;
    this.mBaseErroDelete = mBaseErroDelete;
    this.mBaseErrorTv = mBaseErrorTv;
    this.mBaseRobotErrorLl = mBaseRobotErrorLl;
    this.mBaseWatchDetailTv = mBaseWatchDetailTv;
    this.mBaseappCompatImageView9 = mBaseappCompatImageView9;
    this.mErroDelete = mErroDelete;
    this.mErrorTv = mErrorTv;
    this.mFastMapLl = mFastMapLl;
    this.mFastMapLlTv = mFastMapLlTv;
    this.mMapDialog = mMapDialog;
    this.mRectangle = mRectangle;
    this.mRobotErrorLl = mRobotErrorLl;
    this.mWatchDetailTv = mWatchDetailTv;
    this.tvToNext = tvToNext;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewGuideFlowArea1Binding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root gets no layout parameters from a container; callers that attach
    // it later supply their own.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewGuideFlowArea1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated with attach set to false even when the caller asks to attach, so the
    // single addView below does it and bind receives the inflated root rather than the parent,
    // which the inflater would otherwise return.
    View root = inflater.inflate(R.layout.view_guide_flow_area1, parent, false);
    if (attachToParent) {
      // Reached only with attachToParent true; parent must then be non-null or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewGuideFlowArea1Binding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    // Nineteen lookups run in the order of the fields; the first null ends the block, so later
    // views are not searched and only one missing id is reported even if several are absent.
    missingId: {
      id = R.id.appCompatImageView14;
      AppCompatImageView appCompatImageView14 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatImageView14 == null) {
        break missingId;
      }

      id = R.id.appCompatImageView4;
      AppCompatImageView appCompatImageView4 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatImageView4 == null) {
        break missingId;
      }

      id = R.id.appCompatImageView9;
      AppCompatImageView appCompatImageView9 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatImageView9 == null) {
        break missingId;
      }

      id = R.id.constraintLayout2;
      ConstraintLayout constraintLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout2 == null) {
        break missingId;
      }

      id = R.id.linearLayout5;
      LinearLayout linearLayout5 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout5 == null) {
        break missingId;
      }

      id = R.id.mBaseErroDelete;
      AppCompatImageView mBaseErroDelete = ViewBindings.findChildViewById(rootView, id);
      if (mBaseErroDelete == null) {
        break missingId;
      }

      id = R.id.mBaseErrorTv;
      AppCompatTextView mBaseErrorTv = ViewBindings.findChildViewById(rootView, id);
      if (mBaseErrorTv == null) {
        break missingId;
      }

      id = R.id.mBaseRobotErrorLl;
      ConstraintLayout mBaseRobotErrorLl = ViewBindings.findChildViewById(rootView, id);
      if (mBaseRobotErrorLl == null) {
        break missingId;
      }

      id = R.id.mBaseWatchDetailTv;
      AppCompatTextView mBaseWatchDetailTv = ViewBindings.findChildViewById(rootView, id);
      if (mBaseWatchDetailTv == null) {
        break missingId;
      }

      id = R.id.mBaseappCompatImageView9;
      AppCompatImageView mBaseappCompatImageView9 = ViewBindings.findChildViewById(rootView, id);
      if (mBaseappCompatImageView9 == null) {
        break missingId;
      }

      id = R.id.mErroDelete;
      AppCompatImageView mErroDelete = ViewBindings.findChildViewById(rootView, id);
      if (mErroDelete == null) {
        break missingId;
      }

      id = R.id.mErrorTv;
      AppCompatTextView mErrorTv = ViewBindings.findChildViewById(rootView, id);
      if (mErrorTv == null) {
        break missingId;
      }

      id = R.id.mFastMapLl;
      AppCompatImageView mFastMapLl = ViewBindings.findChildViewById(rootView, id);
      if (mFastMapLl == null) {
        break missingId;
      }

      id = R.id.mFastMapLlTv;
      AppCompatTextView mFastMapLlTv = ViewBindings.findChildViewById(rootView, id);
      if (mFastMapLlTv == null) {
        break missingId;
      }

      id = R.id.mMapDialog;
      AppCompatImageView mMapDialog = ViewBindings.findChildViewById(rootView, id);
      if (mMapDialog == null) {
        break missingId;
      }

      id = R.id.mRectangle;
      AppCompatImageView mRectangle = ViewBindings.findChildViewById(rootView, id);
      if (mRectangle == null) {
        break missingId;
      }

      id = R.id.mRobotErrorLl;
      ConstraintLayout mRobotErrorLl = ViewBindings.findChildViewById(rootView, id);
      if (mRobotErrorLl == null) {
        break missingId;
      }

      // An image view is expected here; if the layout holds a text view under mWatchDetailTv, the
      // assignment throws ClassCastException before the null check is reached.
      id = R.id.mWatchDetailTv;
      AppCompatImageView mWatchDetailTv = ViewBindings.findChildViewById(rootView, id);
      if (mWatchDetailTv == null) {
        break missingId;
      }

      id = R.id.tv_to_next;
      AppCompatImageView tvToNext = ViewBindings.findChildViewById(rootView, id);
      if (tvToNext == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups returned views; the cast to FrameLayout requires
      // the layout's root element to be a FrameLayout.
      return new ViewGuideFlowArea1Binding((FrameLayout) rootView, appCompatImageView14,
          appCompatImageView4, appCompatImageView9, constraintLayout2, linearLayout5,
          mBaseErroDelete, mBaseErrorTv, mBaseRobotErrorLl, mBaseWatchDetailTv,
          mBaseappCompatImageView9, mErroDelete, mErrorTv, mFastMapLl, mFastMapLlTv, mMapDialog,
          mRectangle, mRobotErrorLl, mWatchDetailTv, tvToNext);
    }
    // Worked case: if mRectangle alone is missing, the fifteen earlier lookups succeed and id is
    // R.id.mRectangle when the block breaks. The exception names that resource, and mRobotErrorLl,
    // mWatchDetailTv and tv_to_next are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
