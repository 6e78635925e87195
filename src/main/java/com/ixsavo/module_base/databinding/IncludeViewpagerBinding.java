/*
 * Binds the include_viewpager layout's toolbar, MagicIndicator, ViewPager2 and FrameLayout into
 * final fields. Inflation adds the layout's views straight into a required parent, and that parent
 * then serves as the binding's root. So getRoot returns the container the caller supplied, not a
 * newly created view.
 */
package com.ixsavo.module_base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.ixsavo.module_base.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class IncludeViewpagerBinding implements ViewBinding {
  /**
   * Typed as a plain View because it is whichever view was passed to bind, with no cast. When
   * created through inflate, it is the parent.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final Toolbar includeViewpagerToolbar;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final ViewPager2 viewPager;

  @NonNull
  public final FrameLayout viewpagerLinear;

  private IncludeViewpagerBinding(@NonNull View rootView, @NonNull Toolbar includeViewpagerToolbar,
      @NonNull MagicIndicator magicIndicator, @NonNull ViewPager2 viewPager,
      @NonNull FrameLayout viewpagerLinear) {
    this.rootView = rootView;
    this.includeViewpagerToolbar = includeViewpagerToolbar;
    this.magicIndicator = magicIndicator;
    this.viewPager = viewPager;
    this.viewpagerLinear = viewpagerLinear;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeViewpagerBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Rejects a null parent up front, before any inflation, because the layout's views are added
    // to it and it becomes the root.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // This two-argument inflate attaches to parent, so the child views land inside it, and bind
    // then searches the parent itself.
    inflater.inflate(R.layout.include_viewpager, parent);
    return bind(parent);
  }

  @NonNull
  public static IncludeViewpagerBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be named.
    int id;
    // The order is toolbar, indicator, pager, FrameLayout. A parent holding everything but
    // view_pager breaks with id set to view_pager's id, and viewpager_linear is never searched.
    missingId: {
      id = R.id.include_viewpager_toolbar;
      Toolbar includeViewpagerToolbar = ViewBindings.findChildViewById(rootView, id);
      if (includeViewpagerToolbar == null) {
        break missingId;
      }

      id = R.id.magic_indicator;
      MagicIndicator magicIndicator = ViewBindings.findChildViewById(rootView, id);
      if (magicIndicator == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.viewpager_linear;
      FrameLayout viewpagerLinear = ViewBindings.findChildViewById(rootView, id);
      if (viewpagerLinear == null) {
        break missingId;
      }

      return new IncludeViewpagerBinding(rootView, includeViewpagerToolbar, magicIndicator,
          viewPager, viewpagerLinear);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
