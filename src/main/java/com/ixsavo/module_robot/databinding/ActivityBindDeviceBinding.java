/*
 * Gives typed access to the views of the activity_bind_device layout. inflate builds the tree from
 * that layout and calls bind. bind takes the root LinearLayout as mHead, looks up the other eleven
 * children by id in a fixed order, and passes them to the private constructor. The first missing
 * child stops the lookups and is reported by resource name in a NullPointerException, so any
 * returned binding has all fields set.
 */
package com.ixsavo.module_robot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixsavo.module_base.view.ActionBar;
import com.ixsavo.module_robot.R;

public final class ActivityBindDeviceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout connectStatus;

  @NonNull
  public final ActionBar mActionBar;

  @NonNull
  public final AppCompatTextView mError;

  /**
   * Same object as rootView and getRoot(); bind assigns it without an id lookup, so it can never
   * be the missing view.
   */
  @NonNull
  public final LinearLayout mHead;

  @NonNull
  public final AppCompatTextView mReTry;

  @NonNull
  public final AppCompatTextView mTitle;

  @NonNull
  public final LinearLayout mToHelp;

  @NonNull
  public final AppCompatImageView statusConnectOk;

  @NonNull
  public final AppCompatImageView statusDataOk;

  @NonNull
  public final AppCompatImageView statusScanOk;

  /**
   * The field names tipsIv and tipsTv differ from their ids tips_iv and tips_tv, so searching the
   * layout for the field name will not find them.
   */
  @NonNull
  public final AppCompatImageView tipsIv;

  @NonNull
  public final AppCompatTextView tipsTv;

  /**
   * Private, so instances come only from bind, once every view is in hand.
   */
  private ActivityBindDeviceBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout connectStatus, @NonNull ActionBar mActionBar,
      @NonNull AppCompatTextView mError, @NonNull LinearLayout mHead,
      @NonNull AppCompatTextView mReTry, @NonNull AppCompatTextView mTitle,
      @NonNull LinearLayout mToHelp, @NonNull AppCompatImageView statusConnectOk,
      @NonNull AppCompatImageView statusDataOk, @NonNull AppCompatImageView statusScanOk,
      @NonNull AppCompatImageView tipsIv, @NonNull AppCompatTextView tipsTv) {
    this.rootView = rootView;
    this.connectStatus = connectStatus;
    this.mActionBar = mActionBar;
    this.mError = mError;
    this.mHead = mHead;
    this.mReTry = mReTry;
    this.mTitle = mTitle;
    this.mToHelp = mToHelp;
    this.statusConnectOk = statusConnectOk;
    this.statusDataOk = statusDataOk;
    this.statusScanOk = statusScanOk;
    this.tipsIv = tipsIv;
    this.tipsTv = tipsTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBindDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false, so root is the layout's own root and parent only supplies
   * layout params; attachToParent true then adds root to parent, which needs a non-null parent.
   */
  @NonNull
  public static ActivityBindDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_bind_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBindDeviceBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    // Each lookup first stores its id, so a break leaves id on the view that was missing; only a
    // complete pass reaches the return.
    missingId: {
      id = R.id.connectStatus;
      LinearLayout connectStatus = ViewBindings.findChildViewById(rootView, id);
      if (connectStatus == null) {
        break missingId;
      }

      id = R.id.mActionBar;
      ActionBar mActionBar = ViewBindings.findChildViewById(rootView, id);
      if (mActionBar == null) {
        break missingId;
      }

      id = R.id.mError;
      AppCompatTextView mError = ViewBindings.findChildViewById(rootView, id);
      if (mError == null) {
        break missingId;
      }

      // The root is used as mHead directly because findChildViewById only searches below rootView;
      // this cast throws ClassCastException if the root is not a LinearLayout.
      LinearLayout mHead = (LinearLayout) rootView;

      id = R.id.mReTry;
      AppCompatTextView mReTry = ViewBindings.findChildViewById(rootView, id);
      if (mReTry == null) {
        break missingId;
      }

      id = R.id.mTitle;
      AppCompatTextView mTitle = ViewBindings.findChildViewById(rootView, id);
      if (mTitle == null) {
        break missingId;
      }

      id = R.id.mToHelp;
      LinearLayout mToHelp = ViewBindings.findChildViewById(rootView, id);
      if (mToHelp == null) {
        break missingId;
      }

      id = R.id.statusConnectOk;
      AppCompatImageView statusConnectOk = ViewBindings.findChildViewById(rootView, id);
      if (statusConnectOk == null) {
        break missingId;
      }

      id = R.id.statusDataOk;
      AppCompatImageView statusDataOk = ViewBindings.findChildViewById(rootView, id);
      if (statusDataOk == null) {
        break missingId;
      }

      id = R.id.statusScanOk;
      AppCompatImageView statusScanOk = ViewBindings.findChildViewById(rootView, id);
      if (statusScanOk == null) {
        break missingId;
      }

      // The id is snake case while the field is camel case; for example, a layout without tips_iv
      // breaks here and the message ends in id/tips_iv.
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

      return new ActivityBindDeviceBinding((LinearLayout) rootView, connectStatus, mActionBar,
          mError, mHead, mReTry, mTitle, mToHelp, statusConnectOk, statusDataOk, statusScanOk,
          tipsIv, tipsTv);
    }
    // Reached only after a break; getResourceName gives the full name of the missing id for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
