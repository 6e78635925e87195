/*
 * Wraps the include_dialog_cleaning_setting layout so callers get each child view as a typed,
 * non-null field instead of looking views up by id. Both inflate overloads inflate the layout and
 * hand the root to bind, which finds every child below that root, builds the instance through the
 * private constructor, or throws if any id is missing. The root view is also exposed as
 * allSetingCos, and getRoot returns that same object. Instances hold no other state; every field
 * is assigned once in the constructor.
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

public final class IncludeDialogCleaningSettingBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind passes the same cast root for both this and allSetingCos, so the two
   * always refer to one view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout allSetingCos;

  @NonNull
  public final AppCompatTextView appCompatTextView10;

  @NonNull
  public final AppCompatTextView appCompatTextView9;

  /**
   * Numbered image fields come from ids with an underscore, e.g. R.id.mCleaningTimes_1 fills
   * mCleaningTimes1, while the text views keep the id name, e.g. R.id.mCleaningTimes2Tv; note the
   * first cleaning-times text view is mCleaningTimesTv with no number.
   */
  @NonNull
  public final AppCompatImageView mCleaningTimes1;

  @NonNull
  public final AppCompatImageView mCleaningTimes2;

  @NonNull
  public final AppCompatTextView mCleaningTimes2Tv;

  @NonNull
  public final AppCompatTextView mCleaningTimesTv;

  @NonNull
  public final AppCompatTextView mMopHumidity;

  @NonNull
  public final AppCompatImageView mMopHumidity1;

  @NonNull
  public final AppCompatTextView mMopHumidity1Tv;

  @NonNull
  public final AppCompatImageView mMopHumidity2;

  @NonNull
  public final AppCompatTextView mMopHumidity2Tv;

  @NonNull
  public final AppCompatImageView mMopHumidity3;

  @NonNull
  public final AppCompatTextView mMopHumidity3Tv;

  @NonNull
  public final AppCompatImageView mSuction1;

  @NonNull
  public final AppCompatTextView mSuction1Tv;

  @NonNull
  public final AppCompatImageView mSuction2;

  @NonNull
  public final AppCompatTextView mSuction2Tv;

  @NonNull
  public final AppCompatImageView mSuction3;

  @NonNull
  public final AppCompatTextView mSuction3Tv;

  /**
   * Typed as plain View, so any view class found under ids view1, view2 and view3 is accepted by
   * bind without a cast failure.
   */
  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  @NonNull
  public final View view3;

  /**
   * Private, so bind is the only way in; since bind returns only after all twenty-three lookups
   * succeed, every public field is non-null for any instance.
   */
  private IncludeDialogCleaningSettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout allSetingCos, @NonNull AppCompatTextView appCompatTextView10,
      @NonNull AppCompatTextView appCompatTextView9, @NonNull AppCompatImageView mCleaningTimes1,
      @NonNull AppCompatImageView mCleaningTimes2, @NonNull AppCompatTextView mCleaningTimes2Tv,
      @NonNull AppCompatTextView mCleaningTimesTv, @NonNull AppCompatTextView mMopHumidity,
      @NonNull AppCompatImageView mMopHumidity1, @NonNull AppCompatTextView mMopHumidity1Tv,
      @NonNull AppCompatImageView mMopHumidity2, @NonNull AppCompatTextView mMopHumidity2Tv,
      @NonNull AppCompatImageView mMopHumidity3, @NonNull AppCompatTextView mMopHumidity3Tv,
      @NonNull AppCompatImageView mSuction1, @NonNull AppCompatTextView mSuction1Tv,
      @NonNull AppCompatImageView mSuction2, @NonNull AppCompatTextView mSuction2Tv,
      @NonNull AppCompatImageView mSuction3, @NonNull AppCompatTextView mSuction3Tv,
      @NonNull View view1, @NonNull View view2, @NonNull View view3) {
    this.rootView = rootView;
    this.allSetingCos = allSetingCos;
    this.appCompatTextView10 = appCompatTextView10;
    this.appCompatTextView9 = appCompatTextView9;
    this.mCleaningTimes1 = mCleaningTimes1;
    this.mCleaningTimes2 = mCleaningTimes2;
    this.mCleaningTimes2Tv = mCleaningTimes2Tv;
    this.mCleaningTimesTv = mCleaningTimesTv;
    this.mMopHumidity = mMopHumidity;
    this.mMopHumidity1 = mMopHumidity1;
    this.mMopHumidity1Tv = mMopHumidity1Tv;
    this.mMopHumidity2 = mMopHumidity2;
    this.mMopHumidity2Tv = mMopHumidity2Tv;
    this.mMopHumidity3 = mMopHumidity3;
    this.mMopHumidity3Tv = mMopHumidity3Tv;
    this.mSuction1 = mSuction1;
    this.mSuction1Tv = mSuction1Tv;
    this.mSuction2 = mSuction2;
    this.mSuction2Tv = mSuction2Tv;
    this.mSuction3 = mSuction3;
    this.mSuction3Tv = mSuction3Tv;
    this.view1 = view1;
    this.view2 = view2;
    this.view3 = view3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeDialogCleaningSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeDialogCleaningSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given but with attachToRoot false, so the inflater can build LayoutParams for
    // the root from the parent's type while leaving the attach step to the explicit addView below.
    View root = inflater.inflate(R.layout.include_dialog_cleaning_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Fails with NullPointerException if the inflated layout lacks any required id, and the root
    // is then already added to parent when attachToParent was true.
    return bind(root);
  }

  @NonNull
  public static IncludeDialogCleaningSettingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // The root itself is the allSetingCos view, so no lookup is needed and it cannot be reported
      // missing.
      ConstraintLayout allSetingCos = (ConstraintLayout) rootView;

      // Each step stores the id before the lookup so that, on break, id names the view that
      // failed; the checks run in a fixed order, so with several missing views only the first in
      // this order is reported.
      id = R.id.appCompatTextView10;
      // findChildViewById searches the children of the root and their descendants, not the root
      // itself.
      AppCompatTextView appCompatTextView10 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatTextView10 == null) {
        break missingId;
      }

      id = R.id.appCompatTextView9;
      AppCompatTextView appCompatTextView9 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatTextView9 == null) {
        break missingId;
      }

      id = R.id.mCleaningTimes_1;
      AppCompatImageView mCleaningTimes1 = ViewBindings.findChildViewById(rootView, id);
      if (mCleaningTimes1 == null) {
        break missingId;
      }

      id = R.id.mCleaningTimes_2;
      AppCompatImageView mCleaningTimes2 = ViewBindings.findChildViewById(rootView, id);
      if (mCleaningTimes2 == null) {
        break missingId;
      }

      id = R.id.mCleaningTimes2Tv;
      AppCompatTextView mCleaningTimes2Tv = ViewBindings.findChildViewById(rootView, id);
      if (mCleaningTimes2Tv == null) {
        break missingId;
      }

      id = R.id.mCleaningTimesTv;
      AppCompatTextView mCleaningTimesTv = ViewBindings.findChildViewById(rootView, id);
      if (mCleaningTimesTv == null) {
        break missingId;
      }

      id = R.id.mMopHumidity;
      AppCompatTextView mMopHumidity = ViewBindings.findChildViewById(rootView, id);
      if (mMopHumidity == null) {
        break missingId;
      }

      id = R.id.mMopHumidity_1;
      AppCompatImageView mMopHumidity1 = ViewBindings.findChildViewById(rootView, id);
      if (mMopHumidity1 == null) {
        break missingId;
      }

      id = R.id.mMopHumidity1Tv;
      AppCompatTextView mMopHumidity1Tv = ViewBindings.findChildViewById(rootView, id);
      if (mMopHumidity1Tv == null) {
        break missingId;
      }

      id = R.id.mMopHumidity_2;
      AppCompatImageView mMopHumidity2 = ViewBindings.findChildViewById(rootView, id);
      if (mMopHumidity2 == null) {
        break missingId;
      }

      id = R.id.mMopHumidity2Tv;
      AppCompatTextView mMopHumidity2Tv = ViewBindings.findChildViewById(rootView, id);
      if (mMopHumidity2Tv == null) {
        break missingId;
      }

      id = R.id.mMopHumidity_3;
      AppCompatImageView mMopHumidity3 = ViewBindings.findChildViewById(rootView, id);
      if (mMopHumidity3 == null) {
        break missingId;
      }

      id = R.id.mMopHumidity3Tv;
      AppCompatTextView mMopHumidity3Tv = ViewBindings.findChildViewById(rootView, id);
      if (mMopHumidity3Tv == null) {
        break missingId;
      }

      id = R.id.mSuction_1;
      AppCompatImageView mSuction1 = ViewBindings.findChildViewById(rootView, id);
      if (mSuction1 == null) {
        break missingId;
      }

      id = R.id.mSuction1Tv;
      AppCompatTextView mSuction1Tv = ViewBindings.findChildViewById(rootView, id);
      if (mSuction1Tv == null) {
        break missingId;
      }

      id = R.id.mSuction_2;
      AppCompatImageView mSuction2 = ViewBindings.findChildViewById(rootView, id);
      if (mSuction2 == null) {
        break missingId;
      }

      id = R.id.mSuction2Tv;
      AppCompatTextView mSuction2Tv = ViewBindings.findChildViewById(rootView, id);
      if (mSuction2Tv == null) {
        break missingId;
      }

      id = R.id.mSuction_3;
      AppCompatImageView mSuction3 = ViewBindings.findChildViewById(rootView, id);
      if (mSuction3 == null) {
        break missingId;
      }

      id = R.id.mSuction3Tv;
      AppCompatTextView mSuction3Tv = ViewBindings.findChildViewById(rootView, id);
      if (mSuction3Tv == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      id = R.id.view3;
      View view3 = ViewBindings.findChildViewById(rootView, id);
      if (view3 == null) {
        break missingId;
      }

      // Reached only when all lookups found a view; the root is cast again for the rootView field.
      return new IncludeDialogCleaningSettingBinding((ConstraintLayout) rootView, allSetingCos,
          appCompatTextView10, appCompatTextView9, mCleaningTimes1, mCleaningTimes2,
          mCleaningTimes2Tv, mCleaningTimesTv, mMopHumidity, mMopHumidity1, mMopHumidity1Tv,
          mMopHumidity2, mMopHumidity2Tv, mMopHumidity3, mMopHumidity3Tv, mSuction1, mSuction1Tv,
          mSuction2, mSuction2Tv, mSuction3, mSuction3Tv, view1, view2, view3);
    }
    // getResourceName gives package:type/entry, for example "com.ixsavo.module_robot:id/view3"
    // when view3 is missing.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing child surfaces as NullPointerException rather than a null field, so callers never
    // receive a partly bound instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
