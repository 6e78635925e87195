// Stand-in for the Aliyun IoT SDK (mobile push channel), written from the app's calls.
package com.aliyun.alink.linksdk.channel.mobile.api;

public enum MobileConnectState {
    CONNECTING,
    CONNECTED,
    DISCONNECTED,
    CONNECTFAIL,
    MOBILE_CONNECT_CONNECTED,
    MOBILE_CONNECT_DISCONNECTED,
    MOBILE_CONNECT_UNKNOWN,
    MOBILE_CONNECT_CONNECTFAIL
}
