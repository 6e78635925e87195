/*
 * Binds the item_voice_packet layout, a ConstraintLayout root holding the RelativeLayout mRlKorea
 * and two text views, to typed public fields. The two inflate overloads inflate the layout and
 * both finish in bind. bind checks mRlKorea, voice_language_tv and voice_language_use_tv in that
 * order. On the first id not found, it throws a NullPointerException carrying that id's resource
 * name, so a returned binding always has all three views.
 */
package com.ixsavo.module_robot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixsavo.module_robot.R;

public final class ItemVoicePacketBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout mRlKorea;

  @NonNull
  public final AppCompatTextView voiceLanguageTv;

  @NonNull
  public final AppCompatTextView voiceLanguageUseTv;

  /**
   * Private, so every instance is produced by bind with all lookups satisfied.
   */
  private ItemVoicePacketBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout mRlKorea, @NonNull AppCompatTextView voiceLanguageTv,
      @NonNull AppCompatTextView voiceLanguageUseTv) {
    this.rootView = rootView;
    this.mRlKorea = mRlKorea;
    this.voiceLanguageTv = voiceLanguageTv;
    this.voiceLanguageUseTv = voiceLanguageUseTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVoicePacketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVoicePacketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params during inflation. Attaching is a separate step that
    // runs only when attachToParent is true, and then parent must be non-null.
    View root = inflater.inflate(R.layout.item_voice_packet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVoicePacketBinding bind(@NonNull View rootView) {
    // On the first missing child view, breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.mRlKorea;
      // Each lookup searches the children of the root and their descendants. A match of an
      // unexpected class raises a ClassCastException at this assignment.
      RelativeLayout mRlKorea = ViewBindings.findChildViewById(rootView, id);
      if (mRlKorea == null) {
        break missingId;
      }

      id = R.id.voice_language_tv;
      AppCompatTextView voiceLanguageTv = ViewBindings.findChildViewById(rootView, id);
      if (voiceLanguageTv == null) {
        break missingId;
      }

      id = R.id.voice_language_use_tv;
      AppCompatTextView voiceLanguageUseTv = ViewBindings.findChildViewById(rootView, id);
      if (voiceLanguageUseTv == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails this cast.
      return new ItemVoicePacketBinding((ConstraintLayout) rootView, mRlKorea, voiceLanguageTv,
          voiceLanguageUseTv);
    }
    // Example: if mRlKorea is found but voice_language_tv is not, id holds R.id.voice_language_tv
    // and the message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
