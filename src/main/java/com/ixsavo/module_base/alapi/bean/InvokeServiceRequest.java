package com.ixsavo.module_base.alapi.bean;

import java.util.Map;

/**
 * One device service call: the service identifier, the device and the service's input arguments.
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
