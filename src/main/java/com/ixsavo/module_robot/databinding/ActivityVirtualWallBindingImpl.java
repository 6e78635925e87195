/*
 * Builds the binding from a five-slot view array, then attaches two click listeners that forward
 * taps to the current click object. Setting click or vm only stores the value and asks for no
 * rebind. The only dirty bit, 0x4, is raised by invalidateAll, which the constructor calls.
 * executeBindings uses that bit only to attach the listeners. A tap reads mClick at that moment
 * and does nothing if it is null.
 */
package com.ixsavo.module_robot.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixsavo.module_robot.BR;
import com.ixsavo.module_robot.R;

/**
 * The two add controls (slots 3 and 4, found by tag) call click's virtualWallClick and
 * restrictedClick when tapped; vm is only stored.
 */
public class ActivityVirtualWallBindingImpl extends ActivityVirtualWallBinding implements com.ixsavo.module_robot.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root LinearLayout, found through its tag.
        sViewsWithIds = new SparseIntArray();
        // Views with ids go to fixed slots: the action bar to slot 1 and the map to slot 2.
        sViewsWithIds.put(R.id.mActionBar, 1);
        sViewsWithIds.put(R.id.mMap, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    @NonNull
    private final android.view.View.OnClickListener mCallback1;
    @NonNull
    private final android.view.View.OnClickListener mCallback2;

    public ActivityVirtualWallBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the slot count: root at 0, the views with ids at 1 and 2, and the two tagged add
        // controls at 3 and 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityVirtualWallBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observable fields are watched, so onFieldChange never has work to do.
        super(bindingComponent, root, 0
            , (com.ixsavo.module_base.view.ActionBar) bindings[1]
            , (android.widget.FrameLayout) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            );
        // The tags served only to place these views in the array, and they are cleared once it is
        // built.
        this.mVirtualWallAdd.setTag(null);
        this.mRestrictedAdd.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Records this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        mCallback1 = new com.ixsavo.module_robot.generated.callback.OnClickListener(this, 1);
        // The numbers 1 and 2 come back as sourceId in _internalCallbackOnClick.
        mCallback2 = new com.ixsavo.module_robot.generated.callback.OnClickListener(this, 2);
        // Schedules the first executeBindings pass, which attaches both listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the only bit used, and setting it marks a full rebind.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from an invalidateAll call until executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // vm has id 2 and click has id 1. Any other id stores nothing and returns false, and a
        // value of the wrong type throws ClassCastException.
        if (BR.vm == variableId) {
            setVm((com.ixsavo.module_robot.viewmodel.state.VirtualWallViewModel) variable);
        }
        else if (BR.click == variableId) {
            setClick((com.ixsavo.module_robot.ui.mapsetting.VirtualWallActivity.ProxyClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.ixsavo.module_robot.viewmodel.state.VirtualWallViewModel Vm) {
        // No rebind is requested, since no view reads vm.
        this.mVm = Vm;
    }
    @Override
    public void setClick(@Nullable com.ixsavo.module_robot.ui.mapsetting.VirtualWallActivity.ProxyClick Click) {
        // No rebind is needed, because each tap reads mClick afresh.
        this.mClick = Click;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a flag raised during this pass
            // is left for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The listeners read mClick when tapped, so they are attached once, on the full rebind.
        if ((dirtyFlags & 0x4L) != 0) {
            this.mVirtualWallAdd.setOnClickListener(mCallback1);
            this.mRestrictedAdd.setOnClickListener(mCallback2);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.ixsavo.module_robot.ui.mapsetting.VirtualWallActivity.ProxyClick click = mClick;
        // With no click object set, the tap is dropped.
        if (click == null) {
            return;
        }
        // sourceId 1 is the virtual-wall add control. Any other id, here only 2, goes to
        // restrictedClick.
        if (sourceId == 1) {
            click.virtualWallClick();
        } else {
            click.restrictedClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
