/*
 * Binds the views of R.layout.fragment_help_consult to typed, final references. Either inflate
 * overload builds the view tree and passes its root to bind, which looks up eleven required
 * children by id and then calls the private constructor exactly once. The binding keeps no state
 * beyond these references, and getRoot returns the same root that bind received. If any required
 * child is absent, bind throws a NullPointerException naming the first absent id, so a partly
 * filled binding is never returned.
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

public final class FragmentHelpConsultBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the same object as rootView, because bind casts the root itself rather than looking up a
   * child.
   */
  @NonNull
  public final ConstraintLayout ll;

  @NonNull
  public final ActionBar mActionBar;

  @NonNull
  public final ConstraintLayout mAfterSales;

  @NonNull
  public final AppCompatTextView mFeedbackPhone;

  @NonNull
  public final ConstraintLayout mOpinion;

  @NonNull
  public final ConstraintLayout mPhone;

  @NonNull
  public final ConstraintLayout mQuestion;

  @NonNull
  public final ConstraintLayout mWechat;

  @NonNull
  public final AppCompatTextView mWechatTv;

  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  @NonNull
  public final View view3;

  /**
   * Private, so every instance comes from bind, which has already checked each argument for null.
   */
  private FragmentHelpConsultBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout ll,
      @NonNull ActionBar mActionBar, @NonNull ConstraintLayout mAfterSales,
      @NonNull AppCompatTextView mFeedbackPhone, @NonNull ConstraintLayout mOpinion,
      @NonNull ConstraintLayout mPhone, @NonNull ConstraintLayout mQuestion,
      @NonNull ConstraintLayout mWechat, @NonNull AppCompatTextView mWechatTv, @NonNull View view1,
      @NonNull View view2, @NonNull View view3) {
    this.rootView = rootView;
    this.ll = ll;
    this.mActionBar = mActionBar;
    this.mAfterSales = mAfterSales;
    this.mFeedbackPhone = mFeedbackPhone;
    this.mOpinion = mOpinion;
    this.mPhone = mPhone;
    this.mQuestion = mQuestion;
    this.mWechat = mWechat;
    this.mWechatTv = mWechatTv;
    this.view1 = view1;
    this.view2 = view2;
    this.view3 = view3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHelpConsultBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated detached, and only the layout parameters written in the
    // XML apply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHelpConsultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while attachToRoot is false lets the inflater build layout parameters
    // that suit that parent, and attaching is left to the explicit addView below. The parent is
    // only used when attachToParent is true, so it must not be null in that case.
    View root = inflater.inflate(R.layout.fragment_help_consult, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The tree is already inflated at this point, so a missing id is reported by bind rather than
    // by the inflater.
    return bind(root);
  }

  @NonNull
  public static FragmentHelpConsultBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing id is reported below.
    int id;
    // A break out of this labelled block skips the return and lands on the error path, with id
    // still holding the id whose lookup failed.
    missingId: {
      // This cast runs before any lookup, so a root that is not a ConstraintLayout fails with
      // ClassCastException before any child is checked.
      ConstraintLayout ll = (ConstraintLayout) rootView;

      id = R.id.mActionBar;
      // The lookup is generic, so the result is cast to the variable's type. A view of another
      // class under this id fails with ClassCastException, not the missing-view error.
      ActionBar mActionBar = ViewBindings.findChildViewById(rootView, id);
      if (mActionBar == null) {
        break missingId;
      }

      id = R.id.mAfterSales;
      ConstraintLayout mAfterSales = ViewBindings.findChildViewById(rootView, id);
      if (mAfterSales == null) {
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

      id = R.id.mWechat;
      ConstraintLayout mWechat = ViewBindings.findChildViewById(rootView, id);
      if (mWechat == null) {
        break missingId;
      }

      id = R.id.mWechatTv;
      AppCompatTextView mWechatTv = ViewBindings.findChildViewById(rootView, id);
      if (mWechatTv == null) {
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

      id = R.id.view3;
      View view3 = ViewBindings.findChildViewById(rootView, id);
      if (view3 == null) {
        break missingId;
      }

      // Reached only when all eleven lookups returned non-null views. The root is cast again here
      // and is the same object as ll.
      return new FragmentHelpConsultBinding((ConstraintLayout) rootView, ll, mActionBar,
          mAfterSales, mFeedbackPhone, mOpinion, mPhone, mQuestion, mWechat, mWechatTv, view1,
          view2, view3);
    }
    // For example, if mOpinion is absent, id still equals R.id.mOpinion, and the message ends with
    // that id's full resource name in the package:id/mOpinion form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
