/*
 * Holds typed references to the views of the dialog_robot_map_fun layout, whose root is a
 * ConstraintLayout. Callers get an instance either from inflate, which inflates the layout and
 * hands its root to bind, or from bind on a view that is already inflated. bind looks up each of
 * the sixteen child views by id in a fixed order and builds the binding only when every lookup
 * succeeds. Otherwise it throws a NullPointerException naming the first id it could not find.
 * Every field is final and set once, so a binding stays tied to the view tree it was built from.
 */
package com.ixsavo.module_robot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixsavo.module_robot.R;

public final class DialogRobotMapFunBinding implements ViewBinding {
  /**
   * Same object that bind received, cast to ConstraintLayout; getRoot hands it back unchanged.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView mMapManager;

  @NonNull
  public final AppCompatTextView mMapTitle;

  @NonNull
  public final AppCompatTextView mObstacle;

  @NonNull
  public final ConstraintLayout mObstacleCc;

  @NonNull
  public final AppCompatImageView mObstacleCcIv;

  @NonNull
  public final AppCompatTextView mPartition;

  @NonNull
  public final ConstraintLayout mPartitionCc;

  @NonNull
  public final AppCompatImageView mPartitionCcIv;

  @NonNull
  public final AppCompatTextView mPersonalise;

  @NonNull
  public final ConstraintLayout mPersonaliseCc;

  @NonNull
  public final AppCompatImageView mPersonaliseCcIv;

  @NonNull
  public final AppCompatTextView mVirtualWall;

  @NonNull
  public final ConstraintLayout mVirtualWallCc;

  @NonNull
  public final AppCompatImageView mVirtualWallCcIv;

  @NonNull
  public final AppCompatImageView redPoint;

  /**
   * Typed as plain View, so the lookup in bind accepts any view class carrying this id.
   */
  @NonNull
  public final View redPointView;

