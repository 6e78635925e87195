/*
 * Holds typed references into the dialog_one_text layout: a LinearLayout root containing mView,
 * title, message, message1 and tips text views, and the no and yes buttons. Callers inflate the
 * layout through inflate or pass an existing tree to bind. bind resolves all seven children by id,
 * in alphabetical id order. It fails with a NullPointerException naming the first child it cannot
 * find.
 */
package com.ixsavo.module_base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixsavo.module_base.R;

public final class DialogOneTextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as plain View, so the lookup accepts any view type carrying this id.
   */
  @NonNull
  public final View mView;

  @NonNull
  public final AppCompatTextView message;

  @NonNull
  public final AppCompatTextView message1;

  /**
   * no and yes are Buttons, while the other text fields are AppCompatTextViews; bind's assignment
   * needs the found views to fit these types.
   */
  @NonNull
  public final Button no;

  @NonNull
  public final AppCompatTextView tips;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final Button yes;

  /**
   * Private; bind checks every argument for null before calling it.
   */
  private DialogOneTextBinding(@NonNull LinearLayout rootView, @NonNull View mView,
      @NonNull AppCompatTextView message, @NonNull AppCompatTextView message1, @NonNull Button no,
      @NonNull AppCompatTextView tips, @NonNull AppCompatTextView title, @NonNull Button yes) {
    this.rootView = rootView;
    this.mView = mView;
    this.message = message;
    this.message1 = message1;
    this.no = no;
    this.tips = tips;
    this.title = title;
    this.yes = yes;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogOneTextBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOneTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false takes layout params from it but still returns the layout's own
    // root.
    View root = inflater.inflate(R.layout.dialog_one_text, parent, false);
    // addView on a null parent fails, so attachToParent true needs a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOneTextBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so if one fails and breaks out, the throw below reports that
    // exact view.
    missingId: {
      id = R.id.mView;
      View mView = ViewBindings.findChildViewById(rootView, id);
      if (mView == null) {
        break missingId;
      }

      id = R.id.message;
      AppCompatTextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.message1;
      AppCompatTextView message1 = ViewBindings.findChildViewById(rootView, id);
      if (message1 == null) {
        break missingId;
      }

      // For example, if message and message1 are found but no is missing, id is R.id.no on exit,
      // and tips, title and yes are never looked up.
      id = R.id.no;
      Button no = ViewBindings.findChildViewById(rootView, id);
      if (no == null) {
        break missingId;
      }

      id = R.id.tips;
      AppCompatTextView tips = ViewBindings.findChildViewById(rootView, id);
      if (tips == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.yes;
      Button yes = ViewBindings.findChildViewById(rootView, id);
      if (yes == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed; the cast needs a LinearLayout root.
      return new DialogOneTextBinding((LinearLayout) rootView, mView, message, message1, no, tips,
          title, yes);
    }
    // getResourceName gives the readable name of the missing id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
