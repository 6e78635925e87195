/*
 * Holds typed references to the seven views of the fragment_device_updata layout and offers static
 * factories that either inflate that layout or attach to an existing view. Each factory ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with the same layout id. The overloads
 * without a component argument pass DataBindingUtil.getDefaultComponent(). Concrete subclasses
 * supply the views through the protected constructor, which stores them in final fields.
 */
package com.ixsavo.module_robot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixsavo.module_robot.R;

public abstract class FragmentDeviceUpdataBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView appCompatImageView10;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView appCompatImageView12;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView mAllUpdata;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout mEmpty;

  @NonNull
  public final android.widget.FrameLayout mProgressBar;

  @NonNull
  public final com.scwang.smartrefresh.layout.SmartRefreshLayout mSmartRefreshLayout;

  @NonNull
  public final com.yanzhenjie.recyclerview.SwipeRecyclerView mSwipeRecyclerView;

  /**
   * _localFieldCount is forwarded to ViewDataBinding and sizes its table of observed fields.
   * FragmentDeviceUpdataBindingImpl passes 0 because it observes nothing.
   */
  protected FragmentDeviceUpdataBinding(Object _bindingComponent, View _root,
      int _localFieldCount, androidx.appcompat.widget.AppCompatImageView appCompatImageView10,
      androidx.appcompat.widget.AppCompatImageView appCompatImageView12,
      androidx.appcompat.widget.AppCompatTextView mAllUpdata,
      androidx.constraintlayout.widget.ConstraintLayout mEmpty, android.widget.FrameLayout mProgressBar,
      com.scwang.smartrefresh.layout.SmartRefreshLayout mSmartRefreshLayout,
      com.yanzhenjie.recyclerview.SwipeRecyclerView mSwipeRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appCompatImageView10 = appCompatImageView10;
    this.appCompatImageView12 = appCompatImageView12;
    this.mAllUpdata = mAllUpdata;
    this.mEmpty = mEmpty;
    this.mProgressBar = mProgressBar;
    this.mSmartRefreshLayout = mSmartRefreshLayout;
    this.mSwipeRecyclerView = mSwipeRecyclerView;
  }

  @NonNull
  public static FragmentDeviceUpdataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Delegates to the deprecated four-argument overload with the default component, so both paths
    // inflate the same layout id.
    return inflate(inflater, parent, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static FragmentDeviceUpdataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The component is taken as a plain Object and handed to inflateInternal unchanged.
    return androidx.databinding.ViewDataBinding.<FragmentDeviceUpdataBinding>inflateInternal(inflater, R.layout.fragment_device_updata, parent, attachToParent, component);
  }
  @NonNull
  public static FragmentDeviceUpdataBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, as the overload it calls passes null and false,
    // so the root gets no layout params from a container.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static FragmentDeviceUpdataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return androidx.databinding.ViewDataBinding.<FragmentDeviceUpdataBinding>inflateInternal(inflater, R.layout.fragment_device_updata, null, false, component);
  }
  public static FragmentDeviceUpdataBinding bind(@NonNull View view) {
    // Binds to a view already inflated rather than creating a new one. The cast in the overload
    // below assumes that view came from fragment_device_updata.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static FragmentDeviceUpdataBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentDeviceUpdataBinding)bind(component, view, R.layout.fragment_device_updata);
  }
}
