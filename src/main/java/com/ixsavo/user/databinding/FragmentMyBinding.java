/*
 * Wraps one inflated fragment_my layout and exposes its root ConstraintLayout and nine child views
 * as typed final fields. Both inflate overloads build the view tree and pass its root to bind.
 * bind can also be called on a root inflated elsewhere from the same layout. bind resolves every
 * child by id before the private constructor runs, so an instance is only created with all fields
 * non-null. When a child is missing, no instance exists and a NullPointerException names the first
 * missing id.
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

import com.ixsavo.user.R;

public final class FragmentMyBinding implements ViewBinding {
  /**
   * The view bind received, kept under its concrete type so getRoot can return it without a cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout mAboutUs;

  @NonNull
  public final AppCompatImageView mHead;

  @NonNull
  public final ConstraintLayout mHeadCc;

  @NonNull
  public final ConstraintLayout mHelp;

  @NonNull
  public final AppCompatTextView mName;

  @NonNull
  public final AppCompatTextView mPhone;

  @NonNull
  public final ConstraintLayout mProductSharing;

  @NonNull
  public final ConstraintLayout mRobotShare;

  @NonNull
  public final ConstraintLayout mSetting;

  private FragmentMyBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout mAboutUs,
      @NonNull AppCompatImageView mHead, @NonNull ConstraintLayout mHeadCc,
      @NonNull ConstraintLayout mHelp, @NonNull AppCompatTextView mName,
      @NonNull AppCompatTextView mPhone, @NonNull ConstraintLayout mProductSharing,
      @NonNull ConstraintLayout mRobotShare, @NonNull ConstraintLayout mSetting) {
    this.rootView = rootView;
    this.mAboutUs = mAboutUs;
    this.mHead = mHead;
    this.mHeadCc = mHeadCc;
    this.mHelp = mHelp;
    this.mName = mName;
    this.mPhone = mPhone;
    this.mProductSharing = mProductSharing;
    this.mRobotShare = mRobotShare;
    this.mSetting = mSetting;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false leave the root detached and without layout params from any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets it supply layout params for the root, while false keeps inflate
    // returning the layout root instead of the parent; attaching is done below instead.
    View root = inflater.inflate(R.layout.fragment_my, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, because it is dereferenced here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block
    // with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.mAboutUs;
      // The result's type is taken from this assignment, so a view of another class under this id
      // fails with ClassCastException rather than breaking out.
      ConstraintLayout mAboutUs = ViewBindings.findChildViewById(rootView, id);
      if (mAboutUs == null) {
        break missingId;
      }

      id = R.id.mHead;
      AppCompatImageView mHead = ViewBindings.findChildViewById(rootView, id);
      if (mHead == null) {
        break missingId;
      }

      id = R.id.mHeadCc;
      ConstraintLayout mHeadCc = ViewBindings.findChildViewById(rootView, id);
      if (mHeadCc == null) {
        break missingId;
      }

      id = R.id.mHelp;
      ConstraintLayout mHelp = ViewBindings.findChildViewById(rootView, id);
      if (mHelp == null) {
        break missingId;
      }

      id = R.id.mName;
      AppCompatTextView mName = ViewBindings.findChildViewById(rootView, id);
      if (mName == null) {
        break missingId;
      }

      id = R.id.mPhone;
      AppCompatTextView mPhone = ViewBindings.findChildViewById(rootView, id);
      if (mPhone == null) {
        break missingId;
      }

      id = R.id.mProductSharing;
      ConstraintLayout mProductSharing = ViewBindings.findChildViewById(rootView, id);
      if (mProductSharing == null) {
        break missingId;
      }

      id = R.id.mRobotShare;
      ConstraintLayout mRobotShare = ViewBindings.findChildViewById(rootView, id);
      if (mRobotShare == null) {
        break missingId;
      }

      id = R.id.mSetting;
      ConstraintLayout mSetting = ViewBindings.findChildViewById(rootView, id);
      if (mSetting == null) {
        break missingId;
      }

      // Only reached after all nine lookups succeed; the cast fails with ClassCastException if the
      // root is not a ConstraintLayout.
      return new FragmentMyBinding((ConstraintLayout) rootView, mAboutUs, mHead, mHeadCc, mHelp,
          mName, mPhone, mProductSharing, mRobotShare, mSetting);
    }
    // id still holds the id whose lookup failed: if mAboutUs and mHead are found but mHeadCc is
    // not, id is R.id.mHeadCc, its package:type/entry name goes into the message, and the later
    // views are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
