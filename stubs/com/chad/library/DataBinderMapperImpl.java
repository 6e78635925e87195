/*
 * Stand-in for BaseRecyclerViewAdapterHelper's data-binding mapper
 * (com.chad.library.DataBinderMapperImpl; the served 3.0.14 AAR does not carry it), written from the app's callers: the
 * app's generated mapper lists it as a dependency. None of the app's layouts come from this
 * library, so it maps no layout and no BR id.
 */
package com.chad.library;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class DataBinderMapperImpl extends DataBinderMapper {

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        return 0;
    }

    @Override
    public String convertBrIdToString(int id) {
        return null;
    }
}
