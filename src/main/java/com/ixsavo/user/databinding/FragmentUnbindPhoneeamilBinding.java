/*
 * Binds the unbind form from the fragment_unbind_phoneeamil layout to typed fields: a back
 * container, two edit fields, three image views, several text views and two nested LinearLayouts.
 * inflate inflates the layout without attaching it, optionally adds it to parent, then calls bind.
 * bind resolves every child id in a fixed order and throws, naming the id, at the first one that
 * is missing. The finished object holds the root and eleven child views.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixsavo.user.R;

/**
 * All views are fixed at construction; to see a different view tree, create a new binding through
 * bind.
 */
public final class FragmentUnbindPhoneeamilBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout back;

  @NonNull
  public final LinearLayout linearLayout3;

  @NonNull
  public final LinearLayout linearLayout4;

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
  public final EditText mSmsCode;

  @NonNull
  public final EditText mUserName;

  @NonNull
  public final TextView tips;

  /**
   * Stores the given views as they are; bind guarantees that none of them is null before calling.
   */
  private FragmentUnbindPhoneeamilBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout back, @NonNull LinearLayout linearLayout3,
      @NonNull LinearLayout linearLayout4, @NonNull TextView mActionBar, @NonNull TextView mBind,
      @NonNull AppCompatImageView mBindUserName, @NonNull AppCompatImageView mClear,
      @NonNull AppCompatImageView mPwdClear, @NonNull EditText mSmsCode, @NonNull EditText mUserName,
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
    this.mSmsCode = mSmsCode;
    this.mUserName = mUserName;
    this.tips = tips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUnbindPhoneeamilBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUnbindPhoneeamilBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater derive layout params from it while
    // still returning the layout's own root for bind.
    View root = inflater.inflate(R.layout.fragment_unbind_phoneeamil, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run from back through tips; only the root is cast, so a non-LinearLayout root fails
   * with ClassCastException only after all eleven lookups have succeeded.
   */
  @NonNull
  public static FragmentUnbindPhoneeamilBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // A break leaves this block with id set to the failed lookup, skipping the constructor.
    missingId: {
      id = R.id.back;
      // findChildViewById returns the view typed as the variable here, so a view with the right id
      // but another class would fail on assignment, not with the missing-view message.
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

      id = R.id.tips;
      TextView tips = ViewBindings.findChildViewById(rootView, id);
      if (tips == null) {
        break missingId;
      }

      // Runs only when all eleven lookups have found their views.
      return new FragmentUnbindPhoneeamilBinding((LinearLayout) rootView, back, linearLayout3,
          linearLayout4, mActionBar, mBind, mBindUserName, mClear, mPwdClear, mSmsCode, mUserName,
          tips);
    }
    // If, say, mSmsCode is absent, id is R.id.mSmsCode, so the message names that id and none of
    // the later views such as mUserName or tips are checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
