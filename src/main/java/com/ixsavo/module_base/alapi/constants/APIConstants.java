/*
 * Collects the relative request paths the app sends to its cloud IoT API as string constants, so
 * callers pick an endpoint by name instead of repeating path literals. The paths cover user notice
 * settings, account removal, firmware files and upgrade progress, property history, message
 * deletion and push queries, device naming and extended properties, binding and sharing, and
 * generic thing calls.
 */
package com.ixsavo.module_base.alapi.constants;

public class APIConstants {
    /**
     * The get and set paths differ only in their last segment and act on the same user notice
     * configuration.
     */
    public static final String API_UC_CONFIG_GET="/living/message/device/notice/user/config/get";
    public static final String API_UC_CONFIG_SET="/living/message/device/notice/user/config/set";

    public static final String API_UC_ACCOUNT_UNREGISTER="/account/unregister";

    public static final String API_PATH_OTA_INFO="/living/ota/firmware/file/get";
    public static final String API_PATH_PROPERTY_TIMELINE="/living/device/property/timeline/get";
    //机器人删除分享数据
    public static final String API_PATH_ROBOT_DELETE_SHARED_MESSAGE="/uc/clearShareNoticeList";
    //机器人删除数据
    public static final String API_PATH_ROBOT_DELETE_MESSAGE="/message/center/message/alldelete";

    /**
     * The next two paths read upgrade progress, one for a single query and one as a list, while
     * the third starts an upgrade by user.
     */
    public static final String API_PATH_ROBOT_GET_OTA_UPDATA="/living/ota/progress/get";
    public static final String API_PATH_ROBOT_GET_OTA_UPDATA_LIST="/living/ota/progress/list";
    public static final String API_PATH_ROBOT_OTA_UPDATA="/thing/ota/batchUpgradeByUser";
    public static final String API_PATH_ROBOT_NAME="/uc/setDeviceNickName";
    public static final String API_PATH_ROBOT_GET_EXTENDED_NAME="/thing/extended/property/get";
    public static final String API_PATH_ROBOT_EXTENDED_NAME="/thing/extended/property/set";
    public static final String API_PATH_ROBOT_UNBINDACCOUNTANDDEV="/uc/unbindAccountAndDev";

    public static final String API_PATH_ROBOT_FEEDBACK="/feedback/getbytopicId";
    /**
     * 推送消息
     */
    public static final String API_PATH_PUSH_MESSAGE = "/message/center/query/push/message";

    public static final String API_PATH_UNBIND_PUSH = "/uc/unbindPushChannel";

    /**
     * Holds the same path string as API_PATH_SERVICE_INVOKE further down, so both names reach one
     * endpoint.
     */
    public static final String API_SERVICE_INVOKE = "/thing/service/invoke";
/*        1 获取iot平台上面的所绑定的设备的 thingType 的信息（类型：/thing/info/get）
        2 获取对应 thingType 的属性 （类型：/thing/properties/get）
        3 通过类型和名字去调用服务：（类型：/thing/service/invoke）*/
    //物的信息
    public static final String API_PATH_GET_THING = "/thing/info/get";

    public static final String API_SET_PROPERTIES = "/thing/properties/set";

    public static final String API_GET_PROPERTIES = "/thing/properties/get";

    public static final String API_PATH_SERVICE_INVOKE = "/thing/service/invoke";

    //查询绑定的信息
    public static final String API_PATH_GET_BIND_DEV = "/uc/listBindingByDev";
    public static final String API_PATHAWSS_TOKEN_USER_BIND="/awss/token/user/bind";

    //分享
    public static final String API_UC_SHAREDEVICESANDSCENES="/uc/shareDevicesAndScenes";
    public static final String API_UC_UNBINDBYMANAGER="/uc/unbindByManager";
}
