/*
 * Binds an inflated fragment_my_setting layout, whose root is a LinearLayout, to seventeen public
 * final fields: the root itself as ll, plus sixteen children found by id. inflate builds the tree
 * and passes the root to bind. bind casts the root first, then resolves each child in order, and
 * calls the private constructor only when every lookup succeeds. The first child that cannot be
 * found ends binding with a NullPointerException naming its id. A root that is not a LinearLayout
 * throws ClassCastException before any child is searched.
 */
package com.ixsavo.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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

public final class FragmentMySettingBinding implements ViewBinding {
  /**
   * Same object as ll; kept private and reached through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Not a child view: bind assigns the root itself here, so ll == getRoot() holds for every
   * instance.
   */
  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final RelativeLayout mAccount;

  @NonNull
  public final AppCompatTextView mAccountTv;

  /**
   * Typed with the ActionBar class from module_base, so the view under mActionBar in the layout
   * must be that class or a subclass, or binding throws ClassCastException.
   */
  @NonNull
  public final ActionBar mActionBar;

  @NonNull
  public final RelativeLayout mChangePwd;

  @NonNull
  public final RelativeLayout mEmail;

  @NonNull
  public final ImageView mEmailIvArrow;

  @NonNull
  public final AppCompatTextView mEmailTv;

  /**
   * Under this layout mHead is a RelativeLayout, while FragmentMyBinding and FragmentMyNewBinding
   * bind the same id as an AppCompatImageView; code sharing the id across screens cannot assume
   * one class.
   */
  @NonNull
  public final RelativeLayout mHead;

  @NonNull
  public final AppCompatImageView mHeadIv;

  @NonNull
  public final RelativeLayout mOtherLogin;

  @NonNull
  public final AppCompatTextView mOtherLoginTv;

  @NonNull
  public final RelativeLayout mPhone;

  @NonNull
  public final ImageView mPhoneIvArrow;

  @NonNull
  public final AppCompatTextView mPhoneTv;

  @NonNull
  public final RelativeLayout mUserName;

  @NonNull
  public final AppCompatTextView mUserNameTv;

