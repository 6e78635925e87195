/*
 * Gives typed access to the views of the activity_base_station_s01 layout, whose root is a
 * LinearLayoutCompat. inflate builds the tree and passes its root to bind. bind looks up seven
 * children by id in order, wraps the restart arrow child in ArrowBinding, and calls the private
 * constructor; a missing child ends the lookups and throws an exception naming its id.
 */
package com.ixsavo.module_robot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixsavo.module_base.view.ActionBar;
import com.ixsavo.module_robot.R;

public final class ActivityBaseStationS01Binding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView appCompatTextView1;

  @NonNull
  public final ActionBar mActionBar;

  @NonNull
  public final AppCompatTextView mCleanMopModuleTitle;

  @NonNull
  public final ConstraintLayout mDryCl;

  @NonNull
  public final AppCompatImageView mDrySwitch;

  @NonNull
  public final ConstraintLayout mRestartBaseStaionCl;

  /**
   * Holds the ArrowBinding made from the child with id mRestartBaseStationArray, not that child
   * view.
   */
  @NonNull
  public final ArrowBinding mRestartBaseStationArray;

  private ActivityBaseStationS01Binding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView appCompatTextView1, @NonNull ActionBar mActionBar,
      @NonNull AppCompatTextView mCleanMopModuleTitle, @NonNull ConstraintLayout mDryCl,
      @NonNull AppCompatImageView mDrySwitch, @NonNull ConstraintLayout mRestartBaseStaionCl,
      @NonNull ArrowBinding mRestartBaseStationArray) {
    this.rootView = rootView;
    this.appCompatTextView1 = appCompatTextView1;
    this.mActionBar = mActionBar;
    this.mCleanMopModuleTitle = mCleanMopModuleTitle;
    this.mDryCl = mDryCl;
    this.mDrySwitch = mDrySwitch;
    this.mRestartBaseStaionCl = mRestartBaseStaionCl;
    this.mRestartBaseStationArray = mRestartBaseStationArray;
  }

  /**
   * The root is a LinearLayoutCompat here, unlike the LinearLayout root of the other base station
   * binding, so callers get that narrower type.
   */
  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBaseStationS01Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBaseStationS01Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent only for layout params and attaches by hand below, so root stays the
    // layout root; with attachToParent true, parent must not be null.
    View root = inflater.inflate(R.layout.activity_base_station_s01, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a LinearLayoutCompat; otherwise the cast in the return throws
   * ClassCastException, but only after all seven lookups have passed.
   */
  @NonNull
  public static ActivityBaseStationS01Binding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    // id is set before each lookup, so a break leaves it on the missing view. For example, with no
    // mDrySwitch in the layout, the fifth step breaks and the message ends in id/mDrySwitch.
    missingId: {
      id = R.id.appCompatTextView1;
      AppCompatTextView appCompatTextView1 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatTextView1 == null) {
        break missingId;
      }

      id = R.id.mActionBar;
      ActionBar mActionBar = ViewBindings.findChildViewById(rootView, id);
      if (mActionBar == null) {
        break missingId;
      }

      id = R.id.mCleanMopModuleTitle;
      AppCompatTextView mCleanMopModuleTitle = ViewBindings.findChildViewById(rootView, id);
      if (mCleanMopModuleTitle == null) {
        break missingId;
      }

      id = R.id.mDryCl;
      ConstraintLayout mDryCl = ViewBindings.findChildViewById(rootView, id);
      if (mDryCl == null) {
        break missingId;
      }

      id = R.id.mDrySwitch;
      AppCompatImageView mDrySwitch = ViewBindings.findChildViewById(rootView, id);
      if (mDrySwitch == null) {
        break missingId;
      }

      id = R.id.mRestartBaseStaionCl;
      ConstraintLayout mRestartBaseStaionCl = ViewBindings.findChildViewById(rootView, id);
      if (mRestartBaseStaionCl == null) {
        break missingId;
      }

      id = R.id.mRestartBaseStationArray;
      View mRestartBaseStationArray = ViewBindings.findChildViewById(rootView, id);
      if (mRestartBaseStationArray == null) {
        break missingId;
      }
      // Wrapped at once so the constructor takes the ArrowBinding; this is the last lookup, so
      // reaching the next line means every view was found.
      ArrowBinding binding_mRestartBaseStationArray = ArrowBinding.bind(mRestartBaseStationArray);

      return new ActivityBaseStationS01Binding((LinearLayoutCompat) rootView, appCompatTextView1,
          mActionBar, mCleanMopModuleTitle, mDryCl, mDrySwitch, mRestartBaseStaionCl,
          binding_mRestartBaseStationArray);
    }
    // Reached only through a break; turns the numeric id into its resource name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
