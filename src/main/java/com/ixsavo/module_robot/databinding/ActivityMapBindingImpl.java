/*
 * Implements the activity_map binding. It maps the layout's views into a 60-slot array, hands them
 * to the base constructor, and creates five click listeners that forward taps to the ProxyClick
 * variable. Construction ends with invalidateAll, which sets flag 0x4 and schedules a rebind.
 * executeBindings then attaches the listeners to mCollect and mCollect0 to mCollect3. Later
 * setClick calls record only flag 0x2, because each listener reads mClick at tap time instead of
 * capturing it. mDirtyFlags is read and written under synchronized(this), so setters and the
 * rebind pass see the same pending flags.
 */
package com.ixsavo.module_robot.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixsavo.module_robot.BR;
import com.ixsavo.module_robot.R;
import com.ixsavo.module_robot.generated.callback.OnClickListener;

/**
 * Implementing OnClickListener.Listener lets one method, _internalCallbackOnClick, serve all five
 * listeners, told apart by the integer each was created with.
 */
public class ActivityMapBindingImpl extends ActivityMapBinding implements com.ixsavo.module_robot.generated.callback.OnClickListener.Listener {

    /**
     * Null because the layout includes no other bound layouts.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array, covering slots 6 to 59. Slot 0 (the
     * root) and slots 1 to 5 (the collect views) are not listed here.
     */
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.mMapActionBar, 6);
        sViewsWithIds.put(R.id.mNestedScrollView, 7);
        sViewsWithIds.put(R.id.mMapCc, 8);
        sViewsWithIds.put(R.id.mMapName, 9);
        sViewsWithIds.put(R.id.mIsUse, 10);
        sViewsWithIds.put(R.id.mTime, 11);
        sViewsWithIds.put(R.id.mMap, 12);
        sViewsWithIds.put(R.id.mMapLl, 13);
        sViewsWithIds.put(R.id.mCollectIv, 14);
        sViewsWithIds.put(R.id.mCollectTv, 15);
        sViewsWithIds.put(R.id.mReNameLl, 16);
        sViewsWithIds.put(R.id.mLocalReName, 17);
        sViewsWithIds.put(R.id.mReName, 18);
        sViewsWithIds.put(R.id.mDelete, 19);
        sViewsWithIds.put(R.id.mDeleteTv, 20);
        sViewsWithIds.put(R.id.mMapCc0, 21);
        sViewsWithIds.put(R.id.mMapName0, 22);
        sViewsWithIds.put(R.id.mTime0, 23);
        sViewsWithIds.put(R.id.mMap0, 24);
        sViewsWithIds.put(R.id.mEdit0, 25);
        sViewsWithIds.put(R.id.mReName0Ll, 26);
        sViewsWithIds.put(R.id.mReName0, 27);
        sViewsWithIds.put(R.id.mDelete0, 28);
        sViewsWithIds.put(R.id.mDelete0Tv, 29);
        sViewsWithIds.put(R.id.mMapCc1, 30);
        sViewsWithIds.put(R.id.mMapName1, 31);
        sViewsWithIds.put(R.id.mTime1, 32);
        sViewsWithIds.put(R.id.mMap1, 33);
        sViewsWithIds.put(R.id.mEdit1, 34);
        sViewsWithIds.put(R.id.mReName1Ll, 35);
        sViewsWithIds.put(R.id.mReName1, 36);
        sViewsWithIds.put(R.id.mDelete1, 37);
        sViewsWithIds.put(R.id.mDelete1Tv, 38);
        sViewsWithIds.put(R.id.mMapCc2, 39);
        sViewsWithIds.put(R.id.mMapName2, 40);
        sViewsWithIds.put(R.id.mTime2, 41);
        sViewsWithIds.put(R.id.mMap2, 42);
        sViewsWithIds.put(R.id.mEdit2, 43);
        sViewsWithIds.put(R.id.mReName2Ll, 44);
        sViewsWithIds.put(R.id.mReName2, 45);
        sViewsWithIds.put(R.id.mDelete2, 46);
        sViewsWithIds.put(R.id.mDelete2Tv, 47);
        sViewsWithIds.put(R.id.mMapCc3, 48);
        sViewsWithIds.put(R.id.mMapName3, 49);
        sViewsWithIds.put(R.id.mTime3, 50);
        sViewsWithIds.put(R.id.mMap3, 51);
        sViewsWithIds.put(R.id.mEdit3, 52);
        sViewsWithIds.put(R.id.mReName3Ll, 53);
        sViewsWithIds.put(R.id.mReName3, 54);
        sViewsWithIds.put(R.id.mDelete3, 55);
        sViewsWithIds.put(R.id.mDelete3Tv, 56);
        sViewsWithIds.put(R.id.mNoMap, 57);
        sViewsWithIds.put(R.id.mCreateMap, 58);
        sViewsWithIds.put(R.id.mUpperLimit, 59);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    private final View.OnClickListener mCallback2;
    /**
     * Created once in the constructor and never replaced, so the same listener objects serve
     * across any number of setClick calls.
     */
    private final View.OnClickListener mCallback5;
    private final View.OnClickListener mCallback1;
    private final View.OnClickListener mCallback4;
    private final View.OnClickListener mCallback3;
    // fields
    private long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): click
        flag 2 (0x4L): null
    flag mapping end*/

    public ActivityMapBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 60 is the total slot count, indices 0 to 59, matching the highest index in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 60, sIncludes, sViewsWithIds));
    }
    private ActivityMapBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because no observable objects are watched, which is also why
        // onFieldChange returns false.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[58]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[28]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[29]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[37]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[38]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[46]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[47]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[55]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[56]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[25]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[34]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[43]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[52]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[17]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[24]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[33]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[42]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[51]
            , (com.ixsavo.module_base.view.ActionBar) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[30]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[39]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[48]
            , (android.widget.RelativeLayout) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[31]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[40]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[49]
            , (androidx.core.widget.NestedScrollView) bindings[7]
            , (android.widget.LinearLayout) bindings[57]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[27]
            , (android.widget.LinearLayout) bindings[26]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[36]
            , (android.widget.LinearLayout) bindings[35]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[45]
            , (android.widget.LinearLayout) bindings[44]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[54]
            , (android.widget.LinearLayout) bindings[53]
            , (android.widget.LinearLayout) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[23]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[32]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[41]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[50]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[59]
            );
        // These are the views in slots 1 to 5 that have no id entry. Their tags are set to null
        // once they are in the bindings array, as is the root LinearLayout's in slot 0.
        this.mCollect.setTag(null);
        this.mCollect0.setTag(null);
        this.mCollect1.setTag(null);
        this.mCollect2.setTag(null);
        this.mCollect3.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Associates this binding with the root view, so DataBindingUtil lookups on that view can
        // find it.
        setRootTag(root);
        // listeners
        mCallback2 = new OnClickListener(this, 2);
        mCallback5 = new OnClickListener(this, 5);
        mCallback1 = new OnClickListener(this, 1);
        mCallback4 = new OnClickListener(this, 4);
        mCallback3 = new OnClickListener(this, 3);
        // Must run after the listeners exist: the flag it sets is what makes the first
        // executeBindings attach them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs, replacing the initial -1L or any pending flags with exactly
        // 0x4, the only flag executeBindings tests.
        synchronized(this) {
                mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while a flag set by invalidateAll or setClick has not yet been taken by
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Routes by BR id: BR.vm goes to setVm and BR.click to setClick. Any other id leaves the
        // binding unchanged and returns false, telling the caller this layout has no such
        // variable.
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((com.ixsavo.module_robot.viewmodel.state.MapManagerViewModel) variable);
        }
        else if (BR.click == variableId) {
            setClick((com.ixsavo.module_robot.ui.map.MapManagerActivity.ProxyClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.ixsavo.module_robot.viewmodel.state.MapManagerViewModel Vm) {
        // Only stores the reference for getVm. executeBindings reads nothing from the view model,
        // and this setter sets no dirty flag and requests no rebind.
        this.mVm = Vm;
    }

    @Override
    public void setClick(@Nullable com.ixsavo.module_robot.ui.map.MapManagerActivity.ProxyClick Click) {
        // Sets flag 0x2, notifies observers of BR.click and schedules a rebind. Because
        // executeBindings acts only on 0x4, that rebind changes no views. The new value still
        // takes effect, since the callbacks read mClick on each tap.
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, there is never a field change to report.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears mDirtyFlags inside the lock, so a flag set while the pass runs is kept
        // for the next one. Example: right after construction dirtyFlags is 0x4, so the listeners
        // are attached. After a later setClick it is 0x2, 0x2 & 0x4 is 0, and no view is touched.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ixsavo.module_robot.ui.map.MapManagerActivity.ProxyClick click = mClick;

        // Only invalidateAll sets 0x4, so the listeners are attached on the first pass and again
        // only after another invalidateAll. Re-attaching replaces each view's listener with the
        // same object.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mCollect.setOnClickListener(mCallback1);
            this.mCollect0.setOnClickListener(mCallback2);
            this.mCollect1.setOnClickListener(mCallback3);
            this.mCollect2.setOnClickListener(mCallback4);
            this.mCollect3.setOnClickListener(mCallback5);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the number given to the listener that fired: 1 calls mCollect, and 2 to 5
        // call mCollect0 to mCollect3. Any other value falls through and does nothing. The clicked
        // view argument is not used.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                com.ixsavo.module_robot.ui.map.MapManagerActivity.ProxyClick click = mClick;



                // With no ProxyClick set, the tap is ignored. Because mClick was read into a
                // local, the reference that was checked is the one invoked.
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.mCollect();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                com.ixsavo.module_robot.ui.map.MapManagerActivity.ProxyClick click = mClick;



                // Same null-guarded pattern as case 1, for listener 2 on mCollect0.
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.mCollect0();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                com.ixsavo.module_robot.ui.map.MapManagerActivity.ProxyClick click = mClick;



                // Same pattern, for listener 3 on mCollect1.
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.mCollect1();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                com.ixsavo.module_robot.ui.map.MapManagerActivity.ProxyClick click = mClick;



                // Same pattern, for listener 4 on mCollect2.
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.mCollect2();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                com.ixsavo.module_robot.ui.map.MapManagerActivity.ProxyClick click = mClick;



                // Same pattern, for listener 5 on mCollect3, the last of the five collect views.
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.mCollect3();
                }
                break;
            }
        }
    }
}
