/*
 * Resolves the app module's two data-bound layouts: getDataBinder turns a layout id and an
 * inflated root into its binding implementation, and getLayoutId turns a root's layout tag back
 * into the id. Any other id or tag yields null or 0. Layouts of the two library modules are left
 * to the mappers that collectDependencies returns.
 */
package com.ixsavo.www;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixsavo.www.databinding.ActiviityWelcomeBindingImpl;
import com.ixsavo.www.databinding.FragmentMainBindingImpl;

import java.util.ArrayList;
import java.util.List;

/**
 * Maps the app module's data-bound layouts to their binding classes; the library modules'
 * mappers are returned as dependencies.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    if (layoutId == R.layout.activiity_welcome) {
      return new ActiviityWelcomeBindingImpl(component, view);
    }
    if (layoutId == R.layout.fragment_main) {
      return new FragmentMainBindingImpl(component, view);
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if (views == null || views.length == 0) {
      return null;
    }
    // Only the first root is passed on, so a multi-root inflation is bound as if views[0] were the
    // whole layout.
    return getDataBinder(component, views[0], layoutId);
  }

  @Override
  public int getLayoutId(String tag) {
    if ("layout/activiity_welcome_0".equals(tag)) {
      return R.layout.activiity_welcome;
    }
    if ("layout/fragment_main_0".equals(tag)) {
      return R.layout.fragment_main;
    }
    return 0;
  }

  @Override
  public String convertBrIdToString(int localId) {
    return null;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new com.ixsavo.module_base.DataBinderMapperImpl());
    result.add(new com.ixsavo.module_robot.DataBinderMapperImpl());
    return result;
  }
}
