/*
 * Decodes packed robot and base-station status integers into version strings and product types,
 * and answers yes/no or code questions about what the robot and station are doing. Each version
 * reader splits an Int into four fields with the mark_* masks and shifts, then joins them as text.
 * getBaseStationVerSion picks the field layout by product, and getBaseStationType classifies the
 * resulting text by its bracketed suffix. When a reported value is zero, the readers fall back to
 * per-iotId caches that earlier nonzero reads wrote, so results depend on call order. The mode
 * predicates compare raw workMode, subMode and workStationType codes, and many pair a Boolean form
 * with an Enum form that returns the matched code or -1.
 */
package com.ixsavo.module_base.util

import com.ixsavo.module_base.constant.ProductType
import com.ixsavo.module_base.constant.mark_0_7
import com.ixsavo.module_base.constant.mark_16_23
import com.ixsavo.module_base.constant.mark_24_31
import com.ixsavo.module_base.constant.mark_8_15
import com.ixsavo.module_base.data.DeviceBinded
import com.ixsavo.module_base.data.RobotAllStatus
import com.ixsavo.module_base.data.SystemSettingListEntity

//判断是否为S01
fun isProductS01(productKey: String?): Boolean {
    // Exact, case-sensitive match; a null productKey gives false.
    return "a1grt0q9iY8" == productKey
}
@JvmName("isProductS01Of")
fun String?.isProductS01(): Boolean = isProductS01(this)
fun isChannelP103(): Boolean {
    // The channel is a fixed local, so this returns false and every isChannelP103 branch below is
    // skipped as written.
    val channel = "p102"
    return "p103" == channel
}
//判断是否为P104
fun isProduct104(productKey: String?): Boolean {
    return "a1QFejVEQqR" == productKey
}
@JvmName("isProduct104Of")
fun String?.isProduct104(): Boolean = isProduct104(this)

/**
 * Checks run in order: the P103 channel and S01 keys are refused before any version is read.
 * Everything else is decided by isSupportP102, which may also write the station-version cache for
 * iotId.
 */
fun isSupportBaseLight(iotId: String?, robotAllStatus: RobotAllStatus?, productKey: String?): Boolean {
    if (isChannelP103()) {
        return false
    }
    if (isProductS01(productKey)) {
        return false
    }
return isSupportP102(iotId, robotAllStatus)
}
/**
 * 有没有上线基站灯
 */
fun isSupportP102(iotId: String?, robotAllStatus: RobotAllStatus?): Boolean {
    if (isChannelP103()) {
        return true
    }
    val workStationVersionInt = robotAllStatus?.data?.workStationVersion?.value //8位，基站版本号
    // Only the top field decides here: a nonzero value, or no status at all, counts as supported.
    val workStationVersion = workStationVersionInt?.let { (it.toLong() and mark_24_31) shr 24 } //8位，基站版本号
    val p102Version = getP102Version(robotAllStatus)
    // A null status also takes this branch, so setStationVersion receives the text getP102Version
    // builds from nulls, null.null.null（0）.
    if (workStationVersion == null || workStationVersion != 0L) {
        setStationVersion(iotId, p102Version)
        return true
    }
    // A zero top field means the current report lacks the marker, so the text last stored for
    // iotId decides. Both ASCII and full-width brackets are accepted because getP102Version writes
    // full-width ones.
    val stationVersion = getStationVersion(iotId)
    return stationVersion?.let { stationVersion.endsWith("(102)") || stationVersion.endsWith("（102）") } ?: false
}
/**
 * Joins the masked fields from low to high as primary.second.third（forth） with full-width
 * brackets, so fields 1, 2, 3 and 102 give 1.2.3（102）. A null status renders the first three
 * fields as null and the last as 0.
 */
fun getP102Version(robotAllStatus: RobotAllStatus?): String {
    val workStationVersionInt = robotAllStatus?.data?.workStationVersion?.value //8位，基站版本号
    val primary = workStationVersionInt?.let { it and mark_0_7 } //8位，基站版本号
    val second = workStationVersionInt?.let { (it and mark_8_15) shr 8 } //8位，基站版本号
    val third = workStationVersionInt?.let { (it and mark_16_23) shr 16 } //8位，基站版本号
    val forth = workStationVersionInt?.let { (it.toLong() and mark_24_31) shr 24 } //8位，基站版本号
    return "$primary" + "." + second + "." + third + "（" + (if (forth == null) 0L else forth) + "）"
}

