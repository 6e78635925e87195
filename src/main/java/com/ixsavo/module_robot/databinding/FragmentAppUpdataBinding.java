/*
 * Data-binding base for the fragment_app_updata layout, holding thirteen typed view fields,
 * including a SmartRefreshLayout and a HorizontalWaveProgressView. The class is abstract, so it is
 * never instantiated here: the static inflate and bind methods go through
 * ViewDataBinding.inflateInternal and ViewDataBinding.bind, which pick the concrete binding for
 * this layout. The non-deprecated overloads fill in DataBindingUtil.getDefaultComponent(), while
 * the deprecated ones take an explicit component.
 */
package com.ixsavo.module_robot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.ixsavo.module_base.view.HorizontalWaveProgressView;
import com.ixsavo.module_robot.R;

public abstract class FragmentAppUpdataBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView appCompatImageView10;

  @NonNull
  public final AppCompatImageView appCompatImageView12;

  @NonNull
  public final AppCompatTextView mBody;

  @NonNull
  public final AppCompatTextView mCurrenVersion;

  @NonNull
  public final ConstraintLayout mData;

  @NonNull
  public final ConstraintLayout mEmpty;

  @NonNull
  public final AppCompatImageView mMessageBodyHead;

  @NonNull
  public final AppCompatTextView mRobotName;

  @NonNull
  public final SmartRefreshLayout mSmartRefreshLayout;

  @NonNull
  public final AppCompatTextView mUpdataTv;

  @NonNull
  public final AppCompatTextView mUpdataversion;

  @NonNull
  public final HorizontalWaveProgressView progressHorizontal;

  @NonNull
  public final AppCompatTextView title;

  /**
   * Protected, so only the subclass chosen by the data-binding library calls it; _localFieldCount
   * goes to the superclass, which sizes its observable-field tracking by it.
   */
  protected FragmentAppUpdataBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView appCompatImageView10, AppCompatImageView appCompatImageView12,
      AppCompatTextView mBody, AppCompatTextView mCurrenVersion, ConstraintLayout mData,
      ConstraintLayout mEmpty, AppCompatImageView mMessageBodyHead, AppCompatTextView mRobotName,
      SmartRefreshLayout mSmartRefreshLayout, AppCompatTextView mUpdataTv,
      AppCompatTextView mUpdataversion, HorizontalWaveProgressView progressHorizontal,
      AppCompatTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appCompatImageView10 = appCompatImageView10;
    this.appCompatImageView12 = appCompatImageView12;
    this.mBody = mBody;
    this.mCurrenVersion = mCurrenVersion;
    this.mData = mData;
    this.mEmpty = mEmpty;
    this.mMessageBodyHead = mMessageBodyHead;
    this.mRobotName = mRobotName;
    this.mSmartRefreshLayout = mSmartRefreshLayout;
    this.mUpdataTv = mUpdataTv;
    this.mUpdataversion = mUpdataversion;
    this.progressHorizontal = progressHorizontal;
    this.title = title;
  }

  @NonNull
  public static FragmentAppUpdataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards the default component, so callers without a custom binding component use this
    // overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAppUpdataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Unlike the ViewBinding classes above, attaching to root is left to the library call rather
    // than to an explicit addView.
    return ViewDataBinding.<FragmentAppUpdataBinding>inflateInternal(inflater, R.layout.fragment_app_updata, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAppUpdataBinding inflate(@NonNull LayoutInflater inflater) {
    // Runs with no parent, so the resulting root has no layout params from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAppUpdataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, giving a detached root that the caller must place.
    return ViewDataBinding.<FragmentAppUpdataBinding>inflateInternal(inflater, R.layout.fragment_app_updata, null, false, component);
  }

  public static FragmentAppUpdataBinding bind(@NonNull View view) {
    // Uses the default component; the view must be a root inflated from fragment_app_updata.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAppUpdataBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind looks up the binding for this layout id; the cast assumes that binding
    // is a FragmentAppUpdataBinding.
    return (FragmentAppUpdataBinding)bind(component, view, R.layout.fragment_app_updata);
  }
}