  /**
   * Private, so bind is the only way in, and bind calls it only after every child lookup has
   * returned non-null.
   */
  private DialogRobotMapFunBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView mMapManager, @NonNull AppCompatTextView mMapTitle,
      @NonNull AppCompatTextView mObstacle, @NonNull ConstraintLayout mObstacleCc,
      @NonNull AppCompatImageView mObstacleCcIv, @NonNull AppCompatTextView mPartition,
      @NonNull ConstraintLayout mPartitionCc, @NonNull AppCompatImageView mPartitionCcIv,
      @NonNull AppCompatTextView mPersonalise, @NonNull ConstraintLayout mPersonaliseCc,
      @NonNull AppCompatImageView mPersonaliseCcIv, @NonNull AppCompatTextView mVirtualWall,
      @NonNull ConstraintLayout mVirtualWallCc, @NonNull AppCompatImageView mVirtualWallCcIv,
      @NonNull AppCompatImageView redPoint, @NonNull View redPointView) {
    this.rootView = rootView;
    this.mMapManager = mMapManager;
    this.mMapTitle = mMapTitle;
    this.mObstacle = mObstacle;
    this.mObstacleCc = mObstacleCc;
    this.mObstacleCcIv = mObstacleCcIv;
    this.mPartition = mPartition;
    this.mPartitionCc = mPartitionCc;
    this.mPartitionCcIv = mPartitionCcIv;
    this.mPersonalise = mPersonalise;
    this.mPersonaliseCc = mPersonaliseCc;
    this.mPersonaliseCcIv = mPersonaliseCcIv;
    this.mVirtualWall = mVirtualWall;
    this.mVirtualWallCc = mVirtualWallCc;
    this.mVirtualWallCcIv = mVirtualWallCcIv;
    this.redPoint = redPoint;
    this.redPointView = redPointView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRobotMapFunBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and false for attachToParent, so the returned root is detached and the
    // caller must place it, for example as a dialog's content.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRobotMapFunBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when a parent is given, so the parent still supplies
    // layout params while attaching is left to addView below. If attachToParent is true and parent
    // is null, addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.dialog_robot_map_fun, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Every inflate path ends here, so a layout missing any expected id fails at inflation rather
    // than later on field access.
    return bind(root);
  }

  @NonNull
  public static DialogRobotMapFunBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // A break leaves this block with id still holding the lookup that failed. For example, if
    // mObstacle is absent, id equals R.id.mObstacle when the break runs, and only the mMapManager
    // and mMapTitle lookups have succeeded so far.
    missingId: {
      id = R.id.mMapManager;
      AppCompatTextView mMapManager = ViewBindings.findChildViewById(rootView, id);
      if (mMapManager == null) {
        break missingId;
      }

      id = R.id.mMapTitle;
      AppCompatTextView mMapTitle = ViewBindings.findChildViewById(rootView, id);
      if (mMapTitle == null) {
        break missingId;
      }

      id = R.id.mObstacle;
      AppCompatTextView mObstacle = ViewBindings.findChildViewById(rootView, id);
      if (mObstacle == null) {
        break missingId;
      }

      id = R.id.mObstacleCc;
      ConstraintLayout mObstacleCc = ViewBindings.findChildViewById(rootView, id);
      if (mObstacleCc == null) {
        break missingId;
      }

      id = R.id.mObstacleCcIv;
      AppCompatImageView mObstacleCcIv = ViewBindings.findChildViewById(rootView, id);
      if (mObstacleCcIv == null) {
        break missingId;
      }

      id = R.id.mPartition;
      AppCompatTextView mPartition = ViewBindings.findChildViewById(rootView, id);
      if (mPartition == null) {
        break missingId;
      }

      id = R.id.mPartitionCc;
      ConstraintLayout mPartitionCc = ViewBindings.findChildViewById(rootView, id);
      if (mPartitionCc == null) {
        break missingId;
      }

      id = R.id.mPartitionCcIv;
      AppCompatImageView mPartitionCcIv = ViewBindings.findChildViewById(rootView, id);
      if (mPartitionCcIv == null) {
        break missingId;
      }

      id = R.id.mPersonalise;
      AppCompatTextView mPersonalise = ViewBindings.findChildViewById(rootView, id);
      if (mPersonalise == null) {
        break missingId;
      }

      id = R.id.mPersonaliseCc;
      ConstraintLayout mPersonaliseCc = ViewBindings.findChildViewById(rootView, id);
      if (mPersonaliseCc == null) {
        break missingId;
      }

      id = R.id.mPersonaliseCcIv;
      AppCompatImageView mPersonaliseCcIv = ViewBindings.findChildViewById(rootView, id);
      if (mPersonaliseCcIv == null) {
        break missingId;
      }

      id = R.id.mVirtualWall;
      AppCompatTextView mVirtualWall = ViewBindings.findChildViewById(rootView, id);
      if (mVirtualWall == null) {
        break missingId;
      }

      id = R.id.mVirtualWallCc;
      ConstraintLayout mVirtualWallCc = ViewBindings.findChildViewById(rootView, id);
      if (mVirtualWallCc == null) {
        break missingId;
      }

      id = R.id.mVirtualWallCcIv;
      AppCompatImageView mVirtualWallCcIv = ViewBindings.findChildViewById(rootView, id);
      if (mVirtualWallCcIv == null) {
        break missingId;
      }

      id = R.id.redPoint;
      AppCompatImageView redPoint = ViewBindings.findChildViewById(rootView, id);
      if (redPoint == null) {
        break missingId;
      }

      id = R.id.redPointView;
      View redPointView = ViewBindings.findChildViewById(rootView, id);
      if (redPointView == null) {
        break missingId;
      }

      // The cast runs only after all children are found; a root that is not a ConstraintLayout
      // then fails with ClassCastException instead of the missing-view error.
      return new DialogRobotMapFunBinding((ConstraintLayout) rootView, mMapManager, mMapTitle,
          mObstacle, mObstacleCc, mObstacleCcIv, mPartition, mPartitionCc, mPartitionCcIv,
          mPersonalise, mPersonaliseCc, mPersonaliseCcIv, mVirtualWall, mVirtualWallCc,
          mVirtualWallCcIv, redPoint, redPointView);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so the message names
    // the view rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
