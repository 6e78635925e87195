/*
 * Turns a product category id into product-specific resource ids, text and feature flags by
 * testing it with isProduct104 or isProductS01. Each flag helper makes one such check, and some
 * negate it, so those are true for every id the check rejects. Helpers that return text resolve it
 * through the module's getString. The last helpers read fields of RobotMap, CleanRcordDto and
 * RobotAllStatus to classify a map, how a clean ended, and drying support.
 */
package com.ixsavo.module_robot.utils

import com.ixsavo.module_base.data.CleanRcordDto
import com.ixsavo.module_base.data.RobotAllStatus
import com.ixsavo.module_base.data.RobotMap
import com.ixsavo.module_base.ext.getString
import com.ixsavo.module_base.util.isProduct104
import com.ixsavo.module_base.util.isProductS01
import com.ixsavo.module_robot.R

/**
 * Returns a string resource id, not the text itself; any id that is not 104 gets the shared
 * default name.
 */
fun getRobotDefaultName(categoryId: String?): Int{
    return if(categoryId.isProduct104()) R.string.resource_default_name_eureka else R.string.resource_871aaa2a6965f4766fc5d7656b989795
}

fun getRobotConnectWifiTips(categoryId: String?): Int{
    return if(categoryId.isProduct104()) R.string.resource_enter_phone_setting_wifi_eureka else R.string.resource_6fdb0060b7ace11f87106caa1de7f5c1
}

fun getRobotAddImg(categoryId: String?) : Int{
    return if(categoryId.isProduct104()) R.mipmap.bind_device_add_eureka else R.mipmap.bind_device_add
}

fun getRobotConnectSuImg(categoryId: String?) : Int{
    return if(categoryId.isProduct104()) R.mipmap.black_robot else R.mipmap.bind_device_rename
}

/**
 * Tests 104 before S01, so an id matching both would get the 104 image; any other id falls through
 * to the generic image.
 */
fun getRobotListAdapterImg(categoryId: String) =
    if (categoryId.isProduct104()){
        R.mipmap.sy_img_jq2
    } else {
        if(categoryId.isProductS01()){
            R.mipmap.icon_robot_s01
        }else R.mipmap.sy_img_jq
    }


fun String?.isNeedShowDrainWater(): Boolean{
    return isProduct104()
}

/**
 * 是否需要显示大风
 */
fun String?.isNeedShowHurrican(): Boolean{
    return isProduct104()
}

/**
 * 是否需要系统设置中显示关闭声音
 */
fun String?.isShowCloseVoice(): Boolean{
    return isProduct104()
}

/**
 * 是否需要显示基站界面
 */
fun String?.isShowBaseStation(): Boolean{
    return isProduct104()
}

/**
 * 是否支持自清洁
 */
fun String?.isSupportSelfClean(): Boolean{
    return isProduct104()
}

/**
 * 是否支持反冲洗
 */
fun String?.isSupportBackWash(): Boolean{
    // Negation of isProduct104, so for one id it and isSupportSelfClean are never both true.
    return !isProduct104()
}

/**
 * 是否显示韩语
 */
fun String?.isShowKoreanLanguage(): Boolean{
    // Also a negation, true for every id that isProduct104 rejects.
    return !isProduct104()
}


/**
 * 是否展示MCU
 */
fun String?.isSupportShowMcu(): Boolean{
    return isProductS01()
}

/**
 * 是否支持清理页面的说明
 */
fun String?.isSupportCleanOrderHistoryDesc(): Boolean{
    return isProductS01()
}

/**
 * 是否支持房间清理取值的说明
 */
fun String?.isSupportRoomCleanValueDesc(): Boolean{
    // Opposite of isSupportCleanOrderHistoryDesc for the same id, so exactly one of the two holds.
    return !isProductS01()
}
/**
 * 是否支持恢复出厂设置
 */
fun String?.isSupportResetRobot(): Boolean{
    return isProductS01()
}

fun RobotMap?.isRobotUUidEmpty() : Boolean{
    // True for a null map, null data, a null or empty uuid, or the literal uuid "invalid".
    return this?.data?.uuid.isNullOrEmpty() || this?.data?.uuid == "invalid"
}

fun RobotMap?.isMapLess50() : Boolean{
    // A null map or null data returns true through the elvis return; otherwise a base64_len of 50
    // gives true and 51 gives false.
    return (this?.data ?: return true).base64_len <= 50
}

fun String?.isSupportUploadRobotLog(): Boolean{
    return isProductS01()
}

fun String?.isSupportWifiCheck(): Boolean{
    return isProductS01()
}

fun String?.isNeedCheckRobotConnect(): Boolean{
    return isProductS01()
}

fun String?.getOtaTips(): String{
    // S01 gets its own OTA text; every other id gets the shared one.
    return getString(if(isProductS01()) R.string.ota_cannot_tips else R.string.resource_eedfcbe073a4754add6659e325979ddd)
}

fun String?.isSupportGetRobotErrorMsg(): Boolean{
    return isProductS01()
}

fun String?.getWifiRestTips(): String{
    return getString(if(isProductS01()) R.string.wifi_reset_tips_s01 else R.string.resource_ab0a618b38622ac66a8c8d3a4f5403bc)
}

fun String?.getCheckIndicateLedTips(): String{
    return getString(if(isProductS01()) R.string.led_greed else R.string.resource_cb345c8552815dfdea12b4bb7a014032)
}

fun String?.isSupportCapability(): Boolean{
    return isProductS01()
}

/**
 * 是否支持地图旋转
 */
fun String?.isSupportRotateMap(): Boolean{
    return isProductS01()
}

/**
 * 是否支持区域清洁
 */
fun String?.isSupportPartClean(): Boolean{
    return isProductS01()
}

/**
 * Error end when cleanOver converts to 0 or overType is 2; on a null record both comparisons are
 * false, so the result is false.
 */
fun CleanRcordDto?.isCleanErrorEnd() = this?.cleanOver?.toInt() == 0 || this?.overType == 2

/**
 * 是否手动停止
 */
fun CleanRcordDto?.isCleanManualEnd() = this?.overType == 3

/**
 * Normal end when cleanOver converts to 1 or overType is 1; a manual stop is recognised only by
 * overType 3.
 */
fun CleanRcordDto?.isCleanNormalEnd() = this?.cleanOver?.toInt() == 1 || this?.overType == 1

/**
 * 是否支持烘干
 */
fun RobotAllStatus?.isSupportDrySwitch() = this?.data?.capabilitySet?.value?.contains(5) == true

/**
 * 是否能使用线下地图
 */
fun String?.isCanGoOfflineMap(): Boolean{
    return isProductS01()
}
