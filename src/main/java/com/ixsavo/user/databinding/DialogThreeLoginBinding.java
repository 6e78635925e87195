/*
 * Wraps the dialog_three_login layout, whose root is bound alone as a RelativeLayout with no child
 * fields, so bind does no lookups and has no missing-view path.
 */
package com.ixsavo.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixsavo.user.R;

public final class DialogThreeLoginBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private DialogThreeLoginBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogThreeLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogThreeLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_three_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogThreeLoginBinding bind(@NonNull View rootView) {
    // Casting null succeeds, and no child lookup touches rootView first, so without this check a
    // null would be stored as the root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new DialogThreeLoginBinding((RelativeLayout) rootView);
  }
}
