/*
 * Keeps one app-wide mobile long connection to the IoT channel SDK alive and subscribed. connect()
 * re-registers the connect and downstream listeners and starts the connection, and the connect
 * listener records each state change in mMobileConnectState. On success it posts true under the
 * "MobileConnectState" event bus key and subscribes to every topic through the "#" wildcard.
 * Disconnects and failures schedule delayed reconnects, subscription failures schedule a
 * resubscribe or reconnect, and checkConnected() lets callers restart the link when it is neither
 * connecting nor connected.
 */
package com.ixsavo.module_base.alapi.mqtt;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.aliyun.alink.linksdk.channel.core.base.AError;
import com.aliyun.alink.linksdk.channel.mobile.api.IMobileConnectListener;
import com.aliyun.alink.linksdk.channel.mobile.api.IMobileDownstreamListener;
import com.aliyun.alink.linksdk.channel.mobile.api.IMobileSubscrbieListener;
import com.aliyun.alink.linksdk.channel.mobile.api.MobileChannel;
import com.aliyun.alink.linksdk.channel.mobile.api.MobileConnectConfig;
import com.aliyun.alink.linksdk.channel.mobile.api.MobileConnectState;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.ixsavo.module_base.KtxProvider;
import com.ixsavo.module_base.util.log.LogUtilZb;

public class ChannelManager {
    private String TAG = "ChannelManager";
    /**
     * Last state reported by the SDK; it is null until the first callback, which checkConnected
     * treats as not connected.
     */
    private MobileConnectState mMobileConnectState;
    private Context context = KtxProvider.app;
    private String appKey;
    public interface IMobileMsgListener {
        public void onCommand(String connectId, String cmd);
    }

    private ChannelManager() {
    }

    /**
     * The nested holder class is initialized once, on the first call, so every caller shares one
     * instance and the context captured when it was built.
     */
    public static ChannelManager getInstance() {
        return ChannelManager.ChannelManagerHolder.channelManager;
    }
    private String allTopicWildcard = "#";

    private IMobileDownstreamListener downstreamListener = new IMobileDownstreamListener() {

        @Override
        public boolean shouldHandle(String topic) {
            return true;
        }

        @Override
        public void onCommand(String topic, String cmd) {
        }

    };
    private IMobileConnectListener connectListener = new IMobileConnectListener() {
        // 剩余重连次数
        int retryCount=3;

        @Override
        public void onConnectStateChange(MobileConnectState connectState) {
            Log.e(TAG, "onConnectStateChange thread:" +
                    "" + Thread.currentThread().getName());
            LogUtilZb.INSTANCE.i(TAG, "长链接状态--" + connectState, true, 0);
            mMobileConnectState = connectState;
            // A successful connection refills the retry budget to 3 so a later drop gets a fresh
            // set of reconnect attempts.
            if (MobileConnectState.CONNECTED == connectState) {
                retryCount=3;
                LiveEventBus.get("MobileConnectState", Boolean.class).post(true);
                //长连接通道建立成功
                subscrbie(allTopicWildcard, subscrbieListener);

            } else if (MobileConnectState.DISCONNECTED == connectState) {
                // 连接断开，尝试重连
                retry();
            } else if (MobileConnectState.CONNECTING == connectState) {
                // 连接中，无需处理
            } else if (MobileConnectState.CONNECTFAIL == connectState) {
                // 连接失败，尝试重连
                retry();
            }
        }

        // Waits 1000 ms on the Looper of the thread delivering the callback, then reconnects only
        // while retryCount is above zero. Example: after a failure with retryCount 3, connect runs
        // and leaves 2; two more failures leave 1 and then 0, and a fourth failure does nothing
        // until CONNECTED resets the count.
        private void retry() {
            new Handler().postDelayed(() -> {
                if (retryCount> 0) {
                    connect();
                    retryCount--;
                }
            }, 1000);
        }


    };

    private IMobileSubscrbieListener subscrbieListener = new IMobileSubscrbieListener() {
        @Override
        public void onSuccess(String topic) {
            Log.e(TAG, "subscrbieListener onSuccess thread:" +
                    "" + Thread.currentThread().getName());
        }

        @Override
        public void onFailed(String topic, AError aError) {
            Log.e(TAG, "subscrbieListener onFailed thread:" +
                    "" + Thread.currentThread().getName());
            // Unlike the connect retries, this path keeps no counter: each failure waits 1000 ms
            // on the main Looper, resubscribes if the link is up, and otherwise reconnects so a
            // later CONNECTED callback subscribes again.
            new Handler(Looper.getMainLooper()).postDelayed(() -> {
                if (MobileConnectState.CONNECTED == mMobileConnectState) {
                    subscrbie(allTopicWildcard, subscrbieListener);
                } else {
                    connect();
                }
            }, 1000);
        }

        @Override
        public boolean needUISafety() {
            return false;
        }
    };


    public void subscrbie(String topic, IMobileSubscrbieListener subscrbieListener) {
        MobileChannel.getInstance().subscrbie(topic, subscrbieListener);
    }

    private static class ChannelManagerHolder {
        private static final ChannelManager channelManager = new ChannelManager();
    }

    /**
     * Starts a connection for any state other than CONNECTING or CONNECTED, which includes null
     * before the first callback and DISCONNECTED or CONNECTFAIL after the retries have run out.
     */
    public void checkConnected() {
        LogUtilZb.INSTANCE.i(TAG, "长链接onResume检测---checkConnected---" + mMobileConnectState, true, 0);
        if (
                mMobileConnectState != MobileConnectState.CONNECTING &&
                        mMobileConnectState != MobileConnectState.CONNECTED) {
            connect();
        }
    }

    private void connect() {
        LogUtilZb.INSTANCE.i(TAG, "长链接重新注册---connect---" + mMobileConnectState, true, 0);
        // Both listeners are removed before being added again so repeated connects do not register
        // them twice.
        MobileChannel.getInstance().unRegisterConnectListener(connectListener);
        MobileChannel.getInstance().unRegisterDownstreamListener(downstreamListener);

        MobileConnectConfig config= new MobileConnectConfig();
        config.appkey=appKey;

        MobileChannel.getInstance().registerConnectListener(true,connectListener);
        MobileChannel.getInstance().registerDownstreamListener(true,downstreamListener);
        MobileChannel.getInstance().startConnect(context, config,connectListener);

    }

    private void processMsg(String topic, String content) {
    }
}
