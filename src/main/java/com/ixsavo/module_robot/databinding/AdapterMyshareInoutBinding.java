/*
 * Wraps the adapter_myshare_inout layout, whose root is a ConstraintLayout, with final fields for
 * a name, a take-over label, a user id and a user image. The four ids and the order of their
 * lookups are the same as in AdapterMyShareListBinding, but they are resolved against this layout.
 * bind builds the object only if every view is found, and otherwise throws a NullPointerException
 * that names the first missing id.
 */
package com.ixsavo.module_robot.databinding;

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

import com.ixsavo.module_robot.R;

public final class AdapterMyshareInoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView mName;

  @NonNull
  public final AppCompatTextView mTakeOver;

  @NonNull
  public final AppCompatTextView mUserId;

  @NonNull
  public final AppCompatImageView mUserImage;

  private AdapterMyshareInoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView mName, @NonNull AppCompatTextView mTakeOver,
      @NonNull AppCompatTextView mUserId, @NonNull AppCompatImageView mUserImage) {
    this.rootView = rootView;
    this.mName = mName;
    this.mTakeOver = mTakeOver;
    this.mUserId = mUserId;
    this.mUserImage = mUserImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterMyshareInoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterMyshareInoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is inflated detached, and the root is added to parent only when attachToParent is
    // true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.adapter_myshare_inout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterMyshareInoutBinding bind(@NonNull View rootView) {
    // id records the lookup in progress, so the message after the block names the exact view that
    // was missing.
    int id;
    // Each failed lookup breaks out to the throw, so a binding is built only with all four views.
    missingId: {
      id = R.id.mName;
      AppCompatTextView mName = ViewBindings.findChildViewById(rootView, id);
      if (mName == null) {
        break missingId;
      }

      id = R.id.mTakeOver;
      AppCompatTextView mTakeOver = ViewBindings.findChildViewById(rootView, id);
      if (mTakeOver == null) {
        break missingId;
      }

      id = R.id.mUserId;
      AppCompatTextView mUserId = ViewBindings.findChildViewById(rootView, id);
      if (mUserId == null) {
        break missingId;
      }

      id = R.id.mUserImage;
      AppCompatImageView mUserImage = ViewBindings.findChildViewById(rootView, id);
      if (mUserImage == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other type throws
      // ClassCastException.
      return new AdapterMyshareInoutBinding((ConstraintLayout) rootView, mName, mTakeOver, mUserId,
          mUserImage);
    }
    // For example, if mName is absent, the very first lookup fails and the message carries
    // R.id.mName's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
