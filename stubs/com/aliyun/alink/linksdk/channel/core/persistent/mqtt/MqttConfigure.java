// Stand-in for the Aliyun IoT SDK (mobile push channel), written from the app's calls.
package com.aliyun.alink.linksdk.channel.core.persistent.mqtt;

public class MqttConfigure {
    /** Product key of the channel's own connection; the app only reads it. */
    public static String productKey;
}
