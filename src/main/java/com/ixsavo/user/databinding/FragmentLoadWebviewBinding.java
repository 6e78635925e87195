/*
 * Inflates or wraps the web page layout, whose root is a LinearLayout, and exposes its toolbar,
 * title text, back image and WebView as final fields. Both inflate overloads end in bind, which
 * looks up the four views in order and constructs the binding only when none is missing. Otherwise
 * it throws with the resource name of the first absent id.
 */
package com.ixsavo.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixsavo.user.R;

public final class FragmentLoadWebviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Toolbar mBackToolbar;

  @NonNull
  public final AppCompatTextView mTitleTv;

  @NonNull
  public final AppCompatImageView mWebBack;

  @NonNull
  public final WebView mWebView;

  /**
   * Private, so only bind builds instances, after all four views were found.
   */
  private FragmentLoadWebviewBinding(@NonNull LinearLayout rootView,
      @NonNull Toolbar mBackToolbar, @NonNull AppCompatTextView mTitleTv,
      @NonNull AppCompatImageView mWebBack, @NonNull WebView mWebView) {
    this.rootView = rootView;
    this.mBackToolbar = mBackToolbar;
    this.mTitleTv = mTitleTv;
    this.mWebBack = mWebBack;
    this.mWebView = mWebView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoadWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoadWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; addView below does it when asked, which requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_load_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoadWebviewBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be named in the exception.
    int id;
    missingId: {
      // Lookups run toolbar, title, back image, then WebView. For example, if mTitleTv is absent,
      // id still holds its id at the break, and the last two are never checked.
      id = R.id.mBackToolbar;
      Toolbar mBackToolbar = ViewBindings.findChildViewById(rootView, id);
      if (mBackToolbar == null) {
        break missingId;
      }

      id = R.id.mTitleTv;
      AppCompatTextView mTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (mTitleTv == null) {
        break missingId;
      }

      id = R.id.mWebBack;
      AppCompatImageView mWebBack = ViewBindings.findChildViewById(rootView, id);
      if (mWebBack == null) {
        break missingId;
      }

      id = R.id.mWebView;
      WebView mWebView = ViewBindings.findChildViewById(rootView, id);
      if (mWebView == null) {
        break missingId;
      }

      // Reached only with all four views present. The root cast throws a ClassCastException if the
      // layout's root is not a LinearLayout.
      return new FragmentLoadWebviewBinding((LinearLayout) rootView, mBackToolbar, mTitleTv,
          mWebBack, mWebView);
    }
    // Converts the id of the first missing view into its resource name for the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
