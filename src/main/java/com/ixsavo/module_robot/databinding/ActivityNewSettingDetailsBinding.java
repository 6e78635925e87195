/*
 * Exposes final, typed references to the views of the activity_new_setting_details layout and
 * static factories that inflate or bind it. Most views come in name-paired couples: a
 * ConstraintLayout whose name ends in Rl, or Re once, and an AppCompatTextView with a matching
 * stem. The rest are constraintLayout9 with appCompatTextView27, mProductModel, mCopyAll, a plain
 * View named stuffView and the action bar. Every inflate and bind overload resolves to
 * ViewDataBinding with R.layout.activity_new_setting_details, and those without a component
 * argument pull DataBindingUtil's default component first. The layout declares no variables, so
 * there are no setters, and ActivityNewSettingDetailsBindingImpl fills every field once through
 * the long protected constructor.
 */
package com.ixsavo.module_robot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixsavo.module_robot.R;

public abstract class ActivityNewSettingDetailsBinding extends ViewDataBinding {

    /**
     * Has no Rl partner by name. It takes slot 3 in the subclass's id table, right after
     * constraintLayout9 at slot 2.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView appCompatTextView27;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout constraintLayout9;
    /**
     * The action bar is a view class from module_base. It takes slot 1, the first after the root.
     */
    public final com.ixsavo.module_base.view.ActionBar mActionBar;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView mAppVersion;
    /**
     * Each container ending in Rl is paired by name with a text view of the same stem, for example
     * mAppVersionRl with mAppVersion. In the subclass's table the container takes the lower slot
     * (21) and the text view the next one (22).
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mAppVersionRl;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView mBaseLightStation;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mBaseLightStationRl;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView mBaseStation;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mBaseStationRl;
    /**
     * mCopyAll has no container partner and sits last in the subclass's id table, at slot 30.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView mCopyAll;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView mDeviceName;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mDeviceNameRl;
    /**
     * The IP pair departs from the stem rule: the container is mIPRl and the text view mIPName.
     * mMacRl and mMacName follow the same shape.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView mIPName;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mIPRl;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView mLightName;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mLightNameRl;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView mMacName;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mMacRl;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView mMcuName;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mMcuNameRl;
    /**
     * Two separate pairs share the motherboard stem: mMotherboardRl with mMotherboard, and
     * mMotherboardNameRl with mMotherboardName. The subclass's table places them at slots 7 and 8,
     * then 9 and 10.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView mMotherboard;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView mMotherboardName;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mMotherboardNameRl;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mMotherboardRl;
    /**
     * Stands alone with no container partner by name and takes slot 4 in the subclass's table.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView mProductModel;
    /**
     * This container ends in Re rather than Rl, and its partner text view has a doubled m as
     * mmStationWaterBoxStatusTv. Both names mirror the ids R.id.mStationWaterBoxStatusRe and
     * R.id.mmStationWaterBoxStatusTv that the subclass maps.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mStationWaterBoxStatusRe;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView mWifiName;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mWifiNameRl;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView mmStationWaterBoxStatusTv;
    /**
     * Typed only as android.view.View, so it exposes no text. It takes slot 29 in the subclass's
     * table.
     */
    @NonNull
    public final android.view.View stuffView;

