/*
 * Binds fragment_msg_setting: a LinearLayout root, also kept as ll, plus an ActionBar from
 * module_base and two AppCompatImageButtons, mRobotMsg and mShareMsg. inflate creates the tree,
 * attaches it to the parent only when asked, and passes the root to bind. bind resolves the three
 * children in order and throws a NullPointerException naming the first missing id.
 */
package com.ixsavo.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixsavo.module_base.view.ActionBar;
import com.ixsavo.user.R;

public final class FragmentMsgSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final ActionBar mActionBar;

  /**
   * bind sets no listeners or state on these buttons, so callers wire them after binding.
   */
  @NonNull
  public final AppCompatImageButton mRobotMsg;

  @NonNull
  public final AppCompatImageButton mShareMsg;

  private FragmentMsgSettingBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout ll,
      @NonNull ActionBar mActionBar, @NonNull AppCompatImageButton mRobotMsg,
      @NonNull AppCompatImageButton mShareMsg) {
    this.rootView = rootView;
    this.ll = ll;
    this.mActionBar = mActionBar;
    this.mRobotMsg = mRobotMsg;
    this.mShareMsg = mShareMsg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMsgSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMsgSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_msg_setting, parent, false);
    // attachToParent true with a null parent throws a NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMsgSettingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view, which is reported below.
    int id;
    missingId: {
      // The root is cast before any lookup, so a root of the wrong class fails before any missing
      // child is reported.
      LinearLayout ll = (LinearLayout) rootView;

      id = R.id.mActionBar;
      ActionBar mActionBar = ViewBindings.findChildViewById(rootView, id);
      if (mActionBar == null) {
        break missingId;
      }

      id = R.id.mRobotMsg;
      AppCompatImageButton mRobotMsg = ViewBindings.findChildViewById(rootView, id);
      if (mRobotMsg == null) {
        break missingId;
      }

      id = R.id.mShareMsg;
      AppCompatImageButton mShareMsg = ViewBindings.findChildViewById(rootView, id);
      if (mShareMsg == null) {
        break missingId;
      }

      return new FragmentMsgSettingBinding((LinearLayout) rootView, ll, mActionBar, mRobotMsg,
          mShareMsg);
    }
    // Reached only through a break, with id holding the failing lookup's id, for example
    // R.id.mShareMsg when only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
