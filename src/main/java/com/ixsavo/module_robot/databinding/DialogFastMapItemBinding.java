/*
 * Binds the dialog_fast_map_item layout: a FrameLayout root containing another FrameLayout,
 * mFastDialogMap, plus an image view and three text views. inflate builds the tree and hands it to
 * bind, which finds each child by id in field order and stops at the first one missing, so a
 * returned binding has all five fields non-null.
 */
package com.ixsavo.module_robot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixsavo.module_robot.R;

public final class DialogFastMapItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatTextView mCutDwonTime;

  /**
   * Found by its own id under the root, not taken from the root itself, though both are
   * FrameLayouts.
   */
  @NonNull
  public final FrameLayout mFastDialogMap;

  @NonNull
  public final AppCompatImageView mFastRocketIv;

  @NonNull
  public final AppCompatTextView mFastTitle;

  @NonNull
  public final AppCompatTextView mStopFastMap;

  private DialogFastMapItemBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatTextView mCutDwonTime, @NonNull FrameLayout mFastDialogMap,
      @NonNull AppCompatImageView mFastRocketIv, @NonNull AppCompatTextView mFastTitle,
      @NonNull AppCompatTextView mStopFastMap) {
    this.rootView = rootView;
    this.mCutDwonTime = mCutDwonTime;
    this.mFastDialogMap = mFastDialogMap;
    this.mFastRocketIv = mFastRocketIv;
    this.mFastTitle = mFastTitle;
    this.mStopFastMap = mStopFastMap;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFastMapItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFastMapItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_fast_map_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFastMapItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // id is assigned before every search so that a break carries the missing view's id out of
      // the block; if mCutDwonTime and mFastDialogMap exist but mFastRocketIv does not, id is
      // R.id.mFastRocketIv when the exception is built.
      id = R.id.mCutDwonTime;
      AppCompatTextView mCutDwonTime = ViewBindings.findChildViewById(rootView, id);
      if (mCutDwonTime == null) {
        break missingId;
      }

      id = R.id.mFastDialogMap;
      FrameLayout mFastDialogMap = ViewBindings.findChildViewById(rootView, id);
      if (mFastDialogMap == null) {
        break missingId;
      }

      id = R.id.mFastRocketIv;
      AppCompatImageView mFastRocketIv = ViewBindings.findChildViewById(rootView, id);
      if (mFastRocketIv == null) {
        break missingId;
      }

      id = R.id.mFastTitle;
      AppCompatTextView mFastTitle = ViewBindings.findChildViewById(rootView, id);
      if (mFastTitle == null) {
        break missingId;
      }

      id = R.id.mStopFastMap;
      AppCompatTextView mStopFastMap = ViewBindings.findChildViewById(rootView, id);
      if (mStopFastMap == null) {
        break missingId;
      }

      // The root cast to FrameLayout happens only after all five lookups succeed, so a root of
      // another type throws ClassCastException here.
      return new DialogFastMapItemBinding((FrameLayout) rootView, mCutDwonTime, mFastDialogMap,
          mFastRocketIv, mFastTitle, mStopFastMap);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
