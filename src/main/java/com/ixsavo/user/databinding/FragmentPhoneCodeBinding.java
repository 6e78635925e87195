/*
 * Gives typed access to the fifteen child views of the fragment_phone_code layout. Either inflate
 * overload creates the view tree from that resource and passes its root to bind. bind looks up
 * each child by id in declaration order and stops at the first one that is absent. It reports that
 * view by name in a NullPointerException instead of returning a partly filled binding. On success
 * every field is non-null and refers into the same tree that getRoot returns.
 */
package com.ixsavo.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixsavo.user.R;

public final class FragmentPhoneCodeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView appCompatTextView;

  @NonNull
  public final FrameLayout back;

  @NonNull
  public final AppCompatImageView headLog;

  @NonNull
  public final LinearLayout linearLayout3;

  @NonNull
  public final LinearLayout linearLayout4;

  @NonNull
  public final AppCompatImageView mClear;

  /**
   * A Button in this layout, unlike the same-named TextView in the register binding, so code that
   * handles both screens must not assume one type.
   */
  @NonNull
  public final Button mNext;

  @NonNull
  public final EditText mPhone;

  @NonNull
  public final AppCompatImageView mPwdClear;

  @NonNull
  public final EditText mSmsCode;

  @NonNull
  public final AppCompatTextView selectEmail;

  @NonNull
  public final View selectEmailLine;

  @NonNull
  public final AppCompatTextView selectPhone;

  @NonNull
  public final View selectPhoneLine;

  @NonNull
  public final AppCompatTextView sendCode;

  private FragmentPhoneCodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView appCompatTextView, @NonNull FrameLayout back,
      @NonNull AppCompatImageView headLog, @NonNull LinearLayout linearLayout3,
      @NonNull LinearLayout linearLayout4, @NonNull AppCompatImageView mClear, @NonNull Button mNext,
      @NonNull EditText mPhone, @NonNull AppCompatImageView mPwdClear, @NonNull EditText mSmsCode,
      @NonNull AppCompatTextView selectEmail, @NonNull View selectEmailLine,
      @NonNull AppCompatTextView selectPhone, @NonNull View selectPhoneLine,
      @NonNull AppCompatTextView sendCode) {
    this.rootView = rootView;
    this.appCompatTextView = appCompatTextView;
    this.back = back;
    this.headLog = headLog;
    this.linearLayout3 = linearLayout3;
    this.linearLayout4 = linearLayout4;
    this.mClear = mClear;
    this.mNext = mNext;
    this.mPhone = mPhone;
    this.mPwdClear = mPwdClear;
    this.mSmsCode = mSmsCode;
    this.selectEmail = selectEmail;
    this.selectEmailLine = selectEmailLine;
    this.selectPhone = selectPhone;
    this.selectPhoneLine = selectPhoneLine;
    this.sendCode = sendCode;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPhoneCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument overload with no parent and no attach, so the root gets
    // no container-based layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPhoneCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach; attaching, when asked for, is done by addView. In
    // that case parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_phone_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPhoneCodeBinding bind(@NonNull View rootView) {
    // Every break below comes right after id is set, so id is definitely assigned when the
    // exception message is built and always names the view that failed.
    int id;
    missingId: {
      id = R.id.appCompatTextView;
      AppCompatTextView appCompatTextView = ViewBindings.findChildViewById(rootView, id);
      if (appCompatTextView == null) {
        break missingId;
      }

      id = R.id.back;
      FrameLayout back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      // The field names drop the underscores of their ids, so head_log becomes headLog; renaming
      // an id in the layout changes the R.id constant used here as well as the field.
      id = R.id.head_log;
      AppCompatImageView headLog = ViewBindings.findChildViewById(rootView, id);
      if (headLog == null) {
        break missingId;
      }

      id = R.id.linearLayout3;
      LinearLayout linearLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout3 == null) {
        break missingId;
      }

      id = R.id.linearLayout4;
      LinearLayout linearLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout4 == null) {
        break missingId;
      }

      id = R.id.mClear;
      AppCompatImageView mClear = ViewBindings.findChildViewById(rootView, id);
      if (mClear == null) {
        break missingId;
      }

      id = R.id.mNext;
      // The views are typed only by what the layout declares. If the layout's element type no
      // longer matches, the assignment fails with ClassCastException rather than the missing-view
      // exception.
      Button mNext = ViewBindings.findChildViewById(rootView, id);
      if (mNext == null) {
        break missingId;
      }

      id = R.id.mPhone;
      EditText mPhone = ViewBindings.findChildViewById(rootView, id);
      if (mPhone == null) {
        break missingId;
      }

      id = R.id.mPwdClear;
      AppCompatImageView mPwdClear = ViewBindings.findChildViewById(rootView, id);
      if (mPwdClear == null) {
        break missingId;
      }

      id = R.id.mSmsCode;
      EditText mSmsCode = ViewBindings.findChildViewById(rootView, id);
      if (mSmsCode == null) {
        break missingId;
      }

      id = R.id.select_email;
      AppCompatTextView selectEmail = ViewBindings.findChildViewById(rootView, id);
      if (selectEmail == null) {
        break missingId;
      }

      id = R.id.select_email_line;
      View selectEmailLine = ViewBindings.findChildViewById(rootView, id);
      if (selectEmailLine == null) {
        break missingId;
      }

      id = R.id.select_phone;
      AppCompatTextView selectPhone = ViewBindings.findChildViewById(rootView, id);
      if (selectPhone == null) {
        break missingId;
      }

      id = R.id.select_phone_line;
      View selectPhoneLine = ViewBindings.findChildViewById(rootView, id);
      if (selectPhoneLine == null) {
        break missingId;
      }

      id = R.id.send_code;
      AppCompatTextView sendCode = ViewBindings.findChildViewById(rootView, id);
      if (sendCode == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, after all fifteen lookups, so a wrong root
      // type shows up as ClassCastException only once every child has been found.
      return new FragmentPhoneCodeBinding((ConstraintLayout) rootView, appCompatTextView, back,
          headLog, linearLayout3, linearLayout4, mClear, mNext, mPhone, mPwdClear, mSmsCode,
          selectEmail, selectEmailLine, selectPhone, selectPhoneLine, sendCode);
    }
    // Builds a message such as one ending in ":id/send_code" when that is the first view not
    // found; lookups stop there, so later absent views are not reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
