/*
 * Binds the robot list-item layout to sixteen typed child views plus its root, so code using the
 * item needs no lookups of its own. inflate builds the tree from the layout resource and passes
 * the root to bind. bind resolves each id in declaration order and either constructs the binding
 * or throws, naming the first id it could not find. All fields are final and set once in the
 * private constructor, so the binding reflects the tree as it was when bound.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixsavo.module_robot.R;
import com.ixsavo.module_robot.view.BatteryView;

public final class ItemNewRobotChildBinding implements ViewBinding {
  /**
   * Root of the item, typed as ConstraintLayout; bind casts to that type only when building the
   * result, after every lookup has succeeded.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found by id lookup under the root rather than taken from the root itself, so it is held
   * separately from rootView.
   */
  @NonNull
  public final ConstraintLayout constraintLayout4;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final FrameLayout frameLayout2;

  @NonNull
  public final AppCompatImageView mDeleteRobot;

  @NonNull
  public final LinearLayout mDetails;

  @NonNull
  public final AppCompatTextView mGotoDetails;

  @NonNull
  public final AppCompatTextView mPower;

  @NonNull
  public final LinearLayout mRename;

  @NonNull
  public final AppCompatTextView mRobotName;

  /**
   * Typed as BatteryView, so bind requires the view under this id to be that class; any other
   * class fails with ClassCastException during the lookup.
   */
  @NonNull
  public final BatteryView mRobotPowerIm;

  @NonNull
  public final LinearLayout mShare;

  @NonNull
  public final AppCompatTextView mSharedTv;

  @NonNull
  public final AppCompatTextView mStatus;

  /**
   * Declared as a plain View, so any view class under this id is accepted.
   */
  @NonNull
  public final View mStatusPoint;

  @NonNull
  public final AppCompatImageView mWifi;

  @NonNull
  public final AppCompatTextView mWifiStatus;

  /**
   * Private, so instances come only from bind, and each argument has passed its lookup's null
   * check.
   */
  private ItemNewRobotChildBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayout4, @NonNull FrameLayout frameLayout,
      @NonNull FrameLayout frameLayout2, @NonNull AppCompatImageView mDeleteRobot,
      @NonNull LinearLayout mDetails, @NonNull AppCompatTextView mGotoDetails,
      @NonNull AppCompatTextView mPower, @NonNull LinearLayout mRename,
      @NonNull AppCompatTextView mRobotName, @NonNull BatteryView mRobotPowerIm,
      @NonNull LinearLayout mShare, @NonNull AppCompatTextView mSharedTv,
      @NonNull AppCompatTextView mStatus, @NonNull View mStatusPoint,
      @NonNull AppCompatImageView mWifi, @NonNull AppCompatTextView mWifiStatus) {
    this.rootView = rootView;
    this.constraintLayout4 = constraintLayout4;
    this.frameLayout = frameLayout;
    this.frameLayout2 = frameLayout2;
    this.mDeleteRobot = mDeleteRobot;
    this.mDetails = mDetails;
    this.mGotoDetails = mGotoDetails;
    this.mPower = mPower;
    this.mRename = mRename;
    this.mRobotName = mRobotName;
    this.mRobotPowerIm = mRobotPowerIm;
    this.mShare = mShare;
    this.mSharedTv = mSharedTv;
    this.mStatus = mStatus;
    this.mStatusPoint = mStatusPoint;
    this.mWifi = mWifi;
    this.mWifiStatus = mWifiStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewRobotChildBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and is left for the
    // caller to attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewRobotChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach off even when attachToParent is true; parent only supplies layout
    // params, and the explicit addView below does the attach.
    View root = inflater.inflate(R.layout.item_new_robot_child, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true would be dereferenced here, so callers that attach
      // must pass a parent.
      parent.addView(root);
    }
    // Binding follows the attach, so a missing view throws with the root already in parent.
    return bind(root);
  }

  @NonNull
  public static ItemNewRobotChildBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with its id when the view is missing.
    int id;
    // id stays outside the block so the failure path below knows which lookup broke out.
    missingId: {
      id = R.id.constraintLayout4;
      // Each lookup assigns to its declared type, so a view of the wrong class under an id throws
      // ClassCastException before its null check is reached.
      ConstraintLayout constraintLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout4 == null) {
        break missingId;
      }

      id = R.id.frameLayout;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.frameLayout2;
      FrameLayout frameLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout2 == null) {
        break missingId;
      }

      id = R.id.mDeleteRobot;
      AppCompatImageView mDeleteRobot = ViewBindings.findChildViewById(rootView, id);
      if (mDeleteRobot == null) {
        break missingId;
      }

      id = R.id.mDetails;
      LinearLayout mDetails = ViewBindings.findChildViewById(rootView, id);
      if (mDetails == null) {
        break missingId;
      }

      id = R.id.mGotoDetails;
      AppCompatTextView mGotoDetails = ViewBindings.findChildViewById(rootView, id);
      if (mGotoDetails == null) {
        break missingId;
      }

      id = R.id.mPower;
      AppCompatTextView mPower = ViewBindings.findChildViewById(rootView, id);
      if (mPower == null) {
        break missingId;
      }

      id = R.id.mRename;
      LinearLayout mRename = ViewBindings.findChildViewById(rootView, id);
      if (mRename == null) {
        break missingId;
      }

      id = R.id.mRobotName;
      AppCompatTextView mRobotName = ViewBindings.findChildViewById(rootView, id);
      if (mRobotName == null) {
        break missingId;
      }

      id = R.id.mRobotPowerIm;
      BatteryView mRobotPowerIm = ViewBindings.findChildViewById(rootView, id);
      if (mRobotPowerIm == null) {
        break missingId;
      }

      id = R.id.mShare;
      LinearLayout mShare = ViewBindings.findChildViewById(rootView, id);
      if (mShare == null) {
        break missingId;
      }

      id = R.id.mSharedTv;
      AppCompatTextView mSharedTv = ViewBindings.findChildViewById(rootView, id);
      if (mSharedTv == null) {
        break missingId;
      }

      id = R.id.mStatus;
      AppCompatTextView mStatus = ViewBindings.findChildViewById(rootView, id);
      if (mStatus == null) {
        break missingId;
      }

      id = R.id.mStatusPoint;
      View mStatusPoint = ViewBindings.findChildViewById(rootView, id);
      if (mStatusPoint == null) {
        break missingId;
      }

      id = R.id.mWifi;
      AppCompatImageView mWifi = ViewBindings.findChildViewById(rootView, id);
      if (mWifi == null) {
        break missingId;
      }

      id = R.id.mWifiStatus;
      AppCompatTextView mWifiStatus = ViewBindings.findChildViewById(rootView, id);
      if (mWifiStatus == null) {
        break missingId;
      }

      // The root cast comes last, so in this layout a missing child is always reported before a
      // wrong root type could fail.
      return new ItemNewRobotChildBinding((ConstraintLayout) rootView, constraintLayout4,
          frameLayout, frameLayout2, mDeleteRobot, mDetails, mGotoDetails, mPower, mRename,
          mRobotName, mRobotPowerIm, mShare, mSharedTv, mStatus, mStatusPoint, mWifi, mWifiStatus);
    }
    // Runs only after a break; for example, if mShare is absent, the eleven lookups before it
    // succeeded, id is R.id.mShare, and the message ends with its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
