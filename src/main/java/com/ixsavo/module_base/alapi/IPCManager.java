/*
 * Hands out a Device for an iotId, and most Device methods pass that id with their arguments on to
 * the RobotVisualAPI instance. IPCManager is a lazily created singleton, but getDevice builds a
 * new Device on every call and caches nothing. Methods that take an IPanelCallback go through
 * panel, which turns the IoTCallback answer into JSON text or an AError; the rest hand their
 * callback on unchanged. Several methods ignore iotId and are keyed only by their own arguments.
 */
package com.ixsavo.module_base.alapi;

import com.aliyun.alink.linksdk.tmp.device.panel.listener.IPanelCallback;
import com.aliyun.alink.linksdk.tools.AError;
import com.aliyun.iot.aep.sdk.apiclient.callback.IoTCallback;
import com.aliyun.iot.aep.sdk.apiclient.callback.IoTResponse;
import com.aliyun.iot.aep.sdk.apiclient.request.IoTRequest;
import com.ixsavo.module_base.alapi.bean.InvokeServiceRequest;
import com.ixsavo.module_base.callback.AliDefaultCallback;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * Device facade: getDevice(iotId) gives the calls for one robot (or, with an empty id, for the
 * account). Each call sends the cloud request RobotVisualAPI builds for it.
 */
public class IPCManager {
    /**
     * The holder class is loaded on the first getInstance call, so the instance is created lazily,
     * and class initialisation creates it exactly once even across threads.
     */
    private static class IPCManagerHolder {
        private static final IPCManager ipcManager = new IPCManager();
    }

    private IPCManager() {
    }

    public static IPCManager getInstance() {
        return IPCManagerHolder.ipcManager;
    }

    /**
     * Each call returns a fresh Device. Two Devices for the same id act the same, since each holds
     * only the id and the API object.
     */
    public Device getDevice(String iotId) {
        return new Device(iotId);
    }

    public static class Device {
        private final String iotId;
        private final RobotVisualAPI api = RobotVisualAPI.getInstance();

        Device(String iotId) {
            this.iotId = iotId;
        }

        /**
         * setRobotProperties and setProperties send the same request. They differ only in whether
         * the caller receives the raw IoTCallback or the panel-style answer.
         */
        public void setRobotProperties(Map<String, Object> items, IoTCallback callback) {
            api.setRobotProperty(iotId, items, callback);
        }

        public void setProperties(Map<String, Object> items, IPanelCallback callback) {
            api.setRobotProperty(iotId, items, panel(callback));
        }

        public void getRobotProperties(AliDefaultCallback callback) {
            api.getProperties(iotId, callback);
        }

        public void getThingInfo(AliDefaultCallback callback) {
            api.getThingInfo(iotId, callback);
        }

        /**
         * The request's own iotId is not used; the call goes to this Device's id. Copying args
         * into a new map turns a null map into an empty one and leaves the request's map
         * untouched.
         */
        public void invokeService(InvokeServiceRequest request, IPanelCallback callback) {
            Map<String, Object> args = new HashMap<>();
            if (request.getArgs() != null) {
                args.putAll(request.getArgs());
            }
            api.sendRequest(iotId, request.getIdentifier(), args, panel(callback));
        }

        public void startClean(Boolean keep, Map<String, Object> args, IoTCallback callback) {
            api.startClean(iotId, keep, args, callback);
        }

        public void stopClean(IoTCallback callback) {
            api.stopClean(iotId, callback);
        }

        public void startDustCenter(IoTCallback callback) {
            api.startDustCenter(iotId, callback);
        }

        public void resetRobot(IoTCallback callback) {
            api.resetRobot(iotId, callback);
        }

        public void recharge(int action, IoTCallback callback) {
            api.recharge(iotId, action, callback);
        }

        public void backWash(int action, IoTCallback callback) {
            api.backWash(iotId, action, callback);
        }

        public void noticeStationUpgrade(Map<String, Object> ota, IoTCallback callback) {
            api.noticeStationUpgrade(iotId, ota, callback);
        }

        public void upLoadLog(IoTCallback callback) {
            api.uploadLog(iotId, callback);
        }

        public void deleteLocalMap(IoTCallback callback) {
            api.deleteLocalMap(iotId, callback);
        }

        /**
         * Sends the RebootStation service with an empty argument map, the same way invokeService
         * does, but with the raw callback.
         */
        public void restartBaseStation(IoTCallback callback) {
            api.sendRequest(iotId, "RebootStation", new HashMap<>(), callback);
        }

        public void setDeviceName(String nickName, IoTCallback callback) {
            api.setDevitName(iotId, nickName, callback);
        }

