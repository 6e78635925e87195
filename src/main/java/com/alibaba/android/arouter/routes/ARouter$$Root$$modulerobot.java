/*
 * Maps the group name "robot" to ARouter$$Group$$robot, so the routes in that group are reached
 * through this one registration.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

public class ARouter$$Root$$modulerobot implements IRouteRoot {
  @Override
  public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
    routes.put("robot", ARouter$$Group$$robot.class);
  }
}
