/*
 * Binds the bottom_message_details layout, a ConstraintLayout root, to typed fields for its
 * empty-state views, message text, a SwipeRecyclerView and a MagicIndicator. inflate builds the
 * view tree and passes it to bind, which looks up each child by id and either builds the binding
 * or throws an exception naming the first id it could not find. The root also serves as bottomCon,
 * so getRoot() and bottomCon return the same object.
 */
package com.ixsavo.module_robot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yanzhenjie.recyclerview.SwipeRecyclerView;
import com.ixsavo.module_robot.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class BottomMessageDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same object as rootView rather than a separate child; bind fills it by casting the root.
   */
  @NonNull
  public final ConstraintLayout bottomCon;

  @NonNull
  public final LinearLayout constraintLayout7;

  @NonNull
  public final LinearLayout mEmpty;

  @NonNull
  public final AppCompatTextView mEmptyTv;

  @NonNull
  public final AppCompatTextView mMessageTv1;

  @NonNull
  public final SwipeRecyclerView mRecyclerView;

  @NonNull
  public final MagicIndicator magicIndicator1;

  @NonNull
  public final AppCompatTextView view;

  private BottomMessageDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bottomCon, @NonNull LinearLayout constraintLayout7,
      @NonNull LinearLayout mEmpty, @NonNull AppCompatTextView mEmptyTv,
      @NonNull AppCompatTextView mMessageTv1, @NonNull SwipeRecyclerView mRecyclerView,
      @NonNull MagicIndicator magicIndicator1, @NonNull AppCompatTextView view) {
    this.rootView = rootView;
    this.bottomCon = bottomCon;
    this.constraintLayout7 = constraintLayout7;
    this.mEmpty = mEmpty;
    this.mEmptyTv = mEmptyTv;
    this.mMessageTv1 = mMessageTv1;
    this.mRecyclerView = mRecyclerView;
    this.magicIndicator1 = magicIndicator1;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the new root receives no layout parameters from a container and is
   * left unattached.
   */
  @NonNull
  public static BottomMessageDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing the parent with attachToRoot false lets it shape layout parameters; attaching happens
   * through addView, so attachToParent true with a null parent fails there.
   */
  @NonNull
  public static BottomMessageDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bottom_message_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomMessageDetailsBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to report its resource name.
    int id;
    missingId: {
      // The root itself stands in for bottomCon, so this field gets no lookup or null check, and a
      // root of another type fails here with ClassCastException before any child is searched.
      ConstraintLayout bottomCon = (ConstraintLayout) rootView;

      // Checks run in this order; if mEmpty and view are both absent, the block exits at mEmpty
      // and only that id reaches the message.
      id = R.id.constraintLayout7;
      LinearLayout constraintLayout7 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout7 == null) {
        break missingId;
      }

      id = R.id.mEmpty;
      LinearLayout mEmpty = ViewBindings.findChildViewById(rootView, id);
      if (mEmpty == null) {
        break missingId;
      }

      id = R.id.mEmptyTv;
      AppCompatTextView mEmptyTv = ViewBindings.findChildViewById(rootView, id);
      if (mEmptyTv == null) {
        break missingId;
      }

      id = R.id.mMessageTv1;
      AppCompatTextView mMessageTv1 = ViewBindings.findChildViewById(rootView, id);
      if (mMessageTv1 == null) {
        break missingId;
      }

      id = R.id.mRecyclerView;
      SwipeRecyclerView mRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerView == null) {
        break missingId;
      }

      id = R.id.magic_indicator1;
      MagicIndicator magicIndicator1 = ViewBindings.findChildViewById(rootView, id);
      if (magicIndicator1 == null) {
        break missingId;
      }

      id = R.id.view;
      AppCompatTextView view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded; the root is cast again for the rootView
      // field.
      return new BottomMessageDetailsBinding((ConstraintLayout) rootView, bottomCon,
          constraintLayout7, mEmpty, mEmptyTv, mMessageTv1, mRecyclerView, magicIndicator1, view);
    }
    // id is the one whose lookup returned null, and its resource name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
