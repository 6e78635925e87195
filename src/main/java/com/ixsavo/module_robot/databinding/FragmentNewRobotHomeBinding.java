/*
 * Gives typed access to the root LinearLayout and nine child views of fragment_new_robot_home
 * through view binding, with no dirty flags or rebinding. inflate always inflates without
 * attaching, adds the root to parent itself when asked, then hands the root to bind. bind looks up
 * each child by id in a fixed order. It either builds the binding from all nine views or throws on
 * the first id it cannot find.
 */
package com.ixsavo.module_robot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;
import com.ixsavo.module_robot.R;

public final class FragmentNewRobotHomeBinding implements ViewBinding {
  /**
   * Kept private and returned through getRoot, so callers get the inflated LinearLayout and not
   * the parent it may be added to.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final AppCompatTextView mBindRobot;

  @NonNull
  public final ConstraintLayout mHaveDataCon;

  @NonNull
  public final LinearLayout mIndicator;

  @NonNull
  public final ConstraintLayout mNotHaveCon;

  @NonNull
  public final AppCompatImageView mRobotAdd;

  @NonNull
  public final AppCompatImageView mRobotInto;

  @NonNull
  public final SmartRefreshLayout mSmartRefreshLayout;

  @NonNull
  public final SwipeRecyclerView mSwipeRecyclerView;

  private FragmentNewRobotHomeBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout ll,
      @NonNull AppCompatTextView mBindRobot, @NonNull ConstraintLayout mHaveDataCon,
      @NonNull LinearLayout mIndicator, @NonNull ConstraintLayout mNotHaveCon,
      @NonNull AppCompatImageView mRobotAdd, @NonNull AppCompatImageView mRobotInto,
      @NonNull SmartRefreshLayout mSmartRefreshLayout,
      @NonNull SwipeRecyclerView mSwipeRecyclerView) {
    this.rootView = rootView;
    this.ll = ll;
    this.mBindRobot = mBindRobot;
    this.mHaveDataCon = mHaveDataCon;
    this.mIndicator = mIndicator;
    this.mNotHaveCon = mNotHaveCon;
    this.mRobotAdd = mRobotAdd;
    this.mRobotInto = mRobotInto;
    this.mSmartRefreshLayout = mSmartRefreshLayout;
    this.mSwipeRecyclerView = mSwipeRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewRobotHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root gets no layout params from a container and is never
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewRobotHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that inflate returns the layout's own root; attaching
    // is done by hand below.
    View root = inflater.inflate(R.layout.fragment_new_robot_home, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, otherwise this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewRobotHomeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Every failed lookup jumps out of this labeled block to the shared error path below, with id
    // still holding the id that failed. Only a full set of nine views reaches the return.
    missingId: {
      id = R.id.ll;
      LinearLayout ll = ViewBindings.findChildViewById(rootView, id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.mBindRobot;
      AppCompatTextView mBindRobot = ViewBindings.findChildViewById(rootView, id);
      if (mBindRobot == null) {
        break missingId;
      }

      id = R.id.mHaveDataCon;
      ConstraintLayout mHaveDataCon = ViewBindings.findChildViewById(rootView, id);
      if (mHaveDataCon == null) {
        break missingId;
      }

      id = R.id.mIndicator;
      LinearLayout mIndicator = ViewBindings.findChildViewById(rootView, id);
      if (mIndicator == null) {
        break missingId;
      }

      id = R.id.mNotHaveCon;
      ConstraintLayout mNotHaveCon = ViewBindings.findChildViewById(rootView, id);
      if (mNotHaveCon == null) {
        break missingId;
      }

      id = R.id.mRobotAdd;
      AppCompatImageView mRobotAdd = ViewBindings.findChildViewById(rootView, id);
      if (mRobotAdd == null) {
        break missingId;
      }

      id = R.id.mRobotInto;
      AppCompatImageView mRobotInto = ViewBindings.findChildViewById(rootView, id);
      if (mRobotInto == null) {
        break missingId;
      }

      id = R.id.mSmartRefreshLayout;
      SmartRefreshLayout mSmartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (mSmartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.mSwipeRecyclerView;
      SwipeRecyclerView mSwipeRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mSwipeRecyclerView == null) {
        break missingId;
      }

      // The cast requires rootView itself to be a LinearLayout; any other type throws
      // ClassCastException here.
      return new FragmentNewRobotHomeBinding((LinearLayout) rootView, ll, mBindRobot,
          mHaveDataCon, mIndicator, mNotHaveCon, mRobotAdd, mRobotInto, mSmartRefreshLayout,
          mSwipeRecyclerView);
    }
    // getResourceName turns the numeric id into its resource name. For example, a missing
    // mIndicator is reported with a name ending in id/mIndicator rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
