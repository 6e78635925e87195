/*
 * Binds the views of the activity_after_sales_add layout to typed final fields. inflate creates
 * the layout and hands its root to bind, which looks up each required child by id in a fixed order
 * and stops at the first one absent, naming it in a NullPointerException. A successful bind yields
 * an object whose fields are all non-null, with the ConstraintLayout root exposed through getRoot.
 * Callers either inflate here or pass an already inflated root straight to bind.
 */
package com.ixsavo.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixsavo.module_base.view.ActionBar;
import com.ixsavo.user.R;

public final class ActivityAfterSalesAddBinding implements ViewBinding {
  /**
   * The inflated or given root; ll below holds the same object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Not looked up by id: bind casts the root itself to ConstraintLayout and stores it here as well
   * as in rootView.
   */
  @NonNull
  public final ConstraintLayout ll;

  @NonNull
  public final ActionBar mActionBar;

  @NonNull
  public final ConstraintLayout mBaseInfo;

  @NonNull
  public final AppCompatImageView mDevice;

  /**
   * Typed as a text view, unlike mNumberEdit, mPhoneEdit, mRecvPhoneEdit and mReportInfoEdit,
   * which are AppCompatEditText.
   */
  @NonNull
  public final AppCompatTextView mDeviceEdit;

  @NonNull
  public final ConstraintLayout mDeviceInfo;

  @NonNull
  public final AppCompatTextView mDeviceSelect;

  @NonNull
  public final AppCompatImageView mDeviceSelectImg;

  @NonNull
  public final AppCompatImageButton mExpressSwitch;

  @NonNull
  public final Guideline mExpressSwitchCenter;

  @NonNull
  public final AppCompatTextView mExpressSwitchInfo;

  @NonNull
  public final AppCompatTextView mExpressSwitchNo;

  @NonNull
  public final AppCompatTextView mExpressSwitchYes;

  @NonNull
  public final AppCompatTextView mNumber;

  @NonNull
  public final AppCompatEditText mNumberEdit;

  @NonNull
  public final AppCompatTextView mNumberInfo;

  @NonNull
  public final AppCompatTextView mPhone;

  @NonNull
  public final AppCompatEditText mPhoneEdit;

  @NonNull
  public final AppCompatTextView mRecvPhone;

  @NonNull
  public final AppCompatEditText mRecvPhoneEdit;

  @NonNull
  public final AppCompatImageView mReportImg1;

  @NonNull
  public final AppCompatImageView mReportImg1Del;

  /**
   * A plain View, so its lookup involves no narrowing cast; only its absence makes bind fail.
   */
  @NonNull
  public final View mReportImg1Padding;

  @NonNull
  public final AppCompatImageView mReportImg2;

  @NonNull
  public final AppCompatImageView mReportImg2Del;

  @NonNull
  public final View mReportImg2Padding;

  @NonNull
  public final AppCompatImageView mReportImg3;

  @NonNull
  public final AppCompatImageView mReportImg3Del;

  @NonNull
  public final View mReportImg3Padding;

  @NonNull
  public final AppCompatImageView mReportImgAdd;

  @NonNull
  public final AppCompatTextView mReportImgTitle;

  /**
   * A nested layout; its children are still found by the search from the root, not relative to
   * this view.
   */
  @NonNull
  public final ConstraintLayout mReportInfo;

  @NonNull
  public final AppCompatEditText mReportInfoEdit;

  @NonNull
  public final AppCompatTextView mReportInfoTitle;

  @NonNull
  public final AppCompatImageView mReportVideo;

  @NonNull
  public final AppCompatImageView mReportVideoDel;

  @NonNull
  public final View mReportVideoPadding;

  @NonNull
  public final AppCompatTextView mSubmit;

