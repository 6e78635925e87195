/*
 * Binds the footer row from R.layout.adapter_footer, a LinearLayout root with one TextView,
 * tvFooter. inflate builds the view tree and bind resolves tv_footer, throwing a
 * NullPointerException with the resource name when it is absent.
 */
package com.ixsavo.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixsavo.user.R;

public final class AdapterFooterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvFooter;

  private AdapterFooterBinding(@NonNull LinearLayout rootView, @NonNull TextView tvFooter) {
    this.rootView = rootView;
    this.tvFooter = tvFooter;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterFooterBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form inflates without a parent, so layout params declared on the root in
    // XML are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterFooterBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      // The search runs over the root's children, so the root itself is never matched even if it
      // carries this id.
      id = R.id.tv_footer;
      TextView tvFooter = ViewBindings.findChildViewById(rootView, id);
      if (tvFooter == null) {
        break missingId;
      }

      // The root cast is checked only here, so a wrong root type surfaces as ClassCastException
      // after the lookup succeeded.
      return new AdapterFooterBinding((LinearLayout) rootView, tvFooter);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
