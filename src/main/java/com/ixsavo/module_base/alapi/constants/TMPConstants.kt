/*
 * Groups the string names used when talking to the robot. Property names sit under Property, and
 * the top-level values are command names for recharge, start, stop and resume cleaning, factory
 * reset, dust collection, station upgrade and reboot, map deletion and log upload.
 */
package com.ixsavo.module_base.alapi.constants

object TMPConstants {
    /**
     * 设置属性
     */
    object Property {
        /**
         * This value is camelCase, unlike the capitalised names used elsewhere in this object.
         */
        const val KEY_OPERATE_TYPE = "operateType"             // 手机端向设备发送操作命令

        const val EventErrorCode = "EventErrorCode"                 // 故障通报Property

        const val AirDryingSwitch = "AirDryingSwitch"  // 集尘烘干设置

    }

    //上传Log
    const val UPLOADlOG = "UploadLogs"

    //机器人回到基站
    const val ROBOT_RECHARGE = "Recharge"

    //机器人开始工作
    const val ROBOT_STARTCLEAN = "StartClean"

    //机器人停止工作
    const val ROBOT_STOPCLEAN = "StopClean"

    //机器人重置
    const val ROBOT_RESET = "RecoverFactory"

    //机器人继续工作
    const val ROBOT_RESUMECLEAN = "ResumeClean"

    //机器人集尘
    const val ROBOT_BACK_WASH = "BackWash"

    //通知基站升级
    const val ROBOT_NOTICESTATIONUPGRADE = "NoticeStationUpgrade"

    //删除地图
    const val DELETE_MAP = "DeleteMap"

    //重启基站
    const val RESTART_BASE_STATION = "RebootStation"

    //启动集尘
    const val ROBOT_STARTDUSTCENTER = "StartDustCenter"

}