  /**
   * Private: instances come only from bind, which has null-checked every argument first; the
   * argument order matches the field order, one slot per view.
   */
  private ActivityAfterSalesAddBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout ll, @NonNull ActionBar mActionBar,
      @NonNull ConstraintLayout mBaseInfo, @NonNull AppCompatImageView mDevice,
      @NonNull AppCompatTextView mDeviceEdit, @NonNull ConstraintLayout mDeviceInfo,
      @NonNull AppCompatTextView mDeviceSelect, @NonNull AppCompatImageView mDeviceSelectImg,
      @NonNull AppCompatImageButton mExpressSwitch, @NonNull Guideline mExpressSwitchCenter,
      @NonNull AppCompatTextView mExpressSwitchInfo, @NonNull AppCompatTextView mExpressSwitchNo,
      @NonNull AppCompatTextView mExpressSwitchYes, @NonNull AppCompatTextView mNumber,
      @NonNull AppCompatEditText mNumberEdit, @NonNull AppCompatTextView mNumberInfo,
      @NonNull AppCompatTextView mPhone, @NonNull AppCompatEditText mPhoneEdit,
      @NonNull AppCompatTextView mRecvPhone, @NonNull AppCompatEditText mRecvPhoneEdit,
      @NonNull AppCompatImageView mReportImg1, @NonNull AppCompatImageView mReportImg1Del,
      @NonNull View mReportImg1Padding, @NonNull AppCompatImageView mReportImg2,
      @NonNull AppCompatImageView mReportImg2Del, @NonNull View mReportImg2Padding,
      @NonNull AppCompatImageView mReportImg3, @NonNull AppCompatImageView mReportImg3Del,
      @NonNull View mReportImg3Padding, @NonNull AppCompatImageView mReportImgAdd,
      @NonNull AppCompatTextView mReportImgTitle, @NonNull ConstraintLayout mReportInfo,
      @NonNull AppCompatEditText mReportInfoEdit, @NonNull AppCompatTextView mReportInfoTitle,
      @NonNull AppCompatImageView mReportVideo, @NonNull AppCompatImageView mReportVideoDel,
      @NonNull View mReportVideoPadding, @NonNull AppCompatTextView mSubmit) {
    // Fields are final, so a binding never points at different views after construction;
    // re-inflating needs a new binding.
    this.rootView = rootView;
    this.ll = ll;
    this.mActionBar = mActionBar;
    this.mBaseInfo = mBaseInfo;
    this.mDevice = mDevice;
    this.mDeviceEdit = mDeviceEdit;
    this.mDeviceInfo = mDeviceInfo;
    this.mDeviceSelect = mDeviceSelect;
    this.mDeviceSelectImg = mDeviceSelectImg;
    this.mExpressSwitch = mExpressSwitch;
    this.mExpressSwitchCenter = mExpressSwitchCenter;
    this.mExpressSwitchInfo = mExpressSwitchInfo;
    this.mExpressSwitchNo = mExpressSwitchNo;
    this.mExpressSwitchYes = mExpressSwitchYes;
    this.mNumber = mNumber;
    this.mNumberEdit = mNumberEdit;
    this.mNumberInfo = mNumberInfo;
    this.mPhone = mPhone;
    this.mPhoneEdit = mPhoneEdit;
    this.mRecvPhone = mRecvPhone;
    this.mRecvPhoneEdit = mRecvPhoneEdit;
    this.mReportImg1 = mReportImg1;
    this.mReportImg1Del = mReportImg1Del;
    this.mReportImg1Padding = mReportImg1Padding;
    this.mReportImg2 = mReportImg2;
    this.mReportImg2Del = mReportImg2Del;
    this.mReportImg2Padding = mReportImg2Padding;
    this.mReportImg3 = mReportImg3;
    this.mReportImg3Del = mReportImg3Del;
    this.mReportImg3Padding = mReportImg3Padding;
    this.mReportImgAdd = mReportImgAdd;
    this.mReportImgTitle = mReportImgTitle;
    this.mReportInfo = mReportInfo;
    this.mReportInfoEdit = mReportInfoEdit;
    this.mReportInfoTitle = mReportInfoTitle;
    this.mReportVideo = mReportVideo;
    this.mReportVideoDel = mReportVideoDel;
    this.mReportVideoPadding = mReportVideoPadding;
    this.mSubmit = mSubmit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the view given to bind, typed as ConstraintLayout to narrow ViewBinding's View
    // return type.
    return rootView;
  }

  @NonNull
  public static ActivityAfterSalesAddBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout params from one and is attached nowhere; the caller
    // adds it, for example through setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAfterSalesAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the returned view the layout's root; with true, inflate
    // would return parent instead and bind would search the wrong view. A given parent still
    // supplies the layout params.
    View root = inflater.inflate(R.layout.activity_after_sales_add, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the root whether or not it was attached, so both paths get the same lookups and
    // the same failure.
    return bind(root);
  }

  /**
   * Also usable on a root inflated elsewhere, as long as it is this layout's ConstraintLayout
   * root.
   */
  @NonNull
  public static ActivityAfterSalesAddBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    // The labeled block lets each failed lookup jump past the return to the error path while id
    // still holds that lookup's resource id.
    missingId: {
      // A root that is not a ConstraintLayout throws ClassCastException here, before any id check.
      ConstraintLayout ll = (ConstraintLayout) rootView;

      // Lookups run in field order; if both mActionBar and mSubmit were missing, only mActionBar
      // would be reported.
      id = R.id.mActionBar;
      // ViewBindings.findChildViewById searches the root's descendants, not the root itself.
      ActionBar mActionBar = ViewBindings.findChildViewById(rootView, id);
      if (mActionBar == null) {
        break missingId;
      }

      id = R.id.mBaseInfo;
      ConstraintLayout mBaseInfo = ViewBindings.findChildViewById(rootView, id);
      if (mBaseInfo == null) {
        break missingId;
      }

      id = R.id.mDevice;
      AppCompatImageView mDevice = ViewBindings.findChildViewById(rootView, id);
      if (mDevice == null) {
        break missingId;
      }

      id = R.id.mDeviceEdit;
      AppCompatTextView mDeviceEdit = ViewBindings.findChildViewById(rootView, id);
      if (mDeviceEdit == null) {
        break missingId;
      }

      id = R.id.mDeviceInfo;
      ConstraintLayout mDeviceInfo = ViewBindings.findChildViewById(rootView, id);
      if (mDeviceInfo == null) {
        break missingId;
      }

      id = R.id.mDeviceSelect;
      AppCompatTextView mDeviceSelect = ViewBindings.findChildViewById(rootView, id);
      if (mDeviceSelect == null) {
        break missingId;
      }

      id = R.id.mDeviceSelectImg;
      AppCompatImageView mDeviceSelectImg = ViewBindings.findChildViewById(rootView, id);
      if (mDeviceSelectImg == null) {
        break missingId;
      }

      // The generic lookup is cast to the variable's type, so an id bound to a view of another
      // class fails with ClassCastException rather than the missing-id error.
      id = R.id.mExpressSwitch;
      AppCompatImageButton mExpressSwitch = ViewBindings.findChildViewById(rootView, id);
      if (mExpressSwitch == null) {
        break missingId;
      }

      // The guideline is required like the visible views, so it must sit under the root with this
      // id.
      id = R.id.mExpressSwitchCenter;
      Guideline mExpressSwitchCenter = ViewBindings.findChildViewById(rootView, id);
      if (mExpressSwitchCenter == null) {
        break missingId;
      }

      id = R.id.mExpressSwitchInfo;
      AppCompatTextView mExpressSwitchInfo = ViewBindings.findChildViewById(rootView, id);
      if (mExpressSwitchInfo == null) {
        break missingId;
      }

      id = R.id.mExpressSwitchNo;
      AppCompatTextView mExpressSwitchNo = ViewBindings.findChildViewById(rootView, id);
      if (mExpressSwitchNo == null) {
        break missingId;
      }

      id = R.id.mExpressSwitchYes;
      AppCompatTextView mExpressSwitchYes = ViewBindings.findChildViewById(rootView, id);
      if (mExpressSwitchYes == null) {
        break missingId;
      }

      id = R.id.mNumber;
      AppCompatTextView mNumber = ViewBindings.findChildViewById(rootView, id);
      if (mNumber == null) {
        break missingId;
      }

      // Each lookup overwrites id before searching, so when a check breaks out, id names exactly
      // that view and not an earlier success.
      id = R.id.mNumberEdit;
      AppCompatEditText mNumberEdit = ViewBindings.findChildViewById(rootView, id);
      if (mNumberEdit == null) {
        break missingId;
      }

      id = R.id.mNumberInfo;
      AppCompatTextView mNumberInfo = ViewBindings.findChildViewById(rootView, id);
      if (mNumberInfo == null) {
        break missingId;
      }

      id = R.id.mPhone;
      AppCompatTextView mPhone = ViewBindings.findChildViewById(rootView, id);
      if (mPhone == null) {
        break missingId;
      }

      id = R.id.mPhoneEdit;
      AppCompatEditText mPhoneEdit = ViewBindings.findChildViewById(rootView, id);
      if (mPhoneEdit == null) {
        break missingId;
      }

      id = R.id.mRecvPhone;
      AppCompatTextView mRecvPhone = ViewBindings.findChildViewById(rootView, id);
      if (mRecvPhone == null) {
        break missingId;
      }

      // If the layout held two views with this id, the first one the search reaches is bound and
      // the other is ignored.
      id = R.id.mRecvPhoneEdit;
      AppCompatEditText mRecvPhoneEdit = ViewBindings.findChildViewById(rootView, id);
      if (mRecvPhoneEdit == null) {
        break missingId;
      }

      // The three image slots, their delete icons and padding views are each required separately;
      // a layout with only mReportImg1's trio still fails at mReportImg2.
      id = R.id.mReportImg1;
      AppCompatImageView mReportImg1 = ViewBindings.findChildViewById(rootView, id);
      if (mReportImg1 == null) {
        break missingId;
      }

      id = R.id.mReportImg1Del;
      AppCompatImageView mReportImg1Del = ViewBindings.findChildViewById(rootView, id);
      if (mReportImg1Del == null) {
        break missingId;
      }

      // Padding views are matched by id alone; their size or visibility plays no part in whether
      // bind succeeds.
      id = R.id.mReportImg1Padding;
      View mReportImg1Padding = ViewBindings.findChildViewById(rootView, id);
      if (mReportImg1Padding == null) {
        break missingId;
      }

      id = R.id.mReportImg2;
      AppCompatImageView mReportImg2 = ViewBindings.findChildViewById(rootView, id);
      if (mReportImg2 == null) {
        break missingId;
      }

      id = R.id.mReportImg2Del;
      AppCompatImageView mReportImg2Del = ViewBindings.findChildViewById(rootView, id);
      if (mReportImg2Del == null) {
        break missingId;
      }

      id = R.id.mReportImg2Padding;
      View mReportImg2Padding = ViewBindings.findChildViewById(rootView, id);
      if (mReportImg2Padding == null) {
        break missingId;
      }

      id = R.id.mReportImg3;
      AppCompatImageView mReportImg3 = ViewBindings.findChildViewById(rootView, id);
      if (mReportImg3 == null) {
        break missingId;
      }

      id = R.id.mReportImg3Del;
      AppCompatImageView mReportImg3Del = ViewBindings.findChildViewById(rootView, id);
      if (mReportImg3Del == null) {
        break missingId;
      }

      id = R.id.mReportImg3Padding;
      View mReportImg3Padding = ViewBindings.findChildViewById(rootView, id);
      if (mReportImg3Padding == null) {
        break missingId;
      }

      id = R.id.mReportImgAdd;
      AppCompatImageView mReportImgAdd = ViewBindings.findChildViewById(rootView, id);
      if (mReportImgAdd == null) {
        break missingId;
      }

      id = R.id.mReportImgTitle;
      AppCompatTextView mReportImgTitle = ViewBindings.findChildViewById(rootView, id);
      if (mReportImgTitle == null) {
        break missingId;
      }

      id = R.id.mReportInfo;
      ConstraintLayout mReportInfo = ViewBindings.findChildViewById(rootView, id);
      if (mReportInfo == null) {
        break missingId;
      }

      id = R.id.mReportInfoEdit;
      AppCompatEditText mReportInfoEdit = ViewBindings.findChildViewById(rootView, id);
      if (mReportInfoEdit == null) {
        break missingId;
      }

      id = R.id.mReportInfoTitle;
      AppCompatTextView mReportInfoTitle = ViewBindings.findChildViewById(rootView, id);
      if (mReportInfoTitle == null) {
        break missingId;
      }

      id = R.id.mReportVideo;
      AppCompatImageView mReportVideo = ViewBindings.findChildViewById(rootView, id);
      if (mReportVideo == null) {
        break missingId;
      }

      id = R.id.mReportVideoDel;
      AppCompatImageView mReportVideoDel = ViewBindings.findChildViewById(rootView, id);
      if (mReportVideoDel == null) {
        break missingId;
      }

      id = R.id.mReportVideoPadding;
      View mReportVideoPadding = ViewBindings.findChildViewById(rootView, id);
      if (mReportVideoPadding == null) {
        break missingId;
      }

      // Last of the 37 id lookups; reaching the return below means every one found a view.
      id = R.id.mSubmit;
      AppCompatTextView mSubmit = ViewBindings.findChildViewById(rootView, id);
      if (mSubmit == null) {
        break missingId;
      }

      // rootView is cast again though ll already holds it, so both constructor slots receive the
      // same object.
      return new ActivityAfterSalesAddBinding((ConstraintLayout) rootView, ll, mActionBar,
          mBaseInfo, mDevice, mDeviceEdit, mDeviceInfo, mDeviceSelect, mDeviceSelectImg,
          mExpressSwitch, mExpressSwitchCenter, mExpressSwitchInfo, mExpressSwitchNo,
          mExpressSwitchYes, mNumber, mNumberEdit, mNumberInfo, mPhone, mPhoneEdit, mRecvPhone,
          mRecvPhoneEdit, mReportImg1, mReportImg1Del, mReportImg1Padding, mReportImg2,
          mReportImg2Del, mReportImg2Padding, mReportImg3, mReportImg3Del, mReportImg3Padding,
          mReportImgAdd, mReportImgTitle, mReportInfo, mReportInfoEdit, mReportInfoTitle,
          mReportVideo, mReportVideoDel, mReportVideoPadding, mSubmit);
    }
    // Reached only through a break; getResourceName gives the package:type/entry form, so a
    // missing mSubmit reports a name ending in id/mSubmit.
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries that name, so a layout edit that drops or renames an id shows which view
    // bind needed.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
