/*
 * Gives typed access to twelve views of activity_reser_add, including the mMap FrameLayout, three
 * ConstraintLayout rows and several text views, with no bindable variables. Inflate and bind
 * overloads without a component argument forward to their component-taking forms with
 * DataBindingUtil's default component. Those forms pass the layout id to ViewDataBinding, which
 * constructs the subclass and supplies every view to the protected constructor. Fields are final
 * and set once there.
 */
package com.ixsavo.module_robot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixsavo.module_base.view.ActionBar;
import com.ixsavo.module_robot.R;

public abstract class ActivityReserAddBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView appCompatTextView3;

  @NonNull
  public final AppCompatTextView appCompatTextView4;

  @NonNull
  public final ActionBar mActionBar;

  @NonNull
  public final RelativeLayout mArea;

  @NonNull
  public final FrameLayout mMap;

  @NonNull
  public final ConstraintLayout mMapLl;

  @NonNull
  public final AppCompatTextView mMapName;

  @NonNull
  public final ConstraintLayout mRepeat;

  @NonNull
  public final ConstraintLayout mReservationTime;

  @NonNull
  public final AppCompatTextView repeatTv;

  @NonNull
  public final AppCompatTextView selectMapTv;

  @NonNull
  public final AppCompatTextView startTime;

  /**
   * Parameters follow the field names in alphabetical order, which is not the slot order used by
   * the subclass, so each argument must land in exactly this position; same-typed views swapped
   * here would compile silently.
   */
  protected ActivityReserAddBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView appCompatTextView3, AppCompatTextView appCompatTextView4,
      ActionBar mActionBar, RelativeLayout mArea, FrameLayout mMap, ConstraintLayout mMapLl,
      AppCompatTextView mMapName, ConstraintLayout mRepeat, ConstraintLayout mReservationTime,
      AppCompatTextView repeatTv, AppCompatTextView selectMapTv, AppCompatTextView startTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appCompatTextView3 = appCompatTextView3;
    this.appCompatTextView4 = appCompatTextView4;
    this.mActionBar = mActionBar;
    this.mArea = mArea;
    this.mMap = mMap;
    this.mMapLl = mMapLl;
    this.mMapName = mMapName;
    this.mRepeat = mRepeat;
    this.mReservationTime = mReservationTime;
    this.repeatTv = repeatTv;
    this.selectMapTv = selectMapTv;
    this.startTime = startTime;
  }

  /**
   * With attachToRoot true the inflated layout is added to root; with false, root only supplies
   * layout parameters.
   */
  @NonNull
  public static ActivityReserAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityReserAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityReserAddBinding>inflateInternal(inflater, R.layout.activity_reser_add, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the caller must attach the returned binding's root view itself.
   */
  @NonNull
  public static ActivityReserAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityReserAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityReserAddBinding>inflateInternal(inflater, R.layout.activity_reser_add, null, false, component);
  }

  /**
   * Wraps an already inflated activity_reser_add view instead of inflating again.
   */
  public static ActivityReserAddBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityReserAddBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityReserAddBinding)bind(component, view, R.layout.activity_reser_add);
  }
}
