/*
 * Turns a station water-box status, sent as a 10-character hex string, into a
 * StationWaterBoxStatus object. getStationWaterBoxStatus expands the hex into a 40-character
 * string of '0' and '1' through getStationWaterBoxStatusString and toBinary. It then hands that
 * string to one of two bit-layout decoders, chosen by the current robot's productKey. Both
 * decoders read fixed-width bit fields, most significant bit first, and map each field value onto
 * an enum. Any input that is not exactly 40 bits yields a freshly constructed
 * StationWaterBoxStatus with no field assigned, and the two layouts differ in which bytes they
 * read and which fields they fill.
 */
package com.ixsavo.module_base.util

import java.util.Locale

/**
 * Null input returns an empty status at once. Any other string still goes through conversion; a
 * wrong length there gives null, which the chosen decoder's length check also turns into an empty
 * status.
 */
fun getStationWaterBoxStatus(stationWaterBoxStatus: String?): StationWaterBoxStatus {
    if (stationWaterBoxStatus == null) {
        return StationWaterBoxStatus()
    }
    val stationWaterBoxStatus1 = getStationWaterBoxStatusString(stationWaterBoxStatus)
    // The safe call makes the comparison false when cRobotPos is null, so that case uses the
    // default decoder. Only an exact productKey match selects the new layout.
    return if (cRobotPos?.productKey == "a1QFejVEQqR") {
        decodeStationWaterBoxStatusNew(stationWaterBoxStatus1)
    } else {
        decodeStationWaterBoxStatus(stationWaterBoxStatus1)
    }
}

/**
 * 默认协议解析：40 位二进制串，每 8 位为一个状态字节
 */
