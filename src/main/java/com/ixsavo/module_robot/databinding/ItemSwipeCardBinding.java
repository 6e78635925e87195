/*
 * Binds the item_swipe_card layout, a CardView root with three image views and two text views, to
 * typed public fields. Each inflate overload ends in bind, which also accepts a root inflated
 * elsewhere. bind resolves the children in declaration order: iv, iv_del, iv_love, tvName, then
 * tvPrecent. It throws with the resource name of the first one missing, so no instance is built
 * with a null field. The CardView root itself is reachable only through getRoot.
 */
package com.ixsavo.module_robot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixsavo.module_robot.R;

public final class ItemSwipeCardBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final ImageView ivDel;

  @NonNull
  public final ImageView ivLove;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrecent;

  /**
   * Private, so the only way to get an instance is bind, and only after all five lookups have
   * returned views.
   */
  private ItemSwipeCardBinding(@NonNull CardView rootView, @NonNull ImageView iv,
      @NonNull ImageView ivDel, @NonNull ImageView ivLove, @NonNull TextView tvName,
      @NonNull TextView tvPrecent) {
    this.rootView = rootView;
    this.iv = iv;
    this.ivDel = ivDel;
    this.ivLove = ivLove;
    this.tvName = tvName;
    this.tvPrecent = tvPrecent;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSwipeCardBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root gets no layout params from a container until it is added
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSwipeCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching happens below, only when asked, and
    // then parent must not be null.
    View root = inflater.inflate(R.layout.item_swipe_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSwipeCardBinding bind(@NonNull View rootView) {
    // On the first missing child view, breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.iv;
      // The result is cast to the assigned type, so a view with this id but of another class fails
      // with a ClassCastException, not the missing-view error.
      ImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.iv_del;
      ImageView ivDel = ViewBindings.findChildViewById(rootView, id);
      if (ivDel == null) {
        break missingId;
      }

      id = R.id.iv_love;
      ImageView ivLove = ViewBindings.findChildViewById(rootView, id);
      if (ivLove == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvPrecent;
      TextView tvPrecent = ViewBindings.findChildViewById(rootView, id);
      if (tvPrecent == null) {
        break missingId;
      }

      // Casting the root requires the layout's top element to be a CardView.
      return new ItemSwipeCardBinding((CardView) rootView, iv, ivDel, ivLove, tvName, tvPrecent);
    }
    // Example: if iv and iv_del exist but iv_love does not, id holds R.id.iv_love and the message
    // ends with that entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
