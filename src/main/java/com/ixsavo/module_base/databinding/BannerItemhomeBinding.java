/*
 * Binds the banner_itemhome layout, a ConstraintLayout root with one AppCompatImageView, exposing
 * the image as bannerhomeImg.
 */
package com.ixsavo.module_base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixsavo.module_base.R;

/**
 * View binding for the banner_itemhome layout.
 */
public final class BannerItemhomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Non-null once the binding exists, since bind refuses to construct it without this view.
   */
  @NonNull
  public final AppCompatImageView bannerhomeImg;

  private BannerItemhomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView bannerhomeImg) {
    this.rootView = rootView;
    this.bannerhomeImg = bannerhomeImg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BannerItemhomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation uses attachToRoot false in every case, and attachToParent only decides whether the
   * root is then added to parent; that later addView is why parent must be non-null when
   * attachToParent is true.
   */
  @NonNull
  public static BannerItemhomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.banner_itemhome, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BannerItemhomeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bannerhome_img;
      AppCompatImageView bannerhomeImg = ViewBindings.findChildViewById(rootView, id);
      if (bannerhomeImg == null) {
        break missingId;
      }

      return new BannerItemhomeBinding((ConstraintLayout) rootView, bannerhomeImg);
    }
    // Reached only after the lookup fails, with id still holding R.id.bannerhome_img, so the
    // message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
