/*
 * Registers one route in the "home" group: the key "/Home/MainFragment" maps to metadata that
 * opens MainActivity as an activity, with no parameter map.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.ixsavo.www.MainActivity;

import java.util.Map;

public class ARouter$$Group$$Home implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/Home/MainFragment", RouteMeta.build(RouteType.ACTIVITY, MainActivity.class, "/home/mainfragment", "home", null, -1, Integer.MIN_VALUE));
  }
}
