/*
 * Registers every screen of the "robot" route group into a route table: loadInto receives the
 * table from its caller and puts one RouteMeta per path, each tying a path string to an Activity
 * class. The table is keyed by the exact path a caller navigates to, so that string must stay
 * stable when a screen class is renamed or moved. The "robot" root class elsewhere in this
 * document names this group class, which is how the router reaches it by group name. Each entry
 * also carries the group name, a map of named parameters with integer codes or null, and two fixed
 * numbers.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.ixsavo.module_robot.ui.add.AddDeviceActivity2;
import com.ixsavo.module_robot.ui.add.AddDeviceErrorActivity;
import com.ixsavo.module_robot.ui.add.BindDeviceActivity;
import com.ixsavo.module_robot.ui.add.BindDeviceWifiActivity;
import com.ixsavo.module_robot.ui.add.RobotBindNameActivity;
import com.ixsavo.module_robot.ui.add.SelectDeviceActivity;
import com.ixsavo.module_robot.ui.clean.CleanDetailsActivity;
import com.ixsavo.module_robot.ui.clean.CleanRecordActivity;
import com.ixsavo.module_robot.ui.details.RobotNewDetailsActivity;
import com.ixsavo.module_robot.ui.error.RobotMessageErrorActivity;
import com.ixsavo.module_robot.ui.map.MapManagerActivity;
import com.ixsavo.module_robot.ui.map.MapManagerS01Activity;
import com.ixsavo.module_robot.ui.mapsetting.ConsumablesActivity;
import com.ixsavo.module_robot.ui.mapsetting.ConsumablesDetailsActivity;
import com.ixsavo.module_robot.ui.mapsetting.ObstacleActivity;
import com.ixsavo.module_robot.ui.mapsetting.PartitionManagerActivity;
import com.ixsavo.module_robot.ui.mapsetting.PersonaliseActivity;
import com.ixsavo.module_robot.ui.mapsetting.ThreeDimensActivity;
import com.ixsavo.module_robot.ui.mapsetting.VirtualWallActivity;
import com.ixsavo.module_robot.ui.reservation.ReservationActivity;
import com.ixsavo.module_robot.ui.reservation.ReservationAddActivity;
import com.ixsavo.module_robot.ui.setting.BaseStationSettingActivity;
import com.ixsavo.module_robot.ui.setting.BaseStationSettingS01Activity;
import com.ixsavo.module_robot.ui.setting.CleanCollectFSettingActivity;
import com.ixsavo.module_robot.ui.setting.CleanMopModuleSettingActivity;
import com.ixsavo.module_robot.ui.setting.DryMopTimeSettingActivity;
import com.ixsavo.module_robot.ui.setting.RemoteControlActivity;
import com.ixsavo.module_robot.ui.setting.RobotMoreSetting;
import com.ixsavo.module_robot.ui.setting.RobotSettingDetailsActivity;
import com.ixsavo.module_robot.ui.setting.RobotThreeSetting;
import com.ixsavo.module_robot.ui.setting.VoicePacketActivity;
import com.ixsavo.module_robot.ui.setting.VoicePacketS01Activity;
import com.ixsavo.module_robot.ui.share.MyShareInputActicity;
import com.ixsavo.module_robot.ui.share.MyShareListDetailsActivity;
import com.ixsavo.module_robot.ui.share.MySharedManagerActivity;
import com.ixsavo.module_robot.ui.updata.RobotOtaDetailActivity;
import com.ixsavo.module_robot.ui.updata.RobotUpdataActivity;
import com.ixsavo.module_robot.ui.updata.UpDataSecondActivity;

import java.util.HashMap;
import java.util.Map;

/**
 * Group class for "robot"; it keeps no state of its own and only writes into the map it is given,
 * so calling loadInto again with the same map replaces each entry with a freshly built one, since
 * every key is put again.
 */
