/*
 * Binds the send-code screen's views under a ConstraintLayout root. These are an action bar, a
 * title, a user-name field with a clear icon, an SMS code field with a send-code control,
 * phone-selection and other-login text, several icons and their row layouts. inflate builds the
 * tree and passes it to bind, which resolves seventeen required children by id in a fixed order.
 * bind hands them to a private constructor that only stores them. Callers then read the public
 * final fields and attach getRoot().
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

public final class FragmentFindPwdSendCodeBinding implements ViewBinding {

  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final ActionBar mActionBar;

  @NonNull
  public final AppCompatImageView mClear;

  @NonNull
  public final AppCompatImageView mEye;

  @NonNull
  public final AppCompatImageView mLoginTypeIv;

  @NonNull
  public final AppCompatTextView mNext;

  @NonNull
  public final AppCompatImageView mPwdClear;

  @NonNull
  public final AppCompatImageView mSmsClear;

  @NonNull
  public final AppCompatImageView mSmsPwdIv;

  @NonNull
  public final AppCompatTextView mTitle;

  @NonNull
  public final EditText mUserName;

  @NonNull
  public final LinearLayout otherLl;

  @NonNull
  public final AppCompatTextView otherLogin;

  @NonNull
  public final AppCompatTextView selectPhone;

  @NonNull
  public final AppCompatTextView sendCode;

  @NonNull
  public final EditText smsCode;

  private FragmentFindPwdSendCodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout linearLayout, @NonNull LinearLayout linearLayout2,
      @NonNull ActionBar mActionBar, @NonNull AppCompatImageView mClear,
      @NonNull AppCompatImageView mEye, @NonNull AppCompatImageView mLoginTypeIv,
      @NonNull AppCompatTextView mNext, @NonNull AppCompatImageView mPwdClear,
      @NonNull AppCompatImageView mSmsClear, @NonNull AppCompatImageView mSmsPwdIv,
      @NonNull AppCompatTextView mTitle, @NonNull EditText mUserName,
      @NonNull LinearLayout otherLl, @NonNull AppCompatTextView otherLogin,
      @NonNull AppCompatTextView selectPhone, @NonNull AppCompatTextView sendCode,
      @NonNull EditText smsCode) {
    this.rootView = rootView;
    this.linearLayout = linearLayout;
    this.linearLayout2 = linearLayout2;
    this.mActionBar = mActionBar;
    this.mClear = mClear;
    this.mEye = mEye;
    this.mLoginTypeIv = mLoginTypeIv;
    this.mNext = mNext;
    this.mPwdClear = mPwdClear;
    this.mSmsClear = mSmsClear;
    this.mSmsPwdIv = mSmsPwdIv;
    this.mTitle = mTitle;
    this.mUserName = mUserName;
    this.otherLl = otherLl;
    this.otherLogin = otherLogin;
    this.selectPhone = selectPhone;
    this.sendCode = sendCode;
    this.smsCode = smsCode;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFindPwdSendCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFindPwdSendCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for its layout parameters, since attachToRoot is false. Attaching
    // happens through the explicit addView, which throws if attachToParent is true and parent is
    // null.
    View root = inflater.inflate(R.layout.fragment_find_pwd_send_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFindPwdSendCodeBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block works as a single exit for every failed lookup. Because id is set before
    // each search, breaking out leaves it at the first missing view in this order, and no later
    // lookups run.
    missingId: {
      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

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

      id = R.id.mClear;
      // Six fields share the AppCompatImageView type, so a lookup returning the wrong view of that
      // type would not be caught by the compiler; only the id decides which view lands in each
      // field.
      AppCompatImageView mClear = ViewBindings.findChildViewById(rootView, id);
      if (mClear == null) {
        break missingId;
      }

      id = R.id.mEye;
      AppCompatImageView mEye = ViewBindings.findChildViewById(rootView, id);
      if (mEye == null) {
        break missingId;
      }

      id = R.id.mLoginTypeIv;
      AppCompatImageView mLoginTypeIv = ViewBindings.findChildViewById(rootView, id);
      if (mLoginTypeIv == null) {
        break missingId;
      }

      id = R.id.mNext;
      AppCompatTextView mNext = ViewBindings.findChildViewById(rootView, id);
      if (mNext == null) {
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

      id = R.id.mSmsPwdIv;
      AppCompatImageView mSmsPwdIv = ViewBindings.findChildViewById(rootView, id);
      if (mSmsPwdIv == null) {
        break missingId;
      }

      id = R.id.mTitle;
      AppCompatTextView mTitle = ViewBindings.findChildViewById(rootView, id);
      if (mTitle == null) {
        break missingId;
      }

      id = R.id.mUserName;
      EditText mUserName = ViewBindings.findChildViewById(rootView, id);
      if (mUserName == null) {
        break missingId;
      }

      id = R.id.otherLl;
      LinearLayout otherLl = ViewBindings.findChildViewById(rootView, id);
      if (otherLl == null) {
        break missingId;
      }

      id = R.id.otherLogin;
      AppCompatTextView otherLogin = ViewBindings.findChildViewById(rootView, id);
      if (otherLogin == null) {
        break missingId;
      }

      // The layout ids here are underscored, select_phone and send_code, while the fields are the
      // camel-case forms selectPhone and sendCode. A search for the field name will not find the
      // id in the layout.
      id = R.id.select_phone;
      AppCompatTextView selectPhone = ViewBindings.findChildViewById(rootView, id);
      if (selectPhone == null) {
        break missingId;
      }

      id = R.id.send_code;
      AppCompatTextView sendCode = ViewBindings.findChildViewById(rootView, id);
      if (sendCode == null) {
        break missingId;
      }

      id = R.id.smsCode;
      EditText smsCode = ViewBindings.findChildViewById(rootView, id);
      if (smsCode == null) {
        break missingId;
      }

      // Arguments are matched to the constructor by position, and many share a type, such as the
      // AppCompatImageView icons and the AppCompatTextView labels. Reordering either list without
      // the other still compiles but binds fields to the wrong views.
      return new FragmentFindPwdSendCodeBinding((ConstraintLayout) rootView, linearLayout,
          linearLayout2, mActionBar, mClear, mEye, mLoginTypeIv, mNext, mPwdClear, mSmsClear,
          mSmsPwdIv, mTitle, mUserName, otherLl, otherLogin, selectPhone, sendCode, smsCode);
    }
    // Reached only by a break from the block above, so id always holds a looked-up id that
    // returned null. The resource name in the message identifies the layout element that is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
