/*
 * Binds the dialog_ota_failed layout, whose root is a LinearLayout, to three typed text-view
 * fields: mContent, mGetIt and mTitle. Both inflate overloads end in bind. bind requires every id
 * to be present before it calls the private constructor, and otherwise throws a
 * NullPointerException naming the first absent one.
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

public final class DialogOtaFailedBinding implements ViewBinding {
  /**
   * Typed as LinearLayout, unlike the ConstraintLayout roots of the other dialog bindings here.
   * bind's cast depends on the layout keeping that root type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView mContent;

  @NonNull
  public final AppCompatTextView mGetIt;

  @NonNull
  public final AppCompatTextView mTitle;

  private DialogOtaFailedBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView mContent, @NonNull AppCompatTextView mGetIt,
      @NonNull AppCompatTextView mTitle) {
    this.rootView = rootView;
    this.mContent = mContent;
    this.mGetIt = mGetIt;
    this.mTitle = mTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogOtaFailedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOtaFailedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // During inflation the parent is used only to build layout params. Adding the root to the
    // parent is done separately when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_ota_failed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOtaFailedBinding bind(@NonNull View rootView) {
    int id;
    // Checked in the order mContent, mGetIt, mTitle. If more than one is missing, only the first
    // appears in the exception message.
    missingId: {
      id = R.id.mContent;
      AppCompatTextView mContent = ViewBindings.findChildViewById(rootView, id);
      if (mContent == null) {
        break missingId;
      }

      id = R.id.mGetIt;
      AppCompatTextView mGetIt = ViewBindings.findChildViewById(rootView, id);
      if (mGetIt == null) {
        break missingId;
      }

      id = R.id.mTitle;
      AppCompatTextView mTitle = ViewBindings.findChildViewById(rootView, id);
      if (mTitle == null) {
        break missingId;
      }

      return new DialogOtaFailedBinding((LinearLayout) rootView, mContent, mGetIt, mTitle);
    }
    // The failing id is turned into its resource name. This throws Resources.NotFoundException if
    // the id has no name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
