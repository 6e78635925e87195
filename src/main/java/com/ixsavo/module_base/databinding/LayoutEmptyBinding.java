/*
 * inflate always inflates without attaching, adds the root to the parent itself only when asked,
 * and then hands the root to bind. bind looks up each required child by id, throws when one is
 * missing, and otherwise wraps the root and emptyTv.
 */
package com.ixsavo.module_base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixsavo.module_base.R;

/**
 * Holds the views of layout_empty: the LinearLayout root llEmpty and its emptyTv text.
 */
public final class LayoutEmptyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView emptyTv;

  @NonNull
  public final LinearLayout llEmpty;

  private LayoutEmptyBinding(@NonNull LinearLayout rootView, @NonNull AppCompatTextView emptyTv,
      @NonNull LinearLayout llEmpty) {
    this.rootView = rootView;
    this.emptyTv = emptyTv;
    this.llEmpty = llEmpty;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false still takes layout params from it, and the returned root is
    // the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.layout_empty, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEmptyBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets a missing view break out with its id still held in id, so the code
    // after the block can name that view.
    missingId: {
      id = R.id.emptyTv;
      AppCompatTextView emptyTv = ViewBindings.findChildViewById(rootView, id);
      if (emptyTv == null) {
        break missingId;
      }

      // llEmpty is the root itself: an include with its own id (mEmpty) replaces the root's id,
      // so it is taken directly rather than looked up.
      LinearLayout llEmpty = (LinearLayout) rootView;

      return new LayoutEmptyBinding((LinearLayout) rootView, emptyTv, llEmpty);
    }
    // getResourceName returns the full package:id/name form, for example ending in :id/emptyTv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
