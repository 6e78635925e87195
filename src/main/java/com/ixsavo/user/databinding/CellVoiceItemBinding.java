/*
 * Gives typed access to the cell_voice_item layout: a LinearLayout root with an ImageView mVoiceIv
 * and a TextView mVoiceTv. The inflate overloads create the hierarchy and pass its root to bind.
 * bind can also wrap an existing view, and it returns only after both children are found.
 */
package com.ixsavo.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixsavo.user.R;

public final class CellVoiceItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView mVoiceIv;

  @NonNull
  public final TextView mVoiceTv;

  private CellVoiceItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView mVoiceIv,
      @NonNull TextView mVoiceTv) {
    this.rootView = rootView;
    this.mVoiceIv = mVoiceIv;
    this.mVoiceTv = mVoiceTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellVoiceItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument inflate with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellVoiceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.cell_voice_item, parent, false);
    // Requires a non-null parent, since addView is called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellVoiceItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // With mVoiceIv present but mVoiceTv absent, id holds R.id.mVoiceTv at the break, and that
    // name appears in the thrown message.
    missingId: {
      id = R.id.mVoiceIv;
      ImageView mVoiceIv = ViewBindings.findChildViewById(rootView, id);
      if (mVoiceIv == null) {
        break missingId;
      }

      id = R.id.mVoiceTv;
      TextView mVoiceTv = ViewBindings.findChildViewById(rootView, id);
      if (mVoiceTv == null) {
        break missingId;
      }

      return new CellVoiceItemBinding((LinearLayout) rootView, mVoiceIv, mVoiceTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
