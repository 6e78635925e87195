/*
 * Binds the dialog_map_save_one layout to typed final fields: a cancel text view, a map text view,
 * three text views map0 to map2, three plain views mLine0 to mLine2 and a LinearLayout. inflate
 * inflates the layout and passes its root to bind. bind resolves the nine IDs in a fixed order and
 * either builds the binding around the ConstraintLayout root or throws for the first ID it cannot
 * find.
 */
package com.ixsavo.module_robot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixsavo.module_robot.R;

public final class DialogMapSaveOneBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the given view to ConstraintLayout, so a different root type
   * fails with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView cancel;

  /**
   * A plain View, so callers must cast it to reach subclass methods.
   */
  @NonNull
  public final View mLine0;

  @NonNull
  public final View mLine1;

  @NonNull
  public final View mLine2;

  @NonNull
  public final TextView map;

  @NonNull
  public final TextView map0;

  @NonNull
  public final TextView map1;

  @NonNull
  public final TextView map2;

  @NonNull
  public final LinearLayout multiMapLl;

  /**
   * Private; only bind constructs it, after checking every view for null.
   */
  private DialogMapSaveOneBinding(@NonNull ConstraintLayout rootView, @NonNull TextView cancel,
      @NonNull View mLine0, @NonNull View mLine1, @NonNull View mLine2, @NonNull TextView map,
      @NonNull TextView map0, @NonNull TextView map1, @NonNull TextView map2,
      @NonNull LinearLayout multiMapLl) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.mLine0 = mLine0;
    this.mLine1 = mLine1;
    this.mLine2 = mLine2;
    this.map = map;
    this.map0 = map0;
    this.map1 = map1;
    this.map2 = map2;
    this.multiMapLl = multiMapLl;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMapSaveOneBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no parent layout params and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMapSaveOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false makes the inflater return the layout root for bind,
    // while the parent still supplies layout params.
    View root = inflater.inflate(R.layout.dialog_map_save_one, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMapSaveOneBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is assigned before each lookup, so after a break it still holds the ID whose view was
    // null.
    missingId: {
      id = R.id.cancel;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.mLine0;
      View mLine0 = ViewBindings.findChildViewById(rootView, id);
      if (mLine0 == null) {
        break missingId;
      }

      id = R.id.mLine1;
      View mLine1 = ViewBindings.findChildViewById(rootView, id);
      if (mLine1 == null) {
        break missingId;
      }

      id = R.id.mLine2;
      View mLine2 = ViewBindings.findChildViewById(rootView, id);
      if (mLine2 == null) {
        break missingId;
      }

      id = R.id.map;
      TextView map = ViewBindings.findChildViewById(rootView, id);
      if (map == null) {
        break missingId;
      }

      id = R.id.map0;
      TextView map0 = ViewBindings.findChildViewById(rootView, id);
      if (map0 == null) {
        break missingId;
      }

      id = R.id.map1;
      TextView map1 = ViewBindings.findChildViewById(rootView, id);
      if (map1 == null) {
        break missingId;
      }

      id = R.id.map2;
      TextView map2 = ViewBindings.findChildViewById(rootView, id);
      if (map2 == null) {
        break missingId;
      }

      id = R.id.multiMapLl;
      LinearLayout multiMapLl = ViewBindings.findChildViewById(rootView, id);
      if (multiMapLl == null) {
        break missingId;
      }

      // Reached only when all nine lookups found their views.
      return new DialogMapSaveOneBinding((ConstraintLayout) rootView, cancel, mLine0, mLine1, mLine2,
          map, map0, map1, map2, multiMapLl);
    }
    // Lookups stop at the first null. With cancel present and mLine0 absent, the message names
    // mLine0, and no later ID is checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
