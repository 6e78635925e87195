/*
 * Binds the fragment_result layout, a LinearLayout root with two TextViews, mTips and mToUse.
 * Inflation passes the root to bind, which looks up both views and throws a NullPointerException
 * naming the first one that is absent.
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

public final class FragmentResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView mTips;

  @NonNull
  public final TextView mToUse;

  private FragmentResultBinding(@NonNull LinearLayout rootView, @NonNull TextView mTips,
      @NonNull TextView mToUse) {
    this.rootView = rootView;
    this.mTips = mTips;
    this.mToUse = mToUse;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; addView does that when asked, and then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentResultBinding bind(@NonNull View rootView) {
    // Tracks the id currently being looked up, so a failed lookup of mToUse is reported as mToUse,
    // not mTips.
    int id;
    missingId: {
      id = R.id.mTips;
      TextView mTips = ViewBindings.findChildViewById(rootView, id);
      if (mTips == null) {
        break missingId;
      }

      id = R.id.mToUse;
      TextView mToUse = ViewBindings.findChildViewById(rootView, id);
      if (mToUse == null) {
        break missingId;
      }

      return new FragmentResultBinding((LinearLayout) rootView, mTips, mToUse);
    }
    // Produces a message ending in, for example, ":id/mTips" when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
