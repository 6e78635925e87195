/*
 * Holds typed references to the views of the activity_base_station layout, so callers reach them
 * through fields instead of repeated id lookups. Both inflate overloads build the view tree from
 * that layout and pass its root to bind. bind finds each required child by id in a fixed order,
 * wraps the two arrow children in ArrowBinding, and hands everything to the private constructor.
 * If a required child is absent, bind stops at the first missing one and throws with its resource
 * name, so a returned binding always has every field set.
 */
package com.ixsavo.module_robot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixsavo.module_base.view.ActionBar;
import com.ixsavo.module_robot.R;

/**
 * Instances come only from bind, directly or through inflate, and every field is final, so the
 * references stay fixed to one view tree for the life of the object.
 */
public final class ActivityBaseStationBinding implements ViewBinding {
  /**
   * The same LinearLayout that bind received; getRoot returns it, and mHead points to this same
   * object.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView appCompatTextView;

  @NonNull
  public final AppCompatTextView appCompatTextView1;

  @NonNull
  public final AppCompatTextView appCompatTextView26;

  @NonNull
  public final ConstraintLayout constraintLayout10;

  @NonNull
  public final ConstraintLayout constraintLayout11;

  @NonNull
  public final ActionBar mActionBar;

  @NonNull
  public final AppCompatTextView mAddWater;

  @NonNull
  public final ConstraintLayout mAutoCleanFan;

  @NonNull
  public final AppCompatImageView mAutoCleanFanSwitch;

  @NonNull
  public final AppCompatTextView mAutoCleanFanTitle;

  @NonNull
  public final ConstraintLayout mAutoCollect;

  @NonNull
  public final ConstraintLayout mAutoCollectF;

  @NonNull
  public final AppCompatTextView mAutoCollectFTitle;

  @NonNull
  public final View mAutoCollectLine;

  @NonNull
  public final AppCompatImageView mAutoCollectSwitch;

  @NonNull
  public final AppCompatTextView mAutoCollectTitle;

  @NonNull
  public final ConstraintLayout mCleanMopModule;

  @NonNull
  public final AppCompatTextView mCleanMopModuleTitle;

  /**
   * Holds an ArrowBinding built from the child with id mCleanMopMoudleArray, not that child view;
   * mDryMopTimeArray is built the same way.
   */
  @NonNull
  public final ArrowBinding mCleanMopMoudleArray;

  @NonNull
  public final ConstraintLayout mCleaningSolution;

  @NonNull
  public final ConstraintLayout mDryMopTime;

  @NonNull
  public final ArrowBinding mDryMopTimeArray;

  @NonNull
  public final AppCompatTextView mDryMopTimeTitle;

  /**
   * Not looked up by id: bind assigns the root view here, so mHead and getRoot() refer to the same
   * LinearLayout.
   */
  @NonNull
  public final LinearLayout mHead;

  @NonNull
  public final View mLine;

  @NonNull
  public final ConstraintLayout mLl;

  @NonNull
  public final AppCompatTextView mPaiWuTv;

  @NonNull
  public final NestedScrollView mScrollView;

  @NonNull
  public final AppCompatImageView mSwitch;

