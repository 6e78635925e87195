/*
 * Binds the activity_robot_detail layout to typed fields and carries two bindable variables, a
 * RobotDetailsViewModel and a RobotNewDetailsActivity.ProxyClick. The static inflate and bind
 * helpers pass the layout id to the data binding runtime, which builds the concrete subclass. That
 * subclass passes each view and each included layout's binding into the protected constructor, and
 * it implements setVm and setClick. Callers set the variables on the binding and read views,
 * including those of the four nested include bindings, straight from the public final fields.
 */
package com.ixsavo.module_robot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.youth.banner.Banner;
import com.ixsavo.module_robot.R;
import com.ixsavo.module_robot.ui.details.RobotNewDetailsActivity;
import com.ixsavo.module_robot.viewmodel.state.RobotDetailsViewModel;

public abstract class ActivityRobotDetailBinding extends ViewDataBinding {
  /**
   * Each view field below is final, set once by the constructor and marked non-null. Code may
   * therefore use it without a lookup or a null check.
   */
  @NonNull
  public final AppCompatImageView appCompatImageView115;

  @NonNull
  public final AppCompatImageView appCompatImageView155;

  @NonNull
  public final AppCompatImageView appCompatImageView2;

  @NonNull
  public final AppCompatImageView appCompatImageView22;

  @NonNull
  public final AppCompatImageView appCompatImageView9;

  @NonNull
  public final AppCompatTextView appCompatTextView25;

  @NonNull
  public final AppCompatTextView appCompatTextView28;

  /**
   * Banner is the library view imported above. This class only holds it, so configuring it is left
   * to the code that reads this field.
   */
  @NonNull
  public final Banner banner1;

  @NonNull
  public final ConstraintLayout bannerFragment;

  @NonNull
  public final ConstraintLayout constraintLayout2;

  @NonNull
  public final ConstraintLayout constraintLayout6;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  /**
   * Unlike the plain views, the four include fields are bindings of their own, each exposing the
   * views of one included layout. Reach those views through includeBottom, includeEmpty,
   * includeHead or includeWetMop rather than through this class.
   */
  @NonNull
  public final BottomRobotDetailsBinding includeBottom;

  @NonNull
  public final IncludeRobotDetailsEmptyBinding includeEmpty;

  @NonNull
  public final IncludeRobotDetailsHeadBinding includeHead;

  @NonNull
  public final IncludeRobotDetailsWetMopBinding includeWetMop;

  @NonNull
  public final LinearLayout linearLayout4;

  @NonNull
  public final LinearLayout linearLayout5;

  @NonNull
  public final LinearLayout m3dMapContainer;

  @NonNull
  public final AppCompatImageView m3dMapIv;

  @NonNull
  public final AppCompatTextView m3dMapTv;

  @NonNull
  public final AppCompatImageView mBackwashMop;

  @NonNull
  public final ConstraintLayout mBackwashMopLl;

  @NonNull
  public final AppCompatTextView mBackwashMopTv;

  @NonNull
  public final AppCompatImageView mBaseErroDelete;

  @NonNull
  public final AppCompatTextView mBaseErrorTv;

  @NonNull
  public final ConstraintLayout mBaseRobotErrorLl;

  @NonNull
  public final AppCompatImageView mBaseWatchDetailTv;

  @NonNull
  public final AppCompatImageView mBaseappCompatImageView9;

  @NonNull
  public final AppCompatTextView mErrorTv;

  @NonNull
  public final AppCompatImageView mFastMapLl;

  @NonNull
  public final AppCompatTextView mFastMapLlTv;

  @NonNull
  public final AppCompatTextView mGuideIndex;

  @NonNull
  public final ConstraintLayout mLoadingError;

  @NonNull
  public final AppCompatTextView mLoadingReset;

  @NonNull
  public final RelativeLayout mLoadingSuccess;

  @NonNull
  public final FrameLayout mMap;

  @NonNull
  public final AppCompatImageView mMapDialog;

  @NonNull
  public final View mMapDialogRedDot;

  @NonNull
  public final ConstraintLayout mNewHaveMap;

  @NonNull
  public final AppCompatTextView mNewMapTip;

  @NonNull
  public final AppCompatTextView mNewTaskInfo;

  @NonNull
  public final AppCompatImageView mPartCleanIv;

  @NonNull
  public final AppCompatTextView mPartCleanTv;

  @NonNull
  public final AppCompatTextView mRecharge;

  @NonNull
  public final AppCompatImageView mRechargeIv;

  @NonNull
  public final ConstraintLayout mRechargeLl;

  @NonNull
  public final AppCompatImageView mRectangle;

  @NonNull
  public final AppCompatTextView mRectangleTv;

  @NonNull
  public final AppCompatImageView mRobotErrorDetailTv;

  @NonNull
  public final ConstraintLayout mRobotErrorLl;

  @NonNull
  public final AppCompatImageView mRobotMsgErrorDelete;

  @NonNull
  public final LinearLayout mRotateMapDragContainer;

  @NonNull
  public final AppCompatImageView mRotateMapIv;

