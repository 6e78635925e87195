/*
 * Holds typed references to the views of the activity_map layout, plus two bindable variables: a
 * MapManagerViewModel and a MapManagerActivity.ProxyClick. The static inflate methods inflate that
 * layout, and the bind methods wrap a view that is already inflated. Both routes go through
 * ViewDataBinding, which creates the concrete subclass and passes each view into the protected
 * constructor. The setters for the two variables are abstract, so the subclass decides what a
 * change triggers. The getters here only return the stored fields.
 */
package com.ixsavo.module_robot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixsavo.module_base.view.ActionBar;
import com.ixsavo.module_robot.R;
import com.ixsavo.module_robot.ui.map.MapManagerActivity;
import com.ixsavo.module_robot.viewmodel.state.MapManagerViewModel;

/**
 * Every view field is final and assigned once in the constructor, so a binding refers to a single
 * inflated view tree for its whole life. Showing a new tree means creating a new binding.
 */
public abstract class ActivityMapBinding extends ViewDataBinding {
  /**
   * A LinearLayout, unlike the four numbered mCollect text views that follow. These five are the
   * views the subclass gives click listeners, which forward to ProxyClick.
   */
  @NonNull
  public final LinearLayout mCollect;

  @NonNull
  public final AppCompatTextView mCollect0;

  @NonNull
  public final AppCompatTextView mCollect1;

  @NonNull
  public final AppCompatTextView mCollect2;

  @NonNull
  public final AppCompatTextView mCollect3;

  @NonNull
  public final AppCompatImageView mCollectIv;

  @NonNull
  public final AppCompatTextView mCollectTv;

  @NonNull
  public final AppCompatTextView mCreateMap;

  /**
   * The delete containers are ConstraintLayouts, and each has its own text view field (mDeleteTv,
   * mDelete0Tv and so on).
   */
  @NonNull
  public final ConstraintLayout mDelete;

  @NonNull
  public final ConstraintLayout mDelete0;

  @NonNull
  public final AppCompatTextView mDelete0Tv;

  @NonNull
  public final ConstraintLayout mDelete1;

  @NonNull
  public final AppCompatTextView mDelete1Tv;

  @NonNull
  public final ConstraintLayout mDelete2;

  @NonNull
  public final AppCompatTextView mDelete2Tv;

  @NonNull
  public final ConstraintLayout mDelete3;

  @NonNull
  public final AppCompatTextView mDelete3Tv;

  @NonNull
  public final AppCompatTextView mDeleteTv;

  @NonNull
  public final AppCompatTextView mEdit0;

  @NonNull
  public final AppCompatTextView mEdit1;

  @NonNull
  public final AppCompatTextView mEdit2;

  @NonNull
  public final AppCompatTextView mEdit3;

  @NonNull
  public final AppCompatTextView mIsUse;

  @NonNull
  public final AppCompatImageView mLocalReName;

  @NonNull
  public final AppCompatImageView mMap;

  @NonNull
  public final AppCompatImageView mMap0;

  @NonNull
  public final AppCompatImageView mMap1;

  @NonNull
  public final AppCompatImageView mMap2;

  @NonNull
  public final AppCompatImageView mMap3;

  /**
   * ActionBar here is the module_base view class, not the platform action bar.
   */
  @NonNull
  public final ActionBar mMapActionBar;

  /**
   * mMapCc and mMapCc0 to mMapCc3 are five ConstraintLayouts of one type. The same digit suffix
   * recurs across the name, time, map image, edit, rename and delete fields.
   */
  @NonNull
  public final ConstraintLayout mMapCc;

  @NonNull
  public final ConstraintLayout mMapCc0;

  @NonNull
  public final ConstraintLayout mMapCc1;

  @NonNull
  public final ConstraintLayout mMapCc2;

  @NonNull
  public final ConstraintLayout mMapCc3;

  @NonNull
  public final RelativeLayout mMapLl;

  @NonNull
  public final AppCompatTextView mMapName;

  @NonNull
  public final AppCompatTextView mMapName0;

  @NonNull
  public final AppCompatTextView mMapName1;