//获取基站水泵是否在线
fun isWaterAssemblyOnLine(workStationMotorState: Int?): Boolean {
    val result = "0"
    val lastBit =  try {
        // Tests bit 15: after shifting right by 15, the last binary digit is the lowest remaining
        // bit. 0x8000 gives "1" (true), 0x18000 gives "11" (still true) and 0x7FFF gives "0"
        // (false).
        workStationMotorState?.shr(15)?.toString(2)?.substring((workStationMotorState.shr(15).toString(2).length - 1), (workStationMotorState.shr(15).toString(2).length))
    } catch (e: Exception) {
        result
    }
    // A null state leaves lastBit null, whose text is not 1, so the answer is false.
    return lastBit.toString() == "1"
}

/** 返回在线状态码 */
fun getWaterAssemblyOnLineCode(workStationMotorState: Int?): Int {
    val result = 0
    return try {
        // Same bit-15 test as isWaterAssemblyOnLine, returned as 0 or 1. A null state makes
        // lastBit null, the !! throws, and the catch turns that into 0.
        val lastBit = workStationMotorState?.shr(15)?.toString(2)?.substring((workStationMotorState.shr(15).toString(2).length - 1), (workStationMotorState.shr(15).toString(2).length))
        lastBit!!.toInt()
    } catch (e: Exception) {
        result
    }
}
// 判断P102、P101
fun getBaseStationType(iotId: String?, value: Int?, productKey: String?): ProductType {
    // The 0.0.0 test runs first, so an empty version is UNKONOWN even for S01 or P104 keys. Only
    // after it do product keys override the parsed suffix.
    val version = getBaseStationVerSion(iotId, value, productKey)
    if (version == "0.0.0"){
        return ProductType.UNKONOWN
    }
    if (isProductS01(productKey)) {
        return ProductType.S01
    }
    if (isProduct104(productKey)) {
        return ProductType.P104
    }
    if (isChannelP103()) {
        return ProductType.P103
    }
    // Only ASCII brackets match here, the form getBaseStationVerSion102 produces; any other suffix
    // falls through to UNKONOWN.
    if (version.endsWith("(102)")) {
        return ProductType.P102
    }
    if (version.endsWith("(0)")) {
        return ProductType.P101
    }
    return ProductType.UNKONOWN
}

/**
 * Goes through the full classification, so S01 and P104 keys return false even when the version
 * text ends in (102).
 */
fun isBaseStationVersion102(iotId: String?, value: Int?, productKey: String?): Boolean{
    return getBaseStationType(iotId, value, productKey) ==  ProductType.P102
}
/**
 * 基站版本号
 */
fun getBaseStationVerSion(iotId: String?, value: Int?, productKey: String?): String {
    // S01 keys take precedence over the channel. Every other product uses the 102 layout, the only
    // path that reads or writes the base-station version cache.
    if (isProductS01(productKey)) {
        return getBaseStationVerSionS01(value)
    }
    if (isChannelP103()) {
        return getBaseStationVerSionOther(value)
    }
    return getBaseStationVerSion102(iotId, value)
}
/**
 * Layout is low.second.third(top). ushr keeps the top field non-negative whatever the sign bit,
 * and a null value renders every field as null.
 */
private fun getBaseStationVerSionOther(value: Int?): String {
    val primaryMain = value?.let { it and mark_0_7 } //8位，基站版本号
    val primarySecond = value?.let { (it and mark_8_15) shr 8 } //8位，基站版本号
    val primaryThird = value?.let { (it and mark_16_23) shr 16 } //8位，基站版本号
    val primaryFour = value?.let { (it and mark_24_31.toInt()) ushr 24 } //8位，基站版本号
    return "$primaryMain" + "." + primarySecond + "." + primaryThird + "($primaryFour)"
}

/**
 * The S01 layout moves the low field into the brackets: fields 1, 2, 3 and 4, from low to high,
 * give 2.3.4(1).
 */
