/*
 * Gives typed access to the four views with ids in activity_virtual_wall and to the click and vm
 * variables, whose setters the subclass implements. The constructor sets the view fields once, and
 * they never change after that. Every inflate overload ends in inflateInternal with that layout
 * id. The overloads without a component pass DataBindingUtil's default component. bind() wraps a
 * view that was already inflated from the layout.
 */
package com.ixsavo.module_robot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixsavo.module_robot.R;

/**
 * View handles for R.layout.activity_virtual_wall, plus the variables click and vm.
 */
public abstract class ActivityVirtualWallBinding extends ViewDataBinding {

    /**
     * These are non-null final handles, filled from the view array that the subclass maps.
     */
    @NonNull
    public final com.ixsavo.module_base.view.ActionBar mActionBar;
    @NonNull
    public final android.widget.FrameLayout mMap;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView mVirtualWallAdd;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView mRestrictedAdd;

    // variables
    @Nullable
    @Bindable
    protected com.ixsavo.module_robot.ui.mapsetting.VirtualWallActivity.ProxyClick mClick;
    /**
     * setVm stores this value, and in this class only getVm reads it back.
     */
    @Nullable
    @Bindable
    protected com.ixsavo.module_robot.viewmodel.state.VirtualWallViewModel mVm;

    /**
     * _localFieldCount is the number of observable fields the binding watches. The subclass passes
     * 0.
     */
    protected ActivityVirtualWallBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                         com.ixsavo.module_base.view.ActionBar actionBar,
                                         android.widget.FrameLayout map,
                                         androidx.appcompat.widget.AppCompatTextView virtualWallAdd,
                                         androidx.appcompat.widget.AppCompatTextView restrictedAdd) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mActionBar = actionBar;
        this.mMap = map;
        this.mVirtualWallAdd = virtualWallAdd;
        this.mRestrictedAdd = restrictedAdd;
    }

    /**
     * The subclass stores the value in mClick. The tap handlers read mClick when a tap arrives, so
     * a change takes effect on the next tap.
     */
    public abstract void setClick(@Nullable com.ixsavo.module_robot.ui.mapsetting.VirtualWallActivity.ProxyClick click);
    @Nullable
    public com.ixsavo.module_robot.ui.mapsetting.VirtualWallActivity.ProxyClick getClick() {
        return mClick;
    }
    public abstract void setVm(@Nullable com.ixsavo.module_robot.viewmodel.state.VirtualWallViewModel vm);
    @Nullable
    public com.ixsavo.module_robot.viewmodel.state.VirtualWallViewModel getVm() {
        return mVm;
    }

    /**
     * root supplies the layout params. With attachToRoot true, the inflated tree is also added to
     * root.
     */
    @NonNull
    public static ActivityVirtualWallBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This overload lets the caller supply a component. The two-argument and three-argument
     * overloads reach it with the default component.
     */
    @NonNull
    @Deprecated
    public static ActivityVirtualWallBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityVirtualWallBinding>inflateInternal(inflater, R.layout.activity_virtual_wall, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and does not attach, so the caller has to add binding.getRoot()
     * itself.
     */
    @NonNull
    public static ActivityVirtualWallBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityVirtualWallBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityVirtualWallBinding>inflateInternal(inflater, R.layout.activity_virtual_wall, null, false, component);
    }

    /**
     * Wraps a view already inflated from activity_virtual_wall and uses the default component.
     */
    public static ActivityVirtualWallBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityVirtualWallBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityVirtualWallBinding)bind(component, view, R.layout.activity_virtual_wall);
    }
}
