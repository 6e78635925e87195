/*
 * Maps the actviity_partition_manager view tree into the fields of its abstract parent and runs a
 * binding cycle that has nothing to write. mapBindings walks the root and fills a 16-slot array:
 * slot 0 is the root ConstraintLayout, and slots 1 to 15 come from sViewsWithIds, which maps each
 * view id to its slot. The private constructor casts each slot to its field type and passes the
 * views to the superclass in parameter order. The layout declares no variables and no observables,
 * so the dirty flags hold only one bit, which invalidateAll sets and executeBindings clears.
 */
package com.ixsavo.module_robot.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixsavo.module_robot.R;

public class ActviityPartitionManagerBindingImpl extends ActviityPartitionManagerBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // null because the layout includes no other binding layouts.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers must match the indices the private constructor reads; for example,
        // R.id.mCancle goes to slot 6, which is cast to AppCompatImageView and passed as the
        // mCancle argument.
        sViewsWithIds.put(R.id.mActionBar, 1);
        sViewsWithIds.put(R.id.mMap, 2);
        sViewsWithIds.put(R.id.mTitleLayout, 3);
        sViewsWithIds.put(R.id.mTitle, 4);
        sViewsWithIds.put(R.id.mSaveLl, 5);
        sViewsWithIds.put(R.id.mCancle, 6);
        sViewsWithIds.put(R.id.mTypeTv, 7);
        sViewsWithIds.put(R.id.mSave, 8);
        sViewsWithIds.put(R.id.mSelectLl, 9);
        sViewsWithIds.put(R.id.mMergeModeLl, 10);
        sViewsWithIds.put(R.id.mMergeMode, 11);
        sViewsWithIds.put(R.id.mSplitLl, 12);
        sViewsWithIds.put(R.id.mSplit, 13);
        sViewsWithIds.put(R.id.mRenameLl, 14);
        sViewsWithIds.put(R.id.mRename, 15);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActviityPartitionManagerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is the root's slot 0 plus the 15 id entries in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActviityPartitionManagerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.ixsavo.module_base.view.ActionBar) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (android.widget.FrameLayout) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (android.widget.LinearLayout) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (android.widget.LinearLayout) bindings[14]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (android.widget.LinearLayout) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag, and setRootTag then records this binding on root so that a later
        // bind on the same view can find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the single dirty bit and asks for the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough because no variables exist to track on their own.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads the flags under the same lock that writes them, so a rebind that is still
            // pending is seen across threads.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared, so the id and value are not stored; the method returns true
        // for any input.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observable fields, so no change ever triggers a rebind.
        return false;
    }


    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is pushed into the views; the pass only resets the flags so that
            // hasPendingBindings reports false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
