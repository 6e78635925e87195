/*
 * Concrete binding for activity_setting_details. It walks the inflated tree once, collects the
 * root and 24 id-tagged views into an array, and passes them to the parent constructor in the
 * order that constructor declares. No view variables or expressions exist here, so the dirty flag
 * only records whether a bind pass is pending. The constructor marks the binding dirty, and
 * executeBindings clears the flag without writing to any view.
 */
package com.ixsavo.module_robot.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixsavo.module_robot.R;

public class ActivitySettingDetailsBindingImpl extends ActivitySettingDetailsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts need their own bindings, so sIncludes stays null.
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; slot 0 is reserved for the root, so
        // numbering starts at 1.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.mActionBar, 1);
        sViewsWithIds.put(R.id.mRobotLang, 2);
        sViewsWithIds.put(R.id.mProductModel, 3);
        sViewsWithIds.put(R.id.mDeviceNameRl, 4);
        sViewsWithIds.put(R.id.mDeviceName, 5);
        sViewsWithIds.put(R.id.mMotherboardRl, 6);
        sViewsWithIds.put(R.id.mMotherboard, 7);
        sViewsWithIds.put(R.id.mMotherboardNameRl, 8);
        sViewsWithIds.put(R.id.mMotherboardName, 9);
        sViewsWithIds.put(R.id.mLightNameRl, 10);
        sViewsWithIds.put(R.id.mLightName, 11);
        sViewsWithIds.put(R.id.mBaseStationRl, 12);
        sViewsWithIds.put(R.id.mBaseStation, 13);
        sViewsWithIds.put(R.id.mAppVersionRl, 14);
        sViewsWithIds.put(R.id.mAppVersion, 15);
        sViewsWithIds.put(R.id.mStationWaterBoxStatusRe, 16);
        sViewsWithIds.put(R.id.mmStationWaterBoxStatusTv, 17);
        sViewsWithIds.put(R.id.mMacRl, 18);
        sViewsWithIds.put(R.id.mMacName, 19);
        sViewsWithIds.put(R.id.mIPRl, 20);
        sViewsWithIds.put(R.id.mIPName, 21);
        sViewsWithIds.put(R.id.mWifiNameRl, 22);
        sViewsWithIds.put(R.id.mWifiName, 23);
        sViewsWithIds.put(R.id.mCopyAll, 24);
    }
    /**
     * The root LinearLayout, kept so its tag can be cleared after mapping.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivitySettingDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array needs 25 slots: slot 0 for the root plus the 24 registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private ActivitySettingDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes zero local fields because nothing observable is tracked. Each cast reads the slot
        // assigned in the static block; for example, mAppVersion is slot 15 and its row
        // mAppVersionRl is slot 14.
        super(bindingComponent, root, 0
            , (com.ixsavo.module_base.view.ActionBar) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (android.widget.RelativeLayout) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (android.widget.RelativeLayout) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[24]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (android.widget.RelativeLayout) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
            , (android.widget.RelativeLayout) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (android.widget.RelativeLayout) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (android.widget.RelativeLayout) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[23]
            , (android.widget.RelativeLayout) bindings[22]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's layout tag once mapping no longer needs it.
        this.mboundView0.setTag(null);
        // Records this binding on the root view so it can be found from that view later.
        setRootTag(root);
        // Marks the binding dirty and asks for a rebind, so one executeBindings pass follows
        // construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough here; with no variables, 0x1 just means a full pass is due.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass was requested and has not run yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and reports true whatever variableId is passed.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only resets the flags; no view is written here.
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces it with 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
