// Stand-in for the Aliyun IoT SDK (device provisioning), written from the app's calls.
package com.aliyun.alink.business.devicecenter.api.discovery;

public class GetTokenResult {
    public String token;
    public String productKey;
    public String deviceName;

    public GetTokenResult(String token, String productKey, String deviceName) {
        this.token = token;
        this.productKey = productKey;
        this.deviceName = deviceName;
    }
}
