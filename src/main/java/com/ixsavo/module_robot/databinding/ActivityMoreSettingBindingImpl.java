/*
 * Finds the views of activity_more_setting for ActivityMoreSettingBinding and keeps the dirty flag
 * that the data binding library checks before a rebind. The public constructor has mapBindings
 * walk the root tree into a 36-slot array. That walk uses sViewsWithIds for views found by id and
 * the views' binding tags for the rest. The private constructor then casts each slot to its field,
 * binds the nested arrow layouts, clears the tags and registers itself on the root. The layout
 * declares no variables or observable fields, so executeBindings only resets mDirtyFlags.
 */
package com.ixsavo.module_robot.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixsavo.module_robot.R;

public class ActivityMoreSettingBindingImpl extends ActivityMoreSettingBinding {

    /**
     * This is null because mapBindings resolves no included layouts here; the arrow rows are bound
     * afterwards in the constructor through ArrowBinding.bind.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps a view id to its slot in the bindings array. For example, R.id.unBind goes to slot 35,
     * which is why the array needs 36 entries.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.clean_record_arrow, 19);
        sViewsWithIds.put(R.id.mActionBar, 27);
        sViewsWithIds.put(R.id.view4, 28);
        sViewsWithIds.put(R.id.linearLayout6, 29);
        sViewsWithIds.put(R.id.mRedPont, 30);
        sViewsWithIds.put(R.id.remote_line, 31);
        sViewsWithIds.put(R.id.mshareLine, 32);
        sViewsWithIds.put(R.id.mOtaPoint, 33);
        sViewsWithIds.put(R.id.mOtaLine, 34);
        sViewsWithIds.put(R.id.unBind, 35);
    }
    /**
     * Starts at -1, with every bit set, so hasPendingBindings reports true even before the
     * constructor calls invalidateAll. After that, 0x1 is the only value set.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView4;
    /**
     * Arrow bindings for the other rows, each null if its view was not found. Slots 14 to 26 other
     * than 19 are filled from binding tags, since sViewsWithIds lists only slot 19 in that range.
     */
    @Nullable
    private final com.ixsavo.module_robot.databinding.ArrowBinding mboundView41;
    @Nullable
    private final com.ixsavo.module_robot.databinding.ArrowBinding mboundView1;
    @Nullable
    private final com.ixsavo.module_robot.databinding.ArrowBinding mboundView10;
    @Nullable
    private final com.ixsavo.module_robot.databinding.ArrowBinding mboundView11;
    @Nullable
    private final com.ixsavo.module_robot.databinding.ArrowBinding mboundView12;
    @Nullable
    private final com.ixsavo.module_robot.databinding.ArrowBinding mboundView13;
    @Nullable
    private final com.ixsavo.module_robot.databinding.ArrowBinding mboundView2;
    @Nullable
    private final com.ixsavo.module_robot.databinding.ArrowBinding mboundView3;
    @Nullable
    private final com.ixsavo.module_robot.databinding.ArrowBinding mboundView5;
    @Nullable
    private final com.ixsavo.module_robot.databinding.ArrowBinding mboundView7;
    @Nullable
    private final com.ixsavo.module_robot.databinding.ArrowBinding mboundView8;
    @Nullable
    private final com.ixsavo.module_robot.databinding.ArrowBinding mboundView9;

