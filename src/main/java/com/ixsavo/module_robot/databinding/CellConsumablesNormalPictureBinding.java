/*
 * Binds the cell_consumables_normal_picture layout, a LinearLayout root, to its single mImageView.
 * Both inflate overloads delegate to bind, which either returns the binding or throws when the
 * image view is absent.
 */
package com.ixsavo.module_robot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixsavo.module_robot.R;

public final class CellConsumablesNormalPictureBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView mImageView;

  private CellConsumablesNormalPictureBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView mImageView) {
    this.rootView = rootView;
    this.mImageView = mImageView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so no layout parameters come from a container and the view stays
   * unattached.
   */
  @NonNull
  public static CellConsumablesNormalPictureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent, since addView is called on it after inflation.
   */
  @NonNull
  public static CellConsumablesNormalPictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.cell_consumables_normal_picture, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellConsumablesNormalPictureBinding bind(@NonNull View rootView) {
    // With a single lookup, a failure here always reports mImageView in the exception message.
    int id;
    missingId: {
      id = R.id.mImageView;
      AppCompatImageView mImageView = ViewBindings.findChildViewById(rootView, id);
      if (mImageView == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new CellConsumablesNormalPictureBinding((LinearLayout) rootView, mImageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
