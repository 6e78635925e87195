/*
 * Finds the views of activity_myshared_manager for ActivityMysharedManagerBinding and keeps the
 * dirty flag that the data binding library checks. mapBindings fills a 5-slot array, and the
 * private constructor casts the slots to fields, keeps the root LinearLayout, clears its tag and
 * registers on the root. Nothing is bound from data, so executeBindings only resets mDirtyFlags.
 */
package com.ixsavo.module_robot.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixsavo.module_robot.R;

public class ActivityMysharedManagerBindingImpl extends ActivityMysharedManagerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Slots 1 to 4 are found by view id through this map, and slot 0 is the root.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.mActionBar, 1);
        sViewsWithIds.put(R.id.viewpager_linear, 2);
        sViewsWithIds.put(R.id.magic_indicator, 3);
        sViewsWithIds.put(R.id.view_pager, 4);
    }
    /**
     * Starts at -1 so a rebind counts as pending before invalidateAll sets the flag to 0x1.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityMysharedManagerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 5 is one more than 4, the highest index in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityMysharedManagerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots go to fields by position: for example, slot 3 becomes magicIndicator and slot 2
        // becomes viewpagerLinear.
        super(bindingComponent, root, 0
            , (com.ixsavo.module_base.view.ActionBar) bindings[1]
            , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[3]
            , (androidx.viewpager2.widget.ViewPager2) bindings[4]
            , (android.widget.FrameLayout) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root was found through its binding tag, so clearing that tag leaves it free for app
        // code.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first rebind once the fields are set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Returns true until executeBindings has cleared the flags.
     */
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
     * No variable is declared, so the value is ignored while true is still returned for any id.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * With no expressions to evaluate, clearing the flags is the whole job.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
