/*
 * Gives typed access to the children of the fragment_register layout: two password EditTexts with
 * their clear and eye ImageViews, their wrapping LinearLayouts and line Views, plus back, title,
 * next and tips views. Inflation hands the root to bind. bind resolves all fourteen children in
 * the order of the fields and either returns a fully filled binding or throws for the first view
 * that is absent. Nothing is cached across calls; each bind on a new root yields a new,
 * independent set of references.
 */
package com.ixsavo.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixsavo.user.R;

public final class FragmentRegisterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout back;

  @NonNull
  public final TextView mActionBar;

  @NonNull
  public final ImageView mAgainEye;

  @NonNull
  public final ImageView mEye;

  @NonNull
  public final TextView mNext;

  /**
   * mPwd and mPwdAgain are separate EditTexts; comparing their contents is left to the caller, as
   * the binding only exposes the views.
   */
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
  public final TextView tips;

  private FragmentRegisterBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout back,
      @NonNull TextView mActionBar, @NonNull ImageView mAgainEye, @NonNull ImageView mEye,
      @NonNull TextView mNext, @NonNull EditText mPwd, @NonNull EditText mPwdAgain,
      @NonNull ImageView mPwdAgainClear, @NonNull LinearLayout mPwdAgainLl,
      @NonNull View mPwdAgainline, @NonNull ImageView mPwdClear, @NonNull LinearLayout mPwdEditLl,
      @NonNull View mPwdline, @NonNull TextView tips) {
    this.rootView = rootView;
    this.back = back;
    this.mActionBar = mActionBar;
    this.mAgainEye = mAgainEye;
    this.mEye = mEye;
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
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the returned root has no layout params taken
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always done by addView below, never by the inflater; a null parent with
    // attachToParent true makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.fragment_register, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRegisterBinding bind(@NonNull View rootView) {
    // Set before each lookup so that, after a break, it identifies the view just found to be
    // absent.
    int id;
    missingId: {
      id = R.id.back;
      FrameLayout back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.mActionBar;
      TextView mActionBar = ViewBindings.findChildViewById(rootView, id);
      if (mActionBar == null) {
        break missingId;
      }

      // mAgainEye is looked up before mEye, so if both are absent the message names mAgainEye; the
      // order of lookups decides which missing view is reported.
      id = R.id.mAgainEye;
      ImageView mAgainEye = ViewBindings.findChildViewById(rootView, id);
      if (mAgainEye == null) {
        break missingId;
      }

      id = R.id.mEye;
      ImageView mEye = ViewBindings.findChildViewById(rootView, id);
      if (mEye == null) {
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

      id = R.id.tips;
      TextView tips = ViewBindings.findChildViewById(rootView, id);
      if (tips == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups returned non-null, so no field of the new binding
      // is ever null.
      return new FragmentRegisterBinding((ConstraintLayout) rootView, back, mActionBar, mAgainEye,
          mEye, mNext, mPwd, mPwdAgain, mPwdAgainClear, mPwdAgainLl, mPwdAgainline, mPwdClear,
          mPwdEditLl, mPwdline, tips);
    }
    // Turns the failing id into a readable name, for example a message ending in ":id/mPwdAgainLl"
    // when that wrapper is absent from the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
