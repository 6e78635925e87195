/*
 * Binds the fragment_test layout, whose only exposed view, mMain, is the layout root itself.
 * inflate inflates the layout and then passes the root to bind, which checks for null and casts it
 * to LinearLayout.
 */
package com.ixsavo.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixsavo.user.R;

public final class FragmentTestBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout mMain;

  private FragmentTestBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout mMain) {
    this.rootView = rootView;
    this.mMain = mMain;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTestBinding bind(@NonNull View rootView) {
    // This explicit check turns a null root into a NullPointerException named "rootView", since no
    // id lookup here would otherwise fail first.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // mMain is not looked up by id, so it and rootView end up as the same LinearLayout.
    LinearLayout mMain = (LinearLayout) rootView;

    return new FragmentTestBinding((LinearLayout) rootView, mMain);
  }
}
