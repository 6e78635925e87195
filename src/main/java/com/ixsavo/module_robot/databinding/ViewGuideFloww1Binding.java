/*
 * Wraps the view_guide_floww1 layout in a holder with typed references to its FrameLayout root and
 * three descendant image views. inflate builds the root unattached and passes it to bind. bind
 * looks up appCompatImageView13, appCompatImageView15 and tv_to_next in that order and constructs
 * the holder only when all three exist. Otherwise it throws a NullPointerException naming the
 * first id not found.
 */
package com.ixsavo.module_robot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixsavo.module_robot.R;

public final class ViewGuideFloww1Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView appCompatImageView13;

  @NonNull
  public final AppCompatImageView appCompatImageView15;

  @NonNull
  public final AppCompatImageView tvToNext;

  private ViewGuideFloww1Binding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView appCompatImageView13,
      @NonNull AppCompatImageView appCompatImageView15, @NonNull AppCompatImageView tvToNext) {
    this.rootView = rootView;
    this.appCompatImageView13 = appCompatImageView13;
    this.appCompatImageView15 = appCompatImageView15;
    this.tvToNext = tvToNext;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewGuideFloww1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewGuideFloww1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by the addView below instead of the inflater, so bind receives the
    // inflated root rather than parent; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.view_guide_floww1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewGuideFloww1Binding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    missingId: {
      id = R.id.appCompatImageView13;
      AppCompatImageView appCompatImageView13 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatImageView13 == null) {
        break missingId;
      }

      id = R.id.appCompatImageView15;
      AppCompatImageView appCompatImageView15 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatImageView15 == null) {
        break missingId;
      }

      id = R.id.tv_to_next;
      AppCompatImageView tvToNext = ViewBindings.findChildViewById(rootView, id);
      if (tvToNext == null) {
        break missingId;
      }

      // The cast requires the layout root to be a FrameLayout.
      return new ViewGuideFloww1Binding((FrameLayout) rootView, appCompatImageView13,
          appCompatImageView15, tvToNext);
    }
    // If appCompatImageView15 is missing, id was last set to R.id.appCompatImageView15 and
    // tv_to_next is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
