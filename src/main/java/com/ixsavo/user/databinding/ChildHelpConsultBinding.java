/*
 * Gives typed access to the child_help_consult layout: a LinearLayout root with an
 * AppCompatImageView mReportEntry and two AppCompatTextViews, mReportTime and mReportTitle. The
 * inflate overloads create the hierarchy and hand its root to bind, which can also wrap an
 * existing view. bind finds all three children before it constructs the object, so no field is
 * ever null. Otherwise it throws, naming the first missing id.
 */
package com.ixsavo.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixsavo.user.R;

public final class ChildHelpConsultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView mReportEntry;

  @NonNull
  public final AppCompatTextView mReportTime;

  @NonNull
  public final AppCompatTextView mReportTitle;

  /**
   * Private, so every instance comes from bind after its lookups succeed.
   */
  private ChildHelpConsultBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView mReportEntry, @NonNull AppCompatTextView mReportTime,
      @NonNull AppCompatTextView mReportTitle) {
    this.rootView = rootView;
    this.mReportEntry = mReportEntry;
    this.mReportTime = mReportTime;
    this.mReportTitle = mReportTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChildHelpConsultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChildHelpConsultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the layout root that bind needs. parent, if
    // non-null, still supplies the root's layout params.
    View root = inflater.inflate(R.layout.child_help_consult, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null, since addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChildHelpConsultBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.mReportEntry;
      AppCompatImageView mReportEntry = ViewBindings.findChildViewById(rootView, id);
      if (mReportEntry == null) {
        break missingId;
      }

      id = R.id.mReportTime;
      AppCompatTextView mReportTime = ViewBindings.findChildViewById(rootView, id);
      if (mReportTime == null) {
        break missingId;
      }

      id = R.id.mReportTitle;
      AppCompatTextView mReportTitle = ViewBindings.findChildViewById(rootView, id);
      if (mReportTitle == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the root is not a LinearLayout.
      return new ChildHelpConsultBinding((LinearLayout) rootView, mReportEntry, mReportTime,
          mReportTitle);
    }
    // Reached only through a break, so id is the lookup that failed. For example, it is
    // R.id.mReportTime when mReportEntry was found and mReportTime was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
