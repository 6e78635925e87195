/*
 * Wraps the include_no_datas layout, a LinearLayout root holding an image and a message text view,
 * as typed fields. inflate inflates the layout and passes the root to bind, which looks up both
 * children and either returns a binding or throws naming the first missing id.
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

public final class IncludeNoDatasBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as the private rootView, since bind uses the cast root for both.
   */
  @NonNull
  public final LinearLayout mEmpty;

  @NonNull
  public final AppCompatImageView mNoData;

  @NonNull
  public final AppCompatTextView mNoDataMsg;

  private IncludeNoDatasBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout mEmpty,
      @NonNull AppCompatImageView mNoData, @NonNull AppCompatTextView mNoDataMsg) {
    this.rootView = rootView;
    this.mEmpty = mEmpty;
    this.mNoData = mNoData;
    this.mNoDataMsg = mNoDataMsg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeNoDatasBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeNoDatasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent because addView is called on it; the parent
    // is passed to the inflater only so the root gets matching LayoutParams.
    View root = inflater.inflate(R.layout.include_no_datas, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeNoDatasBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // A root that is not a LinearLayout throws ClassCastException here, before either child is
      // checked.
      LinearLayout mEmpty = (LinearLayout) rootView;

      id = R.id.mNoData;
      // mNoData is checked before mNoDataMsg, so if both are absent the error names mNoData.
      AppCompatImageView mNoData = ViewBindings.findChildViewById(rootView, id);
      if (mNoData == null) {
        break missingId;
      }

      id = R.id.mNoDataMsg;
      AppCompatTextView mNoDataMsg = ViewBindings.findChildViewById(rootView, id);
      if (mNoDataMsg == null) {
        break missingId;
      }

      return new IncludeNoDatasBinding((LinearLayout) rootView, mEmpty, mNoData, mNoDataMsg);
    }
    // Produces, for example, "Missing required view with ID:
    // com.ixsavo.module_robot:id/mNoDataMsg".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
