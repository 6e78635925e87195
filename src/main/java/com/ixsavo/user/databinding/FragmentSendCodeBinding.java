/*
 * Binds the fragment_send_code layout: a ConstraintLayout root and twenty-four child views, which
 * are looked up by id once and exposed as public final fields. inflate creates the view tree from
 * the layout resource and passes its root to bind. bind can also be called directly on an already
 * inflated root. Lookups run in the same order as the fields, sorted by field name, and stop at
 * the first missing id, which is reported through a NullPointerException carrying its resource
 * name. Because the constructor is private and only bind reaches it, callers may use every field
 * without null checks.
 */
package com.ixsavo.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixsavo.user.R;

public final class FragmentSendCodeBinding implements ViewBinding {
  /**
   * Returned by getRoot as a ConstraintLayout rather than a plain View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Every field below is assigned once in the constructor and cannot be reassigned. The binding
   * therefore always refers to the views found in the tree it was built from, even if that tree is
   * later changed.
   */
  @NonNull
  public final AppCompatImageView headLog;

  /**
   * linearLayout and linearLayout2 are LinearLayouts here. The lookup casts to that type, so the
   * layout must use LinearLayout or a subclass under these ids.
   */
  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final AppCompatImageView mClear;

  @NonNull
  public final AppCompatImageView mEye;

  @NonNull
  public final LinearLayout mLoginLl;

  @NonNull
  public final AppCompatImageView mLoginTypeIv;

  /**
   * Declared as a plain TextView, not AppCompatTextView, so any TextView subclass,
   * AppCompatTextView included, satisfies the lookup under this id.
   */
  @NonNull
  public final TextView mNext;

  @NonNull
  public final AppCompatImageView mPwdClear;

  @NonNull
  public final AppCompatTextView mRegister;

  @NonNull
  public final AppCompatImageView mSmsClear;

  @NonNull
  public final AppCompatImageView mSmsPwdIv;

  /**
   * mUserName and smsCode are the only EditText fields, so they are the two places where text
   * typed into this screen can be read through the binding.
   */
  @NonNull
  public final EditText mUserName;

  @NonNull
  public final LinearLayout mUserPrivacy;

  @NonNull
  public final TextView mUserPrivacyInfo;

  /**
   * A platform ImageView, unlike the other image fields, which are AppCompatImageView. An
   * AppCompatImageView would still pass the lookup because it extends ImageView.
   */
  @NonNull
  public final ImageView mUserPrivacyIv;

  @NonNull
  public final AppCompatTextView selectEmail;

  /**
   * selectEmailLine and selectPhoneLine are typed as bare View, so the lookup accepts a view of
   * any class under these ids.
   */
  @NonNull
  public final View selectEmailLine;

  @NonNull
  public final AppCompatTextView selectPhone;

  @NonNull
  public final View selectPhoneLine;

  @NonNull
  public final AppCompatTextView sendCode;

  @NonNull
  public final AppCompatTextView sendCodeEmail;

  @NonNull
  public final AppCompatTextView sendCodeLoginSelectRegion;

  @NonNull
  public final EditText smsCode;