private fun decodeStationWaterBoxStatus(stationWaterBoxStatusHex: String?): StationWaterBoxStatus {
    // The parameter is shadowed by a var because the default layout is read by cutting off the
    // bits already consumed and restarting the index at 0.
    var stationWaterBoxStatusHex = stationWaterBoxStatusHex
    if (stationWaterBoxStatusHex == null || stationWaterBoxStatusHex.length != 40) {
        return StationWaterBoxStatus()
    }
    val stationWaterBoxStatus = StationWaterBoxStatus()

    // Byte 1 (bits 0–7) holds four 2-bit fields. For example, "01100011" gives impeller pump 1
    // OPEN, cleaning-fluid pump 2 OPEN_CIRCUIT, water valve 0 CLOSE and overflow valve 3
    // OVER_CURRENT.
    var fluidKey = 0
    var fluidString = stationWaterBoxStatusHex.substring(fluidKey, fluidKey + 2)
    fluidKey += 2
    when (fluidString.toInt(2)) {
        0 -> stationWaterBoxStatus.impellerPump = ImpellerPump.CLOSE

        1 -> stationWaterBoxStatus.impellerPump = ImpellerPump.OPEN

        2 -> stationWaterBoxStatus.impellerPump = ImpellerPump.OPEN_CIRCUIT

        3 -> stationWaterBoxStatus.impellerPump = ImpellerPump.OVER_CURRENT

        else -> stationWaterBoxStatus.impellerPump = ImpellerPump.UNKNOW
    }
    fluidString = stationWaterBoxStatusHex.substring(fluidKey, fluidKey + 2)
    fluidKey += 2
    when (fluidString.toInt(2)) {
        0 -> stationWaterBoxStatus.cleaningFluidPump = CleaningFluidPump.CLOSE

        1 -> stationWaterBoxStatus.cleaningFluidPump = CleaningFluidPump.OPEN

        2 -> stationWaterBoxStatus.cleaningFluidPump = CleaningFluidPump.OPEN_CIRCUIT

        3 -> stationWaterBoxStatus.cleaningFluidPump = CleaningFluidPump.OVER_CURRENT

        else -> stationWaterBoxStatus.cleaningFluidPump = CleaningFluidPump.UNKNOW
    }
    fluidString = stationWaterBoxStatusHex.substring(fluidKey, fluidKey + 2)
    fluidKey += 2
    when (fluidString.toInt(2)) {
        0 -> stationWaterBoxStatus.waterSolenoidValve = WaterSolenoidValve.CLOSE

        1 -> stationWaterBoxStatus.waterSolenoidValve = WaterSolenoidValve.OPEN

        2 -> stationWaterBoxStatus.waterSolenoidValve = WaterSolenoidValve.OPEN_CIRCUIT

        3 -> stationWaterBoxStatus.waterSolenoidValve = WaterSolenoidValve.OVER_CURRENT

        else -> stationWaterBoxStatus.waterSolenoidValve = WaterSolenoidValve.UNKNOW
    }
    fluidString = stationWaterBoxStatusHex.substring(fluidKey, fluidKey + 2)
    fluidKey += 2
    when (fluidString.toInt(2)) {
        0 -> stationWaterBoxStatus.overflowSolenoidValve = OverflowSolenoidValve.CLOSE

        1 -> stationWaterBoxStatus.overflowSolenoidValve = OverflowSolenoidValve.OPEN

        2 -> stationWaterBoxStatus.overflowSolenoidValve = OverflowSolenoidValve.OPEN_CIRCUIT

        3 -> stationWaterBoxStatus.overflowSolenoidValve = OverflowSolenoidValve.OVER_CURRENT

        else -> stationWaterBoxStatus.overflowSolenoidValve = OverflowSolenoidValve.UNKNOW
    }
    // After the four fields fluidKey is 8, so dropping that prefix leaves 32 bits that start at
    // byte 2.
    stationWaterBoxStatusHex =
        stationWaterBoxStatusHex.substring(fluidKey, stationWaterBoxStatusHex.length)

    fluidKey = 0
    fluidString = stationWaterBoxStatusHex.substring(fluidKey, fluidKey + 2)
    fluidKey += 2
    // Only the top 2 bits of byte 2 are used, for drainEjector. The 6 added to fluidKey below skip
    // the rest of the byte, so the next cut lands on byte 3.
    when (fluidString.toInt(2)) {
        0 -> stationWaterBoxStatus.drainEjector = DrainEjector.CLOSE

        1 -> stationWaterBoxStatus.drainEjector = DrainEjector.OPEN

        2 -> stationWaterBoxStatus.drainEjector = DrainEjector.OPEN_CIRCUIT

        3 -> stationWaterBoxStatus.drainEjector = DrainEjector.OVER_CURRENT

        else -> stationWaterBoxStatus.drainEjector = DrainEjector.UNKNOW
    }
    fluidKey += 6
    stationWaterBoxStatusHex =
        stationWaterBoxStatusHex.substring(fluidKey, stationWaterBoxStatusHex.length)

    fluidKey = 0
    // The top four bits of byte 3 are single flags, in this order: cleaning fluid in place,
    // cleaning fluid empty, full-water trigger, overflow trigger.
    fluidString = stationWaterBoxStatusHex.substring(fluidKey, fluidKey + 1)
    fluidKey += 1
    when (fluidString.toInt(2)) {
        0 -> stationWaterBoxStatus.cleaningFluidInPlace = CleaningFluidInPlace.OUT_PLACE

        1 -> stationWaterBoxStatus.cleaningFluidInPlace = CleaningFluidInPlace.IN_PLACE

        else -> {}
    }
    fluidString = stationWaterBoxStatusHex.substring(fluidKey, fluidKey + 1)
    fluidKey += 1
    when (fluidString.toInt(2)) {
        0 -> stationWaterBoxStatus.cleaningFluidNormal = CleaningFluidNormal.NORMAL

        1 -> stationWaterBoxStatus.cleaningFluidNormal = CleaningFluidNormal.EMPTY

        else -> {}
    }
    fluidString = stationWaterBoxStatusHex.substring(fluidKey, fluidKey + 1)
    fluidKey += 1
    when (fluidString.toInt(2)) {
        0 -> stationWaterBoxStatus.fullWaterTrigger = FullWaterTrigger.NOT_TRIGGER

        1 -> stationWaterBoxStatus.fullWaterTrigger = FullWaterTrigger.TRIGGER

        else -> {}
    }
    fluidString = stationWaterBoxStatusHex.substring(fluidKey, fluidKey + 1)
    fluidKey += 1
    when (fluidString.toInt(2)) {
        0 -> stationWaterBoxStatus.waterOverflowTrigger = WaterOverflowTrigger.NOT_TRIGGER

        1 -> stationWaterBoxStatus.waterOverflowTrigger = WaterOverflowTrigger.TRIGGER

        else -> {}
    }
    // 4 bits read plus 4 skipped makes 8, so the cut moves to byte 4.
    fluidKey += 4
    stationWaterBoxStatusHex =
        stationWaterBoxStatusHex.substring(fluidKey, stationWaterBoxStatusHex.length)

    fluidKey = 0
    // Byte 4 uses only its top two bits, the automatic supply flag and then the automatic drain
    // flag; 1 means NOT_NORMAL.
    fluidString = stationWaterBoxStatusHex.substring(fluidKey, fluidKey + 1)
    fluidKey += 1
    when (fluidString.toInt(2)) {
        0 -> stationWaterBoxStatus.automaticWaterSupplyNormal =
            AutomaticWaterSupplyNormal.NORMAL

        1 -> stationWaterBoxStatus.automaticWaterSupplyNormal =
            AutomaticWaterSupplyNormal.NOT_NORMAL

        else -> {}
    }
    fluidString = stationWaterBoxStatusHex.substring(fluidKey, fluidKey + 1)
    fluidKey += 1
    when (fluidString.toInt(2)) {
        0 -> stationWaterBoxStatus.automaticWaterDownNormal = AutomaticWaterDownNormal.NORMAL

        1 -> stationWaterBoxStatus.automaticWaterDownNormal = AutomaticWaterDownNormal.NOT_NORMAL

        else -> {}
    }
    // 2 bits read plus 6 skipped moves the cut to byte 5, the last 8 bits.
    fluidKey += 6
    stationWaterBoxStatusHex =
        stationWaterBoxStatusHex.substring(fluidKey, stationWaterBoxStatusHex.length)

    fluidKey = 0
    // Byte 5 splits into two 4-bit nibbles, the high one for the clean bucket and the low one for
    // the sewage bucket. Values 0–2 map to states and 3–15 map to UNKNOW; for example, "00100001"
    // gives filling completed and undering.
    fluidString = stationWaterBoxStatusHex.substring(fluidKey, fluidKey + 4)
    fluidKey += 4
    when (fluidString.toInt(2)) {
        0 -> stationWaterBoxStatus.cleanWaterBucket = CleanWaterBucket.IDLE

        1 -> stationWaterBoxStatus.cleanWaterBucket =
            CleanWaterBucket.CLEAR_WATER_BUCKET_FILLING

        2 -> stationWaterBoxStatus.cleanWaterBucket =
            CleanWaterBucket.CLEAR_WATER_BUCKET_FILLING_COMPLETED

        else -> stationWaterBoxStatus.cleanWaterBucket = CleanWaterBucket.UNKNOW
    }
    // Nothing follows the sewage nibble, so the index is not advanced.
    fluidString = stationWaterBoxStatusHex.substring(fluidKey, fluidKey + 4)

    when (fluidString.toInt(2)) {
        0 -> stationWaterBoxStatus.sewageWaterBucket = SewageWaterBucket.IDLE

        1 -> stationWaterBoxStatus.sewageWaterBucket =
            SewageWaterBucket.SEWAGE_BUCKET_UNDERING

        2 -> stationWaterBoxStatus.sewageWaterBucket =
            SewageWaterBucket.SEWAGE_BUCKET_UNDERING_COMPLETED

        else -> stationWaterBoxStatus.sewageWaterBucket = SewageWaterBucket.UNKNOW
    }
    return stationWaterBoxStatus
}

