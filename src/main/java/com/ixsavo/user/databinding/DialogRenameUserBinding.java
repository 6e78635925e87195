/*
 * Binds the dialog_rename_user layout to typed fields: one EditText and four TextViews under a
 * LinearLayout root. The inflate overloads build the view tree and delegate to bind. bind resolves
 * the five children in a fixed order and either returns an instance with all of them set or throws
 * a NullPointerException naming the first id it could not find.
 */
package com.ixsavo.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixsavo.user.R;

public final class DialogRenameUserBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText mName;

  @NonNull
  public final TextView mNo;

  @NonNull
  public final TextView mOk;

  @NonNull
  public final TextView mTitle;

  @NonNull
  public final TextView mTpis;

  private DialogRenameUserBinding(@NonNull LinearLayout rootView, @NonNull EditText mName,
      @NonNull TextView mNo, @NonNull TextView mOk, @NonNull TextView mTitle,
      @NonNull TextView mTpis) {
    this.rootView = rootView;
    this.mName = mName;
    this.mNo = mNo;
    this.mOk = mOk;
    this.mTitle = mTitle;
    this.mTpis = mTpis;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRenameUserBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the result stays detached and its root layout_
    // attributes are not applied against a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRenameUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes layout params; attaching happens afterwards through
    // addView. That requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_rename_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRenameUserBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.mName;
      EditText mName = ViewBindings.findChildViewById(rootView, id);
      if (mName == null) {
        break missingId;
      }

      id = R.id.mNo;
      TextView mNo = ViewBindings.findChildViewById(rootView, id);
      if (mNo == null) {
        break missingId;
      }

      id = R.id.mOk;
      TextView mOk = ViewBindings.findChildViewById(rootView, id);
      if (mOk == null) {
        break missingId;
      }

      id = R.id.mTitle;
      TextView mTitle = ViewBindings.findChildViewById(rootView, id);
      if (mTitle == null) {
        break missingId;
      }

      id = R.id.mTpis;
      TextView mTpis = ViewBindings.findChildViewById(rootView, id);
      if (mTpis == null) {
        break missingId;
      }

      // The cast ties this binding to a LinearLayout root; another root type raises
      // ClassCastException rather than the missing-view error.
      return new DialogRenameUserBinding((LinearLayout) rootView, mName, mNo, mOk, mTitle, mTpis);
    }
    // Reached only through a break, so id still holds the id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
