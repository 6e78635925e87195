/*
 * Binds the item_bottom_text_list_dialog layout: a LinearLayout root and one required TextView.
 * Either inflate path ends in bind, which refuses to build the object when that TextView's id is
 * absent.
 */
package com.ixsavo.module_base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixsavo.module_base.R;

public final class ItemBottomTextListDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dialogItemTv;

  private ItemBottomTextListDialogBinding(@NonNull LinearLayout rootView,
      @NonNull TextView dialogItemTv) {
    this.rootView = rootView;
    this.dialogItemTv = dialogItemTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBottomTextListDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBottomTextListDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies only layout params here; addView attaches when requested. A null parent with
    // attachToParent set to true throws NullPointerException.
    View root = inflater.inflate(R.layout.item_bottom_text_list_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBottomTextListDialogBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be named.
    int id;
    missingId: {
      id = R.id.dialog_item_tv;
      TextView dialogItemTv = ViewBindings.findChildViewById(rootView, id);
      if (dialogItemTv == null) {
        break missingId;
      }

      // Casting the root to LinearLayout throws ClassCastException if bind was given a view of
      // another type.
      return new ItemBottomTextListDialogBinding((LinearLayout) rootView, dialogItemTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
