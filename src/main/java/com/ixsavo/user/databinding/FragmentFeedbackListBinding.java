/*
 * Binds the feedback list screen, whose LinearLayout root holds an action bar, an empty-state
 * block with an image and a message, a list inside a sticky-header layout, and a view called
 * view1. inflate builds the tree from the layout resource and hands it to bind. bind casts the
 * root, then looks up the seven required children in a fixed order and stores them all in final
 * fields. A single missing id aborts the whole bind with an exception, so no partly filled binding
 * is ever returned.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.donkingliang.groupedadapter.widget.StickyHeaderLayout;
import com.ixsavo.module_base.view.ActionBar;
import com.ixsavo.user.R;

public final class FragmentFeedbackListBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final ActionBar mActionBar;

  @NonNull
  public final LinearLayout mEmpty;

  @NonNull
  public final AppCompatImageView mNoData;

  @NonNull
  public final AppCompatTextView mNoDataMsg;

  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final StickyHeaderLayout stickyLayout;

  @NonNull
  public final View view1;

  private FragmentFeedbackListBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout ll,
      @NonNull ActionBar mActionBar, @NonNull LinearLayout mEmpty,
      @NonNull AppCompatImageView mNoData, @NonNull AppCompatTextView mNoDataMsg,
      @NonNull RecyclerView mRecyclerView, @NonNull StickyHeaderLayout stickyLayout,
      @NonNull View view1) {
    this.rootView = rootView;
    this.ll = ll;
    this.mActionBar = mActionBar;
    this.mEmpty = mEmpty;
    this.mNoData = mNoData;
    this.mNoDataMsg = mNoDataMsg;
    this.mRecyclerView = mRecyclerView;
    this.stickyLayout = stickyLayout;
    this.view1 = view1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFeedbackListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFeedbackListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is created unattached so that it still gets the parent's layout parameters. It is
    // added by hand only when asked, which means a null parent with attachToParent true throws at
    // addView.
    View root = inflater.inflate(R.layout.fragment_feedback_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFeedbackListBinding bind(@NonNull View rootView) {
    // findChildViewById searches only below the root, so ll is taken from the root itself by cast
    // rather than looked up. Because the cast runs before any id check, a root that is not a
    // LinearLayout throws ClassCastException before a missing child could be reported.
    LinearLayout ll = (LinearLayout) rootView;

    int id;
    // id is reassigned before every lookup so that, after a break, it still names the view that
    // was not found. The first absent id in this order is the only one reported.
    missingId: {
      id = R.id.mActionBar;
      ActionBar mActionBar = ViewBindings.findChildViewById(rootView, id);
      if (mActionBar == null) {
        break missingId;
      }

      id = R.id.mEmpty;
      LinearLayout mEmpty = ViewBindings.findChildViewById(rootView, id);
      if (mEmpty == null) {
        break missingId;
      }

      id = R.id.mNoData;
      AppCompatImageView mNoData = ViewBindings.findChildViewById(rootView, id);
      if (mNoData == null) {
        break missingId;
      }

      id = R.id.mNoDataMsg;
      AppCompatTextView mNoDataMsg = ViewBindings.findChildViewById(rootView, id);
      if (mNoDataMsg == null) {
        break missingId;
      }

      id = R.id.mRecyclerView;
      RecyclerView mRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerView == null) {
        break missingId;
      }

      id = R.id.sticky_layout;
      StickyHeaderLayout stickyLayout = ViewBindings.findChildViewById(rootView, id);
      if (stickyLayout == null) {
        break missingId;
      }

      id = R.id.view1;
      // view1 is typed as a plain View, so any view class carrying that id satisfies this check.
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      // ll and rootView are the same object, so reading ll and calling getRoot() give the same
      // LinearLayout.
      return new FragmentFeedbackListBinding((LinearLayout) rootView, ll, mActionBar, mEmpty,
          mNoData, mNoDataMsg, mRecyclerView, stickyLayout, view1);
    }
    // The resource name has the form package:id/name, for example com.ixsavo.user:id/mEmpty,
    // which names the view to restore in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception propagates out of bind, and through inflate when called from there, so callers
    // get either a complete binding or no binding at all.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
