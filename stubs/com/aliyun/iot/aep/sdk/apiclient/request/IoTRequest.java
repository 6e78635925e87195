// Stand-in for the Aliyun IoT SDK (API client), written from the app's calls.
package com.aliyun.iot.aep.sdk.apiclient.request;

import com.aliyun.iot.aep.sdk.apiclient.emuns.Scheme;

import java.util.Collections;
import java.util.Map;

public class IoTRequest {
    private final String path;
    private final String apiVersion;
    private final String authType;
    private final Scheme scheme;
    private final Map<String, Object> params;

    IoTRequest(String path, String apiVersion, String authType, Scheme scheme, Map<String, Object> params) {
        this.path = path;
        this.apiVersion = apiVersion;
        this.authType = authType;
        this.scheme = scheme;
        this.params = Collections.unmodifiableMap(params);
    }

    public String getPath() {
        return path;
    }

    public String getApiVersion() {
        return apiVersion;
    }

    public String getAuthType() {
        return authType;
    }

    public Scheme getScheme() {
        return scheme;
    }

    public Map<String, Object> getParams() {
        return params;
    }
}
