/*
 * Declares the typed view fields of the activity_clean_recond layout on top of the data binding
 * base class. The fields are an action bar, a SmartRefreshLayout, a SwipeRecyclerView, the mHeadCc
 * block, several text views, and an empty-state group made of mEmptyLl, mNoData and mNoDataMsg.
 * Every inflate and bind overload ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind
 * with R.layout.activity_clean_recond. Views are therefore located by the data binding library,
 * not by id lookups in this class.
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

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;
import com.ixsavo.module_base.view.ActionBar;
import com.ixsavo.module_robot.R;

public abstract class ActivityCleanRecondBinding extends ViewDataBinding {
  @NonNull
  public final ActionBar mActionBar;

  @NonNull
  public final AppCompatTextView mArea;

  @NonNull
  public final LinearLayout mEmptyLl;

  @NonNull
  public final AppCompatTextView mFrequency;

  @NonNull
  public final LinearLayout mHead;

  @NonNull
  public final ConstraintLayout mHeadCc;

  @NonNull
  public final AppCompatImageView mNoData;

  @NonNull
  public final AppCompatTextView mNoDataMsg;

  @NonNull
  public final SwipeRecyclerView mRecyclerView;

  @NonNull
  public final SmartRefreshLayout mSmartRefreshLayout;

  @NonNull
  public final AppCompatTextView mTime;

  @NonNull
  public final AppCompatTextView mTotalArea;

  @NonNull
  public final AppCompatTextView mTotalFrequency;

  @NonNull
  public final AppCompatTextView mTotalTime;

  @NonNull
  public final AppCompatTextView mTotalTimeText;

  /**
   * The constructor only stores references. _localFieldCount tells the base class how many
   * observable fields a subclass tracks, and ActivityCleanRecondBindingImpl passes 0.
   */
  protected ActivityCleanRecondBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ActionBar mActionBar, AppCompatTextView mArea, LinearLayout mEmptyLl,
      AppCompatTextView mFrequency, LinearLayout mHead, ConstraintLayout mHeadCc,
      AppCompatImageView mNoData, AppCompatTextView mNoDataMsg, SwipeRecyclerView mRecyclerView,
      SmartRefreshLayout mSmartRefreshLayout, AppCompatTextView mTime,
      AppCompatTextView mTotalArea, AppCompatTextView mTotalFrequency,
      AppCompatTextView mTotalTime, AppCompatTextView mTotalTimeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mActionBar = mActionBar;
    this.mArea = mArea;
    this.mEmptyLl = mEmptyLl;
    this.mFrequency = mFrequency;
    this.mHead = mHead;
    this.mHeadCc = mHeadCc;
    this.mNoData = mNoData;
    this.mNoDataMsg = mNoDataMsg;
    this.mRecyclerView = mRecyclerView;
    this.mSmartRefreshLayout = mSmartRefreshLayout;
    this.mTime = mTime;
    this.mTotalArea = mTotalArea;
    this.mTotalFrequency = mTotalFrequency;
    this.mTotalTime = mTotalTime;
    this.mTotalTimeText = mTotalTimeText;
  }

  @NonNull
  public static ActivityCleanRecondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component held by DataBindingUtil and defers to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is a DataBindingComponent, passed as Object.
   */
  @NonNull
  @Deprecated
  public static ActivityCleanRecondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout id given here and returns its binding cast to this type.
    // When attachToRoot is true, the new view is added to root.
    return ViewDataBinding.<ActivityCleanRecondBinding>inflateInternal(inflater, R.layout.activity_clean_recond, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCleanRecondBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the inflated root gets no parent layout params and is not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is a DataBindingComponent, passed as Object.
   */
  @NonNull
  @Deprecated
  public static ActivityCleanRecondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false are passed explicitly, so the result is always a detached view tree.
    return ViewDataBinding.<ActivityCleanRecondBinding>inflateInternal(inflater, R.layout.activity_clean_recond, null, false, component);
  }

  public static ActivityCleanRecondBinding bind(@NonNull View view) {
    // Binds an existing view using the default component from DataBindingUtil.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is a DataBindingComponent, passed as Object.
   */
  @Deprecated
  public static ActivityCleanRecondBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id goes with the view so the library can check and map it. The cast succeeds only
    // when the view was inflated from activity_clean_recond.
    return (ActivityCleanRecondBinding)bind(component, view, R.layout.activity_clean_recond);
  }
}
