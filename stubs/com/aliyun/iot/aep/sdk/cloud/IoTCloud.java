// Part of the stand-in for the Aliyun IoT SDK: the cloud behind its API client (living platform:
// account bindings, thing model, sharing, OTA, message center, feedback replies), held in memory for one account.
// Written from the app's calls and from how the app parses the answers.
package com.aliyun.iot.aep.sdk.cloud;

import android.os.Handler;
import android.os.Looper;

import com.aliyun.alink.linksdk.channel.mobile.api.MobileChannel;
import com.aliyun.iot.aep.sdk.apiclient.callback.IoTResponse;
import com.aliyun.iot.aep.sdk.apiclient.request.IoTRequest;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * The process-wide cloud: the robots it knows, which of them the account has bound, the signed-in
 * session, share notices and the notice setting. It starts empty; tests and the start command add
 * robots with {@link #addRobot}. Requests arrive through the API client and are answered from this
 * state; paths it does not serve answer 404.
 */
public final class IoTCloud {
    private static final IoTCloud INSTANCE = new IoTCloud();
    private static final long OTA_TICK_MS = 1000;

    private final Handler main = new Handler(Looper.getMainLooper());
    private final Map<String, Robot> robots = new LinkedHashMap<>();
    private final List<Map<String, Object>> notices = new ArrayList<>();
    private final Map<String, JSONArray> feedbackReplies = new LinkedHashMap<>();
    private String identity;
    private String iotToken;
    private String noticeMode;
    private long seq;

    public static IoTCloud get() {
        return INSTANCE;
    }

    // ---------------------------------------------------------------- device side (tests, start)

    /**
     * Adds a robot the cloud knows. Bound: it is in the account and online. Not bound: it is off,
     * waiting to be set up through provisioning. Returns its iotId.
     */
    public synchronized String addRobot(String productKey, String deviceName, String nickName, boolean bound) {
        // Unlike the platform, which assigns iotIds, this cloud derives the iotId from product key
        // and device name, so the same pair always gets the same id and adding it again replaces
        // the earlier robot, properties and all.
        String iotId = UUID.nameUUIDFromBytes((productKey + "/" + deviceName).getBytes(StandardCharsets.UTF_8))
                .toString().replace("-", "").substring(0, 20);
        long now = System.currentTimeMillis();
        Robot r = new Robot(iotId, productKey, deviceName, UUID.randomUUID().toString().replace("-", ""), now);
        r.nickName = nickName;
        r.bound = bound;
        r.online = bound;
        r.bindTime = bound ? now : 0;
        robots.put(iotId, r);
        // Every new robot starts with the fixed properties WorkMode 0, SubMode 0 and BatteryState
        // 100.
        Map<String, Object> initial = new LinkedHashMap<>();
        initial.put("WorkMode", 0);
        initial.put("SubMode", 0);
        initial.put("BatteryState", 100);
        setProperties(r, initial);
        return iotId;
    }

    /** The robot reports property values, as it does when its state changes. */
    public synchronized void reportProperties(String iotId, Map<String, ?> items) {
        setProperties(robots.get(iotId), items);
    }

    /** The robot goes online or offline; an upgrade in progress fails when it drops off. */
    public synchronized void setOnline(String iotId, boolean online) {
        Robot r = robots.get(iotId);
        r.online = online;
        if (!online && "UPGRADING".equals(r.otaStatus)) {
            r.otaStatus = "FAILED";
        }
        long now = System.currentTimeMillis();
        push(r, "/thing/status", obj("iotId", r.iotId, "productKey", r.productKey, "deviceName", r.deviceName,
                "status", obj("value", online ? 1 : 3, "time", now)));
    }

    /** A new firmware version is published for the robot. */
    public synchronized void offerFirmware(String iotId, String version) {
        Robot r = robots.get(iotId);
        r.otaVersion = version;
        r.otaStatus = "TO_BE_UPGRADED";
        r.otaStep = 0;
    }

    /** The message center receives a push message about the robot. */
    public synchronized void addMessage(String iotId, String title, String body) {
        robots.get(iotId).messages.add(new Robot.Message(++seq, title, body, System.currentTimeMillis()));
    }

    /** Support answers a feedback topic; the app shows the answers in the topic's thread. */
    public synchronized void replyToFeedback(String topicId, String content) {
        long now = System.currentTimeMillis();
        feedbackReplies.computeIfAbsent(topicId, k -> new JSONArray()).put(obj("id", ++seq,
                "topicid", Long.parseLong(topicId), "content", content, "type", 0, "gmtCreate", now, "gmtModified", now));
    }

    /**
     * Another account (sharer: its name, as the app's backend knows it) shares the robot iotId with
     * this one: a pending invitation this account receives. Accepting it puts the robot in the
     * account as a shared one (owned 0). Returns the record id.
     */
    public synchronized String inviteShare(String sharer, String iotId) {
        // The sharer need not own or know the robot: any robot the cloud holds can be offered,
        // bound or not, and the notice is made without any other account taking part.
        Robot r = robots.get(iotId);
        long now = System.currentTimeMillis();
        Map<String, Object> n = new LinkedHashMap<>();
        n.put("recordId", "R" + (++seq));
        n.put("batchId", "B" + (++seq));
        n.put("targetId", r.iotId);
        n.put("targetType", "DEVICE");
        n.put("deviceName", r.deviceName);
        n.put("nickName", r.nickName);
        n.put("productKey", r.productKey);
        n.put("initiatorAlias", sharer);
        n.put("receiverAlias", identity);
        n.put("description", sharer + " shared a device with you");
        n.put("isReceiver", 1);
        n.put("status", -1);
        n.put("isRead", false);
        n.put("gmtCreate", String.valueOf(now));
        n.put("gmtModified", String.valueOf(now));
        notices.add(n);
        return (String) n.get("recordId");
    }

    public synchronized Robot robot(String iotId) {
        return robots.get(iotId);
    }

    /** The robot of that device name (the SN on its label), or null. */
    public synchronized Robot named(String deviceName) {
        for (Robot r : robots.values()) {
            if (r.deviceName.equals(deviceName)) {
                return r;
            }
        }
        return null;
    }

    /** Forgets every robot, notice, setting and the session. */
    public synchronized void reset() {
        main.removeCallbacksAndMessages(null);
        robots.clear();
        notices.clear();
        feedbackReplies.clear();
        identity = null;
        iotToken = null;
        noticeMode = null;
    }

    // ---------------------------------------------------------------- session and provisioning

    public synchronized void signIn(String authCode) {
        // Sign-in is local: any auth code is accepted and no server checks it; the same code
        // always gives the same identity, and each sign-in makes a new iotToken.
        identity = UUID.nameUUIDFromBytes(authCode.getBytes(StandardCharsets.UTF_8)).toString().replace("-", "");
        iotToken = UUID.randomUUID().toString().replace("-", "");
    }

    public synchronized void signOut() {
        identity = null;
        iotToken = null;
    }

    public synchronized String identity() {
        return identity;
    }

    public synchronized String iotToken() {
        return iotToken;
    }

    /**
     * The first robot waiting for setup (not bound; product key and device name matching when
     * given) joins the Wi-Fi: it comes online with a fresh bind token. Null when there is none.
     */
    public synchronized Robot provision(String productKey, String deviceName) {
        Robot r = waiting(productKey, deviceName);
        if (r != null) {
            r.online = true;
            r.bindToken = UUID.randomUUID().toString().replace("-", "");
        }
        return r;
    }

    /** The first robot waiting for setup (as for {@link #provision}), left as it is. Null when there is none. */
    public synchronized Robot waiting(String productKey, String deviceName) {
        for (Robot r : robots.values()) {
            if (!r.bound && (productKey == null || productKey.equals(r.productKey))
                    && (deviceName == null || deviceName.equals(r.deviceName))) {
                return r;
            }
        }
        return null;
    }

    /** The bind token of an online, provisioned robot, or null. */
    public synchronized String bindToken(String productKey, String deviceName) {
        Robot r = find(productKey, deviceName);
        return r != null && r.online ? r.bindToken : null;
    }

    // ---------------------------------------------------------------- API

    /**
     * Answers one API request for the account whose credential it was sent with (null: none; a
     * request sent before a sign-out is still that account's). Runs on the main thread, like the
     * SDK's callbacks.
     */
    public synchronized IoTResponse handle(IoTRequest request, String account) {
        try {
            // Only checks that some account was sent; the credential itself is not verified, and
            // the same robots and notices are served whatever identity is given.
            if (account == null) {
                throw new Refusal(401, "identityId is blank, sign in first");
            }
            return new IoTResponse(200, serve(request.getPath(), request.getParams(), account), "");
        } catch (Refusal e) {
            return new IoTResponse(e.code, null, e.getMessage());
        } catch (RuntimeException e) {
            return new IoTResponse(460, null, "request parameter error: " + e);
        }
    }

    private Object serve(String path, Map<String, Object> p, String account) {
        long now = System.currentTimeMillis();
        Robot r;
        switch (path) {
            case "/uc/listBindingByAccount": {
                List<Object> list = new ArrayList<>();
                for (Robot each : robots.values()) {
                    if (each.bound) {
                        // Every bound robot is listed for whichever account asked, shared ones
                        // with owned 0; the account argument only fills identityId.
                        list.add(binding(each, account, each.sharedBy == null ? 1 : 0, each.bindTime));
                    }
                }
                return page(list, p);
            }
            case "/uc/listBindingByDev": {
                r = owned(p);
                // the accounts the robot is shared with; the owner's own binding is not among them
                List<Object> list = new ArrayList<>();
                for (Map.Entry<String, Long> share : r.shares.entrySet()) {
                    list.add(binding(r, share.getKey(), 0, share.getValue()));
                }
                return page(list, p);
            }
            case "/uc/setDeviceNickName":
                r = owned(p);
                r.nickName = str(p, "nickName");
                return new JSONObject();
            case "/uc/unbindAccountAndDev":
                unbind(owned(p));
                return new JSONObject();
            case "/awss/token/user/bind": {
                r = find(str(p, "productKey"), str(p, "deviceName"));
                // A bind token here never expires: it stays valid until a bind uses it and is then
                // cleared, so a second bind with the same token is refused with 2064.
                if (r == null || r.bindToken == null || !r.bindToken.equals(p.get("token"))) {
                    throw new Refusal(2064, "bind token is invalid or expired");
                }
                r.bindToken = null;
                r.bound = true;
                r.bindTime = now;
                return obj("iotId", r.iotId);
            }
            // Does nothing and answers success.
            case "/uc/unbindPushChannel":
                return new JSONObject();
            case "/thing/properties/set": {
                r = online(owned(p));
                Object items = p.get("items");
                if (!(items instanceof Map)) {
                    throw new Refusal(460, "items is required");
                }
                Map<Object, Object> set = new LinkedHashMap<>((Map<?, ?>) items);
                // Paused mid-job, the robot reports WorkMode 10 (the screen's paused state).
                if (Integer.valueOf(1).equals(set.get("PauseSwitch")) && !set.containsKey("WorkMode")
                        && (Integer.valueOf(1).equals(value(r, "WorkMode")) || Integer.valueOf(2).equals(value(r, "WorkMode")))) {
                    set.put("WorkMode", 10);
                }
                // The base station starts the job asked of it and reports it as workStationState:
                // 1 collects the dust (9), 2 dries the mop (5), 3 drains the water (11).
                Object job = set.get("StationOperation");
                int station = job instanceof Number ? ((Number) job).intValue() : 0;
                if (station >= 1 && station <= 3) {
                    set.put("workStationState", new int[]{9, 5, 11}[station - 1]);
                }
                // The change is applied and pushed at once as if the robot had reported it; the
                // platform instead forwards the set to the robot and the new values arrive only
                // when the robot reports them.
                setProperties(r, set);
                return new JSONObject();
            }
            case "/thing/properties/get": {
                r = owned(p);
                Map<String, Object> out = new LinkedHashMap<>();
                for (Map.Entry<String, Object[]> e : r.properties.entrySet()) {
                    out.put(e.getKey(), obj("value", e.getValue()[0], "time", e.getValue()[1]));
                }
                return new JSONObject(out);
            }
            case "/thing/service/invoke": {
                r = online(owned(p));
                Object args = p.get("args");
                return invoke(r, str(p, "identifier"), args instanceof Map ? (Map<?, ?>) args : Collections.emptyMap());
            }
            case "/thing/info/get":
                r = owned(p);
                return obj("iotId", r.iotId, "productKey", r.productKey, "deviceName", r.deviceName,
                        "deviceSecret", r.deviceSecret, "firmwareVersion", r.firmwareVersion,
                        "nickName", r.nickName, "status", r.online ? 1 : 3, "gmtCreate", r.gmtCreate);
            case "/thing/extended/property/set":
                owned(p).extended.put(str(p, "dataKey"), str(p, "dataValue"));
                return new JSONObject();
            case "/thing/extended/property/get":
                return owned(p).extended.get(str(p, "dataKey"));
            case "/uc/shareDevicesAndScenes": {
                String target = str(p, "targetIdentityId");
                if (target == null || target.isEmpty() || target.equals(account)) {
                    throw new Refusal(460, "targetIdentityId must name another account");
                }
                List<Robot> list = ownedList(p, "iotIdList");
                String batchId = "B" + (++seq);
                for (Robot each : list) {
                    // The target account never signs in to this cloud, so a share only shows up in
                    // listBindingByDev and in the sharer's notices; nothing reaches the target.
                    each.shares.put(target, now);
                    Map<String, Object> n = new LinkedHashMap<>();
                    n.put("recordId", "R" + (++seq));
                    n.put("batchId", batchId);
                    n.put("targetId", each.iotId);
                    n.put("targetType", "DEVICE");
                    n.put("deviceName", each.deviceName);
                    n.put("nickName", each.nickName);
                    n.put("productKey", each.productKey);
                    n.put("initiatorAlias", account);
                    n.put("receiverAlias", target);
                    n.put("isReceiver", 0);
                    n.put("status", 0);
                    n.put("isRead", false);
                    n.put("gmtCreate", String.valueOf(now));
                    n.put("gmtModified", String.valueOf(now));
                    notices.add(n);
                }
                return new JSONObject();
            }
            case "/uc/unbindByManager": {
                String target = str(p, "targetIdentityId");
                for (Robot each : ownedList(p, "iotIdList")) {
                    if (each.shares.remove(target) == null) {
                        throw new Refusal(460, each.iotId + " is not shared with " + target);
                    }
                }
                return new JSONObject();
            }
            case "/uc/getShareNoticeList": {
                String productKey = str(p, "productKey");
                List<Object> list = new ArrayList<>();
                for (int i = notices.size() - 1; i >= 0; i--) {
                    Map<String, Object> n = notices.get(i);
                    if (productKey == null || productKey.equals(n.get("productKey"))) {
                        list.add(new JSONObject(n));
                    }
                }
                return page(list, p);
            }
            case "/uc/confirmShare": {
                Object ids = p.get("recordIdList");
                int changed = 0;
                for (Map<String, Object> n : notices) {
                    if (Integer.valueOf(1).equals(n.get("isReceiver")) && Integer.valueOf(-1).equals(n.get("status"))
                            && ids instanceof Collection && ((Collection<?>) ids).contains(n.get("recordId"))) {
                        n.put("status", num(p, "agree", 0) == 1 ? 0 : 1);
                        r = robots.get(n.get("targetId"));
                        if (num(p, "agree", 0) == 1 && r != null) {
                            r.bound = true;
                            r.sharedBy = (String) n.get("initiatorAlias");
                            r.online = true;
                            r.bindTime = now;
                        }
                        changed++;
                    }
                }
                if (changed == 0) {
                    throw new Refusal(460, "no pending share invitation matches");
                }
                return new JSONObject();
            }
            case "/uc/clearShareNoticeList":
                notices.clear();
                return new JSONObject();
            case "/living/message/device/notice/user/config/get":
                return noticeMode;
            case "/living/message/device/notice/user/config/set":
                noticeMode = str(p, "noticeMode");
                return new JSONObject();
            case "/account/unregister":
                for (Robot each : robots.values()) {
                    if (each.bound) {
                        unbind(each);
                    }
                    each.messages.clear();
                }
                notices.clear();
                noticeMode = null;
                identity = null;
                iotToken = null;
                return new JSONObject();
            case "/living/ota/firmware/file/get":
                r = owned(p);
                if (r.otaVersion == null) {
                    // No upgrade offered: the robot's own firmware, up to date.
                    return obj("iotId", r.iotId, "deviceName", r.deviceName, "nickName", r.nickName,
                            "currentVersion", r.firmwareVersion, "firmwareVersion", r.firmwareVersion,
                            "status", "SUCCEEDED", "moduleName", "default");
                }
                // The firmware file is a fixed record: size 1048576 with an empty url and sign, so
                // there is nothing to download.
                return obj("iotId", r.iotId, "deviceName", r.deviceName, "nickName", r.nickName,
                        "currentVersion", r.firmwareVersion, "firmwareVersion", r.otaVersion,
                        "status", r.otaStatus, "moduleName", "default", "otaType", "full", "details", "",
                        "size", "1048576", "url", "", "sign", "", "signMethod", "Md5");
            case "/living/ota/progress/get":
                r = owned(p);
                if (r.otaVersion == null) {
                    return new JSONObject();
                }
                return obj("iotId", r.iotId, "currentVersion", r.firmwareVersion, "firmwareVersion", r.otaVersion,
                        "status", r.otaStatus, "step", r.otaStep, "moduleName", "default", "needConfirm", false);
            case "/thing/ota/batchUpgradeByUser": {
                List<Robot> list = ownedList(p, "iotIds");
                for (Robot each : list) {
                    online(each);
                    if (!"TO_BE_UPGRADED".equals(each.otaStatus) && !"FAILED".equals(each.otaStatus)) {
                        throw new Refusal(460, "no firmware waits for " + each.iotId);
                    }
                }
                for (Robot each : list) {
                    each.otaStatus = "UPGRADING";
                    each.otaStep = 0;
                    // The upgrade runs on timers in this cloud, not on the robot: each tick adds
                    // 25 to the step, so with OTA_TICK_MS at 1000 it reaches 100 and SUCCEEDED
                    // about 4 seconds later, unless the robot goes offline first or reset drops
                    // the queued ticks.
                    main.postDelayed(() -> otaTick(each), OTA_TICK_MS);
                }
                return new JSONObject();
            }
            case "/message/center/query/push/message":
                return messages(owned(p), p);
            case "/message/center/message/alldelete":
                for (Robot each : ownedList(p, "iotIds")) {
                    each.messages.clear();
                }
                return new JSONObject();
            case "/feedback/getbytopicId": {
                String topic = str(p, "feedbackTopicId");
                JSONArray replies = feedbackReplies.get(topic);
                // Replies exist only as added by replyToFeedback; any numeric topic id gets an
                // answer, with an empty list when no reply was added for it.
                return obj("id", Long.parseLong(topic), "feedBackReplyList", replies == null ? new JSONArray() : replies);
            }
            case "/living/device/property/timeline/get":
                return timeline(owned(p), p);
            default:
                throw new Refusal(404, "api not found: " + path);
        }
    }

    /** A device service: its effect on the robot's state, and its output. */
    private JSONObject invoke(Robot r, String identifier, Map<?, ?> args) {
        if (identifier == null || identifier.isEmpty()) {
            throw new Refusal(460, "identifier is required");
        }
        r.services.add(identifier);
        Map<String, Object> change = new LinkedHashMap<>();
        int result = 0;
        switch (identifier) {
            case "StartClean": {
                change.put("WorkMode", 2);
                change.put("PauseSwitch", 0);
                // The robot reports what it cleans: chosen rooms (sub-mode 6, marked as auto-layer
                // areas on its map, in the order given), a drawn zone (2) or the whole home (1).
                Object rooms = args.get("SegmentId");
                Object zones = args.get("ExtraAreas");
                if (rooms instanceof Collection && !((Collection<?>) rooms).isEmpty()) {
                    change.put("SubMode", 6);
                    markRooms(r, (Collection<?>) rooms, change);
                } else {
                    change.put("SubMode", zones instanceof Collection && !((Collection<?>) zones).isEmpty() ? 2 : 1);
                }
                break;
            }
            case "StartExploreMapClean":
                change.put("WorkMode", 2);
                change.put("SubMode", 7);
                break;
            case "ResumeClean":
                if (Integer.valueOf(10).equals(value(r, "WorkMode")) || Integer.valueOf(1).equals(value(r, "PauseSwitch"))) {
                    change.put("WorkMode", 2);
                    change.put("PauseSwitch", 0);
                } else {
                    result = 1;
                }
                break;
            case "StopClean":
                change.put("WorkMode", 0);
                change.put("PauseSwitch", 0);
                break;
            case "Recharge":
            case "BackWash": {
                boolean recharge = identifier.equals("Recharge");
                switch (num(args, "action", 1)) {
                    case 0:
                        change.put("WorkMode", recharge ? 15 : 20);
                        break;
                    case 2:
                        change.put("WorkMode", 0);
                        break;
                    default:
                        change.put("WorkMode", recharge ? 13 : 19);
                }
                break;
            }
            case "StartDustCenter":
                change.put("WorkMode", 19);
                break;
            case "RecoverFactory": {
                Object battery = value(r, "BatteryState");
                r.properties.clear();
                change.put("WorkMode", 0);
                if (battery != null) {
                    change.put("BatteryState", battery);
                }
                break;
            }
            case "RotateMap": {
                // The robot turns its map and sends it again with the new angle.
                Object maps = value(r, "DevMapSend");
                if (maps instanceof JSONArray && ((JSONArray) maps).length() > 0) {
                    try {
                        JSONObject map = new JSONObject(((JSONArray) maps).getString(0));
                        map.getJSONObject("data").put("angle", ((Number) args.get("angle")).doubleValue());
                        change.put("DevMapSend", new JSONArray().put(map.toString()));
                    } catch (JSONException e) {
                        throw new Refusal(460, "map unreadable");
                    }
                }
                break;
            }
            case "UpdateVoicePack":
                // The robot fetches the pack named and reports it as its voice pack, fetched whole.
                change.put("VoicePackProgress", obj("Name", args.get("ObjectName"), "Progress", 100).toString());
                break;
            case "DeleteMap":
                for (String key : new String[]{"DevMapSend", "CurPath", "HisPath"}) {
                    r.properties.remove(key);
                }
                break;
            // Any other identifier is still recorded in services and answered with ExeResult 0 and
            // no state change; nothing is sent to a robot.
            default:
                break;
        }
        if (!change.isEmpty()) {
            setProperties(r, change);
        }
        return obj("ExeResult", result);
    }

    /** The robot's map sent again with the rooms it cleans as its only auto-layer areas. */
    private void markRooms(Robot r, Collection<?> rooms, Map<String, Object> change) {
        Object maps = value(r, "DevMapSend");
        if (!(maps instanceof JSONArray) || ((JSONArray) maps).length() == 0) {
            return;
        }
        try {
            JSONObject map = new JSONObject(((JSONArray) maps).getString(0));
            JSONObject data = map.getJSONObject("data");
            JSONArray old = data.optJSONArray("area");
            JSONArray area = new JSONArray();
            for (int i = 0; old != null && i < old.length(); i++) {
                if (!"autolayer".equals(old.getJSONObject(i).optString("mode"))) {
                    area.put(old.get(i));
                }
            }
            for (Object id : rooms) {
                area.put(obj("id", id, "mode", "autolayer"));
            }
            data.put("area", area);
            change.put("DevMapSend", new JSONArray().put(map.toString()));
        } catch (JSONException e) {
            throw new Refusal(460, "map unreadable");
        }
    }

    private void otaTick(Robot r) {
        synchronized (this) {
            if (!"UPGRADING".equals(r.otaStatus)) {
                return;
            }
            r.otaStep = Math.min(100, r.otaStep + 25);
            if (r.otaStep < 100) {
                main.postDelayed(() -> otaTick(r), OTA_TICK_MS);
                return;
            }
            r.firmwareVersion = r.otaVersion;
            r.otaStatus = "SUCCEEDED";
        }
    }

    private JSONObject messages(Robot r, Map<String, Object> p) {
        Long start = p.containsKey("startCreateTime") ? ((Number) p.get("startCreateTime")).longValue() : null;
        Long end = p.containsKey("endCreateTime") ? ((Number) p.get("endCreateTime")).longValue() : null;
        List<Object> list = new ArrayList<>();
        for (int i = r.messages.size() - 1; i >= 0; i--) {
            Robot.Message m = r.messages.get(i);
            if ((start != null && m.gmtCreate < start) || (end != null && m.gmtCreate > end)
                    || (p.containsKey("id") && m.id != num(p, "id", 0))
                    || (p.containsKey("isRead") && (m.read ? 1 : 0) != num(p, "isRead", 0))) {
                continue;
            }
            list.add(obj("id", m.id, "messageId", String.valueOf(m.id), "iotId", r.iotId, "title", m.title,
                    "body", m.body, "type", "MESSAGE", "isRead", m.read ? 1 : 0, "gmtCreate", m.gmtCreate,
                    "gmtModified", m.gmtCreate, "extData", obj("iotId", r.iotId, "productKey", r.productKey)));
        }
        int from = Math.min(num(p, "nextToken", 0), list.size());
        int to = Math.min(list.size(), from + num(p, "maxResults", 20));
        return obj("data", new JSONArray(list.subList(from, to)), "maxResults", num(p, "maxResults", 20),
                "nextToken", to);
    }

    /** Past values of one property; each item's data is the value's JSON text. */
    private JSONObject timeline(Robot r, Map<String, Object> p) {
        List<Object[]> past = r.history.get(str(p, "identifier"));
        long start = p.containsKey("start") ? ((Number) p.get("start")).longValue() : Long.MIN_VALUE;
        long end = p.containsKey("end") ? ((Number) p.get("end")).longValue() : Long.MAX_VALUE;
        List<Object> items = new ArrayList<>();
        if (past != null) {
            for (Object[] e : past) {
                long t = (Long) e[0];
                if (t >= start && t <= end) {
                    Object v = e[1];
                    items.add(obj("timestamp", t, "data", v instanceof String ? JSONObject.quote((String) v) : String.valueOf(v)));
                }
            }
        }
        if (!"asc".equals(p.get("order"))) {
            Collections.reverse(items);
        }
        int limit = num(p, "limit", items.size());
        return obj("items", new JSONArray(items.subList(0, Math.min(limit, items.size()))));
    }

    // ---------------------------------------------------------------- state helpers

    private void setProperties(Robot r, Map<?, ?> items) {
        long now = System.currentTimeMillis();
        Map<String, Object> pushed = new LinkedHashMap<>();
        for (Map.Entry<?, ?> e : items.entrySet()) {
            String key = String.valueOf(e.getKey());
            Object v = JSONObject.wrap(e.getValue());
            if (v == null) {
                v = String.valueOf(e.getValue());
            }
            r.properties.put(key, new Object[]{v, now});
            List<Object[]> past = r.history.get(key);
            if (past == null) {
                past = new ArrayList<>();
                r.history.put(key, past);
            }
            past.add(new Object[]{now, v});
            pushed.put(key, obj("value", v, "time", now));
        }
        push(r, "/thing/properties", obj("iotId", r.iotId, "productKey", r.productKey, "deviceName", r.deviceName,
                "items", new JSONObject(pushed), "gmtCreate", now, "thingType", "DEVICE"));
    }

    /** Only robots in the account reach the account's channel. */
    private void push(Robot r, String topic, JSONObject payload) {
        // Pushes go straight into MobileChannel in this process, whatever topics the app
        // subscribed; robots not bound stay silent.
        if (r.bound) {
            MobileChannel.getInstance().push(topic, payload.toString());
        }
    }

    private void unbind(Robot r) {
        r.bound = false;
        r.sharedBy = null;
        r.bindTime = 0;
        r.shares.clear();
    }

    private Object value(Robot r, String identifier) {
        Object[] p = r.properties.get(identifier);
        return p == null ? null : p[0];
    }

    private Robot find(String productKey, String deviceName) {
        for (Robot r : robots.values()) {
            if (r.productKey.equals(productKey) && r.deviceName.equals(deviceName)) {
                return r;
            }
        }
        return null;
    }

    private Robot owned(Map<String, Object> p) {
        return owned(str(p, "iotId"));
    }

    private Robot owned(String iotId) {
        if (iotId == null || iotId.isEmpty()) {
            throw new Refusal(460, "iotId is required");
        }
        Robot r = robots.get(iotId);
        if (r == null || !r.bound) {
            throw new Refusal(403, "the account has no binding with device " + iotId);
        }
        return r;
    }

    private List<Robot> ownedList(Map<String, Object> p, String key) {
        Object ids = p.get(key);
        if (!(ids instanceof Collection) || ((Collection<?>) ids).isEmpty()) {
            throw new Refusal(460, key + " is required");
        }
        List<Robot> list = new ArrayList<>();
        for (Object id : (Collection<?>) ids) {
            list.add(owned(id == null ? null : String.valueOf(id)));
        }
        return list;
    }

    private Robot online(Robot r) {
        if (!r.online) {
            throw new Refusal(9201, "device " + r.iotId + " is offline");
        }
        return r;
    }

    /** A binding of the robot with an account; a robot shared with this account names its sharer in the description. */
    private JSONObject binding(Robot r, String identityId, int owned, long bindTime) {
        return obj("iotId", r.iotId, "productKey", r.productKey, "deviceName", r.deviceName,
                "nickName", r.nickName, "status", r.online ? 1 : 3, "owned", owned, "description", r.sharedBy,
                "identityId", identityId, "identityAlias", identityId, "bindTime", bindTime,
                "gmtModified", bindTime, "thingType", "DEVICE", "nodeType", "DEVICE", "netType", "NET_WIFI");
    }

    private static JSONObject page(List<Object> all, Map<String, Object> p) {
        int pageNo = Math.max(1, num(p, "pageNo", 1));
        int pageSize = Math.max(1, num(p, "pageSize", 20));
        int from = Math.min(all.size(), (pageNo - 1) * pageSize);
        int to = Math.min(all.size(), from + pageSize);
        return obj("total", all.size(), "pageNo", pageNo, "pageSize", pageSize,
                "data", new JSONArray(all.subList(from, to)));
    }

    private static String str(Map<?, ?> p, String key) {
        Object v = p.get(key);
        return v == null ? null : String.valueOf(v);
    }

    private static int num(Map<?, ?> p, String key, int fallback) {
        Object v = p.get(key);
        return v instanceof Number ? ((Number) v).intValue() : v == null ? fallback : Integer.parseInt(String.valueOf(v));
    }

    /** A JSON object from alternating keys and values (null values are left out). */
    private static JSONObject obj(Object... keysAndValues) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            if (keysAndValues[i + 1] != null) {
                m.put((String) keysAndValues[i], keysAndValues[i + 1]);
            }
        }
        return new JSONObject(m);
    }

    private static final class Refusal extends RuntimeException {
        final int code;

        Refusal(int code, String message) {
            super(message);
            this.code = code;
        }
    }
}