/**
 * 指定产品型号使用的新协议解析
 */
fun decodeStationWaterBoxStatusNew(stationWaterBoxStatusHex: String?):
        StationWaterBoxStatus {
    // Unlike the default decoder, this one is public and indexes the full 40-bit string at
    // absolute offsets without trimming it. Fields it never reads (drainEjector,
    // cleaningFluidInPlace, waterOverflowTrigger) stay as the constructor set them.
    if (stationWaterBoxStatusHex == null || stationWaterBoxStatusHex.length != 40) {
        return StationWaterBoxStatus()
    }
    val stationWaterBoxStatus = StationWaterBoxStatus()

    // 第 1 字节：水泵、电磁阀、除臭风扇状态
    var key = 0
    var targetStr = stationWaterBoxStatusHex.substring(key, key + 2)
    key += 2
    when (targetStr.toInt(2)) {
        0 -> stationWaterBoxStatus.impellerPump = ImpellerPump.CLOSE
        1 -> stationWaterBoxStatus.impellerPump = ImpellerPump.OPEN
        2 -> stationWaterBoxStatus.impellerPump = ImpellerPump.OPEN_CIRCUIT
        3 -> stationWaterBoxStatus.impellerPump = ImpellerPump.OVER_CURRENT
        else -> stationWaterBoxStatus.impellerPump = ImpellerPump.UNKNOW
    }

    targetStr = stationWaterBoxStatusHex.substring(key, key + 2)
    key += 2
    when (targetStr.toInt(2)) {
        0 -> stationWaterBoxStatus.cleaningFluidPump = CleaningFluidPump.CLOSE
        1 -> stationWaterBoxStatus.cleaningFluidPump = CleaningFluidPump.OPEN
        2 -> stationWaterBoxStatus.cleaningFluidPump = CleaningFluidPump.OPEN_CIRCUIT
        3 -> stationWaterBoxStatus.cleaningFluidPump = CleaningFluidPump.OVER_CURRENT
        else -> stationWaterBoxStatus.cleaningFluidPump = CleaningFluidPump.UNKNOW
    }

    targetStr = stationWaterBoxStatusHex.substring(key, key + 2)
    key += 2
    when (targetStr.toInt(2)) {
        0 -> stationWaterBoxStatus.waterSolenoidValve = WaterSolenoidValve.CLOSE
        1 -> stationWaterBoxStatus.waterSolenoidValve = WaterSolenoidValve.OPEN
        2 -> stationWaterBoxStatus.waterSolenoidValve = WaterSolenoidValve.OPEN_CIRCUIT
        3 -> stationWaterBoxStatus.waterSolenoidValve = WaterSolenoidValve.OVER_CURRENT
        else -> stationWaterBoxStatus.waterSolenoidValve = WaterSolenoidValve.UNKNOW
    }

    // Bits 6–7 hold the deodorizer fan here, where the default layout has the overflow valve.
    targetStr = stationWaterBoxStatusHex.substring(key, key + 2)
    key += 2
    when (targetStr.toInt(2)) {
        0 -> stationWaterBoxStatus.deodorizerFanValue = DeodorizerFanValue.CLOSE
        1 -> stationWaterBoxStatus.deodorizerFanValue = DeodorizerFanValue.OPEN
        2 -> stationWaterBoxStatus.deodorizerFanValue = DeodorizerFanValue.OPEN_CIRCUIT
        3 -> stationWaterBoxStatus.deodorizerFanValue = DeodorizerFanValue.OVER_CURRENT
        else -> stationWaterBoxStatus.deodorizerFanValue = DeodorizerFanValue.UNKNOW
    }

    // 第 3 字节：补水状态
    key = 16

    // Byte 2 (bits 8–15) is skipped entirely. In byte 3, bits 16–18 are ignored and bits 19–23 are
    // single flags read at key+3 through key+7, so the drain flag comes before the supply flag,
    // the reverse of the default layout.
    targetStr = stationWaterBoxStatusHex.substring(key + 3, key + 4)
    when (targetStr.toInt(2)) {
        0 -> stationWaterBoxStatus.automaticWaterDownNormal = AutomaticWaterDownNormal.NORMAL
        1 -> stationWaterBoxStatus.automaticWaterDownNormal = AutomaticWaterDownNormal.NOT_NORMAL
        else -> {}
    }

    targetStr = stationWaterBoxStatusHex.substring(key + 4, key + 5)
    when (targetStr.toInt(2)) {
        0 -> stationWaterBoxStatus.automaticWaterSupplyNormal =
            AutomaticWaterSupplyNormal.NORMAL
        1 -> stationWaterBoxStatus.automaticWaterSupplyNormal =
            AutomaticWaterSupplyNormal.NOT_NORMAL
        else -> {}
    }

    targetStr = stationWaterBoxStatusHex.substring(key + 5, key + 6)
    when (targetStr.toInt(2)) {
        0 -> stationWaterBoxStatus.fullWaterTrigger = FullWaterTrigger.NOT_TRIGGER
        1 -> stationWaterBoxStatus.fullWaterTrigger = FullWaterTrigger.TRIGGER
        else -> {}
    }

    // The branches list 1 before 0, but the mapping matches the other flags: 1 is in place and 0
    // is out of place.
    targetStr = stationWaterBoxStatusHex.substring(key + 6, key + 7)
    when (targetStr.toInt(2)) {
        1 -> stationWaterBoxStatus.waterDownUpInPalce = WaterDownUpInPlace.IN_PLACE
        0 -> stationWaterBoxStatus.waterDownUpInPalce = WaterDownUpInPlace.OUT_PLACE
        else -> {}
    }

    targetStr = stationWaterBoxStatusHex.substring(key + 7, key + 8)
    when (targetStr.toInt(2)) {
        0 -> stationWaterBoxStatus.cleaningFluidNormal = CleaningFluidNormal.NORMAL
        1 -> stationWaterBoxStatus.cleaningFluidNormal = CleaningFluidNormal.EMPTY
        else -> {}
    }

    // 第 4 字节：清水桶、污水桶任务状态
    key = 24
    // key is reset to 24 rather than carried forward, so byte 4 holds the bucket nibbles here, one
    // byte earlier than in the default layout. Byte 5 (bits 32–39) is never read.
    targetStr = stationWaterBoxStatusHex.substring(key, key + 4)
    key += 4
    when (targetStr.toInt(2)) {
        0 -> stationWaterBoxStatus.cleanWaterBucket = CleanWaterBucket.IDLE
        1 -> stationWaterBoxStatus.cleanWaterBucket =
            CleanWaterBucket.CLEAR_WATER_BUCKET_FILLING
        2 -> stationWaterBoxStatus.cleanWaterBucket =
            CleanWaterBucket.CLEAR_WATER_BUCKET_FILLING_COMPLETED
        else -> stationWaterBoxStatus.cleanWaterBucket = CleanWaterBucket.UNKNOW
    }

    targetStr = stationWaterBoxStatusHex.substring(key, key + 4)
    when (targetStr.toInt(2)) {
        0 -> stationWaterBoxStatus.sewageWaterBucket = SewageWaterBucket.IDLE
        1 -> stationWaterBoxStatus.sewageWaterBucket =
            SewageWaterBucket.SEWAGE_BUCKET_UNDERING
        2 -> stationWaterBoxStatus.sewageWaterBucket =
            SewageWaterBucket.SEWAGE_BUCKET_UNDERING_COMPLETED
        else -> stationWaterBoxStatus.sewageWaterBucket = SewageWaterBucket.UNKNOW
    }

    return stationWaterBoxStatus
}

