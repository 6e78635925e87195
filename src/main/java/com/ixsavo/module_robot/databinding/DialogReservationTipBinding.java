/*
 * Wraps an inflated dialog_reservation_tip layout whose root must be a ConstraintLayout, exposing
 * one image view and seven text views by their layout IDs. The inflate overloads and direct bind
 * calls all end in bind, which resolves the eight IDs in order. bind constructs the binding only
 * when every lookup succeeds. Otherwise it throws, naming the first missing ID, so callers can use
 * any public field without a null check.
 */
package com.ixsavo.module_robot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixsavo.module_robot.R;

public final class DialogReservationTipBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Like every public field here, this is final and set once by the constructor, so it refers to
   * the same view for the binding's lifetime.
   */
  @NonNull
  public final AppCompatImageView appCompatImageView7;

  @NonNull
  public final AppCompatTextView appCompatTextView12;

  @NonNull
  public final AppCompatTextView appCompatTextView13;

  @NonNull
  public final AppCompatTextView appCompatTextView14;

  @NonNull
  public final AppCompatTextView appCompatTextView15;

  @NonNull
  public final AppCompatTextView appCompatTextView16;

  @NonNull
  public final AppCompatTextView appCompatTextView18;

  @NonNull
  public final AppCompatTextView sure;

  /**
   * The constructor is private, so outside code cannot pair a root with views taken from a
   * different hierarchy. bind is the only caller.
   */
  private DialogReservationTipBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView appCompatImageView7,
      @NonNull AppCompatTextView appCompatTextView12,
      @NonNull AppCompatTextView appCompatTextView13,
      @NonNull AppCompatTextView appCompatTextView14,
      @NonNull AppCompatTextView appCompatTextView15,
      @NonNull AppCompatTextView appCompatTextView16,
      @NonNull AppCompatTextView appCompatTextView18, @NonNull AppCompatTextView sure) {
    this.rootView = rootView;
    this.appCompatImageView7 = appCompatImageView7;
    this.appCompatTextView12 = appCompatTextView12;
    this.appCompatTextView13 = appCompatTextView13;
    this.appCompatTextView14 = appCompatTextView14;
    this.appCompatTextView15 = appCompatTextView15;
    this.appCompatTextView16 = appCompatTextView16;
    this.appCompatTextView18 = appCompatTextView18;
    this.sure = sure;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogReservationTipBinding inflate(@NonNull LayoutInflater inflater) {
    // This is shorthand for a detached inflation with no parent, so the root gets no
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogReservationTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly. When attachToParent is true, the root is attached by the
    // addView call, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.dialog_reservation_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogReservationTipBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // The lookups go in alphabetical ID order, from appCompatImageView7 through
    // appCompatTextView18 to sure. The first null leaves this block, and its ID stays in id.
    missingId: {
      id = R.id.appCompatImageView7;
      AppCompatImageView appCompatImageView7 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatImageView7 == null) {
        break missingId;
      }

      id = R.id.appCompatTextView12;
      AppCompatTextView appCompatTextView12 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatTextView12 == null) {
        break missingId;
      }

      id = R.id.appCompatTextView13;
      AppCompatTextView appCompatTextView13 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatTextView13 == null) {
        break missingId;
      }

      id = R.id.appCompatTextView14;
      AppCompatTextView appCompatTextView14 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatTextView14 == null) {
        break missingId;
      }

      id = R.id.appCompatTextView15;
      AppCompatTextView appCompatTextView15 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatTextView15 == null) {
        break missingId;
      }

      id = R.id.appCompatTextView16;
      AppCompatTextView appCompatTextView16 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatTextView16 == null) {
        break missingId;
      }

      id = R.id.appCompatTextView18;
      AppCompatTextView appCompatTextView18 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatTextView18 == null) {
        break missingId;
      }

      id = R.id.sure;
      AppCompatTextView sure = ViewBindings.findChildViewById(rootView, id);
      if (sure == null) {
        break missingId;
      }

      // All eight views were found. The cast then requires the layout root to be a
      // ConstraintLayout, or a ClassCastException is thrown here.
      return new DialogReservationTipBinding((ConstraintLayout) rootView, appCompatImageView7,
          appCompatTextView12, appCompatTextView13, appCompatTextView14, appCompatTextView15,
          appCompatTextView16, appCompatTextView18, sure);
    }
    // The message is built from the full resource name. For example, a missing sure view gives
    // "Missing required view with ID: <package>:id/sure".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
