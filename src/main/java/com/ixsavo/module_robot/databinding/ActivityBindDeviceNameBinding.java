/*
 * Binds the activity_bind_device_name layout through the data binding library. Ten final fields
 * expose the layout's views, and static factories either inflate the layout or wrap a root that is
 * already inflated. Each overload without a component argument forwards to its deprecated twin
 * with DataBindingUtil.getDefaultComponent(). Those twins pass the layout id to ViewDataBinding,
 * which builds the instance. The class is abstract: ActivityBindDeviceNameBindingImpl fills the
 * fields through the protected constructor and runs the rebinding cycle.
 */
package com.ixsavo.module_robot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixsavo.module_robot.R;

public abstract class ActivityBindDeviceNameBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout mActionBar;

    @NonNull
    public final AppCompatImageView mBack;

    @NonNull
    public final AppCompatImageView mClear;

    @NonNull
    public final AppCompatTextView mErrorHint;

    @NonNull
    public final View mLine;

    /**
     * Holds the layout's root view; the Impl passes its binding slot 0 here, not a child it looked
     * up.
     */
    @NonNull
    public final ConstraintLayout mhead;

    @NonNull
    public final AppCompatTextView next;

    @NonNull
    public final EditText nickName;

    @NonNull
    public final AppCompatImageView tipsIv;

    @NonNull
    public final AppCompatTextView title;

    /**
     * Parameters follow alphabetical field order, not slot order, so a subclass must cast each
     * view and pass it in exactly this position.
     */
    protected ActivityBindDeviceNameBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout mActionBar, AppCompatImageView mBack, AppCompatImageView mClear,
            AppCompatTextView mErrorHint, View mLine, ConstraintLayout mhead, AppCompatTextView next,
            EditText nickName, AppCompatImageView tipsIv, AppCompatTextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mActionBar = mActionBar;
        this.mBack = mBack;
        this.mClear = mClear;
        this.mErrorHint = mErrorHint;
        this.mLine = mLine;
        this.mhead = mhead;
        this.next = next;
        this.nickName = nickName;
        this.tipsIv = tipsIv;
        this.title = title;
    }

    /**
     * With attachToRoot true the inflated view is added to root, which must then be non-null; with
     * false, root only supplies layout parameters.
     */
    @NonNull
    public static ActivityBindDeviceNameBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityBindDeviceNameBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityBindDeviceNameBinding>inflateInternal(inflater, R.layout.activity_bind_device_name, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityBindDeviceNameBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityBindDeviceNameBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // A null parent leaves the root's XML layout parameters unapplied until the caller
        // attaches the view.
        return ViewDataBinding.<ActivityBindDeviceNameBinding>inflateInternal(inflater, R.layout.activity_bind_device_name, null, false, component);
    }

    public static ActivityBindDeviceNameBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityBindDeviceNameBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast is needed because ViewDataBinding.bind returns the base type; the view must be
        // the root of this layout.
        return (ActivityBindDeviceNameBinding)bind(component, view, R.layout.activity_bind_device_name);
    }
}