/**
 * 将 10 位十六进制字符串转换为 40 位二进制字符串
 */
private fun getStationWaterBoxStatusString(stationWaterBoxStatus: String?): String? {
    // Exactly 10 hex characters are required because each expands to 4 bits, giving the 40 bits
    // that both decoders demand.
    if (stationWaterBoxStatus == null || stationWaterBoxStatus.length != 10) {
        return null
    }
    val stationWaterBoxStatusChar = stationWaterBoxStatus.toCharArray()
    val stringBuilder = StringBuilder()
    try {
        for (c in stationWaterBoxStatusChar) {
            // Each digit is parsed with toInt(16) and padded to 4 bits by toBinary; for example,
            // 'A' becomes "a", then 10, then "1010", and '3' becomes "0011".
            val t =
                if (Character.isLetter(c)) c.toString().lowercase(Locale.ROOT) else c.toString()
            stringBuilder.append(toBinary(t.toInt(16), 4))
        }
    } catch (e: Exception) {
        return stringBuilder.toString()
    }
    return stringBuilder.toString()
}

/**
 * Builds the low len bits of x, most significant first, by shifting each bit position down to bit
 * 0. For x=5 and len=4, i=3 gives 0, 2 gives 1, 1 gives 0 and 0 gives 1, so the result is "0101".
 * Bits above len are dropped, so x=18 with len 4 gives "0010".
 */
@Suppress("SameParameterValue")
fun toBinary(x: Int, len: Int): String {
    var tmp = ""
    for (i in len - 1 downTo 0) {
        tmp += (x shr i and 1).toString()
    }
    return tmp

}

/**
 * This top-level println(String) writes straight to System.out. Inside this package, calls with a
 * String argument resolve to it ahead of the default-imported standard println.
 */
fun println(msg: String) {
    System.out.println(msg)
}
