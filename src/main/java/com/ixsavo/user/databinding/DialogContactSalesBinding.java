/*
 * Binds the dialog_contact_sales layout, a LinearLayout root with two children, cancel and
 * takePhone. inflate passes the new tree to bind, which finds both views before constructing the
 * binding. bind throws if either view is absent, so a returned binding always has both fields set.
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

public final class DialogContactSalesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView cancel;

  @NonNull
  public final TextView takePhone;

  private DialogContactSalesBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView cancel, @NonNull TextView takePhone) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.takePhone = takePhone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogContactSalesBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the tree without a parent, leaving it unattached for the caller to show.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogContactSalesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false so the call returns the layout root; a non-null parent is needed only
    // when attachToParent asks for addView.
    View root = inflater.inflate(R.layout.dialog_contact_sales, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogContactSalesBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // cancel is checked before takePhone, so when both are missing the message names cancel.
    missingId: {
      id = R.id.cancel;
      AppCompatTextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.takePhone;
      // takePhone is held as a plain TextView, so any TextView subclass with this id satisfies the
      // lookup.
      TextView takePhone = ViewBindings.findChildViewById(rootView, id);
      if (takePhone == null) {
        break missingId;
      }

      return new DialogContactSalesBinding((LinearLayout) rootView, cancel, takePhone);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
