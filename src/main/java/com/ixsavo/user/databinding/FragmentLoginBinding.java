/*
 * Turns the fragment_login layout into an object holding typed references to its root
 * ConstraintLayout and thirty of its descendant views, so callers reach each view through a field
 * instead of repeated lookups. Both inflate overloads build the view tree and hand its root to
 * bind. bind can also be called directly on a tree inflated elsewhere. It resolves every child by
 * its R.id in a fixed order and then calls the private constructor. A lookup that comes back null
 * stops binding with a NullPointerException naming the missing id, so a returned instance has
 * every field set, and it keeps no other state.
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

import com.ixsavo.user.R;

/**
 * Instances come only from bind, since the constructor is private. Each instance holds references
 * into one inflated tree and shares those view objects with anything else that holds the same
 * tree.
 */
public final class FragmentLoginBinding implements ViewBinding {
  /**
   * Read through getRoot. It is the same object that was passed to bind, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field below is final and non-null once bind returns. Its declared type must match
   * the view found under its id, because a view of another class fails with a ClassCastException
   * inside bind.
   */
  @NonNull
  public final AppCompatTextView findPwd;

  @NonNull
  public final AppCompatImageView headLog;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final AppCompatTextView loginSelectRegion;

  @NonNull
  public final AppCompatImageView mClear;

  @NonNull
  public final AppCompatImageView mEye;

  @NonNull
  public final AppCompatTextView mLogin;

  @NonNull
  public final EditText mLoginPwd;

  @NonNull
  public final AppCompatImageView mLoginQQ;

  @NonNull
  public final AppCompatImageView mLoginTypeIv;

  @NonNull
  public final AppCompatImageView mLoginWechat;

  @NonNull
  public final AppCompatImageView mPwdClear;

  @NonNull
  public final AppCompatTextView mRegister;

  @NonNull
  public final LinearLayout mRegisterLl;

  @NonNull
  public final AppCompatImageView mSmsClear;

  @NonNull
  public final AppCompatImageView mSmsPwdIv;

  @NonNull
  public final EditText mUserName;

  @NonNull
  public final LinearLayout mUserPrivacy;

  @NonNull
  public final AppCompatTextView mUserPrivacyInfo;

  @NonNull
  public final AppCompatImageView mUserPrivacyIv;

  @NonNull
  public final LinearLayout otherLl;

  @NonNull
  public final LinearLayout otherLlDiv;

  @NonNull
  public final AppCompatTextView otherLogin;

  @NonNull
  public final AppCompatTextView selectEmail;

