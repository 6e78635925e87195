/*
 * Gives typed access to the views of the activity_more_setting layout. Each public final field
 * holds one view, except cleanRecordArrow, which holds a nested ArrowBinding. The protected
 * constructor sets every field once, and ActivityMoreSettingBindingImpl below finds the views and
 * passes them up. The inflate overloads build a new view tree, while bind wraps a tree that
 * already exists. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() on to the deprecated overloads.
 */
package com.ixsavo.module_robot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixsavo.module_base.view.ActionBar;
import com.ixsavo.module_robot.R;

public abstract class ActivityMoreSettingBinding extends ViewDataBinding {
  /**
   * This is a nested ArrowBinding rather than a View, so the arrow's contents are reached through
   * that binding's own fields.
   */
  @NonNull
  public final ArrowBinding cleanRecordArrow;

  @NonNull
  public final RelativeLayout consumables;

  @NonNull
  public final LinearLayout linearLayout6;

  @NonNull
  public final ActionBar mActionBar;

  @NonNull
  public final RelativeLayout mBaseStationtSetting;

  @NonNull
  public final LinearLayout mBgRound;

  @NonNull
  public final RelativeLayout mCleanRecords;

  @NonNull
  public final RelativeLayout mFindRobot;

  @NonNull
  public final RelativeLayout mMap;

  /**
   * This field, mOtaPoint, mRedPont, mshareLine, remoteLine and view4 are typed only as View, so
   * code that needs a subclass method must cast them first.
   */
  @NonNull
  public final View mOtaLine;

  @NonNull
  public final View mOtaPoint;

  @NonNull
  public final View mRedPont;

  @NonNull
  public final RelativeLayout mReservation;

  @NonNull
  public final RelativeLayout mRobotSetting;

  @NonNull
  public final RelativeLayout mSendEmail;

  @NonNull
  public final RelativeLayout mWechatApplet;

  @NonNull
  public final View mshareLine;

  @NonNull
  public final RelativeLayout ota;

  @NonNull
  public final RelativeLayout remoteControl;

  @NonNull
  public final View remoteLine;

  @NonNull
  public final RelativeLayout share;

  @NonNull
  public final AppCompatTextView unBind;

  @NonNull
  public final View view4;

  /**
   * The subclass passes the views by position, so this parameter order and the argument order in
   * ActivityMoreSettingBindingImpl must stay in step. If they drift apart, fields get the wrong
   * views, and no cast fails when the mixed-up views share a type.
   */
  protected ActivityMoreSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ArrowBinding cleanRecordArrow, RelativeLayout consumables, LinearLayout linearLayout6,
      ActionBar mActionBar, RelativeLayout mBaseStationtSetting, LinearLayout mBgRound,
      RelativeLayout mCleanRecords, RelativeLayout mFindRobot, RelativeLayout mMap, View mOtaLine,
      View mOtaPoint, View mRedPont, RelativeLayout mReservation, RelativeLayout mRobotSetting,
      RelativeLayout mSendEmail, RelativeLayout mWechatApplet, View mshareLine, RelativeLayout ota,
      RelativeLayout remoteControl, View remoteLine, RelativeLayout share,
      AppCompatTextView unBind, View view4) {
    // _localFieldCount is the number of observable fields this binding tracks; the subclass passes
    // 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.cleanRecordArrow = cleanRecordArrow;
    this.consumables = consumables;
    this.linearLayout6 = linearLayout6;
    this.mActionBar = mActionBar;
    this.mBaseStationtSetting = mBaseStationtSetting;
    this.mBgRound = mBgRound;
    this.mCleanRecords = mCleanRecords;
    this.mFindRobot = mFindRobot;
    this.mMap = mMap;
    this.mOtaLine = mOtaLine;
    this.mOtaPoint = mOtaPoint;
    this.mRedPont = mRedPont;
    this.mReservation = mReservation;
    this.mRobotSetting = mRobotSetting;
    this.mSendEmail = mSendEmail;
    this.mWechatApplet = mWechatApplet;
    this.mshareLine = mshareLine;
    this.ota = ota;
    this.remoteControl = remoteControl;
    this.remoteLine = remoteLine;
    this.share = share;
    this.unBind = unBind;
    this.view4 = view4;
  }

  /**
   * When attachToRoot is true the new tree is added to root; otherwise root only supplies layout
   * parameters, as with LayoutInflater.
   */
  @NonNull
  public static ActivityMoreSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMoreSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_more_setting, binds the resulting tree and
    // returns the binding typed as this class.
    return ViewDataBinding.<ActivityMoreSettingBinding>inflateInternal(inflater, R.layout.activity_more_setting, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view is not attached and gets no layout parameters from a
   * container.
   */
  @NonNull
  public static ActivityMoreSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMoreSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMoreSettingBinding>inflateInternal(inflater, R.layout.activity_more_setting, null, false, component);
  }

  /**
   * Wraps a view tree already inflated from activity_more_setting instead of inflating a new one.
   */
  public static ActivityMoreSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMoreSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the inherited bind choose the binding for this layout; the result is then
    // cast to this type.
    return (ActivityMoreSettingBinding)bind(component, view, R.layout.activity_more_setting);
  }
}