private fun getBaseStationVerSionS01(value: Int?): String {
    val primaryMain = value?.let { it and mark_0_7 } //8位，基站版本号
    val primarySecond = value?.let { (it and mark_8_15) shr 8 } //8位，基站版本号
    val primaryThird = value?.let { (it and mark_16_23) shr 16 } //8位，基站版本号
    val primaryFour = value?.let { (it and mark_24_31.toInt()) ushr 24 } //8位，基站版本号
    return "$primarySecond" + "." + primaryThird + "." + primaryFour + "($primaryMain)"
}

private fun getBaseStationVerSion102(iotId: String?, value: Int?): String {
    val primaryMain = value?.let { it and mark_0_7 } //8位，基站版本号
    val primarySecond = value?.let { (it and mark_8_15) shr 8 } //8位，基站版本号
    val primaryThird = value?.let { (it and mark_16_23) shr 16 } //8位，基站版本号
    val primaryFour = value?.let { (it and mark_24_31.toInt()) shr 24 } //8位，基站版本号
    var result = "0.0.0"
    // A zero value, or three zero low fields, counts as no report: the cached text for iotId is
    // returned, or 0.0.0 when nothing is cached, and nothing is written back.
    if (value == 0 ||
        (primaryMain == 0 && primarySecond == 0 && primaryThird == 0)
    ) {
        val version = getBaseStationVersionCache(iotId)
        if (version.isNotEmpty()) {
            result = version
        }
    } else {
        // Only a top field of 0 or 102 is rendered. Fields 1, 2, 3 with top 102 give 1.2.3(102),
        // which getBaseStationType maps to P102; top 0 gives 1.2.3(0), which maps to P101.
        result = if (primaryFour == 0) {
            "$primaryMain" + "." + primarySecond + "." + primaryThird + "(0)"
        } else if (primaryFour == 102) {
            "$primaryMain" + "." + primarySecond + "." + primaryThird + "(102)"
        } else {
            // A null value also lands here, because its null fields never equal 0, so it returns
            // the cache or 0.0.0.
            getBaseStationVersionCache(iotId).ifEmpty { "0.0.0" }
        }
        // Only a recognised top byte is cached; any other falls back to the cached version.
        if (primaryFour == 0 || primaryFour == 102) {
            setBaseStationVersionCache(iotId, result)
        }
    }
    return result
}

/**
 * 基站灯版本
 */
fun getBaseLightBaseStationVersion(iotId: String?, value: Int?): String {
    // The top field is ignored; the version is the three low fields only. It is written to the
    // base-light cache whenever those fields are not all zero, and read back from that cache
    // otherwise.
    var result1: String
    val primaryMain = value?.let { it and mark_0_7 }
    val primarySecond = value?.let { (it and mark_8_15) shr 8 }
    val primaryThird = value?.let { (it and mark_16_23) shr 16 }
    result1 = "$primaryMain" + "." + primarySecond + "." + primaryThird
    if (value == 0 ||
        (primaryMain == 0 && primarySecond == 0 && primaryThird == 0)
    ) {
        val version = getBaseLightStationVersionCache(iotId)
        if (version.isNotEmpty()) {
            result1 = version
        } else {
            result1 = "0.0.0"
        }
    } else {
        setBaseLightStationVersionCache(iotId, result1)
    }
    return result1
}
/**
 * 机器灯版本
 */
fun getRobotLightVersion(iotId: String?, value: Int?): String {
    // Same rules as getBaseLightBaseStationVersion, but it uses the robot-light cache functions
    // instead of the base-light ones.
    var result1: String
    val primaryMain = value?.let { it and mark_0_7 }
    val primarySecond = value?.let { (it and mark_8_15) shr 8 }
    val primaryThird = value?.let { (it and mark_16_23) shr 16 }
    result1 = "$primaryMain" + "." + primarySecond + "." + primaryThird
    if (value == 0 ||
        (primaryMain == 0 && primarySecond == 0 && primaryThird == 0)
    ) {
        val version = getRobotLightVersionCache(iotId)
        if (version.isNotEmpty()) {
            result1 = version
        } else {
            result1 = "0.0.0"
        }
    } else {
        setRobotLightVersionCache(iotId, result1)
    }
    return result1
}
/**
 * 机器mcu版本号
 */
