/*
 * Holds typed references to seven views of the fragment_robot_home layout and offers static
 * factories that build the binding, either by inflating that layout or by binding a view that
 * already holds it. The fields are final and set once in the constructor, so a binding keeps the
 * views it was built with. Each overload without a component fills in DataBindingUtil's default
 * component and forwards to the overload that takes one. That overload hands the layout id to the
 * ViewDataBinding base class, which builds the binding.
 */
package com.ixsavo.module_robot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.ixsavo.module_robot.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Abstract, so a subclass supplies the binding logic while callers work with this type and its
 * static factories.
 */
public abstract class FragmentRobotHomeBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView mBindRobot;

  @NonNull
  public final SmartRefreshLayout mEmptySmart;

  @NonNull
  public final RelativeLayout mHaveDeviceRl;

  @NonNull
  public final LinearLayout mIndicator;

  @NonNull
  public final AppCompatImageView mRobotAdd;

  @NonNull
  public final ViewPager2 mViewPager2;

  @NonNull
  public final MagicIndicator magicIndicator;

  /**
   * Views arrive already resolved and in this parameter order, since subclasses pass them by
   * position; the component, root and local field count go straight to ViewDataBinding.
   */
  protected FragmentRobotHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView mBindRobot, SmartRefreshLayout mEmptySmart, RelativeLayout mHaveDeviceRl,
      LinearLayout mIndicator, AppCompatImageView mRobotAdd, ViewPager2 mViewPager2,
      MagicIndicator magicIndicator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mBindRobot = mBindRobot;
    this.mEmptySmart = mEmptySmart;
    this.mHaveDeviceRl = mHaveDeviceRl;
    this.mIndicator = mIndicator;
    this.mRobotAdd = mRobotAdd;
    this.mViewPager2 = mViewPager2;
    this.magicIndicator = magicIndicator;
  }

  @NonNull
  public static FragmentRobotHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component; root may be null, and attachToRoot decides whether the
    // inflated layout is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentRobotHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflation goes through the base class with this fixed layout id, so fragment_robot_home is
    // the only layout that backs this binding.
    return ViewDataBinding.<FragmentRobotHomeBinding>inflateInternal(inflater, R.layout.fragment_robot_home, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRobotHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflated layout stays detached, as the delegate calls inflateInternal
    // with a null root and false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentRobotHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentRobotHomeBinding>inflateInternal(inflater, R.layout.fragment_robot_home, null, false, component);
  }

  public static FragmentRobotHomeBinding bind(@NonNull View view) {
    // Uses the default component, so a caller that has none can bind a view directly.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentRobotHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the base bind returns a plain ViewDataBinding; the layout id ties
    // the lookup to fragment_robot_home.
    return (FragmentRobotHomeBinding)bind(component, view, R.layout.fragment_robot_home);
  }
}
