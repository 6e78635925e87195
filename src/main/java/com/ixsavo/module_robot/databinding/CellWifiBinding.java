/*
 * Binds the cell_wifi layout, a LinearLayout root, to one text view, mWifiNameCell. inflate
 * delegates to bind, which constructs the binding or throws when that text view is missing.
 */
package com.ixsavo.module_robot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixsavo.module_robot.R;

public final class CellWifiBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView mWifiNameCell;

  private CellWifiBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView mWifiNameCell) {
    this.rootView = rootView;
    this.mWifiNameCell = mWifiNameCell;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the root is created without container layout parameters.
   */
  @NonNull
  public static CellWifiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent shapes layout parameters only; addView does the attaching, so attachToParent true
   * with a null parent fails.
   */
  @NonNull
  public static CellWifiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.cell_wifi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellWifiBinding bind(@NonNull View rootView) {
    // Only one id is checked, so a missing view always yields a message ending in mWifiNameCell.
    int id;
    missingId: {
      id = R.id.mWifiNameCell;
      AppCompatTextView mWifiNameCell = ViewBindings.findChildViewById(rootView, id);
      if (mWifiNameCell == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here.
      return new CellWifiBinding((LinearLayout) rootView, mWifiNameCell);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