public class ARouter$$Group$$robot implements IRouteGroup {
  /**
   * Adds 38 routes to atlas; the keys are all distinct, so none overwrites another within one
   * call, but a new route whose key already exists in atlas would silently replace the earlier
   * entry, because Map.put keeps the last value.
   */
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Argument order for every entry here: route type (ACTIVITY in all 38), target class, path as
    // stored in the metadata, group name "robot", parameter map or null, then -1 and
    // Integer.MIN_VALUE, which are the same in every entry. The stored path is the key in lower
    // case, e.g. "/robot/AddDeviceActivity2" is stored as "/robot/adddeviceactivity2", while the
    // atlas key keeps the mixed-case form.
    atlas.put("/robot/AddDeviceActivity2", RouteMeta.build(RouteType.ACTIVITY, AddDeviceActivity2.class, "/robot/adddeviceactivity2", "robot", null, -1, -2147483648));
    atlas.put("/robot/AddDeviceErrorActivity", RouteMeta.build(RouteType.ACTIVITY, AddDeviceErrorActivity.class, "/robot/adddeviceerroractivity", "robot", null, -1, -2147483648));
    // A non-null parameter map is built with double-brace initialization, which creates an
    // anonymous HashMap subclass for each entry; keys are parameter names and values are integer
    // codes, and a single "FIRSTTAG" with code 10, as here, is the most common shape in this
    // method (21 of 38 routes).
    atlas.put("/robot/BaseStationSettingActivity", RouteMeta.build(RouteType.ACTIVITY, BaseStationSettingActivity.class, "/robot/basestationsettingactivity", "robot", new HashMap<String, Integer>() {{put("FIRSTTAG", 10); }}, -1, -2147483648));
    atlas.put("/robot/BaseStationSettingS01Activity", RouteMeta.build(RouteType.ACTIVITY, BaseStationSettingS01Activity.class, "/robot/basestationsettings01activity", "robot", new HashMap<String, Integer>() {{put("FIRSTTAG", 10); }}, -1, -2147483648));
    // The key need not match the class name: "/robot/BindDeviceWifi" opens BindDeviceWifiActivity,
    // and its null parameter map means this route declares no named parameters.
    atlas.put("/robot/BindDeviceWifi", RouteMeta.build(RouteType.ACTIVITY, BindDeviceWifiActivity.class, "/robot/binddevicewifi", "robot", null, -1, -2147483648));
    atlas.put("/robot/CleanCollectFSettingActivity", RouteMeta.build(RouteType.ACTIVITY, CleanCollectFSettingActivity.class, "/robot/cleancollectfsettingactivity", "robot", new HashMap<String, Integer>() {{put("FIRSTTAG", 10); }}, -1, -2147483648));
    // Routes with two parameters list both names; here "FIRSTTAG" and "SECENDTAG" both have code
    // 10, as they also do for ReservationAddActivity and the "/robot/RobotDetailsActivity" route.
    atlas.put("/robot/CleanDetailsActivity", RouteMeta.build(RouteType.ACTIVITY, CleanDetailsActivity.class, "/robot/cleandetailsactivity", "robot", new HashMap<String, Integer>() {{put("FIRSTTAG", 10); put("SECENDTAG", 10); }}, -1, -2147483648));
    atlas.put("/robot/CleanMopModuleSettingActivity", RouteMeta.build(RouteType.ACTIVITY, CleanMopModuleSettingActivity.class, "/robot/cleanmopmodulesettingactivity", "robot", new HashMap<String, Integer>() {{put("FIRSTTAG", 10); }}, -1, -2147483648));
    atlas.put("/robot/CleanRecordActivity", RouteMeta.build(RouteType.ACTIVITY, CleanRecordActivity.class, "/robot/cleanrecordactivity", "robot", new HashMap<String, Integer>() {{put("FIRSTTAG", 10); }}, -1, -2147483648));
    atlas.put("/robot/ConsumablesActivity", RouteMeta.build(RouteType.ACTIVITY, ConsumablesActivity.class, "/robot/consumablesactivity", "robot", new HashMap<String, Integer>() {{put("FIRSTTAG", 10); }}, -1, -2147483648));
    // Same two names as CleanDetailsActivity, but "SECENDTAG" has code 3 here instead of 10, so a
    // code belongs to the route and not to the parameter name.
    atlas.put("/robot/ConsumablesDetailsActivity", RouteMeta.build(RouteType.ACTIVITY, ConsumablesDetailsActivity.class, "/robot/consumablesdetailsactivity", "robot", new HashMap<String, Integer>() {{put("FIRSTTAG", 10); put("SECENDTAG", 3); }}, -1, -2147483648));
    atlas.put("/robot/DryMopTimeSettingActivity", RouteMeta.build(RouteType.ACTIVITY, DryMopTimeSettingActivity.class, "/robot/drymoptimesettingactivity", "robot", new HashMap<String, Integer>() {{put("FIRSTTAG", 10); }}, -1, -2147483648));
    atlas.put("/robot/MapManagerActivity", RouteMeta.build(RouteType.ACTIVITY, MapManagerActivity.class, "/robot/mapmanageractivity", "robot", new HashMap<String, Integer>() {{put("FIRSTTAG", 10); }}, -1, -2147483648));
    atlas.put("/robot/MapManagerS01Activity", RouteMeta.build(RouteType.ACTIVITY, MapManagerS01Activity.class, "/robot/mapmanagers01activity", "robot", new HashMap<String, Integer>() {{put("FIRSTTAG", 10); }}, -1, -2147483648));
    atlas.put("/robot/MyShareInputActicity", RouteMeta.build(RouteType.ACTIVITY, MyShareInputActicity.class, "/robot/myshareinputacticity", "robot", new HashMap<String, Integer>() {{put("FIRSTTAG", 10); }}, -1, -2147483648));
    atlas.put("/robot/MyShareListDetailsActivity", RouteMeta.build(RouteType.ACTIVITY, MyShareListDetailsActivity.class, "/robot/mysharelistdetailsactivity", "robot", new HashMap<String, Integer>() {{put("FIRSTTAG", 10); }}, -1, -2147483648));
    atlas.put("/robot/MySharedManagerActivity", RouteMeta.build(RouteType.ACTIVITY, MySharedManagerActivity.class, "/robot/mysharedmanageractivity", "robot", null, -1, -2147483648));
    atlas.put("/robot/ObstacleActivity", RouteMeta.build(RouteType.ACTIVITY, ObstacleActivity.class, "/robot/obstacleactivity", "robot", null, -1, -2147483648));
    atlas.put("/robot/PartitionManagerActivity", RouteMeta.build(RouteType.ACTIVITY, PartitionManagerActivity.class, "/robot/partitionmanageractivity", "robot", null, -1, -2147483648));
    atlas.put("/robot/PersonaliseActivity", RouteMeta.build(RouteType.ACTIVITY, PersonaliseActivity.class, "/robot/personaliseactivity", "robot", new HashMap<String, Integer>() {{put("FIRSTTAG", 10); }}, -1, -2147483648));
    atlas.put("/robot/RemoteControlActivity", RouteMeta.build(RouteType.ACTIVITY, RemoteControlActivity.class, "/robot/remotecontrolactivity", "robot", new HashMap<String, Integer>() {{put("FIRSTTAG", 10); }}, -1, -2147483648));
    atlas.put("/robot/ReservationActivity", RouteMeta.build(RouteType.ACTIVITY, ReservationActivity.class, "/robot/reservationactivity", "robot", new HashMap<String, Integer>() {{put("FIRSTTAG", 10); }}, -1, -2147483648));
    atlas.put("/robot/ReservationAddActivity", RouteMeta.build(RouteType.ACTIVITY, ReservationAddActivity.class, "/robot/reservationaddactivity", "robot", new HashMap<String, Integer>() {{put("FIRSTTAG", 10); put("SECENDTAG", 10); }}, -1, -2147483648));
    // The only entry whose "FIRSTTAG" code is 8 rather than 10; changing what this screen expects
    // under that name means editing this entry alone.
    atlas.put("/robot/RobotBindNameActivity", RouteMeta.build(RouteType.ACTIVITY, RobotBindNameActivity.class, "/robot/robotbindnameactivity", "robot", new HashMap<String, Integer>() {{put("FIRSTTAG", 8); }}, -1, -2147483648));
    // Key and class differ here: "/robot/RobotDetailsActivity" resolves to
    // RobotNewDetailsActivity, so renaming the class leaves callers of this path unaffected, while
    // renaming the key breaks them.
    atlas.put("/robot/RobotDetailsActivity", RouteMeta.build(RouteType.ACTIVITY, RobotNewDetailsActivity.class, "/robot/robotdetailsactivity", "robot", new HashMap<String, Integer>() {{put("FIRSTTAG", 10); put("SECENDTAG", 10); }}, -1, -2147483648));
    atlas.put("/robot/RobotMessageErrorActivity", RouteMeta.build(RouteType.ACTIVITY, RobotMessageErrorActivity.class, "/robot/robotmessageerroractivity", "robot", null, -1, -2147483648));
    // The largest parameter map, with four names; the put order inside the braces carries no
    // meaning, because the values go into a HashMap, which does not keep insertion order.
    atlas.put("/robot/RobotMoreSetting", RouteMeta.build(RouteType.ACTIVITY, RobotMoreSetting.class, "/robot/robotmoresetting", "robot", new HashMap<String, Integer>() {{put("FIRSTTAG", 10); put("FOUR", 3); put("THIRDTAG", 3); put("SECENDTAG", 3); }}, -1, -2147483648));
    atlas.put("/robot/RobotOtaDetailActivity", RouteMeta.build(RouteType.ACTIVITY, RobotOtaDetailActivity.class, "/robot/robototadetailactivity", "robot", new HashMap<String, Integer>() {{put("FIRSTTAG", 10); }}, -1, -2147483648));
    atlas.put("/robot/RobotSettingDetailsActivity", RouteMeta.build(RouteType.ACTIVITY, RobotSettingDetailsActivity.class, "/robot/robotsettingdetailsactivity", "robot", new HashMap<String, Integer>() {{put("FIRSTTAG", 10); }}, -1, -2147483648));
    atlas.put("/robot/RobotThreeSetting", RouteMeta.build(RouteType.ACTIVITY, RobotThreeSetting.class, "/robot/robotthreesetting", "robot", new HashMap<String, Integer>() {{put("FIRSTTAG", 10); }}, -1, -2147483648));
    atlas.put("/robot/RobotUpdataActivity", RouteMeta.build(RouteType.ACTIVITY, RobotUpdataActivity.class, "/robot/robotupdataactivity", "robot", null, -1, -2147483648));
    atlas.put("/robot/SelectDeviceActivity", RouteMeta.build(RouteType.ACTIVITY, SelectDeviceActivity.class, "/robot/selectdeviceactivity", "robot", null, -1, -2147483648));
    atlas.put("/robot/ThreeDimensActivity", RouteMeta.build(RouteType.ACTIVITY, ThreeDimensActivity.class, "/robot/threedimensactivity", "robot", new HashMap<String, Integer>() {{put("FIRSTTAG", 10); }}, -1, -2147483648));
    atlas.put("/robot/UpDataSecondActivity", RouteMeta.build(RouteType.ACTIVITY, UpDataSecondActivity.class, "/robot/updatasecondactivity", "robot", null, -1, -2147483648));
    atlas.put("/robot/VirtualWallActivity", RouteMeta.build(RouteType.ACTIVITY, VirtualWallActivity.class, "/robot/virtualwallactivity", "robot", new HashMap<String, Integer>() {{put("FIRSTTAG", 10); }}, -1, -2147483648));
    atlas.put("/robot/VoicePacketActivity", RouteMeta.build(RouteType.ACTIVITY, VoicePacketActivity.class, "/robot/voicepacketactivity", "robot", new HashMap<String, Integer>() {{put("FIRSTTAG", 10); }}, -1, -2147483648));
    atlas.put("/robot/VoicePacketS01Activity", RouteMeta.build(RouteType.ACTIVITY, VoicePacketS01Activity.class, "/robot/voicepackets01activity", "robot", new HashMap<String, Integer>() {{put("FIRSTTAG", 10); }}, -1, -2147483648));
    // Entries are ordered by key in character-code order, which puts this all-lower-case key after
    // every capitalised one; that order has no effect on the map. Here the key and the stored path
    // are the same string.
    atlas.put("/robot/binddevice", RouteMeta.build(RouteType.ACTIVITY, BindDeviceActivity.class, "/robot/binddevice", "robot", null, -1, -2147483648));
  }
}
