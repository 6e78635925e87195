/*
 * Concrete binding for include_recyclerview that maps two views and tracks rebind state with a
 * single dirty-flag word. The constructor maps views by tag and id, then calls invalidateAll so
 * the first rebind runs. No variables or observed fields exist, so executeBindings only clears the
 * flags.
 */
package com.ixsavo.module_robot.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.yanzhenjie.recyclerview.SwipeRecyclerView;
import com.ixsavo.module_robot.R;

public class IncludeRecyclerviewBindingImpl extends IncludeRecyclerviewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 1 holds recyclerView; slot 0 is the root, which the constructor casts to
        // SwipeRefreshLayout, and mapBindings is told there are 2 slots.
        sViewsWithIds.put(R.id.recyclerView, 1);
    }

    public IncludeRecyclerviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private IncludeRecyclerviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] root, Object[] bindings) {
        super(bindingComponent, root[0], 0
            , (SwipeRecyclerView) bindings[1]
            , (SwipeRefreshLayout) bindings[0]
            );
        // Clears swipeRefresh's view tag after mapBindings has used it, leaving the tag free once
        // binding is set up.
        this.swipeRefresh.setTag(null);
        setRootTag(root);
        // The field initializer setting mDirtyFlags to all ones runs after super returns, then
        // this overwrites it with 0x1 and schedules a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the same lock that invalidateAll and executeBindings use to write the
            // flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any variable id without storing anything and reports it as set.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 no fields are observed, so no change ever asks for a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
