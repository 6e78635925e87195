/*
 * Binds the deviceadd_no_support_device layout: a ConstraintLayout root with an image view ivFail
 * and a text view tvTitle. inflate creates the view tree and passes it to bind, which looks up
 * both children by id in order and throws if either is absent, so every instance returned has both
 * fields non-null.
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

public final class DeviceaddNoSupportDeviceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivFail;

  @NonNull
  public final AppCompatTextView tvTitle;

  private DeviceaddNoSupportDeviceBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivFail, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.ivFail = ivFail;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeviceaddNoSupportDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeviceaddNoSupportDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.deviceadd_no_support_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeviceaddNoSupportDeviceBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // id is updated before each lookup so the break leaves it naming the absent view; if iv_fail
      // is present but tv_title is not, the second check breaks with id equal to R.id.tv_title.
      id = R.id.iv_fail;
      AppCompatImageView ivFail = ViewBindings.findChildViewById(rootView, id);
      if (ivFail == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new DeviceaddNoSupportDeviceBinding((ConstraintLayout) rootView, ivFail, tvTitle);
    }
    // Only reached via break; the resource name of the missing id makes the NullPointerException
    // message point at the layout entry that has to exist.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
