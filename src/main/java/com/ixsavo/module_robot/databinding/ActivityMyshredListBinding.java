/*
 * Holds typed references to the views of the activity_myshred_list layout and offers static
 * factories that inflate that layout or attach to a root that is already inflated. Each inflate or
 * bind overload without a component argument fetches DataBindingUtil's default component and
 * forwards to its deprecated twin. That twin hands the layout id to ViewDataBinding and casts the
 * result to this type. ActivityMyshredListBindingImpl supplies the view references once through
 * the protected constructor, and the final fields never change after that.
 */
package com.ixsavo.module_robot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixsavo.module_robot.R;

public abstract class ActivityMyshredListBinding extends ViewDataBinding {

    public final com.ixsavo.module_base.view.ActionBar mActionBar;
    @NonNull
    public final LinearLayout mEmpteydata;
    @NonNull
    public final LinearLayout mNotEmptyData;
    @NonNull
    public final com.yanzhenjie.recyclerview.SwipeRecyclerView mRecyclerView;
    @NonNull
    public final com.scwang.smartrefresh.layout.SmartRefreshLayout mSmartRefreshLayout;

    /**
     * Stores views the subclass has already located. _localFieldCount goes straight to
     * ViewDataBinding, and the subclass in this document passes zero because the layout observes
     * no fields.
     */
    protected ActivityMyshredListBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                         com.ixsavo.module_base.view.ActionBar actionBar,
                                         LinearLayout emptyData, LinearLayout notEmptyData,
                                         com.yanzhenjie.recyclerview.SwipeRecyclerView swipeRecyclerView,
                                         com.scwang.smartrefresh.layout.SmartRefreshLayout smartRefreshLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mActionBar = actionBar;
        this.mEmpteydata = emptyData;
        this.mNotEmptyData = notEmptyData;
        this.mRecyclerView = swipeRecyclerView;
        this.mSmartRefreshLayout = smartRefreshLayout;
    }


    /**
     * With attachToRoot true the inflated view is added to root. With false, root only supplies
     * layout parameters, as with LayoutInflater.
     */
    @NonNull
    public static ActivityMyshredListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityMyshredListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityMyshredListBinding>inflateInternal(inflater, R.layout.activity_myshred_list, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and no attachment, so the new root view gets no layout parameters
     * from a parent.
     */
    @NonNull
    public static ActivityMyshredListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityMyshredListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityMyshredListBinding>inflateInternal(inflater, R.layout.activity_myshred_list, null, false, component);
    }

    /**
     * Expects view to be the root of an activity_myshred_list layout. The cast in the two-argument
     * overload relies on that.
     */
    public static ActivityMyshredListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityMyshredListBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityMyshredListBinding)bind(component, view, R.layout.activity_myshred_list);
    }
}
