/*
 * Binds the fragment_feedback layout's views to typed fields, either after inflating the layout or
 * from a root the caller already inflated. Every route goes through bind, which looks up twelve
 * children by ID in a fixed order. It constructs the binding only when all of them are found, and
 * otherwise throws a NullPointerException with the missing view's resource name. The root
 * ConstraintLayout is exposed both through getRoot and through the ll field.
 */
package com.ixsavo.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixsavo.module_base.view.ActionBar;
import com.ixsavo.user.R;

public final class FragmentFeedbackBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView accout;

  @NonNull
  public final ConstraintLayout cons1;

  @NonNull
  public final EditText contact;

  @NonNull
  public final EditText content;

  @NonNull
  public final ConstraintLayout editTextLl;

  @NonNull
  public final LinearLayout linearLayout5;

  /**
   * Holds the root view itself rather than a child found by ID, so it is the same object getRoot
   * returns.
   */
  @NonNull
  public final ConstraintLayout ll;

  @NonNull
  public final ActionBar mActionBar;

  @NonNull
  public final AppCompatTextView okk;

  @NonNull
  public final EditText topic;

  @NonNull
  public final AppCompatTextView tv1;

  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  /**
   * Private, and called only from bind once every child reference is known to be non-null.
   */
  private FragmentFeedbackBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView accout, @NonNull ConstraintLayout cons1,
      @NonNull EditText contact, @NonNull EditText content,
      @NonNull ConstraintLayout editTextLl, @NonNull LinearLayout linearLayout5,
      @NonNull ConstraintLayout ll, @NonNull ActionBar mActionBar, @NonNull AppCompatTextView okk,
      @NonNull EditText topic, @NonNull AppCompatTextView tv1, @NonNull View view1,
      @NonNull View view2) {
    this.rootView = rootView;
    this.accout = accout;
    this.cons1 = cons1;
    this.contact = contact;
    this.content = content;
    this.editTextLl = editTextLl;
    this.linearLayout5 = linearLayout5;
    this.ll = ll;
    this.mActionBar = mActionBar;
    this.okk = okk;
    this.topic = topic;
    this.tv1 = tv1;
    this.view1 = view1;
    this.view2 = view2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent, because the layout is inflated unattached and
   * then added with parent.addView.
   */
  @NonNull
  public static FragmentFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the call return the layout root rather than parent,
    // which is what bind expects.
    View root = inflater.inflate(R.layout.fragment_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFeedbackBinding bind(@NonNull View rootView) {
    // On the first missing view, leaves the block with its ID in id.
    int id;
    // id is written before each lookup so the break carries it to the throw. For example, if
    // accout and cons1 are found but contact is not, the message names contact.
    missingId: {
      id = R.id.accout;
      AppCompatTextView accout = ViewBindings.findChildViewById(rootView, id);
      if (accout == null) {
        break missingId;
      }

      id = R.id.cons1;
      ConstraintLayout cons1 = ViewBindings.findChildViewById(rootView, id);
      if (cons1 == null) {
        break missingId;
      }

      id = R.id.contact;
      EditText contact = ViewBindings.findChildViewById(rootView, id);
      if (contact == null) {
        break missingId;
      }

      id = R.id.content;
      EditText content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.editTextLl;
      ConstraintLayout editTextLl = ViewBindings.findChildViewById(rootView, id);
      if (editTextLl == null) {
        break missingId;
      }

      id = R.id.linearLayout5;
      LinearLayout linearLayout5 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout5 == null) {
        break missingId;
      }

      // ll is taken from the root by a cast, not a lookup, and the cast sits between lookups. A
      // root that is not a ConstraintLayout throws ClassCastException here only if the six lookups
      // above succeeded; otherwise the missing-view exception comes first.
      ConstraintLayout ll = (ConstraintLayout) rootView;

      id = R.id.mActionBar;
      ActionBar mActionBar = ViewBindings.findChildViewById(rootView, id);
      if (mActionBar == null) {
        break missingId;
      }

      id = R.id.okk;
      AppCompatTextView okk = ViewBindings.findChildViewById(rootView, id);
      if (okk == null) {
        break missingId;
      }

      id = R.id.topic;
      EditText topic = ViewBindings.findChildViewById(rootView, id);
      if (topic == null) {
        break missingId;
      }

      id = R.id.tv1;
      AppCompatTextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      // The root is cast again for the constructor, so ll and rootView end up as the same object.
      return new FragmentFeedbackBinding((ConstraintLayout) rootView, accout, cons1, contact, content,
          editTextLl, linearLayout5, ll, mActionBar, okk, topic, tv1, view1, view2);
    }
    // getResourceName yields a name such as package:id/topic. Only the first missing view in check
    // order is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
