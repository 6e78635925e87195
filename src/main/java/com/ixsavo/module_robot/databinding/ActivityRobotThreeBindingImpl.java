/*
 * Builds the concrete binding for activity_robot_three. mapBindings first collects 37 view slots
 * from the root. The private constructor then casts those slots into the superclass fields in a
 * fixed order, wraps seven optional slots with ArrowBinding, and clears view tags. A single dirty
 * flag drives rebinding: invalidateAll sets it and requests a rebind, hasPendingBindings reads it,
 * and executeBindings clears it without touching any view. All flag access happens under the
 * instance lock.
 */
package com.ixsavo.module_robot.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixsavo.module_robot.R;

public class ActivityRobotThreeBindingImpl extends ActivityRobotThreeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps resource ids to array slots 15 to 36 so mapBindings can place id-only views. Slot 0
     * holds the root, slots 1 to 7 hold tagged containers, and slots 8 to 14 hold the arrow views.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.mActionBar, 15);
        sViewsWithIds.put(R.id.mDeviceName, 16);
        sViewsWithIds.put(R.id.mDeviceNameRlLin, 17);
        sViewsWithIds.put(R.id.appCompatTextView21, 18);
        sViewsWithIds.put(R.id.mMac, 19);
        sViewsWithIds.put(R.id.mUltrasonicLine, 20);
        sViewsWithIds.put(R.id.mUltrasonicRl, 21);
        sViewsWithIds.put(R.id.mUltrasonicTv, 22);
        sViewsWithIds.put(R.id.mUltrasonicSwitch, 23);
        sViewsWithIds.put(R.id.mChildlock, 24);
        sViewsWithIds.put(R.id.mChildlockSwitch, 25);
        sViewsWithIds.put(R.id.mLightSwitch, 26);
        sViewsWithIds.put(R.id.mSwitch, 27);
        sViewsWithIds.put(R.id.mTimeLl, 28);
        sViewsWithIds.put(R.id.startTimeTv, 29);
        sViewsWithIds.put(R.id.endTimeTv, 30);
        sViewsWithIds.put(R.id.mDrainSplit, 31);
        sViewsWithIds.put(R.id.mDrainContainer, 32);
        sViewsWithIds.put(R.id.mDrainSwitch, 33);
        sViewsWithIds.put(R.id.mRobotResetSplit, 34);
        sViewsWithIds.put(R.id.appCompatTextView30, 35);
        sViewsWithIds.put(R.id.mUploadLogSplit, 36);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Each of these seven is null when its slot came back empty; otherwise it is the ArrowBinding
     * built over that slot's view.
     */
    @Nullable
    private final com.ixsavo.module_robot.databinding.ArrowBinding mboundView1;
    @Nullable
    private final com.ixsavo.module_robot.databinding.ArrowBinding mboundView2;
    @Nullable
    private final com.ixsavo.module_robot.databinding.ArrowBinding mboundView3;
    @Nullable
    private final com.ixsavo.module_robot.databinding.ArrowBinding mboundView4;
    @Nullable
    private final com.ixsavo.module_robot.databinding.ArrowBinding mboundView5;
    @Nullable
    private final com.ixsavo.module_robot.databinding.ArrowBinding mboundView6;
    @Nullable
    private final com.ixsavo.module_robot.databinding.ArrowBinding mboundView7;

    public ActivityRobotThreeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 37 is the array size, one entry per slot 0 through 36; a slot above 36 in sViewsWithIds
        // would overflow it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 37, sIncludes, sViewsWithIds));
    }
    private ActivityRobotThreeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each index must agree with the slot its view was mapped to. For example, mDeviceNameRl
        // reads slot 1 and mActionBar reads slot 15, the slot R.id.mActionBar was given above.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[35]
            , (android.widget.RelativeLayout) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[30]
            , (com.ixsavo.module_base.view.ActionBar) bindings[15]
            , (android.widget.RelativeLayout) bindings[24]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.TextView) bindings[16]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.view.View) bindings[17]
            , (android.widget.RelativeLayout) bindings[32]
            , (android.view.View) bindings[31]
            , (androidx.appcompat.widget.AppCompatButton) bindings[33]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[26]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.view.View) bindings[34]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[27]
            , (android.widget.LinearLayout) bindings[28]
            , (android.view.View) bindings[20]
            , (android.widget.RelativeLayout) bindings[21]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[23]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.view.View) bindings[36]
            , (android.widget.RelativeLayout) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[29]
            );
        // These seven views were found by tag rather than id, and their tags are cleared once they
        // are in the array so the lookup markers do not stay on the views.
        this.endTimeLl.setTag(null);
        this.mDeviceNameRl.setTag(null);
        this.mRobotDetail.setTag(null);
        this.mRobotLang.setTag(null);
        this.mRobotResetCl.setTag(null);
        this.mUploadLogCl.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Guarded by a null check because the slot may be empty; bindings[8] becomes mboundView1,
        // and so on up to bindings[14] for mboundView7.
        this.mboundView1 = bindings[8] != null ? com.ixsavo.module_robot.databinding.ArrowBinding.bind((android.view.View) bindings[8]) : null;
        this.mboundView2 = bindings[9] != null ? com.ixsavo.module_robot.databinding.ArrowBinding.bind((android.view.View) bindings[9]) : null;
        this.mboundView3 = bindings[10] != null ? com.ixsavo.module_robot.databinding.ArrowBinding.bind((android.view.View) bindings[10]) : null;
        this.mboundView4 = bindings[11] != null ? com.ixsavo.module_robot.databinding.ArrowBinding.bind((android.view.View) bindings[11]) : null;
        this.mboundView5 = bindings[12] != null ? com.ixsavo.module_robot.databinding.ArrowBinding.bind((android.view.View) bindings[12]) : null;
        this.mboundView6 = bindings[13] != null ? com.ixsavo.module_robot.databinding.ArrowBinding.bind((android.view.View) bindings[13]) : null;
        this.mboundView7 = bindings[14] != null ? com.ixsavo.module_robot.databinding.ArrowBinding.bind((android.view.View) bindings[14]) : null;
        this.startTimeLl.setTag(null);
        // Attaches this binding to the root so the generic bind path can find it again from the
        // view.
        setRootTag(root);
        // Runs last, after every field is set, so the rebind it schedules never sees an unassigned
        // view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting the flag to 1 overwrites the all-ones initial value; any nonzero value
                // counts as pending.
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings instead of running it inline.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until executeBindings has run at least once.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any variableId and never stores the value, so the result says nothing
        // about whether the id matters.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields, no observable can call here, and a change is never reported.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole body; no view is written during a rebind.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
