/*
 * Gives typed access to the views of the fragment_edit_pwd_send_code layout. An instance comes
 * either from an inflate overload, which inflates the layout and then calls bind, or from bind on
 * a view the caller inflated. bind looks up thirteen children by ID and stops at the first one
 * that is absent, throwing with its resource name. Otherwise it passes them all to the private
 * constructor, so a built binding never holds a null public field.
 */
package com.ixsavo.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixsavo.module_base.view.ActionBar;
import com.ixsavo.user.R;

public final class FragmentEditPwdSendCodeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final ActionBar mActionBar;

  @NonNull
  public final AppCompatImageView mEye;

  @NonNull
  public final AppCompatImageView mPwdClear;

  @NonNull
  public final AppCompatImageView mSmsClear;

  @NonNull
  public final EditText mSmsCode;

  @NonNull
  public final AppCompatImageView mSmsPwdIv;

  @NonNull
  public final AppCompatTextView mTitleName;

  @NonNull
  public final AppCompatTextView mUserName;

  @NonNull
  public final LinearLayout mUserNameLl;

  @NonNull
  public final AppCompatTextView next;

  @NonNull
  public final AppCompatTextView sendCode;

  @NonNull
  public final AppCompatTextView titleTv;

  /**
   * Reached only from bind, with references that have all passed the null checks; it stores them
   * as they are.
   */
  private FragmentEditPwdSendCodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout linearLayout2, @NonNull ActionBar mActionBar,
      @NonNull AppCompatImageView mEye, @NonNull AppCompatImageView mPwdClear,
      @NonNull AppCompatImageView mSmsClear, @NonNull EditText mSmsCode,
      @NonNull AppCompatImageView mSmsPwdIv, @NonNull AppCompatTextView mTitleName,
      @NonNull AppCompatTextView mUserName, @NonNull LinearLayout mUserNameLl,
      @NonNull AppCompatTextView next, @NonNull AppCompatTextView sendCode,
      @NonNull AppCompatTextView titleTv) {
    this.rootView = rootView;
    this.linearLayout2 = linearLayout2;
    this.mActionBar = mActionBar;
    this.mEye = mEye;
    this.mPwdClear = mPwdClear;
    this.mSmsClear = mSmsClear;
    this.mSmsCode = mSmsCode;
    this.mSmsPwdIv = mSmsPwdIv;
    this.mTitleName = mTitleName;
    this.mUserName = mUserName;
    this.mUserNameLl = mUserNameLl;
    this.next = next;
    this.sendCode = sendCode;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attaching, so the returned root is attached to nothing and
   * the caller must add it to a container.
   */
  @NonNull
  public static FragmentEditPwdSendCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEditPwdSendCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater's return value as the layout root rather than parent.
    // parent only shapes the root's layout params, and the manual addView below does any
    // attaching.
    View root = inflater.inflate(R.layout.fragment_edit_pwd_send_code, parent, false);
    // Requires a non-null parent when true; a null one fails with NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEditPwdSendCodeBinding bind(@NonNull View rootView) {
    // On the first missing view, leaves the block with its ID in id.
    int id;
    // Each step writes id before its lookup, so breaking out leaves the ID of the view that was
    // not found. With linearLayout2 through mUserNameLl present but next absent, id is R.id.next
    // at the throw.
    missingId: {
      id = R.id.linearLayout2;
      LinearLayout linearLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout2 == null) {
        break missingId;
      }

      id = R.id.mActionBar;
      ActionBar mActionBar = ViewBindings.findChildViewById(rootView, id);
      if (mActionBar == null) {
        break missingId;
      }

      id = R.id.mEye;
      AppCompatImageView mEye = ViewBindings.findChildViewById(rootView, id);
      if (mEye == null) {
        break missingId;
      }

      id = R.id.mPwdClear;
      AppCompatImageView mPwdClear = ViewBindings.findChildViewById(rootView, id);
      if (mPwdClear == null) {
        break missingId;
      }

      id = R.id.mSmsClear;
      AppCompatImageView mSmsClear = ViewBindings.findChildViewById(rootView, id);
      if (mSmsClear == null) {
        break missingId;
      }

      id = R.id.mSmsCode;
      EditText mSmsCode = ViewBindings.findChildViewById(rootView, id);
      if (mSmsCode == null) {
        break missingId;
      }

      id = R.id.mSmsPwdIv;
      AppCompatImageView mSmsPwdIv = ViewBindings.findChildViewById(rootView, id);
      if (mSmsPwdIv == null) {
        break missingId;
      }

      id = R.id.mTitleName;
      AppCompatTextView mTitleName = ViewBindings.findChildViewById(rootView, id);
      if (mTitleName == null) {
        break missingId;
      }

      id = R.id.mUserName;
      AppCompatTextView mUserName = ViewBindings.findChildViewById(rootView, id);
      if (mUserName == null) {
        break missingId;
      }

      id = R.id.mUserNameLl;
      LinearLayout mUserNameLl = ViewBindings.findChildViewById(rootView, id);
      if (mUserNameLl == null) {
        break missingId;
      }

      id = R.id.next;
      AppCompatTextView next = ViewBindings.findChildViewById(rootView, id);
      if (next == null) {
        break missingId;
      }

      // The layout ID is send_code, while the local variable and field are named sendCode.
      id = R.id.send_code;
      AppCompatTextView sendCode = ViewBindings.findChildViewById(rootView, id);
      if (sendCode == null) {
        break missingId;
      }

      id = R.id.titleTv;
      AppCompatTextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // Only reached once all thirteen lookups succeed. The ConstraintLayout cast on the root
      // comes last, so a root of another type fails with ClassCastException only when every child
      // was found.
      return new FragmentEditPwdSendCodeBinding((ConstraintLayout) rootView, linearLayout2, mActionBar,
          mEye, mPwdClear, mSmsClear, mSmsCode, mSmsPwdIv, mTitleName, mUserName, mUserNameLl,
          next, sendCode, titleTv);
    }
    // getResourceName turns the int back into a package:id/entry name for the message. Lookups
    // after the missing one never run, so further absent views go unreported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
