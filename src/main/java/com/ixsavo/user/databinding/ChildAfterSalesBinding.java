/*
 * Gives typed access to the child_after_sales layout through its ConstraintLayout root and
 * twenty-two looked-up children. The children include text and image views, an AppCompatEditText
 * mNumber, an AppCompatImageButton mExpressSwitch, two Guidelines and two nested
 * ConstraintLayouts. inflate builds the hierarchy and passes its root to bind, which can also wrap
 * a view created elsewhere. bind takes ll from the root itself and looks up the other ids in a
 * fixed order. It constructs the binding only when all are found; otherwise it throws with the
 * name of the first missing id.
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

import com.ixsavo.user.R;

public final class ChildAfterSalesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * ll is not a separate child: bind assigns it the root view, so ll and getRoot() return the same
   * object.
   */
  @NonNull
  public final ConstraintLayout ll;

  @NonNull
  public final AppCompatTextView mCopy;

  @NonNull
  public final AppCompatTextView mCurrentState;

  @NonNull
  public final AppCompatTextView mCurrentStateTitle;

  @NonNull
  public final AppCompatImageView mDevice;

  /**
   * Guidelines are treated as ordinary child views here: bind requires R.id.mDeviceCenter to
   * exist, like any other id.
   */
  @NonNull
  public final Guideline mDeviceCenter;

  @NonNull
  public final AppCompatTextView mExpress;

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
  public final AppCompatTextView mInfo;

  @NonNull
  public final AppCompatTextView mName;

  /**
   * An AppCompatEditText rather than a text view, so its text can be edited in place, unlike the
   * other text fields.
   */
  @NonNull
  public final AppCompatEditText mNumber;

  @NonNull
  public final AppCompatImageView mQRCode;

  @NonNull
  public final AppCompatTextView mQRCodeInfo;

  @NonNull
  public final AppCompatImageView mReply;

  /**
   * Typed as plain View, so any view class with this id satisfies bind.
   */
  @NonNull
  public final View mReplyNew;

  /**
   * The lookups search the whole subtree below the root, so bound views can sit inside mStatus1 or
   * mStatus2 as well as directly under the root.
   */
  @NonNull
  public final ConstraintLayout mStatus1;

  @NonNull
  public final ConstraintLayout mStatus2;

  @NonNull
  public final AppCompatTextView mTime;

  @NonNull
  public final AppCompatTextView mUrgent;

  /**
   * Private: bind is the only caller, and it calls only after every argument has been found
   * non-null.
   */
  private ChildAfterSalesBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout ll,
      @NonNull AppCompatTextView mCopy, @NonNull AppCompatTextView mCurrentState,
      @NonNull AppCompatTextView mCurrentStateTitle, @NonNull AppCompatImageView mDevice,
      @NonNull Guideline mDeviceCenter, @NonNull AppCompatTextView mExpress,
      @NonNull AppCompatImageButton mExpressSwitch, @NonNull Guideline mExpressSwitchCenter,
      @NonNull AppCompatTextView mExpressSwitchInfo, @NonNull AppCompatTextView mExpressSwitchNo,
      @NonNull AppCompatTextView mExpressSwitchYes, @NonNull AppCompatTextView mInfo,
      @NonNull AppCompatTextView mName, @NonNull AppCompatEditText mNumber,
      @NonNull AppCompatImageView mQRCode, @NonNull AppCompatTextView mQRCodeInfo,
      @NonNull AppCompatImageView mReply, @NonNull View mReplyNew,
      @NonNull ConstraintLayout mStatus1, @NonNull ConstraintLayout mStatus2,
      @NonNull AppCompatTextView mTime, @NonNull AppCompatTextView mUrgent) {
    this.rootView = rootView;
    this.ll = ll;
    this.mCopy = mCopy;
    this.mCurrentState = mCurrentState;
    this.mCurrentStateTitle = mCurrentStateTitle;
    this.mDevice = mDevice;
    this.mDeviceCenter = mDeviceCenter;
    this.mExpress = mExpress;
    this.mExpressSwitch = mExpressSwitch;
    this.mExpressSwitchCenter = mExpressSwitchCenter;
    this.mExpressSwitchInfo = mExpressSwitchInfo;
    this.mExpressSwitchNo = mExpressSwitchNo;
    this.mExpressSwitchYes = mExpressSwitchYes;
    this.mInfo = mInfo;
    this.mName = mName;
    this.mNumber = mNumber;
    this.mQRCode = mQRCode;
    this.mQRCodeInfo = mQRCodeInfo;
    this.mReply = mReply;
    this.mReplyNew = mReplyNew;
    this.mStatus1 = mStatus1;
    this.mStatus2 = mStatus2;
    this.mTime = mTime;
    this.mUrgent = mUrgent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChildAfterSalesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChildAfterSalesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout's own root, which bind casts to
    // ConstraintLayout; with true it would return parent instead. parent still gives the root its
    // layout params.
    View root = inflater.inflate(R.layout.child_after_sales, parent, false);
    if (attachToParent) {
      // parent must be non-null here, because addView is called on it without a check.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChildAfterSalesBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      // ll is the root itself, taken without a lookup, because findChildViewById only searches
      // below the view it is given. The cast runs before any lookup, so a wrong root type fails
      // with ClassCastException before any missing-id check.
      ConstraintLayout ll = (ConstraintLayout) rootView;

      // From here each failed lookup breaks out with id set to its own id. For example, if every
      // view up to mExpressSwitch is found and mExpressSwitchCenter is not, id is
      // R.id.mExpressSwitchCenter and the message names it, even if later views are missing too.
      id = R.id.mCopy;
      AppCompatTextView mCopy = ViewBindings.findChildViewById(rootView, id);
      if (mCopy == null) {
        break missingId;
      }

      id = R.id.mCurrentState;
      AppCompatTextView mCurrentState = ViewBindings.findChildViewById(rootView, id);
      if (mCurrentState == null) {
        break missingId;
      }

      id = R.id.mCurrentStateTitle;
      AppCompatTextView mCurrentStateTitle = ViewBindings.findChildViewById(rootView, id);
      if (mCurrentStateTitle == null) {
        break missingId;
      }

      id = R.id.mDevice;
      AppCompatImageView mDevice = ViewBindings.findChildViewById(rootView, id);
      if (mDevice == null) {
        break missingId;
      }

      id = R.id.mDeviceCenter;
      Guideline mDeviceCenter = ViewBindings.findChildViewById(rootView, id);
      if (mDeviceCenter == null) {
        break missingId;
      }

      id = R.id.mExpress;
      AppCompatTextView mExpress = ViewBindings.findChildViewById(rootView, id);
      if (mExpress == null) {
        break missingId;
      }

      id = R.id.mExpressSwitch;
      AppCompatImageButton mExpressSwitch = ViewBindings.findChildViewById(rootView, id);
      if (mExpressSwitch == null) {
        break missingId;
      }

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

      id = R.id.mInfo;
      AppCompatTextView mInfo = ViewBindings.findChildViewById(rootView, id);
      if (mInfo == null) {
        break missingId;
      }

      id = R.id.mName;
      AppCompatTextView mName = ViewBindings.findChildViewById(rootView, id);
      if (mName == null) {
        break missingId;
      }

      id = R.id.mNumber;
      AppCompatEditText mNumber = ViewBindings.findChildViewById(rootView, id);
      if (mNumber == null) {
        break missingId;
      }

      id = R.id.mQRCode;
      AppCompatImageView mQRCode = ViewBindings.findChildViewById(rootView, id);
      if (mQRCode == null) {
        break missingId;
      }

      id = R.id.mQRCodeInfo;
      AppCompatTextView mQRCodeInfo = ViewBindings.findChildViewById(rootView, id);
      if (mQRCodeInfo == null) {
        break missingId;
      }

      id = R.id.mReply;
      AppCompatImageView mReply = ViewBindings.findChildViewById(rootView, id);
      if (mReply == null) {
        break missingId;
      }

      id = R.id.mReplyNew;
      View mReplyNew = ViewBindings.findChildViewById(rootView, id);
      if (mReplyNew == null) {
        break missingId;
      }

      id = R.id.mStatus1;
      ConstraintLayout mStatus1 = ViewBindings.findChildViewById(rootView, id);
      if (mStatus1 == null) {
        break missingId;
      }

      id = R.id.mStatus2;
      ConstraintLayout mStatus2 = ViewBindings.findChildViewById(rootView, id);
      if (mStatus2 == null) {
        break missingId;
      }

      id = R.id.mTime;
      AppCompatTextView mTime = ViewBindings.findChildViewById(rootView, id);
      if (mTime == null) {
        break missingId;
      }

      id = R.id.mUrgent;
      AppCompatTextView mUrgent = ViewBindings.findChildViewById(rootView, id);
      if (mUrgent == null) {
        break missingId;
      }

      // rootView is cast again and also passed as ll, so both fields reference one view.
      return new ChildAfterSalesBinding((ConstraintLayout) rootView, ll, mCopy, mCurrentState,
          mCurrentStateTitle, mDevice, mDeviceCenter, mExpress, mExpressSwitch,
          mExpressSwitchCenter, mExpressSwitchInfo, mExpressSwitchNo, mExpressSwitchYes, mInfo,
          mName, mNumber, mQRCode, mQRCodeInfo, mReply, mReplyNew, mStatus1, mStatus2, mTime,
          mUrgent);
    }
    // Reached only through a break; getResourceName turns the failed id into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
