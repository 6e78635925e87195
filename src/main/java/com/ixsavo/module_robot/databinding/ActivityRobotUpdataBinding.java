/*
 * Binds the activity_robot_updata layout through view binding, with no data-binding runtime
 * involved. The inflate overloads inflate the layout, optionally add the result to a parent, and
 * then call bind. bind looks up five required children by id and wraps them in an immutable holder
 * whose root must be a LinearLayout. If any child is missing, bind throws a NullPointerException
 * that names the first missing id in lookup order.
 */
package com.ixsavo.module_robot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.ixsavo.module_robot.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ActivityRobotUpdataBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView mBack;

  @NonNull
  public final AppCompatImageView mMore;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final LinearLayout mhead;

  @NonNull
  public final ViewPager2 viewPager;

  private ActivityRobotUpdataBinding(@NonNull LinearLayout rootView, @NonNull AppCompatImageView mBack,
      @NonNull AppCompatImageView mMore, @NonNull MagicIndicator magicIndicator,
      @NonNull LinearLayout mhead, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.mBack = mBack;
    this.mMore = mMore;
    this.magicIndicator = magicIndicator;
    this.mhead = mhead;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRobotUpdataBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRobotUpdataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach false lets the parent resolve the root's layout params
    // without adding the root yet.
    View root = inflater.inflate(R.layout.activity_robot_updata, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRobotUpdataBinding bind(@NonNull View rootView) {
    int id;
    // Before each lookup, id is updated so that a break leaves it holding the view that failed.
    // For example, if mMore is absent, the message names R.id.mMore even though mBack was found.
    missingId: {
      id = R.id.mBack;
      AppCompatImageView mBack = ViewBindings.findChildViewById(rootView, id);
      if (mBack == null) {
        break missingId;
      }

      id = R.id.mMore;
      AppCompatImageView mMore = ViewBindings.findChildViewById(rootView, id);
      if (mMore == null) {
        break missingId;
      }

      id = R.id.magic_indicator;
      MagicIndicator magicIndicator = ViewBindings.findChildViewById(rootView, id);
      if (magicIndicator == null) {
        break missingId;
      }

      id = R.id.mhead;
      LinearLayout mhead = ViewBindings.findChildViewById(rootView, id);
      if (mhead == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; any other root throws ClassCastException
      // here rather than the missing-view error.
      return new ActivityRobotUpdataBinding((LinearLayout) rootView, mBack, mMore, magicIndicator,
          mhead, viewPager);
    }
    // Turns the numeric id into its resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
