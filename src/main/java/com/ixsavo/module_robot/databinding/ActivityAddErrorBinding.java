/*
 * Declares the typed view fields of the activity_add_error layout for the data binding library,
 * while a concrete subclass does the mapping and binding work. Its static inflate and bind methods
 * route through ViewDataBinding with the default component, and ViewDataBinding resolves the
 * layout ID to the matching binding object. Each of the thirteen views, such as mActionBar,
 * nestedScrollView, mTitle, mWifiPassword and mReset, is a final field set once in the
 * constructor.
 */
package com.ixsavo.module_robot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixsavo.module_base.view.ActionBar;
import com.ixsavo.module_robot.R;

public abstract class ActivityAddErrorBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView appCompatTextView;

  @NonNull
  public final AppCompatTextView appCompatTextView3;

  @NonNull
  public final AppCompatTextView appCompatTextView6;

  @NonNull
  public final AppCompatTextView appCompatTextView7;

  @NonNull
  public final AppCompatTextView appCompatTextView8;

  @NonNull
  public final ActionBar mActionBar;

  @NonNull
  public final AppCompatTextView mReset;

  @NonNull
  public final AppCompatTextView mTitle;

  @NonNull
  public final AppCompatTextView mTv1;

  @NonNull
  public final AppCompatTextView mTv2;

  @NonNull
  public final AppCompatTextView mTv3;

  @NonNull
  public final AppCompatTextView mWifiPassword;

  @NonNull
  public final NestedScrollView nestedScrollView;

  /**
   * Protected so only a subclass supplies the views; _localFieldCount is the number of observable
   * fields that subclass tracks and is handed to ViewDataBinding.
   */
  protected ActivityAddErrorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView3,
      AppCompatTextView appCompatTextView6, AppCompatTextView appCompatTextView7,
      AppCompatTextView appCompatTextView8, ActionBar mActionBar, AppCompatTextView mReset,
      AppCompatTextView mTitle, AppCompatTextView mTv1, AppCompatTextView mTv2,
      AppCompatTextView mTv3, AppCompatTextView mWifiPassword, NestedScrollView nestedScrollView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appCompatTextView = appCompatTextView;
    this.appCompatTextView3 = appCompatTextView3;
    this.appCompatTextView6 = appCompatTextView6;
    this.appCompatTextView7 = appCompatTextView7;
    this.appCompatTextView8 = appCompatTextView8;
    this.mActionBar = mActionBar;
    this.mReset = mReset;
    this.mTitle = mTitle;
    this.mTv1 = mTv1;
    this.mTv2 = mTv2;
    this.mTv3 = mTv3;
    this.mWifiPassword = mWifiPassword;
    this.nestedScrollView = nestedScrollView;
  }

  /**
   * Uses the component set through DataBindingUtil as the default, which is null when none has
   * been configured.
   */
  @NonNull
  public static ActivityAddErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Overload taking an explicit component; inflateInternal inflates activity_add_error and
   * attaches it to root only when attachToRoot is true.
   */
  @NonNull
  @Deprecated
  public static ActivityAddErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAddErrorBinding>inflateInternal(inflater, R.layout.activity_add_error, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and nothing attached, through the component overload below.
   */
  @NonNull
  public static ActivityAddErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAddErrorBinding>inflateInternal(inflater, R.layout.activity_add_error, null, false, component);
  }

  /**
   * Binds an already inflated view tree, such as one produced by setContentView, using the default
   * component.
   */
  public static ActivityAddErrorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The protected bind resolves the binding for activity_add_error from the view, and the cast
   * relies on that layout being mapped to this binding type.
   */
  @Deprecated
  public static ActivityAddErrorBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAddErrorBinding)bind(component, view, R.layout.activity_add_error);
  }
}
