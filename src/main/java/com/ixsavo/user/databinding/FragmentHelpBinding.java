/*
 * Binds the help screen, a ConstraintLayout root holding an action bar, a list and a view called
 * view1. inflate creates the tree from the layout resource and passes it to bind, which checks the
 * three children by id and returns a holder with final public fields.
 */
package com.ixsavo.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixsavo.module_base.view.ActionBar;
import com.ixsavo.user.R;

public final class FragmentHelpBinding implements ViewBinding {

  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout ll;

  @NonNull
  public final ActionBar mActionBar;

  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final View view1;

  private FragmentHelpBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout ll,
      @NonNull ActionBar mActionBar, @NonNull RecyclerView mRecyclerView, @NonNull View view1) {
    this.rootView = rootView;
    this.ll = ll;
    this.mActionBar = mActionBar;
    this.mRecyclerView = mRecyclerView;
    this.view1 = view1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHelpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated without attaching and added only on request, so a null parent is
    // allowed unless attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_help, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHelpBinding bind(@NonNull View rootView) {
    // findChildViewById looks only below the root, so ll is the root view itself obtained by cast.
    // A root of any other type throws ClassCastException here, before the child lookups run.
    ConstraintLayout ll = (ConstraintLayout) rootView;

    int id;
    missingId: {
      id = R.id.mActionBar;
      ActionBar mActionBar = ViewBindings.findChildViewById(rootView, id);
      if (mActionBar == null) {
        break missingId;
      }

      id = R.id.mRecyclerView;
      RecyclerView mRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerView == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      return new FragmentHelpBinding((ConstraintLayout) rootView, ll, mActionBar, mRecyclerView,
          view1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
