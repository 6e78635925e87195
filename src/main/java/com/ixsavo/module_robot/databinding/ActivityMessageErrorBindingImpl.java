/*
 * Concrete binding for activity_message_error. A five-slot array holds the root ConstraintLayout
 * at slot 0 and the action bar, image and two text views at slots 1 to 4, mapped by id in the
 * static block. setVariable sends the vm variable id to setVm and reports false for any other id.
 * No expression reads the view model, so executeBindings only clears the dirty flag that
 * invalidateAll set in the constructor.
 */
package com.ixsavo.module_robot.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixsavo.module_robot.BR;
import com.ixsavo.module_robot.R;

public class ActivityMessageErrorBindingImpl extends ActivityMessageErrorBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mActionBar, 1);
        sViewsWithIds.put(R.id.mDataImage, 2);
        sViewsWithIds.put(R.id.mErrorType, 3);
        sViewsWithIds.put(R.id.mErrorTypeContent, 4);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityMessageErrorBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots are the root plus the four mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityMessageErrorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Here slot order matches the parent's parameter order: slot 1 is the action bar, slot 2
        // the image, and slots 3 and 4 the two text views.
        super(bindingComponent, root, 0
            , (com.ixsavo.module_base.view.ActionBar) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks a rebind pending and schedules the first pass, after all fields are assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2, not 0x1 as in the map manager binding; hasPendingBindings only tests
                // for nonzero, so the choice of bit does not change its answer.
                mDirtyFlags = 0x2L;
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
        // For example, setVariable(BR.vm, model) stores model and returns true, while any other id
        // leaves mVm unchanged and returns false. A value of another type under BR.vm throws
        // ClassCastException at the cast.
        if (BR.vm == variableId) {
            setVm((com.ixsavo.module_robot.viewmodel.state.RobotHomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.ixsavo.module_robot.viewmodel.state.RobotHomeViewModel Vm) {
        // Stores the model only: it sets no dirty bit and does not call requestRebind, and
        // executeBindings does not read it.
        this.mVm = Vm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change needs a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears every pending bit; there are no view updates to perform.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
