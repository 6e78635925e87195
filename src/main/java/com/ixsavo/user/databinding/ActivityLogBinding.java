/*
 * Binds the log screen layout to typed fields. inflate loads R.layout.activity_log, and bind
 * resolves the action bar, three row containers, the arrow and switch icons, the count text and
 * three plain views in a fixed order. The first id that cannot be found stops binding and is named
 * in a NullPointerException. Otherwise all eleven references are stored in final fields next to
 * the root.
 */
package com.ixsavo.user.databinding;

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
import com.ixsavo.user.R;

public final class ActivityLogBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayoutCompat ll;

  @NonNull
  public final ActionBar mActionBar;

  @NonNull
  public final AppCompatImageView mLogClearArrow;

  @NonNull
  public final ConstraintLayout mLogClearCsl;

  @NonNull
  public final AppCompatTextView mLogCount;

  @NonNull
  public final AppCompatImageView mLogSwitch;

  @NonNull
  public final ConstraintLayout mLogSwitchCsl;

  @NonNull
  public final ConstraintLayout mLogUpCsl;

  /**
   * view1 to view3 are bound only as plain View, so without a cast only View methods such as
   * visibility are available on them.
   */
  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  @NonNull
  public final View view3;

  private ActivityLogBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat ll, @NonNull ActionBar mActionBar,
      @NonNull AppCompatImageView mLogClearArrow, @NonNull ConstraintLayout mLogClearCsl,
      @NonNull AppCompatTextView mLogCount, @NonNull AppCompatImageView mLogSwitch,
      @NonNull ConstraintLayout mLogSwitchCsl, @NonNull ConstraintLayout mLogUpCsl,
      @NonNull View view1, @NonNull View view2, @NonNull View view3) {
    this.rootView = rootView;
    this.ll = ll;
    this.mActionBar = mActionBar;
    this.mLogClearArrow = mLogClearArrow;
    this.mLogClearCsl = mLogClearCsl;
    this.mLogCount = mLogCount;
    this.mLogSwitch = mLogSwitch;
    this.mLogSwitchCsl = mLogSwitchCsl;
    this.mLogUpCsl = mLogUpCsl;
    this.view1 = view1;
    this.view2 = view2;
    this.view3 = view3;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLogBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent, so the root is neither attached nor given a container's
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater create layout params for the root while leaving the
    // attach to the check below. That check calls addView directly, so attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_log, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLogBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    // Lookups run top to bottom and stop at the first miss. For example, if only view3 is absent,
    // the nine earlier lookups succeed, id ends as R.id.view3 and no binding is built.
    missingId: {
      // The cast happens before any lookup, so a root of the wrong type fails with
      // ClassCastException rather than the missing-view message.
      LinearLayoutCompat ll = (LinearLayoutCompat) rootView;

      id = R.id.mActionBar;
      ActionBar mActionBar = ViewBindings.findChildViewById(rootView, id);
      if (mActionBar == null) {
        break missingId;
      }

      // These ids use underscored names while the fields are camel case, so a failure message
      // shows the m_log_ form, not the field name.
      id = R.id.m_log_clear_arrow;
      AppCompatImageView mLogClearArrow = ViewBindings.findChildViewById(rootView, id);
      if (mLogClearArrow == null) {
        break missingId;
      }

      id = R.id.m_log_clear_csl;
      ConstraintLayout mLogClearCsl = ViewBindings.findChildViewById(rootView, id);
      if (mLogClearCsl == null) {
        break missingId;
      }

      id = R.id.m_log_count;
      AppCompatTextView mLogCount = ViewBindings.findChildViewById(rootView, id);
      if (mLogCount == null) {
        break missingId;
      }

      id = R.id.m_log_switch;
      AppCompatImageView mLogSwitch = ViewBindings.findChildViewById(rootView, id);
      if (mLogSwitch == null) {
        break missingId;
      }

      id = R.id.m_log_switch_csl;
      ConstraintLayout mLogSwitchCsl = ViewBindings.findChildViewById(rootView, id);
      if (mLogSwitchCsl == null) {
        break missingId;
      }

      id = R.id.m_log_up_csl;
      ConstraintLayout mLogUpCsl = ViewBindings.findChildViewById(rootView, id);
      if (mLogUpCsl == null) {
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

      // rootView is cast again for the root field, so both it and ll point at the same view.
      return new ActivityLogBinding((LinearLayoutCompat) rootView, ll, mActionBar, mLogClearArrow,
          mLogClearCsl, mLogCount, mLogSwitch, mLogSwitchCsl, mLogUpCsl, view1, view2, view3);
    }
    // Only reached through a break, so id always names a lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
