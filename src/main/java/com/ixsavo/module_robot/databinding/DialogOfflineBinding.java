/*
 * Binds the dialog_offline layout to typed references to its root LinearLayout and three
 * TextViews. The inflate methods build the view tree, and bind then looks up each child by ID. If
 * any child is absent, binding stops and an exception names the missing ID.
 */
package com.ixsavo.module_robot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixsavo.module_robot.R;

public final class DialogOfflineBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView getIt;

  @NonNull
  public final TextView info;

  @NonNull
  public final TextView reConnect;

  private DialogOfflineBinding(@NonNull LinearLayout rootView, @NonNull TextView getIt,
      @NonNull TextView info, @NonNull TextView reConnect) {
    this.rootView = rootView;
    this.getIt = getIt;
    this.info = info;
    this.reConnect = reConnect;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogOfflineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOfflineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and then added by hand, so when attachToParent is true,
    // parent must not be null.
    View root = inflater.inflate(R.layout.dialog_offline, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOfflineBinding bind(@NonNull View rootView) {
    int id;
    // Before each lookup, id is updated, so breaking out of this block leaves id set to the first
    // view that was not found.
    missingId: {
      id = R.id.getIt;
      TextView getIt = rootView.findViewById(id);
      if (getIt == null) {
        break missingId;
      }

      id = R.id.info;
      TextView info = rootView.findViewById(id);
      if (info == null) {
        break missingId;
      }

      id = R.id.reConnect;
      TextView reConnect = rootView.findViewById(id);
      if (reConnect == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a layout with a different root type throws
      // ClassCastException here.
      return new DialogOfflineBinding((LinearLayout) rootView, getIt, info, reConnect);
    }
    // The resource name is used in place of the raw integer so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
