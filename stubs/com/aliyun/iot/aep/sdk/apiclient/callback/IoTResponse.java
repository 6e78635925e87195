// Stand-in for the Aliyun IoT SDK (API client), written from the app's calls.
package com.aliyun.iot.aep.sdk.apiclient.callback;

/** code 200 with data on success; otherwise the code and its message. */
public class IoTResponse {
    private final int code;
    private final Object data;
    private final String message;

    public IoTResponse(int code, Object data, String message) {
        this.code = code;
        this.data = data;
        this.message = message;
    }

    public int getCode() {
        return code;
    }

    /** An org.json JSONObject or JSONArray, a String, or null. */
    public Object getData() {
        return data;
    }

    /** Empty on success. */
    public String getMessage() {
        return message;
    }

    public String getLocalizedMsg() {
        return message;
    }
}
