/*
 * Binds the message_shared_item2 layout, a ConstraintLayout root holding three text views, an
 * image view and a LinearLayout, to typed public fields. Each inflate overload inflates the layout
 * and returns the result of bind, which can also wrap a root built elsewhere. bind resolves
 * mMessageBody, mMessageBodyAgree, mMessageBodyHead, mMessageBodyLl and time in that order. It
 * throws a NullPointerException naming the first id it cannot find, so a returned instance has
 * every field set. Unlike message_shared_item1, no field aliases the root, which is reachable only
 * through getRoot.
 */
package com.ixsavo.module_robot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixsavo.module_robot.R;

public final class MessageSharedItem2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView mMessageBody;

  @NonNull
  public final AppCompatTextView mMessageBodyAgree;

  @NonNull
  public final AppCompatImageView mMessageBodyHead;

  @NonNull
  public final LinearLayout mMessageBodyLl;

  @NonNull
  public final AppCompatTextView time;

  /**
   * Private, so the only route to an instance is bind with all five views found.
   */
  private MessageSharedItem2Binding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView mMessageBody, @NonNull AppCompatTextView mMessageBodyAgree,
      @NonNull AppCompatImageView mMessageBodyHead, @NonNull LinearLayout mMessageBodyLl,
      @NonNull AppCompatTextView time) {
    this.rootView = rootView;
    this.mMessageBody = mMessageBody;
    this.mMessageBodyAgree = mMessageBodyAgree;
    this.mMessageBodyHead = mMessageBodyHead;
    this.mMessageBodyLl = mMessageBodyLl;
    this.time = time;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageSharedItem2Binding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no container layout params until the caller adds it
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageSharedItem2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. A requested attach is done by hand below and then
    // needs parent to be non-null.
    View root = inflater.inflate(R.layout.message_shared_item2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageSharedItem2Binding bind(@NonNull View rootView) {
    // On the first missing child view, breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.mMessageBody;
      // The lookup walks the views below the root, and the result is cast to the assigned type, so
      // a wrong view class fails with a ClassCastException.
      AppCompatTextView mMessageBody = ViewBindings.findChildViewById(rootView, id);
      if (mMessageBody == null) {
        break missingId;
      }

      id = R.id.mMessageBodyAgree;
      AppCompatTextView mMessageBodyAgree = ViewBindings.findChildViewById(rootView, id);
      if (mMessageBodyAgree == null) {
        break missingId;
      }

      id = R.id.mMessageBodyHead;
      AppCompatImageView mMessageBodyHead = ViewBindings.findChildViewById(rootView, id);
      if (mMessageBodyHead == null) {
        break missingId;
      }

      id = R.id.mMessageBodyLl;
      LinearLayout mMessageBodyLl = ViewBindings.findChildViewById(rootView, id);
      if (mMessageBodyLl == null) {
        break missingId;
      }

      id = R.id.time;
      AppCompatTextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new MessageSharedItem2Binding((ConstraintLayout) rootView, mMessageBody,
          mMessageBodyAgree, mMessageBodyHead, mMessageBodyLl, time);
    }
    // Example: if the first four views are found but time is not, id holds R.id.time and the
    // message ends with that entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
