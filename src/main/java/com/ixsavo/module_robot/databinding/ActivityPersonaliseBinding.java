/*
 * Gives typed access to the three views of activity_personalise, plus two bindable variables: a
 * PersonaliseViewModel and a PersonaliseActivity.ProxyClick. Inflate and bind overloads without a
 * component argument forward to their component-taking forms with DataBindingUtil's default
 * component. ViewDataBinding then builds the subclass from the layout id. The subclass supplies
 * setVm and setClick, and the getters here return the stored fields, which stay null until a
 * setter runs.
 */
package com.ixsavo.module_robot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixsavo.module_base.view.ActionBar;
import com.ixsavo.module_robot.R;
import com.ixsavo.module_robot.ui.mapsetting.PersonaliseActivity;
import com.ixsavo.module_robot.viewmodel.state.PersonaliseViewModel;

public abstract class ActivityPersonaliseBinding extends ViewDataBinding {
  @NonNull
  public final ActionBar mActionBar;

  @NonNull
  public final FrameLayout mMap;

  @NonNull
  public final AppCompatTextView mTips;

  @Bindable
  protected PersonaliseViewModel mVm;

  /**
   * Read back through getClick; null until setClick or setVariable with BR.click supplies a value.
   */
  @Bindable
  protected PersonaliseActivity.ProxyClick mClick;

  protected ActivityPersonaliseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ActionBar mActionBar, FrameLayout mMap, AppCompatTextView mTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mActionBar = mActionBar;
    this.mMap = mMap;
    this.mTips = mTips;
  }

  /**
   * Abstract, so the subclass decides what setting the view model does; setVariable with BR.vm
   * also routes here.
   */
  public abstract void setVm(@Nullable PersonaliseViewModel vm);

  @Nullable
  public PersonaliseViewModel getVm() {
    return mVm;
  }

  public abstract void setClick(@Nullable PersonaliseActivity.ProxyClick click);

  @Nullable
  public PersonaliseActivity.ProxyClick getClick() {
    return mClick;
  }

  /**
   * With attachToRoot true the inflated layout is added to root; with false, root only supplies
   * layout parameters and the caller attaches the returned root view.
   */
  @NonNull
  public static ActivityPersonaliseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPersonaliseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPersonaliseBinding>inflateInternal(inflater, R.layout.activity_personalise, root, attachToRoot, component);
  }

  /**
   * Uses a null parent and attachToRoot false, so the caller must add the returned binding's root
   * view to a container.
   */
  @NonNull
  public static ActivityPersonaliseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPersonaliseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPersonaliseBinding>inflateInternal(inflater, R.layout.activity_personalise, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_personalise rather than inflating a new one.
   */
  public static ActivityPersonaliseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPersonaliseBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityPersonaliseBinding)bind(component, view, R.layout.activity_personalise);
  }
}
