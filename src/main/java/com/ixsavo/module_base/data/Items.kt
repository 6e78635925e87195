package com.ixsavo.module_base.data

/**
 * 设备上报Bean
 */
data class Items(val DevMapSend: DevMapSend?,
                 val AreaInfoArray: AreaInfoArray?,
                 val AutoBoost: AutoBoost?,
                 val BatteryState: BatteryState?,
                 val CurPath: CurPath?,
                 val HisPath: HisPath?,
                 val CleanAreas: CleanAreas?,
                 val CleanRunTime: CleanRunTime?,
                 val DustFreq: DustFreq?,
                 val FilterTime: FilterTime?,
                 val ForbidMode: ForbidMode?,
                 val GitCnt: GitCnt?,
                 val LedSwitch: LedSwitch?,
                 val LidarCollision: LidarCollision?,
                 val MACAddress: MACAddress?,
                 val MainBrushTime: MainBrushTime?,
                 val McuVersion: McuVersion?,
                 val Mop: Mop?,
                 val Nickname: Nickname?,
                 val PauseSwitch: PauseSwitch?,
                 val Quiet: Quiet?,
                 val RunTimes: RunTimes?,
                 val SensorTime: SensorTime?,
                 val SideBrushTime: SideBrushTime?,
                 val SubMode: SubMode?,
                 val TotalCleanAreas: TotalCleanAreas?,
                 val TotalCleanTimes: TotalCleanTimes?,
                 val UseAutoAreaValue: UseAutoAreaValue?,
                 val Vol: Vol?,
                 val WIFI_AP_BSSID: WIFIAPBSSID?,
                 val WIFI_Band: WIFIBand?,
                 val WIFI_Channel: WIFIChannel?,
                 val Water: Water?,
                 val WiFI_RSSI: WiFIRSSI?,
                 val WifiIp: WifiIp?,
                 val WindPower: WindPower?,
                 val WorkMode: WorkMode?,
                 val WorkstationType: WorkstationType?,

                 val VoicePackProgress: VoicePackProgress?,

                 val MultiMapsInfo: MultiMapsInfo?,
                 //多地图数据，共四张
                 val MultiMapData0: MultiMapData0?,
                 val MultiMapData1: MultiMapData0?,
                 val MultiMapData2: MultiMapData0?,
                 val MultiMapData3: MultiMapData0?,

                 val workStationState: WorkStationState?,
                 val LocalMapName: LocalMapName?,
                 val midBrushRaise: MidBrushRaise?,
                 val workStationMotorState: MidBrushRaise?,
                 val workStationFaultCode: UltCode?,
                 val WorkStationProperty: WorkStationProperty?,
                 val airDryingTime: AirDryingTime?,
                 val deepClean: DeepClean,
                 val CleanMode: CleanMode,
                 val ultrasonicSwitch: UltrasonicSwitch?,
                 val SafetyLock: SafetyLock,
                 val TimeTactics: TimeTactics?,
                 val StationWaterBoxStatus: StationWaterBoxStatus?,
                 val workStationVersion: WorkStationVersion?,
                 val AutoCleanerSwitch: AutoCleanerSwitch?,
                 val AutoCollectDust: AutoCollectDust?,

                 val DeodorizingFanSwitch: DeodorizingFanSwitch?,//除味风机开关
                 val WashMopMode:WashMopMode,//清洗拖布方式
                 val StationCollectDustFreq:StationCollectDustFreq,//集尘频率
                 val cleanOrderHistory: CleanOrderHistory? = null, //历史清扫记录
                 val StationConnectStatus: StationConnectStatus? = null, //基站连接状态
                 val EventErrorCode: EventErrorCode? = null, //当前故障码
                 val AirDryingSwitch: AirDryingSwitch? = null//风干开关

                 )
{
	// 属性按上报的 json 键名（首字母大写）声明，调用处按小写名读取

	@get:JvmName("devMapSendAlias") val devMapSend: DevMapSend? get() = DevMapSend
	@get:JvmName("areaInfoArrayAlias") val areaInfoArray: AreaInfoArray? get() = AreaInfoArray
	@get:JvmName("batteryStateAlias") val batteryState: BatteryState? get() = BatteryState
	@get:JvmName("curPathAlias") val curPath: CurPath? get() = CurPath
	@get:JvmName("hisPathAlias") val hisPath: HisPath? get() = HisPath
	@get:JvmName("cleanAreasAlias") val cleanAreas: CleanAreas? get() = CleanAreas
	@get:JvmName("cleanRunTimeAlias") val cleanRunTime: CleanRunTime? get() = CleanRunTime
	@get:JvmName("ledSwitchAlias") val ledSwitch: LedSwitch? get() = LedSwitch
	@get:JvmName("mcuVersionAlias") val mcuVersion: McuVersion? get() = McuVersion
	@get:JvmName("subModeAlias") val subMode: SubMode? get() = SubMode
	@get:JvmName("useAutoAreaValueAlias") val useAutoAreaValue: UseAutoAreaValue? get() = UseAutoAreaValue
	@get:JvmName("volAlias") val vol: Vol? get() = Vol
	@get:JvmName("waterAlias") val water: Water? get() = Water
	@get:JvmName("wiFI_RSSIAlias") val wiFI_RSSI: WiFIRSSI? get() = WiFI_RSSI
	@get:JvmName("wifiIpAlias") val wifiIp: WifiIp? get() = WifiIp
	@get:JvmName("windPowerAlias") val windPower: WindPower? get() = WindPower
	@get:JvmName("workModeAlias") val workMode: WorkMode? get() = WorkMode
	@get:JvmName("workstationTypeAlias") val workstationType: WorkstationType? get() = WorkstationType
	@get:JvmName("voicePackProgressAlias") val voicePackProgress: VoicePackProgress? get() = VoicePackProgress
	@get:JvmName("multiMapsInfoAlias") val multiMapsInfo: MultiMapsInfo? get() = MultiMapsInfo
	@get:JvmName("multiMapData0Alias") val multiMapData0: MultiMapData0? get() = MultiMapData0
	@get:JvmName("multiMapData1Alias") val multiMapData1: MultiMapData0? get() = MultiMapData1
	@get:JvmName("multiMapData2Alias") val multiMapData2: MultiMapData0? get() = MultiMapData2
	@get:JvmName("multiMapData3Alias") val multiMapData3: MultiMapData0? get() = MultiMapData3
	@get:JvmName("workStationPropertyAlias") val workStationProperty: WorkStationProperty? get() = WorkStationProperty
	@get:JvmName("cleanModeAlias") val cleanMode: CleanMode get() = CleanMode
	@get:JvmName("safetyLockAlias") val safetyLock: SafetyLock get() = SafetyLock
	@get:JvmName("timeTacticsAlias") val timeTactics: TimeTactics? get() = TimeTactics
	@get:JvmName("stationWaterBoxStatusAlias") val stationWaterBoxStatus: StationWaterBoxStatus? get() = StationWaterBoxStatus
	@get:JvmName("autoCleanerSwitchAlias") val autoCleanerSwitch: AutoCleanerSwitch? get() = AutoCleanerSwitch
	@get:JvmName("autoCollectDustAlias") val autoCollectDust: AutoCollectDust? get() = AutoCollectDust
	@get:JvmName("deodorizingFanSwitchAlias") val deodorizingFanSwitch: DeodorizingFanSwitch? get() = DeodorizingFanSwitch
	@get:JvmName("washMopModeAlias") val washMopMode: WashMopMode get() = WashMopMode
	@get:JvmName("stationCollectDustFreqAlias") val stationCollectDustFreq: StationCollectDustFreq get() = StationCollectDustFreq
	@get:JvmName("stationConnectStatusAlias") val stationConnectStatus: StationConnectStatus? get() = StationConnectStatus
	@get:JvmName("eventErrorCodeAlias") val eventErrorCode: EventErrorCode? get() = EventErrorCode
	@get:JvmName("airDryingSwitchAlias") val airDryingSwitch: AirDryingSwitch? get() = AirDryingSwitch

}
