/*
 * Binds the dialog_score layout: under a LinearLayout root it resolves 22 children. These are
 * three groups, each an AppCompatTextView followed by five AppCompatImageViews, plus an
 * AppCompatTextView and AppCompatEditText pair, a submit text view and a title. inflate produces
 * the tree and hands it to bind, which walks the ids in one fixed order and builds the binding
 * only when every one is found, so callers can use the public fields without null checks. Any gap
 * stops the walk at the first missing id and throws a NullPointerException carrying that id's
 * resource name.
 */
package com.ixsavo.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixsavo.user.R;

public final class DialogScoreBinding implements ViewBinding {
  /**
   * Kept as LinearLayout so getRoot can return a narrower type than the View that ViewBinding
   * declares.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView mScoreOther;

  /**
   * The only editable view in this binding; every other field is a text or image view.
   */
  @NonNull
  public final AppCompatEditText mScoreOtherEdit;

  @NonNull
  public final AppCompatTextView mScoreProcess;

  /**
   * mScoreProcessStar1 to mScoreProcessStar5 are five separate fields rather than an array, so
   * code that handles them as a set must name each one.
   */
  @NonNull
  public final AppCompatImageView mScoreProcessStar1;

  @NonNull
  public final AppCompatImageView mScoreProcessStar2;

  @NonNull
  public final AppCompatImageView mScoreProcessStar3;

  @NonNull
  public final AppCompatImageView mScoreProcessStar4;

  @NonNull
  public final AppCompatImageView mScoreProcessStar5;

  @NonNull
  public final AppCompatTextView mScoreQuality;

  /**
   * The same five-image pattern as the process stars, here named mScoreQuality1 to mScoreQuality5
   * without the Star infix.
   */
  @NonNull
  public final AppCompatImageView mScoreQuality1;

  @NonNull
  public final AppCompatImageView mScoreQuality2;

  @NonNull
  public final AppCompatImageView mScoreQuality3;

  @NonNull
  public final AppCompatImageView mScoreQuality4;

  @NonNull
  public final AppCompatImageView mScoreQuality5;

  @NonNull
  public final AppCompatTextView mScoreTime;

  /**
   * A third five-image group, mScoreTime1 to mScoreTime5, matching the quality group's naming.
   */
  @NonNull
  public final AppCompatImageView mScoreTime1;

  @NonNull
  public final AppCompatImageView mScoreTime2;

  @NonNull
  public final AppCompatImageView mScoreTime3;

  @NonNull
  public final AppCompatImageView mScoreTime4;

  @NonNull
  public final AppCompatImageView mScoreTime5;

  @NonNull
  public final AppCompatTextView mSubmit;

  @NonNull
  public final AppCompatTextView title;

