// Stand-in for the Aliyun IoT SDK (tools), written from the app's calls.
package com.aliyun.alink.linksdk.tools;

public class AError {
    private int code;
    private String msg;

    public AError() {
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
