/*
 * Wraps the dialog_reason layout: inflate builds the view tree and hands its root to bind, which
 * finds a CheckBox and an AppCompatTextView beneath a LinearLayout root and stores them in final
 * fields. The constructor is private and bind returns only after both lookups succeed, so every
 * instance holds non-null views. A missing child fails with a NullPointerException naming its
 * resource.
 */
package com.ixsavo.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixsavo.user.R;

public final class DialogReasonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox mExtraAccountCb;

  @NonNull
  public final AppCompatTextView mExtraAccountTv;

  private DialogReasonBinding(@NonNull LinearLayout rootView, @NonNull CheckBox mExtraAccountCb,
      @NonNull AppCompatTextView mExtraAccountTv) {
    this.rootView = rootView;
    this.mExtraAccountCb = mExtraAccountCb;
    this.mExtraAccountTv = mExtraAccountTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogReasonBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the layout's root layout_ attributes are not resolved against any
    // container, and the view is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, so inflate returns the layout's own root, which bind needs.
    // The parent, if given, only supplies layout params, and attaching is left to addView. With
    // attachToParent true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.dialog_reason, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogReasonBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.mExtraAccountCb;
      CheckBox mExtraAccountCb = ViewBindings.findChildViewById(rootView, id);
      if (mExtraAccountCb == null) {
        break missingId;
      }

      id = R.id.mExtraAccountTv;
      AppCompatTextView mExtraAccountTv = ViewBindings.findChildViewById(rootView, id);
      if (mExtraAccountTv == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type raises
      // ClassCastException here.
      return new DialogReasonBinding((LinearLayout) rootView, mExtraAccountCb, mExtraAccountTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
