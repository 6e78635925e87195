/*
 * Wraps the fragment_edit_password layout, whose ConstraintLayout root is exposed twice, through
 * getRoot and as the field ll. The root holds eighteen required descendants: three EditText
 * fields, several image and text views, line views, an ActionBar and a plain view named view. bind
 * resolves them below the root in declaration order and constructs the binding only after every
 * lookup succeeds; otherwise it throws a NullPointerException naming the first missing id. inflate
 * produces the tree and always finishes through bind, so both entry points share the same checks.
 */
package com.ixsavo.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixsavo.module_base.view.ActionBar;
import com.ixsavo.user.R;

public final class FragmentEditPasswordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView appCompatTextView4;

  /**
   * ll refers to the same object as rootView, so changes made through either affect the one root.
   */
  @NonNull
  public final ConstraintLayout ll;

  @NonNull
  public final ActionBar mActionBar;

  @NonNull
  public final AppCompatImageView mEye;

  @NonNull
  public final AppCompatTextView mForgetPassword;

  @NonNull
  public final EditText mNew2PassWord;

  @NonNull
  public final AppCompatImageView mNew2PassWordEye;

  /**
   * Typed only as View, so callers needing a specific widget class must cast it themselves.
   */
  @NonNull
  public final View mNew2PassWordLine;

  @NonNull
  public final AppCompatImageView mNew2PwdClear;

  @NonNull
  public final EditText mNewPassWord;

  @NonNull
  public final AppCompatImageView mNewPassWordEye;

  @NonNull
  public final View mNewPassWordLine;

  @NonNull
  public final AppCompatImageView mNewPwdClear;

  @NonNull
  public final EditText mOldPassWord;

  @NonNull
  public final View mOldPassWordLine;

  @NonNull
  public final AppCompatImageView mPwdClear;

  @NonNull
  public final AppCompatTextView mSure;

  @NonNull
  public final AppCompatTextView titleTv;

  /**
   * Also a plain View. Its id is R.id.view, and it is looked up last.
   */
  @NonNull
  public final View view;

  private FragmentEditPasswordBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView appCompatTextView4, @NonNull ConstraintLayout ll,
      @NonNull ActionBar mActionBar, @NonNull AppCompatImageView mEye,
      @NonNull AppCompatTextView mForgetPassword, @NonNull EditText mNew2PassWord,
      @NonNull AppCompatImageView mNew2PassWordEye, @NonNull View mNew2PassWordLine,
      @NonNull AppCompatImageView mNew2PwdClear, @NonNull EditText mNewPassWord,
      @NonNull AppCompatImageView mNewPassWordEye, @NonNull View mNewPassWordLine,
      @NonNull AppCompatImageView mNewPwdClear, @NonNull EditText mOldPassWord,
      @NonNull View mOldPassWordLine, @NonNull AppCompatImageView mPwdClear,
      @NonNull AppCompatTextView mSure, @NonNull AppCompatTextView titleTv, @NonNull View view) {
    this.rootView = rootView;
    this.appCompatTextView4 = appCompatTextView4;
    this.ll = ll;
    this.mActionBar = mActionBar;
    this.mEye = mEye;
    this.mForgetPassword = mForgetPassword;
    this.mNew2PassWord = mNew2PassWord;
    this.mNew2PassWordEye = mNew2PassWordEye;
    this.mNew2PassWordLine = mNew2PassWordLine;
    this.mNew2PwdClear = mNew2PwdClear;
    this.mNewPassWord = mNewPassWord;
    this.mNewPassWordEye = mNewPassWordEye;
    this.mNewPassWordLine = mNewPassWordLine;
    this.mNewPwdClear = mNewPwdClear;
    this.mOldPassWord = mOldPassWord;
    this.mOldPassWordLine = mOldPassWordLine;
    this.mPwdClear = mPwdClear;
    this.mSure = mSure;
    this.titleTv = titleTv;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEditPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the caller places getRoot() into a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEditPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attach false regardless of the flag, so the binding's root is
    // always the inflated ConstraintLayout, never the parent.
    View root = inflater.inflate(R.layout.fragment_edit_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEditPasswordBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id so the error can name it.
    int id;
    // For example, with mNewPassWordEye missing, id is R.id.mNewPassWordEye when the break fires.
    // The lookups after it are skipped, and the message names that id.
    missingId: {
      id = R.id.appCompatTextView4;
      AppCompatTextView appCompatTextView4 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatTextView4 == null) {
        break missingId;
      }

      // ll is taken from the root by cast, not by lookup, because findChildViewById inspects only
      // the root's children and their subtrees. A root of another layout class throws
      // ClassCastException here, after appCompatTextView4 has already been found.
      ConstraintLayout ll = (ConstraintLayout) rootView;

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

      id = R.id.mForgetPassword;
      AppCompatTextView mForgetPassword = ViewBindings.findChildViewById(rootView, id);
      if (mForgetPassword == null) {
        break missingId;
      }

      // Lookups follow the ids sorted by character code: mNew2PassWord comes before mNewPassWord
      // because '2' sorts before 'P'. This order decides which id a failure names when several are
      // absent.
      id = R.id.mNew2PassWord;
      EditText mNew2PassWord = ViewBindings.findChildViewById(rootView, id);
      if (mNew2PassWord == null) {
        break missingId;
      }

      id = R.id.mNew2PassWordEye;
      AppCompatImageView mNew2PassWordEye = ViewBindings.findChildViewById(rootView, id);
      if (mNew2PassWordEye == null) {
        break missingId;
      }

      id = R.id.mNew2PassWordLine;
      View mNew2PassWordLine = ViewBindings.findChildViewById(rootView, id);
      if (mNew2PassWordLine == null) {
        break missingId;
      }

      id = R.id.mNew2PwdClear;
      AppCompatImageView mNew2PwdClear = ViewBindings.findChildViewById(rootView, id);
      if (mNew2PwdClear == null) {
        break missingId;
      }

      id = R.id.mNewPassWord;
      EditText mNewPassWord = ViewBindings.findChildViewById(rootView, id);
      if (mNewPassWord == null) {
        break missingId;
      }

      id = R.id.mNewPassWordEye;
      AppCompatImageView mNewPassWordEye = ViewBindings.findChildViewById(rootView, id);
      if (mNewPassWordEye == null) {
        break missingId;
      }

      id = R.id.mNewPassWordLine;
      View mNewPassWordLine = ViewBindings.findChildViewById(rootView, id);
      if (mNewPassWordLine == null) {
        break missingId;
      }

      id = R.id.mNewPwdClear;
      AppCompatImageView mNewPwdClear = ViewBindings.findChildViewById(rootView, id);
      if (mNewPwdClear == null) {
        break missingId;
      }

      id = R.id.mOldPassWord;
      EditText mOldPassWord = ViewBindings.findChildViewById(rootView, id);
      if (mOldPassWord == null) {
        break missingId;
      }

      id = R.id.mOldPassWordLine;
      View mOldPassWordLine = ViewBindings.findChildViewById(rootView, id);
      if (mOldPassWordLine == null) {
        break missingId;
      }

      id = R.id.mPwdClear;
      AppCompatImageView mPwdClear = ViewBindings.findChildViewById(rootView, id);
      if (mPwdClear == null) {
        break missingId;
      }

      id = R.id.mSure;
      AppCompatTextView mSure = ViewBindings.findChildViewById(rootView, id);
      if (mSure == null) {
        break missingId;
      }

      id = R.id.titleTv;
      AppCompatTextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // rootView is passed twice, once cast as the root and once as ll, so the two fields hold the
      // same object.
      return new FragmentEditPasswordBinding((ConstraintLayout) rootView, appCompatTextView4, ll,
          mActionBar, mEye, mForgetPassword, mNew2PassWord, mNew2PassWordEye, mNew2PassWordLine,
          mNew2PwdClear, mNewPassWord, mNewPassWordEye, mNewPassWordLine, mNewPwdClear, mOldPassWord,
          mOldPassWordLine, mPwdClear, mSure, titleTv, view);
    }
    // Reached only through a break, so id always holds a lookup that returned null. The thrown
    // NullPointerException carries the resource name rather than the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
