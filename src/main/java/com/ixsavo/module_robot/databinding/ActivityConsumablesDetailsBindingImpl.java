/*
 * Concrete binding for the consumables details layout. A static table gives each of 17 view IDs a
 * slot from 1 to 17, and the root takes slot 0. The public constructor runs mapBindings over the
 * inflated tree, then passes each slot, cast to its view type, to the base constructor. No
 * variables or observed fields exist here, so a rebind only clears the dirty flag that
 * invalidateAll set.
 */
package com.ixsavo.module_robot.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixsavo.module_robot.R;

@SuppressWarnings("unchecked")
public class ActivityConsumablesDetailsBindingImpl extends ActivityConsumablesDetailsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots start at 1 because slot 0 holds the root; for example R.id.surplus maps to 11, and
        // bindings[11] becomes the surplus field.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mActionBar, 1);
        sViewsWithIds.put(R.id.mSmartRefreshLayout, 2);
        sViewsWithIds.put(R.id.mData, 3);
        sViewsWithIds.put(R.id.mImageView, 4);
        sViewsWithIds.put(R.id.constraintLayout, 5);
        sViewsWithIds.put(R.id.appCompatTextView7, 6);
        sViewsWithIds.put(R.id.mWorkTime, 7);
        sViewsWithIds.put(R.id.appCompatTextView8, 8);
        sViewsWithIds.put(R.id.constraintLayout1, 9);
        sViewsWithIds.put(R.id.appCompatImageView3, 10);
        sViewsWithIds.put(R.id.surplus, 11);
        sViewsWithIds.put(R.id.appCompatTextView0, 12);
        sViewsWithIds.put(R.id.tv_content, 13);
        sViewsWithIds.put(R.id.button_choise, 14);
        sViewsWithIds.put(R.id.mClean, 15);
        sViewsWithIds.put(R.id.reset, 16);
        sViewsWithIds.put(R.id.purchase, 17);
    }

    public ActivityConsumablesDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 18 is the 17 ID slots plus the root slot; a new ID given slot 18 would
        // also need this count raised.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivityConsumablesDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order follows the base constructor's parameters, not slot order. The first
        // argument is bindings[10] (appCompatImageView3), and bindings[0], the root, goes to head.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (android.widget.LinearLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[0]
            , (com.ixsavo.module_base.view.ActionBar) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            );
        // Clears the plain tag on the root (head, slot 0) before setRootTag records this binding
        // against the same view.
        this.head.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules a rebind, so executeBindings runs once after
        // construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough because there are no variables to track separately.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads the flag under the same lock that invalidateAll and executeBindings use to
            // write it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // There is no variable field to store into, so any ID and value are accepted and dropped.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields nothing is observed, so a change is never reported and no rebind
        // follows.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No binding expressions exist, so executing bindings is only clearing the pending
            // state.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
