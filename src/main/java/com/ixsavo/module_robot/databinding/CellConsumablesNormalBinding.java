/*
 * Binds the cell_consumables_normal layout, a LinearLayout root, to two image views, an inner
 * LinearLayout and two text views named name and surplusTime. inflate creates the view tree and
 * delegates to bind; bind finds every child by id and constructs the binding only when all five
 * exist, otherwise it throws naming the missing id.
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

public final class CellConsumablesNormalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView appCompatImageView11;

  @NonNull
  public final LinearLayout ll2;

  @NonNull
  public final AppCompatImageView mImageView;

  @NonNull
  public final AppCompatTextView name;

  @NonNull
  public final AppCompatTextView surplusTime;

  /**
   * Private so that the only way to get an instance is through bind, which has already checked
   * each argument for null.
   */
  private CellConsumablesNormalBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView appCompatImageView11, @NonNull LinearLayout ll2,
      @NonNull AppCompatImageView mImageView, @NonNull AppCompatTextView name,
      @NonNull AppCompatTextView surplusTime) {
    this.rootView = rootView;
    this.appCompatImageView11 = appCompatImageView11;
    this.ll2 = ll2;
    this.mImageView = mImageView;
    this.name = name;
    this.surplusTime = surplusTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the root gets no container layout parameters and is not attached
   * anywhere.
   */
  @NonNull
  public static CellConsumablesNormalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only supplies layout parameters during inflation; attaching is done by addView,
   * which requires parent to be non-null when attachToParent is true.
   */
  @NonNull
  public static CellConsumablesNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.cell_consumables_normal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellConsumablesNormalBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to report its resource name.
    int id;
    // The order of lookups decides which id is reported; a layout missing both ll2 and
    // surplus_time reports ll2.
    missingId: {
      id = R.id.appCompatImageView11;
      AppCompatImageView appCompatImageView11 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatImageView11 == null) {
        break missingId;
      }

      id = R.id.ll2;
      LinearLayout ll2 = ViewBindings.findChildViewById(rootView, id);
      if (ll2 == null) {
        break missingId;
      }

      id = R.id.mImageView;
      AppCompatImageView mImageView = ViewBindings.findChildViewById(rootView, id);
      if (mImageView == null) {
        break missingId;
      }

      id = R.id.name;
      AppCompatTextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.surplus_time;
      AppCompatTextView surplusTime = ViewBindings.findChildViewById(rootView, id);
      if (surplusTime == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the root is not a LinearLayout, even when every
      // child was found.
      return new CellConsumablesNormalBinding((LinearLayout) rootView, appCompatImageView11, ll2,
          mImageView, name, surplusTime);
    }
    // id holds the failed lookup, so the exception text ends with that id's resource name, such as
    // "…:id/surplus_time".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
