/*
 * Wraps an inflated dialog_rename_room layout with a LinearLayout root, exposing the same four
 * view fields, with the same types, as DialogRenameDeviceBinding, but read from a different layout
 * resource. Instances come only from bind, reached directly or through either inflate overload,
 * after every ID has been resolved.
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

public final class DialogRenameRoomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText mName;

  @NonNull
  public final AppCompatTextView mNo;

  @NonNull
  public final AppCompatTextView mOk;

  @NonNull
  public final AppCompatTextView mTpis;

  private DialogRenameRoomBinding(@NonNull LinearLayout rootView, @NonNull EditText mName,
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
  public static DialogRenameRoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRenameRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create matching layout params. Attaching stays
    // false here and is left to the addView below.
    View root = inflater.inflate(R.layout.dialog_rename_room, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRenameRoomBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // This labeled block turns the four lookups into a single success path. The first null breaks
    // to the throw below, and the later lookups are skipped.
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

      // Reaching this line means all four lookups returned non-null views. The cast then requires
      // the layout root to be a LinearLayout.
      return new DialogRenameRoomBinding((LinearLayout) rootView, mName, mNo, mOk, mTpis);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
