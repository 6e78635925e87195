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

	val devMapSend: DevMapSend? get() = DevMapSend
	val areaInfoArray: AreaInfoArray? get() = AreaInfoArray
	val batteryState: BatteryState? get() = BatteryState
	val curPath: CurPath? get() = CurPath
	val hisPath: HisPath? get() = HisPath
	val cleanAreas: CleanAreas? get() = CleanAreas
	val cleanRunTime: CleanRunTime? get() = CleanRunTime
	val ledSwitch: LedSwitch? get() = LedSwitch
	val mcuVersion: McuVersion? get() = McuVersion
	val subMode: SubMode? get() = SubMode
	val useAutoAreaValue: UseAutoAreaValue? get() = UseAutoAreaValue
	val vol: Vol? get() = Vol
	val water: Water? get() = Water
	val wiFI_RSSI: WiFIRSSI? get() = WiFI_RSSI
	val wifiIp: WifiIp? get() = WifiIp
	val windPower: WindPower? get() = WindPower
	val workMode: WorkMode? get() = WorkMode
	val workstationType: WorkstationType? get() = WorkstationType
	val voicePackProgress: VoicePackProgress? get() = VoicePackProgress
	val multiMapsInfo: MultiMapsInfo? get() = MultiMapsInfo
	val multiMapData0: MultiMapData0? get() = MultiMapData0
	val multiMapData1: MultiMapData0? get() = MultiMapData1
	val multiMapData2: MultiMapData0? get() = MultiMapData2
	val multiMapData3: MultiMapData0? get() = MultiMapData3
	val workStationProperty: WorkStationProperty? get() = WorkStationProperty
	val cleanMode: CleanMode get() = CleanMode
	val safetyLock: SafetyLock get() = SafetyLock
	val timeTactics: TimeTactics? get() = TimeTactics
	val stationWaterBoxStatus: StationWaterBoxStatus? get() = StationWaterBoxStatus
	val autoCleanerSwitch: AutoCleanerSwitch? get() = AutoCleanerSwitch
	val autoCollectDust: AutoCollectDust? get() = AutoCollectDust
	val deodorizingFanSwitch: DeodorizingFanSwitch? get() = DeodorizingFanSwitch
	val washMopMode: WashMopMode get() = WashMopMode
	val stationCollectDustFreq: StationCollectDustFreq get() = StationCollectDustFreq
	val stationConnectStatus: StationConnectStatus? get() = StationConnectStatus
	val eventErrorCode: EventErrorCode? get() = EventErrorCode
	val airDryingSwitch: AirDryingSwitch? get() = AirDryingSwitch

}
