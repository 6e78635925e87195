/*
 * Holds typed references for fragment_logout_reason: its LinearLayout root, exposed both through
 * getRoot and ll, and five descendants including an EditText and a RecyclerView. inflate builds
 * the tree and forwards the root to bind. bind checks mActionBar, mLogoutUserId, mOtherTv,
 * mRecyclerView and mSureRemove in that order. It stops at the first absent id and throws a
 * NullPointerException carrying that id's resource name.
 */
package com.ixsavo.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixsavo.module_base.view.ActionBar;
import com.ixsavo.user.R;

public final class FragmentLogoutReasonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final ActionBar mActionBar;

  @NonNull
  public final AppCompatTextView mLogoutUserId;

  @NonNull
  public final EditText mOtherTv;

  /**
   * Stored as found, with no adapter or layout manager set here. Callers must supply both before
   * the list can show items.
   */
  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final AppCompatTextView mSureRemove;

  private FragmentLogoutReasonBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout ll,
      @NonNull ActionBar mActionBar, @NonNull AppCompatTextView mLogoutUserId,
      @NonNull EditText mOtherTv, @NonNull RecyclerView mRecyclerView,
      @NonNull AppCompatTextView mSureRemove) {
    this.rootView = rootView;
    this.ll = ll;
    this.mActionBar = mActionBar;
    this.mLogoutUserId = mLogoutUserId;
    this.mOtherTv = mOtherTv;
    this.mRecyclerView = mRecyclerView;
    this.mSureRemove = mSureRemove;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLogoutReasonBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes from the layout file are not turned into
    // layout parameters until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLogoutReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_logout_reason, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLogoutReasonBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view, which is reported below.
    int id;
    missingId: {
      // The cast comes first, so a root that is not a LinearLayout throws ClassCastException
      // before any child is checked.
      LinearLayout ll = (LinearLayout) rootView;

      id = R.id.mActionBar;
      ActionBar mActionBar = ViewBindings.findChildViewById(rootView, id);
      if (mActionBar == null) {
        break missingId;
      }

      id = R.id.mLogoutUserId;
      AppCompatTextView mLogoutUserId = ViewBindings.findChildViewById(rootView, id);
      if (mLogoutUserId == null) {
        break missingId;
      }

      id = R.id.mOtherTv;
      // The cast accepts any EditText subclass under this id; a view that is not an EditText
      // throws ClassCastException here.
      EditText mOtherTv = ViewBindings.findChildViewById(rootView, id);
      if (mOtherTv == null) {
        break missingId;
      }

      id = R.id.mRecyclerView;
      RecyclerView mRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerView == null) {
        break missingId;
      }

      id = R.id.mSureRemove;
      AppCompatTextView mSureRemove = ViewBindings.findChildViewById(rootView, id);
      if (mSureRemove == null) {
        break missingId;
      }

      return new FragmentLogoutReasonBinding((LinearLayout) rootView, ll, mActionBar,
          mLogoutUserId, mOtherTv, mRecyclerView, mSureRemove);
    }
    // Only the first missing id is named. For instance, with mOtherTv and mSureRemove both absent,
    // the message names mOtherTv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
