/*
 * Concrete binding for activity_obstacle_wall that routes taps on the mObstacleAdd image to the
 * click variable. The constructor maps five views, builds one click listener with source id 1, and
 * invalidates, so the first executeBindings sees bit 0x4 and attaches that listener. Each tap then
 * reaches _internalCallbackOnClick, which reads mClick at that moment, so replacing the handler
 * through setClick needs no new listener. setVariable sends BR.vm and BR.click to their setters
 * and rejects other ids.
 */
package com.ixsavo.module_robot.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixsavo.module_robot.BR;
import com.ixsavo.module_robot.R;

public class ActivityObstacleWallBindingImpl extends ActivityObstacleWallBinding implements com.ixsavo.module_robot.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots start at 2 because slot 0 is the root and slot 1 holds mObstacleAdd. That image
        // has no entry in this table, so mapBindings finds it through its view tag, which the
        // constructor later clears.
        sViewsWithIds.put(R.id.mActionBar, 2);
        sViewsWithIds.put(R.id.mMap, 3);
        sViewsWithIds.put(R.id.constraintLayout8, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback6;

    public ActivityObstacleWallBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: root at 0, mObstacleAdd at 1, and the three ids above at 2 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityObstacleWallBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (com.ixsavo.module_base.view.ActionBar) bindings[2]
            , (android.widget.FrameLayout) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            );
        // Clears the tags that mapBindings read on the image and on the root before setRootTag
        // records this binding on the root.
        this.mObstacleAdd.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback6 = new com.ixsavo.module_robot.generated.callback.OnClickListener(this, 1);
        // mCallback6 is built just before this call, so the rebind that invalidateAll schedules
        // has a listener to attach.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-rebind bit and 0x2 marks a changed click. Only 0x4 makes
                // executeBindings attach the listener.
                mDirtyFlags = 0x4L;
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
        boolean variableSet = true;
        // Returns true for BR.vm and BR.click and false for any other id. A value of the wrong
        // type for either id throws ClassCastException at the cast.
        if (BR.vm == variableId) {
            setVm((com.ixsavo.module_robot.viewmodel.state.ObstacleViewModel) variable);
        }
        else if (BR.click == variableId) {
            setClick((com.ixsavo.module_robot.ui.mapsetting.ObstacleActivity.ProxyClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.ixsavo.module_robot.viewmodel.state.ObstacleViewModel Vm) {
        this.mVm = Vm;
    }
    @Override
    public void setClick(@Nullable com.ixsavo.module_robot.ui.mapsetting.ObstacleActivity.ProxyClick Click) {
        // Sets bit 0x2 under the lock, tells observers that BR.click changed, then schedules a
        // rebind. executeBindings does no view work for 0x2 alone, because the listener reads
        // mClick on every tap.
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes a copy of the flags and clears them under the lock, so bits set while binding runs
        // stay for the next pass. Example: after the constructor the flags are 0x4 and the
        // listener is attached; after a later setClick they are 0x2 and nothing is reattached.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ixsavo.module_robot.ui.mapsetting.ObstacleActivity.ProxyClick click = mClick;
        if ((dirtyFlags & 0x4L) != 0) {
            this.mObstacleAdd.setOnClickListener(mCallback6);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // click != null
        boolean clickJavaLangObjectNull = false;
        // click
        com.ixsavo.module_robot.ui.mapsetting.ObstacleActivity.ProxyClick click = mClick;

        // sourceId is not checked, since mCallback6 is the only listener created. A null handler
        // turns the tap into a no-op.
        clickJavaLangObjectNull = (click) != (null);
        if (clickJavaLangObjectNull) {
            click.mObstacleAdd();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
