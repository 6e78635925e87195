/*
 * Holds direct references to the eleven child views of the child_help_consult_detail layout, whose
 * root is a ConstraintLayout, so callers reach them as fields instead of looking each one up. Both
 * inflate overloads end in bind. bind finds every child by id once, and only then calls the
 * private constructor. A binding therefore never holds a null view: either every field is filled,
 * or bind throws before any instance exists. getRoot hands back the inflated root so the caller
 * can place or show it.
 */
package com.ixsavo.user.databinding;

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

import com.ixsavo.user.R;

public final class ChildHelpConsultDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView mInfo;

  @NonNull
  public final AppCompatTextView mName;

  @NonNull
  public final AppCompatImageView mReportImg1;

  /**
   * Typed only as View, so bind accepts any widget carrying the mReportImg1Padding id; the binding
   * requires only that it exists.
   */
  @NonNull
  public final View mReportImg1Padding;

  @NonNull
  public final AppCompatImageView mReportImg2;

  @NonNull
  public final View mReportImg2Padding;

  @NonNull
  public final AppCompatImageView mReportImg3;

  @NonNull
  public final AppCompatImageView mReportVideo;

  @NonNull
  public final View mReportVideoPadding;

  @NonNull
  public final AppCompatImageView mReportVideoPlay;

  @NonNull
  public final AppCompatTextView mTime;

  private ChildHelpConsultDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView mInfo, @NonNull AppCompatTextView mName,
      @NonNull AppCompatImageView mReportImg1, @NonNull View mReportImg1Padding,
      @NonNull AppCompatImageView mReportImg2, @NonNull View mReportImg2Padding,
      @NonNull AppCompatImageView mReportImg3, @NonNull AppCompatImageView mReportVideo,
      @NonNull View mReportVideoPadding, @NonNull AppCompatImageView mReportVideoPlay,
      @NonNull AppCompatTextView mTime) {
    this.rootView = rootView;
    this.mInfo = mInfo;
    this.mName = mName;
    this.mReportImg1 = mReportImg1;
    this.mReportImg1Padding = mReportImg1Padding;
    this.mReportImg2 = mReportImg2;
    this.mReportImg2Padding = mReportImg2Padding;
    this.mReportImg3 = mReportImg3;
    this.mReportVideo = mReportVideo;
    this.mReportVideoPadding = mReportVideoPadding;
    this.mReportVideoPlay = mReportVideoPlay;
    this.mTime = mTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChildHelpConsultDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and is not attached;
    // the caller must add getRoot to a view tree itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChildHelpConsultDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false makes the call return this layout's own root rather than
    // the parent, while a non-null parent still supplies layout params. Attaching is then done by
    // addView, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.child_help_consult_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChildHelpConsultDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The views are checked in declaration order, and id is set before each search, so it names
    // whichever lookup failed first. For example, if mInfo is found but mName is absent, the block
    // ends with id equal to R.id.mName and the later views are never searched.
    missingId: {
      id = R.id.mInfo;
      AppCompatTextView mInfo = ViewBindings.findChildViewById(rootView, id);
      if (mInfo == null) {
        break missingId;
      }

      id = R.id.mName;
      AppCompatTextView mName = ViewBindings.findChildViewById(rootView, id);
      if (mName == null) {
        break missingId;
      }

      id = R.id.mReportImg1;
      AppCompatImageView mReportImg1 = ViewBindings.findChildViewById(rootView, id);
      if (mReportImg1 == null) {
        break missingId;
      }

      id = R.id.mReportImg1Padding;
      View mReportImg1Padding = ViewBindings.findChildViewById(rootView, id);
      if (mReportImg1Padding == null) {
        break missingId;
      }

      id = R.id.mReportImg2;
      AppCompatImageView mReportImg2 = ViewBindings.findChildViewById(rootView, id);
      if (mReportImg2 == null) {
        break missingId;
      }

      id = R.id.mReportImg2Padding;
      View mReportImg2Padding = ViewBindings.findChildViewById(rootView, id);
      if (mReportImg2Padding == null) {
        break missingId;
      }

      id = R.id.mReportImg3;
      AppCompatImageView mReportImg3 = ViewBindings.findChildViewById(rootView, id);
      if (mReportImg3 == null) {
        break missingId;
      }

      id = R.id.mReportVideo;
      AppCompatImageView mReportVideo = ViewBindings.findChildViewById(rootView, id);
      if (mReportVideo == null) {
        break missingId;
      }

      id = R.id.mReportVideoPadding;
      View mReportVideoPadding = ViewBindings.findChildViewById(rootView, id);
      if (mReportVideoPadding == null) {
        break missingId;
      }

      id = R.id.mReportVideoPlay;
      AppCompatImageView mReportVideoPlay = ViewBindings.findChildViewById(rootView, id);
      if (mReportVideoPlay == null) {
        break missingId;
      }

      id = R.id.mTime;
      AppCompatTextView mTime = ViewBindings.findChildViewById(rootView, id);
      if (mTime == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded. The cast expects the layout root to be a
      // ConstraintLayout and throws ClassCastException for any other root.
      return new ChildHelpConsultDetailBinding((ConstraintLayout) rootView, mInfo, mName,
          mReportImg1, mReportImg1Padding, mReportImg2, mReportImg2Padding, mReportImg3,
          mReportVideo, mReportVideoPadding, mReportVideoPlay, mTime);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, for example one
    // ending in id/mTime, so the message names the view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, not returning null, means bind and both inflate overloads yield either a
    // complete binding or an exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
