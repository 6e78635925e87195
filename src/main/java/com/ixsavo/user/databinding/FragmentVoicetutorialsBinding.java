/*
 * Binds the fragment_voicetutorials layout, whose root is a NestedScrollView holding a
 * RecyclerView. inflate inflates the layout without attaching it, optionally adds it to parent,
 * and passes the root to bind. bind finds the RecyclerView by id and throws, naming the id, if it
 * is absent.
 */
package com.ixsavo.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixsavo.user.R;

public final class FragmentVoicetutorialsBinding implements ViewBinding {
  /**
   * The root is a NestedScrollView, so getRoot returns that type, not LinearLayout as in the
   * sibling bindings.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final RecyclerView mRecyclerView;

  private FragmentVoicetutorialsBinding(@NonNull NestedScrollView rootView,
      @NonNull RecyclerView mRecyclerView) {
    this.rootView = rootView;
    this.mRecyclerView = mRecyclerView;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVoicetutorialsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVoicetutorialsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_voicetutorials, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVoicetutorialsBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // There is only one lookup, so a break here always means mRecyclerView was not found under the
    // root.
    missingId: {
      id = R.id.mRecyclerView;
      RecyclerView mRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerView == null) {
        break missingId;
      }

      // The root cast happens only after the RecyclerView is found, so a missing RecyclerView is
      // reported even when the root is of the wrong type.
      return new FragmentVoicetutorialsBinding((NestedScrollView) rootView, mRecyclerView);
    }
    // The message holds the full resource name of R.id.mRecyclerView, ending in id/mRecyclerView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
