/*
 * Wraps an inflated dialog_renam_room layout with a LinearLayout root, exposing two text views, a
 * nested LinearLayout and a RecyclerView. Both inflate overloads funnel into bind. bind resolves
 * the four IDs in order and throws on the first that is absent, so a returned binding never
 * carries a null view.
 */
package com.ixsavo.module_robot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixsavo.module_robot.R;

public final class DialogRenamRoomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView appCompatTextView14;

  @NonNull
  public final LinearLayout linearLayout;

  /**
   * This view is only located here. Nothing in this class sets its adapter or layout manager, so
   * the caller must do that before items appear.
   */
  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final AppCompatTextView yes;

  private DialogRenamRoomBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView appCompatTextView14, @NonNull LinearLayout linearLayout,
      @NonNull RecyclerView mRecyclerView, @NonNull AppCompatTextView yes) {
    this.rootView = rootView;
    this.appCompatTextView14 = appCompatTextView14;
    this.linearLayout = linearLayout;
    this.mRecyclerView = mRecyclerView;
    this.yes = yes;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRenamRoomBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and false, the root is created without parent layout params and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRenamRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_renam_room, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRenamRoomBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    missingId: {
      id = R.id.appCompatTextView14;
      AppCompatTextView appCompatTextView14 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatTextView14 == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      // This is a child found by ID under rootView. It is a different view from rootView, which is
      // the layout's own root and is reached through getRoot.
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.mRecyclerView;
      RecyclerView mRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerView == null) {
        break missingId;
      }

      id = R.id.yes;
      AppCompatTextView yes = ViewBindings.findChildViewById(rootView, id);
      if (yes == null) {
        break missingId;
      }

      // The cast ties this binding to a layout whose root is a LinearLayout. Any other root type
      // fails here with a ClassCastException before an instance exists.
      return new DialogRenamRoomBinding((LinearLayout) rootView, appCompatTextView14, linearLayout,
          mRecyclerView, yes);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
