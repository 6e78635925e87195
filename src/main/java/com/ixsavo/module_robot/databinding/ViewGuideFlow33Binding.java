/*
 * Wraps the view_guide_flow33 layout in a holder that keeps typed references to its FrameLayout
 * root and three descendant views, so callers reach them without repeated lookups. Both inflate
 * overloads inflate the layout without attaching it and pass the root to bind. bind looks up each
 * child by id in a fixed order and builds the immutable holder. A missing child stops binding with
 * a NullPointerException naming that id.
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

import com.ixsavo.module_robot.R;

public final class ViewGuideFlow33Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView appCompatImageView14;

  @NonNull
  public final ConstraintLayout guideFlow3Content;

  @NonNull
  public final AppCompatImageView tvToNext;

  private ViewGuideFlow33Binding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView appCompatImageView14,
      @NonNull ConstraintLayout guideFlow3Content, @NonNull AppCompatImageView tvToNext) {
    this.rootView = rootView;
    this.appCompatImageView14 = appCompatImageView14;
    this.guideFlow3Content = guideFlow3Content;
    this.tvToNext = tvToNext;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewGuideFlow33Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewGuideFlow33Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the addView below, while parent, if given, still supplies layout
    // parameters for the root; attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.view_guide_flow33, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewGuideFlow33Binding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    missingId: {
      id = R.id.appCompatImageView14;
      AppCompatImageView appCompatImageView14 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatImageView14 == null) {
        break missingId;
      }

      id = R.id.guide_flow3_content;
      ConstraintLayout guideFlow3Content = ViewBindings.findChildViewById(rootView, id);
      if (guideFlow3Content == null) {
        break missingId;
      }

      id = R.id.tv_to_next;
      AppCompatImageView tvToNext = ViewBindings.findChildViewById(rootView, id);
      if (tvToNext == null) {
        break missingId;
      }

      // The cast needs rootView to be a FrameLayout; any other root type makes bind throw
      // ClassCastException after all three lookups succeed.
      return new ViewGuideFlow33Binding((FrameLayout) rootView, appCompatImageView14,
          guideFlow3Content, tvToNext);
    }
    // id holds the last id tried: if only guide_flow3_content is absent, id equals
    // R.id.guide_flow3_content and that resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
