/*
 * Binds the palette dialog item layout, exposing a CircleView, a title text view and the root
 * LinearLayout as typed fields. inflate builds the tree from the layout resource and passes its
 * root to bind. bind looks up the two children around a cast of the root, then either returns the
 * binding or throws naming the missing id.
 */
package com.ixsavo.module_robot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixsavo.module_robot.R;
import com.ixsavo.module_robot.view.CircleView;

public final class ItemPalettesDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleView itemPalettesCircleview;

  /**
   * Not looked up: bind takes it by casting the root, so it is the same object getRoot returns.
   */
  @NonNull
  public final LinearLayout itemPalettesLl;

  @NonNull
  public final AppCompatTextView itemPalettesTitle;

  private ItemPalettesDialogBinding(@NonNull LinearLayout rootView,
      @NonNull CircleView itemPalettesCircleview, @NonNull LinearLayout itemPalettesLl,
      @NonNull AppCompatTextView itemPalettesTitle) {
    this.rootView = rootView;
    this.itemPalettesCircleview = itemPalettesCircleview;
    this.itemPalettesLl = itemPalettesLl;
    this.itemPalettesTitle = itemPalettesTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPalettesDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPalettesDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach off and attaches explicitly below, so parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_palettes_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPalettesDialogBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with its id when the view is missing.
    int id;
    missingId: {
      id = R.id.item_palettes_circleview;
      CircleView itemPalettesCircleview = ViewBindings.findChildViewById(rootView, id);
      if (itemPalettesCircleview == null) {
        break missingId;
      }

      // The root is cast between the two lookups, so a missing circle view is reported first,
      // while a wrong root type fails before the title is checked.
      LinearLayout itemPalettesLl = (LinearLayout) rootView;

      id = R.id.item_palettes_title;
      AppCompatTextView itemPalettesTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemPalettesTitle == null) {
        break missingId;
      }

      // Reached only when both lookups succeed; the root is cast again here for rootView, giving
      // the same object as itemPalettesLl.
      return new ItemPalettesDialogBinding((LinearLayout) rootView, itemPalettesCircleview,
          itemPalettesLl, itemPalettesTitle);
    }
    // id holds whichever of the two lookups broke out, so the message names that id's full
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
