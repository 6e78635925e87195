/*
 * Concrete binding for fragment_device_updata. mapBindings fills a 7-slot array with the root
 * refresh layout at slot 0 and six id'd views, and the private constructor hands them to
 * FragmentDeviceUpdataBinding. Rebinding state is one dirty-flag long. It starts with every bit
 * set, the constructor narrows it to bit 0 through invalidateAll, and executeBindings clears it
 * without writing to any view.
 */
package com.ixsavo.module_robot.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixsavo.module_robot.R;

public class FragmentDeviceUpdataBindingImpl extends FragmentDeviceUpdataBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.mSwipeRecyclerView, 1);
        sViewsWithIds.put(R.id.mProgressBar, 2);
        sViewsWithIds.put(R.id.appCompatImageView12, 3);
        sViewsWithIds.put(R.id.mAllUpdata, 4);
        sViewsWithIds.put(R.id.mEmpty, 5);
        sViewsWithIds.put(R.id.appCompatImageView10, 6);
    }

    public FragmentDeviceUpdataBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentDeviceUpdataBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, so slots are read out of order.
        // For example, mProgressBar, registered as 2, comes from bindings[2] in fifth position.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.FrameLayout) bindings[2]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[0]
            , (com.yanzhenjie.recyclerview.SwipeRecyclerView) bindings[1]
            );
        this.mSmartRefreshLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is ever used. Holding the lock pairs this write with the read in
                // hasPendingBindings, which stays true until executeBindings clears the flags.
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
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
