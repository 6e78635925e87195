/*
 * Binds the activity_add_device2 layout to typed fields so callers reach its ten child views, such
 * as mActionBar, mTitle, mNext, mAlreadyOperated and the tip texts and images, without repeated
 * lookups. The inflate methods build the view tree and hand it to bind, which finds each child by
 * ID in a fixed order and builds the binding only when every one is present. bind casts the root
 * to LinearLayout, so the layout's root element must be one. At the first missing child the search
 * stops, and an exception names that resource.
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

public final class ActivityAddDevice2Binding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot; every child field below was found under it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView cbIv;

  @NonNull
  public final AppCompatTextView checkIndicateLedTv;

  @NonNull
  public final ActionBar mActionBar;

  @NonNull
  public final LinearLayout mAlreadyOperated;

  @NonNull
  public final AppCompatTextView mNext;

  @NonNull
  public final AppCompatTextView mTitle;

  @NonNull
  public final AppCompatImageView tipsIv;

  @NonNull
  public final AppCompatTextView tipsTv0;

  @NonNull
  public final AppCompatTextView tipsTv1;

  @NonNull
  public final AppCompatTextView tipsTv2;

  /**
   * Private so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private ActivityAddDevice2Binding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView cbIv, @NonNull AppCompatTextView checkIndicateLedTv,
      @NonNull ActionBar mActionBar, @NonNull LinearLayout mAlreadyOperated,
      @NonNull AppCompatTextView mNext, @NonNull AppCompatTextView mTitle,
      @NonNull AppCompatImageView tipsIv, @NonNull AppCompatTextView tipsTv0,
      @NonNull AppCompatTextView tipsTv1, @NonNull AppCompatTextView tipsTv2) {
    this.rootView = rootView;
    this.cbIv = cbIv;
    this.checkIndicateLedTv = checkIndicateLedTv;
    this.mActionBar = mActionBar;
    this.mAlreadyOperated = mAlreadyOperated;
    this.mNext = mNext;
    this.mTitle = mTitle;
    this.tipsIv = tipsIv;
    this.tipsTv0 = tipsTv0;
    this.tipsTv1 = tipsTv1;
    this.tipsTv2 = tipsTv2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so no container layout params apply and nothing is attached.
   */
  @NonNull
  public static ActivityAddDevice2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false and then adds the root to parent itself, because inflating
   * with true would return parent instead of the layout's own root and the cast in bind would see
   * the wrong view; parent must be non-null when attachToParent is true.
   */
  @NonNull
  public static ActivityAddDevice2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_add_device2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddDevice2Binding bind(@NonNull View rootView) {
    // Holds the ID being looked up, so after a break it still names the first missing view for the
    // error message.
    int id;
    // Each failed lookup breaks out of this labeled block, and reaching the return inside means
    // all ten views were found; the order decides which ID is reported, so if mNext and tips_iv
    // are both absent, mNext is named because it is checked first.
    missingId: {
      id = R.id.cb_iv;
      AppCompatImageView cbIv = ViewBindings.findChildViewById(rootView, id);
      if (cbIv == null) {
        break missingId;
      }

      id = R.id.check_indicate_led_tv;
      AppCompatTextView checkIndicateLedTv = ViewBindings.findChildViewById(rootView, id);
      if (checkIndicateLedTv == null) {
        break missingId;
      }

      id = R.id.mActionBar;
      ActionBar mActionBar = ViewBindings.findChildViewById(rootView, id);
      if (mActionBar == null) {
        break missingId;
      }

      id = R.id.mAlreadyOperated;
      LinearLayout mAlreadyOperated = ViewBindings.findChildViewById(rootView, id);
      if (mAlreadyOperated == null) {
        break missingId;
      }

      id = R.id.mNext;
      AppCompatTextView mNext = ViewBindings.findChildViewById(rootView, id);
      if (mNext == null) {
        break missingId;
      }

      id = R.id.mTitle;
      AppCompatTextView mTitle = ViewBindings.findChildViewById(rootView, id);
      if (mTitle == null) {
        break missingId;
      }

      id = R.id.tips_iv;
      AppCompatImageView tipsIv = ViewBindings.findChildViewById(rootView, id);
      if (tipsIv == null) {
        break missingId;
      }

      id = R.id.tips_tv0;
      AppCompatTextView tipsTv0 = ViewBindings.findChildViewById(rootView, id);
      if (tipsTv0 == null) {
        break missingId;
      }

      id = R.id.tips_tv1;
      AppCompatTextView tipsTv1 = ViewBindings.findChildViewById(rootView, id);
      if (tipsTv1 == null) {
        break missingId;
      }

      id = R.id.tips_tv2;
      AppCompatTextView tipsTv2 = ViewBindings.findChildViewById(rootView, id);
      if (tipsTv2 == null) {
        break missingId;
      }

      // The cast of rootView assumes the layout's root element is a LinearLayout; any other root
      // would throw ClassCastException here.
      return new ActivityAddDevice2Binding((LinearLayout) rootView, cbIv, checkIndicateLedTv,
          mActionBar, mAlreadyOperated, mNext, mTitle, tipsIv, tipsTv0, tipsTv1, tipsTv2);
    }
    // getResourceName turns the numeric ID into its full package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
