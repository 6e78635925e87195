/*
 * Concrete binding for activity_ota_details that collects the layout's views into an array by
 * fixed slot and passes them to the abstract binding's constructor. It tracks pending work in a
 * dirty-flag field. The layout binds no variables or expressions, so executeBindings only clears
 * the flags that the constructor's invalidateAll call set.
 */
package com.ixsavo.module_robot.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixsavo.module_robot.R;

public class ActivityOtaDetailsBindingImpl extends ActivityOtaDetailsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root view, and this table gives each id-bearing view a fixed slot from 1
        // to 4 that the private constructor reads back; for example, R.id.mVersion goes to slot 2,
        // and bindings[2] becomes mVersion.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.mActionBar, 1);
        sViewsWithIds.put(R.id.mVersion, 2);
        sViewsWithIds.put(R.id.mNewVersion, 3);
        sViewsWithIds.put(R.id.mUpdate, 4);
    }

    public ActivityOtaDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 5 covers slot 0 plus the four id slots, so it must stay in step with
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityOtaDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.ixsavo.module_base.view.ActionBar) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        // The root fills slot 0 without an entry in sViewsWithIds; its tag is cleared once read,
        // and setRootTag then records this binding on the root view.
        this.mHead.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value makes hasPendingBindings report true until executeBindings
                // runs.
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
     * Starts with every bit set, but field initialisers run after the super constructor and before
     * the constructor body, so invalidateAll replaces this value with 1 before the binding is
     * used.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
