/*
 * Wraps the include_robot_details_empty layout, a ConstraintLayout root with two image views and a
 * text view, as typed fields. inflate inflates the layout and hands the root to bind, which checks
 * each child in a fixed order and either builds the binding or throws a NullPointerException
 * naming the first missing id. The root is exposed both through getRoot and as mEmptyRoom.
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

public final class IncludeRobotDetailsEmptyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView appCompatImageView3;

  @NonNull
  public final AppCompatTextView appCompatTextView14;

  /**
   * Same object as rootView; bind casts the root once for this field and again for the
   * constructor.
   */
  @NonNull
  public final ConstraintLayout mEmptyRoom;

  @NonNull
  public final AppCompatImageView mQuestionMrk;

  private IncludeRobotDetailsEmptyBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView appCompatImageView3,
      @NonNull AppCompatTextView appCompatTextView14, @NonNull ConstraintLayout mEmptyRoom,
      @NonNull AppCompatImageView mQuestionMrk) {
    this.rootView = rootView;
    this.appCompatImageView3 = appCompatImageView3;
    this.appCompatTextView14 = appCompatTextView14;
    this.mEmptyRoom = mEmptyRoom;
    this.mQuestionMrk = mQuestionMrk;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeRobotDetailsEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeRobotDetailsEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent, since addView is called on it; passing the
    // parent here only supplies LayoutParams for the root.
    View root = inflater.inflate(R.layout.include_robot_details_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeRobotDetailsEmptyBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // Unlike the other bindings here, the root cast comes after two lookups, so a missing
      // appCompatImageView3 or appCompatTextView14 is reported by NullPointerException before a
      // wrong root type could raise ClassCastException.
      id = R.id.appCompatImageView3;
      AppCompatImageView appCompatImageView3 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatImageView3 == null) {
        break missingId;
      }

      id = R.id.appCompatTextView14;
      AppCompatTextView appCompatTextView14 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatTextView14 == null) {
        break missingId;
      }

      // Not a lookup, so the root cannot be reported missing; a root that is not a
      // ConstraintLayout throws here.
      ConstraintLayout mEmptyRoom = (ConstraintLayout) rootView;

      id = R.id.mQuestionMrk;
      // Checked last, so for example if both appCompatTextView14 and mQuestionMrk are missing the
      // error names appCompatTextView14.
      AppCompatImageView mQuestionMrk = ViewBindings.findChildViewById(rootView, id);
      if (mQuestionMrk == null) {
        break missingId;
      }

      return new IncludeRobotDetailsEmptyBinding((ConstraintLayout) rootView, appCompatImageView3,
          appCompatTextView14, mEmptyRoom, mQuestionMrk);
    }
    // Produces, for example, "Missing required view with ID:
    // com.ixsavo.module_robot:id/mQuestionMrk".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
