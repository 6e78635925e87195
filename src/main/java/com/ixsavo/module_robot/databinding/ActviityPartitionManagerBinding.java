/*
 * Holds typed, final references to the views of the actviity_partition_manager layout and offers
 * static factories that either inflate that layout or wrap a view tree already built from it.
 * Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.actviity_partition_manager, and both bind overloads end in ViewDataBinding's bind by
 * the same layout id. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). The fields are set once, by the protected constructor,
 * which the concrete subclass calls after it has located each view.
 */
package com.ixsavo.module_robot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixsavo.module_base.view.ActionBar;
import com.ixsavo.module_robot.R;

/**
 * Abstract: the subclass finds the views and supplies the binding cycle, while callers obtain
 * instances only through the static inflate and bind methods.
 */
public abstract class ActviityPartitionManagerBinding extends ViewDataBinding {
  @NonNull
  public final ActionBar mActionBar;

  @NonNull
  public final AppCompatImageView mCancle;

  @NonNull
  public final FrameLayout mMap;

  @NonNull
  public final AppCompatTextView mMergeMode;

  @NonNull
  public final LinearLayout mMergeModeLl;

  @NonNull
  public final AppCompatTextView mRename;

  @NonNull
  public final LinearLayout mRenameLl;

  @NonNull
  public final AppCompatImageView mSave;

  @NonNull
  public final LinearLayout mSaveLl;

  @NonNull
  public final LinearLayout mSelectLl;

  @NonNull
  public final AppCompatTextView mSplit;

  @NonNull
  public final LinearLayout mSplitLl;

  @NonNull
  public final AppCompatTextView mTitle;

  @NonNull
  public final LinearLayout mTitleLayout;

  @NonNull
  public final AppCompatTextView mTypeTv;

  protected ActviityPartitionManagerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ActionBar mActionBar, AppCompatImageView mCancle, FrameLayout mMap,
      AppCompatTextView mMergeMode, LinearLayout mMergeModeLl, AppCompatTextView mRename,
      LinearLayout mRenameLl, AppCompatImageView mSave, LinearLayout mSaveLl,
      LinearLayout mSelectLl, AppCompatTextView mSplit, LinearLayout mSplitLl,
      AppCompatTextView mTitle, LinearLayout mTitleLayout, AppCompatTextView mTypeTv) {
    // _localFieldCount is the number of observable fields the subclass watches; the subclass in
    // this module passes 0, so no observable fields are tracked.
    super(_bindingComponent, _root, _localFieldCount);
    this.mActionBar = mActionBar;
    this.mCancle = mCancle;
    this.mMap = mMap;
    this.mMergeMode = mMergeMode;
    this.mMergeModeLl = mMergeModeLl;
    this.mRename = mRename;
    this.mRenameLl = mRenameLl;
    this.mSave = mSave;
    this.mSaveLl = mSaveLl;
    this.mSelectLl = mSelectLl;
    this.mSplit = mSplit;
    this.mSplitLl = mSplitLl;
    this.mTitle = mTitle;
    this.mTitleLayout = mTitleLayout;
    this.mTypeTv = mTypeTv;
  }

  @NonNull
  public static ActviityPartitionManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout params for the inflated tree, and attachToRoot decides whether the tree
    // is also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActviityPartitionManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActviityPartitionManagerBinding>inflateInternal(inflater, R.layout.actviity_partition_manager, root, attachToRoot, component);
  }

  @NonNull
  public static ActviityPartitionManagerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root view has no parent layout params
    // until the caller adds it somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActviityPartitionManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent and false here match the one-argument overload, so both give a detached
    // tree.
    return ViewDataBinding.<ActviityPartitionManagerBinding>inflateInternal(inflater, R.layout.actviity_partition_manager, null, false, component);
  }

  public static ActviityPartitionManagerBinding bind(@NonNull View view) {
    // Does not inflate: it wraps a view tree that was already built from
    // actviity_partition_manager.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActviityPartitionManagerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from actviity_partition_manager, so that
    // the result is this binding type.
    return (ActviityPartitionManagerBinding)bind(component, view, R.layout.actviity_partition_manager);
  }
}
