/*
 * Binds the wet-mop include layout and exposes its root and one image child as typed fields.
 * inflate builds the tree from the layout resource and hands its root to bind. bind casts the
 * root, looks up the single child, and either returns the binding or throws naming the missing id.
 */
package com.ixsavo.module_robot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixsavo.module_robot.R;

public final class IncludeRobotDetailsWetMopBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Not looked up: it is the root itself, so it is the same object getRoot returns.
   */
  @NonNull
  public final ConstraintLayout mMetMopLl;

  @NonNull
  public final AppCompatImageView mWetMop;

  private IncludeRobotDetailsWetMopBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout mMetMopLl, @NonNull AppCompatImageView mWetMop) {
    this.rootView = rootView;
    this.mMetMopLl = mMetMopLl;
    this.mWetMop = mWetMop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeRobotDetailsWetMopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeRobotDetailsWetMopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, then attaches by hand, so parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.include_robot_details_wet_mop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeRobotDetailsWetMopBinding bind(@NonNull View rootView) {
    // The lookup breaks out with its id when the view is missing.
    ConstraintLayout mMetMopLl = (ConstraintLayout) rootView;

    int id;
    // The root cast above runs before any lookup, so a root of another type fails with
    // ClassCastException before a missing mWetMop could be reported.
    missingId: {
      id = R.id.mWetMop;
      AppCompatImageView mWetMop = ViewBindings.findChildViewById(rootView, id);
      if (mWetMop == null) {
        break missingId;
      }

      return new IncludeRobotDetailsWetMopBinding((ConstraintLayout) rootView, mMetMopLl, mWetMop);
    }
    // Only one lookup can break out, so this message always names mWetMop's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