fun getRobotMcuVersion(value: String?, productKey: String?): String? {
    // Only S01 keys get an MCU version; other products, or a null value, give null.
    if (value == null) {
        return null
    }
    if (!isProductS01(productKey)) {
        return null
    }
    //1019500
    val start = value.toInt()
    // The toInt above throws NumberFormatException for a non-numeric value, and nothing here
    // catches it. The low field of the parsed number is dropped and the rest are joined as
    // second.third.top, so fields 9, 1, 2 and 3 give 1.2.3.
    val primarySecond = (start and mark_8_15) shr 8
    val primaryThird = (start and mark_16_23) shr 16
    val primaryFour = (start and mark_24_31.toInt()) ushr 24
    return "$primarySecond" + "." + primaryThird + "." + primaryFour
}

/**
 * 判断固件版本
 */
fun isFirmwareSupport(currentVersion: String?, minVersion: String?): Boolean {
    // Compares only the second underscore-separated part, as an integer: a_12 against b_15 gives
    // false, and a_15 against b_12 gives true. Null or underscore-free versions skip the check,
    // and any parse failure is caught, so every doubtful case returns true.
    return try {
        var aCurrentVersion: Int
        var aMinVersion: Int
        val versionStr = currentVersion?.split("_")
        val versionStrMinVersion = minVersion?.split("_")
        if ((versionStr?.size ?: 0) > 1) {
            aCurrentVersion = versionStr?.get(1)!!.toInt()
            if ((versionStrMinVersion?.size ?: 0) > 1) {
                aMinVersion = versionStrMinVersion?.get(1)!!.toInt()
                if (aCurrentVersion < aMinVersion) {
                    return false //不支持
                }
            }
        }
        true
    } catch (e: Exception) {
        true
    }
}

/**
 * 是否工作模式工作
 */
fun isWorkModeWork(
    mSubMode: Int? = 0,
    mWorkMode: Int?
): Boolean {
    // A nonzero subMode alone counts as working, and because null is not 0, an explicit null does
    // too. Relocation modes 1 and, by default, 9 are included through isRelocation.
    return mSubMode != 0 ||
            mWorkMode == 2 ||
            mWorkMode == 13 ||
            mWorkMode == 15 ||
            mWorkMode == 17 ||
            mWorkMode == 19 ||
            mWorkMode == 20 ||
            isRelocation(mWorkMode)
}

/**
 * 是否基站工作
 */
fun isWorkStationWork(
    workStationType: Int?
    , isContainBlowDry: Boolean = true
): Boolean {
    // 0x05 counts only while isContainBlowDry is true; isRobotInWorking passes false, so a
    // blow-drying station is not counted as working there.
    return workStationType == 0x01 ||
            workStationType == 0x02 ||
            workStationType == 0x03 ||
            workStationType == 0x04 ||
            (workStationType == 0x05 && isContainBlowDry) ||
            workStationType == 0x06 ||
            workStationType == 0x0C ||
            workStationType == 0x0D ||
            workStationType == 0x09 ||
            workStationType == 0x08
}

fun isRobotCleanSelf(
    workStationType: Int?
    , isContainWashSTop: Boolean = false
): Boolean {
    // 0x0D counts only when isContainWashSTop is set, and it defaults to false.
    return workStationType == 0x02 ||
            workStationType == 0x03 ||
            workStationType == 0x04 ||
            workStationType == 0x01 ||
            (workStationType == 0x0D && isContainWashSTop) ||
            workStationType == 0x09
}

/**
 * Returns the matched station code itself, or -1, using the same 0x0D rule as isRobotCleanSelf.
 */
fun isRobotCleanSelfEnum(
    workStationType: Int?
    , isContainWashSTop: Boolean = false
): Int {
    return if (workStationType == 0x02 ||
        workStationType == 0x03 ||
        workStationType == 0x04 ||
        workStationType == 0x01 ||
        workStationType == 0x09
    ) {
        workStationType
    } else if ((workStationType == 0x0D && isContainWashSTop)
    ) {
        workStationType
    } else {
        -1
    }
}

/**
 * Same as isRobotCleanSelf without 0x09.
 */
