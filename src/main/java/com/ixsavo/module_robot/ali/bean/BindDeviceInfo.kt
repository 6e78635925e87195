package com.ixsavo.module_robot.ali.bean

import android.os.Parcelable
import com.aliyun.alink.business.devicecenter.api.add.DeviceInfo
import com.aliyun.alink.business.devicecenter.api.discovery.DiscoveryType
import kotlinx.parcelize.Parcelize

/**
 *  设备网络绑定配对成功信息对象
 */
@Parcelize
data class BindDeviceInfo(
    val NEED_CONNECT: String, //用于判断是否需要先连接设备热点

    val NEED_BIND: String, //用于判断取配网后是否还需要绑定设备

    val deviceInfo: DeviceInfo, //配网并且上线后，返回的设备信息对象

    val deviceStatus //用于判断设备状态
            : String,

    val productName //产品名字
            : String,
    val discoveryType //绑定方式
            : DiscoveryType
) : Parcelable
