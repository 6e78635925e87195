/*
 * Binds the dialog_logout_tips layout, a LinearLayout root with three AppCompatTextViews:
 * mContent, mGetIt and mTitle. inflate creates the tree and passes it to bind, which resolves all
 * three ids before constructing the binding. If any view is absent, bind throws a
 * NullPointerException naming it, so callers never receive a partly filled binding.
 */
package com.ixsavo.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixsavo.user.R;

public final class DialogLogoutTipsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView mContent;

  @NonNull
  public final AppCompatTextView mGetIt;

  @NonNull
  public final AppCompatTextView mTitle;

  private DialogLogoutTipsBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView mContent, @NonNull AppCompatTextView mGetIt,
      @NonNull AppCompatTextView mTitle) {
    this.rootView = rootView;
    this.mContent = mContent;
    this.mGetIt = mGetIt;
    this.mTitle = mTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLogoutTipsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is returned unattached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLogoutTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false so the layout root is returned. A non-null parent is needed for
    // addView when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_logout_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLogoutTipsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The order is mContent, mGetIt, mTitle. If mGetIt is absent, id ends as R.id.mGetIt and
    // mTitle is not searched.
    missingId: {
      id = R.id.mContent;
      AppCompatTextView mContent = ViewBindings.findChildViewById(rootView, id);
      if (mContent == null) {
        break missingId;
      }

      id = R.id.mGetIt;
      AppCompatTextView mGetIt = ViewBindings.findChildViewById(rootView, id);
      if (mGetIt == null) {
        break missingId;
      }

      id = R.id.mTitle;
      AppCompatTextView mTitle = ViewBindings.findChildViewById(rootView, id);
      if (mTitle == null) {
        break missingId;
      }

      // The cast to LinearLayout matches the root type this binding exposes through getRoot.
      return new DialogLogoutTipsBinding((LinearLayout) rootView, mContent, mGetIt, mTitle);
    }
    // Turns the failing id into its resource name so the thrown message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
