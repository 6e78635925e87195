/*
 * Binds the adapter_expandable_header layout, a ConstraintLayout root with an ImageView, a
 * TextView and a plain View, to typed fields, failing fast if any of the three is absent.
 */
package com.ixsavo.module_base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixsavo.module_base.R;

/**
 * View binding for the adapter_expandable_header layout.
 */
public final class AdapterExpandableHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivState;

  @NonNull
  public final TextView tvExpandableHeader;

  @NonNull
  public final View view1;

  private AdapterExpandableHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivState, @NonNull TextView tvExpandableHeader, @NonNull View view1) {
    this.rootView = rootView;
    this.ivState = ivState;
    this.tvExpandableHeader = tvExpandableHeader;
    this.view1 = view1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterExpandableHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterExpandableHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is never attached during inflation; attaching happens through addView only when
    // asked, after the parent has supplied layout parameters.
    View root = inflater.inflate(R.layout.adapter_expandable_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterExpandableHeaderBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order iv_state, tv_expandable_header, view1 and stop at the first null.
    // Example: if only view1 is absent, the first two succeed, id ends as R.id.view1, and the
    // exception names that resource.
    missingId: {
      id = R.id.iv_state;
      ImageView ivState = ViewBindings.findChildViewById(rootView, id);
      if (ivState == null) {
        break missingId;
      }

      id = R.id.tv_expandable_header;
      TextView tvExpandableHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvExpandableHeader == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      return new AdapterExpandableHeaderBinding((ConstraintLayout) rootView, ivState,
          tvExpandableHeader, view1);
    }
    // getResourceName turns the int id into its full resource name so the exception text says
    // which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
