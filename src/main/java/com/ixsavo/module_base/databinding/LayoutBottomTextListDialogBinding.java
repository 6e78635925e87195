/*
 * Binds the layout_bottom_text_list_dialog layout, holding its LinearLayout root and one required
 * RecyclerView in final fields. inflate creates the tree and passes the root to bind, which throws
 * if the RecyclerView's id is absent.
 */
package com.ixsavo.module_base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixsavo.module_base.R;

public final class LayoutBottomTextListDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView itemRecyclerView;

  private LayoutBottomTextListDialogBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView itemRecyclerView) {
    this.rootView = rootView;
    this.itemRecyclerView = itemRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBottomTextListDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so nothing is attached and no container layout params are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBottomTextListDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching stays with addView below, so bind always sees the inflated root. A true flag with
    // a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.layout_bottom_text_list_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBottomTextListDialogBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be named.
    int id;
    // There is a single check here: a break leaves id equal to item_recyclerView's id, and the
    // throw below reports that name.
    missingId: {
      id = R.id.item_recyclerView;
      RecyclerView itemRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (itemRecyclerView == null) {
        break missingId;
      }

      return new LayoutBottomTextListDialogBinding((LinearLayout) rootView, itemRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
