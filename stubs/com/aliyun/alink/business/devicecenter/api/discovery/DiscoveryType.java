// Stand-in for the Aliyun IoT SDK (device provisioning), written from the app's calls.
package com.aliyun.alink.business.devicecenter.api.discovery;

public enum DiscoveryType {
    SOFT_AP_DEVICE
}
