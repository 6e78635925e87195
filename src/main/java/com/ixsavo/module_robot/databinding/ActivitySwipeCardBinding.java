/*
 * Plain view binding for activity_swipe_card, used without the data-binding runtime. inflate loads
 * the layout and hands the root to bind, which finds the refresh button and the RecyclerView by
 * id. If either view is absent from the tree, bind stops at once with an error naming that id.
 */
package com.ixsavo.module_robot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixsavo.module_robot.R;

public final class ActivitySwipeCardBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The same object as rootView; the root element has an id, so it is also exposed under that
   * name.
   */
  @NonNull
  public final RelativeLayout activitySwipeCard;

  @NonNull
  public final Button btnRefresh;

  @NonNull
  public final RecyclerView rv;

  private ActivitySwipeCardBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout activitySwipeCard, @NonNull Button btnRefresh,
      @NonNull RecyclerView rv) {
    this.rootView = rootView;
    this.activitySwipeCard = activitySwipeCard;
    this.btnRefresh = btnRefresh;
    this.rv = rv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySwipeCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySwipeCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching and then adds the root by hand, so parent must be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_swipe_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySwipeCardBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labelled block to one shared error path, where id
    // still holds the id that was not found.
    missingId: {
      RelativeLayout activitySwipeCard = (RelativeLayout) rootView;

      id = R.id.btnRefresh;
      Button btnRefresh = ViewBindings.findChildViewById(rootView, id);
      if (btnRefresh == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      return new ActivitySwipeCardBinding((RelativeLayout) rootView, activitySwipeCard, btnRefresh,
          rv);
    }
    // Converts the numeric id into its resource name so the exception message shows a readable
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
