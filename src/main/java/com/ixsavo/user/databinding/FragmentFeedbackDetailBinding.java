/*
 * Holds typed references to the feedback detail screen's views: a text field, a list, a send image
 * and a pull-to-refresh container under a LinearLayout root. Either inflate overload builds the
 * view tree from the layout resource and passes it to bind. bind finds each required child by id
 * and returns an immutable holder whose public fields callers read, placing getRoot() on screen.
 */
package com.ixsavo.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.ixsavo.user.R;

public final class FragmentFeedbackDetailBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText mContent;

  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final ImageView mSend;

  @NonNull
  public final SmartRefreshLayout mSmartRefreshLayout;

  private FragmentFeedbackDetailBinding(@NonNull LinearLayout rootView,
      @NonNull EditText mContent, @NonNull RecyclerView mRecyclerView, @NonNull ImageView mSend,
      @NonNull SmartRefreshLayout mSmartRefreshLayout) {
    this.rootView = rootView;
    this.mContent = mContent;
    this.mRecyclerView = mRecyclerView;
    this.mSend = mSend;
    this.mSmartRefreshLayout = mSmartRefreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFeedbackDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFeedbackDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets the parent supply layout parameters without adding
    // the view, and the addView call below does the attaching. So parent must be non-null whenever
    // attachToParent is true, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_feedback_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFeedbackDetailBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching, so a break leaves id holding the first view found
    // missing, in this order. For example, if mContent is found but mRecyclerView is not, the
    // message names mRecyclerView and the later ids are never checked.
    missingId: {
      id = R.id.mContent;
      EditText mContent = ViewBindings.findChildViewById(rootView, id);
      if (mContent == null) {
        break missingId;
      }

      id = R.id.mRecyclerView;
      RecyclerView mRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerView == null) {
        break missingId;
      }

      id = R.id.mSend;
      ImageView mSend = ViewBindings.findChildViewById(rootView, id);
      if (mSend == null) {
        break missingId;
      }

      id = R.id.mSmartRefreshLayout;
      SmartRefreshLayout mSmartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (mSmartRefreshLayout == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type fails here
      // with ClassCastException instead of a missing-id message.
      return new FragmentFeedbackDetailBinding((LinearLayout) rootView, mContent, mRecyclerView,
          mSend, mSmartRefreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
