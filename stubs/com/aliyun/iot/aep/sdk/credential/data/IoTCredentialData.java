// Stand-in for the Aliyun IoT SDK (credential manager), written from the app's calls.
package com.aliyun.iot.aep.sdk.credential.data;

public class IoTCredentialData {
    /** The signed-in account's identity id; null when nobody is signed in. */
    public String identity;
    public String iotToken;

    public IoTCredentialData(String identity, String iotToken) {
        this.identity = identity;
        this.iotToken = iotToken;
    }
}
