/*
 * Gives the dialog_address layout, rooted in a LinearLayout, typed fields for its eleven child
 * views: five AppCompatTextViews, three AppCompatEditText inputs, a plain View and the two Buttons
 * no and yes. inflate builds the view tree and passes it to bind. bind resolves every id before
 * the private constructor runs, so an instance exists only when all eleven views were found.
 * Fields are final and set once, so a binding always refers to the same tree it was built from.
 */
package com.ixsavo.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixsavo.user.R;

public final class DialogAddressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView mNumberInfo;

  /**
   * The field name matches the layout id R.id.mSendBacAddrEdit exactly; renaming either one alone
   * makes the lookup in bind fail.
   */
  @NonNull
  public final AppCompatEditText mSendBacAddrEdit;

  @NonNull
  public final AppCompatTextView mSendBackAddr;

  @NonNull
  public final AppCompatTextView mSendBackName;

  @NonNull
  public final AppCompatEditText mSendBackNameEdit;

  @NonNull
  public final AppCompatTextView mSendBackPhone;

  @NonNull
  public final AppCompatEditText mSendBackPhoneEdit;

  /**
   * Declared as plain View, so bind accepts any widget carrying the mView id.
   */
  @NonNull
  public final View mView;

  @NonNull
  public final Button no;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final Button yes;

  private DialogAddressBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView mNumberInfo, @NonNull AppCompatEditText mSendBacAddrEdit,
      @NonNull AppCompatTextView mSendBackAddr, @NonNull AppCompatTextView mSendBackName,
      @NonNull AppCompatEditText mSendBackNameEdit, @NonNull AppCompatTextView mSendBackPhone,
      @NonNull AppCompatEditText mSendBackPhoneEdit, @NonNull View mView, @NonNull Button no,
      @NonNull AppCompatTextView title, @NonNull Button yes) {
    this.rootView = rootView;
    this.mNumberInfo = mNumberInfo;
    this.mSendBacAddrEdit = mSendBacAddrEdit;
    this.mSendBackAddr = mSendBackAddr;
    this.mSendBackName = mSendBackName;
    this.mSendBackNameEdit = mSendBackNameEdit;
    this.mSendBackPhone = mSendBackPhone;
    this.mSendBackPhoneEdit = mSendBackPhoneEdit;
    this.mView = mView;
    this.no = no;
    this.title = title;
    this.yes = yes;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching; the caller is responsible for putting getRoot into
    // a window or container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so that the returned view is this layout's root. addView then
    // attaches it only on request, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAddressBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run in field order from mNumberInfo to yes, each storing its id first. If
    // mSendBackNameEdit were the only view missing, the break would leave id set to
    // R.id.mSendBackNameEdit, and no and yes would not be searched.
    missingId: {
      id = R.id.mNumberInfo;
      AppCompatTextView mNumberInfo = ViewBindings.findChildViewById(rootView, id);
      if (mNumberInfo == null) {
        break missingId;
      }

      id = R.id.mSendBacAddrEdit;
      AppCompatEditText mSendBacAddrEdit = ViewBindings.findChildViewById(rootView, id);
      if (mSendBacAddrEdit == null) {
        break missingId;
      }

      id = R.id.mSendBackAddr;
      AppCompatTextView mSendBackAddr = ViewBindings.findChildViewById(rootView, id);
      if (mSendBackAddr == null) {
        break missingId;
      }

      id = R.id.mSendBackName;
      AppCompatTextView mSendBackName = ViewBindings.findChildViewById(rootView, id);
      if (mSendBackName == null) {
        break missingId;
      }

      id = R.id.mSendBackNameEdit;
      AppCompatEditText mSendBackNameEdit = ViewBindings.findChildViewById(rootView, id);
      if (mSendBackNameEdit == null) {
        break missingId;
      }

      id = R.id.mSendBackPhone;
      AppCompatTextView mSendBackPhone = ViewBindings.findChildViewById(rootView, id);
      if (mSendBackPhone == null) {
        break missingId;
      }

      id = R.id.mSendBackPhoneEdit;
      AppCompatEditText mSendBackPhoneEdit = ViewBindings.findChildViewById(rootView, id);
      if (mSendBackPhoneEdit == null) {
        break missingId;
      }

      id = R.id.mView;
      View mView = ViewBindings.findChildViewById(rootView, id);
      if (mView == null) {
        break missingId;
      }

      id = R.id.no;
      // Assigning the found view to a Button variable casts it, so a view with id no that is not a
      // Button throws ClassCastException here rather than reporting it missing.
      Button no = ViewBindings.findChildViewById(rootView, id);
      if (no == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.yes;
      Button yes = ViewBindings.findChildViewById(rootView, id);
      if (yes == null) {
        break missingId;
      }

      // Only reached after all eleven lookups returned non-null views. The cast requires the
      // dialog_address root to be a LinearLayout.
      return new DialogAddressBinding((LinearLayout) rootView, mNumberInfo, mSendBacAddrEdit,
          mSendBackAddr, mSendBackName, mSendBackNameEdit, mSendBackPhone, mSendBackPhoneEdit, mView,
          no, title, yes);
    }
    // Converts the failing numeric id into its resource name so the exception message identifies
    // the view by its id name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
