/*
 * Wraps the fragment_code layout, whose root is a ConstraintLayout, and holds eight required
 * descendants, among them a VerificationCodeInput from the base module. Callers get an instance
 * from either inflate overload or from bind on an existing tree. All three paths run the same
 * lookups in bind, so a layout that drops or renames an id fails at bind time rather than later
 * when a field is used.
 */
package com.ixsavo.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixsavo.module_base.view.VerificationCodeInput;
import com.ixsavo.user.R;

public final class FragmentCodeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout buttonBack;

  @NonNull
  public final LinearLayout codeLl;

  @NonNull
  public final TextView codeTitle;

  @NonNull
  public final VerificationCodeInput inputCode;

  @NonNull
  public final ImageView logoBg;

  @NonNull
  public final Button mNext;

  @NonNull
  public final TextView sendCode;

  @NonNull
  public final TextView tips;

  private FragmentCodeBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout buttonBack,
      @NonNull LinearLayout codeLl, @NonNull TextView codeTitle,
      @NonNull VerificationCodeInput inputCode, @NonNull ImageView logoBg, @NonNull Button mNext,
      @NonNull TextView sendCode, @NonNull TextView tips) {
    this.rootView = rootView;
    this.buttonBack = buttonBack;
    this.codeLl = codeLl;
    this.codeTitle = codeTitle;
    this.inputCode = inputCode;
    this.logoBg = logoBg;
    this.mNext = mNext;
    this.sendCode = sendCode;
    this.tips = tips;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent with no attach, so the root carries no container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated detached and is added below only when asked. parent must be
    // non-null if attachToParent is true, or addView on it throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCodeBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id so the error can name it.
    int id;
    missingId: {
      // Id styles are mixed: button_back is stored as buttonBack, while codeLl and sendCode match
      // their ids as written. Each lookup must name the id exactly as the layout declares it.
      id = R.id.button_back;
      FrameLayout buttonBack = ViewBindings.findChildViewById(rootView, id);
      if (buttonBack == null) {
        break missingId;
      }

      id = R.id.codeLl;
      LinearLayout codeLl = ViewBindings.findChildViewById(rootView, id);
      if (codeLl == null) {
        break missingId;
      }

      id = R.id.codeTitle;
      TextView codeTitle = ViewBindings.findChildViewById(rootView, id);
      if (codeTitle == null) {
        break missingId;
      }

      id = R.id.inputCode;
      // findChildViewById is generic over its result type. A view with this id but of another
      // class is not caught by the null check; it fails with ClassCastException on assignment.
      VerificationCodeInput inputCode = ViewBindings.findChildViewById(rootView, id);
      if (inputCode == null) {
        break missingId;
      }

      id = R.id.logoBg;
      ImageView logoBg = ViewBindings.findChildViewById(rootView, id);
      if (logoBg == null) {
        break missingId;
      }

      id = R.id.mNext;
      Button mNext = ViewBindings.findChildViewById(rootView, id);
      if (mNext == null) {
        break missingId;
      }

      id = R.id.sendCode;
      TextView sendCode = ViewBindings.findChildViewById(rootView, id);
      if (sendCode == null) {
        break missingId;
      }

      id = R.id.tips;
      TextView tips = ViewBindings.findChildViewById(rootView, id);
      if (tips == null) {
        break missingId;
      }

      // Every field is non-null once the constructor runs, because each lookup above has already
      // been checked.
      return new FragmentCodeBinding((ConstraintLayout) rootView, buttonBack, codeLl, codeTitle,
          inputCode, logoBg, mNext, sendCode, tips);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
