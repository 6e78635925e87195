package com.ixsavo.module_robot.ali.bind;

/**
 * 绑定设备完成监听
 */
public interface OnBindDeviceCompletedListener {
    /** 添加成功 */
    void onSuccess(String iotId);

    /**
     * 添加失败
     *
     * @param code      code
     * @param error     错误信息
     * @param errorCode 错误码
     */
    void onFailed(int code, String error, String errorCode);

    /**
     * 发生异常
     */
    void onFailed(Exception exception);
}
