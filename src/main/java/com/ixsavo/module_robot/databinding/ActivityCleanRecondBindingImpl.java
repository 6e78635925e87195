/*
 * Concrete binding for activity_clean_recond with no variables and no observed fields. It gives
 * each id in sViewsWithIds a slot in one array and casts the slots into the parent's fields. Its
 * only state is mDirtyFlags, which records whether a rebind is pending. Construction runs
 * mapBindings, then the private constructor, which clears the root tag, registers this binding on
 * the root and marks itself dirty. executeBindings has no views to update and only clears the
 * flag.
 */
package com.ixsavo.module_robot.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixsavo.module_robot.R;

public class ActivityCleanRecondBindingImpl extends ActivityCleanRecondBinding {

    /**
     * Null tells mapBindings there are no included layouts to bind.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers for mapBindings. The root takes slot 0 and each listed id gets one of slots
        // 1 to 14, which is why 15 slots are requested below. For example, mArea lands in
        // bindings[5] and mNoDataMsg in bindings[14].
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.mActionBar, 1);
        sViewsWithIds.put(R.id.mSmartRefreshLayout, 2);
        sViewsWithIds.put(R.id.mHeadCc, 3);
        sViewsWithIds.put(R.id.mTotalArea, 4);
        sViewsWithIds.put(R.id.mArea, 5);
        sViewsWithIds.put(R.id.mTotalFrequency, 6);
        sViewsWithIds.put(R.id.mFrequency, 7);
        sViewsWithIds.put(R.id.mTotalTime, 8);
        sViewsWithIds.put(R.id.mTotalTimeText, 9);
        sViewsWithIds.put(R.id.mTime, 10);
        sViewsWithIds.put(R.id.mRecyclerView, 11);
        sViewsWithIds.put(R.id.mEmptyLl, 12);
        sViewsWithIds.put(R.id.mNoData, 13);
        sViewsWithIds.put(R.id.mNoDataMsg, 14);
    }

    public ActivityCleanRecondBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityCleanRecondBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observable local fields, which matches onFieldChange never
        // reacting. bindings[0] is the root and becomes mHead.
        super(bindingComponent, root, 0
            , (com.ixsavo.module_base.view.ActionBar) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (android.widget.LinearLayout) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (com.yanzhenjie.recyclerview.SwipeRecyclerView) bindings[11]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            );
        // Clears the root's tag before setRootTag stores this binding on the root, so later
        // lookups of the root view find this binding.
        this.mHead.setTag(null);
        setRootTag(root);
        // At this point the field initializer has set mDirtyFlags to all ones. invalidateAll
        // narrows it to 0x1 and asks for a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The single bit 0x1 is enough because there is nothing else to track.
                // hasPendingBindings then sees 1 != 0 until executeBindings resets it.
                mDirtyFlags = 0x1L;
        }
        // requestRebind asks the base class to run executeBindings later, outside this lock.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // mDirtyFlags is read and written only under this object's lock, in invalidateAll,
        // hasPendingBindings and executeBindings.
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
            // No variables exist for this layout, so nothing is stored. The result is true
            // whatever variableId is.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no bound expressions, clearing the flag is the whole rebind.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
