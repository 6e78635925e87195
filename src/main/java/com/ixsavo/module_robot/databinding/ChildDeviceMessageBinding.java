/*
 * Binds the child_device_message layout, a ConstraintLayout root, to three image views, two text
 * views and itemCon. inflate builds the tree and delegates to bind, which checks five children by
 * id and throws on the first one missing. itemCon is the root itself, so it and getRoot() return
 * the same object.
 */
package com.ixsavo.module_robot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixsavo.module_robot.R;

public final class ChildDeviceMessageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView appCompatImageView6;

  @NonNull
  public final AppCompatImageView back;

  /**
   * The same object as rootView; bind fills it by casting the root instead of searching for it.
   */
  @NonNull
  public final ConstraintLayout itemCon;

  @NonNull
  public final AppCompatTextView mMsg;

  @NonNull
  public final AppCompatImageView mShrareRed;

  @NonNull
  public final AppCompatTextView mTime;

  private ChildDeviceMessageBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView appCompatImageView6, @NonNull AppCompatImageView back,
      @NonNull ConstraintLayout itemCon, @NonNull AppCompatTextView mMsg,
      @NonNull AppCompatImageView mShrareRed, @NonNull AppCompatTextView mTime) {
    this.rootView = rootView;
    this.appCompatImageView6 = appCompatImageView6;
    this.back = back;
    this.itemCon = itemCon;
    this.mMsg = mMsg;
    this.mShrareRed = mShrareRed;
    this.mTime = mTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the root has no container layout parameters and stays detached.
   */
  @NonNull
  public static ChildDeviceMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only shapes layout parameters; attachToParent true with a null parent fails at
   * addView.
   */
  @NonNull
  public static ChildDeviceMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.child_device_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChildDeviceMessageBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to report its resource name.
    int id;
    // Lookups follow field order, so a layout missing both back and mTime reports back.
    missingId: {
      id = R.id.appCompatImageView6;
      AppCompatImageView appCompatImageView6 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatImageView6 == null) {
        break missingId;
      }

      id = R.id.back;
      AppCompatImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      // itemCon needs no id or null check because it is the root; a root of another type throws
      // ClassCastException here, before mMsg is searched.
      ConstraintLayout itemCon = (ConstraintLayout) rootView;

      id = R.id.mMsg;
      AppCompatTextView mMsg = ViewBindings.findChildViewById(rootView, id);
      if (mMsg == null) {
        break missingId;
      }

      id = R.id.mShrareRed;
      AppCompatImageView mShrareRed = ViewBindings.findChildViewById(rootView, id);
      if (mShrareRed == null) {
        break missingId;
      }

      id = R.id.mTime;
      AppCompatTextView mTime = ViewBindings.findChildViewById(rootView, id);
      if (mTime == null) {
        break missingId;
      }

      // All five lookups succeeded; the root is cast again for the rootView field.
      return new ChildDeviceMessageBinding((ConstraintLayout) rootView, appCompatImageView6, back,
          itemCon, mMsg, mShrareRed, mTime);
    }
    // id is the last one assigned before the break, so its resource name identifies the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