fun isRobotCleanSelfSimple(
    workStationType: Int?
    , isContainWashSTop: Boolean = false
): Boolean {
    return workStationType == 0x02 ||
            workStationType == 0x03 ||
            workStationType == 0x04 ||
            workStationType == 0x01 ||
            (workStationType == 0x0D && isContainWashSTop)
}
/**
 * Enum form of isRobotCleanSelfSimple; a null or unmatched type gives -1.
 */
fun isRobotCleanSelfSimpleEnum(
    workStationType: Int?
    , isContainWashSTop: Boolean = false
): Int {
    return if (workStationType == 0x01 ||
        workStationType == 0x02 ||
        workStationType == 0x03 ||
        workStationType == 0x04
    ) {
        workStationType
    } else if ((workStationType == 0x0D && isContainWashSTop)
    ) {
        workStationType
    } else {
        -1
    }
}

/**
 * 0x0C counts by default; pass false to accept only 0x06.
 */
fun isStationWetting(workStationType: Int?, isContainStop: Boolean = true): Boolean {
    return workStationType == 0x06 ||
            (workStationType == 0x0C && isContainStop)
}

fun isStationWettingEnum(workStationType: Int?, isContainStop: Boolean = true): Int {
    return if (workStationType == 0x06) {
        workStationType
    } else if (workStationType == 0x0C && isContainStop) {
        workStationType
    } else {
        -1
    }
}

/**
 * Defaults differ from isStationBlow: here 0x0E counts unless isContainStop is false, while there
 * it counts only when isContainStop is true.
 */
fun isStationBlowEnum(workStationType: Int?, isContainStop: Boolean = true): Int {
    return if (workStationType == 0x05) {
        workStationType
    } else if (workStationType == 0x0E && isContainStop) {
        workStationType
    } else {
        -1
    }
}
fun isStationBlow(workStationType: Int?, isContainStop: Boolean = false): Boolean {
    return workStationType == 0x05 ||
            (workStationType == 0x0E && isContainStop)
}
/**
 * Returns 1, 9 (unless isContainStop is false) or -1.
 */
fun isRelocationEnum(workMode: Int?, isContainStop: Boolean = true): Int {
    return if (workMode == 0x01) {
        workMode
    } else if (workMode == 0x09 && isContainStop) {
        workMode
    } else {
        -1
    }
}
fun isRelocation(workMode: Int?, isContainStop: Boolean = true): Boolean {
    return workMode == 0x01 ||
            (workMode == 0x09 && isContainStop)
}

fun isStationDusting(workStationType: Int?): Boolean {
    return workStationType == 0x09
}

fun isStationDustingEnum(workStationType: Int?): Int {
    return if (workStationType == 0x09) {
        workStationType
    } else {
        -1
    }
}

fun isRobotBashWash(workMode: Int?): Boolean {
    return workMode == 19 || workMode == 20
}
fun isRobotBashWashEnum(workMode: Int?): Int {
    return if (workMode == 19 || workMode == 20) {
        workMode
    } else {
        -1
    }
}

fun isRobotBashWashSimple(workMode: Int?): Boolean {
    return workMode == 19
}

fun isRobotBackCharge(workMode: Int?): Boolean {
    return workMode == 13 || workMode == 15
}

fun isRobotBackChargeEnum(workMode: Int?): Int {
    return if (workMode == 13 || workMode == 15) {
        workMode
    } else {
        -1
    }
}

fun isRobotBackChargeSimple(workMode: Int?): Boolean {
    return workMode == 13
}
/**
 * Matches only 3 and 14, whereas isRobotCharge also accepts 21.
 */
fun isRobotChargeEnum(workMode: Int?): Int {
    return if (workMode == 3 || workMode == 14) {
        workMode
    } else {
        -1
    }
}

fun isRobotCharge(workMode: Int?): Boolean {
    return workMode == 3 || workMode == 14 || workMode == 21
}

/**
 * 21 is shared with isRobotCharge, so a workMode of 21 satisfies both.
 */
fun isRobotChargeLow(workMode: Int?): Boolean {
    return workMode == 21 || workMode == 22
}
fun isRobotChargeLowEnum(workMode: Int?): Int {
    return if (workMode == 21 || workMode == 22) {
        workMode
    } else {
        -1
    }
}

