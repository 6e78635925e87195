/*
 * Inflates or wraps the international send-code layout and hands callers typed references to its
 * 22 child views, plus the root as a ConstraintLayout. Both inflate overloads end in bind, which
 * looks up each child by id inside a labeled block. If every lookup succeeds, it passes the views
 * to the private constructor, which stores them in final fields. Otherwise it breaks out and
 * throws with the resource name of the first id it could not find. A binding therefore exists only
 * when all views were found, so its fields never need null checks.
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

public final class FragmentInternationalSendCodeBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, with the narrower ConstraintLayout type, because bind casts the
   * root to that class before constructing.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Every public field is assigned once in the constructor, and callers read it directly. The
   * value is non-null because bind reaches the constructor only after each lookup returned a view.
   */
  @NonNull
  public final AppCompatImageView headLog;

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

  @NonNull
  public final TextView mNext;

  @NonNull
  public final TextView mPrivacy;

  @NonNull
  public final AppCompatImageView mPwdClear;

  @NonNull
  public final AppCompatTextView mRegister;

  @NonNull
  public final AppCompatImageView mSmsClear;

  @NonNull
  public final AppCompatImageView mSmsPwdIv;

  @NonNull
  public final TextView mUserAgreement;

  @NonNull
  public final EditText mUserName;

  @NonNull
  public final LinearLayout mUserPrivacy;

  @NonNull
  public final ImageView mUserPrivacyIv;

  @NonNull
  public final AppCompatTextView selectEmail;

  @NonNull
  public final AppCompatTextView sendCode;

  @NonNull
  public final AppCompatTextView sendCodeEmail;

  @NonNull
  public final AppCompatTextView sendCodeSelectRegionOutside;

  @NonNull
  public final EditText smsCode;

  /**
   * Private, so bind is the only way to obtain an instance, and that path has already checked
   * every argument for null.
   */
  private FragmentInternationalSendCodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView headLog, @NonNull LinearLayout linearLayout,
      @NonNull LinearLayout linearLayout2, @NonNull AppCompatImageView mClear,
      @NonNull AppCompatImageView mEye, @NonNull LinearLayout mLoginLl,
      @NonNull AppCompatImageView mLoginTypeIv, @NonNull TextView mNext,
      @NonNull TextView mPrivacy, @NonNull AppCompatImageView mPwdClear,
      @NonNull AppCompatTextView mRegister, @NonNull AppCompatImageView mSmsClear,
      @NonNull AppCompatImageView mSmsPwdIv, @NonNull TextView mUserAgreement,
      @NonNull EditText mUserName, @NonNull LinearLayout mUserPrivacy,
      @NonNull ImageView mUserPrivacyIv, @NonNull AppCompatTextView selectEmail,
      @NonNull AppCompatTextView sendCode, @NonNull AppCompatTextView sendCodeEmail,
      @NonNull AppCompatTextView sendCodeSelectRegionOutside, @NonNull EditText smsCode) {
    this.rootView = rootView;
    this.headLog = headLog;
    this.linearLayout = linearLayout;
    this.linearLayout2 = linearLayout2;
    this.mClear = mClear;
    this.mEye = mEye;
    this.mLoginLl = mLoginLl;
    this.mLoginTypeIv = mLoginTypeIv;
    this.mNext = mNext;
    this.mPrivacy = mPrivacy;
    this.mPwdClear = mPwdClear;
    this.mRegister = mRegister;
    this.mSmsClear = mSmsClear;
    this.mSmsPwdIv = mSmsPwdIv;
    this.mUserAgreement = mUserAgreement;
    this.mUserName = mUserName;
    this.mUserPrivacy = mUserPrivacy;
    this.mUserPrivacyIv = mUserPrivacyIv;
    this.selectEmail = selectEmail;
    this.sendCode = sendCode;
    this.sendCodeEmail = sendCodeEmail;
    this.sendCodeSelectRegionOutside = sendCodeSelectRegionOutside;
    this.smsCode = smsCode;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInternationalSendCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the inflated root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInternationalSendCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so attaching happens only in the addView below.
    // The parent is still passed so the inflater can build layout params that match the parent's
    // type.
    View root = inflater.inflate(R.layout.fragment_international_send_code, parent, false);
    // A true attachToParent needs a non-null parent, otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after the root may already have been added to the parent. If a child is
    // missing, the exception is thrown with the view still attached.
    return bind(root);
  }

  @NonNull
  public static FragmentInternationalSendCodeBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be named in the exception.
    int id;
    // Any break leaves this block, skips the return, and falls through to the throw below, with id
    // still set to the lookup that failed.
    missingId: {
      // Lookups run in field order, and the first absent view stops the search. For example, if
      // head_log exists but linearLayout does not, id holds R.id.linearLayout at the break, and
      // none of the 20 later ids are checked.
      id = R.id.head_log;
      // findChildViewById returns null when no descendant carries the id. Its generic result is
      // cast to the declared local type, so a view of a different class fails with a
      // ClassCastException rather than null.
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

      id = R.id.mPrivacy;
      TextView mPrivacy = ViewBindings.findChildViewById(rootView, id);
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
      TextView mUserAgreement = ViewBindings.findChildViewById(rootView, id);
      if (mUserAgreement == null) {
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

      id = R.id.sendCodeSelectRegionOutside;
      AppCompatTextView sendCodeSelectRegionOutside = ViewBindings.findChildViewById(rootView, id);
      if (sendCodeSelectRegionOutside == null) {
        break missingId;
      }

      id = R.id.smsCode;
      EditText smsCode = ViewBindings.findChildViewById(rootView, id);
      if (smsCode == null) {
        break missingId;
      }

      // Reached only when all 22 lookups produced views. The cast of the root to ConstraintLayout
      // fails with a ClassCastException if the layout's top element is another class.
      return new FragmentInternationalSendCodeBinding((ConstraintLayout) rootView, headLog,
          linearLayout, linearLayout2, mClear, mEye, mLoginLl, mLoginTypeIv, mNext, mPrivacy,
          mPwdClear, mRegister, mSmsClear, mSmsPwdIv, mUserAgreement, mUserName, mUserPrivacy,
          mUserPrivacyIv, selectEmail, sendCode, sendCodeEmail, sendCodeSelectRegionOutside,
          smsCode);
    }
    // This local String reuses the block label's name, which Java allows because labels and
    // variables live in separate namespaces. getResourceName turns the numeric id back into its
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException whose message ends with the resource
    // name, such as the name of linearLayout in the example above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
