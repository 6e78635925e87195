/*
 * Binds the views of the dialog_map_fun_exit layout to typed final fields, so callers reach them
 * without their own findViewById calls. An instance comes only from inflate, which inflates the
 * layout and hands its root to bind, or from bind called directly on a view that already holds
 * this layout. bind looks up all eleven child IDs in a fixed order. It then either builds the
 * binding from the root plus those views or throws, naming the first ID it could not find.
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

public final class DialogMapFunExitBinding implements ViewBinding {
  /**
   * The layout's root is held privately and returned by getRoot. bind casts the given view to
   * ConstraintLayout, so a root of another type fails there with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView mMapManager;

  @NonNull
  public final AppCompatTextView mMapTitle;

  @NonNull
  public final AppCompatTextView mPartition;

  @NonNull
  public final ConstraintLayout mPartitionCc;

  @NonNull
  public final AppCompatTextView mPersonalise;

  @NonNull
  public final ConstraintLayout mPersonaliseCc;

  @NonNull
  public final AppCompatTextView mVirtualWall;

  @NonNull
  public final ConstraintLayout mVirtualWallCc;

  @NonNull
  public final AppCompatImageView partition;

  @NonNull
  public final AppCompatImageView personalise;

  @NonNull
  public final AppCompatImageView virtualWall;

  /**
   * Private, so every instance comes from bind, which checks each argument for null before calling
   * it.
   */
  private DialogMapFunExitBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView mMapManager, @NonNull AppCompatTextView mMapTitle,
      @NonNull AppCompatTextView mPartition, @NonNull ConstraintLayout mPartitionCc,
      @NonNull AppCompatTextView mPersonalise, @NonNull ConstraintLayout mPersonaliseCc,
      @NonNull AppCompatTextView mVirtualWall, @NonNull ConstraintLayout mVirtualWallCc,
      @NonNull AppCompatImageView partition, @NonNull AppCompatImageView personalise,
      @NonNull AppCompatImageView virtualWall) {
    this.rootView = rootView;
    this.mMapManager = mMapManager;
    this.mMapTitle = mMapTitle;
    this.mPartition = mPartition;
    this.mPartitionCc = mPartitionCc;
    this.mPersonalise = mPersonalise;
    this.mPersonaliseCc = mPersonaliseCc;
    this.mVirtualWall = mVirtualWall;
    this.mVirtualWallCc = mVirtualWallCc;
    this.partition = partition;
    this.personalise = personalise;
    this.virtualWall = virtualWall;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMapFunExitBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a parent and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMapFunExitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false makes the inflater return the layout's own root rather
    // than the parent, which is what bind needs. The parent is still passed so the root receives
    // layout params generated from it.
    View root = inflater.inflate(R.layout.dialog_map_fun_exit, parent, false);
    // Attaching is done by hand afterwards. When attachToParent is true, parent must be non-null
    // because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMapFunExitBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores the ID before its lookup, so when a lookup returns null and the block is
    // left, id still holds that view's ID for the message below.
    missingId: {
      id = R.id.mMapManager;
      // ViewBindings.findChildViewById searches the children of rootView and their descendants,
      // not rootView itself.
      AppCompatTextView mMapManager = ViewBindings.findChildViewById(rootView, id);
      if (mMapManager == null) {
        break missingId;
      }

      id = R.id.mMapTitle;
      AppCompatTextView mMapTitle = ViewBindings.findChildViewById(rootView, id);
      if (mMapTitle == null) {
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

      id = R.id.partition;
      AppCompatImageView partition = ViewBindings.findChildViewById(rootView, id);
      if (partition == null) {
        break missingId;
      }

      id = R.id.personalise;
      AppCompatImageView personalise = ViewBindings.findChildViewById(rootView, id);
      if (personalise == null) {
        break missingId;
      }

      // The field virtualWall is found under the resource ID virtual_wall, so a rename in the
      // layout must follow that ID, not the field name.
      id = R.id.virtual_wall;
      AppCompatImageView virtualWall = ViewBindings.findChildViewById(rootView, id);
      if (virtualWall == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded.
      return new DialogMapFunExitBinding((ConstraintLayout) rootView, mMapManager, mMapTitle,
          mPartition, mPartitionCc, mPersonalise, mPersonaliseCc, mVirtualWall, mVirtualWallCc,
          partition, personalise, virtualWall);
    }
    // Lookups stop at the first null, so only one ID is reported. If mMapManager is found but
    // mMapTitle is not, id is R.id.mMapTitle, and getResourceName turns it into its full
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
