/*
 * Binds the views of R.layout.fragment_international_login to typed, final references. Both
 * inflate overloads build the tree and hand its root to bind, which looks up twenty-two required
 * children, two of them EditText inputs, in a fixed order. Only after every lookup succeeds is the
 * root cast to ConstraintLayout and passed with the children to the private constructor. The
 * binding keeps no other state, and getRoot returns that same root. A missing child ends binding
 * with a NullPointerException naming the first id that could not be found.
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

public final class FragmentInternationalLoginBinding implements ViewBinding {
  /**
   * Set only from the root given to bind, never from a child lookup. Unlike the other bindings, no
   * separate field exposes the root.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView findPwd;

  /**
   * Filled from the id head_log. The field name is the camel-case form of that id.
   */
  @NonNull
  public final AppCompatImageView headLog;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final AppCompatTextView loginSelectRegionOutside;

  @NonNull
  public final AppCompatImageView mClear;

  @NonNull
  public final AppCompatImageView mEye;

  @NonNull
  public final AppCompatTextView mLogin;

  /**
   * Typed as EditText, so a view under this id that is not an EditText fails the lookup's cast
   * with ClassCastException rather than the missing-view error.
   */
  @NonNull
  public final EditText mLoginPwd;

  @NonNull
  public final AppCompatImageView mLoginTypeIv;

  @NonNull
  public final AppCompatTextView mPrivacy;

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
  public final AppCompatTextView mUserAgreement;

  /**
   * Like mLoginPwd, this is one of the two EditText fields, and the same cast rule applies to its
   * lookup.
   */
  @NonNull
  public final EditText mUserName;

  @NonNull
  public final LinearLayout mUserPrivacy;

  @NonNull
  public final AppCompatImageView mUserPrivacyIv;

  /**
   * Filled from the id select_email. sendCode likewise comes from send_code.
   */
  @NonNull
  public final AppCompatTextView selectEmail;

  @NonNull
  public final AppCompatTextView sendCode;

  /**
   * Private, so the only way to get an instance is bind, which passes the constructor only views
   * it has checked for null.
   */
  private FragmentInternationalLoginBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView findPwd, @NonNull AppCompatImageView headLog,
      @NonNull LinearLayout linearLayout, @NonNull LinearLayout linearLayout2,
      @NonNull AppCompatTextView loginSelectRegionOutside, @NonNull AppCompatImageView mClear,
      @NonNull AppCompatImageView mEye, @NonNull AppCompatTextView mLogin,
      @NonNull EditText mLoginPwd, @NonNull AppCompatImageView mLoginTypeIv,
      @NonNull AppCompatTextView mPrivacy, @NonNull AppCompatImageView mPwdClear,
      @NonNull AppCompatTextView mRegister, @NonNull LinearLayout mRegisterLl,
      @NonNull AppCompatImageView mSmsClear, @NonNull AppCompatImageView mSmsPwdIv,
      @NonNull AppCompatTextView mUserAgreement, @NonNull EditText mUserName,
      @NonNull LinearLayout mUserPrivacy, @NonNull AppCompatImageView mUserPrivacyIv,
      @NonNull AppCompatTextView selectEmail, @NonNull AppCompatTextView sendCode) {
    this.rootView = rootView;
    this.findPwd = findPwd;
    this.headLog = headLog;
    this.linearLayout = linearLayout;
    this.linearLayout2 = linearLayout2;
    this.loginSelectRegionOutside = loginSelectRegionOutside;
    this.mClear = mClear;
    this.mEye = mEye;
    this.mLogin = mLogin;
    this.mLoginPwd = mLoginPwd;
    this.mLoginTypeIv = mLoginTypeIv;
    this.mPrivacy = mPrivacy;
    this.mPwdClear = mPwdClear;
    this.mRegister = mRegister;
    this.mRegisterLl = mRegisterLl;
    this.mSmsClear = mSmsClear;
    this.mSmsPwdIv = mSmsPwdIv;
    this.mUserAgreement = mUserAgreement;
    this.mUserName = mUserName;
    this.mUserPrivacy = mUserPrivacy;
    this.mUserPrivacyIv = mUserPrivacyIv;
    this.selectEmail = selectEmail;
    this.sendCode = sendCode;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInternationalLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the result is detached and uses only the
    // XML layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInternationalLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if present, is used only to build layout parameters, because attachToRoot is
    // false. Attaching is done by the addView below, which needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_international_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Inflation has finished by this call, so an absent child is reported by bind with its
    // resource name.
    return bind(root);
  }

  @NonNull
  public static FragmentInternationalLoginBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing id is reported below.
    int id;
    // Every failed lookup breaks out of this labelled block to the error path. The id assigned
    // just before that lookup is the one reported.
    missingId: {
      // No cast of the root happens before the lookups here. A root of the wrong class is
      // therefore detected only at construction, after all twenty-two children have been found.
      id = R.id.findPwd;
      AppCompatTextView findPwd = ViewBindings.findChildViewById(rootView, id);
      if (findPwd == null) {
        break missingId;
      }

      // The id uses an underscore while the variable is camel case. Renaming the id in the layout
      // means changing this lookup too.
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

      id = R.id.loginSelectRegionOutside;
      AppCompatTextView loginSelectRegionOutside = ViewBindings.findChildViewById(rootView, id);
      if (loginSelectRegionOutside == null) {
        break missingId;
      }

      id = R.id.mClear;
      AppCompatImageView mClear = ViewBindings.findChildViewById(rootView, id);
      if (mClear == null) {
        break missingId;
      }

      // Order matters when several ids are absent. If both mEye and sendCode are missing, mEye,
      // the seventh lookup, is reported and sendCode, the twenty-second, is never reached.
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

      id = R.id.mLoginTypeIv;
      AppCompatImageView mLoginTypeIv = ViewBindings.findChildViewById(rootView, id);
      if (mLoginTypeIv == null) {
        break missingId;
      }

      id = R.id.mPrivacy;
      AppCompatTextView mPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (mPrivacy == null) {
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

      id = R.id.mUserAgreement;
      AppCompatTextView mUserAgreement = ViewBindings.findChildViewById(rootView, id);
      if (mUserAgreement == null) {
        break missingId;
      }

      // The lookup is generic, so the EditText type on the left decides the cast applied to
      // whatever view carries this id.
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

      id = R.id.mUserPrivacyIv;
      AppCompatImageView mUserPrivacyIv = ViewBindings.findChildViewById(rootView, id);
      if (mUserPrivacyIv == null) {
        break missingId;
      }

      id = R.id.select_email;
      AppCompatTextView selectEmail = ViewBindings.findChildViewById(rootView, id);
      if (selectEmail == null) {
        break missingId;
      }

      // The last lookup. After it succeeds, every field the constructor needs is non-null.
      id = R.id.send_code;
      AppCompatTextView sendCode = ViewBindings.findChildViewById(rootView, id);
      if (sendCode == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, so a non-ConstraintLayout root throws
      // ClassCastException at this point instead of the missing-view error.
      return new FragmentInternationalLoginBinding((ConstraintLayout) rootView, findPwd, headLog,
          linearLayout, linearLayout2, loginSelectRegionOutside, mClear, mEye, mLogin, mLoginPwd,
          mLoginTypeIv, mPrivacy, mPwdClear, mRegister, mRegisterLl, mSmsClear, mSmsPwdIv,
          mUserAgreement, mUserName, mUserPrivacy, mUserPrivacyIv, selectEmail, sendCode);
    }
    // For example, if mSmsClear is absent, id still holds R.id.mSmsClear, and the message ends
    // with that id's full resource name in the package:id/mSmsClear form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
