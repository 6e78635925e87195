/*
 * Binds one feedback cell from R.layout.cell_feedback, a ConstraintLayout root with topic, content
 * and time TextViews. bind looks the three up in the order content, time, topic and throws naming
 * the first that is missing. A caller therefore receives a cell only when all three were found.
 */
package com.ixsavo.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixsavo.user.R;

public final class CellFeedbackBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView mContent;

  @NonNull
  public final TextView mTime;

  @NonNull
  public final TextView mTopic;

  private CellFeedbackBinding(@NonNull ConstraintLayout rootView, @NonNull TextView mContent,
      @NonNull TextView mTime, @NonNull TextView mTopic) {
    this.rootView = rootView;
    this.mContent = mContent;
    this.mTime = mTime;
    this.mTopic = mTopic;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // addView is called on parent directly, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.cell_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellFeedbackBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    // For example, if mContent is found but mTime is absent, mTopic is never searched, and the
    // message names mTime even if mTopic is missing too.
    missingId: {
      id = R.id.mContent;
      TextView mContent = ViewBindings.findChildViewById(rootView, id);
      if (mContent == null) {
        break missingId;
      }

      id = R.id.mTime;
      TextView mTime = ViewBindings.findChildViewById(rootView, id);
      if (mTime == null) {
        break missingId;
      }

      id = R.id.mTopic;
      TextView mTopic = ViewBindings.findChildViewById(rootView, id);
      if (mTopic == null) {
        break missingId;
      }

      // The ConstraintLayout cast comes last, so missing-view errors take precedence over a wrong
      // root type.
      return new CellFeedbackBinding((ConstraintLayout) rootView, mContent, mTime, mTopic);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