  /**
   * Parameters follow the lookup order in bind. Many share a type, so swapping two of the same
   * type would still compile but wire the wrong view; keep this list, the field assignments and
   * the call in bind aligned.
   */
  private DialogScoreBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView mScoreOther, @NonNull AppCompatEditText mScoreOtherEdit,
      @NonNull AppCompatTextView mScoreProcess, @NonNull AppCompatImageView mScoreProcessStar1,
      @NonNull AppCompatImageView mScoreProcessStar2,
      @NonNull AppCompatImageView mScoreProcessStar3,
      @NonNull AppCompatImageView mScoreProcessStar4,
      @NonNull AppCompatImageView mScoreProcessStar5, @NonNull AppCompatTextView mScoreQuality,
      @NonNull AppCompatImageView mScoreQuality1, @NonNull AppCompatImageView mScoreQuality2,
      @NonNull AppCompatImageView mScoreQuality3, @NonNull AppCompatImageView mScoreQuality4,
      @NonNull AppCompatImageView mScoreQuality5, @NonNull AppCompatTextView mScoreTime,
      @NonNull AppCompatImageView mScoreTime1, @NonNull AppCompatImageView mScoreTime2,
      @NonNull AppCompatImageView mScoreTime3, @NonNull AppCompatImageView mScoreTime4,
      @NonNull AppCompatImageView mScoreTime5, @NonNull AppCompatTextView mSubmit,
      @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.mScoreOther = mScoreOther;
    this.mScoreOtherEdit = mScoreOtherEdit;
    this.mScoreProcess = mScoreProcess;
    this.mScoreProcessStar1 = mScoreProcessStar1;
    this.mScoreProcessStar2 = mScoreProcessStar2;
    this.mScoreProcessStar3 = mScoreProcessStar3;
    this.mScoreProcessStar4 = mScoreProcessStar4;
    this.mScoreProcessStar5 = mScoreProcessStar5;
    this.mScoreQuality = mScoreQuality;
    this.mScoreQuality1 = mScoreQuality1;
    this.mScoreQuality2 = mScoreQuality2;
    this.mScoreQuality3 = mScoreQuality3;
    this.mScoreQuality4 = mScoreQuality4;
    this.mScoreQuality5 = mScoreQuality5;
    this.mScoreTime = mScoreTime;
    this.mScoreTime1 = mScoreTime1;
    this.mScoreTime2 = mScoreTime2;
    this.mScoreTime3 = mScoreTime3;
    this.mScoreTime4 = mScoreTime4;
    this.mScoreTime5 = mScoreTime5;
    this.mSubmit = mSubmit;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogScoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the returned root is detached and its root layout_ attributes
    // are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation itself never attaches, so inflate returns the layout root for bind. When
    // attachToParent is true, parent must be non-null for addView to succeed.
    View root = inflater.inflate(R.layout.dialog_score, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogScoreBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      // The order of these blocks decides which id is reported when several are missing. For
      // example, if both mScoreQuality3 and mSubmit are absent, id is left at mScoreQuality3,
      // because that block runs first and breaks out.
      id = R.id.mScoreOther;
      AppCompatTextView mScoreOther = ViewBindings.findChildViewById(rootView, id);
      if (mScoreOther == null) {
        break missingId;
      }

      id = R.id.mScoreOtherEdit;
      // The lookup's result is cast to the declared type, so a view of another class under this id
      // fails with ClassCastException instead of the missing-view message.
      AppCompatEditText mScoreOtherEdit = ViewBindings.findChildViewById(rootView, id);
      if (mScoreOtherEdit == null) {
        break missingId;
      }

      id = R.id.mScoreProcess;
      AppCompatTextView mScoreProcess = ViewBindings.findChildViewById(rootView, id);
      if (mScoreProcess == null) {
        break missingId;
      }

      // Each star has its own id and its own null check; finding one star says nothing about the
      // next, so all five are tested.
      id = R.id.mScoreProcessStar1;
      AppCompatImageView mScoreProcessStar1 = ViewBindings.findChildViewById(rootView, id);
      if (mScoreProcessStar1 == null) {
        break missingId;
      }

      id = R.id.mScoreProcessStar2;
      AppCompatImageView mScoreProcessStar2 = ViewBindings.findChildViewById(rootView, id);
      if (mScoreProcessStar2 == null) {
        break missingId;
      }

      id = R.id.mScoreProcessStar3;
      AppCompatImageView mScoreProcessStar3 = ViewBindings.findChildViewById(rootView, id);
      if (mScoreProcessStar3 == null) {
        break missingId;
      }

      id = R.id.mScoreProcessStar4;
      AppCompatImageView mScoreProcessStar4 = ViewBindings.findChildViewById(rootView, id);
      if (mScoreProcessStar4 == null) {
        break missingId;
      }

      id = R.id.mScoreProcessStar5;
      AppCompatImageView mScoreProcessStar5 = ViewBindings.findChildViewById(rootView, id);
      if (mScoreProcessStar5 == null) {
        break missingId;
      }

      id = R.id.mScoreQuality;
      AppCompatTextView mScoreQuality = ViewBindings.findChildViewById(rootView, id);
      if (mScoreQuality == null) {
        break missingId;
      }

      // Quality images are checked only after mScoreQuality itself is found, keeping each group's
      // text view ahead of its images in the walk.
      id = R.id.mScoreQuality1;
      AppCompatImageView mScoreQuality1 = ViewBindings.findChildViewById(rootView, id);
      if (mScoreQuality1 == null) {
        break missingId;
      }

      id = R.id.mScoreQuality2;
      AppCompatImageView mScoreQuality2 = ViewBindings.findChildViewById(rootView, id);
      if (mScoreQuality2 == null) {
        break missingId;
      }

      id = R.id.mScoreQuality3;
      AppCompatImageView mScoreQuality3 = ViewBindings.findChildViewById(rootView, id);
      if (mScoreQuality3 == null) {
        break missingId;
      }

      id = R.id.mScoreQuality4;
      AppCompatImageView mScoreQuality4 = ViewBindings.findChildViewById(rootView, id);
      if (mScoreQuality4 == null) {
        break missingId;
      }

      id = R.id.mScoreQuality5;
      AppCompatImageView mScoreQuality5 = ViewBindings.findChildViewById(rootView, id);
      if (mScoreQuality5 == null) {
        break missingId;
      }

      id = R.id.mScoreTime;
      AppCompatTextView mScoreTime = ViewBindings.findChildViewById(rootView, id);
      if (mScoreTime == null) {
        break missingId;
      }

      id = R.id.mScoreTime1;
      AppCompatImageView mScoreTime1 = ViewBindings.findChildViewById(rootView, id);
      if (mScoreTime1 == null) {
        break missingId;
      }

      id = R.id.mScoreTime2;
      AppCompatImageView mScoreTime2 = ViewBindings.findChildViewById(rootView, id);
      if (mScoreTime2 == null) {
        break missingId;
      }

      id = R.id.mScoreTime3;
      AppCompatImageView mScoreTime3 = ViewBindings.findChildViewById(rootView, id);
      if (mScoreTime3 == null) {
        break missingId;
      }

      id = R.id.mScoreTime4;
      AppCompatImageView mScoreTime4 = ViewBindings.findChildViewById(rootView, id);
      if (mScoreTime4 == null) {
        break missingId;
      }

      id = R.id.mScoreTime5;
      AppCompatImageView mScoreTime5 = ViewBindings.findChildViewById(rootView, id);
      if (mScoreTime5 == null) {
        break missingId;
      }

      id = R.id.mSubmit;
      AppCompatTextView mSubmit = ViewBindings.findChildViewById(rootView, id);
      if (mSubmit == null) {
        break missingId;
      }

      // The last lookup; getting past it means all 22 views were found and none of the constructor
      // arguments can be null.
      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; any other root class throws ClassCastException
      // here.
      return new DialogScoreBinding((LinearLayout) rootView, mScoreOther, mScoreOtherEdit,
          mScoreProcess, mScoreProcessStar1, mScoreProcessStar2, mScoreProcessStar3,
          mScoreProcessStar4, mScoreProcessStar5, mScoreQuality, mScoreQuality1, mScoreQuality2,
          mScoreQuality3, mScoreQuality4, mScoreQuality5, mScoreTime, mScoreTime1, mScoreTime2,
          mScoreTime3, mScoreTime4, mScoreTime5, mSubmit, title);
    }
    // Reached only via a break, with id still holding the failed lookup. getResourceName turns
    // that number into its package:type/name form for the message and throws
    // Resources.NotFoundException if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
