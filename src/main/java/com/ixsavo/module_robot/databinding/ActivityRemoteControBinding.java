/*
 * Gives typed access to fifteen views of activity_remote_contro, among them the up, down, left and
 * right images, several ConstraintLayout containers and text views, with no bindable variables.
 * Inflate and bind overloads without a component argument forward to their component-taking forms
 * with DataBindingUtil's default component. Those forms pass the layout id to ViewDataBinding,
 * which builds the concrete subclass and hands every view to the protected constructor. Each field
 * is final and set once there, so callers read views from the binding instead of looking them up
 * by id.
 */
package com.ixsavo.module_robot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixsavo.module_base.view.ActionBar;
import com.ixsavo.module_robot.R;

public abstract class ActivityRemoteControBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView appCompatImageView12;

  @NonNull
  public final ConstraintLayout bottonLL;

  @NonNull
  public final AppCompatImageView controlBg;

  @NonNull
  public final AppCompatImageView down;

  @NonNull
  public final AppCompatImageView left;

  @NonNull
  public final ActionBar mActionBar;

  @NonNull
  public final LinearLayout mBody;

  @NonNull
  public final ConstraintLayout mData;

  @NonNull
  public final ConstraintLayout mNotEmptyData;

  @NonNull
  public final AppCompatTextView mRecharge;

  @NonNull
  public final AppCompatImageView mRechargeIv;

  @NonNull
  public final AppCompatImageView mStartClean;

  @NonNull
  public final AppCompatTextView reset;

  @NonNull
  public final AppCompatImageView right;

  @NonNull
  public final AppCompatImageView up;

  /**
   * Parameters follow the field names in alphabetical order, not slot order, so the subclass must
   * pass each view in this exact sequence; swapping two views of the same type would still compile
   * but point fields at the wrong widgets.
   */
  protected ActivityRemoteControBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView appCompatImageView12, ConstraintLayout bottonLL,
      AppCompatImageView controlBg, AppCompatImageView down, AppCompatImageView left,
      ActionBar mActionBar, LinearLayout mBody, ConstraintLayout mData,
      ConstraintLayout mNotEmptyData, AppCompatTextView mRecharge, AppCompatImageView mRechargeIv,
      AppCompatImageView mStartClean, AppCompatTextView reset, AppCompatImageView right,
      AppCompatImageView up) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appCompatImageView12 = appCompatImageView12;
    this.bottonLL = bottonLL;
    this.controlBg = controlBg;
    this.down = down;
    this.left = left;
    this.mActionBar = mActionBar;
    this.mBody = mBody;
    this.mData = mData;
    this.mNotEmptyData = mNotEmptyData;
    this.mRecharge = mRecharge;
    this.mRechargeIv = mRechargeIv;
    this.mStartClean = mStartClean;
    this.reset = reset;
    this.right = right;
    this.up = up;
  }

  /**
   * With attachToRoot true the inflated layout is added to root; with false, root only supplies
   * layout parameters and the caller attaches the returned root view.
   */
  @NonNull
  public static ActivityRemoteControBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRemoteControBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityRemoteControBinding>inflateInternal(inflater, R.layout.activity_remote_contro, root, attachToRoot, component);
  }

  /**
   * Passes a null parent and false, so the root view gets neither a parent nor parent layout
   * parameters until the caller attaches it.
   */
  @NonNull
  public static ActivityRemoteControBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRemoteControBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityRemoteControBinding>inflateInternal(inflater, R.layout.activity_remote_contro, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_remote_contro, reusing its existing children.
   */
  public static ActivityRemoteControBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes the binding created for this layout id is an ActivityRemoteControBinding.
   */
  @Deprecated
  public static ActivityRemoteControBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityRemoteControBinding)bind(component, view, R.layout.activity_remote_contro);
  }
}
