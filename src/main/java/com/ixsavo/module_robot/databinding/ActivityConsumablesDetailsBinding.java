/*
 * Abstract data-binding base for the consumables details screen: it holds each view of
 * R.layout.activity_consumables_details in a public final field and offers static factories that
 * build a binding for that layout. Each inflate and bind overload without a component parameter
 * passes DataBindingUtil.getDefaultComponent() to the overload that takes one. Those overloads
 * call ViewDataBinding.inflateInternal or ViewDataBinding.bind, which return the concrete
 * subclass. The subclass fills the fields through the protected constructor.
 */
package com.ixsavo.module_robot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.ixsavo.module_base.view.ActionBar;
import com.ixsavo.module_robot.R;

/**
 * Needed because the non-deprecated factories call this class's own deprecated overloads that take
 * a component.
 */
@SuppressWarnings("deprecation")
public abstract class ActivityConsumablesDetailsBinding extends ViewDataBinding {

  /**
   * Declared as a text view, not an image view; the subclass fills it from slot 10 of its bindings
   * array, the view with ID appCompatImageView3.
   */
  @NonNull
  public final AppCompatTextView appCompatImageView3;

  @NonNull
  public final AppCompatTextView appCompatTextView0;

  @NonNull
  public final AppCompatTextView appCompatTextView7;

  @NonNull
  public final AppCompatTextView appCompatTextView8;

  @NonNull
  public final LinearLayout buttonChoise;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ConstraintLayout constraintLayout1;

  /**
   * Filled from slot 0, the layout's root view, not from an ID lookup.
   */
  @NonNull
  public final LinearLayout head;

  @NonNull
  public final ActionBar mActionBar;

  @NonNull
  public final AppCompatTextView mClean;

  @NonNull
  public final ConstraintLayout mData;

  @NonNull
  public final LinearLayout mImageView;

  @NonNull
  public final SmartRefreshLayout mSmartRefreshLayout;

  @NonNull
  public final AppCompatTextView mWorkTime;

  @NonNull
  public final AppCompatTextView purchase;

  @NonNull
  public final AppCompatTextView reset;

  @NonNull
  public final AppCompatTextView surplus;

  @NonNull
  public final AppCompatTextView tvContent;

  /**
   * _localFieldCount is the number of observable fields the base class tracks; the subclass passes
   * 0. The subclass passes views in the same order as these parameters, so reordering them here
   * means reordering its casts too.
   */
  protected ActivityConsumablesDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView appCompatImageView3,
      AppCompatTextView appCompatTextView0, AppCompatTextView appCompatTextView7,
      AppCompatTextView appCompatTextView8, LinearLayout buttonChoise,
      ConstraintLayout constraintLayout, ConstraintLayout constraintLayout1, LinearLayout head,
      ActionBar mActionBar, AppCompatTextView mClean, ConstraintLayout mData,
      LinearLayout mImageView, SmartRefreshLayout mSmartRefreshLayout, AppCompatTextView mWorkTime,
      AppCompatTextView purchase, AppCompatTextView reset, AppCompatTextView surplus,
      AppCompatTextView tvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appCompatImageView3 = appCompatImageView3;
    this.appCompatTextView0 = appCompatTextView0;
    this.appCompatTextView7 = appCompatTextView7;
    this.appCompatTextView8 = appCompatTextView8;
    this.buttonChoise = buttonChoise;
    this.constraintLayout = constraintLayout;
    this.constraintLayout1 = constraintLayout1;
    this.head = head;
    this.mActionBar = mActionBar;
    this.mClean = mClean;
    this.mData = mData;
    this.mImageView = mImageView;
    this.mSmartRefreshLayout = mSmartRefreshLayout;
    this.mWorkTime = mWorkTime;
    this.purchase = purchase;
    this.reset = reset;
    this.surplus = surplus;
    this.tvContent = tvContent;
  }

  @NonNull
  public static ActivityConsumablesDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Default-component entry point; the result has the same layout, parent and attach behaviour
    // as the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityConsumablesDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout into root, attaching it when attachToRoot is true, and
    // returns the binding created for it; the cast relies on that binding being this type.
    return (ActivityConsumablesDetailsBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.activity_consumables_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityConsumablesDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // For callers that have no parent view; delegates with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityConsumablesDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent and false means the view is never attached; the caller adds
    // binding.getRoot() itself.
    return (ActivityConsumablesDetailsBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.activity_consumables_details, null, false, component);
  }

  @NonNull
  public static ActivityConsumablesDetailsBinding bind(@NonNull View view) {
    // Binds a view that is already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityConsumablesDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The inherited static bind(Object, View, int) looks up or creates the binding for a view of
    // this layout ID; the cast assumes the view came from activity_consumables_details.
    return (ActivityConsumablesDetailsBinding)bind(component, view, R.layout.activity_consumables_details);
  }
}
