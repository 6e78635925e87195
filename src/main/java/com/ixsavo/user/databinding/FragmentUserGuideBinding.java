/*
 * Binds the fragment_user_guide layout, which exposes only its LinearLayout root. inflate inflates
 * the layout and may attach it to parent; bind checks the root for null and wraps it.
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

public final class FragmentUserGuideBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private FragmentUserGuideBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUserGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUserGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_user_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUserGuideBinding bind(@NonNull View rootView) {
    // No child ids are looked up, so this null check is the only validation bind does before the
    // cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Fails with ClassCastException if the root is not a LinearLayout.
    return new FragmentUserGuideBinding((LinearLayout) rootView);
  }
}
