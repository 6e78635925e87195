/*
 * Wraps the fragment_about layout, whose root must be a LinearLayout, and exposes the root plus
 * five descendants as final public fields. inflate builds the view tree and hands it to bind, and
 * bind can also be called directly on a tree that already exists. Lookups run in field order, and
 * the first absent id aborts binding with a NullPointerException naming that id, so a partly
 * filled binding is never returned.
 */
package com.ixsavo.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixsavo.module_base.view.ActionBar;
import com.ixsavo.user.R;

public final class FragmentAboutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final ActionBar mActionBar;

  @NonNull
  public final RelativeLayout mCompanyprofile;

  @NonNull
  public final RelativeLayout mTiyang;

  @NonNull
  public final RelativeLayout mUserAgreement;

  private FragmentAboutBinding(@NonNull LinearLayout rootView, @NonNull View line,
      @NonNull LinearLayout ll, @NonNull ActionBar mActionBar,
      @NonNull RelativeLayout mCompanyprofile, @NonNull RelativeLayout mTiyang,
      @NonNull RelativeLayout mUserAgreement) {
    this.rootView = rootView;
    this.line = line;
    this.ll = ll;
    this.mActionBar = mActionBar;
    this.mCompanyprofile = mCompanyprofile;
    this.mTiyang = mTiyang;
    this.mUserAgreement = mUserAgreement;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAboutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflated root gets no layout params from a container, so the caller
    // adds it wherever it is needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_about, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAboutBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      // ll is the root itself rather than a descendant. findChildViewById searches only the root's
      // children and their subtrees, never the root, so ll is taken by cast. A root that is not a
      // LinearLayout throws ClassCastException here, before the remaining lookups run.
      LinearLayout ll = (LinearLayout) rootView;

      id = R.id.mActionBar;
      ActionBar mActionBar = ViewBindings.findChildViewById(rootView, id);
      if (mActionBar == null) {
        break missingId;
      }

      id = R.id.mCompanyprofile;
      RelativeLayout mCompanyprofile = ViewBindings.findChildViewById(rootView, id);
      if (mCompanyprofile == null) {
        break missingId;
      }

      id = R.id.mTiyang;
      RelativeLayout mTiyang = ViewBindings.findChildViewById(rootView, id);
      if (mTiyang == null) {
        break missingId;
      }

      id = R.id.mUserAgreement;
      RelativeLayout mUserAgreement = ViewBindings.findChildViewById(rootView, id);
      if (mUserAgreement == null) {
        break missingId;
      }

      return new FragmentAboutBinding((LinearLayout) rootView, line, ll, mActionBar, mCompanyprofile,
          mTiyang, mUserAgreement);
    }
    // getResourceName turns the numeric id into a full name of the form package:id/entry, for
    // example one ending in id/mTiyang when that child is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
