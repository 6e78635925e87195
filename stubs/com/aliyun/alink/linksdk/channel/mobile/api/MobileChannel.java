// Stand-in for the Aliyun IoT SDK (mobile push channel), written from the app's calls.
package com.aliyun.alink.linksdk.channel.mobile.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.aliyun.alink.linksdk.channel.core.base.AError;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * The app's long connection to the in-memory cloud. Once connected, what the cloud pushes (property
 * changes, device status) reaches the registered downstream listeners on the main thread.
 */
public class MobileChannel {
    private static final MobileChannel INSTANCE = new MobileChannel();
    private final Handler main = new Handler(Looper.getMainLooper());
    private final Set<IMobileConnectListener> connectListeners = new LinkedHashSet<>();
    private final Set<IMobileDownstreamListener> downstreamListeners = new LinkedHashSet<>();
    private MobileConnectState state = MobileConnectState.DISCONNECTED;

    public static MobileChannel getInstance() {
        return INSTANCE;
    }

    /**
     * Connects at once with no network: the context and config are ignored and it never reports a
     * failure, unlike the SDK's channel, which can fail to connect.
     */
    public synchronized void startConnect(Context context, MobileConnectConfig config, IMobileConnectListener listener) {
        if (listener != null) {
            connectListeners.add(listener);
        }
        if (state != MobileConnectState.CONNECTED) {
            state = MobileConnectState.CONNECTED;
            report(MobileConnectState.CONNECTING);
        }
        report(MobileConnectState.CONNECTED);
    }

    public synchronized void registerConnectListener(boolean uiSafety, IMobileConnectListener listener) {
        connectListeners.add(listener);
    }

    public synchronized void unRegisterConnectListener(IMobileConnectListener listener) {
        connectListeners.remove(listener);
    }

    public synchronized void registerDownstreamListener(boolean uiSafety, IMobileDownstreamListener listener) {
        downstreamListeners.add(listener);
    }

    public synchronized void unRegisterDownstreamListener(IMobileDownstreamListener listener) {
        downstreamListeners.remove(listener);
    }

    /**
     * Subscribes nothing: push delivers to any downstream listener whose shouldHandle accepts the
     * topic, subscribed or not.
     */
    public synchronized void subscrbie(String topic, IMobileSubscrbieListener listener) {
        boolean connected = state == MobileConnectState.CONNECTED;
        main.post(() -> {
            if (connected) {
                listener.onSuccess(topic);
            } else {
                listener.onFailed(topic, new AError(-1, "channel not connected"));
            }
        });
    }

    /** Called by the cloud: delivers a message to the listeners that take its topic. */
    public synchronized void push(String topic, String data) {
        if (state != MobileConnectState.CONNECTED) {
            return;
        }
        List<IMobileDownstreamListener> targets = new ArrayList<>(downstreamListeners);
        main.post(() -> {
            for (IMobileDownstreamListener l : targets) {
                if (l.shouldHandle(topic)) {
                    l.onCommand(topic, data);
                }
            }
        });
    }

    private void report(MobileConnectState s) {
        List<IMobileConnectListener> targets = new ArrayList<>(connectListeners);
        main.post(() -> {
            for (IMobileConnectListener l : targets) {
                l.onConnectStateChange(s);
            }
        });
    }
}
