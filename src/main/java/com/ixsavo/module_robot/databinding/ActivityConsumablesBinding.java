/*
 * Declares the typed view fields of the activity_consumables layout on top of the data binding
 * base class. The fields are the root LinearLayout named head, an action bar, a SmartRefreshLayout
 * and a SwipeRecyclerView. Each inflate overload defaults the component where needed and ends in
 * ViewDataBinding.inflateInternal with R.layout.activity_consumables. Each bind overload ends in
 * ViewDataBinding.bind with the same layout id and casts the result to this type.
 */
package com.ixsavo.module_robot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;
import com.ixsavo.module_base.view.ActionBar;
import com.ixsavo.module_robot.R;

public abstract class ActivityConsumablesBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout head;

  @NonNull
  public final ActionBar mActionBar;

  @NonNull
  public final SwipeRecyclerView mRecyclerView;

  @NonNull
  public final SmartRefreshLayout mSmartRefreshLayout;

  /**
   * The constructor only stores the four views. _localFieldCount goes to the base class, and
   * ActivityConsumablesBindingImpl passes 0.
   */
  protected ActivityConsumablesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout head, ActionBar mActionBar, SwipeRecyclerView mRecyclerView,
      SmartRefreshLayout mSmartRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.head = head;
    this.mActionBar = mActionBar;
    this.mRecyclerView = mRecyclerView;
    this.mSmartRefreshLayout = mSmartRefreshLayout;
  }

  @NonNull
  public static ActivityConsumablesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component and defers to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is a DataBindingComponent, passed as Object.
   */
  @NonNull
  @Deprecated
  public static ActivityConsumablesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, inflateInternal adds the new view to root; otherwise root only lends
    // layout params.
    return ViewDataBinding.<ActivityConsumablesBinding>inflateInternal(inflater, R.layout.activity_consumables, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityConsumablesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is a DataBindingComponent, passed as Object.
   */
  @NonNull
  @Deprecated
  public static ActivityConsumablesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Root is null and attach is false, so the returned tree is detached.
    return ViewDataBinding.<ActivityConsumablesBinding>inflateInternal(inflater, R.layout.activity_consumables, null, false, component);
  }

  public static ActivityConsumablesBinding bind(@NonNull View view) {
    // For a view that is already inflated, bind attaches a binding using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is a DataBindingComponent, passed as Object.
   */
  @Deprecated
  public static ActivityConsumablesBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only for a view inflated from activity_consumables, whose id is passed for
    // the lookup.
    return (ActivityConsumablesBinding)bind(component, view, R.layout.activity_consumables);
  }
}