  @NonNull
  public final AppCompatTextView mRotateMapTv;

  @NonNull
  public final AppCompatImageView mStartClean;

  @NonNull
  public final AppCompatImageView mSweepAfterDrag;

  @NonNull
  public final LinearLayout mSweepAfterDragContainer;

  @NonNull
  public final AppCompatTextView mSweepAfterDragTv;

  @NonNull
  public final AppCompatTextView mTimeTacticsTv;

  @NonNull
  public final ConstraintLayout mTimerCon;

  /**
   * mView is typed only as View, so nothing beyond View methods is available on it without a cast.
   */
  @NonNull
  public final View mView;

  @NonNull
  public final AppCompatTextView otaProgressTv;

  @NonNull
  public final ConstraintLayout otaUpdateCl;

  @NonNull
  public final ConstraintLayout relocationCl;

  @NonNull
  public final AppCompatImageView relocationIv;

  @NonNull
  public final AppCompatTextView relocationTv;

  @Bindable
  protected RobotDetailsViewModel mVm;

  @Bindable
  protected RobotNewDetailsActivity.ProxyClick mClick;

  /**
   * Only the subclass calls this, with views taken from the inflated tree. _localFieldCount tells
   * the parent how many observable objects it must track. The argument order must match the order
   * the subclass passes, because many neighbouring parameters share a type and a swap would still
   * compile.
   */
  protected ActivityRobotDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView appCompatImageView115, AppCompatImageView appCompatImageView155,
      AppCompatImageView appCompatImageView2, AppCompatImageView appCompatImageView22,
      AppCompatImageView appCompatImageView9, AppCompatTextView appCompatTextView25,
      AppCompatTextView appCompatTextView28, Banner banner1, ConstraintLayout bannerFragment,
      ConstraintLayout constraintLayout2, ConstraintLayout constraintLayout6,
      CoordinatorLayout coordinatorLayout, BottomRobotDetailsBinding includeBottom,
      IncludeRobotDetailsEmptyBinding includeEmpty, IncludeRobotDetailsHeadBinding includeHead,
      IncludeRobotDetailsWetMopBinding includeWetMop, LinearLayout linearLayout4,
      LinearLayout linearLayout5, LinearLayout m3dMapContainer, AppCompatImageView m3dMapIv,
      AppCompatTextView m3dMapTv, AppCompatImageView mBackwashMop,
      ConstraintLayout mBackwashMopLl, AppCompatTextView mBackwashMopTv,
      AppCompatImageView mBaseErroDelete, AppCompatTextView mBaseErrorTv,
      ConstraintLayout mBaseRobotErrorLl, AppCompatImageView mBaseWatchDetailTv,
      AppCompatImageView mBaseappCompatImageView9, AppCompatTextView mErrorTv,
      AppCompatImageView mFastMapLl, AppCompatTextView mFastMapLlTv, AppCompatTextView mGuideIndex,
      ConstraintLayout mLoadingError, AppCompatTextView mLoadingReset,
      RelativeLayout mLoadingSuccess, FrameLayout mMap, AppCompatImageView mMapDialog,
      View mMapDialogRedDot, ConstraintLayout mNewHaveMap, AppCompatTextView mNewMapTip,
      AppCompatTextView mNewTaskInfo, AppCompatImageView mPartCleanIv,
      AppCompatTextView mPartCleanTv, AppCompatTextView mRecharge, AppCompatImageView mRechargeIv,
      ConstraintLayout mRechargeLl, AppCompatImageView mRectangle, AppCompatTextView mRectangleTv,
      AppCompatImageView mRobotErrorDetailTv, ConstraintLayout mRobotErrorLl,
      AppCompatImageView mRobotMsgErrorDelete, LinearLayout mRotateMapDragContainer,
      AppCompatImageView mRotateMapIv, AppCompatTextView mRotateMapTv,
      AppCompatImageView mStartClean, AppCompatImageView mSweepAfterDrag,
      LinearLayout mSweepAfterDragContainer, AppCompatTextView mSweepAfterDragTv,
      AppCompatTextView mTimeTacticsTv, ConstraintLayout mTimerCon, View mView,
      AppCompatTextView otaProgressTv, ConstraintLayout otaUpdateCl,
      ConstraintLayout relocationCl, AppCompatImageView relocationIv,
      AppCompatTextView relocationTv) {
    // The parent constructor must run before any field is stored, as Java requires. It sets up the
    // binding's runtime state around _root.
    super(_bindingComponent, _root, _localFieldCount);
    // Each assignment copies one argument into the field of the same name. The fields are final,
    // so these are the only writes they ever get.
    this.appCompatImageView115 = appCompatImageView115;
    this.appCompatImageView155 = appCompatImageView155;
    this.appCompatImageView2 = appCompatImageView2;
    this.appCompatImageView22 = appCompatImageView22;
    this.appCompatImageView9 = appCompatImageView9;
    this.appCompatTextView25 = appCompatTextView25;
    this.appCompatTextView28 = appCompatTextView28;
    this.banner1 = banner1;
    this.bannerFragment = bannerFragment;
    this.constraintLayout2 = constraintLayout2;
    this.constraintLayout6 = constraintLayout6;
    this.coordinatorLayout = coordinatorLayout;
    this.includeBottom = includeBottom;
    this.includeEmpty = includeEmpty;
    this.includeHead = includeHead;
    this.includeWetMop = includeWetMop;
    this.linearLayout4 = linearLayout4;
    this.linearLayout5 = linearLayout5;
    this.m3dMapContainer = m3dMapContainer;
    this.m3dMapIv = m3dMapIv;
    this.m3dMapTv = m3dMapTv;
    this.mBackwashMop = mBackwashMop;
    this.mBackwashMopLl = mBackwashMopLl;
    this.mBackwashMopTv = mBackwashMopTv;
    this.mBaseErroDelete = mBaseErroDelete;
    this.mBaseErrorTv = mBaseErrorTv;
    this.mBaseRobotErrorLl = mBaseRobotErrorLl;
    this.mBaseWatchDetailTv = mBaseWatchDetailTv;
    this.mBaseappCompatImageView9 = mBaseappCompatImageView9;
    this.mErrorTv = mErrorTv;
    this.mFastMapLl = mFastMapLl;
    this.mFastMapLlTv = mFastMapLlTv;
    this.mGuideIndex = mGuideIndex;
    this.mLoadingError = mLoadingError;
    this.mLoadingReset = mLoadingReset;
    this.mLoadingSuccess = mLoadingSuccess;
    this.mMap = mMap;
    this.mMapDialog = mMapDialog;
    this.mMapDialogRedDot = mMapDialogRedDot;
    this.mNewHaveMap = mNewHaveMap;
    this.mNewMapTip = mNewMapTip;
    this.mNewTaskInfo = mNewTaskInfo;
    this.mPartCleanIv = mPartCleanIv;
    this.mPartCleanTv = mPartCleanTv;
    this.mRecharge = mRecharge;
    this.mRechargeIv = mRechargeIv;
    this.mRechargeLl = mRechargeLl;
    this.mRectangle = mRectangle;
    this.mRectangleTv = mRectangleTv;
    this.mRobotErrorDetailTv = mRobotErrorDetailTv;
    this.mRobotErrorLl = mRobotErrorLl;
    this.mRobotMsgErrorDelete = mRobotMsgErrorDelete;
    this.mRotateMapDragContainer = mRotateMapDragContainer;
    this.mRotateMapIv = mRotateMapIv;
    this.mRotateMapTv = mRotateMapTv;
    this.mStartClean = mStartClean;
    this.mSweepAfterDrag = mSweepAfterDrag;
    this.mSweepAfterDragContainer = mSweepAfterDragContainer;
    this.mSweepAfterDragTv = mSweepAfterDragTv;
    this.mTimeTacticsTv = mTimeTacticsTv;
    this.mTimerCon = mTimerCon;
    this.mView = mView;
    this.otaProgressTv = otaProgressTv;
    this.otaUpdateCl = otaUpdateCl;
    this.relocationCl = relocationCl;
    this.relocationIv = relocationIv;
    this.relocationTv = relocationTv;
  }

  /**
   * The concrete subclass implements this, and the annotation allows null. getVm reads mVm, so a
   * new value shows there only once the implementation stores it.
   */
  public abstract void setVm(@Nullable RobotDetailsViewModel vm);

  @Nullable
  public RobotDetailsViewModel getVm() {
    // Returns mVm as last stored, or null if no view model has been set yet.
    return mVm;
  }

  /**
   * Like setVm, this is left to the concrete subclass, and null is allowed by the annotation.
   */
  public abstract void setClick(@Nullable RobotNewDetailsActivity.ProxyClick click);

  @Nullable
  public RobotNewDetailsActivity.ProxyClick getClick() {
    // Returns mClick, which is null until a handler has been stored.
    return mClick;
  }

  @NonNull
  public static ActivityRobotDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates using the current default component, which is null unless one was installed
    // through DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRobotDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_robot_detail and wraps the tree in the binding.
    // With attachToRoot true the result is already added to root; otherwise root only supplies
    // layout parameters and the caller must add the view.
    return ViewDataBinding.<ActivityRobotDetailBinding>inflateInternal(inflater, R.layout.activity_robot_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRobotDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the view gets no layout parameters from a container. This suits handing
    // the binding's root to an activity's setContentView.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRobotDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same inflation with root null and attachToRoot false, so the returned tree is detached.
    return ViewDataBinding.<ActivityRobotDetailBinding>inflateInternal(inflater, R.layout.activity_robot_detail, null, false, component);
  }

  public static ActivityRobotDetailBinding bind(@NonNull View view) {
    // Wraps a tree that was inflated elsewhere. The view should be the root of an
    // activity_robot_detail layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRobotDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The runtime looks up the binding by this layout id, and the result is cast to this type.
    return (ActivityRobotDetailBinding)bind(component, view, R.layout.activity_robot_detail);
  }
}
