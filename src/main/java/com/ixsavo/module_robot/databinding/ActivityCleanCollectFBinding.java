/*
 * Wraps the inflated activity_clean_collect_f layout in an object holding typed references to its
 * action bar, three check boxes, three ConstraintLayout rows with their title texts, and the root
 * LinearLayout. Both inflate overloads build the view tree and hand its root to bind. bind
 * resolves every child view once and throws if one is absent, so callers read the public fields
 * instead of searching the tree again. The root is stored twice, as rootView for getRoot and as
 * mHead.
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

public final class ActivityCleanCollectFBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ActionBar mActionBar;

  @NonNull
  public final CheckBox mCheckModule1;

  @NonNull
  public final CheckBox mCheckModule2;

  @NonNull
  public final CheckBox mCheckModule3;

  @NonNull
  public final ConstraintLayout mCleanCollectF1;

  @NonNull
  public final AppCompatTextView mCleanCollectF1Title;

  @NonNull
  public final ConstraintLayout mCleanCollectF2;

  @NonNull
  public final AppCompatTextView mCleanCollectF2Title;

  @NonNull
  public final ConstraintLayout mCleanCollectF3;

  @NonNull
  public final AppCompatTextView mCleanCollectF3Title;

  /**
   * mHead is the same object as rootView. bind takes it from the root itself, not from a child
   * lookup, so the layout's root must be a LinearLayout.
   */
  @NonNull
  public final LinearLayout mHead;

  private ActivityCleanCollectFBinding(@NonNull LinearLayout rootView, @NonNull ActionBar mActionBar,
      @NonNull CheckBox mCheckModule1, @NonNull CheckBox mCheckModule2,
      @NonNull CheckBox mCheckModule3, @NonNull ConstraintLayout mCleanCollectF1,
      @NonNull AppCompatTextView mCleanCollectF1Title, @NonNull ConstraintLayout mCleanCollectF2,
      @NonNull AppCompatTextView mCleanCollectF2Title, @NonNull ConstraintLayout mCleanCollectF3,
      @NonNull AppCompatTextView mCleanCollectF3Title, @NonNull LinearLayout mHead) {
    this.rootView = rootView;
    this.mActionBar = mActionBar;
    this.mCheckModule1 = mCheckModule1;
    this.mCheckModule2 = mCheckModule2;
    this.mCheckModule3 = mCheckModule3;
    this.mCleanCollectF1 = mCleanCollectF1;
    this.mCleanCollectF1Title = mCleanCollectF1Title;
    this.mCleanCollectF2 = mCleanCollectF2;
    this.mCleanCollectF2Title = mCleanCollectF2Title;
    this.mCleanCollectF3 = mCleanCollectF3;
    this.mCleanCollectF3Title = mCleanCollectF3Title;
    this.mHead = mHead;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCleanCollectFBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from a parent and stays detached. The
    // caller must add getRoot() to a window or view itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCleanCollectFBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with a fixed false lets the inflater build layout params from parent without
    // attaching. Inflating with attach set to true would return parent instead of the layout's
    // root, and bind would then search the wrong tree. Attaching happens on the next line instead.
    View root = inflater.inflate(R.layout.activity_clean_collect_f, parent, false);
    // attachToParent set to true needs a non-null parent; with a null parent, addView is called on
    // null and throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCleanCollectFBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its id.
    int id;
    missingId: {
      // id is assigned before each lookup, so after a break it still holds the id that failed. For
      // example, a layout lacking mCheckModule2 leaves id equal to R.id.mCheckModule2, and the
      // exception names that view.
      id = R.id.mActionBar;
      // findChildViewById searches the views below rootView and returns null when none carries
      // this id.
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

      id = R.id.mCheckModule3;
      CheckBox mCheckModule3 = ViewBindings.findChildViewById(rootView, id);
      if (mCheckModule3 == null) {
        break missingId;
      }

      id = R.id.mCleanCollectF1;
      ConstraintLayout mCleanCollectF1 = ViewBindings.findChildViewById(rootView, id);
      if (mCleanCollectF1 == null) {
        break missingId;
      }

      id = R.id.mCleanCollectF1Title;
      AppCompatTextView mCleanCollectF1Title = ViewBindings.findChildViewById(rootView, id);
      if (mCleanCollectF1Title == null) {
        break missingId;
      }

      id = R.id.mCleanCollectF2;
      ConstraintLayout mCleanCollectF2 = ViewBindings.findChildViewById(rootView, id);
      if (mCleanCollectF2 == null) {
        break missingId;
      }

      id = R.id.mCleanCollectF2Title;
      AppCompatTextView mCleanCollectF2Title = ViewBindings.findChildViewById(rootView, id);
      if (mCleanCollectF2Title == null) {
        break missingId;
      }

      id = R.id.mCleanCollectF3;
      ConstraintLayout mCleanCollectF3 = ViewBindings.findChildViewById(rootView, id);
      if (mCleanCollectF3 == null) {
        break missingId;
      }

      id = R.id.mCleanCollectF3Title;
      AppCompatTextView mCleanCollectF3Title = ViewBindings.findChildViewById(rootView, id);
      if (mCleanCollectF3Title == null) {
        break missingId;
      }

      // The root itself serves as mHead, so no lookup is done here. A root of any other type fails
      // at this cast with ClassCastException.
      LinearLayout mHead = (LinearLayout) rootView;

      return new ActivityCleanCollectFBinding((LinearLayout) rootView, mActionBar, mCheckModule1,
          mCheckModule2, mCheckModule3, mCleanCollectF1, mCleanCollectF1Title, mCleanCollectF2,
          mCleanCollectF2Title, mCleanCollectF3, mCleanCollectF3Title, mHead);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
