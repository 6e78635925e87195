/*
 * Binds the permissions_item layout, whose root is itself an AppCompatTextView. The root is
 * exposed both as rootView and as bodyItem. bind does no child lookups, so a root of the right
 * type is all it needs.
 */
package com.ixsavo.module_robot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.ixsavo.module_robot.R;

public final class PermissionsItemBinding implements ViewBinding {
  @NonNull
  private final AppCompatTextView rootView;

  /**
   * Same object as rootView, cast from the root in bind.
   */
  @NonNull
  public final AppCompatTextView bodyItem;

  private PermissionsItemBinding(@NonNull AppCompatTextView rootView,
      @NonNull AppCompatTextView bodyItem) {
    this.rootView = rootView;
    this.bodyItem = bodyItem;
  }

  @Override
  @NonNull
  public AppCompatTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static PermissionsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PermissionsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. A requested attach is done by hand below and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.permissions_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PermissionsItemBinding bind(@NonNull View rootView) {
    // The annotation does not stop a caller passing null, so this check fails early with a named
    // message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not an AppCompatTextView throws a ClassCastException here, before any
    // instance is built.
    AppCompatTextView bodyItem = (AppCompatTextView) rootView;

    return new PermissionsItemBinding((AppCompatTextView) rootView, bodyItem);
  }
}
