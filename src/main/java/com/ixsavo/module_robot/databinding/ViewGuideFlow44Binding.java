/*
 * Wraps the view_guide_flow44 layout in a holder with typed references to its FrameLayout root and
 * five descendant views, one of them a GifView. inflate creates the root unattached and delegates
 * to bind. bind resolves the children by id in a fixed order and constructs the holder only when
 * all five exist. Otherwise it throws a NullPointerException naming the first id not found.
 */
package com.ixsavo.module_robot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cunoraz.gifview.library.GifView;
import com.ixsavo.module_robot.R;

public final class ViewGuideFlow44Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView appCompatImageView14;

  /**
   * The layout element with id buttonShow must be a GifView or a subclass; the typed local in bind
   * turns any other type into a ClassCastException.
   */
  @NonNull
  public final GifView buttonShow;

  @NonNull
  public final ConstraintLayout constraintLayout5;

  @NonNull
  public final AppCompatImageView mZDL;

  @NonNull
  public final AppCompatImageView tvToNext;

  private ViewGuideFlow44Binding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView appCompatImageView14, @NonNull GifView buttonShow,
      @NonNull ConstraintLayout constraintLayout5, @NonNull AppCompatImageView mZDL,
      @NonNull AppCompatImageView tvToNext) {
    this.rootView = rootView;
    this.appCompatImageView14 = appCompatImageView14;
    this.buttonShow = buttonShow;
    this.constraintLayout5 = constraintLayout5;
    this.mZDL = mZDL;
    this.tvToNext = tvToNext;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewGuideFlow44Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewGuideFlow44Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed as false so that only the explicit addView below attaches the root,
    // while a non-null parent still shapes its layout parameters.
    View root = inflater.inflate(R.layout.view_guide_flow44, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewGuideFlow44Binding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    // Lookups run in field order, so when several views are absent the message names the earliest,
    // e.g. appCompatImageView14 rather than mZDL.
    missingId: {
      id = R.id.appCompatImageView14;
      AppCompatImageView appCompatImageView14 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatImageView14 == null) {
        break missingId;
      }

      id = R.id.buttonShow;
      GifView buttonShow = ViewBindings.findChildViewById(rootView, id);
      if (buttonShow == null) {
        break missingId;
      }

      id = R.id.constraintLayout5;
      ConstraintLayout constraintLayout5 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout5 == null) {
        break missingId;
      }

      id = R.id.mZDL;
      AppCompatImageView mZDL = ViewBindings.findChildViewById(rootView, id);
      if (mZDL == null) {
        break missingId;
      }

      id = R.id.tv_to_next;
      AppCompatImageView tvToNext = ViewBindings.findChildViewById(rootView, id);
      if (tvToNext == null) {
        break missingId;
      }

      // Requires the root to be a FrameLayout; any other root type fails this cast.
      return new ViewGuideFlow44Binding((FrameLayout) rootView, appCompatImageView14, buttonShow,
          constraintLayout5, mZDL, tvToNext);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
