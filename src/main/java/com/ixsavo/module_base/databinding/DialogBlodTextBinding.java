/*
 * Binds the dialog_blod_text layout, a LinearLayout root holding a View, message and title
 * TextViews and two Buttons named yes and no, checking that all five exist before building the
 * binding.
 */
package com.ixsavo.module_base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixsavo.module_base.R;

/**
 * View binding for the dialog_blod_text layout.
 */
public final class DialogBlodTextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View mView;

  @NonNull
  public final TextView message;

  @NonNull
  public final Button no;

  @NonNull
  public final TextView title;

  @NonNull
  public final Button yes;

  private DialogBlodTextBinding(@NonNull LinearLayout rootView, @NonNull View mView,
      @NonNull TextView message, @NonNull Button no, @NonNull TextView title,
      @NonNull Button yes) {
    this.rootView = rootView;
    this.mView = mView;
    this.message = message;
    this.no = no;
    this.title = title;
    this.yes = yes;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBlodTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates detached and adds the root to parent only when attachToParent is true.
   */
  @NonNull
  public static DialogBlodTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_blod_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up mView, message, no, title and yes in that order, each under rootView, and builds the
   * binding only when all five are found.
   */
  @NonNull
  public static DialogBlodTextBinding bind(@NonNull View rootView) {
    int id;
    // The label lets any failed lookup jump straight past the return. Example: if both title and
    // yes are absent, the walk stops at title, so id holds R.id.title and the exception names
    // title even though yes is absent too.
    missingId: {
      id = R.id.mView;
      View mView = ViewBindings.findChildViewById(rootView, id);
      if (mView == null) {
        break missingId;
      }

      id = R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.no;
      Button no = ViewBindings.findChildViewById(rootView, id);
      if (no == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.yes;
      Button yes = ViewBindings.findChildViewById(rootView, id);
      if (yes == null) {
        break missingId;
      }

      // Casting rootView to LinearLayout assumes the layout's root type; a different root would
      // throw ClassCastException here.
      return new DialogBlodTextBinding((LinearLayout) rootView, mView, message, no, title, yes);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
