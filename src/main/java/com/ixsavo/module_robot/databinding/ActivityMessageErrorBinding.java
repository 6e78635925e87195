/*
 * Holds the four id'd views of activity_message_error and a bindable RobotHomeViewModel. It
 * provides the same inflate and bind factories as the map manager binding, all keyed to
 * R.layout.activity_message_error, and overloads without a component use
 * DataBindingUtil.getDefaultComponent(). The view fields are final and set once in the protected
 * constructor. The view model can change later through setVm, which the subclass implements, and
 * getVm reads it back.
 */
package com.ixsavo.module_robot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixsavo.module_base.view.ActionBar;
import com.ixsavo.module_robot.R;
import com.ixsavo.module_robot.viewmodel.state.RobotHomeViewModel;

public abstract class ActivityMessageErrorBinding extends ViewDataBinding {

    @NonNull
    public final ActionBar mActionBar;

    @NonNull
    public final AppCompatImageView mDataImage;

    @NonNull
    public final AppCompatTextView mErrorType;

    @NonNull
    public final AppCompatTextView mErrorTypeContent;

    @Bindable
    protected RobotHomeViewModel mVm;

    protected ActivityMessageErrorBinding(Object _bindingComponent, View _root,
        int _localFieldCount, ActionBar mActionBar, AppCompatImageView mDataImage,
        AppCompatTextView mErrorType, AppCompatTextView mErrorTypeContent) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mActionBar = mActionBar;
        this.mDataImage = mDataImage;
        this.mErrorType = mErrorType;
        this.mErrorTypeContent = mErrorTypeContent;
    }

    /**
     * Abstract so that the subclass decides what setting the view model does beyond storing it.
     */
    public abstract void setVm(@Nullable RobotHomeViewModel vm);

    /**
     * Returns null until setVm has been called with a non-null model.
     */
    @Nullable
    public RobotHomeViewModel getVm() {
        return mVm;
    }

    public static ActivityMessageErrorBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Deprecated overloads take an explicit component; the other overloads call them with the
     * default component.
     */
    @Deprecated
    public static ActivityMessageErrorBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityMessageErrorBinding>inflateInternal(inflater, R.layout.activity_message_error, root, attachToRoot, component);
    }
    public static ActivityMessageErrorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityMessageErrorBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ActivityMessageErrorBinding>inflateInternal(inflater, R.layout.activity_message_error, null, false, component);
    }
    /**
     * Expects a view inflated from activity_message_error; the inherited bind result is cast to
     * this type.
     */
    public static ActivityMessageErrorBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityMessageErrorBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityMessageErrorBinding)bind(component, view, R.layout.activity_message_error);
    }
}