        public void setExtendedData(String nickName, AliDefaultCallback callback) {
            api.setExtendData(iotId, nickName, callback);
        }

        public void getExtendedData(AliDefaultCallback callback) {
            api.getExtendData(iotId, callback);
        }

        public void getByAccountAndDev(AliDefaultCallback callback) {
            api.getByAccountAndDev(iotId, callback);
        }

        public void unbindAccountAndDev(AliDefaultCallback callback) {
            api.unbindAccountAndDev(iotId, callback);
        }

        /**
         * unbindByManager and shareDevicesAndScenes act on the iotIds list they are given, not on
         * this Device's id.
         */
        public void unbindByManager(ArrayList<String> iotIds, String identityId, AliDefaultCallback callback) {
            api.unbindByManager(iotIds, identityId, callback);
        }

        public void shareDevicesAndScenes(ArrayList<String> iotIds, String accountAttr, String identityId,
                                          AliDefaultCallback callback) {
            api.shareDevicesAndScenes(iotIds, accountAttr, identityId, callback);
        }

        public void clearShareNoticeList(AliDefaultCallback callback) {
            api.clearShareNoticeList(iotId, callback);
        }

        public void unbindPush(AliDefaultCallback callback) {
            api.unbindPushChannel(iotId, callback);
        }

        /**
         * unregister, getSharingConfig and setSharingConfig take no iotId, so they work the same
         * on a Device with any id, including an empty one.
         */
        public void unregister(AliDefaultCallback callback) {
            api.unregister(callback);
        }

        public void getSharingConfig(AliDefaultCallback callback) {
            api.getSharingConfig(callback);
        }

        public void setSharingConfig(String noticeMode, AliDefaultCallback callback) {
            api.setSharingConfig(noticeMode, callback);
        }

        public void getPushMessage(int id, int isRead, IoTCallback callback) {
            api.getPushMessage(iotId, id, isRead, callback);
        }

        public void getPushMessagetime(long start, long end, AliDefaultCallback callback) {
            api.getPushMessageTime(iotId, start, end, callback);
        }

        /** The robot's fault reports (its EventErrorCode property) between start and end, newest first. */
        public void getPushMessageTimeS01(long start, long end, int limit, IoTCallback callback) {
            api.getTimeLineProperty(iotId, "EventErrorCode", start, end, limit, callback);
        }

        public void allDeletePushMessage(AliDefaultCallback callback) {
            api.allDeletePushMessage(iotId, callback);
        }

        public void getOtaListInfo(String deviceName, IoTCallback callback) {
            api.getOtaInfo(iotId, deviceName, callback);
        }

        public void getOtaUpdata(String deviceName, AliDefaultCallback callback) {
            api.getOtaUpdata(iotId, deviceName, callback);
        }

        /**
         * Updates the devices in the given list rather than this Device.
         */
        public void setOtaUpdata(ArrayList<String> iotIds, AliDefaultCallback callback) {
            api.setOtaUpdata(iotIds, callback);
        }

        /**
         * feedbackGetbytopicId and awssTokenUserBind also ignore this Device's id; only their
         * arguments identify the target.
         */
        public void feedbackGetbytopicId(String topicId, IoTCallback callback) {
            api.feedbackGetbytopicId(topicId, callback);
        }

        public void awssTokenUserBind(String productKey, String deviceName, String token, IoTCallback callback) {
            api.awssTokenUserBind(productKey, deviceName, token, callback);
        }

        /**
         * Panel callers get the answer as the JSON text {"code":..,"data":..,"message":..}, or a
         * failed call with an AError.
         */
        private static IoTCallback panel(IPanelCallback callback) {
            return new IoTCallback() {
                @Override
                public void onFailure(IoTRequest request, Exception e) {
                    AError error = new AError();
                    // Every failure is reported with code 500 and the exception's string form,
                    // which is "null" if the exception is null.
                    error.setCode(500);
                    error.setMsg(String.valueOf(e));
                    callback.onComplete(false, error);
                }

                @Override
                public void onResponse(IoTRequest request, IoTResponse response) {
                    // onComplete(true, ...) is sent for every response, whatever its code, so
                    // callers must check code themselves. Key order in the text follows HashMap
                    // iteration rather than the put order, so fields must be read by name.
                    Map<String, Object> answer = new HashMap<>();
                    answer.put("code", response.getCode());
                    answer.put("data", response.getData());
                    answer.put("message", response.getMessage());
                    callback.onComplete(true, new JSONObject(answer).toString());
                }
            };
        }
    }
}
