/*
 * Gives typed access to the views of activity_myshare_input, among them an EditText, a
 * SmartRefreshLayout, a SwipeRecyclerView and the shared ActionBar. Each view sits in a public
 * final field that the protected constructor sets once. ActivityMyshareInputBindingImpl below
 * finds the views and passes them up. The inflate overloads build a new tree and bind wraps an
 * existing one, with the component-free overloads passing DataBindingUtil.getDefaultComponent() to
 * the deprecated ones.
 */
package com.ixsavo.module_robot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;
import com.ixsavo.module_base.view.ActionBar;
import com.ixsavo.module_robot.R;

public abstract class ActivityMyshareInputBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView appCompatImageView2;

  /**
   * Despite its name, this field is typed as AppCompatTextView, so code must treat it as a text
   * view.
   */
  @NonNull
  public final AppCompatTextView appCompatImageView3;

  @NonNull
  public final AppCompatTextView appCompatTextView6;

  @NonNull
  public final ConstraintLayout constraintLayout2;

  @NonNull
  public final ConstraintLayout constraintLayout3;

  @NonNull
  public final EditText mAccount;

  @NonNull
  public final ActionBar mActionBar;

  @NonNull
  public final FrameLayout mClear;

  @NonNull
  public final LinearLayout mInputCc;

  @NonNull
  public final AppCompatTextView mNext;

  /**
   * SwipeRecyclerView and SmartRefreshLayout come from outside libraries, and these fields expose
   * those types directly.
   */
  @NonNull
  public final SwipeRecyclerView mRecyclerView;

  @NonNull
  public final SmartRefreshLayout mSmartRefreshLayout;

  @NonNull
  public final View view;

  /**
   * The subclass passes the views by position, so this parameter order must match the argument
   * order in ActivityMyshareInputBindingImpl or fields get the wrong views.
   */
  protected ActivityMyshareInputBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView appCompatImageView2, AppCompatTextView appCompatImageView3,
      AppCompatTextView appCompatTextView6, ConstraintLayout constraintLayout2,
      ConstraintLayout constraintLayout3, EditText mAccount, ActionBar mActionBar,
      FrameLayout mClear, LinearLayout mInputCc, AppCompatTextView mNext,
      SwipeRecyclerView mRecyclerView, SmartRefreshLayout mSmartRefreshLayout, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appCompatImageView2 = appCompatImageView2;
    this.appCompatImageView3 = appCompatImageView3;
    this.appCompatTextView6 = appCompatTextView6;
    this.constraintLayout2 = constraintLayout2;
    this.constraintLayout3 = constraintLayout3;
    this.mAccount = mAccount;
    this.mActionBar = mActionBar;
    this.mClear = mClear;
    this.mInputCc = mInputCc;
    this.mNext = mNext;
    this.mRecyclerView = mRecyclerView;
    this.mSmartRefreshLayout = mSmartRefreshLayout;
    this.view = view;
  }

  /**
   * When attachToRoot is true the new tree is added to root; otherwise root only supplies layout
   * parameters.
   */
  @NonNull
  public static ActivityMyshareInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMyshareInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_myshare_input, binds the new tree and returns the
    // binding typed as this class.
    return ViewDataBinding.<ActivityMyshareInputBinding>inflateInternal(inflater, R.layout.activity_myshare_input, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view is left unattached.
   */
  @NonNull
  public static ActivityMyshareInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMyshareInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMyshareInputBinding>inflateInternal(inflater, R.layout.activity_myshare_input, null, false, component);
  }

  /**
   * Wraps a view tree already inflated from activity_myshare_input instead of inflating again.
   */
  public static ActivityMyshareInputBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyshareInputBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the inherited bind choose this layout's binding; the result is then cast
    // to this type.
    return (ActivityMyshareInputBinding)bind(component, view, R.layout.activity_myshare_input);
  }
}
