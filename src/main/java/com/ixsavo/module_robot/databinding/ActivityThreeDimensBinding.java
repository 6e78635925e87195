/*
 * Declares the data-binding holder for activity_three_dimens, which holds one Rajawali SurfaceView
 * and a bindable ThreeDimenViewModel variable named vm. The static inflate and bind factories
 * resolve the layout through the data-binding runtime, which returns
 * ActivityThreeDimensBindingImpl, the class that implements setVm. Callers assign the view model
 * with setVm or with setVariable and BR.vm, and read it back with getVm.
 */
package com.ixsavo.module_robot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixsavo.module_robot.R;
import com.ixsavo.module_robot.viewmodel.state.ThreeDimenViewModel;

import org.rajawali3d.view.SurfaceView;

public abstract class ActivityThreeDimensBinding extends ViewDataBinding {
  /**
   * Set once in the constructor from the mapped views; this class does not configure it further.
   */
  @NonNull
  public final SurfaceView m3dSurface;

  /**
   * Written only by the subclass's setVm and null until a view model is assigned.
   */
  @Bindable
  protected ThreeDimenViewModel mVm;

  protected ActivityThreeDimensBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SurfaceView m3dSurface) {
    super(_bindingComponent, _root, _localFieldCount);
    this.m3dSurface = m3dSurface;
  }

  /**
   * Abstract so the generated subclass decides what assignment does beyond storing the value.
   */
  public abstract void setVm(@Nullable ThreeDimenViewModel vm);

  @Nullable
  public ThreeDimenViewModel getVm() {
    // Returns the last value passed to setVm, or null if none was.
    return mVm;
  }

  @NonNull
  public static ActivityThreeDimensBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityThreeDimensBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_three_dimens and returns the binding the runtime created for it.
    return ViewDataBinding.<ActivityThreeDimensBinding>inflateInternal(inflater, R.layout.activity_three_dimens, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityThreeDimensBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityThreeDimensBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityThreeDimensBinding>inflateInternal(inflater, R.layout.activity_three_dimens, null, false, component);
  }

  public static ActivityThreeDimensBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityThreeDimensBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from this layout.
    return (ActivityThreeDimensBinding)bind(component, view, R.layout.activity_three_dimens);
  }
}
