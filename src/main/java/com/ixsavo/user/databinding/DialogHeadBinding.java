/*
 * Binds the dialog_head layout, a LinearLayout root holding album, cancel and takePhone. inflate
 * builds the tree and passes it to bind. bind looks up the three ids in that order and builds the
 * binding only if all exist. Otherwise it throws before any instance is created.
 */
package com.ixsavo.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixsavo.user.R;

public final class DialogHeadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView album;

  @NonNull
  public final AppCompatTextView cancel;

  @NonNull
  public final TextView takePhone;

  private DialogHeadBinding(@NonNull LinearLayout rootView, @NonNull TextView album,
      @NonNull AppCompatTextView cancel, @NonNull TextView takePhone) {
    this.rootView = rootView;
    this.album = album;
    this.cancel = cancel;
    this.takePhone = takePhone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogHeadBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent; the caller must attach or show getRoot.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false so the returned view is this layout's root. attachToParent then calls
    // addView, which requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogHeadBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id is set before each search, so after a failed lookup it still holds that view's id. With
    // album present and cancel missing, the error names cancel and takePhone is never searched.
    missingId: {
      id = R.id.album;
      TextView album = ViewBindings.findChildViewById(rootView, id);
      if (album == null) {
        break missingId;
      }

      id = R.id.cancel;
      AppCompatTextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.takePhone;
      TextView takePhone = ViewBindings.findChildViewById(rootView, id);
      if (takePhone == null) {
        break missingId;
      }

      // The LinearLayout cast expects dialog_head's root element to be a LinearLayout.
      return new DialogHeadBinding((LinearLayout) rootView, album, cancel, takePhone);
    }
    // getResourceName maps the id to its textual name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
