// Stand-in for the Aliyun IoT SDK (device provisioning), written from the app's calls.
package com.aliyun.alink.business.devicecenter.api.discovery;

public class GetTokenParams {
    public String productKey;
    public String deviceName;
    public int timeout;
    public int interval;
}
