/*
 * Wraps the adapter_item_clean_recond layout, whose root is a ConstraintLayout, with final fields
 * for seven of its child views. inflate builds the tree and hands it to bind, which looks up each
 * id in a fixed order and builds the object only when all are found. The first id that is missing
 * is reported by its resource name in a NullPointerException. Instances do not change after
 * construction, and getRoot returns the ConstraintLayout root.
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

public final class AdapterItemCleanRecondBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView mAppStart;

  @NonNull
  public final ConstraintLayout mCleanCc;

  @NonNull
  public final AppCompatTextView mCleanType;

  @NonNull
  public final AppCompatTextView mCleanTypeTitle;

  @NonNull
  public final View mLine;

  @NonNull
  public final AppCompatTextView mTime;

  @NonNull
  public final AppCompatImageView statusIv;

  private AdapterItemCleanRecondBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView mAppStart, @NonNull ConstraintLayout mCleanCc,
      @NonNull AppCompatTextView mCleanType, @NonNull AppCompatTextView mCleanTypeTitle,
      @NonNull View mLine, @NonNull AppCompatTextView mTime,
      @NonNull AppCompatImageView statusIv) {
    this.rootView = rootView;
    this.mAppStart = mAppStart;
    this.mCleanCc = mCleanCc;
    this.mCleanType = mCleanType;
    this.mCleanTypeTitle = mCleanTypeTitle;
    this.mLine = mLine;
    this.mTime = mTime;
    this.statusIv = statusIv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterItemCleanRecondBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterItemCleanRecondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and then adding the view by hand still gives the root the
    // parent's layout params. parent must be non-null whenever attachToParent is true, because
    // addView is called on it.
    View root = inflater.inflate(R.layout.adapter_item_clean_recond, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterItemCleanRecondBinding bind(@NonNull View rootView) {
    // id keeps the last id tried, so the code after the labelled block can name the view that was
    // missing.
    int id;
    // Any break leaves this labelled block and falls through to the throw; only the case where
    // every view is found returns from inside it.
    missingId: {
      id = R.id.mAppStart;
      // The lookups run in the same order as the fields, and the first view not found stops the
      // search.
      AppCompatTextView mAppStart = ViewBindings.findChildViewById(rootView, id);
      if (mAppStart == null) {
        break missingId;
      }

      id = R.id.mCleanCc;
      ConstraintLayout mCleanCc = ViewBindings.findChildViewById(rootView, id);
      if (mCleanCc == null) {
        break missingId;
      }

      id = R.id.mCleanType;
      AppCompatTextView mCleanType = ViewBindings.findChildViewById(rootView, id);
      if (mCleanType == null) {
        break missingId;
      }

      id = R.id.mCleanTypeTitle;
      AppCompatTextView mCleanTypeTitle = ViewBindings.findChildViewById(rootView, id);
      if (mCleanTypeTitle == null) {
        break missingId;
      }

      id = R.id.mLine;
      View mLine = ViewBindings.findChildViewById(rootView, id);
      if (mLine == null) {
        break missingId;
      }

      id = R.id.mTime;
      AppCompatTextView mTime = ViewBindings.findChildViewById(rootView, id);
      if (mTime == null) {
        break missingId;
      }

      id = R.id.statusIv;
      AppCompatImageView statusIv = ViewBindings.findChildViewById(rootView, id);
      if (statusIv == null) {
        break missingId;
      }

      // The cast requires the root of the tree to be a ConstraintLayout; any other root type
      // throws ClassCastException.
      return new AdapterItemCleanRecondBinding((ConstraintLayout) rootView, mAppStart, mCleanCc,
          mCleanType, mCleanTypeTitle, mLine, mTime, statusIv);
    }
    // For example, if mTime is absent, id is R.id.mTime here and the message ends with that id's
    // full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
