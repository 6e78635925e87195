/*
 * Concrete welcome binding: the constructor looks up each view by id, tags the root so the binding
 * can be found from it later, and marks itself dirty to schedule one rebind. With no variables,
 * setVariable rejects every id and executeBindings only clears the dirty flag.
 */
package com.ixsavo.www.databinding;

import android.view.View;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixsavo.www.R;

/**
 * activiity_welcome binds no variables, so there is nothing to evaluate.
 */
public class ActiviityWelcomeBindingImpl extends ActiviityWelcomeBinding {

    public ActiviityWelcomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0
            , (TextView) root.findViewById(R.id.jump)
            , root.findViewById(R.id.logo)
            , root.findViewById(R.id.mDebugTv)
            , root.findViewById(R.id.mTips)
            , (VideoView) root.findViewById(R.id.videView)
            );
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used; the all-bits-set starting value is replaced here when the
                // constructor calls invalidateAll.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings clears the flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
