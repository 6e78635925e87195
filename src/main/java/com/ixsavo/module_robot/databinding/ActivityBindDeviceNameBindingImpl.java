/*
 * Fills the abstract activity_bind_device_name binding. The constructor walks the inflated tree
 * once, collects the views listed in sViewsWithIds into a ten-slot array, and casts each slot into
 * the parent's fields. The layout binds no expressions, so the dirty flag only records that a
 * rebind was asked for. invalidateAll sets bit 0x1 and schedules a rebind, and executeBindings
 * clears the flag.
 */
package com.ixsavo.module_robot.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixsavo.module_robot.R;

public class ActivityBindDeviceNameBindingImpl extends ActivityBindDeviceNameBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the array that mapBindings returns; slot 0 is kept for
        // the root, so these ids take slots 1 to 9.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mActionBar, 1);
        sViewsWithIds.put(R.id.mBack, 2);
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(R.id.tips_iv, 4);
        sViewsWithIds.put(R.id.nickName, 5);
        sViewsWithIds.put(R.id.mClear, 6);
        sViewsWithIds.put(R.id.mLine, 7);
        sViewsWithIds.put(R.id.mErrorHint, 8);
        sViewsWithIds.put(R.id.next, 9);
    }

    public ActivityBindDeviceNameBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the slot count, the root plus nine ids, and it must grow with sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityBindDeviceNameBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[1]
            , (AppCompatImageView) bindings[2]
            , (AppCompatImageView) bindings[6]
            , (AppCompatTextView) bindings[8]
            , (View) bindings[7]
            , (ConstraintLayout) bindings[0]
            , (AppCompatTextView) bindings[9]
            , (EditText) bindings[5]
            , (AppCompatImageView) bindings[4]
            , (AppCompatTextView) bindings[3]
            );
        // Clears the root's tag once mapBindings has read it; setRootTag then stores this binding
        // on the root, so a later bind of the same view finds it.
        this.mhead.setTag(null);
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
            // There are no view values to write; clearing the flags under the lock that
            // invalidateAll also takes ends the pending state.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
