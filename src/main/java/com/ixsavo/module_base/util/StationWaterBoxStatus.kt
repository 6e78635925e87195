/*
 * Holds a station water box's status as fifteen enum-typed properties covering the pumps, solenoid
 * valves, deodorizer fan, drain, cleaning-fluid checks, water triggers and the clean and sewage
 * buckets.
 */
package com.ixsavo.module_base.util

/**
 * Has no methods or validation: every property is a public var that starts at its type's UNKNOW
 * constant, so a new instance holds UNKNOW everywhere until callers assign fields, which they can
 * do in any order and independently.
 */
class StationWaterBoxStatus {
    // 叶轮泵
    var impellerPump: ImpellerPump = ImpellerPump.UNKNOW
    // 清洗液泵
    var cleaningFluidPump: CleaningFluidPump = CleaningFluidPump.UNKNOW
    // 进水电磁阀
    var waterSolenoidValve: WaterSolenoidValve = WaterSolenoidValve.UNKNOW
    // 溢流电磁阀
    var overflowSolenoidValve: OverflowSolenoidValve = OverflowSolenoidValve.UNKNOW
    // 除臭风机
    var deodorizerFanValue: DeodorizerFanValue = DeodorizerFanValue.UNKNOW
    // 排污
    var drainEjector: DrainEjector = DrainEjector.UNKNOW
    // 清洗液在位
    var cleaningFluidInPlace: CleaningFluidInPlace = CleaningFluidInPlace.UNKNOW
    // 清洗液正常
    var cleaningFluidNormal: CleaningFluidNormal = CleaningFluidNormal.UNKNOW
    // 上下水在位
    var waterDownUpInPalce: WaterDownUpInPlace = WaterDownUpInPlace.UNKNOW
    // 满水触发
    var fullWaterTrigger: FullWaterTrigger = FullWaterTrigger.UNKNOW
    // 溢水触发
    var waterOverflowTrigger: WaterOverflowTrigger = WaterOverflowTrigger.UNKNOW
    // 自动补水正常
    var automaticWaterSupplyNormal: AutomaticWaterSupplyNormal = AutomaticWaterSupplyNormal.UNKNOW
    // 自动排水正常
    var automaticWaterDownNormal: AutomaticWaterDownNormal = AutomaticWaterDownNormal.UNKNOW
    // 清水桶
    var cleanWaterBucket: CleanWaterBucket = CleanWaterBucket.UNKNOW
    // 污水桶
    var sewageWaterBucket: SewageWaterBucket = SewageWaterBucket.UNKNOW
}
