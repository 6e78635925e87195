/*
 * Exposes six views of fragment_myshared_manager: a ConstraintLayout, a Button, a
 * SwipeRecyclerView, a SmartRefreshLayout, an image view and a text view. It also offers static
 * factories that inflate the layout or bind an existing view. Every path ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.fragment_myshared_manager.
 * Overloads lacking a component use DataBindingUtil.getDefaultComponent().
 */
package com.ixsavo.module_robot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixsavo.module_robot.R;

public abstract class FragmentMysharedManagerBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout emptyView;

  @NonNull
  public final android.widget.Button mAddRobot;

  @NonNull
  public final com.yanzhenjie.recyclerview.SwipeRecyclerView mRecyclerView;

  @NonNull
  public final com.scwang.smartrefresh.layout.SmartRefreshLayout mSmartRefreshLayout;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView noRobotBg;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView noRobotTips;

  /**
   * Subclasses pass the views in this parameter order. The fields are final, so the references
   * stay fixed for the binding's life.
   */
  protected FragmentMysharedManagerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, androidx.constraintlayout.widget.ConstraintLayout emptyView,
      android.widget.Button mAddRobot, com.yanzhenjie.recyclerview.SwipeRecyclerView mRecyclerView,
      com.scwang.smartrefresh.layout.SmartRefreshLayout mSmartRefreshLayout,
      androidx.appcompat.widget.AppCompatImageView noRobotBg,
      androidx.appcompat.widget.AppCompatTextView noRobotTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyView = emptyView;
    this.mAddRobot = mAddRobot;
    this.mRecyclerView = mRecyclerView;
    this.mSmartRefreshLayout = mSmartRefreshLayout;
    this.noRobotBg = noRobotBg;
    this.noRobotTips = noRobotTips;
  }

  @NonNull
  public static FragmentMysharedManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Delegates to the four-argument overload with the default component, so both paths inflate
    // the same layout.
    return inflate(inflater, parent, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static FragmentMysharedManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return androidx.databinding.ViewDataBinding.<FragmentMysharedManagerBinding>inflateInternal(inflater, R.layout.fragment_myshared_manager, parent, attachToParent, component);
  }
  @NonNull
  public static FragmentMysharedManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static FragmentMysharedManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, which is what the one-argument inflate relies
    // on.
    return androidx.databinding.ViewDataBinding.<FragmentMysharedManagerBinding>inflateInternal(inflater, R.layout.fragment_myshared_manager, null, false, component);
  }
  public static FragmentMysharedManagerBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  /**
   * Binds an existing view instead of inflating. The cast assumes that view was inflated from
   * fragment_myshared_manager.
   */
  @Deprecated
  public static FragmentMysharedManagerBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentMysharedManagerBinding)bind(component, view, R.layout.fragment_myshared_manager);
  }
}
