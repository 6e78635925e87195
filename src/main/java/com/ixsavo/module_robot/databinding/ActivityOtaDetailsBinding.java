/*
 * Holds typed references to the five views of the activity_ota_details layout and creates them
 * either by inflating that layout or by binding to a view already inflated from it. Each inflate
 * and bind overload without a component argument forwards to its component-taking form with
 * DataBindingUtil's default component. Those forms hand the layout id to ViewDataBinding, which
 * builds the concrete subclass and fills the view fields through the protected constructor.
 */
package com.ixsavo.module_robot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixsavo.module_base.view.ActionBar;
import com.ixsavo.module_robot.R;

public abstract class ActivityOtaDetailsBinding extends ViewDataBinding {
  @NonNull
  public final ActionBar mActionBar;

  @NonNull
  public final LinearLayout mHead;

  @NonNull
  public final AppCompatTextView mNewVersion;

  @NonNull
  public final AppCompatTextView mUpdate;

  @NonNull
  public final AppCompatTextView mVersion;

  /**
   * Called only through a subclass, because the class is abstract; the views arrive already found,
   * so each final field is set once here and never reassigned.
   */
  protected ActivityOtaDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ActionBar mActionBar, LinearLayout mHead, AppCompatTextView mNewVersion,
      AppCompatTextView mUpdate, AppCompatTextView mVersion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mActionBar = mActionBar;
    this.mHead = mHead;
    this.mNewVersion = mNewVersion;
    this.mUpdate = mUpdate;
    this.mVersion = mVersion;
  }

  /**
   * With attachToRoot true the inflated layout is added to root; with false, root only supplies
   * layout parameters and the caller must attach the returned binding's root view itself.
   */
  @NonNull
  public static ActivityOtaDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityOtaDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityOtaDetailsBinding>inflateInternal(inflater, R.layout.activity_ota_details, root, attachToRoot, component);
  }

  /**
   * Inflates with a null parent and attachToRoot false, so the new root view has no parent until
   * the caller adds it.
   */
  @NonNull
  public static ActivityOtaDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityOtaDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityOtaDetailsBinding>inflateInternal(inflater, R.layout.activity_ota_details, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from activity_ota_details instead of inflating a new
   * one.
   */
  public static ActivityOtaDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOtaDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityOtaDetailsBinding)bind(component, view, R.layout.activity_ota_details);
  }
}
