/*
 * Declares the data-binding holder for activity_updata_second. It exposes two ConstraintLayouts,
 * an ActionBar, text and image views, two LinearLayouts, a RecyclerView and two plain Views as
 * public final fields. The static factories inflate or attach the layout through the data-binding
 * runtime, which returns ActivityUpdataSecondBindingImpl filled from its mapped view array. Fields
 * are set once in the constructor, and callers reach them only after inflate or bind.
 */
package com.ixsavo.module_robot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixsavo.module_base.view.ActionBar;
import com.ixsavo.module_robot.R;

public abstract class ActivityUpdataSecondBinding extends ViewDataBinding {
  /**
   * A ConstraintLayout that is separate from the one in constraintLayout; the subclass maps them
   * to different slots.
   */
  @NonNull
  public final ConstraintLayout appcl;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ActionBar mActionBar;

  @NonNull
  public final AppCompatTextView mAppData;

  @NonNull
  public final LinearLayout mData;

  /**
   * This is the layout's root: the subclass passes bindings slot 0 here, so it is the same object
   * as getRoot().
   */
  @NonNull
  public final LinearLayout mHead;

  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final AppCompatTextView mTv1;

  @NonNull
  public final AppCompatImageView mWdzk;

  /**
   * view and view1 are typed only as View, so no widget-specific methods are available on them
   * without a cast.
   */
  @NonNull
  public final View view;

  @NonNull
  public final View view1;

  /**
   * Only stores the views handed over by the subclass; _localFieldCount goes to ViewDataBinding
   * for observable tracking.
   */
  protected ActivityUpdataSecondBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout appcl, ConstraintLayout constraintLayout, ActionBar mActionBar,
      AppCompatTextView mAppData, LinearLayout mData, LinearLayout mHead, RecyclerView mRecyclerView,
      AppCompatTextView mTv1, AppCompatImageView mWdzk, View view, View view1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appcl = appcl;
    this.constraintLayout = constraintLayout;
    this.mActionBar = mActionBar;
    this.mAppData = mAppData;
    this.mData = mData;
    this.mHead = mHead;
    this.mRecyclerView = mRecyclerView;
    this.mTv1 = mTv1;
    this.mWdzk = mWdzk;
    this.view = view;
    this.view1 = view1;
  }

  @NonNull
  public static ActivityUpdataSecondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent, which is null unless the app registered one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityUpdataSecondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_updata_second into root, attaching only when attachToRoot is
    // true.
    return ViewDataBinding.<ActivityUpdataSecondBinding>inflateInternal(inflater, R.layout.activity_updata_second, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUpdataSecondBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityUpdataSecondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The result is detached; the caller adds getRoot() to a parent.
    return ViewDataBinding.<ActivityUpdataSecondBinding>inflateInternal(inflater, R.layout.activity_updata_second, null, false, component);
  }

  public static ActivityUpdataSecondBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUpdataSecondBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an already inflated view, relying on the runtime to choose the binding class from this
    // layout id.
    return (ActivityUpdataSecondBinding)bind(component, view, R.layout.activity_updata_second);
  }
}
