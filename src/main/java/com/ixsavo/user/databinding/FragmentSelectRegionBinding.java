/*
 * Wraps an inflated fragment_select_region layout, keeping typed references to its RelativeLayout
 * root and seven child views so callers skip repeated id lookups. Both inflate overloads end in
 * bind, which resolves every id against the root before the private constructor runs. A built
 * instance therefore never holds a null field. The first id that cannot be found stops binding
 * with a NullPointerException naming that id, and no partial binding is returned.
 */
package com.ixsavo.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixsavo.module_base.view.ActionBar;
import com.ixsavo.user.R;

public final class FragmentSelectRegionBinding implements ViewBinding {
  /**
   * Kept private and handed out through getRoot, whose return type is RelativeLayout, so callers
   * need no cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ActionBar mActionBar;

  @NonNull
  public final RelativeLayout mChina;

  @NonNull
  public final AppCompatImageView mChinaSelect;

  @NonNull
  public final RelativeLayout mOther;

  @NonNull
  public final AppCompatImageView mOtherSelect;

  @NonNull
  public final LinearLayout mRegionContent;

  @NonNull
  public final AppCompatTextView mSure;

  /**
   * Private, so the only way to build one is through bind, after every view has been found
   * non-null. The constructor itself stores references without checking them.
   */
  private FragmentSelectRegionBinding(@NonNull RelativeLayout rootView,
      @NonNull ActionBar mActionBar, @NonNull RelativeLayout mChina,
      @NonNull AppCompatImageView mChinaSelect, @NonNull RelativeLayout mOther,
      @NonNull AppCompatImageView mOtherSelect, @NonNull LinearLayout mRegionContent,
      @NonNull AppCompatTextView mSure) {
    this.rootView = rootView;
    this.mActionBar = mActionBar;
    this.mChina = mChina;
    this.mChinaSelect = mChinaSelect;
    this.mOther = mOther;
    this.mOtherSelect = mOtherSelect;
    this.mRegionContent = mRegionContent;
    this.mSure = mSure;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSelectRegionBinding inflate(@NonNull LayoutInflater inflater) {
    // The parent is null here, so no container supplies LayoutParams for the root. Use the
    // three-argument form when the parent is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSelectRegionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the inflater can still use parent to build LayoutParams
    // while this method decides about attaching. When attachToParent is true, parent must be
    // non-null or addView throws.
    View root = inflater.inflate(R.layout.fragment_select_region, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSelectRegionBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in `id` for the error message.
    int id;
    missingId: {
      id = R.id.mActionBar;
      ActionBar mActionBar = ViewBindings.findChildViewById(rootView, id);
      if (mActionBar == null) {
        break missingId;
      }

      id = R.id.mChina;
      RelativeLayout mChina = ViewBindings.findChildViewById(rootView, id);
      if (mChina == null) {
        break missingId;
      }

      id = R.id.mChinaSelect;
      AppCompatImageView mChinaSelect = ViewBindings.findChildViewById(rootView, id);
      if (mChinaSelect == null) {
        break missingId;
      }

      id = R.id.mOther;
      RelativeLayout mOther = ViewBindings.findChildViewById(rootView, id);
      if (mOther == null) {
        break missingId;
      }

      id = R.id.mOtherSelect;
      AppCompatImageView mOtherSelect = ViewBindings.findChildViewById(rootView, id);
      if (mOtherSelect == null) {
        break missingId;
      }

      id = R.id.mRegionContent;
      LinearLayout mRegionContent = ViewBindings.findChildViewById(rootView, id);
      if (mRegionContent == null) {
        break missingId;
      }

      id = R.id.mSure;
      AppCompatTextView mSure = ViewBindings.findChildViewById(rootView, id);
      if (mSure == null) {
        break missingId;
      }

      // The layout's root element must be a RelativeLayout. Any other root type fails here with
      // ClassCastException rather than with the missing-view error.
      return new FragmentSelectRegionBinding((RelativeLayout) rootView, mActionBar, mChina,
          mChinaSelect, mOther, mOtherSelect, mRegionContent, mSure);
    }
    // Example: if mChina is absent, id still holds R.id.mChina from the step that failed, and the
    // message ends with the name getResourceName gives for that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
