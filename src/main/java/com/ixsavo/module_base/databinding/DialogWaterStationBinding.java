/*
 * Wraps the dialog_water_station layout, whose root is a ConstraintLayout, in an object that
 * exposes one image view and four text views as final fields. Callers either create it through
 * inflate, which hands the new root to bind, or call bind on an already inflated tree. Both paths
 * end in the same id checks and the same private constructor.
 */
package com.ixsavo.module_base.databinding;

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

import com.ixsavo.module_base.R;

public final class DialogWaterStationBinding implements ViewBinding {
  /**
   * Returned unchanged by getRoot. It is set from the view given to bind, after a cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView appCompatImageView7;

  @NonNull
  public final AppCompatTextView cancle;

  @NonNull
  public final AppCompatTextView mBody;

  @NonNull
  public final AppCompatTextView mKnow;

  @NonNull
  public final AppCompatTextView mTitle;

  private DialogWaterStationBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView appCompatImageView7, @NonNull AppCompatTextView cancle,
      @NonNull AppCompatTextView mBody, @NonNull AppCompatTextView mKnow,
      @NonNull AppCompatTextView mTitle) {
    this.rootView = rootView;
    this.appCompatImageView7 = appCompatImageView7;
    this.cancle = cancle;
    this.mBody = mBody;
    this.mKnow = mKnow;
    this.mTitle = mTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWaterStationBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWaterStationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent when it is non-null, but attachment is left to addView. This
    // way the binding's root is always the inflated view, never the parent.
    View root = inflater.inflate(R.layout.dialog_water_station, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWaterStationBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be named.
    int id;
    // Five lookups run in the order appCompatImageView7, cancle, mBody, mKnow, mTitle. If only
    // mTitle is absent, four views are found, then the break fires with id holding mTitle's id.
    missingId: {
      id = R.id.appCompatImageView7;
      AppCompatImageView appCompatImageView7 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatImageView7 == null) {
        break missingId;
      }

      id = R.id.cancle;
      AppCompatTextView cancle = ViewBindings.findChildViewById(rootView, id);
      if (cancle == null) {
        break missingId;
      }

      id = R.id.mBody;
      AppCompatTextView mBody = ViewBindings.findChildViewById(rootView, id);
      if (mBody == null) {
        break missingId;
      }

      id = R.id.mKnow;
      AppCompatTextView mKnow = ViewBindings.findChildViewById(rootView, id);
      if (mKnow == null) {
        break missingId;
      }

      id = R.id.mTitle;
      AppCompatTextView mTitle = ViewBindings.findChildViewById(rootView, id);
      if (mTitle == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails here with ClassCastException.
      return new DialogWaterStationBinding((ConstraintLayout) rootView, appCompatImageView7, cancle,
          mBody, mKnow, mTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
