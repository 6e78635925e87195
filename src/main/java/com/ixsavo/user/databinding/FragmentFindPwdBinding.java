/*
 * Binds the password-entry screen's views under a ConstraintLayout root. These are an action bar,
 * a title, tips text, a next button, two password fields with their eye toggles, clear icons, row
 * containers and underline views. inflate creates the view tree and delegates to bind, which
 * resolves fourteen children by id in a fixed order and passes them to the private constructor.
 * Callers use the public final fields directly and attach getRoot(). A binding exists only if
 * every one of those ids is present.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixsavo.module_base.view.ActionBar;
import com.ixsavo.user.R;

public final class FragmentFindPwdBinding implements ViewBinding {

  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ActionBar mActionBar;

  @NonNull
  public final AppCompatImageView mEye;

  @NonNull
  public final AppCompatImageView mEyeAgain;

  @NonNull
  public final TextView mNext;

  @NonNull
  public final EditText mPwd;

  @NonNull
  public final EditText mPwdAgain;

  @NonNull
  public final ImageView mPwdAgainClear;

  @NonNull
  public final LinearLayout mPwdAgainLl;

  @NonNull
  public final View mPwdAgainline;

  @NonNull
  public final ImageView mPwdClear;

  @NonNull
  public final LinearLayout mPwdEditLl;

  @NonNull
  public final View mPwdline;

  @NonNull
  public final TextView mTitle;

  @NonNull
  public final TextView tips;

  private FragmentFindPwdBinding(@NonNull ConstraintLayout rootView,
      @NonNull ActionBar mActionBar, @NonNull AppCompatImageView mEye,
      @NonNull AppCompatImageView mEyeAgain, @NonNull TextView mNext, @NonNull EditText mPwd,
      @NonNull EditText mPwdAgain, @NonNull ImageView mPwdAgainClear,
      @NonNull LinearLayout mPwdAgainLl, @NonNull View mPwdAgainline,
      @NonNull ImageView mPwdClear, @NonNull LinearLayout mPwdEditLl, @NonNull View mPwdline,
      @NonNull TextView mTitle, @NonNull TextView tips) {
    this.rootView = rootView;
    this.mActionBar = mActionBar;
    this.mEye = mEye;
    this.mEyeAgain = mEyeAgain;
    this.mNext = mNext;
    this.mPwd = mPwd;
    this.mPwdAgain = mPwdAgain;
    this.mPwdAgainClear = mPwdAgainClear;
    this.mPwdAgainLl = mPwdAgainLl;
    this.mPwdAgainline = mPwdAgainline;
    this.mPwdClear = mPwdClear;
    this.mPwdEditLl = mPwdEditLl;
    this.mPwdline = mPwdline;
    this.mTitle = mTitle;
    this.tips = tips;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFindPwdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFindPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Creating the view with attachToRoot false and adding it afterwards keeps the parent's layout
    // parameters while leaving the choice to attach to the caller. Passing attachToParent true
    // therefore requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_find_pwd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFindPwdBinding bind(@NonNull View rootView) {
    int id;
    // Each assignment to id comes before its lookup, so when a lookup returns null the break
    // leaves id set to that view's id. The catch-up code after the block can then name the failing
    // view without tracking it separately.
    missingId: {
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

      id = R.id.mEyeAgain;
      AppCompatImageView mEyeAgain = ViewBindings.findChildViewById(rootView, id);
      if (mEyeAgain == null) {
        break missingId;
      }

      id = R.id.mNext;
      TextView mNext = ViewBindings.findChildViewById(rootView, id);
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
      ImageView mPwdAgainClear = ViewBindings.findChildViewById(rootView, id);
      if (mPwdAgainClear == null) {
        break missingId;
      }

      id = R.id.mPwdAgainLl;
      LinearLayout mPwdAgainLl = ViewBindings.findChildViewById(rootView, id);
      if (mPwdAgainLl == null) {
        break missingId;
      }

      id = R.id.mPwdAgainline;
      // The underline views are typed only as View, so their layout element may be any view class
      // as long as it carries the id.
      View mPwdAgainline = ViewBindings.findChildViewById(rootView, id);
      if (mPwdAgainline == null) {
        break missingId;
      }

      id = R.id.mPwdClear;
      ImageView mPwdClear = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.mTitle;
      TextView mTitle = ViewBindings.findChildViewById(rootView, id);
      if (mTitle == null) {
        break missingId;
      }

      id = R.id.tips;
      TextView tips = ViewBindings.findChildViewById(rootView, id);
      if (tips == null) {
        break missingId;
      }

      // The constructor is positional and several parameters share a type, such as the two
      // EditText fields and the two ImageView clear icons. Swapping two same-typed arguments would
      // still compile but would wire fields to the wrong views, so the order must match the
      // declaration.
      return new FragmentFindPwdBinding((ConstraintLayout) rootView, mActionBar, mEye, mEyeAgain,
          mNext, mPwd, mPwdAgain, mPwdAgainClear, mPwdAgainLl, mPwdAgainline, mPwdClear, mPwdEditLl,
          mPwdline, mTitle, tips);
    }
    // getResourceName turns the stored int back into its package, type and entry form. For
    // example, if only tips is absent, the message ends in :id/tips.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
