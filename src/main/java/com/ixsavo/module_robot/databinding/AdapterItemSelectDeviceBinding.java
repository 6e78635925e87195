/*
 * Wraps the adapter_item_select_device layout, whose root is a ConstraintLayout, with final fields
 * for its icon, item container and name views. inflate builds the tree and passes it to bind,
 * which checks the three ids in order. bind returns a binding only when all three views are
 * present; otherwise it throws a NullPointerException that names the first missing id.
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

public final class AdapterItemSelectDeviceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView deviceIcon;

  @NonNull
  public final ConstraintLayout deviceItem;

  @NonNull
  public final AppCompatTextView deviceName;

  private AdapterItemSelectDeviceBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView deviceIcon, @NonNull ConstraintLayout deviceItem,
      @NonNull AppCompatTextView deviceName) {
    this.rootView = rootView;
    this.deviceIcon = deviceIcon;
    this.deviceItem = deviceItem;
    this.deviceName = deviceName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterItemSelectDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterItemSelectDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is added to parent only after inflation, and only when attachToParent is true; in
    // that case parent must be non-null.
    View root = inflater.inflate(R.layout.adapter_item_select_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterItemSelectDeviceBinding bind(@NonNull View rootView) {
    // id records the lookup in progress, so the error message names the exact view that was
    // absent.
    int id;
    // A break jumps past the return to the throw, so a half-filled binding is never built.
    missingId: {
      id = R.id.deviceIcon;
      AppCompatImageView deviceIcon = ViewBindings.findChildViewById(rootView, id);
      if (deviceIcon == null) {
        break missingId;
      }

      id = R.id.deviceItem;
      ConstraintLayout deviceItem = ViewBindings.findChildViewById(rootView, id);
      if (deviceItem == null) {
        break missingId;
      }

      id = R.id.deviceName;
      AppCompatTextView deviceName = ViewBindings.findChildViewById(rootView, id);
      if (deviceName == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout.
      return new AdapterItemSelectDeviceBinding((ConstraintLayout) rootView, deviceIcon,
          deviceItem, deviceName);
    }
    // For example, if deviceName is missing, the first two lookups succeed, id is R.id.deviceName,
    // and that resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
