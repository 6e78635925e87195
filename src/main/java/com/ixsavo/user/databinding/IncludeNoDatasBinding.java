/*
 * Binds the include_no_datas layout, an empty-state block with an image and a message text inside
 * a LinearLayout root. inflate inflates it, optionally adds it to parent, and calls bind. bind
 * casts the root to get mEmpty, then looks up mNoData and mNoDataMsg by id. If either lookup
 * returns null, it throws with that view's id name.
 */
package com.ixsavo.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixsavo.user.R;

public final class IncludeNoDatasBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the same object as rootView, so showing, hiding or styling mEmpty affects the whole
   * inflated block.
   */
  @NonNull
  public final LinearLayout mEmpty;

  @NonNull
  public final ImageView mNoData;

  @NonNull
  public final TextView mNoDataMsg;

  private IncludeNoDatasBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout mEmpty,
      @NonNull ImageView mNoData, @NonNull TextView mNoDataMsg) {
    this.rootView = rootView;
    this.mEmpty = mEmpty;
    this.mNoData = mNoData;
    this.mNoDataMsg = mNoDataMsg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeNoDatasBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeNoDatasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns this layout's root, not parent, which bind
    // then casts.
    View root = inflater.inflate(R.layout.include_no_datas, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeNoDatasBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      // This cast comes before any lookup, so a root of the wrong type throws ClassCastException
      // before a missing child can be reported.
      LinearLayout mEmpty = (LinearLayout) rootView;

      id = R.id.mNoData;
      ImageView mNoData = ViewBindings.findChildViewById(rootView, id);
      if (mNoData == null) {
        break missingId;
      }

      id = R.id.mNoDataMsg;
      TextView mNoDataMsg = ViewBindings.findChildViewById(rootView, id);
      if (mNoDataMsg == null) {
        break missingId;
      }

      // rootView is passed twice in effect, once as the root and once through mEmpty, after both
      // child lookups have succeeded.
      return new IncludeNoDatasBinding((LinearLayout) rootView, mEmpty, mNoData, mNoDataMsg);
    }
    // If mNoDataMsg is absent, id is R.id.mNoDataMsg here and the message names it; if mNoData is
    // absent, mNoDataMsg is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
