/*
 * Binds the dialog_map_save_four layout to typed final fields: a cancel text view, a map text
 * view, four text views map0 to map3, four plain views mLine0 to mLine3 and a LinearLayout.
 * inflate inflates the layout and hands its root to bind. bind resolves all eleven IDs in a fixed
 * order. It then either constructs the binding around the ConstraintLayout root or throws for the
 * first ID not found.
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

public final class DialogMapSaveFourBinding implements ViewBinding {
  /**
   * The layout root is exposed only through getRoot. bind casts it to ConstraintLayout, so any
   * other root type fails with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView cancel;

  /**
   * Typed as plain View, so callers must cast it to reach any subclass methods.
   */
  @NonNull
  public final View mLine0;

  @NonNull
  public final View mLine1;

  @NonNull
  public final View mLine2;

  @NonNull
  public final View mLine3;

  @NonNull
  public final TextView map;

  @NonNull
  public final TextView map0;

  @NonNull
  public final TextView map1;

  @NonNull
  public final TextView map2;

  @NonNull
  public final TextView map3;

  @NonNull
  public final LinearLayout multiMapLl;

  /**
   * Private; bind is its only caller and passes only views it has already checked for null.
   */
  private DialogMapSaveFourBinding(@NonNull ConstraintLayout rootView, @NonNull TextView cancel,
      @NonNull View mLine0, @NonNull View mLine1, @NonNull View mLine2, @NonNull View mLine3,
      @NonNull TextView map, @NonNull TextView map0, @NonNull TextView map1, @NonNull TextView map2,
      @NonNull TextView map3, @NonNull LinearLayout multiMapLl) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.mLine0 = mLine0;
    this.mLine1 = mLine1;
    this.mLine2 = mLine2;
    this.mLine3 = mLine3;
    this.map = map;
    this.map0 = map0;
    this.map1 = map1;
    this.map2 = map2;
    this.map3 = map3;
    this.multiMapLl = multiMapLl;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMapSaveFourBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent: the returned root carries no parent layout params and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMapSaveFourBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false here so the inflater returns the layout root, not the parent,
    // for bind.
    View root = inflater.inflate(R.layout.dialog_map_save_four, parent, false);
    // Attaching is done by hand; when attachToParent is true, parent must be non-null since
    // addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMapSaveFourBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each ID is stored before its lookup, so breaking out leaves id naming the view that was
    // null.
    missingId: {
      id = R.id.cancel;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.mLine0;
      // Declared as View, so a view of any type with this ID satisfies the lookup; only its
      // absence fails.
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

      id = R.id.mLine3;
      View mLine3 = ViewBindings.findChildViewById(rootView, id);
      if (mLine3 == null) {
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

      id = R.id.map3;
      TextView map3 = ViewBindings.findChildViewById(rootView, id);
      if (map3 == null) {
        break missingId;
      }

      id = R.id.multiMapLl;
      LinearLayout multiMapLl = ViewBindings.findChildViewById(rootView, id);
      if (multiMapLl == null) {
        break missingId;
      }

      // Reached only after all eleven lookups returned non-null views.
      return new DialogMapSaveFourBinding((ConstraintLayout) rootView, cancel, mLine0, mLine1,
          mLine2, mLine3, map, map0, map1, map2, map3, multiMapLl);
    }
    // Only the first missing ID in lookup order is reported. If cancel and mLine0 exist but mLine1
    // does not, the message carries mLine1's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
