/*
 * Concrete binding for activity_consumables with no variables and no observed fields. mapBindings
 * fills four slots: the root in slot 0 and the ids in sViewsWithIds in slots 1 to 3. The private
 * constructor casts them into the parent's fields, tags the root with this binding and marks a
 * rebind pending. mDirtyFlags is the only state; executeBindings just clears it.
 */
package com.ixsavo.module_robot.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixsavo.module_robot.R;

public class ActivityConsumablesBindingImpl extends ActivityConsumablesBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // For example, mRecyclerView maps to slot 3, so the constructor reads it from bindings[3].
        sViewsWithIds.put(R.id.mActionBar, 1);
        sViewsWithIds.put(R.id.mSmartRefreshLayout, 2);
        sViewsWithIds.put(R.id.mRecyclerView, 3);
    }

    public ActivityConsumablesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots are the three mapped ids plus the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityConsumablesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (com.ixsavo.module_base.view.ActionBar) bindings[1]
            , (com.yanzhenjie.recyclerview.SwipeRecyclerView) bindings[3]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[2]
            );
        // The root's tag is cleared before setRootTag records this binding on the root.
        this.head.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 makes hasPendingBindings return true until executeBindings sets the flag
                // back to 0.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No bound expressions exist, so resetting the flag completes the rebind.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
