/*
 * Concrete binding for activity_personalise. It collects the root ConstraintLayout and three
 * id-bearing views into a four-slot array, passes the id-bearing views to the abstract binding,
 * and keeps the root in its own field. Variables arrive either through setVm and setClick or
 * through setVariable, which dispatches on the BR id. No expressions are bound, so executeBindings
 * only clears the dirty flags.
 */
package com.ixsavo.module_robot.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixsavo.module_robot.BR;
import com.ixsavo.module_robot.R;

public class ActivityPersonaliseBindingImpl extends ActivityPersonaliseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 0 is kept for the root, so the ids take slots 1 to 3; for example, R.id.mTips maps
        // to 3, and bindings[3] becomes mTips.
        sViewsWithIds.put(R.id.mActionBar, 1);
        sViewsWithIds.put(R.id.mMap, 2);
        sViewsWithIds.put(R.id.mTips, 3);
    }
    /**
     * The root view in slot 0 has no public field in the abstract binding, so it is held here.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityPersonaliseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 4 is the root slot plus the three id slots, and it must grow with sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityPersonaliseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.ixsavo.module_base.view.ActionBar) bindings[1]
            , (android.widget.FrameLayout) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's tag is cleared once mapBindings has read it; setRootTag then records this
        // binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value makes hasPendingBindings report true until executeBindings
                // clears it.
                mDirtyFlags = 0x4L;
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
     * Returns true only for BR.vm or BR.click, after casting the value to that variable's type; a
     * value of another type throws ClassCastException, and any other id changes nothing and
     * returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((com.ixsavo.module_robot.viewmodel.state.PersonaliseViewModel) variable);
        }
        else if (BR.click == variableId) {
            setClick((com.ixsavo.module_robot.ui.mapsetting.PersonaliseActivity.ProxyClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.ixsavo.module_robot.viewmodel.state.PersonaliseViewModel Vm) {
        this.mVm = Vm;
    }
    @Override
    public void setClick(@Nullable com.ixsavo.module_robot.ui.mapsetting.PersonaliseActivity.ProxyClick Click) {
        this.mClick = Click;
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
     * Starts with every bit set, but invalidateAll in the constructor body overwrites it, because
     * field initialisers run before that body.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
