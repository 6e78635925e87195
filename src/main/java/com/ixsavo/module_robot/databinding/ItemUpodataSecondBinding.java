/*
 * Binds the item_upodata_second layout, a ConstraintLayout root with the two text views mAppData
 * and mRobotName, to public final fields. inflate builds the view tree and passes its root to
 * bind. bind resolves mAppData first, then mRobotName, and throws with the resource name of the
 * first one not found, so every instance holds both views.
 */
package com.ixsavo.module_robot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixsavo.module_robot.R;

public final class ItemUpodataSecondBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView mAppData;

  @NonNull
  public final AppCompatTextView mRobotName;

  /**
   * Private, so instances exist only after bind has found both text views.
   */
  private ItemUpodataSecondBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView mAppData, @NonNull AppCompatTextView mRobotName) {
    this.rootView = rootView;
    this.mAppData = mAppData;
    this.mRobotName = mRobotName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUpodataSecondBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUpodataSecondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives the root the parent's layout params. An
    // attach request then adds the view by hand and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_upodata_second, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUpodataSecondBinding bind(@NonNull View rootView) {
    // On the first missing child view, breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.mAppData;
      // The search covers only views below the root, not the root itself.
      AppCompatTextView mAppData = ViewBindings.findChildViewById(rootView, id);
      if (mAppData == null) {
        break missingId;
      }

      id = R.id.mRobotName;
      AppCompatTextView mRobotName = ViewBindings.findChildViewById(rootView, id);
      if (mRobotName == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a ConstraintLayout, or a
      // ClassCastException is thrown.
      return new ItemUpodataSecondBinding((ConstraintLayout) rootView, mAppData, mRobotName);
    }
    // Example: with mAppData present and mRobotName missing, id was last set to R.id.mRobotName,
    // so that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