  @NonNull
  public final AppCompatTextView mMapName2;

  @NonNull
  public final AppCompatTextView mMapName3;

  @NonNull
  public final NestedScrollView mNestedScrollView;

  @NonNull
  public final LinearLayout mNoMap;

  @NonNull
  public final AppCompatTextView mReName;

  @NonNull
  public final AppCompatTextView mReName0;

  @NonNull
  public final LinearLayout mReName0Ll;

  @NonNull
  public final AppCompatTextView mReName1;

  @NonNull
  public final LinearLayout mReName1Ll;

  @NonNull
  public final AppCompatTextView mReName2;

  @NonNull
  public final LinearLayout mReName2Ll;

  @NonNull
  public final AppCompatTextView mReName3;

  @NonNull
  public final LinearLayout mReName3Ll;

  @NonNull
  public final LinearLayout mReNameLl;

  @NonNull
  public final AppCompatTextView mTime;

  @NonNull
  public final AppCompatTextView mTime0;

  @NonNull
  public final AppCompatTextView mTime1;

  @NonNull
  public final AppCompatTextView mTime2;

  @NonNull
  public final AppCompatTextView mTime3;

  @NonNull
  public final AppCompatTextView mUpperLimit;

  @Bindable
  protected MapManagerViewModel mVm;

  /**
   * The subclass's click callbacks read this field on every tap, so replacing it takes effect on
   * the next tap without re-attaching listeners.
   */
  @Bindable
  protected MapManagerActivity.ProxyClick mClick;

