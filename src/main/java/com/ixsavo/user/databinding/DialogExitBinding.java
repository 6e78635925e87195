/*
 * Binds the dialog_exit layout, rooted in a ConstraintLayout, to its three text views:
 * appCompatTextView14, appCompatTextView15 and mSure. Callers create it with inflate, or wrap an
 * existing tree with bind, which both go through the same id lookups. bind either returns a
 * binding with every field set or throws naming the first absent view. getRoot returns the root
 * typed as ConstraintLayout.
 */
package com.ixsavo.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixsavo.user.R;

public final class DialogExitBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView appCompatTextView14;

  @NonNull
  public final AppCompatTextView appCompatTextView15;

  @NonNull
  public final AppCompatTextView mSure;

  private DialogExitBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView appCompatTextView14,
      @NonNull AppCompatTextView appCompatTextView15, @NonNull AppCompatTextView mSure) {
    this.rootView = rootView;
    this.appCompatTextView14 = appCompatTextView14;
    this.appCompatTextView15 = appCompatTextView15;
    this.mSure = mSure;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogExitBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is returned detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogExitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false, so the call returns this layout's root. attachToParent then decides
    // whether addView runs, and it needs a non-null parent when it does.
    View root = inflater.inflate(R.layout.dialog_exit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogExitBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The ids are searched in the order appCompatTextView14, appCompatTextView15, mSure. If only
    // mSure is absent, the block exits with id equal to R.id.mSure.
    missingId: {
      id = R.id.appCompatTextView14;
      AppCompatTextView appCompatTextView14 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatTextView14 == null) {
        break missingId;
      }

      id = R.id.appCompatTextView15;
      AppCompatTextView appCompatTextView15 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatTextView15 == null) {
        break missingId;
      }

      id = R.id.mSure;
      AppCompatTextView mSure = ViewBindings.findChildViewById(rootView, id);
      if (mSure == null) {
        break missingId;
      }

      // Casting to ConstraintLayout assumes dialog_exit's root type; a different root would throw
      // ClassCastException.
      return new DialogExitBinding((ConstraintLayout) rootView, appCompatTextView14,
          appCompatTextView15, mSure);
    }
    // The resource name of the failed id goes into the exception message, so a broken layout is
    // reported by view name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