  private FragmentMySettingBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout ll,
      @NonNull RelativeLayout mAccount, @NonNull AppCompatTextView mAccountTv,
      @NonNull ActionBar mActionBar, @NonNull RelativeLayout mChangePwd,
      @NonNull RelativeLayout mEmail, @NonNull ImageView mEmailIvArrow,
      @NonNull AppCompatTextView mEmailTv, @NonNull RelativeLayout mHead,
      @NonNull AppCompatImageView mHeadIv, @NonNull RelativeLayout mOtherLogin,
      @NonNull AppCompatTextView mOtherLoginTv, @NonNull RelativeLayout mPhone,
      @NonNull ImageView mPhoneIvArrow, @NonNull AppCompatTextView mPhoneTv,
      @NonNull RelativeLayout mUserName, @NonNull AppCompatTextView mUserNameTv) {
    this.rootView = rootView;
    this.ll = ll;
    this.mAccount = mAccount;
    this.mAccountTv = mAccountTv;
    this.mActionBar = mActionBar;
    this.mChangePwd = mChangePwd;
    this.mEmail = mEmail;
    this.mEmailIvArrow = mEmailIvArrow;
    this.mEmailTv = mEmailTv;
    this.mHead = mHead;
    this.mHeadIv = mHeadIv;
    this.mOtherLogin = mOtherLogin;
    this.mOtherLoginTv = mOtherLoginTv;
    this.mPhone = mPhone;
    this.mPhoneIvArrow = mPhoneIvArrow;
    this.mPhoneTv = mPhoneTv;
    this.mUserName = mUserName;
    this.mUserNameTv = mUserNameTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMySettingBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, leaving the root detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given only for layout params; attaching is done by hand below, so inflate's return
    // value stays the layout root that bind expects.
    View root = inflater.inflate(R.layout.fragment_my_setting, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMySettingBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block
    // with its id kept for the error message.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root of the wrong class fails here with
      // ClassCastException even if all child ids are present.
      LinearLayout ll = (LinearLayout) rootView;

      id = R.id.mAccount;
      // Only descendants of rootView are searched; a view with this id elsewhere in the window is
      // not found.
      RelativeLayout mAccount = ViewBindings.findChildViewById(rootView, id);
      if (mAccount == null) {
        break missingId;
      }

      id = R.id.mAccountTv;
      AppCompatTextView mAccountTv = ViewBindings.findChildViewById(rootView, id);
      if (mAccountTv == null) {
        break missingId;
      }

      id = R.id.mActionBar;
      ActionBar mActionBar = ViewBindings.findChildViewById(rootView, id);
      if (mActionBar == null) {
        break missingId;
      }

      id = R.id.mChangePwd;
      RelativeLayout mChangePwd = ViewBindings.findChildViewById(rootView, id);
      if (mChangePwd == null) {
        break missingId;
      }

      id = R.id.mEmail;
      RelativeLayout mEmail = ViewBindings.findChildViewById(rootView, id);
      if (mEmail == null) {
        break missingId;
      }

      id = R.id.mEmailIvArrow;
      ImageView mEmailIvArrow = ViewBindings.findChildViewById(rootView, id);
      if (mEmailIvArrow == null) {
        break missingId;
      }

      id = R.id.mEmailTv;
      AppCompatTextView mEmailTv = ViewBindings.findChildViewById(rootView, id);
      if (mEmailTv == null) {
        break missingId;
      }

      id = R.id.mHead;
      RelativeLayout mHead = ViewBindings.findChildViewById(rootView, id);
      if (mHead == null) {
        break missingId;
      }

      id = R.id.mHeadIv;
      AppCompatImageView mHeadIv = ViewBindings.findChildViewById(rootView, id);
      if (mHeadIv == null) {
        break missingId;
      }

      id = R.id.mOtherLogin;
      RelativeLayout mOtherLogin = ViewBindings.findChildViewById(rootView, id);
      if (mOtherLogin == null) {
        break missingId;
      }

      id = R.id.mOtherLoginTv;
      AppCompatTextView mOtherLoginTv = ViewBindings.findChildViewById(rootView, id);
      if (mOtherLoginTv == null) {
        break missingId;
      }

      id = R.id.mPhone;
      RelativeLayout mPhone = ViewBindings.findChildViewById(rootView, id);
      if (mPhone == null) {
        break missingId;
      }

      id = R.id.mPhoneIvArrow;
      ImageView mPhoneIvArrow = ViewBindings.findChildViewById(rootView, id);
      if (mPhoneIvArrow == null) {
        break missingId;
      }

      id = R.id.mPhoneTv;
      AppCompatTextView mPhoneTv = ViewBindings.findChildViewById(rootView, id);
      if (mPhoneTv == null) {
        break missingId;
      }

      id = R.id.mUserName;
      RelativeLayout mUserName = ViewBindings.findChildViewById(rootView, id);
      if (mUserName == null) {
        break missingId;
      }

      id = R.id.mUserNameTv;
      AppCompatTextView mUserNameTv = ViewBindings.findChildViewById(rootView, id);
      if (mUserNameTv == null) {
        break missingId;
      }

      // Reached after all sixteen lookups; rootView is cast a second time for the constructor's
      // root argument and is passed again as ll.
      return new FragmentMySettingBinding((LinearLayout) rootView, ll, mAccount, mAccountTv,
          mActionBar, mChangePwd, mEmail, mEmailIvArrow, mEmailTv, mHead, mHeadIv, mOtherLogin,
          mOtherLoginTv, mPhone, mPhoneIvArrow, mPhoneTv, mUserName, mUserNameTv);
    }
    // id names the lookup that failed: if mAccount through mEmailTv are found but mHead is null,
    // id is R.id.mHead and the lookups from mHeadIv onward are skipped.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
