/*
 * Concrete binding for activity_map_manager_s01 that finds its views once, by id, and hands them
 * to the parent constructor. The static block maps 53 view ids to slots 1 to 53 of a 54-slot
 * array; mapBindings walks the root view and fills those slots, and slot 0 holds the root
 * LinearLayout. No variables or expressions are bound, so the dirty flag only tracks whether a
 * rebind is pending. The constructor's invalidateAll sets it and requests a rebind,
 * executeBindings clears it, and hasPendingBindings reports true in between.
 */
package com.ixsavo.module_robot.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixsavo.module_base.view.ActionBar;
import com.ixsavo.module_robot.R;

public class ActivityMapManagerS01BindingImpl extends ActivityMapManagerS01Binding {

    /**
     * Null because no included layouts are mapped; mapBindings receives it as it is.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Keyed by view id, valued by slot index in the bindings array; these slot numbers are the
     * indexes the private constructor reads.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots start at 1 because the private constructor reads slot 0 as the root LinearLayout,
        // which needs no id entry here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mMapActionBar, 1);
        sViewsWithIds.put(R.id.mNestedScrollView, 2);
        sViewsWithIds.put(R.id.mMapCc, 3);
        sViewsWithIds.put(R.id.real_map, 4);
        sViewsWithIds.put(R.id.mMap, 5);
        sViewsWithIds.put(R.id.mMapName, 6);
        sViewsWithIds.put(R.id.mMapLl, 7);
        sViewsWithIds.put(R.id.mSaveLContainer, 8);
        sViewsWithIds.put(R.id.mEditLl, 9);
        sViewsWithIds.put(R.id.mLocalEditIv, 10);
        sViewsWithIds.put(R.id.mLocalEditTv, 11);
        sViewsWithIds.put(R.id.mDeleteCl, 12);
        sViewsWithIds.put(R.id.mDeleteTv, 13);
        sViewsWithIds.put(R.id.save_map_titleTv, 14);
        sViewsWithIds.put(R.id.mMapCc0, 15);
        sViewsWithIds.put(R.id.mMapName0, 16);
        sViewsWithIds.put(R.id.mTime0, 17);
        sViewsWithIds.put(R.id.mMap0, 18);
        sViewsWithIds.put(R.id.mLoad0, 19);
        sViewsWithIds.put(R.id.mReName0Ll, 20);
        sViewsWithIds.put(R.id.mReName0, 21);
        sViewsWithIds.put(R.id.mDelete0, 22);
        sViewsWithIds.put(R.id.mDelete0Tv, 23);
        sViewsWithIds.put(R.id.mMapCc1, 24);
        sViewsWithIds.put(R.id.mMapName1, 25);
        sViewsWithIds.put(R.id.mTime1, 26);
        sViewsWithIds.put(R.id.mMap1, 27);
        sViewsWithIds.put(R.id.mLoad1, 28);
        sViewsWithIds.put(R.id.mReName1Ll, 29);
        sViewsWithIds.put(R.id.mReName1, 30);
        sViewsWithIds.put(R.id.mDelete1, 31);
        sViewsWithIds.put(R.id.mDelete1Tv, 32);
        sViewsWithIds.put(R.id.mMapCc2, 33);
        sViewsWithIds.put(R.id.mMapName2, 34);
        sViewsWithIds.put(R.id.mTime2, 35);
        sViewsWithIds.put(R.id.mMap2, 36);
        sViewsWithIds.put(R.id.mLoad2, 37);
        sViewsWithIds.put(R.id.mReName2Ll, 38);
        sViewsWithIds.put(R.id.mReName2, 39);
        sViewsWithIds.put(R.id.mDelete2, 40);
        sViewsWithIds.put(R.id.mDelete2Tv, 41);
        sViewsWithIds.put(R.id.mMapCc3, 42);
        sViewsWithIds.put(R.id.mMapName3, 43);
        sViewsWithIds.put(R.id.mTime3, 44);
        sViewsWithIds.put(R.id.mMap3, 45);
        sViewsWithIds.put(R.id.mLoad3, 46);
        sViewsWithIds.put(R.id.mReName3Ll, 47);
        sViewsWithIds.put(R.id.mReName3, 48);
        sViewsWithIds.put(R.id.mDelete3, 49);
        sViewsWithIds.put(R.id.mDelete3Tv, 50);
        sViewsWithIds.put(R.id.mNoMap, 51);
        sViewsWithIds.put(R.id.mCreateMap, 52);
        sViewsWithIds.put(R.id.mUpperLimit, 53);
    }
    /**
     * Root LinearLayout taken from slot 0; it is kept so its tag can be cleared, and no other code
     * here reads it.
     */
    @NonNull
    private final LinearLayout mboundView0;

    /**
     * 54 is the slot count: one for the root plus the 53 mapped ids. A slot index above 53 in
     * sViewsWithIds would fall outside the array.
     */
    public ActivityMapManagerS01BindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 54, sIncludes, sViewsWithIds));
    }
    /**
     * Arguments follow the parent constructor's field order, not slot order. The first,
     * mCreateMap, comes from slot 52, and the last, saveMapTitleTv, from slot 14, so a changed id
     * mapping must update both the static block and these indexes. The local field count 0 means
     * no observable fields are tracked.
     */
    private ActivityMapManagerS01BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[52]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[31]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[32]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[40]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[41]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[49]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[50]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (android.widget.LinearLayout) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[28]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[37]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[46]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[18]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[27]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[36]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[45]
            , (com.ixsavo.module_base.view.ActionBar) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[33]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[42]
            , (android.widget.RelativeLayout) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[25]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[34]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[43]
            , (androidx.core.widget.NestedScrollView) bindings[2]
            , (android.widget.LinearLayout) bindings[51]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
            , (android.widget.LinearLayout) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[30]
            , (android.widget.LinearLayout) bindings[29]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[39]
            , (android.widget.LinearLayout) bindings[38]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[48]
            , (android.widget.LinearLayout) bindings[47]
            , (android.widget.LinearLayout) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[26]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[35]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[44]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[53]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            );
        // The root element's tag is cleared, and setRootTag then records this binding on root so a
        // later bind on the same view can find it.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs only after every field is set, so the first scheduled pass sees a fully built
        // binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The field initializer ran right after the super call, so the all-ones value it
                // set is replaced here by the single bit 0x1.
                mDirtyFlags = 0x1L;
        }
        // Called outside the lock: requestRebind schedules executeBindings, which takes the same
        // lock to clear the flag.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Read under the instance lock so the 64-bit field is seen whole and in step with the
        // clear in executeBindings.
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
        // With zero local fields registered, no observed field change can call for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only clears the flag; with no expressions bound there are no view updates to apply, so
        // each view keeps whatever callers set on it.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
