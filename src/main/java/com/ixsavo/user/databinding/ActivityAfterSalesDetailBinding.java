/*
 * Ties the views of the layout activity_after_sales_detail to typed, final fields so callers can
 * reach each widget without their own lookups. The path runs from either inflate overload into
 * bind, which finds each view under the root by resource id in a fixed order and, once all are
 * found, hands them to the private constructor. The first id with no matching view stops bind with
 * a NullPointerException naming that id's resource. An instance only holds references to views
 * that the inflated tree owns, and its fields never change after construction.
 */
package com.ixsavo.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixsavo.module_base.view.ActionBar;
import com.ixsavo.user.R;

/**
 * Holds one public final field per looked-up view plus the root. The constructor is private, so
 * the static bind method is the only way to build an instance, and every field is set exactly once
 * there.
 */
public final class ActivityAfterSalesDetailBinding implements ViewBinding {
  /**
   * The layout root that was passed to bind, returned by getRoot. It is the same object as ll.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView FirstCheckTxt;

  @NonNull
  public final AppCompatTextView LastCheckTxt;

  @NonNull
  public final AppCompatTextView MaintenanceTxt;

  @NonNull
  public final AppCompatTextView SendBackTxt;

  /**
   * Refers to the root view itself, not to a child. bind assigns it by casting the root rather
   * than by an id lookup, so ll and rootView always point to the same ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout ll;

  /**
   * Typed as ActionBar from module_base. The inferred generic type on its lookup means a view with
   * this id of another class raises ClassCastException in bind rather than NullPointerException.
   */
  @NonNull
  public final ActionBar mActionBar;

  @NonNull
  public final AppCompatImageView mDevice;

  @NonNull
  public final ConstraintLayout mDeviceInfo;

  /**
   * One of the only two fields typed as AppCompatEditText. The other is mSendBackNumber.
   */
  @NonNull
  public final AppCompatEditText mDeviceInfoNumber;

  /**
   * One of seven fields typed as plain View, along with the six other …Line fields. Any widget
   * class with this id satisfies the lookup, but callers get only the View API without a cast.
   */
  @NonNull
  public final View mDeviceLine;

  @NonNull
  public final AppCompatImageView mFirstCheck;

  @NonNull
  public final View mFirstCheckLine;

  @NonNull
  public final AppCompatTextView mInfo;

  @NonNull
  public final AppCompatImageView mLastCheck;

  @NonNull
  public final View mLastCheckLine;

  @NonNull
  public final AppCompatImageView mMaintenance;

  @NonNull
  public final View mMaintenanceLine;

  @NonNull
  public final ConstraintLayout mMessage;

  @NonNull
  public final AppCompatTextView mMessageInfo;

  @NonNull
  public final AppCompatTextView mMessageTitle;

  @NonNull
  public final AppCompatTextView mName;

  @NonNull
  public final AppCompatTextView mNotSinged;

  @NonNull
  public final AppCompatTextView mReason;

  @NonNull
  public final AppCompatTextView mReasonTitle;

  @NonNull
  public final AppCompatImageView mReceived;

  @NonNull
  public final View mReceivedLine;

  @NonNull
  public final AppCompatTextView mReceivedTxt;

  @NonNull
  public final ConstraintLayout mResult;

  @NonNull
  public final AppCompatTextView mResultInfo;

  @NonNull
  public final AppCompatTextView mResultTitle;

  @NonNull
  public final AppCompatImageView mSendBack;

  @NonNull
  public final AppCompatTextView mSendBackCardTitle;

  @NonNull
  public final AppCompatTextView mSendBackChangeAddr;

  @NonNull
  public final AppCompatTextView mSendBackCompany;

  @NonNull
  public final AppCompatTextView mSendBackCompanyInfo;

  @NonNull
  public final AppCompatTextView mSendBackInfo;

  @NonNull
  public final ConstraintLayout mSendBackLayout;

  @NonNull
  public final View mSendBackLine;

  /**
   * The second AppCompatEditText field. Its lookup fails with ClassCastException if the id belongs
   * to a widget that is not an AppCompatEditText.
   */
  @NonNull
  public final AppCompatEditText mSendBackNumber;

  @NonNull
  public final AppCompatTextView mSendBackNumberTitle;

  @NonNull
  public final AppCompatTextView mSendBackSubmit;

