/*
 * Binds the dialog_map_tips layout, a ConstraintLayout root with six text views, an image view and
 * a LinearLayout, to typed final fields. inflate inflates the layout and hands its root to bind.
 * bind looks up the eight IDs in order and either builds the binding or throws, naming the first
 * ID it could not find.
 */
package com.ixsavo.module_robot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixsavo.module_robot.R;

public final class DialogMapTipsBinding implements ViewBinding {
  /**
   * Exposed through getRoot. bind casts the given view to ConstraintLayout, so another root type
   * fails with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView mCancel;

  @NonNull
  public final TextView mCreate;

  @NonNull
  public final LinearLayout mCreateLl;

  @NonNull
  public final TextView tips1;

  @NonNull
  public final TextView tips2;

  @NonNull
  public final TextView tips3;

  @NonNull
  public final ImageView tipsIv;

  @NonNull
  public final TextView tipsTitle;

  /**
   * Private, so every instance comes from bind with all eight views already found.
   */
  private DialogMapTipsBinding(@NonNull ConstraintLayout rootView, @NonNull TextView mCancel,
      @NonNull TextView mCreate, @NonNull LinearLayout mCreateLl, @NonNull TextView tips1,
      @NonNull TextView tips2, @NonNull TextView tips3, @NonNull ImageView tipsIv,
      @NonNull TextView tipsTitle) {
    this.rootView = rootView;
    this.mCancel = mCancel;
    this.mCreate = mCreate;
    this.mCreateLl = mCreateLl;
    this.tips1 = tips1;
    this.tips2 = tips2;
    this.tips3 = tips3;
    this.tipsIv = tipsIv;
    this.tipsTitle = tipsTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMapTipsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, leaving the root detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMapTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed as false so the inflater returns the layout root rather than the
    // parent; attaching, if asked, happens below.
    View root = inflater.inflate(R.layout.dialog_map_tips, parent, false);
    // With attachToParent true, parent must be non-null since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMapTipsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each ID is stored before its lookup, so a break leaves id holding the ID of the view that
    // was null.
    missingId: {
      id = R.id.mCancel;
      TextView mCancel = ViewBindings.findChildViewById(rootView, id);
      if (mCancel == null) {
        break missingId;
      }

      id = R.id.mCreate;
      TextView mCreate = ViewBindings.findChildViewById(rootView, id);
      if (mCreate == null) {
        break missingId;
      }

      id = R.id.mCreateLl;
      LinearLayout mCreateLl = ViewBindings.findChildViewById(rootView, id);
      if (mCreateLl == null) {
        break missingId;
      }

      id = R.id.tips1;
      TextView tips1 = ViewBindings.findChildViewById(rootView, id);
      if (tips1 == null) {
        break missingId;
      }

      id = R.id.tips2;
      TextView tips2 = ViewBindings.findChildViewById(rootView, id);
      if (tips2 == null) {
        break missingId;
      }

      id = R.id.tips3;
      TextView tips3 = ViewBindings.findChildViewById(rootView, id);
      if (tips3 == null) {
        break missingId;
      }

      id = R.id.tipsIv;
      ImageView tipsIv = ViewBindings.findChildViewById(rootView, id);
      if (tipsIv == null) {
        break missingId;
      }

      // The field tipsTitle is found under the resource ID tips_title, so a rename in the layout
      // must follow that ID.
      id = R.id.tips_title;
      TextView tipsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tipsTitle == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded.
      return new DialogMapTipsBinding((ConstraintLayout) rootView, mCancel, mCreate, mCreateLl,
          tips1, tips2, tips3, tipsIv, tipsTitle);
    }
    // Only the first missing ID in lookup order is reported. If mCancel and mCreate are found but
    // mCreateLl is not, the message carries mCreateLl's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
