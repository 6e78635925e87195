/*
 * Concrete binding for activity_celan_details. Its constructor lets mapBindings gather the nine
 * identified views plus the root into a ten-slot array, then casts each slot into the parent's
 * fields. No variables or expressions exist, so the dirty flag is the only state. invalidateAll
 * sets 0x1 and requests a rebind, hasPendingBindings reports whether any bit is set, and
 * executeBindings just clears the flag.
 */
package com.ixsavo.module_robot.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixsavo.module_base.view.ActionBar;
import com.ixsavo.module_robot.R;

public class ActivityCelanDetailsBindingImpl extends ActivityCelanDetailsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 stays for the root, so the nine ids take slots 1 to 9; for example, linearLayout4
        // lands in bindings[7].
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mActionBar, 1);
        sViewsWithIds.put(R.id.mMap, 2);
        sViewsWithIds.put(R.id.mMapOverLay, 3);
        sViewsWithIds.put(R.id.mStartTime, 4);
        sViewsWithIds.put(R.id.mCleanType, 5);
        sViewsWithIds.put(R.id.mCleanTypeIv, 6);
        sViewsWithIds.put(R.id.linearLayout4, 7);
        sViewsWithIds.put(R.id.mTotalArea, 8);
        sViewsWithIds.put(R.id.mTotalTime, 9);
    }

    public ActivityCelanDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots, one for the root plus nine ids; the count must match sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityCelanDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[7]
            , (ActionBar) bindings[1]
            , (AppCompatTextView) bindings[5]
            , (AppCompatImageView) bindings[6]
            , (LinearLayout) bindings[0]
            , (FrameLayout) bindings[2]
            , (FrameLayout) bindings[3]
            , (AppCompatTextView) bindings[4]
            , (AppCompatTextView) bindings[8]
            , (AppCompatTextView) bindings[9]
            );
        // The root's tag is cleared after mapping, and setRootTag then ties this binding to the
        // root view.
        this.mHead.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Asks the library to schedule executeBindings instead of binding inline.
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
        // The local field count is 0, so no observable is registered and a change never triggers a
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
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
