/*
 * Maps the dialog_guide_two layout onto typed fields: a ConstraintLayout root holding two text
 * views, two check boxes, an image view and mNext. Callers go through inflate, or call bind on a
 * view tree they already have. bind finds each of the six children by id, stops at the first one
 * that is absent and reports it in a NullPointerException. The holder is created only when every
 * lookup succeeds.
 */
package com.ixsavo.module_base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixsavo.module_base.R;

public final class DialogGuideTwoBinding implements ViewBinding {
  /**
   * Root of the tree, returned by getRoot; its type must match the cast in bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView appCompatTextView12;

  @NonNull
  public final AppCompatTextView appCompatTextView17;

  @NonNull
  public final CheckBox check1;

  @NonNull
  public final CheckBox check2;

  @NonNull
  public final AppCompatImageView mImage;

  @NonNull
  public final AppCompatTextView mNext;

  /**
   * Private; only bind calls it, after every argument has been found non-null.
   */
  private DialogGuideTwoBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView appCompatTextView12,
      @NonNull AppCompatTextView appCompatTextView17, @NonNull CheckBox check1,
      @NonNull CheckBox check2, @NonNull AppCompatImageView mImage,
      @NonNull AppCompatTextView mNext) {
    this.rootView = rootView;
    this.appCompatTextView12 = appCompatTextView12;
    this.appCompatTextView17 = appCompatTextView17;
    this.check1 = check1;
    this.check2 = check2;
    this.mImage = mImage;
    this.mNext = mNext;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGuideTwoBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, leaving the root without container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGuideTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only to work out layout params; with false it returns the layout's
    // root, which is what bind needs.
    View root = inflater.inflate(R.layout.dialog_guide_two, parent, false);
    // Manual attach; this fails if parent is null while the flag is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGuideTwoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Leaving this block early skips the constructor and lands on the throw below, with id still
    // holding the failed lookup.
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

      // If both text views are present but check1 is missing, id is R.id.check1 when the block is
      // left, so the message names check1 and check2, mImage and mNext are never looked up.
      id = R.id.check1;
      CheckBox check1 = ViewBindings.findChildViewById(rootView, id);
      if (check1 == null) {
        break missingId;
      }

      id = R.id.check2;
      CheckBox check2 = ViewBindings.findChildViewById(rootView, id);
      if (check2 == null) {
        break missingId;
      }

      id = R.id.mImage;
      AppCompatImageView mImage = ViewBindings.findChildViewById(rootView, id);
      if (mImage == null) {
        break missingId;
      }

      id = R.id.mNext;
      AppCompatTextView mNext = ViewBindings.findChildViewById(rootView, id);
      if (mNext == null) {
        break missingId;
      }

      // Reached only when all six lookups returned views; the cast requires a ConstraintLayout
      // root.
      return new DialogGuideTwoBinding((ConstraintLayout) rootView, appCompatTextView12,
          appCompatTextView17, check1, check2, mImage, mNext);
    }
    // Turns the id of the missing view into its resource name, so the error shows a readable name
    // instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
