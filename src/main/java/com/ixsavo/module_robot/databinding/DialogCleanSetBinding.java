/*
 * Binds the dialog_clean_set layout, whose root is a LinearLayout, exposing nine views in three
 * groups of a text view, a ConstraintLayout container and an image view: mCleanCollect, mCleanMop
 * and mDryMop with their Cc and Iv partners. The inflate overloads create the tree and finish in
 * bind, which resolves all nine by id and rejects a tree missing any of them, so each field of a
 * returned instance is set.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixsavo.module_robot.R;

public final class DialogCleanSetBinding implements ViewBinding {
  /**
   * Returned by getRoot as a LinearLayout; bind casts the root to that type, so a layout whose
   * root has another type fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView mCleanCollect;

  @NonNull
  public final ConstraintLayout mCleanCollectCc;

  @NonNull
  public final AppCompatImageView mCleanCollectIv;

  @NonNull
  public final AppCompatTextView mCleanMop;

  @NonNull
  public final ConstraintLayout mCleanMopCc;

  @NonNull
  public final AppCompatImageView mCleanMopIv;

  @NonNull
  public final AppCompatTextView mDryMop;

  @NonNull
  public final ConstraintLayout mDryMopCc;

  @NonNull
  public final AppCompatImageView mDryMopIv;

  private DialogCleanSetBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView mCleanCollect, @NonNull ConstraintLayout mCleanCollectCc,
      @NonNull AppCompatImageView mCleanCollectIv, @NonNull AppCompatTextView mCleanMop,
      @NonNull ConstraintLayout mCleanMopCc, @NonNull AppCompatImageView mCleanMopIv,
      @NonNull AppCompatTextView mDryMop, @NonNull ConstraintLayout mDryMopCc,
      @NonNull AppCompatImageView mDryMopIv) {
    this.rootView = rootView;
    this.mCleanCollect = mCleanCollect;
    this.mCleanCollectCc = mCleanCollectCc;
    this.mCleanCollectIv = mCleanCollectIv;
    this.mCleanMop = mCleanMop;
    this.mCleanMopCc = mCleanMopCc;
    this.mCleanMopIv = mCleanMopIv;
    this.mDryMop = mDryMop;
    this.mDryMopCc = mDryMopCc;
    this.mDryMopIv = mDryMopIv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCleanSetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCleanSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so attaching stays under the attachToParent flag, while parent still
    // lends its layout params; a null parent with attachToParent true makes addView throw.
    View root = inflater.inflate(R.layout.dialog_clean_set, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCleanSetBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Each step stores the id before searching so a break leaves it pointing at the absent view;
      // if the first five are found and mCleanMopIv is not, id ends as R.id.mCleanMopIv and the
      // three mDryMop views are not searched.
      id = R.id.mCleanCollect;
      AppCompatTextView mCleanCollect = ViewBindings.findChildViewById(rootView, id);
      if (mCleanCollect == null) {
        break missingId;
      }

      id = R.id.mCleanCollectCc;
      ConstraintLayout mCleanCollectCc = ViewBindings.findChildViewById(rootView, id);
      if (mCleanCollectCc == null) {
        break missingId;
      }

      id = R.id.mCleanCollectIv;
      AppCompatImageView mCleanCollectIv = ViewBindings.findChildViewById(rootView, id);
      if (mCleanCollectIv == null) {
        break missingId;
      }

      id = R.id.mCleanMop;
      AppCompatTextView mCleanMop = ViewBindings.findChildViewById(rootView, id);
      if (mCleanMop == null) {
        break missingId;
      }

      id = R.id.mCleanMopCc;
      ConstraintLayout mCleanMopCc = ViewBindings.findChildViewById(rootView, id);
      if (mCleanMopCc == null) {
        break missingId;
      }

      id = R.id.mCleanMopIv;
      AppCompatImageView mCleanMopIv = ViewBindings.findChildViewById(rootView, id);
      if (mCleanMopIv == null) {
        break missingId;
      }

      id = R.id.mDryMop;
      AppCompatTextView mDryMop = ViewBindings.findChildViewById(rootView, id);
      if (mDryMop == null) {
        break missingId;
      }

      id = R.id.mDryMopCc;
      ConstraintLayout mDryMopCc = ViewBindings.findChildViewById(rootView, id);
      if (mDryMopCc == null) {
        break missingId;
      }

      id = R.id.mDryMopIv;
      AppCompatImageView mDryMopIv = ViewBindings.findChildViewById(rootView, id);
      if (mDryMopIv == null) {
        break missingId;
      }

      // The root is cast only here, after all nine lookups succeed, so a missing child is reported
      // before a wrong root type would be.
      return new DialogCleanSetBinding((LinearLayout) rootView, mCleanCollect, mCleanCollectCc,
          mCleanCollectIv, mCleanMop, mCleanMopCc, mCleanMopIv, mDryMop, mDryMopCc, mDryMopIv);
    }
    // Turns the id left by the failed step into its resource name for the message text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
