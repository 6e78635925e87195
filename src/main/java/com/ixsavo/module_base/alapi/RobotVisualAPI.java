/*
 * Wraps the IoT SDK's HTTPS API client in one shared singleton that builds and sends cloud
 * requests for devices, accounts, sharing, OTA upgrades, messages and robot services. Each public
 * method fills a fresh parameter map and assigns the API version its path expects to the shared
 * version field. It then hands both to the private sendRequest, which reads that field while
 * building the request, so the assignment must come first. Robot commands such as cleaning,
 * recharging and map deletion go through the public sendRequest overload, which wraps a device id,
 * a service identifier and its arguments into one /thing/service/invoke call. Results reach the
 * caller only through the callback it passes in.
 */
package com.ixsavo.module_base.alapi;

import com.aliyun.iot.aep.sdk.apiclient.IoTAPIClientFactory;
import com.aliyun.iot.aep.sdk.apiclient.callback.IoTCallback;
import com.aliyun.iot.aep.sdk.apiclient.emuns.Scheme;
import com.aliyun.iot.aep.sdk.apiclient.request.IoTRequest;
import com.aliyun.iot.aep.sdk.apiclient.request.IoTRequestBuilder;
import com.google.gson.Gson;
import com.ixsavo.module_base.callback.AliDefaultCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RobotVisualAPI {
    /**
     * Holder class: the JVM initializes it, and so creates the single instance, exactly once, on
     * the first call to getInstance.
     */
    private static class LinkVisualAPIHolder {
        private static RobotVisualAPI linkVisionAPI = new RobotVisualAPI();
    }

    private RobotVisualAPI() {
    }

    public static RobotVisualAPI getInstance() {
        return LinkVisualAPIHolder.linkVisionAPI;
    }

    /**
     * Holds whichever API version the most recent public method assigned. The private sendRequest
     * reads it when building a request, so every caller sets it immediately before sending.
     */
    private String version = "";


    /**
     * The map is sent unchanged as "items", keyed by property identifier, for example {"Volume":
     * 5}.
     */
    public void setRobotProperty(String iotId,Map<String,Object> map,IoTCallback callback){
        version = "1.0.5";
        Map<String, Object> params = new HashMap<>();

        params.put("iotId", iotId);
        params.put("items", map);
        sendRequest(params, "/thing/properties/set", callback);
    }

    /**
     * AliDefaultCallback is passed where IoTCallback is expected, so it is a subtype of it.
     */
    public void getProperties(String deviceId,AliDefaultCallback callback){
        version = "1.0.4";
        Map<String, Object> params = new HashMap<String, Object>();

        params.put("iotId", deviceId);
        sendRequest(params, "/thing/properties/get", callback);
    }

    public void getThingInfo(String deviceId,AliDefaultCallback callback){
        version = "1.0.4";
        Map<String, Object> params = new HashMap<String, Object>();

        params.put("iotId",deviceId);
        sendRequest(params, "/thing/info/get", callback);
    }

    public void getByAccountAndDev(String deviceId,AliDefaultCallback callback){
        version = "1.0.6";
        Map<String, Object> params = new HashMap<String, Object>();

        params.put("iotId",deviceId);
        // Only the first page of up to 20 bindings is requested; later pages are never asked for.
        params.put("pageNo",1);
        params.put("pageSize",20);
        sendRequest(params, "/uc/listBindingByDev", callback);
    }

    public void unbindPushChannel(String deviceId,AliDefaultCallback callback){
        version = "1.0.6";
        Map<String, Object> params = new HashMap<String, Object>();

        params.put("deviceId",deviceId);
        sendRequest(params, "/uc/unbindPushChannel", callback);
    }

    public void getOtaInfo(String deviceId, String packageId, IoTCallback callback){
        version = "1.0.0";
        Map<String, Object> params = new HashMap<String, Object>();

        params.put("iotId",deviceId);
        params.put("deviceName",packageId);
        sendRequest(params, "/living/ota/firmware/file/get", callback);
    }

    // 修改设备的昵称
    public void setDevitName(String deviceId,String devitName,IoTCallback callback){
        version = "1.0.6";
        Map<String, Object> params = new HashMap<String, Object>();

        params.put("iotId",deviceId);
        params.put("nickName",devitName);
        sendRequest(params, "/uc/setDeviceNickName", callback);
    }

    // 设置设备的扩展属性
    public void setExtendData(String deviceId,String devitName,AliDefaultCallback callback){
        version = "1.0.4";
        // The nickname is serialized with Gson into a JSON string, so the name Kitchen becomes
        // {"nickName":"Kitchen"}, stored under a dataKey equal to the device id. getExtendData
        // reads it back with the same key.
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("nickName", devitName);
        Map<String, Object> params = new HashMap<String, Object>();

        params.put("iotId",deviceId);
        params.put("dataKey",deviceId);
        params.put("dataValue",new Gson().toJson(map));
        sendRequest(params, "/thing/extended/property/set", callback);
    }

    // 获取设备的扩展属性
    public void getExtendData(String deviceId,AliDefaultCallback callback){
        version = "1.0.4";
        Map<String, Object> params = new HashMap<String, Object>();

        params.put("iotId",deviceId);
        params.put("dataKey",deviceId);
        sendRequest(params, "/thing/extended/property/get", callback);
    }

    // 获取分类共享配置接口
    public void getSharingConfig(AliDefaultCallback callback){
        version = "1.0.0";
        Map<String, Object> params = new HashMap<String, Object>();

        // The request carries an empty parameter map, so the result depends only on the signed-in
        // account.
        sendRequest(params, "/living/message/device/notice/user/config/get", callback);
    }

    // 设置分类共享配置
    public void setSharingConfig(String noticeMode,AliDefaultCallback callback){
        version = "1.0.0";
        Map<String, Object> params = new HashMap<String, Object>();

        params.put("noticeMode", noticeMode);
        sendRequest(params, "/living/message/device/notice/user/config/set", callback);
    }

    // 注销账号
    public void unregister(AliDefaultCallback callback){
        version = "1.0.6";
        Map<String, Object> params = new HashMap<String, Object>();

        sendRequest(params, "/account/unregister", callback);
    }

    // 批量升级设备
    public void setOtaUpdata(ArrayList<String> mDeviceId,AliDefaultCallback callback){
        version = "1.0.2";
        Map<String, Object> params = new HashMap<String, Object>();

        // The whole list is sent as one "iotIds" value, and the cloud upgrades those devices in
        // one batch request.
        params.put("iotIds",mDeviceId);
        sendRequest(params, "/thing/ota/batchUpgradeByUser", callback);
    }

    // 解绑设备
    public void unbindByManager(ArrayList<String> lists,String identityId,AliDefaultCallback callback){
        version = "1.0.6";
        Map<String, Object> params = new HashMap<String, Object>();

        params.put("iotIdList",lists);
        params.put("targetIdentityId",identityId);
        sendRequest(params, "/uc/unbindByManager", callback);
    }

    // 分享设备和场景
    public void shareDevicesAndScenes(ArrayList<String> lists,String accountAttr,String identityId,AliDefaultCallback callback){
        version = "1.0.8";
        Map<String, Object> params = new HashMap<String, Object>();

        params.put("iotIdList",lists);
        params.put("targetIdentityId",identityId);
        params.put("accountAttr",accountAttr);
        sendRequest(params, "/uc/shareDevicesAndScenes", callback);
    }

    // 获取升级进度
    public void getOtaUpdata(String mIotId,String firmwareVersion,AliDefaultCallback callback){
        version = "1.0.0";
        Map<String, Object> params = new HashMap<String, Object>();

        params.put("iotId",mIotId);
        sendRequest(params, "/living/ota/progress/get", callback);
    }

    // 获取升级进度列表
    public void getOtaUpdataList(AliDefaultCallback callback){
        version = "1.0.0";
        Map<String, Object> params = new HashMap<String, Object>();

        sendRequest(params, "/living/ota/progress/list", callback);
    }

    // 清空分享通知列表
    public void clearShareNoticeList(String mIotId,AliDefaultCallback callback){
        version = "1.0.6";
        Map<String, Object> params = new HashMap<String, Object>();

        sendRequest(params, "/uc/clearShareNoticeList", callback);
    }

    // 获取消息
    public void getPushMessage(String deviceIotId,int id,int isRead,IoTCallback callback){
        version = "1.0.1";
        Map<String, Object> params = new HashMap<String, Object>();

        params.put("iotId",deviceIotId);
        params.put("type","MESSAGE");
        // When isRead is 0, the first 30 messages from token 0 are requested. Any other isRead
        // asks for a single message and also sends isRead and id, so isRead 1 with id 42 queries
        // maxResults 1, isRead 1 and id 42.
        if(isRead == 0){
            params.put("nextToken",0);
            params.put("maxResults",30);
        }else{
            params.put("nextToken",0);
            params.put("maxResults",1);
            params.put("isRead",isRead);
            params.put("id",id);
        }
        sendRequest(params, "/message/center/query/push/message", callback);
    }

    // 获取消息
    public void getPushMessageTime(String deviceIotId,long startData,long endData,AliDefaultCallback callback){
        version = "1.0.1";
        Map<String, Object> params = new HashMap<String, Object>();

        params.put("iotId",deviceIotId);
        params.put("type","MESSAGE");
        params.put("nextToken",0);
        params.put("maxResults",30);
        // Both bounds are passed through unchanged as create-time filters on the same message
        // query path that getPushMessage uses.
        params.put("startCreateTime",startData);
        params.put("endCreateTime",endData);
        params.put("sortType",0);

        sendRequest(params, "/message/center/query/push/message", callback);
    }

    // 获取属性时间线
    public void getTimeLineProperty(String deviceIotId,String type,long time,long limit,int isRead,IoTCallback callback){
        version = "1.0.0";
        Map<String, Object> params = new HashMap<String, Object>();

        // The arguments are mapped positionally: type is sent as identifier, time as start, limit
        // as end and isRead as limit, with results ordered newest first.
        params.put("iotId",deviceIotId);
        params.put("identifier",type);
        params.put("start",time);
        params.put("end",limit);
        params.put("limit",isRead);
        params.put("order","desc");
        sendRequest(params, "/living/device/property/timeline/get", callback);
    }

    // 删除消息
    public void allDeletePushMessage(String deviceIotId,AliDefaultCallback callback){
        version = "1.0.1";
        // The path takes a list of ids, so the single device id is wrapped in a one-element list.
        List<String> iotIds = new ArrayList<String>();
        iotIds.add(deviceIotId);
        Map<String, Object> params = new HashMap<String, Object>();

        params.put("iotIds",iotIds);
        sendRequest(params, "/message/center/message/alldelete", callback);
    }

    // 解绑动作
    public void unbindAccountAndDev(String deivceId,AliDefaultCallback callback){
        version = "1.0.8";
        Map<String, Object> params = new HashMap<String, Object>();

        params.put("iotId",deivceId);
        sendRequest(params, "/uc/unbindAccountAndDev", callback);
    }

    // 按主题获取反馈
    public void feedbackGetbytopicId(String feedbackTopicId,IoTCallback callback){
        version = "1.0.1";
        Map<String, Object> params = new HashMap<String, Object>();

        params.put("feedbackTopicId",feedbackTopicId);
        sendRequest(params, "/feedback/getbytopicId", callback);
    }


    // 绑定
    public void awssTokenUserBind(String products,String devic,String token,IoTCallback callback){
        version = "1.0.8";
        Map<String, Object> params = new HashMap<String, Object>();

        params.put("productKey",products);
        params.put("deviceName",devic);
        params.put("token",token);
        sendRequest(params, "/awss/token/user/bind", callback);
    }

    /**
     * 开始清扫的接口
     */
    public void startClean(String deviceId, Boolean keep, Map<String, Object> cleanMap, IoTCallback callback){
        // Unboxing keep throws NullPointerException when it is null. true resumes a paused clean
        // with ResumeClean, and false starts a new one with StartClean, each sending cleanMap as
        // args.
        if (keep){
            sendRequest(deviceId, "ResumeClean", cleanMap, callback);
        }else {
            sendRequest(deviceId, "StartClean", cleanMap, callback);
        }
    }

    public void stopClean(String deviceId, IoTCallback callback){
        // Services that take no arguments still send an empty args map rather than omitting it.
        Map<String , Object> cleanMap = new HashMap<>();
        sendRequest(deviceId, "StopClean", cleanMap, callback);
    }

    public void startDustCenter(String deviceId, IoTCallback callback){
        Map<String, Object> map = new HashMap<>();
        sendRequest(deviceId, "StartDustCenter", map, callback);
    }

    /**
     * 重置机器人
     * @param callback
     */
    public void resetRobot(String deviceId, IoTCallback callback){
        Map<String, Object> map = new HashMap<>();
        sendRequest(deviceId, "RecoverFactory", map, callback);
    }

    public void recharge(String deviceId, int action, IoTCallback callback){
        Map<String, Object> map = new HashMap<>();
        // action is passed through as-is; its meaning is defined by the device's Recharge service.
        map.put("action", action);
        sendRequest(deviceId, "Recharge", map, callback);
    }

    public void backWash(String deviceId, int action, IoTCallback callback){
        Map<String, Object> map = new HashMap<>();
        map.put("action", action);
        sendRequest(deviceId, "BackWash", map, callback);
    }

    public void noticeStationUpgrade(String deviceId, Map<String, Object> ota, IoTCallback callback){
        sendRequest(deviceId, "NoticeStationUpgrade", ota, callback);
    }

    public void uploadLog(String deviceId, IoTCallback callback){
        Map<String, Object> map = new HashMap<>();
        sendRequest(deviceId, "UploadLogs", map, callback);
    }

    public void deleteLocalMap(String deviceId, IoTCallback callback){
        Map<String , Object> map = new HashMap<>();
        // The DeleteMap service receives the single argument Delete set to 1.
        map.put("Delete" , 1);
        sendRequest(deviceId, "DeleteMap", map, callback);
    }

    /**
     * Public overload for device service invocation. It overwrites version with 1.0.5 itself, so
     * callers such as startClean need not set it.
     */
    public void sendRequest(String iotIds,String deviceTag,Map<String,Object> args,IoTCallback callback){
        version = "1.0.5";
        Map<String, Object> params = new HashMap<>();

        params.put("iotId", iotIds);
        params.put("args", args);
        params.put("identifier", deviceTag);
        sendRequest(params, "/thing/service/invoke", callback);
    }

    /**
     * Java picks this private overload over the public one by its parameter types: a map and a
     * path, as opposed to a device id and an identifier.
     */
    private void sendRequest(Map<String, Object> params, String path, IoTCallback callback) {

        // Every request uses iotAuth authentication over HTTPS, with the path and parameters
        // supplied by the caller and the version read from the shared field.
        IoTRequest request = new IoTRequestBuilder()
                .setPath(path)
                .setApiVersion(version)
                .setAuthType("iotAuth")
                .setScheme(Scheme.HTTPS)
                .setParams(params)
                .build();


        // A new factory is created for each request, and the client it returns sends the request
        // and delivers its outcome to callback.
        new IoTAPIClientFactory().getClient().send(request, callback);

    }
}
