/*
 * Wraps the dialog_robot_rename_device layout, whose root is a LinearLayout, and exposes its
 * EditText and three TextViews as typed fields. inflate inflates the layout, optionally adds it to
 * a parent and passes the root to bind. bind finds the four children by id in field order and
 * builds the binding, or throws naming the first id it could not find.
 */
package com.ixsavo.module_robot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixsavo.module_robot.R;

public final class DialogRobotRenameDeviceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText mName;

  @NonNull
  public final TextView mNo;

  @NonNull
  public final TextView mOk;

  @NonNull
  public final TextView mTpis;

  /**
   * Reached only from bind, after all four lookups have succeeded.
   */
  private DialogRobotRenameDeviceBinding(@NonNull LinearLayout rootView, @NonNull EditText mName,
      @NonNull TextView mNo, @NonNull TextView mOk, @NonNull TextView mTpis) {
    this.rootView = rootView;
    this.mName = mName;
    this.mNo = mNo;
    this.mOk = mOk;
    this.mTpis = mTpis;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRobotRenameDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRobotRenameDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; attaching is done by addView below, which throws if attachToParent is
    // true while parent is null.
    View root = inflater.inflate(R.layout.dialog_robot_rename_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRobotRenameDeviceBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // On a missing child, the break carries the current id to the throw below. For example, if mOk
    // is absent, id is R.id.mOk and the message names that entry.
    missingId: {
      id = R.id.mName;
      EditText mName = ViewBindings.findChildViewById(rootView, id);
      if (mName == null) {
        break missingId;
      }

      id = R.id.mNo;
      TextView mNo = ViewBindings.findChildViewById(rootView, id);
      if (mNo == null) {
        break missingId;
      }

      id = R.id.mOk;
      TextView mOk = ViewBindings.findChildViewById(rootView, id);
      if (mOk == null) {
        break missingId;
      }

      id = R.id.mTpis;
      TextView mTpis = ViewBindings.findChildViewById(rootView, id);
      if (mTpis == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new DialogRobotRenameDeviceBinding((LinearLayout) rootView, mName, mNo, mOk, mTpis);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
