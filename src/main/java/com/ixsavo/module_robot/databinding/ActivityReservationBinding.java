/*
 * Binds the activity_reservation layout to typed view fields. The static inflate and bind helpers
 * hand the layout id to the data binding runtime. The runtime builds the concrete subclass, which
 * passes each view it found into the protected constructor. Callers then reach the views directly
 * through the public final fields, such as the two SwipeRecyclerView lists, the SmartRefreshLayout
 * and the ActionBar, instead of looking them up by id.
 */
package com.ixsavo.module_robot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;
import com.ixsavo.module_base.view.ActionBar;
import com.ixsavo.module_robot.R;

public abstract class ActivityReservationBinding extends ViewDataBinding {
  @NonNull
  public final SwipeRecyclerView invalRecyclerView;

  @NonNull
  public final View line;

  @NonNull
  public final ActionBar mActionBar;

  @NonNull
  public final AppCompatTextView mInvalTv;

  @NonNull
  public final View mInvalView;

  @NonNull
  public final RelativeLayout mNoReservation;

  @NonNull
  public final AppCompatImageView mNoRobot;

  @NonNull
  public final AppCompatTextView mNoRobotTv;

  @NonNull
  public final SwipeRecyclerView mRecyclerView;

  @NonNull
  public final SmartRefreshLayout mSmartRefreshLayout;

  /**
   * Only a subclass calls this. The parent constructor runs first so the binding's runtime state
   * exists, and then each view is stored once, since the final fields cannot be replaced later.
   */
  protected ActivityReservationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SwipeRecyclerView invalRecyclerView, View line, ActionBar mActionBar,
      AppCompatTextView mInvalTv, View mInvalView, RelativeLayout mNoReservation,
      AppCompatImageView mNoRobot, AppCompatTextView mNoRobotTv, SwipeRecyclerView mRecyclerView,
      SmartRefreshLayout mSmartRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.invalRecyclerView = invalRecyclerView;
    this.line = line;
    this.mActionBar = mActionBar;
    this.mInvalTv = mInvalTv;
    this.mInvalView = mInvalView;
    this.mNoReservation = mNoReservation;
    this.mNoRobot = mNoRobot;
    this.mNoRobotTv = mNoRobotTv;
    this.mRecyclerView = mRecyclerView;
    this.mSmartRefreshLayout = mSmartRefreshLayout;
  }

  @NonNull
  public static ActivityReservationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses whatever component was last set as the data binding default, which may be null. With
    // attachToRoot true the inflated view is added to root; otherwise root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityReservationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityReservationBinding>inflateInternal(inflater, R.layout.activity_reservation, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityReservationBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root gets no layout parameters from a container and is
    // not attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityReservationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityReservationBinding>inflateInternal(inflater, R.layout.activity_reservation, null, false, component);
  }

  public static ActivityReservationBinding bind(@NonNull View view) {
    // The view must be the root of an inflated activity_reservation layout, because the runtime
    // matches it against that layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityReservationBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityReservationBinding)bind(component, view, R.layout.activity_reservation);
  }
}
