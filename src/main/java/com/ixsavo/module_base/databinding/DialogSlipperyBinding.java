/*
 * Gives typed, final references to the four required children of the dialog_slippery layout. Both
 * inflate overloads build the tree and pass its root to bind. bind looks each child up by id in a
 * fixed order and throws at the first one that is absent, so a returned object never holds a null
 * view.
 */
package com.ixsavo.module_base.databinding;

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

import com.ixsavo.module_base.R;

public final class DialogSlipperyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView appCompatTextView12;

  @NonNull
  public final AppCompatTextView appCompatTextView17;

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final AppCompatTextView mNext;

  private DialogSlipperyBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView appCompatTextView12,
      @NonNull AppCompatTextView appCompatTextView17, @NonNull AppCompatImageView image,
      @NonNull AppCompatTextView mNext) {
    this.rootView = rootView;
    this.appCompatTextView12 = appCompatTextView12;
    this.appCompatTextView17 = appCompatTextView17;
    this.image = image;
    this.mNext = mNext;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSlipperyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSlipperyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself here; parent only supplies layout params. addView below
    // attaches when asked, so the root stays the inflated view. Passing attachToParent as true
    // with a null parent throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.dialog_slippery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSlipperyBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be named.
    int id;
    // Lookups run in field order and stop at the first miss. If appCompatTextView12 is found but
    // appCompatTextView17 is not, id still holds appCompatTextView17's id at the break, so the
    // message names it and image and mNext are never searched.
    missingId: {
      id = R.id.appCompatTextView12;
      AppCompatTextView appCompatTextView12 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatTextView12 == null) {
        break missingId;
      }

      id = R.id.appCompatTextView17;
      AppCompatTextView appCompatTextView17 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatTextView17 == null) {
        break missingId;
      }

      id = R.id.image;
      AppCompatImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.mNext;
      AppCompatTextView mNext = ViewBindings.findChildViewById(rootView, id);
      if (mNext == null) {
        break missingId;
      }

      // Reached only when every lookup has succeeded. The cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new DialogSlipperyBinding((LinearLayout) rootView, appCompatTextView12,
          appCompatTextView17, image, mNext);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
