/*
 * Holds typed references to the views of the activity_map_manager_s01 layout, one final field for
 * each id the subclass maps. It also offers static factories that either inflate that layout or
 * attach to a view already inflated from it. Every inflate and bind path ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.activity_map_manager_s01. The overloads
 * without a component argument fill in DataBindingUtil.getDefaultComponent(). The concrete
 * subclass finds the views and passes them to the protected constructor, which stores each one
 * once. The views come in four parallel groups suffixed 0 to 3, each with a container, name, time,
 * image, load, rename and delete view, beside one unsuffixed set.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixsavo.module_base.view.ActionBar;
import com.ixsavo.module_robot.R;

/**
 * Abstract so that the subclass supplies the view lookup; callers get instances only through the
 * static inflate and bind methods, which all return this type.
 */
public abstract class ActivityMapManagerS01Binding extends ViewDataBinding {

    /**
     * Each view field below is public and final: the constructor assigns it once, and callers read
     * it directly instead of searching the view tree.
     */
    @NonNull
    public final AppCompatTextView mCreateMap;

    /**
     * mDelete0 to mDelete3 each pair a ConstraintLayout with its text view mDeleteNTv. The same
     * index N ties together the Load, Map, MapCc, MapName, ReName, ReNameLl and Time fields of one
     * group.
     */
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
    public final ConstraintLayout mDeleteCl;

    @NonNull
    public final AppCompatTextView mDeleteTv;

    @NonNull
    public final LinearLayout mEditLl;

    @NonNull
    public final AppCompatTextView mLoad0;

    @NonNull
    public final AppCompatTextView mLoad1;

    @NonNull
    public final AppCompatTextView mLoad2;

    @NonNull
    public final AppCompatTextView mLoad3;

    @NonNull
    public final AppCompatImageView mLocalEditIv;

    @NonNull
    public final AppCompatTextView mLocalEditTv;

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
     * Typed as the ActionBar class from module_base rather than a platform widget, so its methods
     * come from that class.
     */
    @NonNull
    public final ActionBar mMapActionBar;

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
    public final LinearLayout mSaveLContainer;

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

    /**
     * realMap and saveMapTitleTv come from the snake_case ids real_map and save_map_titleTv turned
     * into camel case, unlike the other fields, whose ids already start with m.
     */
    @NonNull
    public final AppCompatTextView realMap;

    @NonNull
    public final AppCompatTextView saveMapTitleTv;

    /**
     * Passes the binding component, the root view and the count of observed local fields straight
     * to ViewDataBinding, then stores the 53 views. The parameter order is alphabetical by field
     * name, not by slot index, and the subclass must pass its cast slots in exactly this order.
     */
    protected ActivityMapManagerS01Binding(Object _bindingComponent, View _root,
        int _localFieldCount, AppCompatTextView mCreateMap, ConstraintLayout mDelete0,
        AppCompatTextView mDelete0Tv, ConstraintLayout mDelete1, AppCompatTextView mDelete1Tv,
        ConstraintLayout mDelete2, AppCompatTextView mDelete2Tv, ConstraintLayout mDelete3,
        AppCompatTextView mDelete3Tv, ConstraintLayout mDeleteCl, AppCompatTextView mDeleteTv,
        LinearLayout mEditLl, AppCompatTextView mLoad0, AppCompatTextView mLoad1,
        AppCompatTextView mLoad2, AppCompatTextView mLoad3, AppCompatImageView mLocalEditIv,
        AppCompatTextView mLocalEditTv, AppCompatImageView mMap, AppCompatImageView mMap0,
        AppCompatImageView mMap1, AppCompatImageView mMap2, AppCompatImageView mMap3,
        ActionBar mMapActionBar, ConstraintLayout mMapCc, ConstraintLayout mMapCc0,
        ConstraintLayout mMapCc1, ConstraintLayout mMapCc2, ConstraintLayout mMapCc3,
        RelativeLayout mMapLl, AppCompatTextView mMapName, AppCompatTextView mMapName0,
        AppCompatTextView mMapName1, AppCompatTextView mMapName2, AppCompatTextView mMapName3,
        NestedScrollView mNestedScrollView, LinearLayout mNoMap, AppCompatTextView mReName0,
        LinearLayout mReName0Ll, AppCompatTextView mReName1, LinearLayout mReName1Ll,
        AppCompatTextView mReName2, LinearLayout mReName2Ll, AppCompatTextView mReName3,
        LinearLayout mReName3Ll, LinearLayout mSaveLContainer, AppCompatTextView mTime0,
        AppCompatTextView mTime1, AppCompatTextView mTime2, AppCompatTextView mTime3,
        AppCompatTextView mUpperLimit, AppCompatTextView realMap, AppCompatTextView saveMapTitleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mCreateMap = mCreateMap;
    this.mDelete0 = mDelete0;
    this.mDelete0Tv = mDelete0Tv;
    this.mDelete1 = mDelete1;
    this.mDelete1Tv = mDelete1Tv;
    this.mDelete2 = mDelete2;
    this.mDelete2Tv = mDelete2Tv;
    this.mDelete3 = mDelete3;
    this.mDelete3Tv = mDelete3Tv;
    this.mDeleteCl = mDeleteCl;
    this.mDeleteTv = mDeleteTv;
    this.mEditLl = mEditLl;
    this.mLoad0 = mLoad0;
    this.mLoad1 = mLoad1;
    this.mLoad2 = mLoad2;
    this.mLoad3 = mLoad3;
    this.mLocalEditIv = mLocalEditIv;
    this.mLocalEditTv = mLocalEditTv;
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
    this.mReName0 = mReName0;
    this.mReName0Ll = mReName0Ll;
    this.mReName1 = mReName1;
    this.mReName1Ll = mReName1Ll;
    this.mReName2 = mReName2;
    this.mReName2Ll = mReName2Ll;
    this.mReName3 = mReName3;
    this.mReName3Ll = mReName3Ll;
    this.mSaveLContainer = mSaveLContainer;
    this.mTime0 = mTime0;
    this.mTime1 = mTime1;
    this.mTime2 = mTime2;
    this.mTime3 = mTime3;
    this.mUpperLimit = mUpperLimit;
    this.realMap = realMap;
    this.saveMapTitleTv = saveMapTitleTv;
  }

  /**
   * Inflates with the default component. With attachToRoot true the layout is added to root; with
   * false, root only supplies layout parameters.
   */
  public static ActivityMapManagerS01Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates R.layout.activity_map_manager_s01 through inflateInternal, which builds the concrete
   * binding for that layout; the component travels untyped as Object.
   */
  @Deprecated
  @NonNull
  public static ActivityMapManagerS01Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMapManagerS01Binding>inflateInternal(inflater, R.layout.activity_map_manager_s01, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the result is not attached and the caller must place getRoot()
   * in a window or container itself.
   */
  @NonNull
  public static ActivityMapManagerS01Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMapManagerS01Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attach false means no layout parameters from a parent are applied to the
    // inflated root view.
    return ViewDataBinding.<ActivityMapManagerS01Binding>inflateInternal(inflater, R.layout.activity_map_manager_s01, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout, using the default component.
   */
  @NonNull
  public static ActivityMapManagerS01Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMapManagerS01Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from activity_map_manager_s01; the inherited bind resolves
    // the binding class from that layout id.
    return (ActivityMapManagerS01Binding)bind(component, view, R.layout.activity_map_manager_s01);
  }
}
