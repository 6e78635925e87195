/*
 * Binds the settings screen's views from the fragment_setting layout into one object, so callers
 * can reach them as typed fields instead of looking each one up. Both inflate overloads inflate
 * the layout and hand its root to bind. bind looks up each required child by id, in a fixed order,
 * and stops at the first one that is missing. If every view is found, it builds the private
 * constructor's result; if not, it throws and names the missing view. The lang_arrow and
 * region_arrow views are each wrapped by ArrowBinding.bind before being stored.
 */
package com.ixsavo.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixsavo.module_base.view.ActionBar;
import com.ixsavo.user.R;

/**
 * Each instance is immutable once built: all fields are final and set only through the private
 * constructor, which bind alone calls.
 */
public final class FragmentSettingBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot; bind casts the passed view to LinearLayout,
   * so any other root type fails with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the ArrowBinding that ArrowBinding.bind made from the view found under R.id.lang_arrow,
   * not the raw view.
   */
  @NonNull
  public final ArrowBinding langArrow;

  @NonNull
  public final AppCompatTextView languageText;

  @NonNull
  public final LinearLayout linearLayout6;

  /**
   * Refers to the same object as rootView, since bind assigns it by casting the root itself rather
   * than by an id lookup.
   */
  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final ActionBar mActionBar;

  @NonNull
  public final RelativeLayout mCache;

  @NonNull
  public final View mCacheLine;

  @NonNull
  public final RelativeLayout mFactory;

  @NonNull
  public final View mFactoryLine;

  @NonNull
  public final RelativeLayout mFastMap;

  @NonNull
  public final View mFastMapLine;

  @NonNull
  public final RelativeLayout mLang;

  @NonNull
  public final View mLangLine;

  @NonNull
  public final AppCompatTextView mLogout;

  @NonNull
  public final RelativeLayout mMsg;

  @NonNull
  public final RelativeLayout mRegion;

  @NonNull
  public final View mRegionLine;

  @NonNull
  public final AppCompatTextView mRemoveTv;

  @NonNull
  public final AppCompatTextView mTotalCache;

  @NonNull
  public final RelativeLayout mUpLog;

  @NonNull
  public final View mUpLogLine;

  /**
   * Holds the ArrowBinding built from the view found under R.id.region_arrow, in the same way as
   * langArrow.
   */
  @NonNull
  public final ArrowBinding regionArrow;

  @NonNull
  public final AppCompatTextView regionText;

  @NonNull
  public final View view;

  /**
   * Takes already resolved views, so it does no lookups or checks of its own; bind is the only
   * path that guarantees each argument is non-null.
   */
  private FragmentSettingBinding(@NonNull LinearLayout rootView, @NonNull ArrowBinding langArrow,
      @NonNull AppCompatTextView languageText, @NonNull LinearLayout linearLayout6,
      @NonNull LinearLayout ll, @NonNull ActionBar mActionBar, @NonNull RelativeLayout mCache,
      @NonNull View mCacheLine, @NonNull RelativeLayout mFactory, @NonNull View mFactoryLine,
      @NonNull RelativeLayout mFastMap, @NonNull View mFastMapLine, @NonNull RelativeLayout mLang,
      @NonNull View mLangLine, @NonNull AppCompatTextView mLogout, @NonNull RelativeLayout mMsg,
      @NonNull RelativeLayout mRegion, @NonNull View mRegionLine,
      @NonNull AppCompatTextView mRemoveTv, @NonNull AppCompatTextView mTotalCache,
      @NonNull RelativeLayout mUpLog, @NonNull View mUpLogLine, @NonNull ArrowBinding regionArrow,
      @NonNull AppCompatTextView regionText, @NonNull View view) {
    this.rootView = rootView;
    this.langArrow = langArrow;
    this.languageText = languageText;
    this.linearLayout6 = linearLayout6;
    this.ll = ll;
    this.mActionBar = mActionBar;
    this.mCache = mCache;
    this.mCacheLine = mCacheLine;
    this.mFactory = mFactory;
    this.mFactoryLine = mFactoryLine;
    this.mFastMap = mFastMap;
    this.mFastMapLine = mFastMapLine;
    this.mLang = mLang;
    this.mLangLine = mLangLine;
    this.mLogout = mLogout;
    this.mMsg = mMsg;
    this.mRegion = mRegion;
    this.mRegionLine = mRegionLine;
    this.mRemoveTv = mRemoveTv;
    this.mTotalCache = mTotalCache;
    this.mUpLog = mUpLog;
    this.mUpLogLine = mUpLogLine;
    this.regionArrow = regionArrow;
    this.regionText = regionText;
    this.view = view;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When parent is given, the inflater can use it to build layout params for the root even though
   * it does not attach it, so the later addView keeps those params.
   */
  @NonNull
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout's own root rather than
    // parent; bind then receives the view it expects to cast.
    View root = inflater.inflate(R.layout.fragment_setting, parent, false);
    // Attachment happens only on request and before bind runs, so a view lookup failure in bind
    // throws after the root is already in parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup uses ViewBindings.findChildViewById on the root, and the first null result ends
   * the search, so later views are never checked once one is missing.
   */
  @NonNull
  public static FragmentSettingBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // A break out of this labeled block skips the constructor call and falls through to the throw
    // below, with id still holding the id that failed.
    missingId: {
      id = R.id.lang_arrow;
      View langArrow = ViewBindings.findChildViewById(rootView, id);
      if (langArrow == null) {
        break missingId;
      }
      // Runs only after the null check above, so ArrowBinding.bind always receives a found view.
      ArrowBinding binding_langArrow = ArrowBinding.bind(langArrow);

      id = R.id.languageText;
      AppCompatTextView languageText = ViewBindings.findChildViewById(rootView, id);
      if (languageText == null) {
        break missingId;
      }

      id = R.id.linearLayout6;
      LinearLayout linearLayout6 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout6 == null) {
        break missingId;
      }

      // This cast sits between id lookups, so a root that is not a LinearLayout throws
      // ClassCastException here rather than the missing-view exception.
      LinearLayout ll = (LinearLayout) rootView;

      id = R.id.mActionBar;
      ActionBar mActionBar = ViewBindings.findChildViewById(rootView, id);
      if (mActionBar == null) {
        break missingId;
      }

      id = R.id.mCache;
      RelativeLayout mCache = ViewBindings.findChildViewById(rootView, id);
      if (mCache == null) {
        break missingId;
      }

      id = R.id.mCacheLine;
      View mCacheLine = ViewBindings.findChildViewById(rootView, id);
      if (mCacheLine == null) {
        break missingId;
      }

      id = R.id.mFactory;
      RelativeLayout mFactory = ViewBindings.findChildViewById(rootView, id);
      if (mFactory == null) {
        break missingId;
      }

      id = R.id.mFactoryLine;
      View mFactoryLine = ViewBindings.findChildViewById(rootView, id);
      if (mFactoryLine == null) {
        break missingId;
      }

      id = R.id.mFastMap;
      RelativeLayout mFastMap = ViewBindings.findChildViewById(rootView, id);
      if (mFastMap == null) {
        break missingId;
      }

      id = R.id.mFastMapLine;
      View mFastMapLine = ViewBindings.findChildViewById(rootView, id);
      if (mFastMapLine == null) {
        break missingId;
      }

      id = R.id.mLang;
      RelativeLayout mLang = ViewBindings.findChildViewById(rootView, id);
      if (mLang == null) {
        break missingId;
      }

      id = R.id.mLangLine;
      View mLangLine = ViewBindings.findChildViewById(rootView, id);
      if (mLangLine == null) {
        break missingId;
      }

      id = R.id.mLogout;
      AppCompatTextView mLogout = ViewBindings.findChildViewById(rootView, id);
      if (mLogout == null) {
        break missingId;
      }

      id = R.id.mMsg;
      RelativeLayout mMsg = ViewBindings.findChildViewById(rootView, id);
      if (mMsg == null) {
        break missingId;
      }

      id = R.id.mRegion;
      RelativeLayout mRegion = ViewBindings.findChildViewById(rootView, id);
      if (mRegion == null) {
        break missingId;
      }

      id = R.id.mRegionLine;
      View mRegionLine = ViewBindings.findChildViewById(rootView, id);
      if (mRegionLine == null) {
        break missingId;
      }

      id = R.id.mRemoveTv;
      AppCompatTextView mRemoveTv = ViewBindings.findChildViewById(rootView, id);
      if (mRemoveTv == null) {
        break missingId;
      }

      id = R.id.mTotalCache;
      AppCompatTextView mTotalCache = ViewBindings.findChildViewById(rootView, id);
      if (mTotalCache == null) {
        break missingId;
      }

      id = R.id.mUpLog;
      RelativeLayout mUpLog = ViewBindings.findChildViewById(rootView, id);
      if (mUpLog == null) {
        break missingId;
      }

      id = R.id.mUpLogLine;
      View mUpLogLine = ViewBindings.findChildViewById(rootView, id);
      if (mUpLogLine == null) {
        break missingId;
      }

      id = R.id.region_arrow;
      View regionArrow = ViewBindings.findChildViewById(rootView, id);
      if (regionArrow == null) {
        break missingId;
      }
      ArrowBinding binding_regionArrow = ArrowBinding.bind(regionArrow);

      id = R.id.regionText;
      AppCompatTextView regionText = ViewBindings.findChildViewById(rootView, id);
      if (regionText == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // Reached only when all lookups have succeeded; binding_langArrow and binding_regionArrow go
      // in place of the raw arrow views.
      return new FragmentSettingBinding((LinearLayout) rootView, binding_langArrow, languageText,
          linearLayout6, ll, mActionBar, mCache, mCacheLine, mFactory, mFactoryLine, mFastMap,
          mFastMapLine, mLang, mLangLine, mLogout, mMsg, mRegion, mRegionLine, mRemoveTv, mTotalCache,
          mUpLog, mUpLogLine, binding_regionArrow, regionText, view);
    }
    // For example, if mCache is absent, id is R.id.mCache at the break, and getResourceName
    // returns its full package:type/entry name, ending in id/mCache.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is reported as a NullPointerException carrying that name, not as a null return,
    // so callers never get a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
