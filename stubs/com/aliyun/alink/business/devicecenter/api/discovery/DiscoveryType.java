// Stand-in for the Aliyun IoT SDK (device provisioning), written from the app's calls.
package com.aliyun.alink.business.devicecenter.api.discovery;

public enum DiscoveryType {
    LOCAL_ONLINE_DEVICE,
    CLOUD_ENROLLEE_DEVICE,
    SOFT_AP_DEVICE,
    BLE_ENROLLEE_DEVICE
}
