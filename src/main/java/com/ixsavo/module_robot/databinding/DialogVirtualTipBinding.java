/*
 * Gives typed access to the dialog_virtual_tip layout: a ConstraintLayout root with one
 * AppCompatImageView and four AppCompatTextViews, two of them named cancle and sure. inflate
 * creates the tree and routes it through bind. bind resolves the five children in a fixed order
 * and then builds the binding. The first child it cannot find makes it throw a
 * NullPointerException that reports that id's resource name.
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

public final class DialogVirtualTipBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView appCompatImageView7;

  @NonNull
  public final AppCompatTextView appCompatTextView12;

  @NonNull
  public final AppCompatTextView appCompatTextView13;

  /**
   * Spelled cancle, matching the id R.id.cancle used in bind; renaming one without the other
   * breaks the lookup.
   */
  @NonNull
  public final AppCompatTextView cancle;

  @NonNull
  public final AppCompatTextView sure;

  private DialogVirtualTipBinding(@NonNull ConstraintLayout rootView,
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
  public static DialogVirtualTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVirtualTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching; if attachToParent is true, parent must be non-null for the
    // addView call below.
    View root = inflater.inflate(R.layout.dialog_virtual_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVirtualTipBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // The labeled block turns five separate null checks into one exit path. For example, if sure
    // is missing, four lookups succeed, then the break leaves id as R.id.sure.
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

      // Casting the root to ConstraintLayout throws ClassCastException when the layout's root is a
      // different type.
      return new DialogVirtualTipBinding((ConstraintLayout) rootView, appCompatImageView7,
          appCompatTextView12, appCompatTextView13, cancle, sure);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
