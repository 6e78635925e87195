/*
 * Binds the fragment_edit_pwd layout to typed fields. Callers either inflate the layout or pass in
 * a root they already inflated, and both routes end in bind. bind finds each required child by ID
 * and is the only caller of the private constructor, so a built binding always holds non-null
 * child views. A missing child raises a NullPointerException that names its resource, so no
 * partial binding is ever returned. getRoot returns the ConstraintLayout the children were found
 * in.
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

public final class FragmentEditPwdBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ActionBar mActionBar;

  @NonNull
  public final AppCompatTextView mNext;

  @NonNull
  public final EditText mPwd;

  @NonNull
  public final EditText mPwdAgain;

  @NonNull
  public final AppCompatImageView mPwdAgainClear;

  @NonNull
  public final LinearLayout mPwdAgainLl;

  @NonNull
  public final View mPwdAgainline;

  @NonNull
  public final AppCompatImageView mPwdClear;

  @NonNull
  public final LinearLayout mPwdEditLl;

  @NonNull
  public final View mPwdline;

  @NonNull
  public final AppCompatTextView tips;

  @NonNull
  public final AppCompatTextView titleTv;

  /**
   * Only bind calls this, after each child lookup has returned non-null, so no further checks are
   * made here.
   */
  private FragmentEditPwdBinding(@NonNull ConstraintLayout rootView,
      @NonNull ActionBar mActionBar, @NonNull AppCompatTextView mNext, @NonNull EditText mPwd,
      @NonNull EditText mPwdAgain, @NonNull AppCompatImageView mPwdAgainClear,
      @NonNull LinearLayout mPwdAgainLl, @NonNull View mPwdAgainline,
      @NonNull AppCompatImageView mPwdClear, @NonNull LinearLayout mPwdEditLl,
      @NonNull View mPwdline, @NonNull AppCompatTextView tips,
      @NonNull AppCompatTextView titleTv) {
    this.rootView = rootView;
    this.mActionBar = mActionBar;
    this.mNext = mNext;
    this.mPwd = mPwd;
    this.mPwdAgain = mPwdAgain;
    this.mPwdAgainClear = mPwdAgainClear;
    this.mPwdAgainLl = mPwdAgainLl;
    this.mPwdAgainline = mPwdAgainline;
    this.mPwdClear = mPwdClear;
    this.mPwdEditLl = mPwdEditLl;
    this.mPwdline = mPwdline;
    this.tips = tips;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false), so no container supplies layout params and nothing is
   * attached.
   */
  @NonNull
  public static FragmentEditPwdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEditPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attachToRoot is always false, the inflater returns the layout root itself, which
    // bind needs. A parent, if given, only supplies layout params, and attaching happens
    // explicitly below.
    View root = inflater.inflate(R.layout.fragment_edit_pwd, parent, false);
    // A true flag with a null parent throws NullPointerException at addView, so attaching requires
    // a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout holding all twelve children. The cast in the return throws
   * ClassCastException otherwise, but only after every lookup has succeeded.
   */
  @NonNull
  public static FragmentEditPwdBinding bind(@NonNull View rootView) {
    // On the first missing view, leaves the block with its ID in id.
    int id;
    missingId: {
      // id is assigned before each lookup, so a null result breaks out with id still naming that
      // view. For example, if mActionBar and mNext are found but mPwd is not, control reaches the
      // throw with id equal to R.id.mPwd.
      id = R.id.mActionBar;
      ActionBar mActionBar = ViewBindings.findChildViewById(rootView, id);
      if (mActionBar == null) {
        break missingId;
      }

      id = R.id.mNext;
      AppCompatTextView mNext = ViewBindings.findChildViewById(rootView, id);
      if (mNext == null) {
        break missingId;
      }

      id = R.id.mPwd;
      EditText mPwd = ViewBindings.findChildViewById(rootView, id);
      if (mPwd == null) {
        break missingId;
      }

      id = R.id.mPwdAgain;
      EditText mPwdAgain = ViewBindings.findChildViewById(rootView, id);
      if (mPwdAgain == null) {
        break missingId;
      }

      id = R.id.mPwdAgainClear;
      AppCompatImageView mPwdAgainClear = ViewBindings.findChildViewById(rootView, id);
      if (mPwdAgainClear == null) {
        break missingId;
      }

      id = R.id.mPwdAgainLl;
      LinearLayout mPwdAgainLl = ViewBindings.findChildViewById(rootView, id);
      if (mPwdAgainLl == null) {
        break missingId;
      }

      id = R.id.mPwdAgainline;
      View mPwdAgainline = ViewBindings.findChildViewById(rootView, id);
      if (mPwdAgainline == null) {
        break missingId;
      }

      id = R.id.mPwdClear;
      AppCompatImageView mPwdClear = ViewBindings.findChildViewById(rootView, id);
      if (mPwdClear == null) {
        break missingId;
      }

      id = R.id.mPwdEditLl;
      LinearLayout mPwdEditLl = ViewBindings.findChildViewById(rootView, id);
      if (mPwdEditLl == null) {
        break missingId;
      }

      id = R.id.mPwdline;
      View mPwdline = ViewBindings.findChildViewById(rootView, id);
      if (mPwdline == null) {
        break missingId;
      }

      id = R.id.tips;
      AppCompatTextView tips = ViewBindings.findChildViewById(rootView, id);
      if (tips == null) {
        break missingId;
      }

      id = R.id.titleTv;
      AppCompatTextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      return new FragmentEditPwdBinding((ConstraintLayout) rootView, mActionBar, mNext, mPwd,
          mPwdAgain, mPwdAgainClear, mPwdAgainLl, mPwdAgainline, mPwdClear, mPwdEditLl, mPwdline,
          tips, titleTv);
    }
    // getResourceName expands the int into a full name such as package:id/mPwd. Only the first
    // view missing in check order is named, even if later ones are absent too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
