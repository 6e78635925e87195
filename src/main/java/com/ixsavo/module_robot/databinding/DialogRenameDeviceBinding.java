/*
 * Wraps an inflated dialog_rename_device layout with a LinearLayout root and gives typed access to
 * one EditText and three text views. An inflate overload or a direct bind call yields the
 * instance. bind checks the four IDs in turn and throws as soon as one is missing.
 */
package com.ixsavo.module_robot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixsavo.module_robot.R;

public final class DialogRenameDeviceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is the only editable view in the binding. mNo, mOk and mTpis are all AppCompatTextView.
   */
  @NonNull
  public final EditText mName;

  @NonNull
  public final AppCompatTextView mNo;

  @NonNull
  public final AppCompatTextView mOk;

  @NonNull
  public final AppCompatTextView mTpis;

  /**
   * The constructor is private, so bind is the only path to an instance, and bind passes only
   * views it has already null-checked.
   */
  private DialogRenameDeviceBinding(@NonNull LinearLayout rootView, @NonNull EditText mName,
      @NonNull AppCompatTextView mNo, @NonNull AppCompatTextView mOk,
      @NonNull AppCompatTextView mTpis) {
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
  public static DialogRenameDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRenameDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_rename_device, parent, false);
    // The root was inflated detached and is added here only on request. If attachToParent is true
    // while parent is null, this call throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRenameDeviceBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    missingId: {
      id = R.id.mName;
      EditText mName = ViewBindings.findChildViewById(rootView, id);
      if (mName == null) {
        break missingId;
      }

      id = R.id.mNo;
      AppCompatTextView mNo = ViewBindings.findChildViewById(rootView, id);
      if (mNo == null) {
        break missingId;
      }

      id = R.id.mOk;
      AppCompatTextView mOk = ViewBindings.findChildViewById(rootView, id);
      if (mOk == null) {
        break missingId;
      }

      id = R.id.mTpis;
      AppCompatTextView mTpis = ViewBindings.findChildViewById(rootView, id);
      if (mTpis == null) {
        break missingId;
      }

      return new DialogRenameDeviceBinding((LinearLayout) rootView, mName, mNo, mOk, mTpis);
    }
    // For example, if mOk is absent, id holds R.id.mOk at this point, and the message ends in
    // ":id/mOk" after the package prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
