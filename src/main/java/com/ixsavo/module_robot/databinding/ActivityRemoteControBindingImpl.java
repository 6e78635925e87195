/*
 * Concrete binding for activity_remote_contro. A static table assigns each of fourteen view ids a
 * slot from 1 to 14, mapBindings fills a fifteen-slot array from the inflated tree, and the
 * private constructor casts each slot to its view type and passes it to the abstract binding. Slot
 * 0 is the root LinearLayout, which becomes mBody. The layout has no variables or observed fields,
 * so the dirty flags only record that the initial binding pass is pending.
 */
package com.ixsavo.module_robot.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixsavo.module_robot.R;

public class ActivityRemoteControBindingImpl extends ActivityRemoteControBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // These slot numbers differ from the alphabetical parameter order, and the constructor
        // below reorders them; for example, R.id.appCompatImageView12 maps to 13, so bindings[13]
        // is the first view passed to the super constructor.
        sViewsWithIds.put(R.id.mActionBar, 1);
        sViewsWithIds.put(R.id.mData, 2);
        sViewsWithIds.put(R.id.controlBg, 3);
        sViewsWithIds.put(R.id.up, 4);
        sViewsWithIds.put(R.id.down, 5);
        sViewsWithIds.put(R.id.left, 6);
        sViewsWithIds.put(R.id.right, 7);
        sViewsWithIds.put(R.id.bottonLL, 8);
        sViewsWithIds.put(R.id.mRechargeIv, 9);
        sViewsWithIds.put(R.id.mRecharge, 10);
        sViewsWithIds.put(R.id.mStartClean, 11);
        sViewsWithIds.put(R.id.mNotEmptyData, 12);
        sViewsWithIds.put(R.id.appCompatImageView12, 13);
        sViewsWithIds.put(R.id.reset, 14);
    }

    public ActivityRemoteControBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 15 is slot 0 plus the fourteen id slots, so adding an id to the table means raising
        // this count too.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityRemoteControBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the real view type at that slot, or construction fails with
        // ClassCastException; for example, slot 10 is cast to AppCompatTextView and becomes
        // mRecharge.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (com.ixsavo.module_base.view.ActionBar) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            );
        // mBody has no entry in sViewsWithIds, so it fills slot 0 as the root; its tag is cleared
        // here, and setRootTag then records this binding on the root view.
        this.mBody.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value makes hasPendingBindings report true until executeBindings
                // clears it.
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
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Starts with every bit set, then the constructor's invalidateAll sets it to 1, because field
     * initialisers run before the constructor body.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
