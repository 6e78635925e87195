/*
 * Binds the activity_robot_three layout to an abstract data-binding class that exposes its named
 * views as public final fields. Callers reach it through the static inflate or bind factories.
 * Each factory passes a binding component, either the DataBindingUtil default or one the caller
 * supplies, to the ViewDataBinding machinery, which builds the concrete subclass. That subclass
 * maps the view tree into an array and hands the views to the protected constructor, which stores
 * them once. The layout declares no variables or observed fields, so after construction the fields
 * are simply direct view references.
 */
package com.ixsavo.module_robot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixsavo.module_base.view.ActionBar;
import com.ixsavo.module_robot.R;

/**
 * Every field is final and set only in the constructor, so a binding instance always points at the
 * same views for its whole life; to bind another inflated tree, create a new binding.
 */
public abstract class ActivityRobotThreeBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView appCompatTextView21;

  @NonNull
  public final AppCompatTextView appCompatTextView30;

  @NonNull
  public final RelativeLayout endTimeLl;

  @NonNull
  public final AppCompatTextView endTimeTv;

  /**
   * Typed as the module_base ActionBar, so the view mapped to this slot must be that class or the
   * subclass's cast throws ClassCastException during construction.
   */
  @NonNull
  public final ActionBar mActionBar;

  @NonNull
  public final RelativeLayout mChildlock;

  @NonNull
  public final ImageView mChildlockSwitch;

  @NonNull
  public final TextView mDeviceName;

  @NonNull
  public final RelativeLayout mDeviceNameRl;

  @NonNull
  public final View mDeviceNameRlLin;

  @NonNull
  public final RelativeLayout mDrainContainer;

  @NonNull
  public final View mDrainSplit;

  /**
   * Unlike the other switch fields, which are image views, this one is a button, so code that
   * treats the switches alike must allow for the different type.
   */
  @NonNull
  public final AppCompatButton mDrainSwitch;

  @NonNull
  public final AppCompatImageView mLightSwitch;

  @NonNull
  public final AppCompatTextView mMac;

  @NonNull
  public final ConstraintLayout mRobotDetail;

  @NonNull
  public final RelativeLayout mRobotLang;

  @NonNull
  public final ConstraintLayout mRobotResetCl;

  @NonNull
  public final View mRobotResetSplit;

  @NonNull
  public final AppCompatImageView mSwitch;

  @NonNull
  public final LinearLayout mTimeLl;

  @NonNull
  public final View mUltrasonicLine;

  @NonNull
  public final RelativeLayout mUltrasonicRl;

  @NonNull
  public final AppCompatImageView mUltrasonicSwitch;

  @NonNull
  public final AppCompatTextView mUltrasonicTv;

  @NonNull
  public final ConstraintLayout mUploadLogCl;

  @NonNull
  public final View mUploadLogSplit;

  @NonNull
  public final RelativeLayout startTimeLl;

  @NonNull
  public final AppCompatTextView startTimeTv;

  /**
   * Parameters are positional and several share a type (many RelativeLayout, View and
   * AppCompatTextView), so the subclass's argument order must match this list exactly; a swap
   * still compiles but wires the wrong view to a field.
   */
  protected ActivityRobotThreeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView appCompatTextView21, AppCompatTextView appCompatTextView30,
      RelativeLayout endTimeLl, AppCompatTextView endTimeTv, ActionBar mActionBar,
      RelativeLayout mChildlock, ImageView mChildlockSwitch, TextView mDeviceName,
      RelativeLayout mDeviceNameRl, View mDeviceNameRlLin, RelativeLayout mDrainContainer,
      View mDrainSplit, AppCompatButton mDrainSwitch, AppCompatImageView mLightSwitch,
      AppCompatTextView mMac, ConstraintLayout mRobotDetail, RelativeLayout mRobotLang,
      ConstraintLayout mRobotResetCl, View mRobotResetSplit, AppCompatImageView mSwitch,
      LinearLayout mTimeLl, View mUltrasonicLine, RelativeLayout mUltrasonicRl,
      AppCompatImageView mUltrasonicSwitch, AppCompatTextView mUltrasonicTv,
      ConstraintLayout mUploadLogCl, View mUploadLogSplit, RelativeLayout startTimeLl,
      AppCompatTextView startTimeTv) {
    // The superclass receives the root and the local field count before any view field is
    // assigned; the subclass passes 0 because nothing here is observed.
    super(_bindingComponent, _root, _localFieldCount);
    this.appCompatTextView21 = appCompatTextView21;
    this.appCompatTextView30 = appCompatTextView30;
    this.endTimeLl = endTimeLl;
    this.endTimeTv = endTimeTv;
    this.mActionBar = mActionBar;
    this.mChildlock = mChildlock;
    this.mChildlockSwitch = mChildlockSwitch;
    this.mDeviceName = mDeviceName;
    this.mDeviceNameRl = mDeviceNameRl;
    this.mDeviceNameRlLin = mDeviceNameRlLin;
    this.mDrainContainer = mDrainContainer;
    this.mDrainSplit = mDrainSplit;
    this.mDrainSwitch = mDrainSwitch;
    this.mLightSwitch = mLightSwitch;
    this.mMac = mMac;
    this.mRobotDetail = mRobotDetail;
    this.mRobotLang = mRobotLang;
    this.mRobotResetCl = mRobotResetCl;
    this.mRobotResetSplit = mRobotResetSplit;
    this.mSwitch = mSwitch;
    this.mTimeLl = mTimeLl;
    this.mUltrasonicLine = mUltrasonicLine;
    this.mUltrasonicRl = mUltrasonicRl;
    this.mUltrasonicSwitch = mUltrasonicSwitch;
    this.mUltrasonicTv = mUltrasonicTv;
    this.mUploadLogCl = mUploadLogCl;
    this.mUploadLogSplit = mUploadLogSplit;
    this.startTimeLl = startTimeLl;
    this.startTimeTv = startTimeTv;
  }

  @NonNull
  public static ActivityRobotThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component, which is null unless one was set through
    // DataBindingUtil, so most callers never need the deprecated overloads.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRobotThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates by layout id and attaches to root only when attachToRoot is true; a
    // null root with false yields a detached tree.
    return ViewDataBinding.<ActivityRobotThreeBinding>inflateInternal(inflater, R.layout.activity_robot_three, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRobotThreeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent given, the tree is inflated detached (null root, false), so layout params
    // from a parent are not applied to the root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRobotThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityRobotThreeBinding>inflateInternal(inflater, R.layout.activity_robot_three, null, false, component);
  }

  public static ActivityRobotThreeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRobotThreeBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must already be the root of an inflated activity_robot_three tree; the generic bind
    // result is cast to this type.
    return (ActivityRobotThreeBinding)bind(component, view, R.layout.activity_robot_three);
  }
}