  /**
   * selectEmailLine and selectPhoneLine are typed as plain View, so only View methods are
   * available on them without a cast.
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
  public final AppCompatTextView smsLogin;

  /**
   * Only stores its arguments, in the order bind passes them. Adding a view means adding a
   * parameter, a field and a lookup in bind together.
   */
  private FragmentLoginBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatTextView findPwd,
      @NonNull AppCompatImageView headLog, @NonNull LinearLayout linearLayout,
      @NonNull LinearLayout linearLayout2, @NonNull AppCompatTextView loginSelectRegion,
      @NonNull AppCompatImageView mClear, @NonNull AppCompatImageView mEye,
      @NonNull AppCompatTextView mLogin, @NonNull EditText mLoginPwd,
      @NonNull AppCompatImageView mLoginQQ, @NonNull AppCompatImageView mLoginTypeIv,
      @NonNull AppCompatImageView mLoginWechat, @NonNull AppCompatImageView mPwdClear,
      @NonNull AppCompatTextView mRegister, @NonNull LinearLayout mRegisterLl,
      @NonNull AppCompatImageView mSmsClear, @NonNull AppCompatImageView mSmsPwdIv,
      @NonNull EditText mUserName, @NonNull LinearLayout mUserPrivacy,
      @NonNull AppCompatTextView mUserPrivacyInfo, @NonNull AppCompatImageView mUserPrivacyIv,
      @NonNull LinearLayout otherLl, @NonNull LinearLayout otherLlDiv,
      @NonNull AppCompatTextView otherLogin, @NonNull AppCompatTextView selectEmail,
      @NonNull View selectEmailLine, @NonNull AppCompatTextView selectPhone,
      @NonNull View selectPhoneLine, @NonNull AppCompatTextView sendCode,
      @NonNull AppCompatTextView smsLogin) {
    this.rootView = rootView;
    this.findPwd = findPwd;
    this.headLog = headLog;
    this.linearLayout = linearLayout;
    this.linearLayout2 = linearLayout2;
    this.loginSelectRegion = loginSelectRegion;
    this.mClear = mClear;
    this.mEye = mEye;
    this.mLogin = mLogin;
    this.mLoginPwd = mLoginPwd;
    this.mLoginQQ = mLoginQQ;
    this.mLoginTypeIv = mLoginTypeIv;
    this.mLoginWechat = mLoginWechat;
    this.mPwdClear = mPwdClear;
    this.mRegister = mRegister;
    this.mRegisterLl = mRegisterLl;
    this.mSmsClear = mSmsClear;
    this.mSmsPwdIv = mSmsPwdIv;
    this.mUserName = mUserName;
    this.mUserPrivacy = mUserPrivacy;
    this.mUserPrivacyInfo = mUserPrivacyInfo;
    this.mUserPrivacyIv = mUserPrivacyIv;
    this.otherLl = otherLl;
    this.otherLlDiv = otherLlDiv;
    this.otherLogin = otherLogin;
    this.selectEmail = selectEmail;
    this.selectEmailLine = selectEmailLine;
    this.selectPhone = selectPhone;
    this.selectPhoneLine = selectPhoneLine;
    this.sendCode = sendCode;
    this.smsLogin = smsLogin;
  }

  /**
   * Returns the top of the inflated tree, which is the view to place on screen or add to a parent.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attaching. With no parent, layout_ attributes on
   * the root element are not turned into layout parameters until the root is added somewhere.
   */
  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A given parent is used by the inflater only to build the root's layout parameters. Attaching
   * is done separately below so that bind always receives the inflated root, not the parent that
   * inflate would return if asked to attach.
   */
  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_login, parent, false);
    // attachToParent true requires a non-null parent; with a null parent this call throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attaching, so if a view is missing, the root has already been added to
    // the parent when the exception is thrown.
    return bind(root);
  }

  /**
   * Looks up each child by id and builds the binding. Any root passes whose descendants carry all
   * these ids with matching classes and which is itself a ConstraintLayout.
   */
  @NonNull
  public static FragmentLoginBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view, which is reported below.
    int id;
    missingId: {
      // Lookups run in field order, so when several views are missing only the first in this order
      // is reported. For example, if both head_log and sms_login are absent, the error names
      // head_log.
      id = R.id.findPwd;
      // findChildViewById searches the root's descendants, not the root itself, and returns null
      // when nothing matches. A view of another class under this id throws ClassCastException on
      // assignment instead of being reported as missing.
      AppCompatTextView findPwd = ViewBindings.findChildViewById(rootView, id);
      if (findPwd == null) {
        break missingId;
      }

      // Ids may use underscores while fields are camelCase, so the view found under head_log is
      // the one headLog holds.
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

      id = R.id.loginSelectRegion;
      AppCompatTextView loginSelectRegion = ViewBindings.findChildViewById(rootView, id);
      if (loginSelectRegion == null) {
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

      id = R.id.mLogin;
      AppCompatTextView mLogin = ViewBindings.findChildViewById(rootView, id);
      if (mLogin == null) {
        break missingId;
      }

      id = R.id.mLoginPwd;
      EditText mLoginPwd = ViewBindings.findChildViewById(rootView, id);
      if (mLoginPwd == null) {
        break missingId;
      }

      id = R.id.mLoginQQ;
      AppCompatImageView mLoginQQ = ViewBindings.findChildViewById(rootView, id);
      if (mLoginQQ == null) {
        break missingId;
      }

      id = R.id.mLoginTypeIv;
      AppCompatImageView mLoginTypeIv = ViewBindings.findChildViewById(rootView, id);
      if (mLoginTypeIv == null) {
        break missingId;
      }

      id = R.id.mLoginWechat;
      AppCompatImageView mLoginWechat = ViewBindings.findChildViewById(rootView, id);
      if (mLoginWechat == null) {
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

      id = R.id.mRegisterLl;
      LinearLayout mRegisterLl = ViewBindings.findChildViewById(rootView, id);
      if (mRegisterLl == null) {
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
      AppCompatTextView mUserPrivacyInfo = ViewBindings.findChildViewById(rootView, id);
      if (mUserPrivacyInfo == null) {
        break missingId;
      }

      id = R.id.mUserPrivacyIv;
      AppCompatImageView mUserPrivacyIv = ViewBindings.findChildViewById(rootView, id);
      if (mUserPrivacyIv == null) {
        break missingId;
      }

      id = R.id.otherLl;
      LinearLayout otherLl = ViewBindings.findChildViewById(rootView, id);
      if (otherLl == null) {
        break missingId;
      }

      id = R.id.otherLlDiv;
      LinearLayout otherLlDiv = ViewBindings.findChildViewById(rootView, id);
      if (otherLlDiv == null) {
        break missingId;
      }

      id = R.id.otherLogin;
      AppCompatTextView otherLogin = ViewBindings.findChildViewById(rootView, id);
      if (otherLogin == null) {
        break missingId;
      }

      id = R.id.select_email;
      AppCompatTextView selectEmail = ViewBindings.findChildViewById(rootView, id);
      if (selectEmail == null) {
        break missingId;
      }

      // Typed as plain View, so a view of any class under select_email_line is accepted.
      id = R.id.select_email_line;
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

      id = R.id.sms_login;
      AppCompatTextView smsLogin = ViewBindings.findChildViewById(rootView, id);
      if (smsLogin == null) {
        break missingId;
      }

      // The ConstraintLayout cast happens only after every lookup has succeeded. A wrong-class
      // root with a missing child therefore reports the missing id, while a wrong-class root with
      // all children fails here with ClassCastException. bind only stores references and reads or
      // changes no view state.
      return new FragmentLoginBinding((ConstraintLayout) rootView, findPwd, headLog, linearLayout,
          linearLayout2, loginSelectRegion, mClear, mEye, mLogin, mLoginPwd, mLoginQQ, mLoginTypeIv,
          mLoginWechat, mPwdClear, mRegister, mRegisterLl, mSmsClear, mSmsPwdIv, mUserName,
          mUserPrivacy, mUserPrivacyInfo, mUserPrivacyIv, otherLl, otherLlDiv, otherLogin,
          selectEmail, selectEmailLine, selectPhone, selectPhoneLine, sendCode, smsLogin);
    }
    // Reached only through a break, with id holding the first missing view. getResourceName turns
    // it into a name of the form package:id/findPwd.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown even though nothing null was dereferenced, so callers that
    // handle a missing view must catch this type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
