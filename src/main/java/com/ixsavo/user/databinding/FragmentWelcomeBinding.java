/*
 * Binds the welcome screen from the fragment_welcome layout: a logo ImageView, a mTips TextView
 * and a VideoView under a ConstraintLayout root. inflate inflates the layout, optionally adds it
 * to parent, and calls bind. bind looks up logo, mTips and videView in that order, then casts the
 * root. If any of these lookups returns null, the exception names that view's id and no object is
 * built.
 */
package com.ixsavo.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixsavo.user.R;

/**
 * Fields are set once by the private constructor; getRoot returns the ConstraintLayout passed to
 * bind.
 */
public final class FragmentWelcomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final TextView mTips;

  @NonNull
  public final VideoView videView;

  private FragmentWelcomeBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView logo,
      @NonNull TextView mTips, @NonNull VideoView videView) {
    this.rootView = rootView;
    this.logo = logo;
    this.mTips = mTips;
    this.videView = videView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is this layout's root, which bind needs;
    // attaching is done separately below.
    View root = inflater.inflate(R.layout.fragment_welcome, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWelcomeBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // A break here carries the failed id out to the throw below, skipping the constructor.
    missingId: {
      id = R.id.logo;
      ImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.mTips;
      TextView mTips = ViewBindings.findChildViewById(rootView, id);
      if (mTips == null) {
        break missingId;
      }

      id = R.id.videView;
      VideoView videView = ViewBindings.findChildViewById(rootView, id);
      if (videView == null) {
        break missingId;
      }

      // Runs only when all three views are found; a root that is not a ConstraintLayout then
      // throws ClassCastException instead.
      return new FragmentWelcomeBinding((ConstraintLayout) rootView, logo, mTips, videView);
    }
    // For example, with logo present but mTips missing, id is R.id.mTips at the break, so the
    // message names mTips and videView is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
