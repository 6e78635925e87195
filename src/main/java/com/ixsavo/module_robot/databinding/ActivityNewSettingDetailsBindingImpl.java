/*
 * Concrete binding for activity_new_setting_details. A static table gives each of the layout's
 * thirty ids a slot, and mapBindings fills a 31-slot array in one walk of the view tree. The
 * private constructor then casts each slot into the parent's name-ordered parameter list. With no
 * variables in the layout, the dirty flag is the only state: invalidateAll sets it,
 * hasPendingBindings reads it, and executeBindings clears it without touching any view.
 */
package com.ixsavo.module_robot.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixsavo.module_robot.R;

public class ActivityNewSettingDetailsBindingImpl extends ActivityNewSettingDetailsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots follow layout order, from 1 for mActionBar to 30 for mCopyAll. Slot 0 is kept for
        // the root, so each id here needs a distinct slot from 1 to 30.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mActionBar, 1);
        sViewsWithIds.put(R.id.constraintLayout9, 2);
        sViewsWithIds.put(R.id.appCompatTextView27, 3);
        sViewsWithIds.put(R.id.mProductModel, 4);
        // Containers and their text views sit in adjacent slots, container first: mDeviceNameRl is
        // 5 and mDeviceName 6. The pattern holds up to mWifiNameRl at 27 and mWifiName at 28.
        sViewsWithIds.put(R.id.mDeviceNameRl, 5);
        sViewsWithIds.put(R.id.mDeviceName, 6);
        sViewsWithIds.put(R.id.mMotherboardRl, 7);
        sViewsWithIds.put(R.id.mMotherboard, 8);
        sViewsWithIds.put(R.id.mMotherboardNameRl, 9);
        sViewsWithIds.put(R.id.mMotherboardName, 10);
        sViewsWithIds.put(R.id.mMcuNameRl, 11);
        sViewsWithIds.put(R.id.mMcuName, 12);
        sViewsWithIds.put(R.id.mLightNameRl, 13);
        sViewsWithIds.put(R.id.mLightName, 14);
        sViewsWithIds.put(R.id.mBaseStationRl, 15);
        sViewsWithIds.put(R.id.mBaseStation, 16);
        sViewsWithIds.put(R.id.mBaseLightStationRl, 17);
        sViewsWithIds.put(R.id.mBaseLightStation, 18);
        sViewsWithIds.put(R.id.mStationWaterBoxStatusRe, 19);
        sViewsWithIds.put(R.id.mmStationWaterBoxStatusTv, 20);
        sViewsWithIds.put(R.id.mAppVersionRl, 21);
        sViewsWithIds.put(R.id.mAppVersion, 22);
        sViewsWithIds.put(R.id.mMacRl, 23);
        sViewsWithIds.put(R.id.mMacName, 24);
        sViewsWithIds.put(R.id.mIPRl, 25);
        sViewsWithIds.put(R.id.mIPName, 26);
        sViewsWithIds.put(R.id.mWifiNameRl, 27);
        sViewsWithIds.put(R.id.mWifiName, 28);
        sViewsWithIds.put(R.id.stuffView, 29);
        sViewsWithIds.put(R.id.mCopyAll, 30);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityNewSettingDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 31 is one more than the highest slot, 30, so the array covers the root at 0 and every id
        // in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    private ActivityNewSettingDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from parameter order because the parent expects views sorted by field
        // name. Here the first three arguments come from slots 3, 2 and 1, and mCopyAll's slot 30
        // is the tenth argument. Changing the table or the parent's parameters without updating
        // these casts hands a view to the wrong field or throws ClassCastException.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (com.ixsavo.module_base.view.ActionBar) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[30]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[26]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[25]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[24]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[28]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[27]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (android.view.View) bindings[29]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root LinearLayout at slot 0 has its tag cleared after mapping, and setRootTag then
        // records this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1L is the only bit this binding uses and stands for a full rebind. The
                // executeBindings that requestRebind schedules clears it again.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag counts as pending, including the all-ones value the field starts
            // with.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any variable id is reported as set and the value is dropped, since this layout has no
        // variable to hold it.
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, because the local field count is zero, so no change
        // can call for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears the flag under the same lock that invalidateAll uses. With no expressions in
            // the layout, no view work follows.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
