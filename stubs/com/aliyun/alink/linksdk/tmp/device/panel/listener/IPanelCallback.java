// Stand-in for the Aliyun IoT SDK (device panel), written from the app's calls.
package com.aliyun.alink.linksdk.tmp.device.panel.listener;

public interface IPanelCallback {
    /** result: the JSON text {"code":..,"data":..} of the cloud's answer, or an AError. */
    void onComplete(boolean success, Object result);
}
