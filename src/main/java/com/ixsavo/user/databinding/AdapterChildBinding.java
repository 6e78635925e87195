/*
 * Binds one row from R.layout.adapter_child, a LinearLayout root holding a single TextView.
 * inflate produces the root and bind finds tv_child under it, so a caller can create the row and
 * set its text through tvChild.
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

public final class AdapterChildBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvChild;

  private AdapterChildBinding(@NonNull LinearLayout rootView, @NonNull TextView tvChild) {
    this.rootView = rootView;
    this.tvChild = tvChild;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the container as parent with attachToParent false gives the root matching layout
    // params while leaving the attach to whoever owns the container.
    View root = inflater.inflate(R.layout.adapter_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterChildBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      // This is the only lookup. If tv_child is absent, id still holds it, so the thrown message
      // names it.
      id = R.id.tv_child;
      TextView tvChild = ViewBindings.findChildViewById(rootView, id);
      if (tvChild == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails here with ClassCastException, after the text view
      // was already found.
      return new AdapterChildBinding((LinearLayout) rootView, tvChild);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
