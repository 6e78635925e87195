/*
 * Wraps the fragment_bind_phoneeamil layout: a LinearLayout root holding thirteen required
 * descendants of frame, layout, text, image, edit-text and AppCompat types. inflate creates the
 * tree and delegates to bind. bind resolves every id below the root in a fixed order and either
 * returns a fully populated binding or throws before constructing one. The fields are final, so a
 * binding stays tied to the tree it was bound to, and a new tree needs a new call to bind or
 * inflate.
 */
package com.ixsavo.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixsavo.user.R;

public final class FragmentBindPhoneeamilBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout back;

  @NonNull
  public final LinearLayout linearLayout3;

  @NonNull
  public final LinearLayout linearLayout4;

  /**
   * mActionBar here is a plain TextView, unlike the ActionBar widget with the same field name in
   * the about and edit-password bindings. Code shared between those screens must not assume one
   * type.
   */
  @NonNull
  public final TextView mActionBar;

  @NonNull
  public final TextView mBind;

  @NonNull
  public final AppCompatImageView mBindUserName;

  @NonNull
  public final AppCompatImageView mClear;

  @NonNull
  public final AppCompatImageView mPwdClear;

  @NonNull
  public final AppCompatImageView mSmsClear;

  @NonNull
  public final EditText mSmsCode;

  @NonNull
  public final EditText mUserName;

  @NonNull
  public final AppCompatTextView sendCode;

  @NonNull
  public final TextView tips;

  private FragmentBindPhoneeamilBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout back, @NonNull LinearLayout linearLayout3,
      @NonNull LinearLayout linearLayout4, @NonNull TextView mActionBar, @NonNull TextView mBind,
      @NonNull AppCompatImageView mBindUserName, @NonNull AppCompatImageView mClear,
      @NonNull AppCompatImageView mPwdClear, @NonNull AppCompatImageView mSmsClear,
      @NonNull EditText mSmsCode, @NonNull EditText mUserName, @NonNull AppCompatTextView sendCode,
      @NonNull TextView tips) {
    this.rootView = rootView;
    this.back = back;
    this.linearLayout3 = linearLayout3;
    this.linearLayout4 = linearLayout4;
    this.mActionBar = mActionBar;
    this.mBind = mBind;
    this.mBindUserName = mBindUserName;
    this.mClear = mClear;
    this.mPwdClear = mPwdClear;
    this.mSmsClear = mSmsClear;
    this.mSmsCode = mSmsCode;
    this.mUserName = mUserName;
    this.sendCode = sendCode;
    this.tips = tips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBindPhoneeamilBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBindPhoneeamilBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and then adding manually gives the same tree as letting the
    // inflater attach. It also keeps the return value equal to the inflated layout, not the
    // parent, which inflate would return when attaching.
    View root = inflater.inflate(R.layout.fragment_bind_phoneeamil, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBindPhoneeamilBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id so the error can name it.
    int id;
    // Each step stores the id before searching, so on a break id still holds the lookup that
    // failed. Moving an assignment after its search would make the message report the previous
    // child instead.
    missingId: {
      id = R.id.back;
      FrameLayout back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.linearLayout3;
      LinearLayout linearLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout3 == null) {
        break missingId;
      }

      id = R.id.linearLayout4;
      LinearLayout linearLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout4 == null) {
        break missingId;
      }

      id = R.id.mActionBar;
      TextView mActionBar = ViewBindings.findChildViewById(rootView, id);
      if (mActionBar == null) {
        break missingId;
      }

      id = R.id.mBind;
      TextView mBind = ViewBindings.findChildViewById(rootView, id);
      if (mBind == null) {
        break missingId;
      }

      id = R.id.mBindUserName;
      AppCompatImageView mBindUserName = ViewBindings.findChildViewById(rootView, id);
      if (mBindUserName == null) {
        break missingId;
      }

      id = R.id.mClear;
      AppCompatImageView mClear = ViewBindings.findChildViewById(rootView, id);
      if (mClear == null) {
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

      id = R.id.mUserName;
      EditText mUserName = ViewBindings.findChildViewById(rootView, id);
      if (mUserName == null) {
        break missingId;
      }

      // The resource id is send_code while the field is sendCode. A change to the id in the layout
      // must be matched here.
      id = R.id.send_code;
      AppCompatTextView sendCode = ViewBindings.findChildViewById(rootView, id);
      if (sendCode == null) {
        break missingId;
      }

      id = R.id.tips;
      TextView tips = ViewBindings.findChildViewById(rootView, id);
      if (tips == null) {
        break missingId;
      }

      // Reaching this point only proves the thirteen children exist. If the root is not a
      // LinearLayout, the cast throws ClassCastException even though every lookup succeeded.
      return new FragmentBindPhoneeamilBinding((LinearLayout) rootView, back, linearLayout3,
          linearLayout4, mActionBar, mBind, mBindUserName, mClear, mPwdClear, mSmsClear, mSmsCode,
          mUserName, sendCode, tips);
    }
    // If several children are absent, only the first in lookup order is named in the message, with
    // back checked first and tips last.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
