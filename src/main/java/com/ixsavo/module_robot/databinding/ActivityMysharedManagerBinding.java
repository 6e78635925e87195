/*
 * Gives typed access to four views of activity_myshared_manager: the shared ActionBar, a
 * MagicIndicator, a ViewPager2 and a FrameLayout. The protected constructor stores each one once.
 * The inflate overloads build a new tree and bind wraps an existing one, with the component-free
 * overloads passing DataBindingUtil.getDefaultComponent() to the deprecated ones.
 * ActivityMysharedManagerBindingImpl supplies the views.
 */
package com.ixsavo.module_robot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.ixsavo.module_base.view.ActionBar;
import com.ixsavo.module_robot.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class ActivityMysharedManagerBinding extends ViewDataBinding {
  @NonNull
  public final ActionBar mActionBar;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final ViewPager2 viewPager;

  @NonNull
  public final FrameLayout viewpagerLinear;

  /**
   * The subclass passes the views by position, so this parameter order must match its argument
   * order.
   */
  protected ActivityMysharedManagerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ActionBar mActionBar, MagicIndicator magicIndicator,
      ViewPager2 viewPager, FrameLayout viewpagerLinear) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mActionBar = mActionBar;
    this.magicIndicator = magicIndicator;
    this.viewPager = viewPager;
    this.viewpagerLinear = viewpagerLinear;
  }

  /**
   * When attachToRoot is false, root only supplies layout parameters for the new tree.
   */
  @NonNull
  public static ActivityMysharedManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMysharedManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_myshared_manager and returns the binding typed as
    // this class.
    return ViewDataBinding.<ActivityMysharedManagerBinding>inflateInternal(inflater, R.layout.activity_myshared_manager, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view is left unattached.
   */
  @NonNull
  public static ActivityMysharedManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMysharedManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMysharedManagerBinding>inflateInternal(inflater, R.layout.activity_myshared_manager, null, false, component);
  }

  /**
   * Wraps an existing activity_myshared_manager tree instead of inflating a new one.
   */
  public static ActivityMysharedManagerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMysharedManagerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id lets the inherited bind choose this layout's binding before the cast.
    return (ActivityMysharedManagerBinding)bind(component, view, R.layout.activity_myshared_manager);
  }
}
