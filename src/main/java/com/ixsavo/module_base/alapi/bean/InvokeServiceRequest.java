/*
 * A plain holder whose three fields start as null until set. IPCManager.Device.invokeService reads
 * only identifier and args, and treats null args as an empty map.
 */
package com.ixsavo.module_base.alapi.bean;

import java.util.Map;

/**
 * 调用设备服务的请求：设备 iotId、服务标识 identifier 与服务参数 args
 */
public class InvokeServiceRequest {

    private String iotId;
    private String identifier;
    private Map<String, ?> args;

    public String getIotId() {
        return iotId;
    }

    public void setIotId(String iotId) {
        this.iotId = iotId;
    }

    public String getIdentifier() {
        return identifier;
    }

    public void setIdentifier(String identifier) {
        this.identifier = identifier;
    }

    public Map<String, ?> getArgs() {
        return args;
    }

    public void setArgs(Map<String, ?> args) {
        this.args = args;
    }
}
