/*
 * Wraps an inflated dialog_personalse_tip layout whose root must be a ConstraintLayout, and holds
 * typed references to one image view and four text views inside it. Callers either go through an
 * inflate overload, which always ends in bind, or hand an already inflated root straight to bind.
 * bind builds the object only when all five views are found, so each public field is non-null on
 * any instance that exists.
 */
package com.ixsavo.module_robot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixsavo.module_robot.R;

public final class DialogPersonalseTipBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView appCompatImageView7;

  @NonNull
  public final AppCompatTextView appCompatTextView12;

  @NonNull
  public final AppCompatTextView appCompatTextView13;

  @NonNull
  public final AppCompatTextView cancle;

  @NonNull
  public final AppCompatTextView sure;

  private DialogPersonalseTipBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView appCompatImageView7,
      @NonNull AppCompatTextView appCompatTextView12,
      @NonNull AppCompatTextView appCompatTextView13, @NonNull AppCompatTextView cancle,
      @NonNull AppCompatTextView sure) {
    this.rootView = rootView;
    this.appCompatImageView7 = appCompatImageView7;
    this.appCompatTextView12 = appCompatTextView12;
    this.appCompatTextView13 = appCompatTextView13;
    this.cancle = cancle;
    this.sure = sure;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPersonalseTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPersonalseTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false, even when attachToParent is true. The parent only
    // supplies layout params here, and the explicit addView below does the attaching. With
    // attachToParent true, parent must be non-null, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.dialog_personalse_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPersonalseTipBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // Any failed lookup breaks out of this labeled block, past the constructor call, to the throw.
    // id still holds the ID that was just tried, which is the one that failed.
    missingId: {
      id = R.id.appCompatImageView7;
      AppCompatImageView appCompatImageView7 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatImageView7 == null) {
        break missingId;
      }

      id = R.id.appCompatTextView12;
      AppCompatTextView appCompatTextView12 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatTextView12 == null) {
        break missingId;
      }

      id = R.id.appCompatTextView13;
      AppCompatTextView appCompatTextView13 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatTextView13 == null) {
        break missingId;
      }

      id = R.id.cancle;
      AppCompatTextView cancle = ViewBindings.findChildViewById(rootView, id);
      if (cancle == null) {
        break missingId;
      }

      id = R.id.sure;
      AppCompatTextView sure = ViewBindings.findChildViewById(rootView, id);
      if (sure == null) {
        break missingId;
      }

      return new DialogPersonalseTipBinding((ConstraintLayout) rootView, appCompatImageView7,
          appCompatTextView12, appCompatTextView13, cancle, sure);
    }
    // getResourceName returns the package:type/entry form. For example, a missing cancle view
    // gives "Missing required view with ID: <package>:id/cancle".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
