/*
 * Holds the views of an inflated fragment_my_new layout: a ScrollView root and sixteen children as
 * public final fields. inflate creates the tree and passes its root to bind, which looks up each
 * child by id in a fixed order and calls the private constructor only when all sixteen are found.
 * A missing child aborts binding with a NullPointerException carrying that child's resource name,
 * so callers never receive a partly filled binding.
 */
package com.ixsavo.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixsavo.user.R;

public final class FragmentMyNewBinding implements ViewBinding {
  /**
   * Same object as the view passed to bind, typed as ScrollView because the layout's root is cast
   * to it at construction.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ConstraintLayout mAboutUs;

  @NonNull
  public final ConstraintLayout mAfterSales;

  @NonNull
  public final LinearLayout mFunLl;

  @NonNull
  public final AppCompatImageView mHead;

  @NonNull
  public final ConstraintLayout mHeadLl;

  @NonNull
  public final ConstraintLayout mHelp;

  @NonNull
  public final AppCompatTextView mName;

  @NonNull
  public final AppCompatTextView mPhone;

  @NonNull
  public final ConstraintLayout mProduct;

  /**
   * Bound as LinearLayout to match this layout, although FragmentMyBinding binds the same id as a
   * ConstraintLayout; each binding's field types must follow its own layout file.
   */
  @NonNull
  public final LinearLayout mProductSharing;

  @NonNull
  public final LinearLayout mRobotUpLoad;

  @NonNull
  public final AppCompatImageView mRobotUpLoadImage;

  @NonNull
  public final ConstraintLayout mSetting;

  @NonNull
  public final LinearLayout mSharedManagementlll;

  @NonNull
  public final LinearLayout mVoiceControl;

  @NonNull
  public final ConstraintLayout mWechatApplet;

  private FragmentMyNewBinding(@NonNull ScrollView rootView,
      @NonNull ConstraintLayout mAboutUs, @NonNull ConstraintLayout mAfterSales,
      @NonNull LinearLayout mFunLl, @NonNull AppCompatImageView mHead,
      @NonNull ConstraintLayout mHeadLl, @NonNull ConstraintLayout mHelp,
      @NonNull AppCompatTextView mName, @NonNull AppCompatTextView mPhone,
      @NonNull ConstraintLayout mProduct, @NonNull LinearLayout mProductSharing,
      @NonNull LinearLayout mRobotUpLoad, @NonNull AppCompatImageView mRobotUpLoadImage,
      @NonNull ConstraintLayout mSetting, @NonNull LinearLayout mSharedManagementlll,
      @NonNull LinearLayout mVoiceControl, @NonNull ConstraintLayout mWechatApplet) {
    this.rootView = rootView;
    this.mAboutUs = mAboutUs;
    this.mAfterSales = mAfterSales;
    this.mFunLl = mFunLl;
    this.mHead = mHead;
    this.mHeadLl = mHeadLl;
    this.mHelp = mHelp;
    this.mName = mName;
    this.mPhone = mPhone;
    this.mProduct = mProduct;
    this.mProductSharing = mProductSharing;
    this.mRobotUpLoad = mRobotUpLoad;
    this.mRobotUpLoadImage = mRobotUpLoadImage;
    this.mSetting = mSetting;
    this.mSharedManagementlll = mSharedManagementlll;
    this.mVoiceControl = mVoiceControl;
    this.mWechatApplet = mWechatApplet;
  }

  /**
   * The covariant return lets callers use the root as a ScrollView without casting; each call
   * returns the stored instance.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the caller decides where the root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the return value the layout root; with true, inflate would hand back parent and
    // bind would search the wrong tree.
    View root = inflater.inflate(R.layout.fragment_my_new, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent fails here, since parent is dereferenced.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyNewBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block
    // with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.mAboutUs;
      // findChildViewById searches the tree under rootView; the generic result takes the type of
      // this variable, so a view of a different class under this id throws ClassCastException
      // instead of breaking out.
      ConstraintLayout mAboutUs = ViewBindings.findChildViewById(rootView, id);
      if (mAboutUs == null) {
        break missingId;
      }

      id = R.id.mAfterSales;
      ConstraintLayout mAfterSales = ViewBindings.findChildViewById(rootView, id);
      if (mAfterSales == null) {
        break missingId;
      }

      id = R.id.mFunLl;
      LinearLayout mFunLl = ViewBindings.findChildViewById(rootView, id);
      if (mFunLl == null) {
        break missingId;
      }

      id = R.id.mHead;
      AppCompatImageView mHead = ViewBindings.findChildViewById(rootView, id);
      if (mHead == null) {
        break missingId;
      }

      id = R.id.mHeadLl;
      ConstraintLayout mHeadLl = ViewBindings.findChildViewById(rootView, id);
      if (mHeadLl == null) {
        break missingId;
      }

      id = R.id.mHelp;
      ConstraintLayout mHelp = ViewBindings.findChildViewById(rootView, id);
      if (mHelp == null) {
        break missingId;
      }

      id = R.id.mName;
      AppCompatTextView mName = ViewBindings.findChildViewById(rootView, id);
      if (mName == null) {
        break missingId;
      }

      id = R.id.mPhone;
      AppCompatTextView mPhone = ViewBindings.findChildViewById(rootView, id);
      if (mPhone == null) {
        break missingId;
      }

      id = R.id.mProduct;
      ConstraintLayout mProduct = ViewBindings.findChildViewById(rootView, id);
      if (mProduct == null) {
        break missingId;
      }

      id = R.id.mProductSharing;
      LinearLayout mProductSharing = ViewBindings.findChildViewById(rootView, id);
      if (mProductSharing == null) {
        break missingId;
      }

      id = R.id.mRobotUpLoad;
      LinearLayout mRobotUpLoad = ViewBindings.findChildViewById(rootView, id);
      if (mRobotUpLoad == null) {
        break missingId;
      }

      id = R.id.mRobotUpLoadImage;
      AppCompatImageView mRobotUpLoadImage = ViewBindings.findChildViewById(rootView, id);
      if (mRobotUpLoadImage == null) {
        break missingId;
      }

      id = R.id.mSetting;
      ConstraintLayout mSetting = ViewBindings.findChildViewById(rootView, id);
      if (mSetting == null) {
        break missingId;
      }

      id = R.id.mSharedManagementlll;
      LinearLayout mSharedManagementlll = ViewBindings.findChildViewById(rootView, id);
      if (mSharedManagementlll == null) {
        break missingId;
      }

      id = R.id.mVoiceControl;
      LinearLayout mVoiceControl = ViewBindings.findChildViewById(rootView, id);
      if (mVoiceControl == null) {
        break missingId;
      }

      id = R.id.mWechatApplet;
      ConstraintLayout mWechatApplet = ViewBindings.findChildViewById(rootView, id);
      if (mWechatApplet == null) {
        break missingId;
      }

      // The ScrollView cast runs only after all sixteen lookups pass, so a root of another class
      // is reported by ClassCastException only when every child id was found.
      return new FragmentMyNewBinding((ScrollView) rootView, mAboutUs, mAfterSales, mFunLl, mHead,
          mHeadLl, mHelp, mName, mPhone, mProduct, mProductSharing, mRobotUpLoad, mRobotUpLoadImage,
          mSetting, mSharedManagementlll, mVoiceControl, mWechatApplet);
    }
    // For example, if the ninth lookup, mProduct, returns null, the first eight views were found,
    // id equals R.id.mProduct, and the seven views after it are never searched; the message ends
    // with mProduct's package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
