// Stand-in for the Aliyun IoT SDK (device provisioning), written from the app's calls.
package com.aliyun.alink.business.devicecenter.api.add;

public enum ProvisionStatus {
    SAP_NEED_USER_TO_CONNECT_DEVICE_AP,
    SAP_CONNECTED_TO_DEVICE_AP,
    SAP_NEED_USER_TO_RECOVER_WIFI,
    SAP_RECOVERED_WIFI
}
