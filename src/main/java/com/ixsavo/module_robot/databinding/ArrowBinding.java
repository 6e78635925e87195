/*
 * Wraps the arrow layout, whose whole tree is a single ImageView with no child views to look up.
 * inflate builds it and passes it to bind, which checks for null and casts the view, so getRoot
 * returns that ImageView.
 */
package com.ixsavo.module_robot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixsavo.module_robot.R;

public final class ArrowBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  private ArrowBinding(@NonNull ImageView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ArrowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ArrowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.arrow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ArrowBinding bind(@NonNull View rootView) {
    // No lookups run before the cast, and casting null does not throw, so without this check a
    // binding with a null root could be built.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast requires the root to be an ImageView; any other view type throws
    // ClassCastException.
    return new ArrowBinding((ImageView) rootView);
  }
}
