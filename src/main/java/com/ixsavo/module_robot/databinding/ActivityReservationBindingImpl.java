/*
 * Builds the concrete binding for activity_reservation. It maps the inflated tree into an array
 * once, passes the typed views to the parent constructor and binds the included layout in slot 2.
 * The layout has no variables or observed fields, so each rebind pass only sets and clears a dirty
 * flag.
 */
package com.ixsavo.module_robot.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixsavo.module_robot.R;

public class ActivityReservationBindingImpl extends ActivityReservationBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Keys are view ids and values are slots in the 13-entry bindings array. Slots 0 to 2 are
        // not keyed by id here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.mActionBar, 3);
        sViewsWithIds.put(R.id.line, 4);
        sViewsWithIds.put(R.id.mNoReservation, 5);
        sViewsWithIds.put(R.id.mNoRobot, 6);
        sViewsWithIds.put(R.id.mNoRobotTv, 7);
        sViewsWithIds.put(R.id.mSmartRefreshLayout, 8);
        sViewsWithIds.put(R.id.mRecyclerView, 9);
        sViewsWithIds.put(R.id.mInvalTv, 10);
        sViewsWithIds.put(R.id.mInvalView, 11);
        sViewsWithIds.put(R.id.invalRecyclerView, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @Nullable
    private final com.ixsavo.module_robot.databinding.IncludeNoDatasBinding mboundView11;

    public ActivityReservationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and fills an Object array of size 13, so every later
        // cast reads a fixed slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityReservationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.yanzhenjie.recyclerview.SwipeRecyclerView) bindings[12]
            , (android.view.View) bindings[4]
            , (com.ixsavo.module_base.view.ActionBar) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (android.view.View) bindings[11]
            , (android.widget.RelativeLayout) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (com.yanzhenjie.recyclerview.SwipeRecyclerView) bindings[9]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[8]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // mapBindings found this view through its tag, which is cleared afterwards so the view no
        // longer carries that marker.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        Object includeNoDatas = bindings[2];
        // Slot 2 can be null. In that case mboundView11 stays null instead of bind being called on
        // nothing.
        this.mboundView11 = (includeNoDatas != null) ? com.ixsavo.module_robot.databinding.IncludeNoDatasBinding.bind((android.view.View) includeNoDatas) : null;
        // Stores this binding on the root view so the runtime can find it again from that view.
        setRootTag(root);
        // Marks the binding dirty and schedules a pass, so hasPendingBindings reports true until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // mDirtyFlags is written here and cleared in executeBindings, possibly on different
        // threads, so each access holds this object's lock.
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
            return true;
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
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
