/*
 * Turns the after-sales screen layout into typed view references. Either inflate method expands
 * the layout and then passes it to bind, which looks up each required child by ID and returns one
 * object that holds them all. The nested empty-state layout gets its own LayoutEmptyBinding. If
 * any lookup fails, the method throws a NullPointerException naming the missing ID, so a caller
 * never receives a partly filled object.
 */
package com.ixsavo.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;
import com.ixsavo.module_base.databinding.LayoutEmptyBinding;
import com.ixsavo.module_base.view.ActionBar;
import com.ixsavo.user.R;

public final class ActivityAfterSalesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the same view as rootView, because bind casts the root itself rather than searching
   * for a child.
   */
  @NonNull
  public final ConstraintLayout ll;

  @NonNull
  public final ActionBar mActionBar;

  @NonNull
  public final LayoutEmptyBinding mEmpty;

  @NonNull
  public final AppCompatTextView mGoOnlie;

  @NonNull
  public final AppCompatTextView mInfo;

  @NonNull
  public final SwipeRecyclerView mRecyclerView;

  @NonNull
  public final SmartRefreshLayout mSmartRefreshLayout;

  private ActivityAfterSalesBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout ll, @NonNull ActionBar mActionBar, @NonNull LayoutEmptyBinding mEmpty,
      @NonNull AppCompatTextView mGoOnlie, @NonNull AppCompatTextView mInfo,
      @NonNull SwipeRecyclerView mRecyclerView, @NonNull SmartRefreshLayout mSmartRefreshLayout) {
    this.rootView = rootView;
    this.ll = ll;
    this.mActionBar = mActionBar;
    this.mEmpty = mEmpty;
    this.mGoOnlie = mGoOnlie;
    this.mInfo = mInfo;
    this.mRecyclerView = mRecyclerView;
    this.mSmartRefreshLayout = mSmartRefreshLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAfterSalesBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout parameters from a container and is left detached for
    // the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAfterSalesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached so bind always receives the layout's own root; the parent is
    // still passed so its layout parameters apply, and attachToParent then requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_after_sales, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAfterSalesBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks out of this labeled block with id still set to the view it was
    // looking for, so if mInfo is absent, the error names mInfo.
    missingId: {
      ConstraintLayout ll = (ConstraintLayout) rootView;

      id = R.id.mActionBar;
      ActionBar mActionBar = ViewBindings.findChildViewById(rootView, id);
      if (mActionBar == null) {
        break missingId;
      }

      id = R.id.mEmpty;
      View mEmpty = ViewBindings.findChildViewById(rootView, id);
      if (mEmpty == null) {
        break missingId;
      }
      // This only wraps the found view; LayoutEmptyBinding.bind does its own lookups and can throw
      // on its own.
      LayoutEmptyBinding binding_mEmpty = LayoutEmptyBinding.bind(mEmpty);

      id = R.id.mGoOnlie;
      AppCompatTextView mGoOnlie = ViewBindings.findChildViewById(rootView, id);
      if (mGoOnlie == null) {
        break missingId;
      }

      id = R.id.mInfo;
      AppCompatTextView mInfo = ViewBindings.findChildViewById(rootView, id);
      if (mInfo == null) {
        break missingId;
      }

      id = R.id.mRecyclerView;
      SwipeRecyclerView mRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerView == null) {
        break missingId;
      }

      id = R.id.mSmartRefreshLayout;
      SmartRefreshLayout mSmartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (mSmartRefreshLayout == null) {
        break missingId;
      }

      return new ActivityAfterSalesBinding((ConstraintLayout) rootView, ll, mActionBar,
          binding_mEmpty, mGoOnlie, mInfo, mRecyclerView, mSmartRefreshLayout);
    }
    // Converts the number into a readable resource name, so the error names the missing view
    // rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
