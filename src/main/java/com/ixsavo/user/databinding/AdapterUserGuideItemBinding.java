/*
 * Binds the user-guide list item from R.layout.adapter_user_guide_item, a ConstraintLayout root
 * with one AppCompatTextView, mTitle. inflate creates the tree and bind resolves mTitle under the
 * root, throwing with the id's resource name if it is absent.
 */
package com.ixsavo.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixsavo.user.R;

public final class AdapterUserGuideItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as AppCompatTextView, so the layout's mTitle view must be that class or a subclass, or
   * bind fails with ClassCastException.
   */
  @NonNull
  public final AppCompatTextView mTitle;

  private AdapterUserGuideItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView mTitle) {
    this.rootView = rootView;
    this.mTitle = mTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterUserGuideItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent here, so the returned root is detached and carries no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterUserGuideItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_user_guide_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterUserGuideItemBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.mTitle;
      AppCompatTextView mTitle = ViewBindings.findChildViewById(rootView, id);
      if (mTitle == null) {
        break missingId;
      }

      return new AdapterUserGuideItemBinding((ConstraintLayout) rootView, mTitle);
    }
    // The id name is resolved through the root's resources, so this works even though no view with
    // that id exists.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
