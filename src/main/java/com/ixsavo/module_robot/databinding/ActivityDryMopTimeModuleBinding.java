/*
 * View binding (not data binding) for the dry-mop time module screen. inflate builds the view
 * tree, and bind finds every required child by ID. If any child is missing, bind throws a
 * NullPointerException that names the missing ID. The root LinearLayout fills both rootView and
 * mHead. There are no variables or rebinds; the fields are fixed once the constructor returns.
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

public final class ActivityDryMopTimeModuleBinding implements ViewBinding {
  /**
   * The same object as mHead, returned by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ActionBar mActionBar;

  @NonNull
  public final CheckBox mCheckModule1;

  @NonNull
  public final CheckBox mCheckModule2;

  @NonNull
  public final ConstraintLayout mDryMopTime;

  @NonNull
  public final ConstraintLayout mDryMopTime3;

  @NonNull
  public final AppCompatTextView mDryMopTime3Title;

  @NonNull
  public final AppCompatTextView mDryMopTime6Title;

  /**
   * Set from rootView itself in bind, not from an ID lookup.
   */
  @NonNull
  public final LinearLayout mHead;

  private ActivityDryMopTimeModuleBinding(@NonNull LinearLayout rootView,
      @NonNull ActionBar mActionBar, @NonNull CheckBox mCheckModule1,
      @NonNull CheckBox mCheckModule2, @NonNull ConstraintLayout mDryMopTime,
      @NonNull ConstraintLayout mDryMopTime3, @NonNull AppCompatTextView mDryMopTime3Title,
      @NonNull AppCompatTextView mDryMopTime6Title, @NonNull LinearLayout mHead) {
    this.rootView = rootView;
    this.mActionBar = mActionBar;
    this.mCheckModule1 = mCheckModule1;
    this.mCheckModule2 = mCheckModule2;
    this.mDryMopTime = mDryMopTime;
    this.mDryMopTime3 = mDryMopTime3;
    this.mDryMopTime3Title = mDryMopTime3Title;
    this.mDryMopTime6Title = mDryMopTime6Title;
    this.mHead = mHead;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDryMopTimeModuleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and never attaches.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDryMopTimeModuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false, so the returned view is the layout root rather than the parent.
    // When attachToParent is true, parent must be non-null, or addView throws.
    View root = inflater.inflate(R.layout.activity_dry_mop_time_module, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDryMopTimeModuleBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its ID.
    int id;
    // Each break leaves the block with id still holding the ID that failed, so the code after the
    // block can name it.
    missingId: {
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

      id = R.id.mDryMopTime;
      ConstraintLayout mDryMopTime = ViewBindings.findChildViewById(rootView, id);
      if (mDryMopTime == null) {
        break missingId;
      }

      id = R.id.mDryMopTime3;
      ConstraintLayout mDryMopTime3 = ViewBindings.findChildViewById(rootView, id);
      if (mDryMopTime3 == null) {
        break missingId;
      }

      id = R.id.mDryMopTime3Title;
      AppCompatTextView mDryMopTime3Title = ViewBindings.findChildViewById(rootView, id);
      if (mDryMopTime3Title == null) {
        break missingId;
      }

      id = R.id.mDryMopTime6Title;
      AppCompatTextView mDryMopTime6Title = ViewBindings.findChildViewById(rootView, id);
      if (mDryMopTime6Title == null) {
        break missingId;
      }

      // The root is both the head view and the binding root; the cast throws ClassCastException if
      // the layout's root is not a LinearLayout.
      LinearLayout mHead = (LinearLayout) rootView;

      return new ActivityDryMopTimeModuleBinding((LinearLayout) rootView, mActionBar, mCheckModule1,
          mCheckModule2, mDryMopTime, mDryMopTime3, mDryMopTime3Title, mDryMopTime6Title, mHead);
    }
    // getResourceName gives the full package:type/entry name of the failing ID for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
