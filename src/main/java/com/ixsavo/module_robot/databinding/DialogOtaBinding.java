/*
 * Binds the three text views of the dialog_ota layout, mUpdataTv, ok and otaTitle, to final
 * fields. inflate produces the root and passes it to bind. bind looks up each id in turn and
 * constructs the binding only when all three exist. Otherwise it throws a NullPointerException
 * naming the first missing id.
 */
package com.ixsavo.module_robot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixsavo.module_robot.R;

public final class DialogOtaBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView mUpdataTv;

  @NonNull
  public final AppCompatTextView ok;

  @NonNull
  public final AppCompatTextView otaTitle;

  private DialogOtaBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView mUpdataTv, @NonNull AppCompatTextView ok,
      @NonNull AppCompatTextView otaTitle) {
    this.rootView = rootView;
    this.mUpdataTv = mUpdataTv;
    this.ok = ok;
    this.otaTitle = otaTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogOtaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOtaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false even when a parent is given. Attachment, if requested,
    // happens through addView before the views are bound.
    View root = inflater.inflate(R.layout.dialog_ota, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOtaBinding bind(@NonNull View rootView) {
    int id;
    // id keeps the value of the failing lookup when the block is left early. For example, a
    // missing ok stops the checks there, and otaTitle is never examined.
    missingId: {
      id = R.id.mUpdataTv;
      AppCompatTextView mUpdataTv = ViewBindings.findChildViewById(rootView, id);
      if (mUpdataTv == null) {
        break missingId;
      }

      id = R.id.ok;
      AppCompatTextView ok = ViewBindings.findChildViewById(rootView, id);
      if (ok == null) {
        break missingId;
      }

      id = R.id.otaTitle;
      AppCompatTextView otaTitle = ViewBindings.findChildViewById(rootView, id);
      if (otaTitle == null) {
        break missingId;
      }

      // Casting the root to ConstraintLayout throws a ClassCastException if the layout's top view
      // is another type, even though all three children were found.
      return new DialogOtaBinding((ConstraintLayout) rootView, mUpdataTv, ok, otaTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
