/*
 * Wraps the reservation_arrow layout, whose single view is an AppCompatImageView root. No child
 * views are bound, so the binding only gives typed access to that root through getRoot.
 */
package com.ixsavo.module_robot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.ixsavo.module_robot.R;

public final class ReservationArrowBinding implements ViewBinding {
  @NonNull
  private final AppCompatImageView rootView;

  private ReservationArrowBinding(@NonNull AppCompatImageView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public AppCompatImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ReservationArrowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReservationArrowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching applies the parent's layout params. An attach
    // then needs a non-null parent.
    View root = inflater.inflate(R.layout.reservation_arrow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReservationArrowBinding bind(@NonNull View rootView) {
    // The annotation does not stop a caller passing null, so this gives an early, named failure.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast requires the layout's only view to be an AppCompatImageView, or a
    // ClassCastException is thrown.
    return new ReservationArrowBinding((AppCompatImageView) rootView);
  }
}
