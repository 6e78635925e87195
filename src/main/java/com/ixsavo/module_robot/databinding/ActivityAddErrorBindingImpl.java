/*
 * Implements the binding for activity_add_error with no variables and no observable fields, so a
 * binding pass only clears a dirty flag. A static table maps each view ID to a slot index; the
 * public constructor has mapBindings walk the view tree into a 14-slot array, and the private
 * constructor pulls each view out by index, with slot 0 as the root LinearLayout. invalidateAll,
 * hasPendingBindings and executeBindings touch the dirty flag only under the instance lock.
 */
package com.ixsavo.module_robot.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixsavo.module_robot.R;

public class ActivityAddErrorBindingImpl extends ActivityAddErrorBinding  {

    /**
     * Null because the layout includes no other layouts that need their own bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers must match the indices read in the private constructor: R.id.mReset maps to
        // 13, and bindings[13] is the argument passed as mReset.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mActionBar, 1);
        sViewsWithIds.put(R.id.nestedScrollView, 2);
        sViewsWithIds.put(R.id.mTitle, 3);
        sViewsWithIds.put(R.id.appCompatTextView, 4);
        sViewsWithIds.put(R.id.appCompatTextView3, 5);
        sViewsWithIds.put(R.id.mWifiPassword, 6);
        sViewsWithIds.put(R.id.appCompatTextView6, 7);
        sViewsWithIds.put(R.id.appCompatTextView7, 8);
        sViewsWithIds.put(R.id.appCompatTextView8, 9);
        sViewsWithIds.put(R.id.mTv1, 10);
        sViewsWithIds.put(R.id.mTv2, 11);
        sViewsWithIds.put(R.id.mTv3, 12);
        sViewsWithIds.put(R.id.mReset, 13);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityAddErrorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 14 covers slots 0 through 13, where slot 0 takes the root read below as mboundView0
        // and slots 1 to 13 take the table's views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityAddErrorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields since nothing is observed; each cast pairs an index with the view
        // type from the table, so changing the table means changing these indices too.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (com.ixsavo.module_base.view.ActionBar) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.core.widget.NestedScrollView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's layout tag once mapping is done, and setRootTag then stores this
        // binding on the root so a later bind call can find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules a pass, so executeBindings runs once after
        // construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough with no variables; while it is set, hasPendingBindings reports
                // true until executeBindings clears it.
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
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
