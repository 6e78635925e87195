/*
 * Binds the dialog_selece_room layout, a ConstraintLayout root holding three AppCompatImageViews.
 * inflate produces the view tree and defers to bind. bind checks the three ids in declaration
 * order and returns a binding only when every one is present. A missing child ends in a
 * NullPointerException that carries the resource name of that id.
 */
package com.ixsavo.module_robot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixsavo.module_robot.R;

public final class DialogSeleceRoomBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView appCompatImageView18;

  @NonNull
  public final AppCompatImageView appCompatImageView19;

  @NonNull
  public final AppCompatImageView mSure;

  private DialogSeleceRoomBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView appCompatImageView18,
      @NonNull AppCompatImageView appCompatImageView19, @NonNull AppCompatImageView mSure) {
    this.rootView = rootView;
    this.appCompatImageView18 = appCompatImageView18;
    this.appCompatImageView19 = appCompatImageView19;
    this.mSure = mSure;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSeleceRoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSeleceRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so that inflation only borrows the parent's layout params;
    // the addView call below does the attaching.
    View root = inflater.inflate(R.layout.dialog_selece_room, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSeleceRoomBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // Each failed lookup breaks out of this block with id set to that lookup. With
    // appCompatImageView19 absent, for instance, id is R.id.appCompatImageView19, and the lookup
    // for mSure is never attempted.
    missingId: {
      id = R.id.appCompatImageView18;
      AppCompatImageView appCompatImageView18 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatImageView18 == null) {
        break missingId;
      }

      id = R.id.appCompatImageView19;
      AppCompatImageView appCompatImageView19 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatImageView19 == null) {
        break missingId;
      }

      id = R.id.mSure;
      AppCompatImageView mSure = ViewBindings.findChildViewById(rootView, id);
      if (mSure == null) {
        break missingId;
      }

      // The constructor only runs once all three lookups have returned non-null views, so no field
      // of a binding is ever null.
      return new DialogSeleceRoomBinding((ConstraintLayout) rootView, appCompatImageView18,
          appCompatImageView19, mSure);
    }
    // getResourceName needs resources from the root's context, and it throws if the id cannot be
    // resolved.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
