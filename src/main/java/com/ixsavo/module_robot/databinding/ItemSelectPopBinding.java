/*
 * Binds the selection-popup item layout, exposing one text view under a LinearLayout root. inflate
 * builds the tree from the layout resource and passes its root to bind. bind either returns the
 * binding or throws naming the missing id.
 */
package com.ixsavo.module_robot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixsavo.module_robot.R;

public final class ItemSelectPopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView mName;

  private ItemSelectPopBinding(@NonNull LinearLayout rootView, @NonNull AppCompatTextView mName) {
    this.rootView = rootView;
    this.mName = mName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectPopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach off and attaches explicitly, so parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_select_pop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectPopBinding bind(@NonNull View rootView) {
    // The lookup breaks out with its id when the view is missing.
    int id;
    missingId: {
      id = R.id.mName;
      AppCompatTextView mName = ViewBindings.findChildViewById(rootView, id);
      if (mName == null) {
        break missingId;
      }

      // The root is cast only after the lookup succeeds, so a missing mName is reported before a
      // wrong root type.
      return new ItemSelectPopBinding((LinearLayout) rootView, mName);
    }
    // Only one lookup can break out, so the message always names mName's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
