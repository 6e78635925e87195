/*
 * Binds the activity_celan_details layout through the data binding library. Ten final fields
 * expose its views, among them the ActionBar from module_base and the two FrameLayouts mMap and
 * mMapOverLay. The static inflate and bind overloads without a component argument forward to
 * deprecated twins with DataBindingUtil.getDefaultComponent(). Those twins pass the layout id to
 * ViewDataBinding to obtain the instance. The class is abstract; ActivityCelanDetailsBindingImpl
 * supplies the views through the protected constructor.
 */
package com.ixsavo.module_robot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixsavo.module_base.view.ActionBar;
import com.ixsavo.module_robot.R;

public abstract class ActivityCelanDetailsBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout linearLayout4;

    @NonNull
    public final ActionBar mActionBar;

    @NonNull
    public final AppCompatTextView mCleanType;

    @NonNull
    public final AppCompatImageView mCleanTypeIv;

    /**
     * This is the layout's root; the Impl passes slot 0 here, not a child it looked up.
     */
    @NonNull
    public final LinearLayout mHead;

    @NonNull
    public final FrameLayout mMap;

    @NonNull
    public final FrameLayout mMapOverLay;

    @NonNull
    public final AppCompatTextView mStartTime;

    @NonNull
    public final AppCompatTextView mTotalArea;

    @NonNull
    public final AppCompatTextView mTotalTime;

    /**
     * The view parameters are in alphabetical order, while the Impl's slots are numbered
     * differently; for example, linearLayout4 comes first here but is taken from slot 7.
     */
    protected ActivityCelanDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout linearLayout4, ActionBar mActionBar, AppCompatTextView mCleanType,
            AppCompatImageView mCleanTypeIv, LinearLayout mHead, FrameLayout mMap,
            FrameLayout mMapOverLay, AppCompatTextView mStartTime, AppCompatTextView mTotalArea,
            AppCompatTextView mTotalTime) {
        super(_bindingComponent, _root, _localFieldCount);
        this.linearLayout4 = linearLayout4;
        this.mActionBar = mActionBar;
        this.mCleanType = mCleanType;
        this.mCleanTypeIv = mCleanTypeIv;
        this.mHead = mHead;
        this.mMap = mMap;
        this.mMapOverLay = mMapOverLay;
        this.mStartTime = mStartTime;
        this.mTotalArea = mTotalArea;
        this.mTotalTime = mTotalTime;
    }

    /**
     * With attachToRoot true the inflated view is added to root, which must then be non-null.
     */
    @NonNull
    public static ActivityCelanDetailsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityCelanDetailsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityCelanDetailsBinding>inflateInternal(inflater, R.layout.activity_celan_details, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityCelanDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityCelanDetailsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // With a null parent and false, the view is returned unattached and its XML layout
        // parameters are not applied yet.
        return ViewDataBinding.<ActivityCelanDetailsBinding>inflateInternal(inflater, R.layout.activity_celan_details, null, false, component);
    }

    public static ActivityCelanDetailsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityCelanDetailsBinding bind(@NonNull View view, @Nullable Object component) {
        // ViewDataBinding.bind returns the base type, hence the cast; view must be the root of an
        // activity_celan_details layout.
        return (ActivityCelanDetailsBinding)bind(component, view, R.layout.activity_celan_details);
    }
}