  /**
   * Private, so only bind can create a binding, and only after it has checked that every argument
   * was found; the constructor stores the references without further checks.
   */
  private ActivityBaseStationBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView appCompatTextView, @NonNull AppCompatTextView appCompatTextView1,
      @NonNull AppCompatTextView appCompatTextView26,
      @NonNull ConstraintLayout constraintLayout10, @NonNull ConstraintLayout constraintLayout11,
      @NonNull ActionBar mActionBar, @NonNull AppCompatTextView mAddWater,
      @NonNull ConstraintLayout mAutoCleanFan, @NonNull AppCompatImageView mAutoCleanFanSwitch,
      @NonNull AppCompatTextView mAutoCleanFanTitle, @NonNull ConstraintLayout mAutoCollect,
      @NonNull ConstraintLayout mAutoCollectF, @NonNull AppCompatTextView mAutoCollectFTitle,
      @NonNull View mAutoCollectLine, @NonNull AppCompatImageView mAutoCollectSwitch,
      @NonNull AppCompatTextView mAutoCollectTitle, @NonNull ConstraintLayout mCleanMopModule,
      @NonNull AppCompatTextView mCleanMopModuleTitle,
      @NonNull ArrowBinding mCleanMopMoudleArray, @NonNull ConstraintLayout mCleaningSolution,
      @NonNull ConstraintLayout mDryMopTime, @NonNull ArrowBinding mDryMopTimeArray,
      @NonNull AppCompatTextView mDryMopTimeTitle, @NonNull LinearLayout mHead,
      @NonNull View mLine, @NonNull ConstraintLayout mLl, @NonNull AppCompatTextView mPaiWuTv,
      @NonNull NestedScrollView mScrollView, @NonNull AppCompatImageView mSwitch) {
    this.rootView = rootView;
    this.appCompatTextView = appCompatTextView;
    this.appCompatTextView1 = appCompatTextView1;
    this.appCompatTextView26 = appCompatTextView26;
    this.constraintLayout10 = constraintLayout10;
    this.constraintLayout11 = constraintLayout11;
    this.mActionBar = mActionBar;
    this.mAddWater = mAddWater;
    this.mAutoCleanFan = mAutoCleanFan;
    this.mAutoCleanFanSwitch = mAutoCleanFanSwitch;
    this.mAutoCleanFanTitle = mAutoCleanFanTitle;
    this.mAutoCollect = mAutoCollect;
    this.mAutoCollectF = mAutoCollectF;
    this.mAutoCollectFTitle = mAutoCollectFTitle;
    this.mAutoCollectLine = mAutoCollectLine;
    this.mAutoCollectSwitch = mAutoCollectSwitch;
    this.mAutoCollectTitle = mAutoCollectTitle;
    this.mCleanMopModule = mCleanMopModule;
    this.mCleanMopModuleTitle = mCleanMopModuleTitle;
    this.mCleanMopMoudleArray = mCleanMopMoudleArray;
    this.mCleaningSolution = mCleaningSolution;
    this.mDryMopTime = mDryMopTime;
    this.mDryMopTimeArray = mDryMopTimeArray;
    this.mDryMopTimeTitle = mDryMopTimeTitle;
    this.mHead = mHead;
    this.mLine = mLine;
    this.mLl = mLl;
    this.mPaiWuTv = mPaiWuTv;
    this.mScrollView = mScrollView;
    this.mSwitch = mSwitch;
  }

  /**
   * Returns the root narrowed to LinearLayout, a type that bind guaranteed through its cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a container and is not
   * attached anywhere; the caller must add it, for example with setContentView(binding.getRoot()).
   */
  @NonNull
  public static ActivityBaseStationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because the method calls parent.addView
   * on it.
   */
  @NonNull
  public static ActivityBaseStationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so the parent, if given, only supplies layout
    // params. Attaching is done below so that root stays the inflated layout root rather than the
    // parent, which inflate would return if it attached.
    View root = inflater.inflate(R.layout.activity_base_station, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds an already inflated view tree. rootView must be a LinearLayout that holds every required
   * id as a descendant; otherwise the method throws NullPointerException for the first missing id,
   * or ClassCastException from the root cast. A child of the wrong type also fails with
   * ClassCastException at its assignment.
   */
  @NonNull
  public static ActivityBaseStationBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    // Each step writes id before its lookup, so breaking out of this block leaves id naming
    // exactly the view that was not found; only a full run reaches the return inside the block,
    // and falling out always means a miss.
    missingId: {
      id = R.id.appCompatTextView;
      // findChildViewById searches the descendants of rootView and returns null rather than
      // throwing when the id is absent.
      AppCompatTextView appCompatTextView = ViewBindings.findChildViewById(rootView, id);
      if (appCompatTextView == null) {
        break missingId;
      }

      id = R.id.appCompatTextView1;
      AppCompatTextView appCompatTextView1 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatTextView1 == null) {
        break missingId;
      }

      id = R.id.appCompatTextView26;
      AppCompatTextView appCompatTextView26 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatTextView26 == null) {
        break missingId;
      }

      id = R.id.constraintLayout10;
      ConstraintLayout constraintLayout10 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout10 == null) {
        break missingId;
      }

      id = R.id.constraintLayout11;
      ConstraintLayout constraintLayout11 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout11 == null) {
        break missingId;
      }

      id = R.id.mActionBar;
      ActionBar mActionBar = ViewBindings.findChildViewById(rootView, id);
      if (mActionBar == null) {
        break missingId;
      }

      id = R.id.mAddWater;
      AppCompatTextView mAddWater = ViewBindings.findChildViewById(rootView, id);
      if (mAddWater == null) {
        break missingId;
      }

      id = R.id.mAutoCleanFan;
      ConstraintLayout mAutoCleanFan = ViewBindings.findChildViewById(rootView, id);
      if (mAutoCleanFan == null) {
        break missingId;
      }

      id = R.id.mAutoCleanFanSwitch;
      AppCompatImageView mAutoCleanFanSwitch = ViewBindings.findChildViewById(rootView, id);
      if (mAutoCleanFanSwitch == null) {
        break missingId;
      }

      id = R.id.mAutoCleanFanTitle;
      AppCompatTextView mAutoCleanFanTitle = ViewBindings.findChildViewById(rootView, id);
      if (mAutoCleanFanTitle == null) {
        break missingId;
      }

      id = R.id.mAutoCollect;
      ConstraintLayout mAutoCollect = ViewBindings.findChildViewById(rootView, id);
      if (mAutoCollect == null) {
        break missingId;
      }

      id = R.id.mAutoCollectF;
      ConstraintLayout mAutoCollectF = ViewBindings.findChildViewById(rootView, id);
      if (mAutoCollectF == null) {
        break missingId;
      }

      id = R.id.mAutoCollectFTitle;
      AppCompatTextView mAutoCollectFTitle = ViewBindings.findChildViewById(rootView, id);
      if (mAutoCollectFTitle == null) {
        break missingId;
      }

      id = R.id.mAutoCollectLine;
      View mAutoCollectLine = ViewBindings.findChildViewById(rootView, id);
      if (mAutoCollectLine == null) {
        break missingId;
      }

      id = R.id.mAutoCollectSwitch;
      AppCompatImageView mAutoCollectSwitch = ViewBindings.findChildViewById(rootView, id);
      if (mAutoCollectSwitch == null) {
        break missingId;
      }

      id = R.id.mAutoCollectTitle;
      AppCompatTextView mAutoCollectTitle = ViewBindings.findChildViewById(rootView, id);
      if (mAutoCollectTitle == null) {
        break missingId;
      }

      id = R.id.mCleanMopModule;
      ConstraintLayout mCleanMopModule = ViewBindings.findChildViewById(rootView, id);
      if (mCleanMopModule == null) {
        break missingId;
      }

      id = R.id.mCleanMopModuleTitle;
      AppCompatTextView mCleanMopModuleTitle = ViewBindings.findChildViewById(rootView, id);
      if (mCleanMopModuleTitle == null) {
        break missingId;
      }

      id = R.id.mCleanMopMoudleArray;
      View mCleanMopMoudleArray = ViewBindings.findChildViewById(rootView, id);
      if (mCleanMopMoudleArray == null) {
        break missingId;
      }
      // The arrow child is wrapped right after it is found, so the constructor receives the
      // ArrowBinding and the raw view is not kept.
      ArrowBinding binding_mCleanMopMoudleArray = ArrowBinding.bind(mCleanMopMoudleArray);

      id = R.id.mCleaningSolution;
      ConstraintLayout mCleaningSolution = ViewBindings.findChildViewById(rootView, id);
      if (mCleaningSolution == null) {
        break missingId;
      }

      id = R.id.mDryMopTime;
      ConstraintLayout mDryMopTime = ViewBindings.findChildViewById(rootView, id);
      if (mDryMopTime == null) {
        break missingId;
      }

      id = R.id.mDryMopTimeArray;
      View mDryMopTimeArray = ViewBindings.findChildViewById(rootView, id);
      if (mDryMopTimeArray == null) {
        break missingId;
      }
      ArrowBinding binding_mDryMopTimeArray = ArrowBinding.bind(mDryMopTimeArray);

      id = R.id.mDryMopTimeTitle;
      AppCompatTextView mDryMopTimeTitle = ViewBindings.findChildViewById(rootView, id);
      if (mDryMopTimeTitle == null) {
        break missingId;
      }

      // mHead needs no lookup or null check because it is the root itself; findChildViewById only
      // searches below rootView, so it could not return the root.
      LinearLayout mHead = (LinearLayout) rootView;

      id = R.id.mLine;
      View mLine = ViewBindings.findChildViewById(rootView, id);
      if (mLine == null) {
        break missingId;
      }

      id = R.id.mLl;
      ConstraintLayout mLl = ViewBindings.findChildViewById(rootView, id);
      if (mLl == null) {
        break missingId;
      }

      id = R.id.mPaiWuTv;
      AppCompatTextView mPaiWuTv = ViewBindings.findChildViewById(rootView, id);
      if (mPaiWuTv == null) {
        break missingId;
      }

      id = R.id.mScrollView;
      NestedScrollView mScrollView = ViewBindings.findChildViewById(rootView, id);
      if (mScrollView == null) {
        break missingId;
      }

      id = R.id.mSwitch;
      AppCompatImageView mSwitch = ViewBindings.findChildViewById(rootView, id);
      if (mSwitch == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter list exactly; several neighbouring
      // parameters share a type, so a swap would still compile but bind the wrong view.
      return new ActivityBaseStationBinding((LinearLayout) rootView, appCompatTextView,
          appCompatTextView1, appCompatTextView26, constraintLayout10, constraintLayout11,
          mActionBar, mAddWater, mAutoCleanFan, mAutoCleanFanSwitch, mAutoCleanFanTitle,
          mAutoCollect, mAutoCollectF, mAutoCollectFTitle, mAutoCollectLine, mAutoCollectSwitch,
          mAutoCollectTitle, mCleanMopModule, mCleanMopModuleTitle, binding_mCleanMopMoudleArray,
          mCleaningSolution, mDryMopTime, binding_mDryMopTimeArray, mDryMopTimeTitle, mHead, mLine,
          mLl, mPaiWuTv, mScrollView, mSwitch);
    }
    // Worked case: if the layout lacks mAddWater, the first six lookups succeed and the seventh
    // breaks with id = R.id.mAddWater; getResourceName then turns that id into a name ending in
    // id/mAddWater for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException with that name appended, so a layout and binding that
    // disagree fail at bind time rather than later, when a field is used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
