/*
 * Binds the dialog_logout layout, a LinearLayout root with two TextViews, logoutNo and logoutOk.
 * Both inflate overloads delegate to bind. bind requires both views to exist before calling the
 * private constructor, so a returned binding never holds a null field.
 */
package com.ixsavo.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixsavo.user.R;

public final class DialogLogoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView logoutNo;

  @NonNull
  public final TextView logoutOk;

  private DialogLogoutBinding(@NonNull LinearLayout rootView, @NonNull TextView logoutNo,
      @NonNull TextView logoutOk) {
    this.rootView = rootView;
    this.logoutNo = logoutNo;
    this.logoutOk = logoutOk;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLogoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root stays detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLogoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false so the layout root itself is returned. When attachToParent is true,
    // addView attaches it and parent must not be null.
    View root = inflater.inflate(R.layout.dialog_logout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLogoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // logoutNo is searched first, so if both ids are missing the exception names logoutNo.
    missingId: {
      id = R.id.logoutNo;
      TextView logoutNo = ViewBindings.findChildViewById(rootView, id);
      if (logoutNo == null) {
        break missingId;
      }

      id = R.id.logoutOk;
      TextView logoutOk = ViewBindings.findChildViewById(rootView, id);
      if (logoutOk == null) {
        break missingId;
      }

      // Reached only after both lookups succeeded; the cast expects the root to be a LinearLayout.
      return new DialogLogoutBinding((LinearLayout) rootView, logoutNo, logoutOk);
    }
    // Builds the message from the resource name of the failed id rather than its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
