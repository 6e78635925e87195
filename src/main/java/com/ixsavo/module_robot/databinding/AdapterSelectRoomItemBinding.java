/*
 * Wraps the adapter_select_room_item layout, exposing its image and room views along with its
 * root. The constraintLayout field and rootView refer to the same object, so that field needs no
 * lookup and cannot be reported as missing. bind resolves image and then room, and throws a
 * NullPointerException naming the first id not found; inflate builds the tree and passes it to
 * bind.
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

public final class AdapterSelectRoomItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final AppCompatTextView room;

  private AdapterSelectRoomItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayout, @NonNull AppCompatImageView image,
      @NonNull AppCompatTextView room) {
    this.rootView = rootView;
    this.constraintLayout = constraintLayout;
    this.image = image;
    this.room = room;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterSelectRoomItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterSelectRoomItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is added to parent only after inflation, and only when attachToParent is true; in
    // that case parent must be non-null.
    View root = inflater.inflate(R.layout.adapter_select_room_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterSelectRoomItemBinding bind(@NonNull View rootView) {
    // id is assigned only for the image and room lookups, so the message can name only one of
    // those two.
    int id;
    missingId: {
      // The root view itself is the constraintLayout view
      ConstraintLayout constraintLayout = (ConstraintLayout) rootView;

      // Only these two lookups can fail; for example, a layout without room passes the image
      // lookup and then throws with R.id.room's resource name.
      id = R.id.image;
      AppCompatImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.room;
      AppCompatTextView room = ViewBindings.findChildViewById(rootView, id);
      if (room == null) {
        break missingId;
      }

      // The same root is passed twice, once as rootView and once as constraintLayout.
      return new AdapterSelectRoomItemBinding((ConstraintLayout) rootView, constraintLayout, image,
          room);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
