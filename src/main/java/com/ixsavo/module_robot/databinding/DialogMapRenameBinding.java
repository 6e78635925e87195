/*
 * Binds the dialog_map_rename layout, a LinearLayout root holding an EditText and three text
 * views, to typed final fields. inflate inflates the layout and passes its root to bind. bind
 * looks up the four child IDs in order and either builds the binding or throws, naming the first
 * ID it could not find.
 */
package com.ixsavo.module_robot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixsavo.module_robot.R;

public final class DialogMapRenameBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the given view to LinearLayout, so a different root type fails
   * with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText mName;

  @NonNull
  public final AppCompatTextView mNo;

  @NonNull
  public final AppCompatTextView mOk;

  @NonNull
  public final AppCompatTextView mTpis;

  /**
   * Private, so callers get instances only through bind, which rejects any missing view first.
   */
  private DialogMapRenameBinding(@NonNull LinearLayout rootView, @NonNull EditText mName,
      @NonNull AppCompatTextView mNo, @NonNull AppCompatTextView mOk,
      @NonNull AppCompatTextView mTpis) {
    this.rootView = rootView;
    this.mName = mName;
    this.mNo = mNo;
    this.mOk = mOk;
    this.mTpis = mTpis;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMapRenameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMapRenameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false returns the layout root itself for bind, while a
    // non-null parent still supplies layout params. Attaching happens only afterwards, and then
    // parent must be non-null.
    View root = inflater.inflate(R.layout.dialog_map_rename, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMapRenameBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so after a break it names the view that was null. With mName
    // found and mNo missing, the exception reports mNo's resource name.
    missingId: {
      id = R.id.mName;
      EditText mName = ViewBindings.findChildViewById(rootView, id);
      if (mName == null) {
        break missingId;
      }

      id = R.id.mNo;
      AppCompatTextView mNo = ViewBindings.findChildViewById(rootView, id);
      if (mNo == null) {
        break missingId;
      }

      id = R.id.mOk;
      AppCompatTextView mOk = ViewBindings.findChildViewById(rootView, id);
      if (mOk == null) {
        break missingId;
      }

      id = R.id.mTpis;
      AppCompatTextView mTpis = ViewBindings.findChildViewById(rootView, id);
      if (mTpis == null) {
        break missingId;
      }

      return new DialogMapRenameBinding((LinearLayout) rootView, mName, mNo, mOk, mTpis);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
