// Stand-in for the Aliyun IoT SDK (device provisioning), written from the app's calls.
package com.aliyun.alink.business.devicecenter.api.config;

import java.util.ArrayList;
import java.util.List;

public class ProvisionConfigParams {
    public List<String> deviceApPrefixList = new ArrayList<>();
    public boolean ignoreSoftAPRecoverWiFi;
    public boolean enableGlobalCloudToken;
}
