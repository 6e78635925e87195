/*
 * Sends requests to a cloud IoT API gateway through one shared instance obtained from getInstance.
 * Each public helper builds a fresh parameter map, writes the API version its path expects into
 * the shared version field, and passes both to sendRequest. sendRequest builds an HTTPS request
 * with the iotAuth auth type and hands it to a client from IoTAPIClientFactory, so results reach
 * the caller's callback rather than a return value. Because version is shared state that
 * sendRequest reads, the helpers and sendRequest are synchronized on the instance, so a helper's
 * version write and the request build that uses it happen under one lock.
 */
package com.ixsavo.module_base.alapi.constants;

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
    // API version used by the next request; each call sets the one its path expects
    private String version = "";

    /**
     * The private constructor makes getInstance the only way to get the object.
     */
    private RobotVisualAPI() {

    }

    /**
     * The holder's static field is initialised once, when the JVM first loads the holder class, so
     * the instance is not created before this first call.
     */
    public static RobotVisualAPI getInstance() {

        return LinkVisualAPIHolder.linkVisionAPI;
    }

    /**
     * Every helper below overwrites version before sending, so this value only reaches a request
     * when outside code calls sendRequest directly before any helper runs.
     */
    public void init(String version){
        this.version = version;
    }

    // Lazily initialised singleton holder
    private static class LinkVisualAPIHolder {
        private static RobotVisualAPI linkVisionAPI = new RobotVisualAPI();
    }


    /**
     * Being synchronized on the same instance as the helpers, it cannot read version between
     * another thread's helper setting it and that helper's own request. The lock is reentrant, so
     * the helpers can call it while they already hold it.
     */
    public synchronized void sendRequest(Map<String, Object> params, String path, IoTCallback callback) {

        IoTAPIClientFactory ioTAPIClientFactory = new IoTAPIClientFactory();
        // The version is copied into the request here, so later writes to the field do not affect
        // a request once it has been built.
        IoTRequest request = new IoTRequestBuilder()
                .setPath(path)
                .setApiVersion(version)
                .setAuthType("iotAuth")
                .setScheme(Scheme.HTTPS)
                .setParams(params)
                .build();

        ioTAPIClientFactory.getClient().send(request, callback);
    }

    /**
     * The caller's items map is sent as one nested value under the "items" key, next to the device
     * id.
     */
    public synchronized void setRobotProperty(String iotId, Map<String, Object> items,AliDefaultCallback callback){
        version = "1.0.5";
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("iotId", iotId);
        params.put("items", items);
        sendRequest(params, "/thing/properties/set", callback);
    }

    public synchronized void getProperties(String iotId, AliDefaultCallback callback) {
        version = "1.0.4";
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("iotId", iotId);
        sendRequest(params, "/thing/properties/get", callback);
    }

    /**
     * No keys are added here, unlike startClean and the other invoke helpers, so the map must
     * already hold whatever the service call needs, such as the iotId, identifier and args those
     * helpers fill in.
     */
    public synchronized void invokeService(Map<String, Object> params, AliDefaultCallback callback) {
        version = "1.0.5";
        sendRequest(params, "/thing/service/invoke", callback);
    }

    public synchronized void getThingInfo(String iotId, AliDefaultCallback callback) {
        version = "1.0.4";
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("iotId", iotId);
        sendRequest(params, "/thing/info/get", callback);
    }

    /**
     * Only page 1 is requested, with a page size of 20, and no parameter lets a caller ask for a
     * later page.
     */
    public synchronized void getByAccountAndDev(String iotId, AliDefaultCallback callback) {
        version = "1.0.6";
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("iotId", iotId);
        params.put("pageNo", 1);
        params.put("pageSize", 20);
        sendRequest(params, "/uc/listBindingByDev", callback);
    }

    public synchronized void getOtaInfo(String iotId,String deviceName, IoTCallback callback){
        version = "1.0.0";
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("iotId", iotId);
        params.put("deviceName", deviceName);
        sendRequest(params, "/living/ota/firmware/file/get", callback);
    }

    /**
     * Because resume is a boxed Boolean, a null value throws a NullPointerException when the if
     * below unboxes it, before any request is sent.
     */
    public synchronized void startClean(String iotId, Boolean resume, Map<String,Object>args, IoTCallback callback){
        version = "1.0.5";
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("iotId", iotId);
        params.put("args", args);
        // resume continues a paused clean instead of starting a new one
        if(resume){
            params.put("identifier", "ResumeClean");
        }else {
            params.put("identifier", "StartClean");
        }
        sendRequest(params, "/thing/service/invoke", callback);
    }

    /**
     * An empty args map is still sent under "args" instead of leaving the key out; stopClean does
     * the same.
     */
    public synchronized void startDustCenter(String iotId, IoTCallback callback){
        version = "1.0.5";
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("iotId", iotId);
        Map<String,Object>args = new HashMap<>();
        params.put("args", args);
        params.put("identifier", "StartDustCenter");
        sendRequest(params, "/thing/service/invoke", callback);
    }

    public synchronized void stopClean(String iotId, IoTCallback callback){
        version = "1.0.5";
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("iotId", iotId);
        Map<String,Object>args = new HashMap<>();
        params.put("args", args);
        params.put("identifier", "StopClean");
        sendRequest(params, "/thing/service/invoke", callback);
    }



    public synchronized void setDevitName(String iotId, String nickName, IoTCallback callback) {
        version = "1.0.6";

        Map<String, Object> params = new HashMap<String, Object>();
        params.put("iotId", iotId);
        params.put("nickName", nickName);
        sendRequest(params, "/uc/setDeviceNickName", callback);
    }

    /**
     * The nickname is wrapped in a one-entry map and serialised by Gson into a JSON string, e.g.
     * "Kitchen" becomes {"nickName":"Kitchen"}. That string is stored under a data key equal to
     * the device id itself, which is the same key getExtendData reads back.
     */
    public synchronized void setExtendData(String iotId, String nickName, AliDefaultCallback callback){
        version = "1.0.4";
        Map<String, String> data = new HashMap<String, String>();
        data.put("nickName", nickName);
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("iotId", iotId);
        params.put("dataKey", iotId);
        params.put("dataValue", new Gson().toJson(data));
        sendRequest(params, "/thing/extended/property/set", callback);
    }


    public synchronized void getExtendData(String iotId, AliDefaultCallback callback){
        version = "1.0.4";
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("iotId", iotId);
        params.put("dataKey", iotId);
        sendRequest(params, "/thing/extended/property/get", callback);
    }

    /**
     * The parameter map is empty, so the request names no device.
     */
    public synchronized void getSharingConfig(AliDefaultCallback callback){
        version = "1.0.0";
        Map<String, Object> params = new HashMap<String, Object>();
        sendRequest(params, "/living/message/device/notice/user/config/get", callback);
    }

    public synchronized void setSharingConfig(String noticeMode, AliDefaultCallback callback) {
        version = "1.0.0";
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("noticeMode", noticeMode);
        sendRequest(params, "/living/message/device/notice/user/config/set", callback);
    }

    public synchronized void unregister(AliDefaultCallback callback){
        version = "1.0.6";
        Map<String, Object> params = new HashMap<String, Object>();
        sendRequest(params, "/account/unregister", callback);
    }

    /**
     * The whole id list goes into one request under "iotIds", so a batch needs only a single call.
     */
    public synchronized void setOtaUpdata(ArrayList<String> iotIds, AliDefaultCallback callback){
        version = "1.0.2";
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("iotIds", iotIds);
        sendRequest(params, "/thing/ota/batchUpgradeByUser", callback);
    }

    /**
     * The id list is sent under "iotIdList" together with the target identity;
     * shareDevicesAndScenes uses the same key and adds accountAttr.
     */
    public synchronized void unbindByManager(ArrayList<String> targetIotId, String targetIdentityId, AliDefaultCallback callback){
        version = "1.0.6";
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("iotIdList", targetIotId);
        params.put("targetIdentityId", targetIdentityId);
        sendRequest(params, "/uc/unbindByManager", callback);
    }

    public synchronized void shareDevicesAndScenes(ArrayList<String> targetIotId, String accountAttr, String targetIdentityId, AliDefaultCallback callback){
        version = "1.0.8";
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("iotIdList", targetIotId);
        params.put("targetIdentityId", targetIdentityId);
        params.put("accountAttr", accountAttr);
        sendRequest(params, "/uc/shareDevicesAndScenes", callback);
    }

    public synchronized void getOtaUpdata(String targetIotId, String targetIdentityId, AliDefaultCallback callback){
        version = "1.0.0";
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("iotId", targetIotId);
        sendRequest(params, "/living/ota/progress/get", callback);
    }

    public synchronized void getOtaUpdataList(AliDefaultCallback callback){
        version = "1.0.0";
        Map<String, Object> params = new HashMap<String, Object>();
        sendRequest(params, "/living/ota/progress/list", callback);
    }

    /**
     * The isRead value chooses the query. With 0, the first 30 messages are requested from token 0
     * and id is not sent. With any other value, one result is requested and filtered by isRead and
     * id; e.g. isRead=1, id=42 sends maxResults 1, isRead 1 and id 42.
     */
    public synchronized void getPushMessage(String iotId, int id, int isRead, IoTCallback callback) {
        version = "1.0.1";
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("iotId", iotId);
        params.put("type", "MESSAGE");
        if (isRead == 0) {
            params.put("nextToken", 0);
            params.put("maxResults", 30);
        } else {
            params.put("nextToken", 0);
            params.put("maxResults", 1);
            params.put("isRead", isRead);
            params.put("id", id);
        }
        sendRequest(params, "/message/center/query/push/message", callback);
    }

    /**
     * The result is limited to the given creation-time window, with up to 30 results from token 0
     * and sortType 0.
     */
    public synchronized void getPushMessageTime(String iotId, long startCreateTime, long endCreateTime, AliDefaultCallback callback) {
        version = "1.0.1";
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("iotId", iotId);
        params.put("type", "MESSAGE");
        params.put("nextToken", 0);
        params.put("maxResults", 30);
        params.put("startCreateTime", startCreateTime);
        params.put("endCreateTime", endCreateTime);
        params.put("sortType", 0);
        sendRequest(params, "/message/center/query/push/message", callback);
    }

    public synchronized void clearShareNoticeList(String iotId, AliDefaultCallback callback) {
        version = "1.0.6";
        Map<String, Object> params = new HashMap<String, Object>();
        sendRequest(params, "/uc/clearShareNoticeList", callback);
    }

    /**
     * The single device id is wrapped in a one-element list, because the path takes the "iotIds"
     * list key.
     */
    public synchronized void allDeletePushMessage(String iotId, AliDefaultCallback callback) {
        version = "1.0.1";
        List iotIds = new ArrayList<String>();
        iotIds.add(iotId);
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("iotIds", iotIds);
        sendRequest(params, "/message/center/message/alldelete", callback);
    }

    public synchronized void unbindAccountAndDev(String iotId, AliDefaultCallback callback) {
        version = "1.0.8";
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("iotId", iotId);
        sendRequest(params, "/uc/unbindAccountAndDev", callback);
    }


    /**
     * This follows the same pattern as startClean, using the caller's args and the fixed
     * identifier "NoticeStationUpgrade".
     */
    public synchronized void noticeStationUpgrade(String iotId, Map<String, Object>args, IoTCallback callback) {
        version = "1.0.5";
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("iotId", iotId);
        params.put("args", args);
        params.put("identifier", "NoticeStationUpgrade");
        sendRequest(params, "/thing/service/invoke", callback);
    }


    public synchronized void feedbackGetbytopicId(String feedbackTopicId, IoTCallback callback) {
        version = "1.0.1";
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("feedbackTopicId",feedbackTopicId);
        sendRequest(params, "/feedback/getbytopicId", callback);
    }
    /**
     * The device is identified by productKey and deviceName plus the token instead of an iotId.
     */
    public synchronized void awssTokenUserBind(String productKey, String deviceName, String token, IoTCallback callback) {
        version = "1.0.8";
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("productKey", productKey);
        params.put("deviceName", deviceName);
        params.put("token", token);
        sendRequest(params, "/awss/token/user/bind", callback);
    }

}
