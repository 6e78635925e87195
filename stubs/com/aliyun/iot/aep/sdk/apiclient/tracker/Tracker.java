// Stand-in for the Aliyun IoT SDK (API client), written from the app's calls.
package com.aliyun.iot.aep.sdk.apiclient.tracker;

import com.aliyun.iot.aep.sdk.apiclient.callback.IoTResponse;
import com.aliyun.iot.aep.sdk.apiclient.request.IoTRequest;

/** Told about every request the client sends and the answer it got. */
public interface Tracker {
    default void onSend(IoTRequest request) {
    }

    default void onResponse(IoTRequest request, IoTResponse response) {
    }
}
