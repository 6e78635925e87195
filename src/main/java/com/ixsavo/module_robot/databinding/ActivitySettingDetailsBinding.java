/*
 * Declares the typed view holder for the activity_setting_details layout. It is a data-binding
 * subclass that exposes each labelled row container and its value text view as a public final
 * field, plus static factories that inflate or attach that layout. Every factory ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.activity_setting_details. The runtime
 * returns ActivitySettingDetailsBindingImpl, which fills these fields from its mapped view array.
 * The fields are set once in the constructor and never reassigned, so callers use them only after
 * inflate or bind.
 */
package com.ixsavo.module_robot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixsavo.module_base.view.ActionBar;
import com.ixsavo.module_robot.R;

/**
 * Abstract so the data-binding runtime supplies the concrete subclass; other code should obtain
 * instances only through inflate or bind.
 */
public abstract class ActivitySettingDetailsBinding extends ViewDataBinding {
  @NonNull
  public final ActionBar mActionBar;

  @NonNull
  public final AppCompatTextView mAppVersion;

  /**
   * The ...Rl fields are RelativeLayout rows, and each pairs with the text view of the same stem;
   * for example, mAppVersionRl holds the row and mAppVersion shows its value.
   */
  @NonNull
  public final RelativeLayout mAppVersionRl;

  @NonNull
  public final AppCompatTextView mBaseStation;

  @NonNull
  public final RelativeLayout mBaseStationRl;

  /**
   * A text view that stands alone, with no row container field of its own.
   */
  @NonNull
  public final AppCompatTextView mCopyAll;

  @NonNull
  public final AppCompatTextView mDeviceName;

  @NonNull
  public final RelativeLayout mDeviceNameRl;

  @NonNull
  public final AppCompatTextView mIPName;

  @NonNull
  public final RelativeLayout mIPRl;

  @NonNull
  public final AppCompatTextView mLightName;

  @NonNull
  public final RelativeLayout mLightNameRl;

  @NonNull
  public final AppCompatTextView mMacName;

  @NonNull
  public final RelativeLayout mMacRl;

  /**
   * mMotherboard and mMotherboardName are separate text views, each in its own row (mMotherboardRl
   * and mMotherboardNameRl).
   */
  @NonNull
  public final AppCompatTextView mMotherboard;

  @NonNull
  public final AppCompatTextView mMotherboardName;

  @NonNull
  public final RelativeLayout mMotherboardNameRl;

  @NonNull
  public final RelativeLayout mMotherboardRl;

  @NonNull
  public final AppCompatTextView mProductModel;

  @NonNull
  public final RelativeLayout mRobotLang;

  @NonNull
  public final RelativeLayout mStationWaterBoxStatusRe;

  @NonNull
  public final AppCompatTextView mWifiName;

  @NonNull
  public final RelativeLayout mWifiNameRl;

  /**
   * The doubled m matches the layout id mmStationWaterBoxStatusTv; its row field is
   * mStationWaterBoxStatusRe, which ends in Re rather than Rl.
   */
  @NonNull
  public final AppCompatTextView mmStationWaterBoxStatusTv;

  /**
   * Receives views the subclass has already found and only stores them; _localFieldCount goes to
   * ViewDataBinding, which sizes its observable-field tracking by it.
   */
  protected ActivitySettingDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ActionBar mActionBar, AppCompatTextView mAppVersion, RelativeLayout mAppVersionRl,
      AppCompatTextView mBaseStation, RelativeLayout mBaseStationRl, AppCompatTextView mCopyAll,
      AppCompatTextView mDeviceName, RelativeLayout mDeviceNameRl, AppCompatTextView mIPName,
      RelativeLayout mIPRl, AppCompatTextView mLightName, RelativeLayout mLightNameRl,
      AppCompatTextView mMacName, RelativeLayout mMacRl, AppCompatTextView mMotherboard,
      AppCompatTextView mMotherboardName, RelativeLayout mMotherboardNameRl,
      RelativeLayout mMotherboardRl, AppCompatTextView mProductModel, RelativeLayout mRobotLang,
      RelativeLayout mStationWaterBoxStatusRe, AppCompatTextView mWifiName,
      RelativeLayout mWifiNameRl, AppCompatTextView mmStationWaterBoxStatusTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mActionBar = mActionBar;
    this.mAppVersion = mAppVersion;
    this.mAppVersionRl = mAppVersionRl;
    this.mBaseStation = mBaseStation;
    this.mBaseStationRl = mBaseStationRl;
    this.mCopyAll = mCopyAll;
    this.mDeviceName = mDeviceName;
    this.mDeviceNameRl = mDeviceNameRl;
    this.mIPName = mIPName;
    this.mIPRl = mIPRl;
    this.mLightName = mLightName;
    this.mLightNameRl = mLightNameRl;
    this.mMacName = mMacName;
    this.mMacRl = mMacRl;
    this.mMotherboard = mMotherboard;
    this.mMotherboardName = mMotherboardName;
    this.mMotherboardNameRl = mMotherboardNameRl;
    this.mMotherboardRl = mMotherboardRl;
    this.mProductModel = mProductModel;
    this.mRobotLang = mRobotLang;
    this.mStationWaterBoxStatusRe = mStationWaterBoxStatusRe;
    this.mWifiName = mWifiName;
    this.mWifiNameRl = mWifiNameRl;
    this.mmStationWaterBoxStatusTv = mmStationWaterBoxStatusTv;
  }

  @NonNull
  public static ActivitySettingDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the process-wide default DataBindingComponent, which is null unless the app
    // registered one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySettingDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout into root, attaching it only when attachToRoot is true,
    // and returns the binding the runtime built for that layout id.
    return ViewDataBinding.<ActivitySettingDetailsBinding>inflateInternal(inflater, R.layout.activity_setting_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySettingDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the result is detached and the caller must add getRoot() to a parent
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySettingDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySettingDetailsBinding>inflateInternal(inflater, R.layout.activity_setting_details, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  public static ActivitySettingDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySettingDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the runtime choosing the binding class from the layout id passed here.
    return (ActivitySettingDetailsBinding)bind(component, view, R.layout.activity_setting_details);
  }
}
