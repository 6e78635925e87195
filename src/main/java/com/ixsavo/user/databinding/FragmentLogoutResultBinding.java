/*
 * Binds the fragment_logout_result layout: a LinearLayout root and one descendant, mBye. inflate
 * builds the tree and hands the root to bind. bind looks up mBye and throws a NullPointerException
 * with the id's resource name if it is absent; otherwise it casts the root and stores both.
 */
package com.ixsavo.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixsavo.user.R;

public final class FragmentLogoutResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView mBye;

  private FragmentLogoutResultBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView mBye) {
    this.rootView = rootView;
    this.mBye = mBye;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLogoutResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLogoutResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_logout_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLogoutResultBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the missing view, which is reported below.
    int id;
    missingId: {
      // The search covers only views below the root, so a root that itself carried this id would
      // still count as missing.
      id = R.id.mBye;
      AppCompatTextView mBye = ViewBindings.findChildViewById(rootView, id);
      if (mBye == null) {
        break missingId;
      }

      // The cast runs after the lookup, so a root that is not a LinearLayout but has mBye present
      // throws ClassCastException here.
      return new FragmentLogoutResultBinding((LinearLayout) rootView, mBye);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
