/*
 * Binds the dialog_offline layout, a LinearLayout root with three TextViews: getIt, info and
 * reConnect. The inflate overloads inflate the layout and call bind, which finds the three views
 * by id in that order. bind returns the holder only when all three exist, and otherwise throws a
 * NullPointerException naming the first missing id.
 */
package com.ixsavo.module_base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixsavo.module_base.R;

public final class DialogOfflineBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView getIt;

  @NonNull
  public final TextView info;

  @NonNull
  public final TextView reConnect;

  /**
   * Private; reached only from bind once all three views are found.
   */
  private DialogOfflineBinding(@NonNull LinearLayout rootView, @NonNull TextView getIt,
      @NonNull TextView info, @NonNull TextView reConnect) {
    this.rootView = rootView;
    this.getIt = getIt;
    this.info = info;
    this.reConnect = reConnect;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogOfflineBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOfflineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; the returned view is the layout root, which is
    // added to parent below when requested.
    View root = inflater.inflate(R.layout.dialog_offline, parent, false);
    // A true flag with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOfflineBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each id is stored before its lookup, so a break leaves id set to the missing view's id.
    missingId: {
      id = R.id.getIt;
      TextView getIt = ViewBindings.findChildViewById(rootView, id);
      if (getIt == null) {
        break missingId;
      }

      id = R.id.info;
      TextView info = ViewBindings.findChildViewById(rootView, id);
      if (info == null) {
        break missingId;
      }

      id = R.id.reConnect;
      TextView reConnect = ViewBindings.findChildViewById(rootView, id);
      if (reConnect == null) {
        break missingId;
      }

      // The cast needs the root to be a LinearLayout, or ClassCastException is thrown.
      return new DialogOfflineBinding((LinearLayout) rootView, getIt, info, reConnect);
    }
    // Converts the remembered id to its resource name for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
