/*
 * Binds the updata_app_item layout, a ConstraintLayout root with six text views and one image
 * view, to typed public fields. Both inflate overloads inflate the layout and finish in bind,
 * which can also wrap a root created elsewhere. bind resolves mBody, mCurrenVersion and
 * mMessageBodyHead, then takes mMessageItem from the root, then resolves mRobotName, mUpdataTv,
 * mUpdataversion and title. It throws on the first child id not found, naming it, so a returned
 * instance holds all eight views. The root is exposed both through getRoot and as mMessageItem.
 */
package com.ixsavo.module_robot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixsavo.module_robot.R;

public final class UpdataAppItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView mBody;

  @NonNull
  public final AppCompatTextView mCurrenVersion;

  @NonNull
  public final AppCompatImageView mMessageBodyHead;

  /**
   * Same object as rootView, set in bind by casting the root instead of searching for it.
   */
  @NonNull
  public final ConstraintLayout mMessageItem;

  @NonNull
  public final AppCompatTextView mRobotName;

  @NonNull
  public final AppCompatTextView mUpdataTv;

  @NonNull
  public final AppCompatTextView mUpdataversion;

  @NonNull
  public final AppCompatTextView title;

  /**
   * Private, so instances come only from bind once all seven child lookups have succeeded.
   */
  private UpdataAppItemBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatTextView mBody,
      @NonNull AppCompatTextView mCurrenVersion, @NonNull AppCompatImageView mMessageBodyHead,
      @NonNull ConstraintLayout mMessageItem, @NonNull AppCompatTextView mRobotName,
      @NonNull AppCompatTextView mUpdataTv, @NonNull AppCompatTextView mUpdataversion,
      @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.mBody = mBody;
    this.mCurrenVersion = mCurrenVersion;
    this.mMessageBodyHead = mMessageBodyHead;
    this.mMessageItem = mMessageItem;
    this.mRobotName = mRobotName;
    this.mUpdataTv = mUpdataTv;
    this.mUpdataversion = mUpdataversion;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UpdataAppItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UpdataAppItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent provides layout params without the view being attached. Attaching is a separate
    // step that runs only when requested and then needs a non-null parent.
    View root = inflater.inflate(R.layout.updata_app_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UpdataAppItemBinding bind(@NonNull View rootView) {
    // On the first missing child view, breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.mBody;
      // Each lookup searches only below the root, and the result is cast to the assigned type, so
      // a view of another class with this id raises a ClassCastException.
      AppCompatTextView mBody = ViewBindings.findChildViewById(rootView, id);
      if (mBody == null) {
        break missingId;
      }

      id = R.id.mCurrenVersion;
      AppCompatTextView mCurrenVersion = ViewBindings.findChildViewById(rootView, id);
      if (mCurrenVersion == null) {
        break missingId;
      }

      id = R.id.mMessageBodyHead;
      AppCompatImageView mMessageBodyHead = ViewBindings.findChildViewById(rootView, id);
      if (mMessageBodyHead == null) {
        break missingId;
      }

      // The child search never matches the root itself, so the root's id is bound by this cast.
      // The layout's top element must be a ConstraintLayout.
      ConstraintLayout mMessageItem = (ConstraintLayout) rootView;

      id = R.id.mRobotName;
      AppCompatTextView mRobotName = ViewBindings.findChildViewById(rootView, id);
      if (mRobotName == null) {
        break missingId;
      }

      id = R.id.mUpdataTv;
      AppCompatTextView mUpdataTv = ViewBindings.findChildViewById(rootView, id);
      if (mUpdataTv == null) {
        break missingId;
      }

      id = R.id.mUpdataversion;
      AppCompatTextView mUpdataversion = ViewBindings.findChildViewById(rootView, id);
      if (mUpdataversion == null) {
        break missingId;
      }

      // title is checked last. A layout missing both mUpdataTv and title therefore reports only
      // mUpdataTv.
      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new UpdataAppItemBinding((ConstraintLayout) rootView, mBody, mCurrenVersion,
          mMessageBodyHead, mMessageItem, mRobotName, mUpdataTv, mUpdataversion, title);
    }
    // Example: if mBody and mCurrenVersion exist but mMessageBodyHead does not, id holds
    // R.id.mMessageBodyHead. The message then ends with package:id/mMessageBodyHead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
