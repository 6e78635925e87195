/*
 * Holds typed references to the child views of the fragment_other_login_unbind layout, so callers
 * avoid repeated id lookups. Both inflate overloads build the view tree and pass its root to bind.
 * bind finds each required child once, in a fixed order, and hands them all to the private
 * constructor. bind can also be called directly on a root inflated elsewhere. The object keeps no
 * state beyond these final references, which stay tied to the one view tree they were found in.
 */
package com.ixsavo.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixsavo.module_base.view.ActionBar;
import com.ixsavo.user.R;

public final class FragmentOtherLoginUnbindBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView appCompatImageView;

  @NonNull
  public final AppCompatTextView appCompatTextView3;

  @NonNull
  public final ConstraintLayout constraintLayout3;

  /**
   * Not found by id but taken from the root itself, so any change made through ll is made to the
   * view getRoot returns.
   */
  @NonNull
  public final ConstraintLayout ll;

  @NonNull
  public final ActionBar mActionBar;

  @NonNull
  public final AppCompatTextView mQQBindTv;

  @NonNull
  public final AppCompatImageView mQQSwitchIv;

  @NonNull
  public final AppCompatTextView mWXBindTv;

  @NonNull
  public final AppCompatImageView mWXSwitchIv;

  @NonNull
  public final AppCompatImageView qqIv;

  @NonNull
  public final View view;

  @NonNull
  public final View view5;

  private FragmentOtherLoginUnbindBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView appCompatImageView, @NonNull AppCompatTextView appCompatTextView3,
      @NonNull ConstraintLayout constraintLayout3, @NonNull ConstraintLayout ll,
      @NonNull ActionBar mActionBar, @NonNull AppCompatTextView mQQBindTv,
      @NonNull AppCompatImageView mQQSwitchIv, @NonNull AppCompatTextView mWXBindTv,
      @NonNull AppCompatImageView mWXSwitchIv, @NonNull AppCompatImageView qqIv,
      @NonNull View view, @NonNull View view5) {
    this.rootView = rootView;
    this.appCompatImageView = appCompatImageView;
    this.appCompatTextView3 = appCompatTextView3;
    this.constraintLayout3 = constraintLayout3;
    this.ll = ll;
    this.mActionBar = mActionBar;
    this.mQQBindTv = mQQBindTv;
    this.mQQSwitchIv = mQQSwitchIv;
    this.mWXBindTv = mWXBindTv;
    this.mWXSwitchIv = mWXSwitchIv;
    this.qqIv = qqIv;
    this.view = view;
    this.view5 = view5;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOtherLoginUnbindBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the layout params declared on the XML root are not resolved
    // against any container, and the result is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOtherLoginUnbindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attach to false lets the inflater build the root's layout
    // params from parent, but leaves attaching to the explicit addView below; parent must be
    // non-null whenever attachToParent is true, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_other_login_unbind, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOtherLoginUnbindBinding bind(@NonNull View rootView) {
    // Always holds the resource id of the latest lookup, so when a lookup returns null and the
    // block is left, the message below names exactly that view.
    int id;
    // A break out of this labeled block is the only way to reach the exception; the return at its
    // end runs only when every lookup found its view.
    missingId: {
      id = R.id.appCompatImageView;
      AppCompatImageView appCompatImageView = ViewBindings.findChildViewById(rootView, id);
      if (appCompatImageView == null) {
        break missingId;
      }

      id = R.id.appCompatTextView3;
      AppCompatTextView appCompatTextView3 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatTextView3 == null) {
        break missingId;
      }

      id = R.id.constraintLayout3;
      ConstraintLayout constraintLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout3 == null) {
        break missingId;
      }

      // The root is cast here, between lookups, so a root that is not a ConstraintLayout throws
      // ClassCastException before mActionBar and the later views are checked.
      ConstraintLayout ll = (ConstraintLayout) rootView;

      id = R.id.mActionBar;
      ActionBar mActionBar = ViewBindings.findChildViewById(rootView, id);
      if (mActionBar == null) {
        break missingId;
      }

      id = R.id.mQQBindTv;
      AppCompatTextView mQQBindTv = ViewBindings.findChildViewById(rootView, id);
      if (mQQBindTv == null) {
        break missingId;
      }

      id = R.id.mQQSwitchIv;
      AppCompatImageView mQQSwitchIv = ViewBindings.findChildViewById(rootView, id);
      if (mQQSwitchIv == null) {
        break missingId;
      }

      id = R.id.mWXBindTv;
      AppCompatTextView mWXBindTv = ViewBindings.findChildViewById(rootView, id);
      if (mWXBindTv == null) {
        break missingId;
      }

      id = R.id.mWXSwitchIv;
      AppCompatImageView mWXSwitchIv = ViewBindings.findChildViewById(rootView, id);
      if (mWXSwitchIv == null) {
        break missingId;
      }

      id = R.id.qqIv;
      AppCompatImageView qqIv = ViewBindings.findChildViewById(rootView, id);
      if (qqIv == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.view5;
      View view5 = ViewBindings.findChildViewById(rootView, id);
      if (view5 == null) {
        break missingId;
      }

      // The root is cast a second time for rootView, so rootView and ll end up as one object.
      return new FragmentOtherLoginUnbindBinding((ConstraintLayout) rootView, appCompatImageView,
          appCompatTextView3, constraintLayout3, ll, mActionBar, mQQBindTv, mQQSwitchIv, mWXBindTv,
          mWXSwitchIv, qqIv, view, view5);
    }
    // getResourceName turns the numeric id into the "package:id/entry" form, so if mQQBindTv were
    // the first absent view the message would end in ":id/mQQBindTv".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
