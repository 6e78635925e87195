/*
 * Exposes the activity_obstacle_wall layout's views and two bindable variables. mVm holds an
 * ObstacleViewModel. mClick holds a ProxyClick whose mObstacleAdd method the subclass calls when
 * the mObstacleAdd image is tapped. The setters are abstract and implemented in
 * ActivityObstacleWallBindingImpl, whose setClick marks a dirty bit and schedules a rebind, while
 * the getters here only read the protected fields. The static inflate and bind overloads resolve
 * to ViewDataBinding with R.layout.activity_obstacle_wall, using DataBindingUtil's default
 * component when none is passed.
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

public abstract class ActivityObstacleWallBinding extends ViewDataBinding {

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout constraintLayout8;
    public final com.ixsavo.module_base.view.ActionBar mActionBar;
    @NonNull
    public final android.widget.FrameLayout mMap;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView mObstacleAdd;

    // variables
    @Nullable
    @Bindable
    protected com.ixsavo.module_robot.ui.mapsetting.ObstacleActivity.ProxyClick mClick;
    /**
     * Both variables may be null. The subclass checks mClick for null on each tap, and in this
     * document mVm is only written by setVm and read by getVm.
     */
    @Nullable
    @Bindable
    protected com.ixsavo.module_robot.viewmodel.state.ObstacleViewModel mVm;

    /**
     * Receives the four views in field-name order: constraintLayout8, mActionBar, mMap,
     * mObstacleAdd.
     */
    protected ActivityObstacleWallBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                          androidx.constraintlayout.widget.ConstraintLayout constraintLayout8,
                                          com.ixsavo.module_base.view.ActionBar actionBar,
                                          android.widget.FrameLayout map,
                                          androidx.appcompat.widget.AppCompatImageView obstacleAdd) {
        super(_bindingComponent, _root, _localFieldCount);
        this.constraintLayout8 = constraintLayout8;
        this.mActionBar = actionBar;
        this.mMap = map;
        this.mObstacleAdd = obstacleAdd;
    }
    /**
     * The subclass stores the handler, sets a dirty bit, notifies observers of BR.click and
     * requests a rebind.
     */
    public abstract void setClick(@Nullable com.ixsavo.module_robot.ui.mapsetting.ObstacleActivity.ProxyClick click);
    @Nullable
    public com.ixsavo.module_robot.ui.mapsetting.ObstacleActivity.ProxyClick getClick() {
        return mClick;
    }
    /**
     * The subclass's setVm only stores the value; it sets no dirty bit and requests no rebind.
     */
    public abstract void setVm(@Nullable com.ixsavo.module_robot.viewmodel.state.ObstacleViewModel vm);
    @Nullable
    public com.ixsavo.module_robot.viewmodel.state.ObstacleViewModel getVm() {
        return mVm;
    }

    @NonNull
    public static ActivityObstacleWallBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates R.layout.activity_obstacle_wall with both variables null. A tap on mObstacleAdd
     * does nothing until setClick supplies a handler.
     */
    @NonNull
    @Deprecated
    public static ActivityObstacleWallBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityObstacleWallBinding>inflateInternal(inflater, R.layout.activity_obstacle_wall, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityObstacleWallBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityObstacleWallBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityObstacleWallBinding>inflateInternal(inflater, R.layout.activity_obstacle_wall, null, false, component);
    }

    /**
     * Attaches to a root that is already inflated from R.layout.activity_obstacle_wall. The cast
     * in the overload below assumes it came from that layout.
     */
    public static ActivityObstacleWallBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityObstacleWallBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityObstacleWallBinding)bind(component, view, R.layout.activity_obstacle_wall);
    }
}
