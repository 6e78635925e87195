/*
 * Holds typed references to the ConstraintLayout root of fragment_select_region_language and nine
 * child views: two image views, two RelativeLayout containers and five text views. Callers either
 * inflate, which builds the view tree and then binds it, or call bind on a tree they already hold.
 * Both paths end in the same ordered lookup. Every lookup must succeed before the private
 * constructor is reached, so each public field stays non-null for the life of the binding, and a
 * layout missing any of the nine ids throws instead.
 */
package com.ixsavo.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixsavo.user.R;

public final class FragmentSelectRegionLanguageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView iconSelectLanguage;

  @NonNull
  public final AppCompatImageView iconSelectRegion;

  /**
   * Despite its name, this field and linearLayout2 are typed RelativeLayout. A view of another
   * class under either id fails in bind with ClassCastException, not with the missing-view
   * message.
   */
  @NonNull
  public final RelativeLayout linearLayout;

  @NonNull
  public final RelativeLayout linearLayout2;

  @NonNull
  public final AppCompatTextView local;

  @NonNull
  public final AppCompatTextView next;

  @NonNull
  public final AppCompatTextView region;

  @NonNull
  public final AppCompatTextView welcomeMain;

  @NonNull
  public final AppCompatTextView welcomeSub;

  /**
   * Stores references only. All checking has already happened in bind, which is the sole caller.
   */
  private FragmentSelectRegionLanguageBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView iconSelectLanguage,
      @NonNull AppCompatImageView iconSelectRegion, @NonNull RelativeLayout linearLayout,
      @NonNull RelativeLayout linearLayout2, @NonNull AppCompatTextView local,
      @NonNull AppCompatTextView next, @NonNull AppCompatTextView region,
      @NonNull AppCompatTextView welcomeMain, @NonNull AppCompatTextView welcomeSub) {
    this.rootView = rootView;
    this.iconSelectLanguage = iconSelectLanguage;
    this.iconSelectRegion = iconSelectRegion;
    this.linearLayout = linearLayout;
    this.linearLayout2 = linearLayout2;
    this.local = local;
    this.next = next;
    this.region = region;
    this.welcomeMain = welcomeMain;
    this.welcomeSub = welcomeSub;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSelectRegionLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and no attaching suit cases where the caller adds the root to a container
    // later, or hands it to a fragment as its view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSelectRegionLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater read layout attributes against that
    // container without adding the view. The explicit addView below only runs when asked, and it
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_select_region_language, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSelectRegionLanguageBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in `id` for the error message.
    int id;
    // Lookups run in field-name order and stop at the first miss. If both local and region are
    // absent, only local is reported, because it is checked first.
    missingId: {
      id = R.id.icon_select_language;
      AppCompatImageView iconSelectLanguage = ViewBindings.findChildViewById(rootView, id);
      if (iconSelectLanguage == null) {
        break missingId;
      }

      id = R.id.icon_select_region;
      AppCompatImageView iconSelectRegion = ViewBindings.findChildViewById(rootView, id);
      if (iconSelectRegion == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      RelativeLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.linearLayout2;
      RelativeLayout linearLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout2 == null) {
        break missingId;
      }

      id = R.id.local;
      AppCompatTextView local = ViewBindings.findChildViewById(rootView, id);
      if (local == null) {
        break missingId;
      }

      id = R.id.next;
      AppCompatTextView next = ViewBindings.findChildViewById(rootView, id);
      if (next == null) {
        break missingId;
      }

      id = R.id.region;
      AppCompatTextView region = ViewBindings.findChildViewById(rootView, id);
      if (region == null) {
        break missingId;
      }

      id = R.id.welcome_main;
      AppCompatTextView welcomeMain = ViewBindings.findChildViewById(rootView, id);
      if (welcomeMain == null) {
        break missingId;
      }

      id = R.id.welcome_sub;
      AppCompatTextView welcomeSub = ViewBindings.findChildViewById(rootView, id);
      if (welcomeSub == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a ConstraintLayout or a subclass of it.
      return new FragmentSelectRegionLanguageBinding((ConstraintLayout) rootView,
          iconSelectLanguage, iconSelectRegion, linearLayout, linearLayout2, local, next, region,
          welcomeMain, welcomeSub);
    }
    // id holds the resource id of whichever lookup failed, so the message names exactly one
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
