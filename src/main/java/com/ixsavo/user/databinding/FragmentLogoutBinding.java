/*
 * Holds typed references for the fragment_logout layout: a LinearLayout root plus three
 * descendants resolved by id. Either inflate overload builds the tree, adds it to a parent only
 * when asked, and passes the root to bind. bind looks up mActionBar, mLogoutUserId and mRemove in
 * that order and reports the first one missing with a NullPointerException naming its id.
 */
package com.ixsavo.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixsavo.module_base.view.ActionBar;
import com.ixsavo.user.R;

public final class FragmentLogoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * ll is the root itself, not a child, so ll and getRoot return the same LinearLayout.
   */
  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final ActionBar mActionBar;

  @NonNull
  public final AppCompatTextView mLogoutUserId;

  @NonNull
  public final AppCompatTextView mRemove;

  private FragmentLogoutBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout ll,
      @NonNull ActionBar mActionBar, @NonNull AppCompatTextView mLogoutUserId,
      @NonNull AppCompatTextView mRemove) {
    this.rootView = rootView;
    this.ll = ll;
    this.mActionBar = mActionBar;
    this.mLogoutUserId = mLogoutUserId;
    this.mRemove = mRemove;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLogoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLogoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_logout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLogoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view, which is reported below.
    int id;
    missingId: {
      // The root is cast before any lookup, so a root that is not a LinearLayout fails with
      // ClassCastException even when all children are present.
      LinearLayout ll = (LinearLayout) rootView;

      id = R.id.mActionBar;
      // ActionBar comes from com.ixsavo.module_base.view, so the view under this id must be that
      // class or bind throws a ClassCastException.
      ActionBar mActionBar = ViewBindings.findChildViewById(rootView, id);
      if (mActionBar == null) {
        break missingId;
      }

      id = R.id.mLogoutUserId;
      AppCompatTextView mLogoutUserId = ViewBindings.findChildViewById(rootView, id);
      if (mLogoutUserId == null) {
        break missingId;
      }

      id = R.id.mRemove;
      AppCompatTextView mRemove = ViewBindings.findChildViewById(rootView, id);
      if (mRemove == null) {
        break missingId;
      }

      // rootView is passed twice, once as the root and once as ll.
      return new FragmentLogoutBinding((LinearLayout) rootView, ll, mActionBar, mLogoutUserId,
          mRemove);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
