/*
 * Binds the dialog_privacy layout, a LinearLayout root with four TextViews: mEixt, mOk, mPrivacy
 * and mUserAgreement. inflate builds the view tree and delegates to bind. bind looks up the four
 * ids in that order and calls the private constructor only when all are found. A missing view
 * stops the lookups and raises a NullPointerException carrying its resource name.
 */
package com.ixsavo.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixsavo.user.R;

public final class DialogPrivacyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The field name matches the layout id R.id.mEixt exactly; renaming one side alone makes bind
   * fail to find the view.
   */
  @NonNull
  public final TextView mEixt;

  @NonNull
  public final TextView mOk;

  @NonNull
  public final TextView mPrivacy;

  @NonNull
  public final TextView mUserAgreement;

  private DialogPrivacyBinding(@NonNull LinearLayout rootView, @NonNull TextView mEixt,
      @NonNull TextView mOk, @NonNull TextView mPrivacy, @NonNull TextView mUserAgreement) {
    this.rootView = rootView;
    this.mEixt = mEixt;
    this.mOk = mOk;
    this.mPrivacy = mPrivacy;
    this.mUserAgreement = mUserAgreement;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPrivacyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must attach or show the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPrivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false so the call returns this layout's root. addView attaches it only when
    // attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_privacy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPrivacyBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id is updated before each search, so a break leaves it naming the failed view. If mOk and
    // mPrivacy were both missing, the error names mOk, because the lookups stop there.
    missingId: {
      id = R.id.mEixt;
      TextView mEixt = ViewBindings.findChildViewById(rootView, id);
      if (mEixt == null) {
        break missingId;
      }

      id = R.id.mOk;
      TextView mOk = ViewBindings.findChildViewById(rootView, id);
      if (mOk == null) {
        break missingId;
      }

      id = R.id.mPrivacy;
      TextView mPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (mPrivacy == null) {
        break missingId;
      }

      id = R.id.mUserAgreement;
      TextView mUserAgreement = ViewBindings.findChildViewById(rootView, id);
      if (mUserAgreement == null) {
        break missingId;
      }

      // Only reached after all four lookups succeed; the cast expects dialog_privacy's root to be
      // a LinearLayout.
      return new DialogPrivacyBinding((LinearLayout) rootView, mEixt, mOk, mPrivacy, mUserAgreement);
    }
    // getResourceName converts the numeric id to its name for a readable exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
