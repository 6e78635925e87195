/*
 * Typed holder for the welcome layout's five views, created through ViewDataBinding so the layout
 * takes part in data binding. The inflate methods inflate activiity_welcome with the default
 * binding component and return the binding the mapper builds for it. bind wraps a view already
 * inflated from that layout.
 */
package com.ixsavo.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixsavo.www.R;

/**
 * Data binding for activiity_welcome. ActiviityWelcomeBindingImpl finds the views by id.
 */
public abstract class ActiviityWelcomeBinding extends ViewDataBinding {
  /**
   * Only jump and videView carry their widget types; logo, mDebugTv and mTips are plain View, so
   * callers must cast them to reach widget methods.
   */
  @NonNull
  public final TextView jump;

  @NonNull
  public final View logo;

  @NonNull
  public final View mDebugTv;

  @NonNull
  public final View mTips;

  @NonNull
  public final VideoView videView;

  /**
   * Receives the views the Impl found by id; _localFieldCount is the number of observed fields,
   * which the Impl passes as 0.
   */
  protected ActiviityWelcomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView jump, View logo, View mDebugTv, View mTips, VideoView videView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.jump = jump;
    this.logo = logo;
    this.mDebugTv = mDebugTv;
    this.mTips = mTips;
    this.videView = videView;
  }

  @NonNull
  public static ActiviityWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ActiviityWelcomeBinding>inflateInternal(inflater, R.layout.activiity_welcome, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActiviityWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attachment.
    return ViewDataBinding.<ActiviityWelcomeBinding>inflateInternal(inflater, R.layout.activiity_welcome, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ActiviityWelcomeBinding bind(@NonNull View view) {
    return (ActiviityWelcomeBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activiity_welcome);
  }
}
