/*
 * Binds the bind_and_use_activity layout, whose root is a RelativeLayout, to typed fields for two
 * buttons and a FrameLayout inside it. Both inflate overloads end in bind, and bind is the only
 * caller of the private constructor, so a binding exists only once all three views are found.
 */
package com.ixsavo.module_robot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixsavo.module_robot.R;

public final class BindAndUseActivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button bindAndUseBtn;

  @NonNull
  public final FrameLayout bindInfoPanel;

  @NonNull
  public final Button ilopBindBackBtn;

  /**
   * Private so that instances come only from bind, after every lookup has returned a non-null
   * view.
   */
  private BindAndUseActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull Button bindAndUseBtn, @NonNull FrameLayout bindInfoPanel,
      @NonNull Button ilopBindBackBtn) {
    this.rootView = rootView;
    this.bindAndUseBtn = bindAndUseBtn;
    this.bindInfoPanel = bindInfoPanel;
    this.ilopBindBackBtn = ilopBindBackBtn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BindAndUseActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent goes to the inflater with attachToRoot false, so it supplies layout parameters
   * without attaching; addView attaches afterwards, so a true attachToParent needs a non-null
   * parent.
   */
  @NonNull
  public static BindAndUseActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bind_and_use_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BindAndUseActivityBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to report its resource name.
    int id;
    // Lookups run in field order, so if bind_and_use_btn and bind_info_panel are both absent, only
    // bind_and_use_btn is reported.
    missingId: {
      id = R.id.bind_and_use_btn;
      Button bindAndUseBtn = ViewBindings.findChildViewById(rootView, id);
      if (bindAndUseBtn == null) {
        break missingId;
      }

      id = R.id.bind_info_panel;
      FrameLayout bindInfoPanel = ViewBindings.findChildViewById(rootView, id);
      if (bindInfoPanel == null) {
        break missingId;
      }

      id = R.id.ilop_bind_back_btn;
      Button ilopBindBackBtn = ViewBindings.findChildViewById(rootView, id);
      if (ilopBindBackBtn == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root view is not a RelativeLayout.
      return new BindAndUseActivityBinding((RelativeLayout) rootView, bindAndUseBtn,
          bindInfoPanel, ilopBindBackBtn);
    }
    // id still holds the lookup that failed, so the message carries a name such as
    // "…:id/ilop_bind_back_btn".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
