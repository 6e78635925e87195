/*
 * Binds the message_shared_item1 layout, a ConstraintLayout root holding three text views, an
 * image view and a LinearLayout, to typed public fields. Both inflate overloads inflate the layout
 * and finish in bind, which can also wrap a root inflated elsewhere. bind resolves mMessageBody,
 * mMessageBodyAgree, mMessageBodyHead and mMessageBodyLl, then takes mMessageItem from the root,
 * then resolves time. Any child id not found stops it with a NullPointerException naming that id.
 * The root is exposed twice, through getRoot and through mMessageItem.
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

public final class MessageSharedItem1Binding implements ViewBinding {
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

  /**
   * The same object as rootView. bind fills it by casting the root, not by a lookup.
   */
  @NonNull
  public final ConstraintLayout mMessageItem;

  @NonNull
  public final AppCompatTextView time;

  /**
   * Private, so instances come only from bind after all five child lookups have succeeded.
   */
  private MessageSharedItem1Binding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView mMessageBody, @NonNull AppCompatTextView mMessageBodyAgree,
      @NonNull AppCompatImageView mMessageBodyHead, @NonNull LinearLayout mMessageBodyLl,
      @NonNull ConstraintLayout mMessageItem, @NonNull AppCompatTextView time) {
    this.rootView = rootView;
    this.mMessageBody = mMessageBody;
    this.mMessageBodyAgree = mMessageBodyAgree;
    this.mMessageBodyHead = mMessageBodyHead;
    this.mMessageBodyLl = mMessageBodyLl;
    this.mMessageItem = mMessageItem;
    this.time = time;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageSharedItem1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageSharedItem1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent without attaching gives the root layout params from that parent.
    // Attaching is then done by hand and needs a non-null parent when requested.
    View root = inflater.inflate(R.layout.message_shared_item1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageSharedItem1Binding bind(@NonNull View rootView) {
    // On the first missing child view, breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.mMessageBody;
      // findChildViewById searches below the root only, and its result is cast to the assigned
      // type.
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

      // The root's own id cannot be found by the child search, so the root is cast directly. A
      // root that is not a ConstraintLayout throws a ClassCastException here.
      ConstraintLayout mMessageItem = (ConstraintLayout) rootView;

      // time is checked last, so a layout missing both mMessageBodyLl and time reports only
      // mMessageBodyLl.
      id = R.id.time;
      AppCompatTextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      return new MessageSharedItem1Binding((ConstraintLayout) rootView, mMessageBody,
          mMessageBodyAgree, mMessageBodyHead, mMessageBodyLl, mMessageItem, time);
    }
    // Example: with mMessageBodyHead absent, id still holds R.id.mMessageBodyHead, and the message
    // ends with that entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
