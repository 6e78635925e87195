// Stand-in for the Aliyun IoT SDK (API client), written from the app's calls.
package com.aliyun.iot.aep.sdk.apiclient;

import android.os.Handler;
import android.os.Looper;

import com.aliyun.iot.aep.sdk.apiclient.callback.IoTCallback;
import com.aliyun.iot.aep.sdk.apiclient.callback.IoTResponse;
import com.aliyun.iot.aep.sdk.apiclient.request.IoTRequest;
import com.aliyun.iot.aep.sdk.apiclient.tracker.Tracker;
import com.aliyun.iot.aep.sdk.cloud.IoTCloud;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Sends requests to the in-memory cloud. Like a network call it answers later: the request is
 * served and the callback runs on the main thread, after what the caller is doing now.
 */
public class IoTAPIClientImpl implements IoTAPIClient {
    private static final IoTAPIClientImpl INSTANCE = new IoTAPIClientImpl();
    private final Handler main = new Handler(Looper.getMainLooper());
    private final List<Tracker> trackers = new CopyOnWriteArrayList<>();

    public static IoTAPIClientImpl getInstance() {
        return INSTANCE;
    }

    public void registerTracker(Tracker tracker) {
        trackers.add(tracker);
    }

    @Override
    public void send(IoTRequest request, IoTCallback callback) {
        for (Tracker t : trackers) {
            t.onSend(request);
        }
        // The credential goes with the request as it leaves; a sign-out after this does not take it back.
        String account = IoTCloud.get().identity();
        main.post(() -> {
            IoTResponse response = IoTCloud.get().handle(request, account);
            for (Tracker t : trackers) {
                t.onResponse(request, response);
            }
            callback.onResponse(request, response);
        });
    }
}
