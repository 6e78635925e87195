/*
 * Maps twelve slots into the parent's fields and keeps a one-bit dirty flag. The constructor fills
 * the fields in slot order, clears the root's tag and calls invalidateAll. invalidateAll sets bit
 * 0x1, which keeps hasPendingBindings true until executeBindings clears it. With no observed
 * fields, onFieldChange has nothing to react to, and setVariable stores nothing.
 */
package com.ixsavo.module_robot.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixsavo.module_base.view.ActionBar;
import com.ixsavo.module_robot.R;

/**
 * The layout has no variables or expressions. Binding work is therefore limited to clearing the
 * dirty flag.
 */
public class ActivityVoicePacketBindingImpl extends ActivityVoicePacketBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root LinearLayout, filled through its tag.
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 to 11 follow the order of this id list, and the constructor casts each slot to
        // its field's type.
        sViewsWithIds.put(R.id.mActionBar, 1);
        sViewsWithIds.put(R.id.mCloseVoiceRL, 2);
        sViewsWithIds.put(R.id.mCloseVoiceSwitch1, 3);
        sViewsWithIds.put(R.id.mEnglishLine, 4);
        sViewsWithIds.put(R.id.mKoreaLine, 5);
        sViewsWithIds.put(R.id.mRlEnglish, 6);
        sViewsWithIds.put(R.id.mRlKorea, 7);
        sViewsWithIds.put(R.id.mUseChinese, 8);
        sViewsWithIds.put(R.id.mUseEnglish, 9);
        sViewsWithIds.put(R.id.mUseKorea, 10);
        sViewsWithIds.put(R.id.seekBar, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityVoicePacketBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are 12 slots: the root at 0 plus the eleven views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityVoicePacketBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observable fields are watched.
        super(bindingComponent, root, 0
            , (ActionBar) bindings[1]
            , (RelativeLayout) bindings[2]
            , (AppCompatImageView) bindings[3]
            , (View) bindings[4]
            , (View) bindings[5]
            , (RelativeLayout) bindings[6]
            , (RelativeLayout) bindings[7]
            , (AppCompatTextView) bindings[8]
            , (AppCompatTextView) bindings[9]
            , (AppCompatTextView) bindings[10]
            , (SeekBar) bindings[11]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's tag only served to place it at slot 0, and it is cleared once the root is
        // mapped.
        this.mboundView0.setTag(null);
        // Records this binding on the root view so it can be found from that view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the single bit, and no expression depends on it.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from an invalidateAll call until executeBindings runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
            // Returns true for every id without storing anything.
            return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is never a change to report.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole pass, and no view is touched.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
