package com.ixsavo.module_robot.ali.bean

import com.aliyun.alink.business.devicecenter.api.add.DeviceInfo

/**
 * A device found for adding: the provisioning info the bind screen starts from.
 */
class FoundDeviceListItem1(var deviceInfo: DeviceInfo? = null)
