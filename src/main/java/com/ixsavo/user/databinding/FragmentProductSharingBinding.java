/*
 * Binds the fragment_product_sharing layout, whose root is a LinearLayout, to an action bar and
 * four ConstraintLayout children. Inflation always ends in bind, which resolves each child once
 * and fails on the first one that is absent, naming its resource.
 */
package com.ixsavo.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixsavo.module_base.view.ActionBar;
import com.ixsavo.user.R;

public final class FragmentProductSharingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final ActionBar mActionBar;

  @NonNull
  public final ConstraintLayout mChanpin;

  @NonNull
  public final ConstraintLayout mGongneng;

  @NonNull
  public final ConstraintLayout mMaintain;

  @NonNull
  public final ConstraintLayout mQuestion;

  private FragmentProductSharingBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout ll,
      @NonNull ActionBar mActionBar, @NonNull ConstraintLayout mChanpin,
      @NonNull ConstraintLayout mGongneng, @NonNull ConstraintLayout mMaintain,
      @NonNull ConstraintLayout mQuestion) {
    this.rootView = rootView;
    this.ll = ll;
    this.mActionBar = mActionBar;
    this.mChanpin = mChanpin;
    this.mGongneng = mGongneng;
    this.mMaintain = mMaintain;
    this.mQuestion = mQuestion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProductSharingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to resolve the root's layout params against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProductSharingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView rather than by the inflater, which needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_product_sharing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProductSharingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is cast before any lookup, so a root that is not a LinearLayout throws
      // ClassCastException at once; no id is set for it because it is never searched for.
      LinearLayout ll = (LinearLayout) rootView;

      id = R.id.mActionBar;
      ActionBar mActionBar = ViewBindings.findChildViewById(rootView, id);
      if (mActionBar == null) {
        break missingId;
      }

      id = R.id.mChanpin;
      ConstraintLayout mChanpin = ViewBindings.findChildViewById(rootView, id);
      if (mChanpin == null) {
        break missingId;
      }

      id = R.id.mGongneng;
      ConstraintLayout mGongneng = ViewBindings.findChildViewById(rootView, id);
      if (mGongneng == null) {
        break missingId;
      }

      id = R.id.mMaintain;
      ConstraintLayout mMaintain = ViewBindings.findChildViewById(rootView, id);
      if (mMaintain == null) {
        break missingId;
      }

      id = R.id.mQuestion;
      ConstraintLayout mQuestion = ViewBindings.findChildViewById(rootView, id);
      if (mQuestion == null) {
        break missingId;
      }

      // Reached only when all four ConstraintLayout lookups and the action bar lookup succeed.
      return new FragmentProductSharingBinding((LinearLayout) rootView, ll, mActionBar, mChanpin,
          mGongneng, mMaintain, mQuestion);
    }
    // id holds the last id looked up, so the message names the first missing view, for example one
    // ending in ":id/mMaintain".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