  @NonNull
  public final AppCompatTextView mSendBackTitle;

  @NonNull
  public final AppCompatImageView mSendOut;

  @NonNull
  public final View mSendOutLine;

  @NonNull
  public final AppCompatTextView mSendOutTxt;

  @NonNull
  public final AppCompatTextView mSendTime;

  @NonNull
  public final AppCompatImageView mSinged;

  @NonNull
  public final AppCompatTextView mSingedInfo;

  @NonNull
  public final AppCompatTextView mSingedTxt;

  @NonNull
  public final ConstraintLayout mStatus;

  /**
   * Guideline fields are looked up and null-checked the same way as visible widgets, so bind fails
   * if either guideline id is absent from the layout.
   */
  @NonNull
  public final Guideline mStatusLineEnd;

  @NonNull
  public final Guideline mStatusLineStart;

  @NonNull
  public final AppCompatTextView mStatusTitle;

  @NonNull
  public final AppCompatTextView mSubmitTime;

  /**
   * Stores the references as given, with no checks of its own. Many parameters share the
   * AppCompatTextView type, so swapping two of them in the call from bind still compiles and
   * silently binds the wrong widget. The argument order there must match this list exactly.
   */
  private ActivityAfterSalesDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView FirstCheckTxt, @NonNull AppCompatTextView LastCheckTxt,
      @NonNull AppCompatTextView MaintenanceTxt, @NonNull AppCompatTextView SendBackTxt,
      @NonNull ConstraintLayout ll, @NonNull ActionBar mActionBar,
      @NonNull AppCompatImageView mDevice, @NonNull ConstraintLayout mDeviceInfo,
      @NonNull AppCompatEditText mDeviceInfoNumber, @NonNull View mDeviceLine,
      @NonNull AppCompatImageView mFirstCheck, @NonNull View mFirstCheckLine,
      @NonNull AppCompatTextView mInfo, @NonNull AppCompatImageView mLastCheck,
      @NonNull View mLastCheckLine, @NonNull AppCompatImageView mMaintenance,
      @NonNull View mMaintenanceLine, @NonNull ConstraintLayout mMessage,
      @NonNull AppCompatTextView mMessageInfo, @NonNull AppCompatTextView mMessageTitle,
      @NonNull AppCompatTextView mName, @NonNull AppCompatTextView mNotSinged,
      @NonNull AppCompatTextView mReason, @NonNull AppCompatTextView mReasonTitle,
      @NonNull AppCompatImageView mReceived, @NonNull View mReceivedLine,
      @NonNull AppCompatTextView mReceivedTxt, @NonNull ConstraintLayout mResult,
      @NonNull AppCompatTextView mResultInfo, @NonNull AppCompatTextView mResultTitle,
      @NonNull AppCompatImageView mSendBack, @NonNull AppCompatTextView mSendBackCardTitle,
      @NonNull AppCompatTextView mSendBackChangeAddr, @NonNull AppCompatTextView mSendBackCompany,
      @NonNull AppCompatTextView mSendBackCompanyInfo, @NonNull AppCompatTextView mSendBackInfo,
      @NonNull ConstraintLayout mSendBackLayout, @NonNull View mSendBackLine,
      @NonNull AppCompatEditText mSendBackNumber, @NonNull AppCompatTextView mSendBackNumberTitle,
      @NonNull AppCompatTextView mSendBackSubmit, @NonNull AppCompatTextView mSendBackTitle,
      @NonNull AppCompatImageView mSendOut, @NonNull View mSendOutLine,
      @NonNull AppCompatTextView mSendOutTxt, @NonNull AppCompatTextView mSendTime,
      @NonNull AppCompatImageView mSinged, @NonNull AppCompatTextView mSingedInfo,
      @NonNull AppCompatTextView mSingedTxt, @NonNull ConstraintLayout mStatus,
      @NonNull Guideline mStatusLineEnd, @NonNull Guideline mStatusLineStart,
      @NonNull AppCompatTextView mStatusTitle, @NonNull AppCompatTextView mSubmitTime) {
    // The @NonNull annotations are not checked at runtime. Non-null values are guaranteed only
    // because bind rejects any absent view before it calls this constructor.
    this.rootView = rootView;
    this.FirstCheckTxt = FirstCheckTxt;
    this.LastCheckTxt = LastCheckTxt;
    this.MaintenanceTxt = MaintenanceTxt;
    this.SendBackTxt = SendBackTxt;
    this.ll = ll;
    this.mActionBar = mActionBar;
    this.mDevice = mDevice;
    this.mDeviceInfo = mDeviceInfo;
    this.mDeviceInfoNumber = mDeviceInfoNumber;
    this.mDeviceLine = mDeviceLine;
    this.mFirstCheck = mFirstCheck;
    this.mFirstCheckLine = mFirstCheckLine;
    this.mInfo = mInfo;
    this.mLastCheck = mLastCheck;
    this.mLastCheckLine = mLastCheckLine;
    this.mMaintenance = mMaintenance;
    this.mMaintenanceLine = mMaintenanceLine;
    this.mMessage = mMessage;
    this.mMessageInfo = mMessageInfo;
    this.mMessageTitle = mMessageTitle;
    this.mName = mName;
    this.mNotSinged = mNotSinged;
    this.mReason = mReason;
    this.mReasonTitle = mReasonTitle;
    this.mReceived = mReceived;
    this.mReceivedLine = mReceivedLine;
    this.mReceivedTxt = mReceivedTxt;
    this.mResult = mResult;
    this.mResultInfo = mResultInfo;
    this.mResultTitle = mResultTitle;
    this.mSendBack = mSendBack;
    this.mSendBackCardTitle = mSendBackCardTitle;
    this.mSendBackChangeAddr = mSendBackChangeAddr;
    this.mSendBackCompany = mSendBackCompany;
    this.mSendBackCompanyInfo = mSendBackCompanyInfo;
    this.mSendBackInfo = mSendBackInfo;
    this.mSendBackLayout = mSendBackLayout;
    this.mSendBackLine = mSendBackLine;
    this.mSendBackNumber = mSendBackNumber;
    this.mSendBackNumberTitle = mSendBackNumberTitle;
    this.mSendBackSubmit = mSendBackSubmit;
    this.mSendBackTitle = mSendBackTitle;
    this.mSendOut = mSendOut;
    this.mSendOutLine = mSendOutLine;
    this.mSendOutTxt = mSendOutTxt;
    this.mSendTime = mSendTime;
    this.mSinged = mSinged;
    this.mSingedInfo = mSingedInfo;
    this.mSingedTxt = mSingedTxt;
    this.mStatus = mStatus;
    this.mStatusLineEnd = mStatusLineEnd;
    this.mStatusLineStart = mStatusLineStart;
    this.mStatusTitle = mStatusTitle;
    this.mSubmitTime = mSubmitTime;
  }

  /**
   * Implements ViewBinding by returning the ConstraintLayout captured in bind, the top of the
   * inflated tree that every other field lives under.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with no parent and no attaching. The inflater therefore has no parent from which to
   * build LayoutParams for the root's layout_ attributes, and the caller must add the returned
   * root to a container itself.
   */
  @NonNull
  public static ActivityAfterSalesDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout and binds it. parent may be null only when attachToParent is false.
   */
  @NonNull
  public static ActivityAfterSalesDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attaching, even when the caller asked to attach, so the inflater
    // returns the layout root itself instead of the parent. A non-null parent still lets the
    // inflater build fitting LayoutParams for that root.
    View root = inflater.inflate(R.layout.activity_after_sales_detail, parent, false);
    // Attaches by hand after inflating. If attachToParent is true and parent is null, addView
    // throws NullPointerException before any binding happens.
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs after any attaching. If an id is absent, bind throws while the root is already a child
    // of parent.
    return bind(root);
  }

  /**
   * Expects the root of activity_after_sales_detail or a tree of the same shape. The root must be
   * a ConstraintLayout, or the casts below throw ClassCastException.
   */
  @NonNull
  public static ActivityAfterSalesDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup jumps past the end of this labeled block. The success path returns from
    // inside it, so the lines after the block run only when some view was not found.
    missingId: {
      // id is set before every lookup so that, on a break, it still holds the id that failed. For
      // example, if only mReason were absent, the loop would break with id equal to R.id.mReason,
      // and the exception would name that resource.
      id = R.id.FirstCheckTxt;
      // findChildViewById searches the children of rootView and their descendants, not rootView
      // itself. That is why the root is taken by cast as ll instead of by id.
      AppCompatTextView FirstCheckTxt = ViewBindings.findChildViewById(rootView, id);
      // Only the first absent view in this order is reported. If both FirstCheckTxt and
      // mSubmitTime were absent, the message names FirstCheckTxt alone.
      if (FirstCheckTxt == null) {
        break missingId;
      }

      id = R.id.LastCheckTxt;
      AppCompatTextView LastCheckTxt = ViewBindings.findChildViewById(rootView, id);
      if (LastCheckTxt == null) {
        break missingId;
      }

      id = R.id.MaintenanceTxt;
      AppCompatTextView MaintenanceTxt = ViewBindings.findChildViewById(rootView, id);
      if (MaintenanceTxt == null) {
        break missingId;
      }

      id = R.id.SendBackTxt;
      AppCompatTextView SendBackTxt = ViewBindings.findChildViewById(rootView, id);
      if (SendBackTxt == null) {
        break missingId;
      }

      // The cast runs only after the first four lookups succeed. A non-ConstraintLayout root whose
      // tree lacks FirstCheckTxt therefore fails with NullPointerException, while one that has the
      // first four fails here with ClassCastException.
      ConstraintLayout ll = (ConstraintLayout) rootView;

      id = R.id.mActionBar;
      // The generic result is cast to ActionBar on assignment, so a type mismatch surfaces on this
      // line, not as a null.
      ActionBar mActionBar = ViewBindings.findChildViewById(rootView, id);
      if (mActionBar == null) {
        break missingId;
      }

      id = R.id.mDevice;
      AppCompatImageView mDevice = ViewBindings.findChildViewById(rootView, id);
      if (mDevice == null) {
        break missingId;
      }

      id = R.id.mDeviceInfo;
      ConstraintLayout mDeviceInfo = ViewBindings.findChildViewById(rootView, id);
      if (mDeviceInfo == null) {
        break missingId;
      }

      id = R.id.mDeviceInfoNumber;
      // Assigning to AppCompatEditText casts the result. A plain AppCompatTextView carrying this
      // id would throw ClassCastException here.
      AppCompatEditText mDeviceInfoNumber = ViewBindings.findChildViewById(rootView, id);
      if (mDeviceInfoNumber == null) {
        break missingId;
      }

      id = R.id.mDeviceLine;
      // Declared as View, so this lookup fails only when the id is absent, whatever class the view
      // has.
      View mDeviceLine = ViewBindings.findChildViewById(rootView, id);
      if (mDeviceLine == null) {
        break missingId;
      }

      id = R.id.mFirstCheck;
      AppCompatImageView mFirstCheck = ViewBindings.findChildViewById(rootView, id);
      if (mFirstCheck == null) {
        break missingId;
      }

      id = R.id.mFirstCheckLine;
      View mFirstCheckLine = ViewBindings.findChildViewById(rootView, id);
      if (mFirstCheckLine == null) {
        break missingId;
      }

      id = R.id.mInfo;
      AppCompatTextView mInfo = ViewBindings.findChildViewById(rootView, id);
      if (mInfo == null) {
        break missingId;
      }

      id = R.id.mLastCheck;
      AppCompatImageView mLastCheck = ViewBindings.findChildViewById(rootView, id);
      if (mLastCheck == null) {
        break missingId;
      }

      id = R.id.mLastCheckLine;
      View mLastCheckLine = ViewBindings.findChildViewById(rootView, id);
      if (mLastCheckLine == null) {
        break missingId;
      }

      id = R.id.mMaintenance;
      AppCompatImageView mMaintenance = ViewBindings.findChildViewById(rootView, id);
      if (mMaintenance == null) {
        break missingId;
      }

      id = R.id.mMaintenanceLine;
      View mMaintenanceLine = ViewBindings.findChildViewById(rootView, id);
      if (mMaintenanceLine == null) {
        break missingId;
      }

      id = R.id.mMessage;
      ConstraintLayout mMessage = ViewBindings.findChildViewById(rootView, id);
      if (mMessage == null) {
        break missingId;
      }

      id = R.id.mMessageInfo;
      AppCompatTextView mMessageInfo = ViewBindings.findChildViewById(rootView, id);
      if (mMessageInfo == null) {
        break missingId;
      }

      id = R.id.mMessageTitle;
      AppCompatTextView mMessageTitle = ViewBindings.findChildViewById(rootView, id);
      if (mMessageTitle == null) {
        break missingId;
      }

      id = R.id.mName;
      AppCompatTextView mName = ViewBindings.findChildViewById(rootView, id);
      if (mName == null) {
        break missingId;
      }

      id = R.id.mNotSinged;
      AppCompatTextView mNotSinged = ViewBindings.findChildViewById(rootView, id);
      if (mNotSinged == null) {
        break missingId;
      }

      id = R.id.mReason;
      AppCompatTextView mReason = ViewBindings.findChildViewById(rootView, id);
      if (mReason == null) {
        break missingId;
      }

      id = R.id.mReasonTitle;
      AppCompatTextView mReasonTitle = ViewBindings.findChildViewById(rootView, id);
      if (mReasonTitle == null) {
        break missingId;
      }

      id = R.id.mReceived;
      AppCompatImageView mReceived = ViewBindings.findChildViewById(rootView, id);
      if (mReceived == null) {
        break missingId;
      }

      id = R.id.mReceivedLine;
      View mReceivedLine = ViewBindings.findChildViewById(rootView, id);
      if (mReceivedLine == null) {
        break missingId;
      }

      id = R.id.mReceivedTxt;
      AppCompatTextView mReceivedTxt = ViewBindings.findChildViewById(rootView, id);
      if (mReceivedTxt == null) {
        break missingId;
      }

      id = R.id.mResult;
      ConstraintLayout mResult = ViewBindings.findChildViewById(rootView, id);
      if (mResult == null) {
        break missingId;
      }

      id = R.id.mResultInfo;
      AppCompatTextView mResultInfo = ViewBindings.findChildViewById(rootView, id);
      if (mResultInfo == null) {
        break missingId;
      }

      id = R.id.mResultTitle;
      AppCompatTextView mResultTitle = ViewBindings.findChildViewById(rootView, id);
      if (mResultTitle == null) {
        break missingId;
      }

      id = R.id.mSendBack;
      AppCompatImageView mSendBack = ViewBindings.findChildViewById(rootView, id);
      if (mSendBack == null) {
        break missingId;
      }

      id = R.id.mSendBackCardTitle;
      AppCompatTextView mSendBackCardTitle = ViewBindings.findChildViewById(rootView, id);
      if (mSendBackCardTitle == null) {
        break missingId;
      }

      id = R.id.mSendBackChangeAddr;
      AppCompatTextView mSendBackChangeAddr = ViewBindings.findChildViewById(rootView, id);
      if (mSendBackChangeAddr == null) {
        break missingId;
      }

      id = R.id.mSendBackCompany;
      AppCompatTextView mSendBackCompany = ViewBindings.findChildViewById(rootView, id);
      if (mSendBackCompany == null) {
        break missingId;
      }

      id = R.id.mSendBackCompanyInfo;
      AppCompatTextView mSendBackCompanyInfo = ViewBindings.findChildViewById(rootView, id);
      if (mSendBackCompanyInfo == null) {
        break missingId;
      }

      id = R.id.mSendBackInfo;
      AppCompatTextView mSendBackInfo = ViewBindings.findChildViewById(rootView, id);
      if (mSendBackInfo == null) {
        break missingId;
      }

      id = R.id.mSendBackLayout;
      ConstraintLayout mSendBackLayout = ViewBindings.findChildViewById(rootView, id);
      if (mSendBackLayout == null) {
        break missingId;
      }

      id = R.id.mSendBackLine;
      View mSendBackLine = ViewBindings.findChildViewById(rootView, id);
      if (mSendBackLine == null) {
        break missingId;
      }

      id = R.id.mSendBackNumber;
      AppCompatEditText mSendBackNumber = ViewBindings.findChildViewById(rootView, id);
      if (mSendBackNumber == null) {
        break missingId;
      }

      id = R.id.mSendBackNumberTitle;
      AppCompatTextView mSendBackNumberTitle = ViewBindings.findChildViewById(rootView, id);
      if (mSendBackNumberTitle == null) {
        break missingId;
      }

      id = R.id.mSendBackSubmit;
      AppCompatTextView mSendBackSubmit = ViewBindings.findChildViewById(rootView, id);
      if (mSendBackSubmit == null) {
        break missingId;
      }

      id = R.id.mSendBackTitle;
      AppCompatTextView mSendBackTitle = ViewBindings.findChildViewById(rootView, id);
      if (mSendBackTitle == null) {
        break missingId;
      }

      id = R.id.mSendOut;
      AppCompatImageView mSendOut = ViewBindings.findChildViewById(rootView, id);
      if (mSendOut == null) {
        break missingId;
      }

      id = R.id.mSendOutLine;
      View mSendOutLine = ViewBindings.findChildViewById(rootView, id);
      if (mSendOutLine == null) {
        break missingId;
      }

      id = R.id.mSendOutTxt;
      AppCompatTextView mSendOutTxt = ViewBindings.findChildViewById(rootView, id);
      if (mSendOutTxt == null) {
        break missingId;
      }

      id = R.id.mSendTime;
      AppCompatTextView mSendTime = ViewBindings.findChildViewById(rootView, id);
      if (mSendTime == null) {
        break missingId;
      }

      id = R.id.mSinged;
      AppCompatImageView mSinged = ViewBindings.findChildViewById(rootView, id);
      if (mSinged == null) {
        break missingId;
      }

      id = R.id.mSingedInfo;
      AppCompatTextView mSingedInfo = ViewBindings.findChildViewById(rootView, id);
      if (mSingedInfo == null) {
        break missingId;
      }

      id = R.id.mSingedTxt;
      AppCompatTextView mSingedTxt = ViewBindings.findChildViewById(rootView, id);
      if (mSingedTxt == null) {
        break missingId;
      }

      id = R.id.mStatus;
      ConstraintLayout mStatus = ViewBindings.findChildViewById(rootView, id);
      if (mStatus == null) {
        break missingId;
      }

      id = R.id.mStatusLineEnd;
      // The two guideline lookups come last before the title and time texts. Removing a guideline
      // id from the layout makes bind throw, even though a guideline may not draw anything.
      Guideline mStatusLineEnd = ViewBindings.findChildViewById(rootView, id);
      if (mStatusLineEnd == null) {
        break missingId;
      }

      id = R.id.mStatusLineStart;
      Guideline mStatusLineStart = ViewBindings.findChildViewById(rootView, id);
      if (mStatusLineStart == null) {
        break missingId;
      }

      id = R.id.mStatusTitle;
      AppCompatTextView mStatusTitle = ViewBindings.findChildViewById(rootView, id);
      if (mStatusTitle == null) {
        break missingId;
      }

      // The final lookup. Reaching the return below means all 54 looked-up views were found and
      // none of the locals is null.
      id = R.id.mSubmitTime;
      AppCompatTextView mSubmitTime = ViewBindings.findChildViewById(rootView, id);
      if (mSubmitTime == null) {
        break missingId;
      }

      // rootView is cast again for the root field, which is the same object already cast into ll.
      // The arguments follow the constructor's parameter order one for one.
      return new ActivityAfterSalesDetailBinding((ConstraintLayout) rootView, FirstCheckTxt,
          LastCheckTxt, MaintenanceTxt, SendBackTxt, ll, mActionBar, mDevice, mDeviceInfo,
          mDeviceInfoNumber, mDeviceLine, mFirstCheck, mFirstCheckLine, mInfo, mLastCheck,
          mLastCheckLine, mMaintenance, mMaintenanceLine, mMessage, mMessageInfo, mMessageTitle,
          mName, mNotSinged, mReason, mReasonTitle, mReceived, mReceivedLine, mReceivedTxt, mResult,
          mResultInfo, mResultTitle, mSendBack, mSendBackCardTitle, mSendBackChangeAddr,
          mSendBackCompany, mSendBackCompanyInfo, mSendBackInfo, mSendBackLayout, mSendBackLine,
          mSendBackNumber, mSendBackNumberTitle, mSendBackSubmit, mSendBackTitle, mSendOut,
          mSendOutLine, mSendOutTxt, mSendTime, mSinged, mSingedInfo, mSingedTxt, mStatus,
          mStatusLineEnd, mStatusLineStart, mStatusTitle, mSubmitTime);
    }
    // getResourceName turns the failing integer id into its full resource name, in the form
    // package:type/entry, for the message. It throws Resources.NotFoundException instead if the id
    // is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports the absent view as a NullPointerException, with the resource name appended to a
    // fixed prefix, so callers catching the failure must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
