/*
 * Abstract data-binding base for R.layout.activity_demo, which exposes no views. Its inflate and
 * bind factories follow the same pattern as the other bindings. Each overload without a component
 * passes the default component to the overload that takes one, which calls
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind.
 */
package com.ixsavo.module_robot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixsavo.module_robot.R;

@SuppressWarnings("deprecation")
public abstract class ActivityDemoBinding extends ViewDataBinding {

  /**
   * There are no view fields, so the constructor only forwards to ViewDataBinding; the subclass
   * passes 0 local fields.
   */
  protected ActivityDemoBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityDemoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDemoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast depends on inflateInternal returning the binding made for activity_demo.
    return (ActivityDemoBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_demo,
        root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDemoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDemoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false: the inflated root is not attached to any view.
    return (ActivityDemoBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_demo,
        null, false, component);
  }

  @NonNull
  public static ActivityDemoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDemoBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view already inflated from activity_demo.
    return (ActivityDemoBinding)bind(component, view, R.layout.activity_demo);
  }
}
