/*
 * Concrete binding for activity_reser_add with a fifteen-slot view array. Slot 0 is the root
 * LinearLayout, slots 1 and 2 are the mReservationTime and mRepeat rows, slots 3 and 4 are views
 * that are wrapped with ReservationArrowBinding when present, and slots 5 to 14 come from the id
 * table. The private constructor passes twelve views to the abstract binding and keeps the root
 * and the two nested bindings in private fields, then queues the first binding pass. No variables
 * are bound, so executeBindings only clears the dirty flags.
 */
package com.ixsavo.module_robot.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixsavo.module_robot.R;

public class ActivityReserAddBindingImpl extends ActivityReserAddBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Ids are numbered from 5 because slots 0 to 4 are filled without this table; for example,
        // R.id.start_time goes to slot 7, and bindings[7] becomes startTime.
        sViewsWithIds.put(R.id.mActionBar, 5);
        sViewsWithIds.put(R.id.appCompatTextView3, 6);
        sViewsWithIds.put(R.id.start_time, 7);
        sViewsWithIds.put(R.id.appCompatTextView4, 8);
        sViewsWithIds.put(R.id.repeat_tv, 9);
        sViewsWithIds.put(R.id.mArea, 10);
        sViewsWithIds.put(R.id.select_map_tv, 11);
        sViewsWithIds.put(R.id.mMap_ll, 12);
        sViewsWithIds.put(R.id.mMap, 13);
        sViewsWithIds.put(R.id.mMapName, 14);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Stays null when slot 3 is empty, so callers must check it before use.
     */
    @Nullable
    private final com.ixsavo.module_robot.databinding.ReservationArrowBinding mboundView1;
    @Nullable
    private final com.ixsavo.module_robot.databinding.ReservationArrowBinding mboundView2;

    public ActivityReserAddBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 15 covers the five slots filled without the table plus the ten id slots from 5 to
        // 14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityReserAddBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (com.ixsavo.module_base.view.ActionBar) bindings[5]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.FrameLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            );
        // mRepeat in slot 2 and mReservationTime in slot 1 have no entry in sViewsWithIds, so
        // their tags are cleared once read, as is the root's just below.
        this.mRepeat.setTag(null);
        this.mReservationTime.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Each nested binding is built only when its slot holds a view; an empty slot leaves the
        // field null instead of passing null to bind.
        this.mboundView1 = bindings[3] != null ? com.ixsavo.module_robot.databinding.ReservationArrowBinding.bind((android.view.View) bindings[3]) : null;
        this.mboundView2 = bindings[4] != null ? com.ixsavo.module_robot.databinding.ReservationArrowBinding.bind((android.view.View) bindings[4]) : null;
        // setRootTag records this binding on the root view before invalidateAll queues the first
        // rebind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value makes hasPendingBindings report true until executeBindings
                // clears it.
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
     * Starts with every bit set, but field initialisers run before the constructor body, so
     * invalidateAll replaces the value with 1 before any caller can read it.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
