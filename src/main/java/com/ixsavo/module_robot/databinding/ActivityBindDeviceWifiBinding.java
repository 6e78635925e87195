/*
 * Binds the activity_bind_device_wifi layout with view binding, with no data binding expressions
 * and no rebinding. inflate builds the view tree and hands its root to bind. bind looks up
 * eighteen required views by id in a fixed order and stops at the first one that is absent. When
 * all are found they go into the private constructor, which only stores them. When one is missing,
 * the labeled block is left and a NullPointerException names that view's resource. The resulting
 * object keeps no state beyond these final view references and the root.
 */
package com.ixsavo.module_robot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixsavo.module_base.view.ActionBar;
import com.ixsavo.module_robot.R;

public final class ActivityBindDeviceWifiBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView cbIv;

  @NonNull
  public final ActionBar mActionBar;

  @NonNull
  public final AppCompatImageView mChangeWifi;

  @NonNull
  public final AppCompatImageView mEye;

  @NonNull
  public final AppCompatTextView mNext;

  @NonNull
  public final EditText mPwd;

  @NonNull
  public final AppCompatImageView mPwdClear;

  @NonNull
  public final View mPwdClearLine;

  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final LinearLayout mRememberPwd;

  @NonNull
  public final AppCompatTextView mTitle;

  @NonNull
  public final EditText mWifiName;

  @NonNull
  public final View mWifiNameLine;

  @NonNull
  public final LinearLayout mWifiNameLl;

  @NonNull
  public final AppCompatTextView selectWifiTv;

  @NonNull
  public final AppCompatImageView tipsIv;

  @NonNull
  public final AppCompatTextView tipsTv;

  @NonNull
  public final RelativeLayout wifiPwdll;

  /**
   * Private, so every instance comes from bind after all eighteen lookups have succeeded.
   */
  private ActivityBindDeviceWifiBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView cbIv, @NonNull ActionBar mActionBar,
      @NonNull AppCompatImageView mChangeWifi, @NonNull AppCompatImageView mEye,
      @NonNull AppCompatTextView mNext, @NonNull EditText mPwd,
      @NonNull AppCompatImageView mPwdClear, @NonNull View mPwdClearLine,
      @NonNull RecyclerView mRecyclerView, @NonNull LinearLayout mRememberPwd,
      @NonNull AppCompatTextView mTitle, @NonNull EditText mWifiName, @NonNull View mWifiNameLine,
      @NonNull LinearLayout mWifiNameLl, @NonNull AppCompatTextView selectWifiTv,
      @NonNull AppCompatImageView tipsIv, @NonNull AppCompatTextView tipsTv,
      @NonNull RelativeLayout wifiPwdll) {
    this.rootView = rootView;
    this.cbIv = cbIv;
    this.mActionBar = mActionBar;
    this.mChangeWifi = mChangeWifi;
    this.mEye = mEye;
    this.mNext = mNext;
    this.mPwd = mPwd;
    this.mPwdClear = mPwdClear;
    this.mPwdClearLine = mPwdClearLine;
    this.mRecyclerView = mRecyclerView;
    this.mRememberPwd = mRememberPwd;
    this.mTitle = mTitle;
    this.mWifiName = mWifiName;
    this.mWifiNameLine = mWifiNameLine;
    this.mWifiNameLl = mWifiNameLl;
    this.selectWifiTv = selectWifiTv;
    this.tipsIv = tipsIv;
    this.tipsTv = tipsTv;
    this.wifiPwdll = wifiPwdll;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBindDeviceWifiBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's XML layout parameters are not applied until the
    // caller attaches the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBindDeviceWifiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attach false and added by hand below. This way parent still
    // supplies layout parameters, while bind receives the layout's own root rather than parent.
    View root = inflater.inflate(R.layout.activity_bind_device_wifi, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true; parent must then be non-null, or addView throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBindDeviceWifiBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each lookup searches the root's descendants, not the root itself, and returns null when no
    // view carries the id.
    missingId: {
      // Assigning id before each lookup, together with the lookup order, decides which view the
      // error names when several are missing.
      id = R.id.cb_iv;
      AppCompatImageView cbIv = ViewBindings.findChildViewById(rootView, id);
      if (cbIv == null) {
        break missingId;
      }

      id = R.id.mActionBar;
      ActionBar mActionBar = ViewBindings.findChildViewById(rootView, id);
      if (mActionBar == null) {
        break missingId;
      }

      id = R.id.mChangeWifi;
      AppCompatImageView mChangeWifi = ViewBindings.findChildViewById(rootView, id);
      if (mChangeWifi == null) {
        break missingId;
      }

      id = R.id.mEye;
      AppCompatImageView mEye = ViewBindings.findChildViewById(rootView, id);
      if (mEye == null) {
        break missingId;
      }

      id = R.id.mNext;
      AppCompatTextView mNext = ViewBindings.findChildViewById(rootView, id);
      if (mNext == null) {
        break missingId;
      }

      id = R.id.mPwd;
      EditText mPwd = ViewBindings.findChildViewById(rootView, id);
      if (mPwd == null) {
        break missingId;
      }

      id = R.id.mPwdClear;
      AppCompatImageView mPwdClear = ViewBindings.findChildViewById(rootView, id);
      if (mPwdClear == null) {
        break missingId;
      }

      id = R.id.mPwdClearLine;
      View mPwdClearLine = ViewBindings.findChildViewById(rootView, id);
      if (mPwdClearLine == null) {
        break missingId;
      }

      // The RecyclerView is stored as found; this class sets no adapter or layout manager on it.
      id = R.id.mRecyclerView;
      RecyclerView mRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerView == null) {
        break missingId;
      }

      id = R.id.mRememberPwd;
      LinearLayout mRememberPwd = ViewBindings.findChildViewById(rootView, id);
      if (mRememberPwd == null) {
        break missingId;
      }

      id = R.id.mTitle;
      AppCompatTextView mTitle = ViewBindings.findChildViewById(rootView, id);
      if (mTitle == null) {
        break missingId;
      }

      id = R.id.mWifiName;
      EditText mWifiName = ViewBindings.findChildViewById(rootView, id);
      if (mWifiName == null) {
        break missingId;
      }

      id = R.id.mWifiNameLine;
      View mWifiNameLine = ViewBindings.findChildViewById(rootView, id);
      if (mWifiNameLine == null) {
        break missingId;
      }

      id = R.id.mWifiNameLl;
      LinearLayout mWifiNameLl = ViewBindings.findChildViewById(rootView, id);
      if (mWifiNameLl == null) {
        break missingId;
      }

      id = R.id.select_wifi_tv;
      AppCompatTextView selectWifiTv = ViewBindings.findChildViewById(rootView, id);
      if (selectWifiTv == null) {
        break missingId;
      }

      id = R.id.tips_iv;
      AppCompatImageView tipsIv = ViewBindings.findChildViewById(rootView, id);
      if (tipsIv == null) {
        break missingId;
      }

      id = R.id.tips_tv;
      AppCompatTextView tipsTv = ViewBindings.findChildViewById(rootView, id);
      if (tipsTv == null) {
        break missingId;
      }

      id = R.id.wifiPwdll;
      RelativeLayout wifiPwdll = ViewBindings.findChildViewById(rootView, id);
      if (wifiPwdll == null) {
        break missingId;
      }

      // Reached only when every lookup found a view; rootView is cast to LinearLayout, so a root
      // of any other type throws ClassCastException.
      return new ActivityBindDeviceWifiBinding((LinearLayout) rootView, cbIv, mActionBar,
          mChangeWifi, mEye, mNext, mPwd, mPwdClear, mPwdClearLine, mRecyclerView, mRememberPwd,
          mTitle, mWifiName, mWifiNameLine, mWifiNameLl, selectWifiTv, tipsIv, tipsTv, wifiPwdll);
    }
    // Example: if cb_iv and mActionBar are found but mChangeWifi is not, id still holds
    // R.id.mChangeWifi. Its full resource name, with package and type included, then ends the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
