/*
 * Gives typed access to the device_listview_item row: a FrameLayout root with an action button, an
 * icon and two text views. The inflate overloads create the row and end in bind, which resolves
 * each child by id and throws on the first one absent, so a returned binding has every field set.
 */
package com.ixsavo.module_robot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixsavo.module_robot.R;

public final class DeviceListviewItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Same object as rootView: bind assigns the cast root here instead of searching for a child.
   */
  @NonNull
  public final FrameLayout line1;

  @NonNull
  public final Button listItemDeviceAction;

  @NonNull
  public final AppCompatImageView listItemDeviceIcon;

  @NonNull
  public final AppCompatTextView listItemDeviceMac;

  @NonNull
  public final AppCompatTextView listItemDeviceName;

  private DeviceListviewItemBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout line1,
      @NonNull Button listItemDeviceAction, @NonNull AppCompatImageView listItemDeviceIcon,
      @NonNull AppCompatTextView listItemDeviceMac,
      @NonNull AppCompatTextView listItemDeviceName) {
    this.rootView = rootView;
    this.line1 = line1;
    this.listItemDeviceAction = listItemDeviceAction;
    this.listItemDeviceIcon = listItemDeviceIcon;
    this.listItemDeviceMac = listItemDeviceMac;
    this.listItemDeviceName = listItemDeviceName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeviceListviewItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeviceListviewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false while parent still supplies layout params; attaching happens below,
    // and a null parent with attachToParent true makes addView throw.
    View root = inflater.inflate(R.layout.device_listview_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeviceListviewItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // A root that is not a FrameLayout throws ClassCastException here, before any child lookup.
      FrameLayout line1 = (FrameLayout) rootView;

      // id is set before each lookup so a break leaves it naming the absent view; with the button
      // found but the icon missing, id is R.id.list_item_device_icon when the exception is built.
      id = R.id.list_item_device_action;
      Button listItemDeviceAction = ViewBindings.findChildViewById(rootView, id);
      if (listItemDeviceAction == null) {
        break missingId;
      }

      id = R.id.list_item_device_icon;
      AppCompatImageView listItemDeviceIcon = ViewBindings.findChildViewById(rootView, id);
      if (listItemDeviceIcon == null) {
        break missingId;
      }

      id = R.id.list_item_device_mac;
      AppCompatTextView listItemDeviceMac = ViewBindings.findChildViewById(rootView, id);
      if (listItemDeviceMac == null) {
        break missingId;
      }

      id = R.id.list_item_device_name;
      AppCompatTextView listItemDeviceName = ViewBindings.findChildViewById(rootView, id);
      if (listItemDeviceName == null) {
        break missingId;
      }

      return new DeviceListviewItemBinding((FrameLayout) rootView, line1, listItemDeviceAction,
          listItemDeviceIcon, listItemDeviceMac, listItemDeviceName);
    }
    // getResourceName turns that id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