fun isRobotStopEnum(workMode: Int?): Int {
    return if (workMode == 10 || workMode == 9 || workMode == 11) {
        workMode
    } else {
        -1
    }
}
/**
 * Stopped when workMode is 9, 10, 11 or 22, or when the station type is 12 whatever the workMode;
 * subMode does not affect the answer.
 */
fun isRobotStop(workMode: Int?, subMode: Int?, workStationType: Int?): Boolean {
    return workMode == 10 || workMode == 9 || workMode == 11 ||
            workMode == 22 ||
            workStationType == 12
}
fun isRobotCleanEnum(workMode: Int?): Int{
    var isWorkModeCleaning = workMode == 2 ||
            workMode == 10
    if (!isWorkModeCleaning) {
        // isRelocationEnum returns the code itself for 1 and 9, so equality holds for just those;
        // any other code is compared against -1. The result is workMode for 2, 10, 1 or 9 and -1
        // otherwise, including null.
        isWorkModeCleaning = workMode == isRelocationEnum(workMode)
    }
    return if (isWorkModeCleaning) {
        workMode ?: -1
    } else {
        -1
    }
}

fun isRobotClean(workMode: Int?): Boolean {
    return workMode == 2 ||
            workMode == 10 ||
            isRelocation(workMode)
}

/**
 * Narrower than isRobotClean: only 2 and 1, without 10 or 9.
 */
fun isRobotCleanSimple(workMode: Int?): Boolean {
    return workMode == 2 ||
            workMode == 1
}

/**
 * S01 is always supported. Otherwise the first setting with key VacuumOrSweep and value 1 decides,
 * through the device's isCleanMode flag, and no such setting means false.
 */
fun isSupportMultiCleanMode(
    system: SystemSettingListEntity,
    deviceBinded: DeviceBinded?
): Boolean {
    //sweepMopOrderBean 判断是否有支持吸拖独立单组件
    if (isProductS01(deviceBinded?.productKey)) {
        return true
    }
    for (sweepMopOrderBean in system.systemSettings) {
        if ("VacuumOrSweep" == sweepMopOrderBean.systemFunKey && sweepMopOrderBean.systemFunValue == 1) {
            return (deviceBinded?.isCleanMode == true)
        }
    }
    return false
}

/**
 * Same scheme as isSupportMultiCleanMode, keyed on VacuumBeforeMop and the
 * isVacuumBeforeMopCleanMode flag.
 */
fun isSupportOrderSweepMop(
    system: SystemSettingListEntity,
    deviceBinded: DeviceBinded?
): Boolean {
    if (isProductS01(deviceBinded?.productKey)) {
        return true
    }
    for (sweepMopOrderBean in system.systemSettings) {
        if ("VacuumBeforeMop" == sweepMopOrderBean.systemFunKey && sweepMopOrderBean.systemFunValue == 1) {
            return (deviceBinded?.isVacuumBeforeMopCleanMode == true)
        }
    }
    return false
}

/**
 * 机器人在工作、基站在工作或都不在工作时分别回调
 */
fun isRobotInWorking(
    workModel: Int?,
    workStationState: Int?,
    subMode: Int?,
    isRobotInWorkingInterface: IsRobotInWorkingInterface
) {

    // Exactly one callback fires, and robot activity takes precedence over the station.
    // Blow-drying is excluded from station work, so that state reports bothNotWorking unless the
    // robot itself is working.
    if (isWorkModeWork(subMode, workModel)) {
        isRobotInWorkingInterface.robotWork()
    } else if (isWorkStationWork(workStationState, false)) {
        isRobotInWorkingInterface.stationWork()
    } else {
        isRobotInWorkingInterface.bothNotWorking()
    }
}


/**
 * 地图
 */

fun isSubModeCleaning(subMode: Int?): Boolean {
    // Null counts as cleaning here, since it differs from 0, 7 and 8; 7 and 8 are exactly the
    // codes isFastMap accepts.
    return subMode != 0 && subMode != 8 && subMode != 7
}

fun isFastMap(subMode: Int?): Boolean {
    return subMode == 7 || subMode == 8
}
fun isDrainingWater(workStationType: Int?): Boolean {
    return workStationType == 0x0B
}
