/*
 * Inflates or wraps the language layout, whose root is a LinearLayout, and exposes an ActionBar, a
 * separator View, a RelativeLayout and eight text views as final fields. Both inflate overloads
 * end in bind. bind first takes the root itself as the ll field, then looks up the other eleven
 * views by id in a fixed order. Only when all are present does it call the private constructor;
 * otherwise it throws, naming the first missing id.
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

public final class FragmentLanguageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same object as rootView, since bind casts the root rather than looking it up. getRoot and
   * ll always return one instance.
   */
  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final ActionBar mActionBar;

  @NonNull
  public final AppCompatTextView mEnglish;

  @NonNull
  public final AppCompatTextView mJapanese;

  @NonNull
  public final View mJapaneseLine;

  @NonNull
  public final RelativeLayout mJapaneseRl;

  @NonNull
  public final AppCompatTextView mKorea;

  @NonNull
  public final AppCompatTextView mSimplifiedChinese;

  @NonNull
  public final AppCompatTextView mUseChinese;

  @NonNull
  public final AppCompatTextView mUseEnglish;

  @NonNull
  public final AppCompatTextView mUseJapanese;

  @NonNull
  public final AppCompatTextView mUseKorea;

  /**
   * Private, so instances come only from bind after every lookup succeeded.
   */
  private FragmentLanguageBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout ll,
      @NonNull ActionBar mActionBar, @NonNull AppCompatTextView mEnglish,
      @NonNull AppCompatTextView mJapanese, @NonNull View mJapaneseLine,
      @NonNull RelativeLayout mJapaneseRl, @NonNull AppCompatTextView mKorea,
      @NonNull AppCompatTextView mSimplifiedChinese, @NonNull AppCompatTextView mUseChinese,
      @NonNull AppCompatTextView mUseEnglish, @NonNull AppCompatTextView mUseJapanese,
      @NonNull AppCompatTextView mUseKorea) {
    this.rootView = rootView;
    this.ll = ll;
    this.mActionBar = mActionBar;
    this.mEnglish = mEnglish;
    this.mJapanese = mJapanese;
    this.mJapaneseLine = mJapaneseLine;
    this.mJapaneseRl = mJapaneseRl;
    this.mKorea = mKorea;
    this.mSimplifiedChinese = mSimplifiedChinese;
    this.mUseChinese = mUseChinese;
    this.mUseEnglish = mUseEnglish;
    this.mUseJapanese = mUseJapanese;
    this.mUseKorea = mUseKorea;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and nothing attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater; when attachToParent is true, addView below does it,
    // and parent must then be non-null.
    View root = inflater.inflate(R.layout.fragment_language, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLanguageBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be named in the exception.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a LinearLayout throws a
      // ClassCastException before a missing child can be reported.
      LinearLayout ll = (LinearLayout) rootView;

      // Each id is stored before its lookup, so after a break it names the view that was absent.
      // For example, if mKorea is missing, the exception names it, and mSimplifiedChinese through
      // mUseKorea are never searched.
      id = R.id.mActionBar;
      ActionBar mActionBar = ViewBindings.findChildViewById(rootView, id);
      if (mActionBar == null) {
        break missingId;
      }

      id = R.id.mEnglish;
      AppCompatTextView mEnglish = ViewBindings.findChildViewById(rootView, id);
      if (mEnglish == null) {
        break missingId;
      }

      id = R.id.mJapanese;
      AppCompatTextView mJapanese = ViewBindings.findChildViewById(rootView, id);
      if (mJapanese == null) {
        break missingId;
      }

      id = R.id.mJapaneseLine;
      // Typed as plain View, so any view class with this id is accepted here.
      View mJapaneseLine = ViewBindings.findChildViewById(rootView, id);
      if (mJapaneseLine == null) {
        break missingId;
      }

      id = R.id.mJapaneseRl;
      RelativeLayout mJapaneseRl = ViewBindings.findChildViewById(rootView, id);
      if (mJapaneseRl == null) {
        break missingId;
      }

      id = R.id.mKorea;
      AppCompatTextView mKorea = ViewBindings.findChildViewById(rootView, id);
      if (mKorea == null) {
        break missingId;
      }

      id = R.id.mSimplifiedChinese;
      AppCompatTextView mSimplifiedChinese = ViewBindings.findChildViewById(rootView, id);
      if (mSimplifiedChinese == null) {
        break missingId;
      }

      id = R.id.mUseChinese;
      AppCompatTextView mUseChinese = ViewBindings.findChildViewById(rootView, id);
      if (mUseChinese == null) {
        break missingId;
      }

      id = R.id.mUseEnglish;
      AppCompatTextView mUseEnglish = ViewBindings.findChildViewById(rootView, id);
      if (mUseEnglish == null) {
        break missingId;
      }

      id = R.id.mUseJapanese;
      AppCompatTextView mUseJapanese = ViewBindings.findChildViewById(rootView, id);
      if (mUseJapanese == null) {
        break missingId;
      }

      id = R.id.mUseKorea;
      AppCompatTextView mUseKorea = ViewBindings.findChildViewById(rootView, id);
      if (mUseKorea == null) {
        break missingId;
      }

      // Reached only when all eleven lookups returned views. The root is cast again here and
      // passed both as rootView and as ll.
      return new FragmentLanguageBinding((LinearLayout) rootView, ll, mActionBar, mEnglish,
          mJapanese, mJapaneseLine, mJapaneseRl, mKorea, mSimplifiedChinese, mUseChinese,
          mUseEnglish, mUseJapanese, mUseKorea);
    }
    // Converts the failing id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
