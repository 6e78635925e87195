// Stand-in for the Aliyun IoT SDK (mobile push channel), written from the app's calls.
package com.aliyun.alink.linksdk.channel.mobile.api;

public interface IMobileDownstreamListener {
    void onCommand(String topic, String data);

    boolean shouldHandle(String topic);
}
