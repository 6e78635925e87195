/*
 * Holds the single swipe recycler view of the fragment_message_child layout and provides static
 * factories that inflate that layout or bind an existing view. All inflate overloads route to
 * ViewDataBinding.inflateInternal with R.layout.fragment_message_child. Those without a component
 * use DataBindingUtil.getDefaultComponent().
 */
package com.ixsavo.module_robot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixsavo.module_robot.R;

public abstract class FragmentMessageChildBinding extends androidx.databinding.ViewDataBinding {
  /**
   * Only the recycler view gets a public field; the root is reached through getRoot() on
   * ViewDataBinding.
   */
  @NonNull
  public final com.yanzhenjie.recyclerview.SwipeRecyclerView mSwipeRecyclerView;

  protected FragmentMessageChildBinding(Object _bindingComponent, View _root,
      int _localFieldCount,
      com.yanzhenjie.recyclerview.SwipeRecyclerView mSwipeRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mSwipeRecyclerView = mSwipeRecyclerView;
  }

  @NonNull
  public static FragmentMessageChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static FragmentMessageChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return androidx.databinding.ViewDataBinding.<FragmentMessageChildBinding>inflateInternal(inflater, R.layout.fragment_message_child, parent, attachToParent, component);
  }
  @NonNull
  public static FragmentMessageChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static FragmentMessageChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and no attachment, matching the one-argument inflate that calls this.
    return androidx.databinding.ViewDataBinding.<FragmentMessageChildBinding>inflateInternal(inflater, R.layout.fragment_message_child, null, false, component);
  }
  public static FragmentMessageChildBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static FragmentMessageChildBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_message_child.
    return (FragmentMessageChildBinding)bind(component, view, R.layout.fragment_message_child);
  }
}