    /**
     * Parameters are sorted by field name, not by layout order, so a caller has to line each view
     * up by name. The subclass does this by choosing slots: the first three arguments come from
     * bindings[3], bindings[2] and bindings[1].
     */
    protected ActivityNewSettingDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                               androidx.appcompat.widget.AppCompatTextView appCompatTextView27,
                                               androidx.constraintlayout.widget.ConstraintLayout constraintLayout9,
                                               com.ixsavo.module_base.view.ActionBar actionBar,
                                               androidx.appcompat.widget.AppCompatTextView appVersion,
                                               androidx.constraintlayout.widget.ConstraintLayout appVersionRl,
                                               androidx.appcompat.widget.AppCompatTextView baseLightStation,
                                               androidx.constraintlayout.widget.ConstraintLayout baseLightStationRl,
                                               androidx.appcompat.widget.AppCompatTextView baseStation,
                                               androidx.constraintlayout.widget.ConstraintLayout baseStationRl,
                                               androidx.appcompat.widget.AppCompatTextView copyAll,
                                               androidx.appcompat.widget.AppCompatTextView deviceName,
                                               androidx.constraintlayout.widget.ConstraintLayout
                                                       deviceNameRl,
                                               androidx.appcompat.widget.AppCompatTextView ipName,
                                               androidx.constraintlayout.widget.ConstraintLayout ipRl,
                                               androidx.appcompat.widget.AppCompatTextView lightName,
                                               androidx.constraintlayout.widget.ConstraintLayout lightNameRl,
                                               androidx.appcompat.widget.AppCompatTextView macName,
                                               androidx.constraintlayout.widget.ConstraintLayout macRl,
                                               androidx.appcompat.widget.AppCompatTextView mcuName,
                                               androidx.constraintlayout.widget.ConstraintLayout mcuNameRl,
                                               androidx.appcompat.widget.AppCompatTextView motherboard,
                                               androidx.appcompat.widget.AppCompatTextView motherboardName,
                                               androidx.constraintlayout.widget.ConstraintLayout
                                                       motherboardNameRl,
                                               androidx.constraintlayout.widget.ConstraintLayout motherboardRl,
                                               androidx.appcompat.widget.AppCompatTextView productModel,
                                               androidx.constraintlayout.widget.ConstraintLayout
                                                       stationWaterBoxStatusRe,
                                               androidx.appcompat.widget.AppCompatTextView wifiName,
                                               androidx.constraintlayout.widget.ConstraintLayout wifiNameRl,
                                               androidx.appcompat.widget.AppCompatTextView stationWaterBoxStatusTv,
                                               android.view.View stuffView) {
        // Passes the local field count straight to ViewDataBinding. The subclass sends zero
        // because no observable fields are tracked.
        super(_bindingComponent, _root, _localFieldCount);
        // Assignments follow the same name order as the parameters. Every field is final, so these
        // are the only writes.
        this.appCompatTextView27 = appCompatTextView27;
        this.constraintLayout9 = constraintLayout9;
        this.mActionBar = actionBar;
        this.mAppVersion = appVersion;
        this.mAppVersionRl = appVersionRl;
        this.mBaseLightStation = baseLightStation;
        this.mBaseLightStationRl = baseLightStationRl;
        this.mBaseStation = baseStation;
        this.mBaseStationRl = baseStationRl;
        this.mCopyAll = copyAll;
        this.mDeviceName = deviceName;
        this.mDeviceNameRl = deviceNameRl;
        this.mIPName = ipName;
        this.mIPRl = ipRl;
        this.mLightName = lightName;
        this.mLightNameRl = lightNameRl;
        this.mMacName = macName;
        this.mMacRl = macRl;
        this.mMcuName = mcuName;
        this.mMcuNameRl = mcuNameRl;
        this.mMotherboard = motherboard;
        this.mMotherboardName = motherboardName;
        this.mMotherboardNameRl = motherboardNameRl;
        this.mMotherboardRl = motherboardRl;
        this.mProductModel = productModel;
        this.mStationWaterBoxStatusRe = stationWaterBoxStatusRe;
        this.mWifiName = wifiName;
        this.mWifiNameRl = wifiNameRl;
        this.mmStationWaterBoxStatusTv = stationWaterBoxStatusTv;
        this.stuffView = stuffView;
    }


    /**
     * attachToRoot true adds the inflated root to root. False uses root only to derive layout
     * parameters.
     */
    @NonNull
    public static ActivityNewSettingDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This overload does the work: inflateInternal inflates R.layout.activity_new_setting_details
     * and returns the binding for the new root, with component as the binding component, which may
     * be null.
     */
    @NonNull
    @Deprecated
    public static ActivityNewSettingDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityNewSettingDetailsBinding>inflateInternal(inflater, R.layout.activity_new_setting_details, root, attachToRoot, component);
    }

    /**
     * Parentless inflate, equal to calling the component overload with the default component.
     */
    @NonNull
    public static ActivityNewSettingDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityNewSettingDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityNewSettingDetailsBinding>inflateInternal(inflater, R.layout.activity_new_setting_details, null, false, component);
    }

    /**
     * Binds to a view already inflated from this layout, such as one set as an activity's content.
     * The cast in the overload below assumes the view is that layout's root.
     */
    public static ActivityNewSettingDetailsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityNewSettingDetailsBinding bind(@NonNull View view, @Nullable Object component) {
        // The inherited static bind resolves the binding from the view and this layout id, and the
        // cast narrows it to this type.
        return (ActivityNewSettingDetailsBinding)bind(component, view, R.layout.activity_new_setting_details);
    }
}
