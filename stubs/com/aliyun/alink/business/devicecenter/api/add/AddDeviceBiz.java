// Stand-in for the Aliyun IoT SDK (device provisioning), written from the app's calls.
package com.aliyun.alink.business.devicecenter.api.add;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.aliyun.alink.business.devicecenter.base.DCErrorCode;
import com.aliyun.iot.aep.sdk.cloud.IoTCloud;
import com.aliyun.iot.aep.sdk.cloud.Robot;

/**
 * Soft-AP provisioning against the in-memory cloud: the robot waiting for setup (not bound, matching
 * the product key / device name when given) joins the Wi-Fi, comes online and gets a bind token.
 */
public class AddDeviceBiz {
    private static final AddDeviceBiz INSTANCE = new AddDeviceBiz();
    private final Handler main = new Handler(Looper.getMainLooper());
    private DeviceInfo device;
    private IAddDeviceListener listener;

    public static AddDeviceBiz getInstance() {
        return INSTANCE;
    }

    public void setDevice(DeviceInfo device) {
        this.device = device;
    }

    public void startAddDevice(Context context, IAddDeviceListener listener) {
        this.listener = listener;
        main.post(() -> {
            if (this.listener != listener) {
                return;
            }
            listener.onPreCheck(true, null);
            listener.onProvisionPrepare(1);
        });
    }

    public void toggleProvision(String ssid, String password, int timeoutSeconds) {
        IAddDeviceListener l = listener;
        if (l == null) {
            return;
        }
        DeviceInfo wanted = device == null ? new DeviceInfo() : device;
        Robot robot = ssid == null || ssid.isEmpty() ? null
                : IoTCloud.get().provision(wanted.productKey, wanted.deviceName);
        main.post(() -> {
            if (listener != l) {
                return;
            }
            if (robot == null) {
                l.onProvisionedResult(false, null,
                        new DCErrorCode("-1", "no device waiting for setup joined the Wi-Fi"));
                return;
            }
            l.onProvisioning();
            l.onProvisionStatus(ProvisionStatus.SAP_CONNECTED_TO_DEVICE_AP);
            l.onProvisionStatus(ProvisionStatus.SAP_RECOVERED_WIFI);
            DeviceInfo info = new DeviceInfo();
            info.productKey = robot.getProductKey();
            info.deviceName = robot.getDeviceName();
            info.protocolVersion = wanted.protocolVersion;
            info.linkType = wanted.linkType;
            l.onProvisionedResult(true, info, null);
        });
    }

    /** Drops the listener, so nothing more is reported. */
    public void stopAddDevice() {
        listener = null;
    }
}
