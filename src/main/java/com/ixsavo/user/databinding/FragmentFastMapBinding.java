/*
 * Wraps the fragment_fast_map layout, whose root is a LinearLayout, in typed view fields. inflate
 * builds the view tree and passes its root to bind. bind looks up four children by ID and either
 * builds the binding or throws, naming the first child it did not find.
 */
package com.ixsavo.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixsavo.module_base.view.ActionBar;
import com.ixsavo.user.R;

public final class FragmentFastMapBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Not a child: bind sets it to the root view itself, so ll and getRoot() return the same
   * LinearLayout.
   */
  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final ActionBar mActionBar;

  @NonNull
  public final AppCompatImageView mRobotFastMap;

  @NonNull
  public final AppCompatImageView mRobotSweepAfterSwag;

  @NonNull
  public final AppCompatTextView mRobotSweepAfterSwagTitle;

  private FragmentFastMapBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout ll,
      @NonNull ActionBar mActionBar, @NonNull AppCompatImageView mRobotFastMap,
      @NonNull AppCompatImageView mRobotSweepAfterSwag,
      @NonNull AppCompatTextView mRobotSweepAfterSwagTitle) {
    this.rootView = rootView;
    this.ll = ll;
    this.mActionBar = mActionBar;
    this.mRobotFastMap = mRobotFastMap;
    this.mRobotSweepAfterSwag = mRobotSweepAfterSwag;
    this.mRobotSweepAfterSwagTitle = mRobotSweepAfterSwagTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFastMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFastMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when present, only supplies layout params here. Attaching is left to the addView
    // below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_fast_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFastMapBinding bind(@NonNull View rootView) {
    // On the first missing view, leaves the block with its ID in id.
    LinearLayout ll = (LinearLayout) rootView;

    // The root is cast to LinearLayout just before this, so a root of another type throws
    // ClassCastException before any child is checked. Inside the block id tracks the current
    // lookup; for example, it is R.id.mRobotSweepAfterSwag if that view is missing after the first
    // two were found.
    int id;
    missingId: {
      id = R.id.mActionBar;
      ActionBar mActionBar = ViewBindings.findChildViewById(rootView, id);
      if (mActionBar == null) {
        break missingId;
      }

      id = R.id.mRobotFastMap;
      AppCompatImageView mRobotFastMap = ViewBindings.findChildViewById(rootView, id);
      if (mRobotFastMap == null) {
        break missingId;
      }

      id = R.id.mRobotSweepAfterSwag;
      AppCompatImageView mRobotSweepAfterSwag = ViewBindings.findChildViewById(rootView, id);
      if (mRobotSweepAfterSwag == null) {
        break missingId;
      }

      id = R.id.mRobotSweepAfterSwagTitle;
      AppCompatTextView mRobotSweepAfterSwagTitle = ViewBindings.findChildViewById(rootView, id);
      if (mRobotSweepAfterSwagTitle == null) {
        break missingId;
      }

      // rootView is passed twice here, once as the private root and once as ll.
      return new FragmentFastMapBinding((LinearLayout) rootView, ll, mActionBar, mRobotFastMap,
          mRobotSweepAfterSwag, mRobotSweepAfterSwagTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
