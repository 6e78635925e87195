/*
 * Gives typed access to the cell_reservation layout: a LinearLayout root with the AppCompat views
 * mMode, mSwitch and mTime. inflate creates the hierarchy and bind matches each id to its field.
 * bind returns only when all three are present; a missing one ends the call with a
 * NullPointerException that names it.
 */
package com.ixsavo.user.databinding;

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

import com.ixsavo.user.R;

public final class CellReservationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView mMode;

  @NonNull
  public final AppCompatImageView mSwitch;

  @NonNull
  public final AppCompatTextView mTime;

  /**
   * Private, so only bind constructs an instance, and only after all lookups succeed; every field
   * is therefore non-null.
   */
  private CellReservationBinding(@NonNull LinearLayout rootView, @NonNull AppCompatTextView mMode,
      @NonNull AppCompatImageView mSwitch, @NonNull AppCompatTextView mTime) {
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
  public static CellReservationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellReservationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the returned view is the layout root that bind expects, not
    // parent. parent is still used to build the root's layout params.
    View root = inflater.inflate(R.layout.cell_reservation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellReservationBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // Lookup order is mMode, mSwitch, mTime, and only the first absent view is reported. For
    // example, if both mSwitch and mTime are missing, the message names mSwitch.
    missingId: {
      id = R.id.mMode;
      AppCompatTextView mMode = ViewBindings.findChildViewById(rootView, id);
      if (mMode == null) {
        break missingId;
      }

      id = R.id.mSwitch;
      AppCompatImageView mSwitch = ViewBindings.findChildViewById(rootView, id);
      if (mSwitch == null) {
        break missingId;
      }

      id = R.id.mTime;
      AppCompatTextView mTime = ViewBindings.findChildViewById(rootView, id);
      if (mTime == null) {
        break missingId;
      }

      return new CellReservationBinding((LinearLayout) rootView, mMode, mSwitch, mTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
