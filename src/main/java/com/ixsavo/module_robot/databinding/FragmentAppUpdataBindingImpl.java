/*
 * Binds the app-update fragment layout. The constructor has mapBindings collect the root and
 * twelve id'd views into a 13-slot array, passes them to the FragmentAppUpdataBinding constructor,
 * tags the root and schedules a first rebind. The only state is one long of dirty flags guarded by
 * this object's lock: invalidateAll sets it, executeBindings clears it, and hasPendingBindings
 * reports whether it is non-zero. There are no variables or observed fields, so a rebind only
 * resets the flags.
 */
package com.ixsavo.module_robot.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixsavo.module_robot.R;

public class FragmentAppUpdataBindingImpl extends FragmentAppUpdataBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.mData, 1);
        sViewsWithIds.put(R.id.mMessageBodyHead, 2);
        sViewsWithIds.put(R.id.mRobotName, 3);
        sViewsWithIds.put(R.id.mCurrenVersion, 4);
        sViewsWithIds.put(R.id.mUpdataversion, 5);
        sViewsWithIds.put(R.id.title, 6);
        sViewsWithIds.put(R.id.mBody, 7);
        sViewsWithIds.put(R.id.appCompatImageView12, 8);
        sViewsWithIds.put(R.id.progress_horizontal, 9);
        sViewsWithIds.put(R.id.mUpdataTv, 10);
        sViewsWithIds.put(R.id.mEmpty, 11);
        sViewsWithIds.put(R.id.appCompatImageView10, 12);
    }

    public FragmentAppUpdataBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentAppUpdataBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the base constructor's parameter order, not slot order. For example,
        // appCompatImageView10 was put at 12 in sViewsWithIds, so it is read from bindings[12],
        // and the root refresh layout comes from bindings[0].
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (com.ixsavo.module_base.view.HorizontalWaveProgressView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            );
        // Clears the root view's tag before setRootTag stores this binding on the same view.
        this.mSmartRefreshLayout.setTag(null);
        setRootTag(root);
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns true for any id and stores nothing, because this class has no variable fields.
     */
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
