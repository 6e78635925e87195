/*
 * Wraps the dialog_new_personalise layout so its child views can be reached as typed, non-null
 * fields. Callers either inflate the layout through one of the two inflate overloads, which both
 * end in bind, or pass an already inflated root to bind directly. bind looks up all twenty-six
 * child ids in a fixed order and calls the private constructor only when every one is present,
 * storing each view once in a final field. The first id that cannot be found stops the lookups and
 * is reported by resource name in a NullPointerException, so a partly filled binding is never
 * returned.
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

public final class DialogNewPersonaliseBinding implements ViewBinding {
  /**
   * Top view of the inflated layout. bind casts the view it receives to ConstraintLayout, so a
   * root of any other type fails with a ClassCastException, but only after all child lookups have
   * succeeded.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each text, image and plain View field below is filled in bind from the child with the matching
   * id. Where an id contains an underscore, such as mCleaningTimes_1, the field name drops it and
   * becomes mCleaningTimes1.
   */
  @NonNull
  public final AppCompatTextView appCompatTextView10;

  @NonNull
  public final AppCompatTextView appCompatTextView9;

  /**
   * Image views and text views pair up by name, as mCleaningTimes2 with mCleaningTimes2Tv,
   * mMopHumidity1 with mMopHumidity1Tv and mSuction5 with mSuction5Tv. The first cleaning-times
   * text view is named mCleaningTimesTv, with no digit.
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
  public final AppCompatImageView mSuction3;

  @NonNull
  public final AppCompatTextView mSuction3Tv;

  @NonNull
  public final AppCompatImageView mSuction4;

  @NonNull
  public final AppCompatTextView mSuction4Tv;

  @NonNull
  public final AppCompatImageView mSuction5;

  @NonNull
  public final AppCompatTextView mSuction5Tv;

  /**
   * These fields are declared as plain View, so callers get no widget-specific methods on them,
   * and bind accepts whatever view class carries each id.
   */
  @NonNull
  public final View mSuctionSplit1;

  @NonNull
  public final View mSuctionSplit3;

  @NonNull
  public final View mSuctionSplit4;

  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  private DialogNewPersonaliseBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView appCompatTextView10, @NonNull AppCompatTextView appCompatTextView9,
      @NonNull AppCompatImageView mCleaningTimes1, @NonNull AppCompatImageView mCleaningTimes2,
      @NonNull AppCompatTextView mCleaningTimes2Tv, @NonNull AppCompatTextView mCleaningTimesTv,
      @NonNull AppCompatTextView mMopHumidity, @NonNull AppCompatImageView mMopHumidity1,
      @NonNull AppCompatTextView mMopHumidity1Tv, @NonNull AppCompatImageView mMopHumidity2,
      @NonNull AppCompatTextView mMopHumidity2Tv, @NonNull AppCompatImageView mMopHumidity3,
      @NonNull AppCompatTextView mMopHumidity3Tv, @NonNull AppCompatImageView mSuction1,
      @NonNull AppCompatTextView mSuction1Tv, @NonNull AppCompatImageView mSuction3,
      @NonNull AppCompatTextView mSuction3Tv, @NonNull AppCompatImageView mSuction4,
      @NonNull AppCompatTextView mSuction4Tv, @NonNull AppCompatImageView mSuction5,
      @NonNull AppCompatTextView mSuction5Tv, @NonNull View mSuctionSplit1,
      @NonNull View mSuctionSplit3, @NonNull View mSuctionSplit4, @NonNull View view1,
      @NonNull View view2) {
    // Each argument is copied straight into its field. The parameter order must match the order
    // bind passes the views, because many neighbouring parameters share a type and a swap would
    // still compile.
    this.rootView = rootView;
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
    this.mSuction3 = mSuction3;
    this.mSuction3Tv = mSuction3Tv;
    this.mSuction4 = mSuction4;
    this.mSuction4Tv = mSuction4Tv;
    this.mSuction5 = mSuction5;
    this.mSuction5Tv = mSuction5Tv;
    this.mSuctionSplit1 = mSuctionSplit1;
    this.mSuctionSplit3 = mSuctionSplit3;
    this.mSuctionSplit4 = mSuctionSplit4;
    this.view1 = view1;
    this.view2 = view2;
  }

  /**
   * Returns the root that bind received. Every child field refers to a view inside this tree.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the root gets no layout params from a container
   * and its XML layout attributes are not applied.
   */
  @NonNull
  public static DialogNewPersonaliseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always told not to attach. When attachToParent is true, the root is added with
   * addView afterwards. A non-null parent still lets the inflater build layout params for the root
   * from its XML attributes.
   */
  @NonNull
  public static DialogNewPersonaliseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_new_personalise, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if an id is missing the exception is thrown with the root
    // already added to parent.
    return bind(root);
  }

  /**
   * Checks the children one id at a time inside the labelled block. Each miss jumps past the
   * constructor call to the code after the block.
   */
  @NonNull
  public static DialogNewPersonaliseBinding bind(@NonNull View rootView) {
    // Declared outside the block so that its last value, the id being looked up when the break
    // happened, is still available for the error message.
    int id;
    missingId: {
      // Lookup order decides which id gets reported. If both mSuction_3 and view2 were absent,
      // checking stops at mSuction_3, which comes earlier, and view2 is never looked up.
      id = R.id.appCompatTextView10;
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

      id = R.id.mSuction_4;
      AppCompatImageView mSuction4 = ViewBindings.findChildViewById(rootView, id);
      if (mSuction4 == null) {
        break missingId;
      }

      id = R.id.mSuction4Tv;
      AppCompatTextView mSuction4Tv = ViewBindings.findChildViewById(rootView, id);
      if (mSuction4Tv == null) {
        break missingId;
      }

      id = R.id.mSuction_5;
      AppCompatImageView mSuction5 = ViewBindings.findChildViewById(rootView, id);
      if (mSuction5 == null) {
        break missingId;
      }

      id = R.id.mSuction5Tv;
      AppCompatTextView mSuction5Tv = ViewBindings.findChildViewById(rootView, id);
      if (mSuction5Tv == null) {
        break missingId;
      }

      id = R.id.mSuctionSplit1;
      View mSuctionSplit1 = ViewBindings.findChildViewById(rootView, id);
      if (mSuctionSplit1 == null) {
        break missingId;
      }

      id = R.id.mSuctionSplit3;
      View mSuctionSplit3 = ViewBindings.findChildViewById(rootView, id);
      if (mSuctionSplit3 == null) {
        break missingId;
      }

      id = R.id.mSuctionSplit4;
      View mSuctionSplit4 = ViewBindings.findChildViewById(rootView, id);
      if (mSuctionSplit4 == null) {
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

      // Reached only when all twenty-six lookups succeeded. The arguments follow the constructor's
      // parameter order exactly.
      return new DialogNewPersonaliseBinding((ConstraintLayout) rootView, appCompatTextView10,
          appCompatTextView9, mCleaningTimes1, mCleaningTimes2, mCleaningTimes2Tv,
          mCleaningTimesTv, mMopHumidity, mMopHumidity1, mMopHumidity1Tv, mMopHumidity2,
          mMopHumidity2Tv, mMopHumidity3, mMopHumidity3Tv, mSuction1, mSuction1Tv, mSuction3,
          mSuction3Tv, mSuction4, mSuction4Tv, mSuction5, mSuction5Tv, mSuctionSplit1,
          mSuctionSplit3, mSuctionSplit4, view1, view2);
    }
    // getResourceName turns the numeric id into its package-qualified name, so the message names
    // the missing view instead of showing a number. It throws Resources.NotFoundException if the
    // id has no name.
    String missingId = rootView.getResources().getResourceName(id);
    // The method throws instead of returning null, so callers never receive a binding with unset
    // fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
