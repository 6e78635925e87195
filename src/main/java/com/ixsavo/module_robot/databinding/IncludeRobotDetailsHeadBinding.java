/*
 * Binds the robot-details header layout to typed references for its nineteen public view fields,
 * so callers can use those views without their own id lookups. Both inflate overloads build the
 * view tree from the layout resource and pass its root to bind. bind resolves each required id in
 * a fixed order. It then either builds the binding or throws, naming the first id it could not
 * find. Every field is final and set only in the private constructor, so a binding reflects the
 * tree as it stood when bind ran.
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

public final class IncludeRobotDetailsHeadBinding implements ViewBinding {
  /**
   * Root of the inflated tree and the value getRoot returns; it is the same object as head, so
   * both names refer to one view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView appCompatTextView2;

  @NonNull
  public final AppCompatTextView appCompatTextView20;

  @NonNull
  public final AppCompatTextView appCompatTextView22;

  /**
   * Declared as a plain View, so any view class under this id satisfies bind without a narrower
   * type being required.
   */
  @NonNull
  public final View appCompatTextView5;

  @NonNull
  public final AppCompatTextView area;

  /**
   * Not found by lookup: bind fills it by casting rootView, so it always equals getRoot().
   */
  @NonNull
  public final ConstraintLayout head;

  @NonNull
  public final AppCompatTextView mAreaTv;

  @NonNull
  public final AppCompatImageView mBack;

  @NonNull
  public final AppCompatTextView mCleanStyleTv;

  @NonNull
  public final ConstraintLayout mHeadtitle;

  @NonNull
  public final AppCompatImageView mMore;

  @NonNull
  public final AppCompatTextView mPowerTv;

  @NonNull
  public final View mRedPont;

  @NonNull
  public final ConstraintLayout mStatus;

  @NonNull
  public final AppCompatTextView mStatusRobot;

  @NonNull
  public final AppCompatTextView mTimeTv;

  @NonNull
  public final AppCompatTextView mTitle;

  @NonNull
  public final AppCompatTextView power;

  @NonNull
  public final AppCompatTextView time;

  /**
   * Private, so a binding can only come from bind, which supplies each argument only after its
   * lookup returned non-null.
   */
  private IncludeRobotDetailsHeadBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView appCompatTextView2, @NonNull AppCompatTextView appCompatTextView20,
      @NonNull AppCompatTextView appCompatTextView22, @NonNull View appCompatTextView5,
      @NonNull AppCompatTextView area, @NonNull ConstraintLayout head,
      @NonNull AppCompatTextView mAreaTv, @NonNull AppCompatImageView mBack,
      @NonNull AppCompatTextView mCleanStyleTv, @NonNull ConstraintLayout mHeadtitle,
      @NonNull AppCompatImageView mMore, @NonNull AppCompatTextView mPowerTv,
      @NonNull View mRedPont, @NonNull ConstraintLayout mStatus,
      @NonNull AppCompatTextView mStatusRobot, @NonNull AppCompatTextView mTimeTv,
      @NonNull AppCompatTextView mTitle, @NonNull AppCompatTextView power,
      @NonNull AppCompatTextView time) {
    this.rootView = rootView;
    this.appCompatTextView2 = appCompatTextView2;
    this.appCompatTextView20 = appCompatTextView20;
    this.appCompatTextView22 = appCompatTextView22;
    this.appCompatTextView5 = appCompatTextView5;
    this.area = area;
    this.head = head;
    this.mAreaTv = mAreaTv;
    this.mBack = mBack;
    this.mCleanStyleTv = mCleanStyleTv;
    this.mHeadtitle = mHeadtitle;
    this.mMore = mMore;
    this.mPowerTv = mPowerTv;
    this.mRedPont = mRedPont;
    this.mStatus = mStatus;
    this.mStatusRobot = mStatusRobot;
    this.mTimeTv = mTimeTv;
    this.mTitle = mTitle;
    this.power = power;
    this.time = time;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeRobotDetailsHeadBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and stays detached
    // until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeRobotDetailsHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach off, even when attachToParent is true, so parent only supplies
    // layout params here and the attach is done explicitly below.
    View root = inflater.inflate(R.layout.include_robot_details_head, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, since addView is called on it
      // directly.
      parent.addView(root);
    }
    // Binding runs after the attach, so if a view is missing the exception is thrown with the root
    // already added to parent.
    return bind(root);
  }

  @NonNull
  public static IncludeRobotDetailsHeadBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with its id when the view is missing.
    int id;
    // id lives outside the labeled block so the failure path after it can still read the id of the
    // lookup that broke out.
    missingId: {
      id = R.id.appCompatTextView2;
      // First of eighteen child lookups; each result is assigned to its declared type, so a view
      // of the wrong class under an id fails with ClassCastException rather than reaching its null
      // check.
      AppCompatTextView appCompatTextView2 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatTextView2 == null) {
        break missingId;
      }

      id = R.id.appCompatTextView20;
      AppCompatTextView appCompatTextView20 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatTextView20 == null) {
        break missingId;
      }

      id = R.id.appCompatTextView22;
      AppCompatTextView appCompatTextView22 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatTextView22 == null) {
        break missingId;
      }

      id = R.id.appCompatTextView5;
      View appCompatTextView5 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatTextView5 == null) {
        break missingId;
      }

      id = R.id.area;
      AppCompatTextView area = ViewBindings.findChildViewById(rootView, id);
      if (area == null) {
        break missingId;
      }

      // The root is cast, not looked up; since this follows five lookups, a layout missing one of
      // those ids reports that id before a wrong root type would raise ClassCastException.
      ConstraintLayout head = (ConstraintLayout) rootView;

      id = R.id.mAreaTv;
      AppCompatTextView mAreaTv = ViewBindings.findChildViewById(rootView, id);
      if (mAreaTv == null) {
        break missingId;
      }

      id = R.id.mBack;
      AppCompatImageView mBack = ViewBindings.findChildViewById(rootView, id);
      if (mBack == null) {
        break missingId;
      }

      id = R.id.mCleanStyleTv;
      AppCompatTextView mCleanStyleTv = ViewBindings.findChildViewById(rootView, id);
      if (mCleanStyleTv == null) {
        break missingId;
      }

      id = R.id.mHeadtitle;
      ConstraintLayout mHeadtitle = ViewBindings.findChildViewById(rootView, id);
      if (mHeadtitle == null) {
        break missingId;
      }

      id = R.id.mMore;
      AppCompatImageView mMore = ViewBindings.findChildViewById(rootView, id);
      if (mMore == null) {
        break missingId;
      }

      id = R.id.mPowerTv;
      AppCompatTextView mPowerTv = ViewBindings.findChildViewById(rootView, id);
      if (mPowerTv == null) {
        break missingId;
      }

      id = R.id.mRedPont;
      View mRedPont = ViewBindings.findChildViewById(rootView, id);
      if (mRedPont == null) {
        break missingId;
      }

      id = R.id.mStatus;
      ConstraintLayout mStatus = ViewBindings.findChildViewById(rootView, id);
      if (mStatus == null) {
        break missingId;
      }

      id = R.id.mStatusRobot;
      AppCompatTextView mStatusRobot = ViewBindings.findChildViewById(rootView, id);
      if (mStatusRobot == null) {
        break missingId;
      }

      id = R.id.mTimeTv;
      AppCompatTextView mTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (mTimeTv == null) {
        break missingId;
      }

      id = R.id.mTitle;
      AppCompatTextView mTitle = ViewBindings.findChildViewById(rootView, id);
      if (mTitle == null) {
        break missingId;
      }

      id = R.id.power;
      AppCompatTextView power = ViewBindings.findChildViewById(rootView, id);
      if (power == null) {
        break missingId;
      }

      id = R.id.time;
      AppCompatTextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups succeed; the root is cast again for the rootView
      // field, giving the same object as head.
      return new IncludeRobotDetailsHeadBinding((ConstraintLayout) rootView, appCompatTextView2,
          appCompatTextView20, appCompatTextView22, appCompatTextView5, area, head, mAreaTv, mBack,
          mCleanStyleTv, mHeadtitle, mMore, mPowerTv, mRedPont, mStatus, mStatusRobot, mTimeTv,
          mTitle, power, time);
    }
    // Runs only after a break, with id holding the last id assigned; for example, if mBack is
    // absent, id is R.id.mBack and the message ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
