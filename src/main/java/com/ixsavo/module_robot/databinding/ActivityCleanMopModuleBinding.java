/*
 * Holds typed references to the views of the activity_clean_mop_module layout: an action bar, two
 * check boxes, the mCleanMopModule1 and mDryMopTime ConstraintLayouts, two title texts, and the
 * root LinearLayout. The inflate overloads create the view tree and pass its root to bind. bind
 * finds each child once and throws before construction if any is absent, so an object that is
 * returned has every field set.
 */
package com.ixsavo.module_robot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixsavo.module_base.view.ActionBar;
import com.ixsavo.module_robot.R;

public final class ActivityCleanMopModuleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ActionBar mActionBar;

  @NonNull
  public final CheckBox mCheckModule1;

  @NonNull
  public final CheckBox mCheckModule2;

  @NonNull
  public final ConstraintLayout mCleanMopModule1;

  @NonNull
  public final AppCompatTextView mCleanMopModule1Title;

  @NonNull
  public final AppCompatTextView mCleanMopModule2Title;

  @NonNull
  public final ConstraintLayout mDryMopTime;

  /**
   * mHead refers to the root view, not to a child found by id, so it is identical to what getRoot
   * returns.
   */
  @NonNull
  public final LinearLayout mHead;

  private ActivityCleanMopModuleBinding(@NonNull LinearLayout rootView,
      @NonNull ActionBar mActionBar, @NonNull CheckBox mCheckModule1,
      @NonNull CheckBox mCheckModule2, @NonNull ConstraintLayout mCleanMopModule1,
      @NonNull AppCompatTextView mCleanMopModule1Title,
      @NonNull AppCompatTextView mCleanMopModule2Title, @NonNull ConstraintLayout mDryMopTime,
      @NonNull LinearLayout mHead) {
    this.rootView = rootView;
    this.mActionBar = mActionBar;
    this.mCheckModule1 = mCheckModule1;
    this.mCheckModule2 = mCheckModule2;
    this.mCleanMopModule1 = mCleanMopModule1;
    this.mCleanMopModule1Title = mCleanMopModule1Title;
    this.mCleanMopModule2Title = mCleanMopModule2Title;
    this.mDryMopTime = mDryMopTime;
    this.mHead = mHead;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCleanMopModuleBinding inflate(@NonNull LayoutInflater inflater) {
    // The no-parent form gives the root no parent layout params and leaves attaching it to the
    // caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCleanMopModuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, because with true the inflater would return parent, and bind
    // must receive the layout's own root. parent still supplies layout params.
    View root = inflater.inflate(R.layout.activity_clean_mop_module, parent, false);
    // When attachToParent is true, parent must not be null, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCleanMopModuleBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its id.
    int id;
    missingId: {
      // Lookups run in the order the fields are declared. The first absent view ends the block
      // with id still naming it, so later views are not checked.
      id = R.id.mActionBar;
      ActionBar mActionBar = ViewBindings.findChildViewById(rootView, id);
      if (mActionBar == null) {
        break missingId;
      }

      id = R.id.mCheckModule1;
      CheckBox mCheckModule1 = ViewBindings.findChildViewById(rootView, id);
      if (mCheckModule1 == null) {
        break missingId;
      }

      id = R.id.mCheckModule2;
      CheckBox mCheckModule2 = ViewBindings.findChildViewById(rootView, id);
      if (mCheckModule2 == null) {
        break missingId;
      }

      id = R.id.mCleanMopModule1;
      ConstraintLayout mCleanMopModule1 = ViewBindings.findChildViewById(rootView, id);
      if (mCleanMopModule1 == null) {
        break missingId;
      }

      id = R.id.mCleanMopModule1Title;
      AppCompatTextView mCleanMopModule1Title = ViewBindings.findChildViewById(rootView, id);
      if (mCleanMopModule1Title == null) {
        break missingId;
      }

      id = R.id.mCleanMopModule2Title;
      AppCompatTextView mCleanMopModule2Title = ViewBindings.findChildViewById(rootView, id);
      if (mCleanMopModule2Title == null) {
        break missingId;
      }

      // mDryMopTime is the last child checked. Once it is found, every required child is present.
      id = R.id.mDryMopTime;
      ConstraintLayout mDryMopTime = ViewBindings.findChildViewById(rootView, id);
      if (mDryMopTime == null) {
        break missingId;
      }

      // This cast needs the inflated root to be a LinearLayout; otherwise it throws
      // ClassCastException.
      LinearLayout mHead = (LinearLayout) rootView;

      return new ActivityCleanMopModuleBinding((LinearLayout) rootView, mActionBar, mCheckModule1,
          mCheckModule2, mCleanMopModule1, mCleanMopModule1Title, mCleanMopModule2Title,
          mDryMopTime, mHead);
    }
    // The message carries the resource name of the missing view, such as package:id/mDryMopTime,
    // instead of the bare integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