  /**
   * Parameter order matches both the field order and the lookup order in bind. Keep all three in
   * step when a view is added or removed.
   */
  private FragmentSendCodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView headLog, @NonNull LinearLayout linearLayout,
      @NonNull LinearLayout linearLayout2, @NonNull AppCompatImageView mClear,
      @NonNull AppCompatImageView mEye, @NonNull LinearLayout mLoginLl,
      @NonNull AppCompatImageView mLoginTypeIv, @NonNull TextView mNext,
      @NonNull AppCompatImageView mPwdClear, @NonNull AppCompatTextView mRegister,
      @NonNull AppCompatImageView mSmsClear, @NonNull AppCompatImageView mSmsPwdIv,
      @NonNull EditText mUserName, @NonNull LinearLayout mUserPrivacy,
      @NonNull TextView mUserPrivacyInfo, @NonNull ImageView mUserPrivacyIv,
      @NonNull AppCompatTextView selectEmail, @NonNull View selectEmailLine,
      @NonNull AppCompatTextView selectPhone, @NonNull View selectPhoneLine,
      @NonNull AppCompatTextView sendCode, @NonNull AppCompatTextView sendCodeEmail,
      @NonNull AppCompatTextView sendCodeLoginSelectRegion, @NonNull EditText smsCode) {
    this.rootView = rootView;
    this.headLog = headLog;
    this.linearLayout = linearLayout;
    this.linearLayout2 = linearLayout2;
    this.mClear = mClear;
    this.mEye = mEye;
    this.mLoginLl = mLoginLl;
    this.mLoginTypeIv = mLoginTypeIv;
    this.mNext = mNext;
    this.mPwdClear = mPwdClear;
    this.mRegister = mRegister;
    this.mSmsClear = mSmsClear;
    this.mSmsPwdIv = mSmsPwdIv;
    this.mUserName = mUserName;
    this.mUserPrivacy = mUserPrivacy;
    this.mUserPrivacyInfo = mUserPrivacyInfo;
    this.mUserPrivacyIv = mUserPrivacyIv;
    this.selectEmail = selectEmail;
    this.selectEmailLine = selectEmailLine;
    this.selectPhone = selectPhone;
    this.selectPhoneLine = selectPhoneLine;
    this.sendCode = sendCode;
    this.sendCodeEmail = sendCodeEmail;
    this.sendCodeLoginSelectRegion = sendCodeLoginSelectRegion;
    this.smsCode = smsCode;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // The binding keeps this root alive as long as the binding itself is referenced.
    return rootView;
  }

  @NonNull
  public static FragmentSendCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the root's own layout size attributes are not
    // turned into LayoutParams until the view is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSendCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when attaching is wanted, so that inflate always
    // returns the layout's own root rather than the parent. bind then receives the correct view in
    // both cases.
    View root = inflater.inflate(R.layout.fragment_send_code, parent, false);
    if (attachToParent) {
      // Guarded by the flag only. A call with a null parent and attachToParent true fails here
      // before any binding happens.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSendCodeBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in `id` for the error message.
    int id;
    // Twenty-four lookups follow, each storing the current id before searching. Example: if the
    // layout lacks both mEye and smsCode, binding stops at mEye, the fifth check, and smsCode is
    // never looked up.
    missingId: {
      id = R.id.head_log;
      AppCompatImageView headLog = ViewBindings.findChildViewById(rootView, id);
      if (headLog == null) {
        break missingId;
      }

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

      id = R.id.mClear;
      AppCompatImageView mClear = ViewBindings.findChildViewById(rootView, id);
      if (mClear == null) {
        break missingId;
      }

      id = R.id.mEye;
      AppCompatImageView mEye = ViewBindings.findChildViewById(rootView, id);
      if (mEye == null) {
        break missingId;
      }

      id = R.id.mLoginLl;
      LinearLayout mLoginLl = ViewBindings.findChildViewById(rootView, id);
      if (mLoginLl == null) {
        break missingId;
      }

      id = R.id.mLoginTypeIv;
      AppCompatImageView mLoginTypeIv = ViewBindings.findChildViewById(rootView, id);
      if (mLoginTypeIv == null) {
        break missingId;
      }

      id = R.id.mNext;
      TextView mNext = ViewBindings.findChildViewById(rootView, id);
      if (mNext == null) {
        break missingId;
      }

      id = R.id.mPwdClear;
      AppCompatImageView mPwdClear = ViewBindings.findChildViewById(rootView, id);
      if (mPwdClear == null) {
        break missingId;
      }

      id = R.id.mRegister;
      AppCompatTextView mRegister = ViewBindings.findChildViewById(rootView, id);
      if (mRegister == null) {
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

      id = R.id.mUserName;
      EditText mUserName = ViewBindings.findChildViewById(rootView, id);
      if (mUserName == null) {
        break missingId;
      }

      id = R.id.mUserPrivacy;
      LinearLayout mUserPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (mUserPrivacy == null) {
        break missingId;
      }

      id = R.id.mUserPrivacyInfo;
      TextView mUserPrivacyInfo = ViewBindings.findChildViewById(rootView, id);
      if (mUserPrivacyInfo == null) {
        break missingId;
      }

      id = R.id.mUserPrivacyIv;
      ImageView mUserPrivacyIv = ViewBindings.findChildViewById(rootView, id);
      if (mUserPrivacyIv == null) {
        break missingId;
      }

      id = R.id.select_email;
      AppCompatTextView selectEmail = ViewBindings.findChildViewById(rootView, id);
      if (selectEmail == null) {
        break missingId;
      }

      id = R.id.select_email_line;
      // Typed as View, so this check only confirms that something exists under the id. Its class
      // is never checked.
      View selectEmailLine = ViewBindings.findChildViewById(rootView, id);
      if (selectEmailLine == null) {
        break missingId;
      }

      id = R.id.select_phone;
      AppCompatTextView selectPhone = ViewBindings.findChildViewById(rootView, id);
      if (selectPhone == null) {
        break missingId;
      }

      id = R.id.select_phone_line;
      View selectPhoneLine = ViewBindings.findChildViewById(rootView, id);
      if (selectPhoneLine == null) {
        break missingId;
      }

      id = R.id.send_code;
      AppCompatTextView sendCode = ViewBindings.findChildViewById(rootView, id);
      if (sendCode == null) {
        break missingId;
      }

      id = R.id.send_code_email;
      AppCompatTextView sendCodeEmail = ViewBindings.findChildViewById(rootView, id);
      if (sendCodeEmail == null) {
        break missingId;
      }

      id = R.id.sendCodeLoginSelectRegion;
      // The field name does not follow the id pattern of its neighbours. The id is
      // R.id.sendCodeLoginSelectRegion as written, not a snake_case form.
      AppCompatTextView sendCodeLoginSelectRegion = ViewBindings.findChildViewById(rootView, id);
      if (sendCodeLoginSelectRegion == null) {
        break missingId;
      }

      id = R.id.smsCode;
      EditText smsCode = ViewBindings.findChildViewById(rootView, id);
      if (smsCode == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException after all
      // twenty-four views were found.
      return new FragmentSendCodeBinding((ConstraintLayout) rootView, headLog, linearLayout,
          linearLayout2, mClear, mEye, mLoginLl, mLoginTypeIv, mNext, mPwdClear, mRegister,
          mSmsClear, mSmsPwdIv, mUserName, mUserPrivacy, mUserPrivacyInfo, mUserPrivacyIv,
          selectEmail, selectEmailLine, selectPhone, selectPhoneLine, sendCode, sendCodeEmail,
          sendCodeLoginSelectRegion, smsCode);
    }
    // Only reached through a break. id then holds the failed lookup's resource id, and its full
    // resource name is added to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
