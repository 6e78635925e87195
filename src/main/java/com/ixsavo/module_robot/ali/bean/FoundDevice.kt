package com.ixsavo.module_robot.ali.bean

/**
 * A device row of the add-device list; its view holders read nothing from it.
 */
class FoundDevice
