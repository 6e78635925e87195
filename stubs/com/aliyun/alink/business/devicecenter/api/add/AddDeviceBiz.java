// Stand-in for the Aliyun IoT SDK (device provisioning), written from the app's calls.
package com.aliyun.alink.business.devicecenter.api.add;

import android.content.Context;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Handler;
import android.os.Looper;

import com.aliyun.alink.business.devicecenter.base.DCErrorCode;
import com.aliyun.iot.aep.sdk.cloud.IoTCloud;
import com.aliyun.iot.aep.sdk.cloud.Robot;

/**
 * Soft-AP provisioning against the in-memory cloud: the robot waiting for setup (not bound, matching
 * the product key / device name when given) joins the Wi-Fi, comes online and gets a bind token.
 * Like the robots it provisions, it joins only 2.4 GHz networks: on the phone's Wi-Fi of that name at
 * 5 GHz it fails after the phone reached the device's hotspot.
 */
public class AddDeviceBiz {
    private static final AddDeviceBiz INSTANCE = new AddDeviceBiz();
    private final Handler main = new Handler(Looper.getMainLooper());
    private DeviceInfo device;
    private IAddDeviceListener listener;
    private Context context;

    public static AddDeviceBiz getInstance() {
        return INSTANCE;
    }

    public void setDevice(DeviceInfo device) {
        this.device = device;
    }

    /** The SSID of the phone's Wi-Fi without quotes ("<unknown ssid>" when it cannot be read). */
    public String getCurrentSsid(Context context) {
        WifiInfo info = wifi(context).getConnectionInfo();
        return info == null || info.getSSID() == null ? null : info.getSSID().replace("\"", "");
    }

    public void startAddDevice(Context context, IAddDeviceListener listener) {
        this.context = context.getApplicationContext();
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
                : IoTCloud.get().waiting(wanted.productKey, wanted.deviceName);
        boolean joins = robot != null && !on5GHz(ssid);
        if (joins) {
            IoTCloud.get().provision(robot.getProductKey(), robot.getDeviceName());
        }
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
            if (!joins) {
                l.onProvisionedResult(false, null,
                        new DCErrorCode("-2", "the device cannot join the 5 GHz network " + ssid));
                return;
            }
            l.onProvisionStatus(ProvisionStatus.SAP_RECOVERED_WIFI);
            DeviceInfo info = new DeviceInfo();
            info.productKey = robot.getProductKey();
            info.deviceName = robot.getDeviceName();
            info.protocolVersion = wanted.protocolVersion;
            info.linkType = wanted.linkType;
            l.onProvisionedResult(true, info, null);
        });
    }

    private boolean on5GHz(String ssid) {
        WifiInfo info = context == null ? null : wifi(context).getConnectionInfo();
        return info != null && ssid.equals(getCurrentSsid(context)) && info.getFrequency() > 4900;
    }

    private static WifiManager wifi(Context context) {
        return (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
    }

    /** Drops the listener, so nothing more is reported. */
    public void stopAddDevice() {
        listener = null;
    }
}
