/*
 * Binds the robot detail screen's layout: it collects its views into a 68-slot array, passes them
 * to the base binding, and wires twelve views to click handlers on the ProxyClick object held in
 * mClick. Each listener carries a small source id, and _internalCallbackOnClick turns that id into
 * one ProxyClick method call. That method reads mClick at click time, so a null or replaced
 * handler takes effect without re-attaching listeners. Rebinding is driven by the bit mask in
 * mDirtyFlags: invalidateAll sets 0x4, which makes executeBindings attach all listeners, setClick
 * sets 0x2, and setVm sets no bit. No view content is bound from the view model here;
 * executeBindings only sets click listeners.
 */
package com.ixsavo.module_robot.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixsavo.module_robot.BR;
import com.ixsavo.module_robot.R;
import com.ixsavo.module_robot.ui.details.RobotNewDetailsActivity;
import com.ixsavo.module_robot.viewmodel.state.RobotDetailsViewModel;

/**
 * Implements the callback Listener so every OnClickListener built in the constructor reports back
 * to _internalCallbackOnClick with its own source id.
 */
public class ActivityRobotDetailBindingImpl extends ActivityRobotDetailBinding implements com.ixsavo.module_robot.generated.callback.OnClickListener.Listener {

    /**
     * Stays null, so no included layouts are registered through this table; the four included
     * bindings are bound by hand from slots 15 to 18 in the private constructor.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps view resource ids to slots of the bindings array, filling slots 15 to 67. Slots 0
        // to 14 hold the root and the other views that mapBindings finds without this table.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.include_empty, 15);
        sViewsWithIds.put(R.id.include_wet_mop, 16);
        sViewsWithIds.put(R.id.include_head, 17);
        sViewsWithIds.put(R.id.include_bottom, 18);
        sViewsWithIds.put(R.id.mView, 19);
        sViewsWithIds.put(R.id.mMap, 20);
        sViewsWithIds.put(R.id.relocation_cl, 21);
        sViewsWithIds.put(R.id.relocation_iv, 22);
        sViewsWithIds.put(R.id.relocation_tv, 23);
        sViewsWithIds.put(R.id.linearLayout4, 24);
        sViewsWithIds.put(R.id.m3dMapContainer, 25);
        sViewsWithIds.put(R.id.m3dMapTv, 26);
        sViewsWithIds.put(R.id.mRotateMapDragContainer, 27);
        sViewsWithIds.put(R.id.mRotateMapTv, 28);
        sViewsWithIds.put(R.id.mFastMapLl, 29);
        sViewsWithIds.put(R.id.mFastMapLlTv, 30);
        sViewsWithIds.put(R.id.mSweepAfterDragContainer, 31);
        sViewsWithIds.put(R.id.mSweepAfterDrag, 32);
        sViewsWithIds.put(R.id.mSweepAfterDragTv, 33);
        sViewsWithIds.put(R.id.linearLayout5, 34);
        sViewsWithIds.put(R.id.mPartCleanTv, 35);
        sViewsWithIds.put(R.id.mRectangleTv, 36);
        sViewsWithIds.put(R.id.mMapDialogRedDot, 37);
        sViewsWithIds.put(R.id.constraintLayout2, 38);
        sViewsWithIds.put(R.id.mRobotMsgErrorDelete, 39);
        sViewsWithIds.put(R.id.appCompatImageView9, 40);
        sViewsWithIds.put(R.id.mErrorTv, 41);
        sViewsWithIds.put(R.id.mBaseErroDelete, 42);
        sViewsWithIds.put(R.id.mBaseappCompatImageView9, 43);
        sViewsWithIds.put(R.id.mBaseErrorTv, 44);
        sViewsWithIds.put(R.id.mNewHaveMap, 45);
        sViewsWithIds.put(R.id.appCompatImageView2, 46);
        sViewsWithIds.put(R.id.appCompatTextView25, 47);
        sViewsWithIds.put(R.id.mNewMapTip, 48);
        sViewsWithIds.put(R.id.appCompatImageView22, 49);
        sViewsWithIds.put(R.id.mTimeTacticsTv, 50);
        sViewsWithIds.put(R.id.mNewTaskInfo, 51);
        sViewsWithIds.put(R.id.constraintLayout6, 52);
        sViewsWithIds.put(R.id.mRechargeIv, 53);
        sViewsWithIds.put(R.id.mRecharge, 54);
        sViewsWithIds.put(R.id.mStartClean, 55);
        sViewsWithIds.put(R.id.mBackwashMop, 56);
        sViewsWithIds.put(R.id.mBackwashMopTv, 57);
        sViewsWithIds.put(R.id.bannerFragment, 58);
        sViewsWithIds.put(R.id.banner1, 59);
        sViewsWithIds.put(R.id.mGuideIndex, 60);
        sViewsWithIds.put(R.id.ota_update_cl, 61);
        sViewsWithIds.put(R.id.appCompatImageView155, 62);
        sViewsWithIds.put(R.id.ota_progress_tv, 63);
        sViewsWithIds.put(R.id.mLoadingError, 64);
        sViewsWithIds.put(R.id.appCompatImageView115, 65);
        sViewsWithIds.put(R.id.appCompatTextView28, 66);
        sViewsWithIds.put(R.id.mLoadingReset, 67);
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final View.OnClickListener mCallback15;
    private final View.OnClickListener mCallback11;
    private final View.OnClickListener mCallback16;
    private final View.OnClickListener mCallback12;
    private final View.OnClickListener mCallback9;
    private final View.OnClickListener mCallback17;
    private final View.OnClickListener mCallback13;
    private final View.OnClickListener mCallback8;
    private final View.OnClickListener mCallback14;
    private final View.OnClickListener mCallback10;
    private final View.OnClickListener mCallback18;
    private final View.OnClickListener mCallback7;

    /**
     * Starts at -1, with every bit set, so hasPendingBindings reports true until the constructor's
     * invalidateAll narrows it to 0x4. Every read and write happens under synchronized(this),
     * because setters may run on a different thread from executeBindings.
     */
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the view tree under root and fills a 68-element array using sViewsWithIds;
     * the private constructor below then casts each slot to its view type.
     */
    public ActivityRobotDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 68, sIncludes, sViewsWithIds));
    }

    private ActivityRobotDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 tells the base class there are no observed local fields, which matches
        // onFieldChange always returning false. The casts must follow the base constructor's
        // parameter order slot by slot. The four included layouts at slots 18, 15, 17 and 16 are
        // bound only when that view exists, and are null otherwise.
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatImageView) bindings[65]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[62]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[46]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[49]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[40]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[47]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[66]
                , (com.youth.banner.Banner) bindings[59]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[58]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[38]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[52]
                , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[12]
                , bindings[18] != null ? com.ixsavo.module_robot.databinding.BottomRobotDetailsBinding.bind((View) bindings[18]) : null
                , bindings[15] != null ? com.ixsavo.module_robot.databinding.IncludeRobotDetailsEmptyBinding.bind((View) bindings[15]) : null
                , bindings[17] != null ? com.ixsavo.module_robot.databinding.IncludeRobotDetailsHeadBinding.bind((View) bindings[17]) : null
                , bindings[16] != null ? com.ixsavo.module_robot.databinding.IncludeRobotDetailsWetMopBinding.bind((View) bindings[16]) : null
                , (android.widget.LinearLayout) bindings[24]
                , (android.widget.LinearLayout) bindings[34]
                , (android.widget.LinearLayout) bindings[25]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[26]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[56]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[57]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[42]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[44]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[43]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[41]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[29]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[30]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[60]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[64]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[67]
                , (android.widget.RelativeLayout) bindings[1]
                , (android.widget.FrameLayout) bindings[20]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
                , (android.view.View) bindings[37]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[45]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[48]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[51]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[35]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[54]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[53]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[36]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[39]
                , (android.widget.LinearLayout) bindings[27]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[28]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[55]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[32]
                , (android.widget.LinearLayout) bindings[31]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[33]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[50]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
                , (android.view.View) bindings[19]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[63]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[61]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[22]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[23]
        );
        // Clears the tag on each bound view once it has been located, so the tag no longer carries
        // a value from the lookup.
        this.coordinatorLayout.setTag(null);
        this.m3dMapIv.setTag(null);
        this.mBackwashMopLl.setTag(null);
        this.mBaseRobotErrorLl.setTag(null);
        this.mBaseWatchDetailTv.setTag(null);
        this.mLoadingSuccess.setTag(null);
        this.mMapDialog.setTag(null);
        this.mPartCleanIv.setTag(null);
        this.mRechargeLl.setTag(null);
        this.mRectangle.setTag(null);
        this.mRobotErrorDetailTv.setTag(null);
        this.mRobotErrorLl.setTag(null);
        this.mRotateMapIv.setTag(null);
        this.mTimerCon.setTag(null);
        // Slot 0 is the layout's root ConstraintLayout, which this class keeps for itself rather
        // than passing to the base class.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Associates this binding with the root view, so the binding can be looked up again from
        // that view.
        setRootTag(root);
        // listeners
        mCallback15 = new com.ixsavo.module_robot.generated.callback.OnClickListener(this, 9);
        // Each listener's source id is its field suffix minus six; for example, mCallback7 carries
        // 1 and mCallback18 carries 12. These ids are the case labels in _internalCallbackOnClick.
        mCallback11 = new com.ixsavo.module_robot.generated.callback.OnClickListener(this, 5);
        mCallback16 = new com.ixsavo.module_robot.generated.callback.OnClickListener(this, 10);
        mCallback12 = new com.ixsavo.module_robot.generated.callback.OnClickListener(this, 6);
        mCallback9 = new com.ixsavo.module_robot.generated.callback.OnClickListener(this, 3);
        mCallback17 = new com.ixsavo.module_robot.generated.callback.OnClickListener(this, 11);
        mCallback13 = new com.ixsavo.module_robot.generated.callback.OnClickListener(this, 7);
        mCallback8 = new com.ixsavo.module_robot.generated.callback.OnClickListener(this, 2);
        mCallback14 = new com.ixsavo.module_robot.generated.callback.OnClickListener(this, 8);
        mCallback10 = new com.ixsavo.module_robot.generated.callback.OnClickListener(this, 4);
        mCallback18 = new com.ixsavo.module_robot.generated.callback.OnClickListener(this, 12);
        mCallback7 = new com.ixsavo.module_robot.generated.callback.OnClickListener(this, 1);
        // Must come after the listeners are created, because the pass it requests attaches them
        // and would otherwise set null listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so a pending 0x2 is dropped. Nothing is lost, because the
            // 0x4 branch re-attaches every listener anyway.
            mDirtyFlags = 4L;
        }
        // Schedules a pass of executeBindings instead of running it immediately, so several
        // invalidations in a row collapse into one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True for any set bit, including the initial -1 and a lone 0x2 from setClick.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Routes a variable by its BR id to the typed setter. The method returns false for any
        // other id, so the caller learns that this layout does not declare that variable.
        if (BR.vm == variableId) {
            setVm((com.ixsavo.module_robot.viewmodel.state.RobotDetailsViewModel) variable);
        } else if (BR.click == variableId) {
            setClick((com.ixsavo.module_robot.ui.details.RobotNewDetailsActivity.ProxyClick) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setVm(@Nullable RobotDetailsViewModel Vm) {
        // Only stores the view model. It sets no dirty bit and requests no rebind, and nothing in
        // executeBindings reads mVm.
        this.mVm = Vm;
    }

    @Override
    public void setClick(@Nullable RobotNewDetailsActivity.ProxyClick Click) {
        this.mClick = Click;
        synchronized (this) {
            // Bit 0x2 marks click as changed, but executeBindings has no branch for it and only
            // clears it. A new handler still takes effect because every callback reads mClick when
            // the view is clicked.
            mDirtyFlags |= 0x2L;
        }
        // Lets anyone observing this binding's properties learn that click changed, before the
        // rebind is requested.
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so changes inside the view model never mark this
        // binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes a snapshot of the flags and clears them under the lock. A flag set while this pass
        // runs then starts a later pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // click
        com.ixsavo.module_robot.ui.details.RobotNewDetailsActivity.ProxyClick click = mClick;

        // 0x4L is set by invalidateAll: attach all click listeners
        if ((dirtyFlags & 0x4L) != 0) {
            // The listener objects are created once in the constructor. A repeated 0x4 pass only
            // sets the same instances again, so handlers never pile up on a view.
            this.m3dMapIv.setOnClickListener(mCallback7);
            this.mBackwashMopLl.setOnClickListener(mCallback18);
            this.mBaseRobotErrorLl.setOnClickListener(mCallback14);
            this.mBaseWatchDetailTv.setOnClickListener(mCallback15);
            this.mMapDialog.setOnClickListener(mCallback11);
            this.mPartCleanIv.setOnClickListener(mCallback9);
            this.mRechargeLl.setOnClickListener(mCallback17);
            this.mRectangle.setOnClickListener(mCallback10);
            this.mRobotErrorDetailTv.setOnClickListener(mCallback13);
            this.mRobotErrorLl.setOnClickListener(mCallback12);
            this.mRotateMapIv.setOnClickListener(mCallback8);
            this.mTimerCon.setOnClickListener(mCallback16);
        }
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // These two flags alternate between odd and even cases. Each one only records, for the
        // current click, whether mClick was non-null.
        boolean clickJavaLangObjectNull = false;
        // click != null
        boolean clickJavaLangObjectNull1 = false;



        // sourceId is the number given to the listener in the constructor. An id outside 1 to 12
        // matches no case, and the click does nothing.
        switch (sourceId) {
            // Source 1 comes from m3dMapIv, through mCallback7.
            case 1: {
                // localize variables for thread safety
                // click
                com.ixsavo.module_robot.ui.details.RobotNewDetailsActivity.ProxyClick click1 = mClick;


                // Until setClick stores a handler, or after setClick(null), the click is silently
                // ignored instead of throwing.
                clickJavaLangObjectNull = (click1) != (null);
                if (clickJavaLangObjectNull) {




                    click1.threeMapClick();
                }
                break;
            }
            // Source 2 comes from mRotateMapIv, through mCallback8.
            case 2: {
                // localize variables for thread safety
                // click
                com.ixsavo.module_robot.ui.details.RobotNewDetailsActivity.ProxyClick click2 = mClick;


                clickJavaLangObjectNull1 = (click2) != (null);
                if (clickJavaLangObjectNull1) {




                    click2.mapRotateClick();
                }
                break;
            }
            // Source 3 comes from mPartCleanIv, through mCallback9.
            case 3: {
                // localize variables for thread safety
                // click
                com.ixsavo.module_robot.ui.details.RobotNewDetailsActivity.ProxyClick click3 = mClick;


                clickJavaLangObjectNull = (click3) != (null);
                if (clickJavaLangObjectNull) {




                    click3.mapPartCleanClick();
                }
                break;
            }
            // Source 4 comes from mRectangle, through mCallback10.
            case 4: {
                // localize variables for thread safety
                // click
                com.ixsavo.module_robot.ui.details.RobotNewDetailsActivity.ProxyClick click4 = mClick;


                clickJavaLangObjectNull1 = (click4) != (null);
                if (clickJavaLangObjectNull1) {




                    click4.rectanleAddClick();
                }
                break;
            }
            // Source 5 comes from mMapDialog, through mCallback11.
            case 5: {
                // localize variables for thread safety
                // click
                com.ixsavo.module_robot.ui.details.RobotNewDetailsActivity.ProxyClick click5 = mClick;


                clickJavaLangObjectNull = (click5) != (null);
                if (clickJavaLangObjectNull) {




                    click5.mapDialogClick();
                }
                break;
            }
            // Source 6 comes from mRobotErrorLl. It calls the same handler as source 7, so clicks
            // on the row and on its detail text do the same thing.
            case 6: {
                // localize variables for thread safety
                // click
                com.ixsavo.module_robot.ui.details.RobotNewDetailsActivity.ProxyClick click6 = mClick;


                clickJavaLangObjectNull1 = (click6) != (null);
                if (clickJavaLangObjectNull1) {




                    click6.mMsgDetailTvClick();
                }
                break;
            }
            // Source 7 comes from mRobotErrorDetailTv, through mCallback13.
            case 7: {
                // localize variables for thread safety
                // click
                com.ixsavo.module_robot.ui.details.RobotNewDetailsActivity.ProxyClick click7 = mClick;


                clickJavaLangObjectNull = (click7) != (null);
                if (clickJavaLangObjectNull) {




                    click7.mMsgDetailTvClick();
                }
                break;
            }
            // Source 8 comes from mBaseRobotErrorLl. It shares mBaseDetailTvClick with source 9
            // from mBaseWatchDetailTv.
            case 8: {
                // localize variables for thread safety
                // click
                com.ixsavo.module_robot.ui.details.RobotNewDetailsActivity.ProxyClick click8 = mClick;


                clickJavaLangObjectNull1 = (click8) != (null);
                if (clickJavaLangObjectNull1) {




                    click8.mBaseDetailTvClick();
                }
                break;
            }
            // Source 9 comes from mBaseWatchDetailTv, through mCallback15.
            case 9: {
                // localize variables for thread safety
                // click
                com.ixsavo.module_robot.ui.details.RobotNewDetailsActivity.ProxyClick click9 = mClick;


                clickJavaLangObjectNull = (click9) != (null);
                if (clickJavaLangObjectNull) {




                    click9.mBaseDetailTvClick();
                }
                break;
            }
            // Source 10 comes from mTimerCon, through mCallback16.
            case 10: {
                // localize variables for thread safety
                // click
                com.ixsavo.module_robot.ui.details.RobotNewDetailsActivity.ProxyClick click10 = mClick;


                clickJavaLangObjectNull1 = (click10) != (null);
                if (clickJavaLangObjectNull1) {




                    click10.timerCons();
                }
                break;
            }
            // Source 11 comes from mRechargeLl, through mCallback17.
            case 11: {
                // localize variables for thread safety
                // click
                com.ixsavo.module_robot.ui.details.RobotNewDetailsActivity.ProxyClick click11 = mClick;


                clickJavaLangObjectNull = (click11) != (null);
                if (clickJavaLangObjectNull) {




                    click11.rechargeClick();
                }
                break;
            }
            // Source 12 comes from mBackwashMopLl, through mCallback18, the last of the twelve
            // listeners.
            case 12: {
                // localize variables for thread safety
                // click
                com.ixsavo.module_robot.ui.details.RobotNewDetailsActivity.ProxyClick click12 = mClick;


                clickJavaLangObjectNull1 = (click12) != (null);
                if (clickJavaLangObjectNull1) {




                    click12.backwashMopClick();
                }
                break;
            }
        }
    }
}
