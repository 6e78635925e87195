/*
 * Binds the voice-control layout, a LinearLayout holding an action bar, a toolbar, a
 * MagicIndicator, a ViewPager2 and a FrameLayout, to typed fields. inflate loads
 * R.layout.activity_voice_control and bind resolves each id in turn, throwing with the first
 * missing id's name. The indicator and pager are only exposed side by side; this class does not
 * connect them.
 */
package com.ixsavo.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.ixsavo.module_base.view.ActionBar;
import com.ixsavo.user.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ActivityVoiceControlBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Toolbar includeViewpagerToolbar;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final ActionBar mActionBar;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final ViewPager2 viewPager;

  @NonNull
  public final FrameLayout viewpagerLinear;

  private ActivityVoiceControlBinding(@NonNull LinearLayout rootView,
      @NonNull Toolbar includeViewpagerToolbar, @NonNull LinearLayout ll,
      @NonNull ActionBar mActionBar, @NonNull MagicIndicator magicIndicator,
      @NonNull ViewPager2 viewPager, @NonNull FrameLayout viewpagerLinear) {
    this.rootView = rootView;
    this.includeViewpagerToolbar = includeViewpagerToolbar;
    this.ll = ll;
    this.mActionBar = mActionBar;
    this.magicIndicator = magicIndicator;
    this.viewPager = viewPager;
    this.viewpagerLinear = viewpagerLinear;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVoiceControlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVoiceControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation; the explicit addView below does the
    // attaching when requested.
    View root = inflater.inflate(R.layout.activity_voice_control, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVoiceControlBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      // The toolbar is checked before the root cast, so a missing toolbar is reported even when
      // the root is not a LinearLayout.
      id = R.id.include_viewpager_toolbar;
      Toolbar includeViewpagerToolbar = ViewBindings.findChildViewById(rootView, id);
      if (includeViewpagerToolbar == null) {
        break missingId;
      }

      // ll aliases the root view; it is not a child lookup and cannot trigger the missing-view
      // path.
      LinearLayout ll = (LinearLayout) rootView;

      id = R.id.mActionBar;
      ActionBar mActionBar = ViewBindings.findChildViewById(rootView, id);
      if (mActionBar == null) {
        break missingId;
      }

      id = R.id.magic_indicator;
      MagicIndicator magicIndicator = ViewBindings.findChildViewById(rootView, id);
      if (magicIndicator == null) {
        break missingId;
      }

      // If the pager id is missing, the action bar and indicator have already been found but are
      // dropped, and id is R.id.view_pager when the throw runs.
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

      return new ActivityVoiceControlBinding((LinearLayout) rootView, includeViewpagerToolbar, ll,
          mActionBar, magicIndicator, viewPager, viewpagerLinear);
    }
    // The break leaves id at the last value set, so the message names exactly the lookup that
    // failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
