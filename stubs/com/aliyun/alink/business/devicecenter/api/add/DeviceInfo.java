// Stand-in for the Aliyun IoT SDK (device provisioning), written from the app's calls.
package com.aliyun.alink.business.devicecenter.api.add;

import java.io.Serializable;

public class DeviceInfo implements Serializable {
    public String productKey;
    public String deviceName;
    public String protocolVersion;
    public String linkType;

    @Override
    public String toString() {
        return "DeviceInfo{productKey=" + productKey + ", deviceName=" + deviceName + "}";
    }
}
