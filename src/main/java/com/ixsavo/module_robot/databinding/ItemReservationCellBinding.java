/*
 * Binds the reservation list-cell layout, exposing a mode text view, a switch image and a time
 * text view under a LinearLayout root. inflate builds the tree from the layout resource and passes
 * its root to bind. bind resolves the three ids in order and either builds the binding or throws
 * naming the first id it could not find.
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

public final class ItemReservationCellBinding implements ViewBinding {
  /**
   * Root of the cell; bind casts to LinearLayout only after all three lookups succeed, so a
   * missing child is reported before a wrong root type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView mMode;

  @NonNull
  public final AppCompatImageView mSwitch;

  @NonNull
  public final AppCompatTextView mTime;

  private ItemReservationCellBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView mMode, @NonNull AppCompatImageView mSwitch,
      @NonNull AppCompatTextView mTime) {
    this.rootView = rootView;
    this.mMode = mMode;
    this.mSwitch = mSwitch;
    this.mTime = mTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReservationCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReservationCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach off so parent only supplies layout params, then attaches explicitly;
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_reservation_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so if a view is missing the exception is thrown with the root
    // already in parent.
    return bind(root);
  }

  @NonNull
  public static ItemReservationCellBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with its id when the view is missing.
    int id;
    missingId: {
      id = R.id.mMode;
      AppCompatTextView mMode = ViewBindings.findChildViewById(rootView, id);
      if (mMode == null) {
        break missingId;
      }

      id = R.id.mSwitch;
      // Each lookup assigns to its declared type, so a view of another class under this id throws
      // ClassCastException instead of reaching the null check.
      AppCompatImageView mSwitch = ViewBindings.findChildViewById(rootView, id);
      if (mSwitch == null) {
        break missingId;
      }

      id = R.id.mTime;
      AppCompatTextView mTime = ViewBindings.findChildViewById(rootView, id);
      if (mTime == null) {
        break missingId;
      }

      return new ItemReservationCellBinding((LinearLayout) rootView, mMode, mSwitch, mTime);
    }
    // For example, if mMode is found but mSwitch is not, id is R.id.mSwitch and the message names
    // that id's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
