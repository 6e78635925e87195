/*
 * Binds the view_slippery_info layout by holding its ConstraintLayout root, two ImageViews, an
 * inner ConstraintLayout and an AppCompatTextView in typed fields. inflate builds the tree and
 * hands it to bind, which finds each child by ID and either returns the binding or throws naming
 * the missing ID.
 */
package com.ixsavo.module_base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixsavo.module_base.R;

/**
 * Instances exist only when all four children were found, so no field is ever null.
 */
public final class ViewSlipperyInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView slipperyIcon;

  @NonNull
  public final ImageView slipperyIconFlag;

  @NonNull
  public final ConstraintLayout slipperyItem;

  @NonNull
  public final AppCompatTextView slipperyText;

  private ViewSlipperyInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView slipperyIcon, @NonNull ImageView slipperyIconFlag,
      @NonNull ConstraintLayout slipperyItem, @NonNull AppCompatTextView slipperyText) {
    this.rootView = rootView;
    this.slipperyIcon = slipperyIcon;
    this.slipperyIconFlag = slipperyIconFlag;
    this.slipperyItem = slipperyItem;
    this.slipperyText = slipperyText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSlipperyInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSlipperyInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the parent only supplies layout params; addView does the
    // attaching, and root stays the layout's own root.
    View root = inflater.inflate(R.layout.view_slippery_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSlipperyInfoBinding bind(@NonNull View rootView) {
    int id;
    // id is kept outside the labeled block so that, after any break, it still holds the ID that
    // failed.
    missingId: {
      id = R.id.slipperyIcon;
      // Children are checked in a fixed order and the first missing one ends the search, so a
      // layout lacking several of them reports only the earliest.
      ImageView slipperyIcon = ViewBindings.findChildViewById(rootView, id);
      if (slipperyIcon == null) {
        break missingId;
      }

      id = R.id.slipperyIconFlag;
      ImageView slipperyIconFlag = ViewBindings.findChildViewById(rootView, id);
      if (slipperyIconFlag == null) {
        break missingId;
      }

      id = R.id.slipperyItem;
      ConstraintLayout slipperyItem = ViewBindings.findChildViewById(rootView, id);
      if (slipperyItem == null) {
        break missingId;
      }

      id = R.id.slipperyText;
      AppCompatTextView slipperyText = ViewBindings.findChildViewById(rootView, id);
      if (slipperyText == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type throws a
      // ClassCastException here.
      return new ViewSlipperyInfoBinding((ConstraintLayout) rootView, slipperyIcon, slipperyIconFlag,
          slipperyItem, slipperyText);
    }
    // getResourceName turns the integer ID into its package:type/entry name for a readable
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
