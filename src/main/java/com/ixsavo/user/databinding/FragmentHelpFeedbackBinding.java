/*
 * Binds the views of R.layout.fragment_help_feedback to typed, final references. Both inflate
 * overloads end in bind, which checks ten required children in a fixed order and only then builds
 * the binding through the private constructor. The root is exposed twice, as getRoot and as the
 * field ll, because both refer to the same ConstraintLayout. If a child is absent, bind stops at
 * the first absent one and throws a NullPointerException carrying its resource name.
 */
package com.ixsavo.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixsavo.module_base.view.ActionBar;
import com.ixsavo.user.R;

public final class FragmentHelpFeedbackBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the same object as rootView, because it is taken from the root in bind and not from a
   * child lookup.
   */
  @NonNull
  public final ConstraintLayout ll;

  @NonNull
  public final ActionBar mActionBar;

  @NonNull
  public final ConstraintLayout mEmail;

  @NonNull
  public final AppCompatTextView mEmailTv;

  @NonNull
  public final AppCompatTextView mFeedbackPhone;

  @NonNull
  public final ConstraintLayout mOpinion;

  @NonNull
  public final ConstraintLayout mPhone;

  @NonNull
  public final ConstraintLayout mQuestion;

  @NonNull
  public final View view;

  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  /**
   * Private, so every instance comes from bind after all ten child lookups have succeeded.
   */
  private FragmentHelpFeedbackBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout ll, @NonNull ActionBar mActionBar,
      @NonNull ConstraintLayout mEmail, @NonNull AppCompatTextView mEmailTv,
      @NonNull AppCompatTextView mFeedbackPhone, @NonNull ConstraintLayout mOpinion,
      @NonNull ConstraintLayout mPhone, @NonNull ConstraintLayout mQuestion, @NonNull View view,
      @NonNull View view1, @NonNull View view2) {
    this.rootView = rootView;
    this.ll = ll;
    this.mActionBar = mActionBar;
    this.mEmail = mEmail;
    this.mEmailTv = mEmailTv;
    this.mFeedbackPhone = mFeedbackPhone;
    this.mOpinion = mOpinion;
    this.mPhone = mPhone;
    this.mQuestion = mQuestion;
    this.view = view;
    this.view1 = view1;
    this.view2 = view2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHelpFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the returned root has no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHelpFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only guides how layout parameters are built. Attaching happens
    // separately through addView, which requires a non-null parent whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.fragment_help_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHelpFeedbackBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing id is reported below.
    int id;
    // Each failed lookup breaks out of this labelled block. The id assigned just before that
    // lookup is what the error path reports.
    missingId: {
      // Cast before any lookup, so a root of the wrong class fails with ClassCastException first.
      ConstraintLayout ll = (ConstraintLayout) rootView;

      id = R.id.mActionBar;
      ActionBar mActionBar = ViewBindings.findChildViewById(rootView, id);
      if (mActionBar == null) {
        break missingId;
      }

      id = R.id.mEmail;
      ConstraintLayout mEmail = ViewBindings.findChildViewById(rootView, id);
      if (mEmail == null) {
        break missingId;
      }

      id = R.id.mEmailTv;
      AppCompatTextView mEmailTv = ViewBindings.findChildViewById(rootView, id);
      if (mEmailTv == null) {
        break missingId;
      }

      id = R.id.mFeedbackPhone;
      AppCompatTextView mFeedbackPhone = ViewBindings.findChildViewById(rootView, id);
      if (mFeedbackPhone == null) {
        break missingId;
      }

      id = R.id.mOpinion;
      ConstraintLayout mOpinion = ViewBindings.findChildViewById(rootView, id);
      if (mOpinion == null) {
        break missingId;
      }

      id = R.id.mPhone;
      ConstraintLayout mPhone = ViewBindings.findChildViewById(rootView, id);
      if (mPhone == null) {
        break missingId;
      }

      id = R.id.mQuestion;
      ConstraintLayout mQuestion = ViewBindings.findChildViewById(rootView, id);
      if (mQuestion == null) {
        break missingId;
      }

      // The ids view, view1 and view2 are checked in that order. If view and view2 are both
      // absent, only view is reported.
      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      // Reached only when every lookup returned a view, and the root passed here is the same
      // object as ll.
      return new FragmentHelpFeedbackBinding((ConstraintLayout) rootView, ll, mActionBar, mEmail,
          mEmailTv, mFeedbackPhone, mOpinion, mPhone, mQuestion, view, view1, view2);
    }
    // For example, a layout that lacks mEmailTv breaks with id equal to R.id.mEmailTv, and the
    // message ends with that id's resource name in the package:id/mEmailTv form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
