/*
 * Binds the child_bootom_right layout, a ConstraintLayout root, to an inner ConstraintLayout named
 * item, the text view mRobotName and two image views tz1 and tz2. inflate creates the tree and
 * calls bind, which looks up every child in turn and builds the binding only when all four are
 * present.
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

public final class ChildBootomRightBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found by id lookup beneath the root, so it is a separate view from rootView.
   */
  @NonNull
  public final ConstraintLayout item;

  @NonNull
  public final AppCompatTextView mRobotName;

  @NonNull
  public final AppCompatImageView tz1;

  @NonNull
  public final AppCompatImageView tz2;

  private ChildBootomRightBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout item, @NonNull AppCompatTextView mRobotName,
      @NonNull AppCompatImageView tz1, @NonNull AppCompatImageView tz2) {
    this.rootView = rootView;
    this.item = item;
    this.mRobotName = mRobotName;
    this.tz1 = tz1;
    this.tz2 = tz2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent; the root gets no container layout parameters and is not attached.
   */
  @NonNull
  public static ChildBootomRightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent supplies layout parameters during inflation, and addView then attaches the root, so
   * attachToParent true requires a non-null parent.
   */
  @NonNull
  public static ChildBootomRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.child_bootom_right, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChildBootomRightBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to report its resource name.
    int id;
    // If both tz1 and tz2 are missing, the block exits at tz1 and the message names only that id.
    missingId: {
      id = R.id.item;
      ConstraintLayout item = ViewBindings.findChildViewById(rootView, id);
      if (item == null) {
        break missingId;
      }

      id = R.id.mRobotName;
      AppCompatTextView mRobotName = ViewBindings.findChildViewById(rootView, id);
      if (mRobotName == null) {
        break missingId;
      }

      id = R.id.tz1;
      AppCompatImageView tz1 = ViewBindings.findChildViewById(rootView, id);
      if (tz1 == null) {
        break missingId;
      }

      id = R.id.tz2;
      AppCompatImageView tz2 = ViewBindings.findChildViewById(rootView, id);
      if (tz2 == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new ChildBootomRightBinding((ConstraintLayout) rootView, item, mRobotName, tz1, tz2);
    }
    // id still holds the id whose lookup returned null, which becomes part of the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
