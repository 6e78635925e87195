/*
 * Binds the dialog_update layout to typed, final fields: its LinearLayout root and five required
 * children, among them a nested LinearLayout named lll. inflate builds the tree and delegates to
 * bind. bind resolves every child by id and, if one is missing, fails with that view's resource
 * name rather than returning a partial binding.
 */
package com.ixsavo.module_base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixsavo.module_base.R;

public final class DialogUpdateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView cancel;

  @NonNull
  public final LinearLayout lll;

  @NonNull
  public final AppCompatTextView msg;

  @NonNull
  public final AppCompatTextView ok;

  @NonNull
  public final AppCompatTextView title;

  private DialogUpdateBinding(@NonNull LinearLayout rootView, @NonNull AppCompatTextView cancel,
      @NonNull LinearLayout lll, @NonNull AppCompatTextView msg, @NonNull AppCompatTextView ok,
      @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.lll = lll;
    this.msg = msg;
    this.ok = ok;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from a container and stays unattached
    // until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater's return value as the new root. When attachToParent is
    // true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.dialog_update, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUpdateBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be named.
    int id;
    // Checks run in the order cancel, lll, msg, ok, title. If cancel and lll are present but msg
    // is absent, the break leaves id set to msg's id, and ok and title are not looked up.
    missingId: {
      id = R.id.cancel;
      AppCompatTextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.lll;
      LinearLayout lll = ViewBindings.findChildViewById(rootView, id);
      if (lll == null) {
        break missingId;
      }

      id = R.id.msg;
      AppCompatTextView msg = ViewBindings.findChildViewById(rootView, id);
      if (msg == null) {
        break missingId;
      }

      id = R.id.ok;
      AppCompatTextView ok = ViewBindings.findChildViewById(rootView, id);
      if (ok == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new DialogUpdateBinding((LinearLayout) rootView, cancel, lll, msg, ok, title);
    }
    // Only reached through a break. getResourceName turns the numeric id into a readable name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
