/*
 * Binds the dialog_up_log layout, whose root is a ConstraintLayout, to seven children: four
 * AppCompatTextViews and three plain Views. inflate builds the tree and passes it to bind, which
 * looks up each id in order and constructs the binding only when all seven are present. Otherwise
 * it throws a NullPointerException naming the first absent id. getRoot returns the same
 * ConstraintLayout that bind received.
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

public final class DialogUpLogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView upCancel;

  /**
   * upLine0 to upLine2 are typed as View, so any widget class under these ids passes bind; only
   * their presence is checked.
   */
  @NonNull
  public final View upLine0;

  @NonNull
  public final View upLine1;

  @NonNull
  public final View upLine2;

  @NonNull
  public final AppCompatTextView upOther;

  @NonNull
  public final AppCompatTextView upServer;

  @NonNull
  public final AppCompatTextView upTips;

  private DialogUpLogBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView upCancel, @NonNull View upLine0, @NonNull View upLine1,
      @NonNull View upLine2, @NonNull AppCompatTextView upOther,
      @NonNull AppCompatTextView upServer, @NonNull AppCompatTextView upTips) {
    this.rootView = rootView;
    this.upCancel = upCancel;
    this.upLine0 = upLine0;
    this.upLine1 = upLine1;
    this.upLine2 = upLine2;
    this.upOther = upOther;
    this.upServer = upServer;
    this.upTips = upTips;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUpLogBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no layout params come from a container and the view is returned
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUpLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout params; attaching is done afterwards with addView,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_up_log, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUpLogBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      // The lookup order is up_cancel, the three lines, then up_other, up_server and up_tips. If
      // up_line1 and up_tips are both missing, the exception names up_line1 because its block runs
      // first.
      id = R.id.up_cancel;
      AppCompatTextView upCancel = ViewBindings.findChildViewById(rootView, id);
      if (upCancel == null) {
        break missingId;
      }

      id = R.id.up_line0;
      View upLine0 = ViewBindings.findChildViewById(rootView, id);
      if (upLine0 == null) {
        break missingId;
      }

      id = R.id.up_line1;
      View upLine1 = ViewBindings.findChildViewById(rootView, id);
      if (upLine1 == null) {
        break missingId;
      }

      id = R.id.up_line2;
      View upLine2 = ViewBindings.findChildViewById(rootView, id);
      if (upLine2 == null) {
        break missingId;
      }

      id = R.id.up_other;
      AppCompatTextView upOther = ViewBindings.findChildViewById(rootView, id);
      if (upOther == null) {
        break missingId;
      }

      id = R.id.up_server;
      AppCompatTextView upServer = ViewBindings.findChildViewById(rootView, id);
      if (upServer == null) {
        break missingId;
      }

      id = R.id.up_tips;
      AppCompatTextView upTips = ViewBindings.findChildViewById(rootView, id);
      if (upTips == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; any other root class throws ClassCastException
      // here.
      return new DialogUpLogBinding((ConstraintLayout) rootView, upCancel, upLine0, upLine1,
          upLine2, upOther, upServer, upTips);
    }
    // Reached only through a break, so id is the one whose lookup returned null. getResourceName
    // converts it to a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
