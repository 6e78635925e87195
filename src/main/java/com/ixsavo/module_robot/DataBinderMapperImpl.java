/*
 * Picks the data binding class for an inflated view in this module, covering 37 layouts, and
 * answers the reverse lookups the Android data binding runtime asks of a mapper. A static
 * SparseIntArray turns an R.layout resource id into a local number from 1 to 37. getDataBinder
 * switches on that number, checks the root view's tag against the expected "layout/<name>_0"
 * string, and either constructs the matching binding or throws. getLayoutId maps a tag string back
 * to its resource id, and convertBrIdToString turns a binding-variable index into its name.
 * collectDependencies lists the mappers of other modules, and a null or 0 result means the layout,
 * tag or index is not one this class knows.
 */
package com.ixsavo.module_robot;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixsavo.module_robot.databinding.ActivityAddErrorBindingImpl;
import com.ixsavo.module_robot.databinding.ActivityBindDeviceNameBindingImpl;
import com.ixsavo.module_robot.databinding.ActivityCelanDetailsBindingImpl;
import com.ixsavo.module_robot.databinding.ActivityCleanRecondBindingImpl;
import com.ixsavo.module_robot.databinding.ActivityConsumablesBindingImpl;
import com.ixsavo.module_robot.databinding.ActivityConsumablesDetailsBindingImpl;
import com.ixsavo.module_robot.databinding.ActivityDemoBindingImpl;
import com.ixsavo.module_robot.databinding.ActivityMapBindingImpl;
import com.ixsavo.module_robot.databinding.ActivityMapManagerS01BindingImpl;
import com.ixsavo.module_robot.databinding.ActivityMessageErrorBindingImpl;
import com.ixsavo.module_robot.databinding.ActivityMoreSettingBindingImpl;
import com.ixsavo.module_robot.databinding.ActivityMyshareInputBindingImpl;
import com.ixsavo.module_robot.databinding.ActivityMysharedManagerBindingImpl;
import com.ixsavo.module_robot.databinding.ActivityMyshredListBindingImpl;
import com.ixsavo.module_robot.databinding.ActivityNewSettingDetailsBindingImpl;
import com.ixsavo.module_robot.databinding.ActivityObstacleWallBindingImpl;
import com.ixsavo.module_robot.databinding.ActivityOtaDetailsBindingImpl;
import com.ixsavo.module_robot.databinding.ActivityPersonaliseBindingImpl;
import com.ixsavo.module_robot.databinding.ActivityRemoteControBindingImpl;
import com.ixsavo.module_robot.databinding.ActivityReserAddBindingImpl;
import com.ixsavo.module_robot.databinding.ActivityReservationBindingImpl;
import com.ixsavo.module_robot.databinding.ActivityRobotDetailBindingImpl;
import com.ixsavo.module_robot.databinding.ActivityRobotThreeBindingImpl;
import com.ixsavo.module_robot.databinding.ActivitySecondSettingBindingImpl;
import com.ixsavo.module_robot.databinding.ActivitySettingDetailsBindingImpl;
import com.ixsavo.module_robot.databinding.ActivityThreeDimensBindingImpl;
import com.ixsavo.module_robot.databinding.ActivityUpdataSecondBindingImpl;
import com.ixsavo.module_robot.databinding.ActivityVirtualWallBindingImpl;
import com.ixsavo.module_robot.databinding.ActivityVoicePacketBindingImpl;
import com.ixsavo.module_robot.databinding.ActivityVoicePacketS01BindingImpl;
import com.ixsavo.module_robot.databinding.ActviityPartitionManagerBindingImpl;
import com.ixsavo.module_robot.databinding.FragmentAppUpdataBindingImpl;
import com.ixsavo.module_robot.databinding.FragmentDeviceUpdataBindingImpl;
import com.ixsavo.module_robot.databinding.FragmentMessageChildBindingImpl;
import com.ixsavo.module_robot.databinding.FragmentMysharedManagerBindingImpl;
import com.ixsavo.module_robot.databinding.FragmentRobotHomeBindingImpl;
import com.ixsavo.module_robot.databinding.IncludeRecyclerviewBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance state: every lookup table is static and filled once in a static initializer,
 * so any number of instances share the same data and can be called from any thread once class
 * initialization has finished.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The local layout numbers run densely from 1 to 37, one per layout. 0 is never used because
   * SparseIntArray.get returns 0 for a missing key, and the code treats 0 as "not this module's
   * layout".
   */
  private static final int LAYOUT_ACTIVITYADDERROR = 1;

  private static final int LAYOUT_ACTIVITYBINDDEVICENAME = 2;

  private static final int LAYOUT_ACTIVITYCELANDETAILS = 3;

  private static final int LAYOUT_ACTIVITYCLEANRECOND = 4;

  private static final int LAYOUT_ACTIVITYCONSUMABLES = 5;

  private static final int LAYOUT_ACTIVITYCONSUMABLESDETAILS = 6;

  private static final int LAYOUT_ACTIVITYDEMO = 7;

  private static final int LAYOUT_ACTIVITYMAP = 8;

  private static final int LAYOUT_ACTIVITYMAPMANAGERS01 = 9;

  private static final int LAYOUT_ACTIVITYMESSAGEERROR = 10;

  private static final int LAYOUT_ACTIVITYMORESETTING = 11;

  private static final int LAYOUT_ACTIVITYMYSHAREINPUT = 12;

  private static final int LAYOUT_ACTIVITYMYSHAREDMANAGER = 13;

  private static final int LAYOUT_ACTIVITYMYSHREDLIST = 14;

  private static final int LAYOUT_ACTIVITYNEWSETTINGDETAILS = 15;

  private static final int LAYOUT_ACTIVITYOBSTACLEWALL = 16;

  private static final int LAYOUT_ACTIVITYOTADETAILS = 17;

  private static final int LAYOUT_ACTIVITYPERSONALISE = 18;

  private static final int LAYOUT_ACTIVITYREMOTECONTRO = 19;

  private static final int LAYOUT_ACTIVITYRESERADD = 20;

  private static final int LAYOUT_ACTIVITYRESERVATION = 21;

  private static final int LAYOUT_ACTIVITYROBOTDETAIL = 22;

  private static final int LAYOUT_ACTIVITYROBOTTHREE = 23;

  private static final int LAYOUT_ACTIVITYSECONDSETTING = 24;

  private static final int LAYOUT_ACTIVITYSETTINGDETAILS = 25;

  private static final int LAYOUT_ACTIVITYTHREEDIMENS = 26;

  private static final int LAYOUT_ACTIVITYUPDATASECOND = 27;

  private static final int LAYOUT_ACTIVITYVIRTUALWALL = 28;

  private static final int LAYOUT_ACTIVITYVOICEPACKET = 29;

  private static final int LAYOUT_ACTIVITYVOICEPACKETS01 = 30;

  private static final int LAYOUT_ACTVIITYPARTITIONMANAGER = 31;

  private static final int LAYOUT_FRAGMENTAPPUPDATA = 32;

  private static final int LAYOUT_FRAGMENTDEVICEUPDATA = 33;

  private static final int LAYOUT_FRAGMENTMESSAGECHILD = 34;

  private static final int LAYOUT_FRAGMENTMYSHAREDMANAGER = 35;

  private static final int LAYOUT_FRAGMENTROBOTHOME = 36;

  /**
   * Highest local number; it equals the table capacity and the count of entries in both lookup
   * maps, and a new layout would take 38.
   */
  private static final int LAYOUT_INCLUDERECYCLERVIEW = 37;

  /**
   * Keyed by R.layout resource id, valued by the local number above. The capacity of 37 is only a
   * starting size; SparseIntArray grows if more entries are put.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(37);

  static {
    // Each entry pairs a layout resource with its local number. The switch in getDataBinder
    // matches on these small constants rather than on the resource ids. A layout missing here is
    // never matched, even if it has a case below, because the lookup yields 0 first.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_error, LAYOUT_ACTIVITYADDERROR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bind_device_name, LAYOUT_ACTIVITYBINDDEVICENAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_celan_details, LAYOUT_ACTIVITYCELANDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_clean_recond, LAYOUT_ACTIVITYCLEANRECOND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_consumables, LAYOUT_ACTIVITYCONSUMABLES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_consumables_details, LAYOUT_ACTIVITYCONSUMABLESDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_demo, LAYOUT_ACTIVITYDEMO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_map, LAYOUT_ACTIVITYMAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_map_manager_s01, LAYOUT_ACTIVITYMAPMANAGERS01);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_message_error, LAYOUT_ACTIVITYMESSAGEERROR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_more_setting, LAYOUT_ACTIVITYMORESETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_myshare_input, LAYOUT_ACTIVITYMYSHAREINPUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_myshared_manager, LAYOUT_ACTIVITYMYSHAREDMANAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_myshred_list, LAYOUT_ACTIVITYMYSHREDLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_new_setting_details, LAYOUT_ACTIVITYNEWSETTINGDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_obstacle_wall, LAYOUT_ACTIVITYOBSTACLEWALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ota_details, LAYOUT_ACTIVITYOTADETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_personalise, LAYOUT_ACTIVITYPERSONALISE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_remote_contro, LAYOUT_ACTIVITYREMOTECONTRO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_reser_add, LAYOUT_ACTIVITYRESERADD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_reservation, LAYOUT_ACTIVITYRESERVATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_robot_detail, LAYOUT_ACTIVITYROBOTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_robot_three, LAYOUT_ACTIVITYROBOTTHREE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_second_setting, LAYOUT_ACTIVITYSECONDSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setting_details, LAYOUT_ACTIVITYSETTINGDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_three_dimens, LAYOUT_ACTIVITYTHREEDIMENS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_updata_second, LAYOUT_ACTIVITYUPDATASECOND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_virtual_wall, LAYOUT_ACTIVITYVIRTUALWALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_voice_packet, LAYOUT_ACTIVITYVOICEPACKET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_voice_packet_s01, LAYOUT_ACTIVITYVOICEPACKETS01);
    // The resource name is spelled "actviity" here, in the constant, in the tag string and in the
    // binding class name, and all four must stay identical or the lookup or the tag check fails.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.actviity_partition_manager, LAYOUT_ACTVIITYPARTITIONMANAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_app_updata, LAYOUT_FRAGMENTAPPUPDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_device_updata, LAYOUT_FRAGMENTDEVICEUPDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_message_child, LAYOUT_FRAGMENTMESSAGECHILD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_myshared_manager, LAYOUT_FRAGMENTMYSHAREDMANAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_robot_home, LAYOUT_FRAGMENTROBOTHOME);
    // This is the only layout also accepted by the View[] overload of getDataBinder.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_recyclerview, LAYOUT_INCLUDERECYCLERVIEW);
  }

  /**
   * Builds the binding for a single root view. Trace for layoutId = R.layout.activity_map: the
   * lookup gives 8, the view's tag must equal "layout/activity_map_0", and a new
   * ActivityMapBindingImpl wrapping the component and the view is returned. An unknown layoutId
   * returns null without reading the tag. A known one with a missing or wrong tag throws rather
   * than returning null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get yields 0 when layoutId was never put, which sends unknown layouts,
    // including 0 and negative ids, straight to the null return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to belong here, so views of other modules'
      // layouts are never required to carry a tag by this method.
      final Object tag = view.getTag();
      // A null tag on a known layout is an error, not a miss: the view was not inflated with the
      // tag this mapper expects, and silently returning null would hide that.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYADDERROR: {
          // The comparison is exact and only the "_0" form is accepted. Calling equals on the
          // literal keeps it free of a NullPointerException whatever type the tag is, and a
          // non-String tag simply fails the test and reaches the throw.
          if ("layout/activity_add_error_0".equals(tag)) {
            return new ActivityAddErrorBindingImpl(component, view);
          }
          // The message names the layout and echoes the received tag, so a mismatch between the
          // resource a view came from and the layoutId passed in shows up directly in the
          // exception text.
          throw new IllegalArgumentException("The tag for activity_add_error is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBINDDEVICENAME: {
          if ("layout/activity_bind_device_name_0".equals(tag)) {
            return new ActivityBindDeviceNameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_bind_device_name is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCELANDETAILS: {
          if ("layout/activity_celan_details_0".equals(tag)) {
            return new ActivityCelanDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_celan_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCLEANRECOND: {
          if ("layout/activity_clean_recond_0".equals(tag)) {
            return new ActivityCleanRecondBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_clean_recond is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCONSUMABLES: {
          if ("layout/activity_consumables_0".equals(tag)) {
            return new ActivityConsumablesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_consumables is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCONSUMABLESDETAILS: {
          if ("layout/activity_consumables_details_0".equals(tag)) {
            return new ActivityConsumablesDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_consumables_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDEMO: {
          if ("layout/activity_demo_0".equals(tag)) {
            return new ActivityDemoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_demo is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAP: {
          if ("layout/activity_map_0".equals(tag)) {
            return new ActivityMapBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_map is invalid. Received: " + tag);
        }
        // The "_s01" layouts are separate resources with their own local numbers and binding
        // classes; they share no case with activity_map or activity_voice_packet.
        case  LAYOUT_ACTIVITYMAPMANAGERS01: {
          if ("layout/activity_map_manager_s01_0".equals(tag)) {
            return new ActivityMapManagerS01BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_map_manager_s01 is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMESSAGEERROR: {
          if ("layout/activity_message_error_0".equals(tag)) {
            return new ActivityMessageErrorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_message_error is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMORESETTING: {
          if ("layout/activity_more_setting_0".equals(tag)) {
            return new ActivityMoreSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_more_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYSHAREINPUT: {
          if ("layout/activity_myshare_input_0".equals(tag)) {
            return new ActivityMyshareInputBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_myshare_input is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYSHAREDMANAGER: {
          if ("layout/activity_myshared_manager_0".equals(tag)) {
            return new ActivityMysharedManagerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_myshared_manager is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYSHREDLIST: {
          if ("layout/activity_myshred_list_0".equals(tag)) {
            return new ActivityMyshredListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_myshred_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNEWSETTINGDETAILS: {
          if ("layout/activity_new_setting_details_0".equals(tag)) {
            return new ActivityNewSettingDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_new_setting_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYOBSTACLEWALL: {
          if ("layout/activity_obstacle_wall_0".equals(tag)) {
            return new ActivityObstacleWallBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_obstacle_wall is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYOTADETAILS: {
          if ("layout/activity_ota_details_0".equals(tag)) {
            return new ActivityOtaDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_ota_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPERSONALISE: {
          if ("layout/activity_personalise_0".equals(tag)) {
            return new ActivityPersonaliseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_personalise is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREMOTECONTRO: {
          if ("layout/activity_remote_contro_0".equals(tag)) {
            return new ActivityRemoteControBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_remote_contro is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRESERADD: {
          if ("layout/activity_reser_add_0".equals(tag)) {
            return new ActivityReserAddBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_reser_add is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRESERVATION: {
          if ("layout/activity_reservation_0".equals(tag)) {
            return new ActivityReservationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_reservation is invalid. Received: " + tag);
        }
        // Every case follows one pattern: check the tag, construct the binding with the component
        // and the view, otherwise throw. A new layout needs a constant, a lookup entry, a case
        // like this and a key in InnerLayoutIdLookup.
        case  LAYOUT_ACTIVITYROBOTDETAIL: {
          if ("layout/activity_robot_detail_0".equals(tag)) {
            return new ActivityRobotDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_robot_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYROBOTTHREE: {
          if ("layout/activity_robot_three_0".equals(tag)) {
            return new ActivityRobotThreeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_robot_three is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSECONDSETTING: {
          if ("layout/activity_second_setting_0".equals(tag)) {
            return new ActivitySecondSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_second_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETTINGDETAILS: {
          if ("layout/activity_setting_details_0".equals(tag)) {
            return new ActivitySettingDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_setting_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTHREEDIMENS: {
          if ("layout/activity_three_dimens_0".equals(tag)) {
            return new ActivityThreeDimensBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_three_dimens is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUPDATASECOND: {
          if ("layout/activity_updata_second_0".equals(tag)) {
            return new ActivityUpdataSecondBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_updata_second is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIRTUALWALL: {
          if ("layout/activity_virtual_wall_0".equals(tag)) {
            return new ActivityVirtualWallBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_virtual_wall is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVOICEPACKET: {
          if ("layout/activity_voice_packet_0".equals(tag)) {
            return new ActivityVoicePacketBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_voice_packet is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVOICEPACKETS01: {
          if ("layout/activity_voice_packet_s01_0".equals(tag)) {
            return new ActivityVoicePacketS01BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_voice_packet_s01 is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTVIITYPARTITIONMANAGER: {
          if ("layout/actviity_partition_manager_0".equals(tag)) {
            return new ActviityPartitionManagerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for actviity_partition_manager is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTAPPUPDATA: {
          if ("layout/fragment_app_updata_0".equals(tag)) {
            return new FragmentAppUpdataBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_app_updata is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDEVICEUPDATA: {
          if ("layout/fragment_device_updata_0".equals(tag)) {
            return new FragmentDeviceUpdataBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_device_updata is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMESSAGECHILD: {
          if ("layout/fragment_message_child_0".equals(tag)) {
            return new FragmentMessageChildBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_message_child is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMYSHAREDMANAGER: {
          if ("layout/fragment_myshared_manager_0".equals(tag)) {
            return new FragmentMysharedManagerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_myshared_manager is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTROBOTHOME: {
          if ("layout/fragment_robot_home_0".equals(tag)) {
            return new FragmentRobotHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_robot_home is invalid. Received: " + tag);
        }
        // Unlike the other cases, this binding's constructor takes a View array, so the single
        // view is wrapped in a one-element array, which gives the same result as calling the array
        // overload with that array.
        case  LAYOUT_INCLUDERECYCLERVIEW: {
          if ("layout/include_recyclerview_0".equals(tag)) {
            return new IncludeRecyclerviewBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for include_recyclerview is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the lookup returned 0, because every case inside the switch either returns
    // or throws. For example, an id from another module's R.layout lands here.
    return null;
  }

  /**
   * Builds a binding for a layout whose binding covers several root views. Only
   * include_recyclerview is handled: for any other layout of this module the switch has no case,
   * so the method returns null even though the single-view overload would accept it.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Null or empty input returns null before views[0] is touched, which would otherwise throw a
    // NullPointerException or ArrayIndexOutOfBoundsException.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked; the remaining views are passed to the binding
      // unchecked.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // With one case, a known but different layout, such as local number 8 for activity_map,
      // skips the switch and falls to the null return instead of throwing.
      switch(localizedLayoutId) {
        case  LAYOUT_INCLUDERECYCLERVIEW: {
          if ("layout/include_recyclerview_0".equals(tag)) {
            // The whole array is passed on, in the caller's order, to the same constructor the
            // single-view overload uses.
            return new IncludeRecyclerviewBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for include_recyclerview is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  /**
   * Reverse of the tag check: given "layout/activity_demo_0" it returns R.layout.activity_demo. A
   * null tag and any string not among the 37 keys both return 0, which the method uses as
   * "unknown".
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // HashMap.get returns null on a miss, so the result is held as an Integer and unboxed only
    // after the null test; returning it directly would throw a NullPointerException for unknown
    // tags.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Looks up the name of a binding-variable index. Indexes 0, 1 and 2 give "_all", "click" and
   * "vm"; any other index gives null, because SparseArray.get returns null for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns the four mappers of other modules and libraries, each freshly constructed on every
   * call, in a list sized to exactly four. Layouts, tags and indexes those modules own are
   * answered by them, not by this class, which returns null or 0 for them.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.donkingliang.groupedadapter.DataBinderMapperImpl());
    result.add(new com.ixsavo.module_base.DataBinderMapperImpl());
    return result;
  }

  /**
   * A nested holder class, so the three-entry table is built only when convertBrIdToString first
   * touches sKeys, by the Java rule that a class is initialized on first use of its static field.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(3);

    static {
      // Keys must stay dense and match the indexes the bindings use for their variables; a name
      // missing here makes convertBrIdToString return null for that index.
      sKeys.put(0, "_all");
      sKeys.put(1, "click");
      sKeys.put(2, "vm");
    }
  }

  /**
   * A nested holder built on the first getLayoutId call. Its 37 keys must be exactly the tag
   * strings tested in getDataBinder, so a tag accepted there also resolves here, and the reverse.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(37);

    static {
      // Values use the fully qualified R class of this module, so each key resolves to this
      // module's resource even if another module has a layout with the same name.
      sKeys.put("layout/activity_add_error_0", com.ixsavo.module_robot.R.layout.activity_add_error);
      sKeys.put("layout/activity_bind_device_name_0", com.ixsavo.module_robot.R.layout.activity_bind_device_name);
      sKeys.put("layout/activity_celan_details_0", com.ixsavo.module_robot.R.layout.activity_celan_details);
      sKeys.put("layout/activity_clean_recond_0", com.ixsavo.module_robot.R.layout.activity_clean_recond);
      sKeys.put("layout/activity_consumables_0", com.ixsavo.module_robot.R.layout.activity_consumables);
      sKeys.put("layout/activity_consumables_details_0", com.ixsavo.module_robot.R.layout.activity_consumables_details);
      sKeys.put("layout/activity_demo_0", com.ixsavo.module_robot.R.layout.activity_demo);
      sKeys.put("layout/activity_map_0", com.ixsavo.module_robot.R.layout.activity_map);
      sKeys.put("layout/activity_map_manager_s01_0", com.ixsavo.module_robot.R.layout.activity_map_manager_s01);
      sKeys.put("layout/activity_message_error_0", com.ixsavo.module_robot.R.layout.activity_message_error);
      sKeys.put("layout/activity_more_setting_0", com.ixsavo.module_robot.R.layout.activity_more_setting);
      sKeys.put("layout/activity_myshare_input_0", com.ixsavo.module_robot.R.layout.activity_myshare_input);
      sKeys.put("layout/activity_myshared_manager_0", com.ixsavo.module_robot.R.layout.activity_myshared_manager);
      sKeys.put("layout/activity_myshred_list_0", com.ixsavo.module_robot.R.layout.activity_myshred_list);
      sKeys.put("layout/activity_new_setting_details_0", com.ixsavo.module_robot.R.layout.activity_new_setting_details);
      sKeys.put("layout/activity_obstacle_wall_0", com.ixsavo.module_robot.R.layout.activity_obstacle_wall);
      sKeys.put("layout/activity_ota_details_0", com.ixsavo.module_robot.R.layout.activity_ota_details);
      sKeys.put("layout/activity_personalise_0", com.ixsavo.module_robot.R.layout.activity_personalise);
      sKeys.put("layout/activity_remote_contro_0", com.ixsavo.module_robot.R.layout.activity_remote_contro);
      sKeys.put("layout/activity_reser_add_0", com.ixsavo.module_robot.R.layout.activity_reser_add);
      sKeys.put("layout/activity_reservation_0", com.ixsavo.module_robot.R.layout.activity_reservation);
      sKeys.put("layout/activity_robot_detail_0", com.ixsavo.module_robot.R.layout.activity_robot_detail);
      sKeys.put("layout/activity_robot_three_0", com.ixsavo.module_robot.R.layout.activity_robot_three);
      sKeys.put("layout/activity_second_setting_0", com.ixsavo.module_robot.R.layout.activity_second_setting);
      sKeys.put("layout/activity_setting_details_0", com.ixsavo.module_robot.R.layout.activity_setting_details);
      sKeys.put("layout/activity_three_dimens_0", com.ixsavo.module_robot.R.layout.activity_three_dimens);
      sKeys.put("layout/activity_updata_second_0", com.ixsavo.module_robot.R.layout.activity_updata_second);
      sKeys.put("layout/activity_virtual_wall_0", com.ixsavo.module_robot.R.layout.activity_virtual_wall);
      sKeys.put("layout/activity_voice_packet_0", com.ixsavo.module_robot.R.layout.activity_voice_packet);
      sKeys.put("layout/activity_voice_packet_s01_0", com.ixsavo.module_robot.R.layout.activity_voice_packet_s01);
      // Keeps the "actviity" spelling so this key equals the tag tested in the partition manager
      // case.
      sKeys.put("layout/actviity_partition_manager_0", com.ixsavo.module_robot.R.layout.actviity_partition_manager);
      sKeys.put("layout/fragment_app_updata_0", com.ixsavo.module_robot.R.layout.fragment_app_updata);
      sKeys.put("layout/fragment_device_updata_0", com.ixsavo.module_robot.R.layout.fragment_device_updata);
      sKeys.put("layout/fragment_message_child_0", com.ixsavo.module_robot.R.layout.fragment_message_child);
      sKeys.put("layout/fragment_myshared_manager_0", com.ixsavo.module_robot.R.layout.fragment_myshared_manager);
      sKeys.put("layout/fragment_robot_home_0", com.ixsavo.module_robot.R.layout.fragment_robot_home);
      // The last of the 37 entries; the HashMap capacity of 37 is only an initial size, and a 38th
      // put would still succeed.
      sKeys.put("layout/include_recyclerview_0", com.ixsavo.module_robot.R.layout.include_recyclerview);
    }
  }
}
