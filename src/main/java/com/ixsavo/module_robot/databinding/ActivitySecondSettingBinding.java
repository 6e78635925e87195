/*
 * Provides the abstract data-binding type for activity_second_setting. It has no view fields, so
 * it only carries the root. Its static inflate and bind overloads hand the layout id and a binding
 * component to the ViewDataBinding machinery, which returns the concrete subclass.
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

/**
 * Holds no view references; callers get at views through getRoot() of the base class.
 */
public abstract class ActivitySecondSettingBinding extends ViewDataBinding {
  protected ActivitySecondSettingBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivitySecondSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySecondSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySecondSettingBinding>inflateInternal(inflater, R.layout.activity_second_setting, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySecondSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySecondSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root itself.
    return ViewDataBinding.<ActivitySecondSettingBinding>inflateInternal(inflater, R.layout.activity_second_setting, null, false, component);
  }

  public static ActivitySecondSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySecondSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // Works only on a view already inflated from activity_second_setting; the generic result is
    // cast to this type.
    return (ActivitySecondSettingBinding)bind(component, view, R.layout.activity_second_setting);
  }
}
