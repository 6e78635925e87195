// Part of the stand-in for the Aliyun IoT SDK's cloud (the living platform behind the API client):
// one device as the cloud knows it. Written from the app's calls.
package com.aliyun.iot.aep.sdk.cloud;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** A robot known to the cloud: identity, binding, reported properties, shares, firmware, messages. */
public final class Robot {
    final String iotId;
    final String productKey;
    final String deviceName;
    final String deviceSecret;
    final long gmtCreate;
    String nickName;
    boolean online;
    boolean bound;
    /** Name of the account that shared the robot with this one; null when this account owns it. */
    String sharedBy;
    long bindTime;
    /** Issued when the robot is provisioned; consumed by /awss/token/user/bind. */
    String bindToken;
    /** identifier -> {value, time}; values are org.json-wrapped (Integer, String, JSONArray, ...). */
    final Map<String, Object[]> properties = new LinkedHashMap<>();
    /** identifier -> every {time, value} it was given, oldest first. */
    final Map<String, List<Object[]>> history = new LinkedHashMap<>();
    final Map<String, String> extended = new LinkedHashMap<>();
    /** Identities the robot is shared with -> time of sharing. */
    final Map<String, Long> shares = new LinkedHashMap<>();
    final List<Message> messages = new ArrayList<>();
    final List<String> services = new ArrayList<>();
    String firmwareVersion = "1.0.0";
    /** Version offered by an upgrade, null when none was ever offered. */
    String otaVersion;
    /** TO_BE_UPGRADED, UPGRADING, SUCCEEDED or FAILED. */
    String otaStatus;
    int otaStep;

    Robot(String iotId, String productKey, String deviceName, String deviceSecret, long gmtCreate) {
        this.iotId = iotId;
        this.productKey = productKey;
        this.deviceName = deviceName;
        this.deviceSecret = deviceSecret;
        this.gmtCreate = gmtCreate;
    }

    public String getIotId() {
        return iotId;
    }

    public String getProductKey() {
        return productKey;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public String getNickName() {
        return nickName;
    }

    public boolean isOnline() {
        return online;
    }

    public boolean isBound() {
        return bound;
    }

    /** The current value of a property, or null when the robot never had it. */
    public Object getProperty(String identifier) {
        Object[] p = properties.get(identifier);
        return p == null ? null : p[0];
    }

    public String getFirmwareVersion() {
        return firmwareVersion;
    }

    /** Identifiers of the services invoked on the robot, in order. */
    public List<String> getInvokedServices() {
        return Collections.unmodifiableList(new ArrayList<>(services));
    }

    public List<String> getSharedWith() {
        return Collections.unmodifiableList(new ArrayList<>(shares.keySet()));
    }

    static final class Message {
        final long id;
        final String title;
        final String body;
        final long gmtCreate;
        boolean read;

        Message(long id, String title, String body, long gmtCreate) {
            this.id = id;
            this.title = title;
            this.body = body;
            this.gmtCreate = gmtCreate;
        }
    }
}