  /**
   * Arguments arrive sorted by field name and must match the order of the subclass's super call,
   * which casts entries of its bindings array. Swapping two arguments of the same type would still
   * compile but bind the wrong view to a field.
   */
  protected ActivityMapBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout mCollect, AppCompatTextView mCollect0, AppCompatTextView mCollect1,
      AppCompatTextView mCollect2, AppCompatTextView mCollect3, AppCompatImageView mCollectIv,
      AppCompatTextView mCollectTv, AppCompatTextView mCreateMap, ConstraintLayout mDelete,
      ConstraintLayout mDelete0, AppCompatTextView mDelete0Tv, ConstraintLayout mDelete1,
      AppCompatTextView mDelete1Tv, ConstraintLayout mDelete2, AppCompatTextView mDelete2Tv,
      ConstraintLayout mDelete3, AppCompatTextView mDelete3Tv, AppCompatTextView mDeleteTv,
      AppCompatTextView mEdit0, AppCompatTextView mEdit1, AppCompatTextView mEdit2,
      AppCompatTextView mEdit3, AppCompatTextView mIsUse, AppCompatImageView mLocalReName,
      AppCompatImageView mMap, AppCompatImageView mMap0, AppCompatImageView mMap1,
      AppCompatImageView mMap2, AppCompatImageView mMap3, ActionBar mMapActionBar,
      ConstraintLayout mMapCc, ConstraintLayout mMapCc0, ConstraintLayout mMapCc1,
      ConstraintLayout mMapCc2, ConstraintLayout mMapCc3, RelativeLayout mMapLl,
      AppCompatTextView mMapName, AppCompatTextView mMapName0, AppCompatTextView mMapName1,
      AppCompatTextView mMapName2, AppCompatTextView mMapName3, NestedScrollView mNestedScrollView,
      LinearLayout mNoMap, AppCompatTextView mReName, AppCompatTextView mReName0,
      LinearLayout mReName0Ll, AppCompatTextView mReName1, LinearLayout mReName1Ll,
      AppCompatTextView mReName2, LinearLayout mReName2Ll, AppCompatTextView mReName3,
      LinearLayout mReName3Ll, LinearLayout mReNameLl, AppCompatTextView mTime,
      AppCompatTextView mTime0, AppCompatTextView mTime1, AppCompatTextView mTime2,
      AppCompatTextView mTime3, AppCompatTextView mUpperLimit) {
    // _localFieldCount is the number of observable fields the binding watches; the subclass passes
    // 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.mCollect = mCollect;
    this.mCollect0 = mCollect0;
    this.mCollect1 = mCollect1;
    this.mCollect2 = mCollect2;
    this.mCollect3 = mCollect3;
    this.mCollectIv = mCollectIv;
    this.mCollectTv = mCollectTv;
    this.mCreateMap = mCreateMap;
    this.mDelete = mDelete;
    this.mDelete0 = mDelete0;
    this.mDelete0Tv = mDelete0Tv;
    this.mDelete1 = mDelete1;
    this.mDelete1Tv = mDelete1Tv;
    this.mDelete2 = mDelete2;
    this.mDelete2Tv = mDelete2Tv;
    this.mDelete3 = mDelete3;
    this.mDelete3Tv = mDelete3Tv;
    this.mDeleteTv = mDeleteTv;
    this.mEdit0 = mEdit0;
    this.mEdit1 = mEdit1;
    this.mEdit2 = mEdit2;
    this.mEdit3 = mEdit3;
    this.mIsUse = mIsUse;
    this.mLocalReName = mLocalReName;
    this.mMap = mMap;
    this.mMap0 = mMap0;
    this.mMap1 = mMap1;
    this.mMap2 = mMap2;
    this.mMap3 = mMap3;
    this.mMapActionBar = mMapActionBar;
    this.mMapCc = mMapCc;
    this.mMapCc0 = mMapCc0;
    this.mMapCc1 = mMapCc1;
    this.mMapCc2 = mMapCc2;
    this.mMapCc3 = mMapCc3;
    this.mMapLl = mMapLl;
    this.mMapName = mMapName;
    this.mMapName0 = mMapName0;
    this.mMapName1 = mMapName1;
    this.mMapName2 = mMapName2;
    this.mMapName3 = mMapName3;
    this.mNestedScrollView = mNestedScrollView;
    this.mNoMap = mNoMap;
    this.mReName = mReName;
    this.mReName0 = mReName0;
    this.mReName0Ll = mReName0Ll;
    this.mReName1 = mReName1;
    this.mReName1Ll = mReName1Ll;
    this.mReName2 = mReName2;
    this.mReName2Ll = mReName2Ll;
    this.mReName3 = mReName3;
    this.mReName3Ll = mReName3Ll;
    this.mReNameLl = mReNameLl;
    this.mTime = mTime;
    this.mTime0 = mTime0;
    this.mTime1 = mTime1;
    this.mTime2 = mTime2;
    this.mTime3 = mTime3;
    this.mUpperLimit = mUpperLimit;
  }

  /**
   * Abstract so the subclass controls whether a new view model marks anything dirty or schedules a
   * rebind.
   */
  public abstract void setVm(@Nullable MapManagerViewModel vm);

  @Nullable
  public MapManagerViewModel getVm() {
    return mVm;
  }

  /**
   * Abstract; the subclass records a dirty flag, notifies BR.click and requests a rebind.
   */
  public abstract void setClick(@Nullable MapManagerActivity.ProxyClick click);

  @Nullable
  public MapManagerActivity.ProxyClick getClick() {
    return mClick;
  }

  /**
   * Uses the default binding component with no parent, so the returned root is unattached.
   */
  @NonNull
  public static ActivityMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With a null root and attachToRoot false, the inflated tree has no parent, and the caller
    // must attach getRoot() itself, for example through setContentView.
    return ViewDataBinding.<ActivityMapBinding>inflateInternal(inflater, R.layout.activity_map, null, false, bindingComponent);
  }

  @NonNull
  public static ActivityMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // When attachToRoot is true the tree is added to root; otherwise root, if given, only supplies
    // layout parameters.
    return ViewDataBinding.<ActivityMapBinding>inflateInternal(inflater, R.layout.activity_map, root, attachToRoot, bindingComponent);
  }

  /**
   * Delegates with the default component.
   */
  @NonNull
  public static ActivityMapBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMapBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The view must come from R.layout.activity_map; the cast relies on ViewDataBinding returning
    // this layout's binding class for that id.
    return (ActivityMapBinding)bind(bindingComponent, view, R.layout.activity_map);
  }
}