    /**
     * The array size 36 is one more than 35, the highest index used in sViewsWithIds.
     */
    public ActivityMoreSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds));
    }
    private ActivityMoreSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the observed-field count. The remaining arguments follow the parameter order of
        // ActivityMoreSettingBinding: for example, slot 7 becomes consumables and slot 3 becomes
        // mBaseStationtSetting.
        super(bindingComponent, root, 0
            , (bindings[19] != null) ? com.ixsavo.module_robot.databinding.ArrowBinding.bind((android.view.View) bindings[19]) : null
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[29]
            , (com.ixsavo.module_base.view.ActionBar) bindings[27]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.view.View) bindings[34]
            , (android.view.View) bindings[33]
            , (android.view.View) bindings[30]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.view.View) bindings[32]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.view.View) bindings[31]
            , (android.widget.RelativeLayout) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[35]
            , (android.view.View) bindings[28]
            );
        // The views in slots 0 to 13 were found through their binding tags. Clearing those tags
        // leaves View.getTag free for app code, while views found by id keep their tags.
        this.consumables.setTag(null);
        this.mBaseStationtSetting.setTag(null);
        this.mBgRound.setTag(null);
        this.mCleanRecords.setTag(null);
        this.mFindRobot.setTag(null);
        this.mMap.setTag(null);
        this.mReservation.setTag(null);
        this.mRobotSetting.setTag(null);
        this.mSendEmail.setTag(null);
        this.mWechatApplet.setTag(null);
        // Each arrow binding is created only when mapBindings filled its slot, so an absent view
        // leaves the field null instead of being passed to ArrowBinding.bind.
        this.mboundView1 = (bindings[14] != null) ? com.ixsavo.module_robot.databinding.ArrowBinding.bind((android.view.View) bindings[14]) : null;
        this.mboundView10 = (bindings[23] != null) ? com.ixsavo.module_robot.databinding.ArrowBinding.bind((android.view.View) bindings[23]) : null;
        this.mboundView11 = (bindings[24] != null) ? com.ixsavo.module_robot.databinding.ArrowBinding.bind((android.view.View) bindings[24]) : null;
        this.mboundView12 = (bindings[25] != null) ? com.ixsavo.module_robot.databinding.ArrowBinding.bind((android.view.View) bindings[25]) : null;
        this.mboundView13 = (bindings[26] != null) ? com.ixsavo.module_robot.databinding.ArrowBinding.bind((android.view.View) bindings[26]) : null;
        this.mboundView2 = (bindings[15] != null) ? com.ixsavo.module_robot.databinding.ArrowBinding.bind((android.view.View) bindings[15]) : null;
        this.mboundView3 = (bindings[16] != null) ? com.ixsavo.module_robot.databinding.ArrowBinding.bind((android.view.View) bindings[16]) : null;
        // The row in slot 4 has no public field, so it is held here and its tag is cleared like
        // those of the other tagged rows.
        this.mboundView4 = (android.widget.RelativeLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView41 = (bindings[17] != null) ? com.ixsavo.module_robot.databinding.ArrowBinding.bind((android.view.View) bindings[17]) : null;
        this.mboundView5 = (bindings[18] != null) ? com.ixsavo.module_robot.databinding.ArrowBinding.bind((android.view.View) bindings[18]) : null;
        this.mboundView7 = (bindings[20] != null) ? com.ixsavo.module_robot.databinding.ArrowBinding.bind((android.view.View) bindings[20]) : null;
        this.mboundView8 = (bindings[21] != null) ? com.ixsavo.module_robot.databinding.ArrowBinding.bind((android.view.View) bindings[21]) : null;
        this.mboundView9 = (bindings[22] != null) ? com.ixsavo.module_robot.databinding.ArrowBinding.bind((android.view.View) bindings[22]) : null;
        this.ota.setTag(null);
        this.remoteControl.setTag(null);
        this.share.setTag(null);
        // Stores this binding on the root view so the library can return it for that view later,
        // for example through DataBindingUtil.getBinding.
        setRootTag(root);
        // Marks the binding dirty and schedules a rebind, so the first executeBindings runs after
        // construction.
        invalidateAll();
    }

    /**
     * The flag is set under the lock to stay consistent with hasPendingBindings and
     * executeBindings, while requestRebind is called outside the lock.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Returns true from construction until executeBindings clears the flags, and true again after
     * any later invalidateAll.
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
     * No variable is declared for this layout, so variableId is ignored and the value is not kept,
     * yet the method returns true for any id.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * With zero observed fields no field callback has a source, and false means no rebind is
     * needed.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * There are no binding expressions to evaluate, so clearing the flags is all the work done;
     * afterwards hasPendingBindings returns false.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
