/*
 * Binds the dialog_master_wheell layout, whose LinearLayout root holds one required text view mOk,
 * to a typed field. inflate inflates the layout and passes the root to bind. bind builds the
 * binding if mOk is found below the root and otherwise throws, naming its ID.
 */
package com.ixsavo.module_robot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixsavo.module_robot.R;

public final class DialogMasterWheellBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView mOk;

  private DialogMasterWheellBinding(@NonNull LinearLayout rootView, @NonNull AppCompatTextView mOk) {
    this.rootView = rootView;
    this.mOk = mOk;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMasterWheellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMasterWheellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent false makes the inflater return the layout root for bind. When the caller
    // asks to attach, parent must be non-null since addView is then called on it.
    View root = inflater.inflate(R.layout.dialog_master_wheell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMasterWheellBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.mOk;
      AppCompatTextView mOk = ViewBindings.findChildViewById(rootView, id);
      if (mOk == null) {
        break missingId;
      }

      return new DialogMasterWheellBinding((LinearLayout) rootView, mOk);
    }
    // With a single lookup, reaching here always means mOk was missing, and the message carries
    // its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
