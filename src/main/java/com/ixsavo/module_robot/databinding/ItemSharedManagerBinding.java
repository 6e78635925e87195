/*
 * Binds the views of the item_shared_manager layout, a LinearLayout root holding two image views
 * and one text view, to typed public fields. Both inflate overloads create the view tree and hand
 * its root to bind, and bind can also take a root inflated elsewhere. bind looks up each required
 * child by id in a fixed order and throws on the first one it cannot find, so a built instance
 * never has a null field. The root itself fills both rootView and mDeviceMsg.
 */
package com.ixsavo.module_robot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixsavo.module_robot.R;

public final class ItemSharedManagerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView mBack;

  /**
   * Same object as rootView, because bind casts the root into this field instead of searching for
   * it.
   */
  @NonNull
  public final LinearLayout mDeviceMsg;

  @NonNull
  public final AppCompatTextView mDeviceName;

  @NonNull
  public final AppCompatImageView robotImage;

  /**
   * Private, so instances come only from bind after every lookup has succeeded.
   */
  private ItemSharedManagerBinding(@NonNull LinearLayout rootView, @NonNull AppCompatImageView mBack,
      @NonNull LinearLayout mDeviceMsg, @NonNull AppCompatTextView mDeviceName,
      @NonNull AppCompatImageView robotImage) {
    this.rootView = rootView;
    this.mBack = mBack;
    this.mDeviceMsg = mDeviceMsg;
    this.mDeviceName = mDeviceName;
    this.robotImage = robotImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSharedManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSharedManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params from the
    // parent without adding the view. The add is then done by hand, so attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_shared_manager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSharedManagerBinding bind(@NonNull View rootView) {
    // On the first missing child view, breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.mBack;
      AppCompatImageView mBack = ViewBindings.findChildViewById(rootView, id);
      if (mBack == null) {
        break missingId;
      }

      // findChildViewById searches only below the root, so the root's own id is bound by casting
      // it. A root that is not a LinearLayout fails here with a ClassCastException.
      LinearLayout mDeviceMsg = (LinearLayout) rootView;

      id = R.id.mDeviceName;
      AppCompatTextView mDeviceName = ViewBindings.findChildViewById(rootView, id);
      if (mDeviceName == null) {
        break missingId;
      }

      id = R.id.robotImage;
      AppCompatImageView robotImage = ViewBindings.findChildViewById(rootView, id);
      if (robotImage == null) {
        break missingId;
      }

      return new ItemSharedManagerBinding((LinearLayout) rootView, mBack, mDeviceMsg, mDeviceName,
          robotImage);
    }
    // Example: if robotImage is absent, id still holds R.id.robotImage, so the message names that
    // entry in package:id/robotImage form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
