/*
 * Holds one snapshot of a device's reported state as many optional property objects, each nullable
 * and defaulting to null, so an update that carries only some keys builds an instance with just
 * those set. Parcelable support is written by hand. writeToParcel emits, in constructor order, an
 * int flag per property followed by that property's own parcel data when the flag is 1.
 * Creator.createFromParcel reads the same sequence back and passes the values positionally into
 * the constructor. The constructor order, the write order and the read order must stay identical.
 */
package com.ixsavo.module_base.data

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

/**
 * There are 73 constructor parameters and each one is a nullable val, so an instance is immutable;
 * change a value with copy(), whose named arguments use these exact spellings, capitals included.
 * The four MultiMapData slots all share the type MultiMapData0, and workStationFaultCode is typed
 * UltCode. The data-class equals, hashCode and toString cover only these parameters, not the alias
 * getters below. Inserting, removing or reordering a parameter shifts every later positional
 * argument in createFromParcel, so the write blocks and the read list must change at the same
 * point.
 */
data class Data(
    val AreaInfoArray: AreaInfoArray? = null,
    val BatteryState: BatteryState? = null,
    val CleanAreas: CleanAreas? = null,
    val CleanRunTime: CleanRunTime? = null,
    val CurPath: CurPath? = null,
    val DevMapSend: DevMapSend? = null,
    val DustFreq: DustFreq? = null,
    val FilterTime: FilterTime? = null,
    val ForbidMode: ForbidMode? = null,
    val GitCnt: GitCnt? = null,
    val HisPath: HisPath? = null,
    val LedSwitch: LedSwitch? = null,
    val LidarCollision: LidarCollision? = null,
    val MACAddress: MACAddress? = null,
    val MainBrushTime: MainBrushTime? = null,
    val McuVersion: McuVersion? = null,
    val Mop: Mop? = null,
    val MultiMapData0: MultiMapData0? = null,
    val MultiMapData1: MultiMapData0? = null,
    val MultiMapData2: MultiMapData0? = null,
    val MultiMapData3: MultiMapData0? = null,
    val MultiMapsInfo: MultiMapsInfo? = null,
    val PauseSwitch: PauseSwitch? = null,
    val Nickname: Nickname? = null,
    val Quiet: Quiet? = null,
    val RunTimes: RunTimes? = null,
    val SensorTime: SensorTime? = null,
    val SideBrushTime: SideBrushTime? = null,
    val SubMode: SubMode? = null,
    val TimeTactics: TimeTactics? = null,
    val TotalCleanAreas: TotalCleanAreas? = null,
    val TotalCleanTimes: TotalCleanTimes? = null,
    val Vol: Vol? = null,
    val BaseVol: BaseVol? = null,
    val WIFI_AP_BSSID: WIFIAPBSSID? = null,
    val WIFI_Band: WIFIBand? = null,
    val WIFI_Channel: WIFIChannel? = null,
    val Water: Water? = null,
    val WiFI_RSSI: WiFIRSSI? = null,
    val WifiIp: WifiIp? = null,
    val WindPower: WindPower? = null,
    val WorkMode: WorkMode? = null,
    val VoicePackProgress: VoicePackProgress? = null,
    val UseAutoAreaValue: UseAutoAreaValue? = null,
    val workStationState: WorkStationState? = null,
    val LocalMapName: LocalMapName? = null,
    val deepClean: DeepClean? = null,
    val dustBoxTime: DustBoxTime? = null,
    val WaterBoxTime: WaterBoxTime? = null,
    val MopTime: MopTime? = null,
    val ledBoardVersion: LedBoardVersion? = null,
    val customSn: CustomSn? = null,
    val workStationMotorState: WorkStationMotorState? = null,
    val workStationFaultCode: UltCode? = null,
    val workStationVersion: WorkStationVersion? = null,
    val midBrushRaise: MidBrushRaise? = null,
    val WorkStationProperty: WorkStationProperty? = null,
    val airDryingTime: AirDryingTime? = null,
    val ultrasonicSwitch: UltrasonicSwitch? = null,
    val SafetyLock: SafetyLock? = null,
    val CleanMode: CleanMode? = null,
    val StationWaterBoxStatus: StationWaterBoxStatus? = null,
    val workStationLedBoardVersion: WorkStationLedBoardVersion? = null,
    val AutoCleanerSwitch: AutoCleanerSwitch? = null,
    val AutoCollectDust: AutoCollectDust? = null,
    val DeodorizingFanSwitch: DeodorizingFanSwitch? = null,
    val WashMopMode: WashMopMode? = null,
    val StationCollectDustFreq: StationCollectDustFreq? = null,
    val SoundMute: SoundMute? = null,
    val cleanOrderHistory: CleanOrderHistory? = null,
    val StationConnectStatus: StationConnectStatus? = null,
    val CapabilitySet: CapabilitySet? = null,
    val AirDryingSwitch: AirDryingSwitch? = null
) : Parcelable {
	// 属性按上报的 json 键名（首字母大写）声明，调用处按小写名读取

	@get:JvmName("areaInfoArrayAlias") val areaInfoArray: AreaInfoArray? get() = AreaInfoArray
	// Each alias is a computed getter with no backing field that returns the matching capitalized
	// property. Without @get:JvmName, both batteryState and BatteryState would compile to a JVM
	// getter named getBatteryState and the class would not build. With it, Java callers see
	// batteryStateAlias() while Kotlin callers still write .batteryState. Only some properties
	// have an alias: DustFreq, FilterTime and the already lowercase ones such as workStationState
	// have none, so they are read by their declared names.
	@get:JvmName("batteryStateAlias") val batteryState: BatteryState? get() = BatteryState
	@get:JvmName("cleanAreasAlias") val cleanAreas: CleanAreas? get() = CleanAreas
	@get:JvmName("cleanRunTimeAlias") val cleanRunTime: CleanRunTime? get() = CleanRunTime
	@get:JvmName("curPathAlias") val curPath: CurPath? get() = CurPath
	@get:JvmName("devMapSendAlias") val devMapSend: DevMapSend? get() = DevMapSend
	@get:JvmName("hisPathAlias") val hisPath: HisPath? get() = HisPath
	@get:JvmName("ledSwitchAlias") val ledSwitch: LedSwitch? get() = LedSwitch
	@get:JvmName("mcuVersionAlias") val mcuVersion: McuVersion? get() = McuVersion
	// Each multi-map alias returns its own slot even though all four share the type MultiMapData0.
	// For example, multiMapData2 returns MultiMapData2, not MultiMapData0.
	@get:JvmName("multiMapData0Alias") val multiMapData0: MultiMapData0? get() = MultiMapData0
	@get:JvmName("multiMapData1Alias") val multiMapData1: MultiMapData0? get() = MultiMapData1
	@get:JvmName("multiMapData2Alias") val multiMapData2: MultiMapData0? get() = MultiMapData2
	@get:JvmName("multiMapData3Alias") val multiMapData3: MultiMapData0? get() = MultiMapData3
	@get:JvmName("multiMapsInfoAlias") val multiMapsInfo: MultiMapsInfo? get() = MultiMapsInfo
	@get:JvmName("subModeAlias") val subMode: SubMode? get() = SubMode
	@get:JvmName("timeTacticsAlias") val timeTactics: TimeTactics? get() = TimeTactics
	@get:JvmName("volAlias") val vol: Vol? get() = Vol
	@get:JvmName("baseVolAlias") val baseVol: BaseVol? get() = BaseVol
	@get:JvmName("waterAlias") val water: Water? get() = Water
	// The underscore is kept in the alias name, so its default JVM getter would be getWiFI_RSSI,
	// the same as the constructor property's; the rename avoids that clash as it does for the
	// others.
	@get:JvmName("wiFI_RSSIAlias") val wiFI_RSSI: WiFIRSSI? get() = WiFI_RSSI
	@get:JvmName("wifiIpAlias") val wifiIp: WifiIp? get() = WifiIp
	@get:JvmName("windPowerAlias") val windPower: WindPower? get() = WindPower
	@get:JvmName("workModeAlias") val workMode: WorkMode? get() = WorkMode
	@get:JvmName("voicePackProgressAlias") val voicePackProgress: VoicePackProgress? get() = VoicePackProgress
	@get:JvmName("useAutoAreaValueAlias") val useAutoAreaValue: UseAutoAreaValue? get() = UseAutoAreaValue
	@get:JvmName("workStationPropertyAlias") val workStationProperty: WorkStationProperty? get() = WorkStationProperty
	@get:JvmName("safetyLockAlias") val safetyLock: SafetyLock? get() = SafetyLock
	@get:JvmName("cleanModeAlias") val cleanMode: CleanMode? get() = CleanMode
	@get:JvmName("stationWaterBoxStatusAlias") val stationWaterBoxStatus: StationWaterBoxStatus? get() = StationWaterBoxStatus
	@get:JvmName("autoCleanerSwitchAlias") val autoCleanerSwitch: AutoCleanerSwitch? get() = AutoCleanerSwitch
	@get:JvmName("autoCollectDustAlias") val autoCollectDust: AutoCollectDust? get() = AutoCollectDust
	@get:JvmName("deodorizingFanSwitchAlias") val deodorizingFanSwitch: DeodorizingFanSwitch? get() = DeodorizingFanSwitch
	@get:JvmName("washMopModeAlias") val washMopMode: WashMopMode? get() = WashMopMode
	@get:JvmName("stationCollectDustFreqAlias") val stationCollectDustFreq: StationCollectDustFreq? get() = StationCollectDustFreq
	@get:JvmName("soundMuteAlias") val soundMute: SoundMute? get() = SoundMute
	@get:JvmName("stationConnectStatusAlias") val stationConnectStatus: StationConnectStatus? get() = StationConnectStatus
	@get:JvmName("capabilitySetAlias") val capabilitySet: CapabilitySet? get() = CapabilitySet
	// This is the last alias. A new alias for a property whose lowercase name differs only in its
	// first letter needs its own distinct JvmName, or the two getters clash.
	@get:JvmName("airDryingSwitchAlias") val airDryingSwitch: AirDryingSwitch? get() = AirDryingSwitch


	// Each field is written as a presence flag (0 or 1) followed by its own parcel data.
	override fun writeToParcel(parcel: Parcel, flags: Int) {
		// The flag is written with writeInt, so each absent property costs 4 bytes. A default
		// Data() with every property null writes 73 zero ints, 292 bytes in all, and nothing else.
		// A present property writes 1 and then delegates to its own writeToParcel with the same
		// flags, which appends its data right after the flag.
		if (AreaInfoArray == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			// AreaInfoArray is a val of this class, so the null check above smart-casts it to
			// non-null here and no !! is needed. The same holds in every else branch below.
			AreaInfoArray.writeToParcel(parcel, flags)
		}
		if (BatteryState == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			BatteryState.writeToParcel(parcel, flags)
		}
		if (CleanAreas == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			CleanAreas.writeToParcel(parcel, flags)
		}
		if (CleanRunTime == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			CleanRunTime.writeToParcel(parcel, flags)
		}
		if (CurPath == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			CurPath.writeToParcel(parcel, flags)
		}
		if (DevMapSend == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			DevMapSend.writeToParcel(parcel, flags)
		}
		// This block still writes DustFreq even though it has no lowercase alias. The parcel
		// layout follows the constructor, not the alias list.
		if (DustFreq == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			DustFreq.writeToParcel(parcel, flags)
		}
		if (FilterTime == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			FilterTime.writeToParcel(parcel, flags)
		}
		if (ForbidMode == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			ForbidMode.writeToParcel(parcel, flags)
		}
		if (GitCnt == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			GitCnt.writeToParcel(parcel, flags)
		}
		if (HisPath == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			HisPath.writeToParcel(parcel, flags)
		}
		if (LedSwitch == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			LedSwitch.writeToParcel(parcel, flags)
		}
		if (LidarCollision == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			LidarCollision.writeToParcel(parcel, flags)
		}
		if (MACAddress == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			MACAddress.writeToParcel(parcel, flags)
		}
		if (MainBrushTime == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			MainBrushTime.writeToParcel(parcel, flags)
		}
		if (McuVersion == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			McuVersion.writeToParcel(parcel, flags)
		}
		if (Mop == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			Mop.writeToParcel(parcel, flags)
		}
		// The four map slots are written one after another, each with its own flag. Any mix is
		// possible, for example slot 0 absent and slot 1 present writes 0, then 1 followed by slot
		// 1's data. On reading, all four are rebuilt through MultiMapData0's creator.
		if (MultiMapData0 == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			MultiMapData0.writeToParcel(parcel, flags)
		}
		if (MultiMapData1 == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			MultiMapData1.writeToParcel(parcel, flags)
		}
		if (MultiMapData2 == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			MultiMapData2.writeToParcel(parcel, flags)
		}
		if (MultiMapData3 == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			MultiMapData3.writeToParcel(parcel, flags)
		}
		if (MultiMapsInfo == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			MultiMapsInfo.writeToParcel(parcel, flags)
		}
		// PauseSwitch comes before Nickname here because that is the constructor order. Keep this
		// order even though it is not alphabetical.
		if (PauseSwitch == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			PauseSwitch.writeToParcel(parcel, flags)
		}
		if (Nickname == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			Nickname.writeToParcel(parcel, flags)
		}
		if (Quiet == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			Quiet.writeToParcel(parcel, flags)
		}
		if (RunTimes == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			RunTimes.writeToParcel(parcel, flags)
		}
		if (SensorTime == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			SensorTime.writeToParcel(parcel, flags)
		}
		if (SideBrushTime == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			SideBrushTime.writeToParcel(parcel, flags)
		}
		if (SubMode == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			SubMode.writeToParcel(parcel, flags)
		}
		if (TimeTactics == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			TimeTactics.writeToParcel(parcel, flags)
		}
		if (TotalCleanAreas == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			TotalCleanAreas.writeToParcel(parcel, flags)
		}
		if (TotalCleanTimes == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			TotalCleanTimes.writeToParcel(parcel, flags)
		}
		if (Vol == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			Vol.writeToParcel(parcel, flags)
		}
		if (BaseVol == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			BaseVol.writeToParcel(parcel, flags)
		}
		// WIFI_AP_BSSID has the type WIFIAPBSSID, and the read side rebuilds it with
		// parcelableCreator<WIFIAPBSSID>() at the same position.
		if (WIFI_AP_BSSID == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			WIFI_AP_BSSID.writeToParcel(parcel, flags)
		}
		if (WIFI_Band == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			WIFI_Band.writeToParcel(parcel, flags)
		}
		if (WIFI_Channel == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			WIFI_Channel.writeToParcel(parcel, flags)
		}
		if (Water == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			Water.writeToParcel(parcel, flags)
		}
		if (WiFI_RSSI == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			WiFI_RSSI.writeToParcel(parcel, flags)
		}
		if (WifiIp == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			WifiIp.writeToParcel(parcel, flags)
		}
		if (WindPower == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			WindPower.writeToParcel(parcel, flags)
		}
		if (WorkMode == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			WorkMode.writeToParcel(parcel, flags)
		}
		if (VoicePackProgress == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			VoicePackProgress.writeToParcel(parcel, flags)
		}
		if (UseAutoAreaValue == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			UseAutoAreaValue.writeToParcel(parcel, flags)
		}
		// From here the declared names mix lowercase and capitalized spellings. Only the position
		// in the sequence matters to the parcel, not the spelling.
		if (workStationState == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			workStationState.writeToParcel(parcel, flags)
		}
		if (LocalMapName == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			LocalMapName.writeToParcel(parcel, flags)
		}
		if (deepClean == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			deepClean.writeToParcel(parcel, flags)
		}
		if (dustBoxTime == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			dustBoxTime.writeToParcel(parcel, flags)
		}
		if (WaterBoxTime == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			WaterBoxTime.writeToParcel(parcel, flags)
		}
		if (MopTime == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			MopTime.writeToParcel(parcel, flags)
		}
		if (ledBoardVersion == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			ledBoardVersion.writeToParcel(parcel, flags)
		}
		if (customSn == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			customSn.writeToParcel(parcel, flags)
		}
		if (workStationMotorState == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			workStationMotorState.writeToParcel(parcel, flags)
		}
		// workStationFaultCode is an UltCode, so the reader must use UltCode.CREATOR at this
		// position. Using a creator named after the property would be a different type.
		if (workStationFaultCode == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			workStationFaultCode.writeToParcel(parcel, flags)
		}
		if (workStationVersion == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			workStationVersion.writeToParcel(parcel, flags)
		}
		if (midBrushRaise == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			midBrushRaise.writeToParcel(parcel, flags)
		}
		// The property is WorkStationProperty with a capital W and is distinct from the lowercase
		// workStation properties around it. It also has a workStationProperty alias above.
		if (WorkStationProperty == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			WorkStationProperty.writeToParcel(parcel, flags)
		}
		if (airDryingTime == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			airDryingTime.writeToParcel(parcel, flags)
		}
		if (ultrasonicSwitch == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			ultrasonicSwitch.writeToParcel(parcel, flags)
		}
		if (SafetyLock == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			SafetyLock.writeToParcel(parcel, flags)
		}
		if (CleanMode == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			CleanMode.writeToParcel(parcel, flags)
		}
		if (StationWaterBoxStatus == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			StationWaterBoxStatus.writeToParcel(parcel, flags)
		}
		if (workStationLedBoardVersion == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			workStationLedBoardVersion.writeToParcel(parcel, flags)
		}
		if (AutoCleanerSwitch == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			AutoCleanerSwitch.writeToParcel(parcel, flags)
		}
		if (AutoCollectDust == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			AutoCollectDust.writeToParcel(parcel, flags)
		}
		if (DeodorizingFanSwitch == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			DeodorizingFanSwitch.writeToParcel(parcel, flags)
		}
		if (WashMopMode == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			WashMopMode.writeToParcel(parcel, flags)
		}
		if (StationCollectDustFreq == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			StationCollectDustFreq.writeToParcel(parcel, flags)
		}
		if (SoundMute == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			SoundMute.writeToParcel(parcel, flags)
		}
		// cleanOrderHistory is written at position 70, and the read side uses
		// parcelableCreator<CleanOrderHistory>() at the same position.
		if (cleanOrderHistory == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			cleanOrderHistory.writeToParcel(parcel, flags)
		}
		if (StationConnectStatus == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			StationConnectStatus.writeToParcel(parcel, flags)
		}
		if (CapabilitySet == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			CapabilitySet.writeToParcel(parcel, flags)
		}
		// This is the final block, so the parcel ends with AirDryingSwitch's flag and data. A new
		// property appended to the constructor needs its block here and its read as the last
		// constructor argument.
		if (AirDryingSwitch == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			AirDryingSwitch.writeToParcel(parcel, flags)
		}
	}

	// Returns 0, so this object reports no special contents such as file descriptors. Nested
	// values are written inline and do not change this return value.
	override fun describeContents(): Int {
		return 0
	}

	// This creator mirrors writeToParcel. Some entries use a type's CREATOR directly and others
	// use kotlinx.parcelize's parcelableCreator<T>() to obtain that type's Parcelable.Creator.
	// Either way, each one must consume exactly the bytes its type's writeToParcel produced, or
	// every later read becomes misaligned.
	class Creator : Parcelable.Creator<Data> {
		override fun createFromParcel(parcel: Parcel): Data {
			// Kotlin evaluates arguments left to right, so each readInt and the nested read that
			// follows it happen in parameter order; this is what ties the positional argument list
			// to the write order. Only a flag of exactly 0 yields null; any other int, not just 1,
			// is treated as present and triggers a nested read. For example, a parcel from an
			// instance with only BatteryState set reads 0 (null), then 1 and BatteryState's data,
			// then 0 for each of the remaining 71 flags.
			return Data(
				if (parcel.readInt() == 0) null else AreaInfoArray.CREATOR.createFromParcel(parcel),
				if (parcel.readInt() == 0) null else BatteryState.CREATOR.createFromParcel(parcel),
				if (parcel.readInt() == 0) null else parcelableCreator<CleanAreas>().createFromParcel(parcel),
				if (parcel.readInt() == 0) null else CleanRunTime.CREATOR.createFromParcel(parcel),
				if (parcel.readInt() == 0) null else CurPath.CREATOR.createFromParcel(parcel),
				if (parcel.readInt() == 0) null else DevMapSend.CREATOR.createFromParcel(parcel),
				if (parcel.readInt() == 0) null else parcelableCreator<DustFreq>().createFromParcel(parcel),
				if (parcel.readInt() == 0) null else parcelableCreator<FilterTime>().createFromParcel(parcel),
				if (parcel.readInt() == 0) null else parcelableCreator<ForbidMode>().createFromParcel(parcel),
				if (parcel.readInt() == 0) null else GitCnt.CREATOR.createFromParcel(parcel),
				if (parcel.readInt() == 0) null else HisPath.CREATOR.createFromParcel(parcel),
				if (parcel.readInt() == 0) null else LedSwitch.CREATOR.createFromParcel(parcel),
				if (parcel.readInt() == 0) null else LidarCollision.CREATOR.createFromParcel(parcel),
				if (parcel.readInt() == 0) null else parcelableCreator<MACAddress>().createFromParcel(parcel),
				if (parcel.readInt() == 0) null else parcelableCreator<MainBrushTime>().createFromParcel(parcel),
				if (parcel.readInt() == 0) null else McuVersion.CREATOR.createFromParcel(parcel),
				if (parcel.readInt() == 0) null else Mop.CREATOR.createFromParcel(parcel),
				if (parcel.readInt() == 0) null else MultiMapData0.CREATOR.createFromParcel(parcel),
				if (parcel.readInt() == 0) null else MultiMapData0.CREATOR.createFromParcel(parcel),
				if (parcel.readInt() == 0) null else MultiMapData0.CREATOR.createFromParcel(parcel),
				if (parcel.readInt() == 0) null else MultiMapData0.CREATOR.createFromParcel(parcel),
				if (parcel.readInt() == 0) null else MultiMapsInfo.CREATOR.createFromParcel(parcel),
				if (parcel.readInt() == 0) null else PauseSwitch.CREATOR.createFromParcel(parcel),
				if (parcel.readInt() == 0) null else Nickname.CREATOR.createFromParcel(parcel),
				if (parcel.readInt() == 0) null else Quiet.CREATOR.createFromParcel(parcel),
				if (parcel.readInt() == 0) null else RunTimes.CREATOR.createFromParcel(parcel),
				if (parcel.readInt() == 0) null else SensorTime.CREATOR.createFromParcel(parcel),
				if (parcel.readInt() == 0) null else SideBrushTime.CREATOR.createFromParcel(parcel),
				if (parcel.readInt() == 0) null else SubMode.CREATOR.createFromParcel(parcel),
				if (parcel.readInt() == 0) null else TimeTactics.CREATOR.createFromParcel(parcel),
				if (parcel.readInt() == 0) null else TotalCleanAreas.CREATOR.createFromParcel(parcel),
				if (parcel.readInt() == 0) null else TotalCleanTimes.CREATOR.createFromParcel(parcel),
				if (parcel.readInt() == 0) null else parcelableCreator<Vol>().createFromParcel(parcel),
				if (parcel.readInt() == 0) null else BaseVol.CREATOR.createFromParcel(parcel),
				if (parcel.readInt() == 0) null else parcelableCreator<WIFIAPBSSID>().createFromParcel(parcel),
				if (parcel.readInt() == 0) null else WIFIBand.CREATOR.createFromParcel(parcel),
				if (parcel.readInt() == 0) null else WIFIChannel.CREATOR.createFromParcel(parcel),
				if (parcel.readInt() == 0) null else Water.CREATOR.createFromParcel(parcel),
				if (parcel.readInt() == 0) null else WiFIRSSI.CREATOR.createFromParcel(parcel),
				if (parcel.readInt() == 0) null else WifiIp.CREATOR.createFromParcel(parcel),
				if (parcel.readInt() == 0) null else WindPower.CREATOR.createFromParcel(parcel),
				if (parcel.readInt() == 0) null else WorkMode.CREATOR.createFromParcel(parcel),
				if (parcel.readInt() == 0) null else parcelableCreator<VoicePackProgress>().createFromParcel(parcel),
				if (parcel.readInt() == 0) null else UseAutoAreaValue.CREATOR.createFromParcel(parcel),
				if (parcel.readInt() == 0) null else WorkStationState.CREATOR.createFromParcel(parcel),
				if (parcel.readInt() == 0) null else parcelableCreator<LocalMapName>().createFromParcel(parcel),
				if (parcel.readInt() == 0) null else DeepClean.CREATOR.createFromParcel(parcel),
				if (parcel.readInt() == 0) null else parcelableCreator<DustBoxTime>().createFromParcel(parcel),
				if (parcel.readInt() == 0) null else WaterBoxTime.CREATOR.createFromParcel(parcel),
				if (parcel.readInt() == 0) null else MopTime.CREATOR.createFromParcel(parcel),
				if (parcel.readInt() == 0) null else LedBoardVersion.CREATOR.createFromParcel(parcel),
				if (parcel.readInt() == 0) null else CustomSn.CREATOR.createFromParcel(parcel),
				if (parcel.readInt() == 0) null else WorkStationMotorState.CREATOR.createFromParcel(parcel),
				if (parcel.readInt() == 0) null else UltCode.CREATOR.createFromParcel(parcel),
				if (parcel.readInt() == 0) null else WorkStationVersion.CREATOR.createFromParcel(parcel),
				if (parcel.readInt() == 0) null else MidBrushRaise.CREATOR.createFromParcel(parcel),
				if (parcel.readInt() == 0) null else WorkStationProperty.CREATOR.createFromParcel(parcel),
				if (parcel.readInt() == 0) null else AirDryingTime.CREATOR.createFromParcel(parcel),
				if (parcel.readInt() == 0) null else UltrasonicSwitch.CREATOR.createFromParcel(parcel),
				if (parcel.readInt() == 0) null else SafetyLock.CREATOR.createFromParcel(parcel),
				if (parcel.readInt() == 0) null else parcelableCreator<CleanMode>().createFromParcel(parcel),
				if (parcel.readInt() == 0) null else StationWaterBoxStatus.CREATOR.createFromParcel(parcel),
				if (parcel.readInt() == 0) null else WorkStationLedBoardVersion.CREATOR.createFromParcel(parcel),
				if (parcel.readInt() == 0) null else AutoCleanerSwitch.CREATOR.createFromParcel(parcel),
				if (parcel.readInt() == 0) null else AutoCollectDust.CREATOR.createFromParcel(parcel),
				if (parcel.readInt() == 0) null else DeodorizingFanSwitch.CREATOR.createFromParcel(parcel),
				if (parcel.readInt() == 0) null else WashMopMode.CREATOR.createFromParcel(parcel),
				if (parcel.readInt() == 0) null else StationCollectDustFreq.CREATOR.createFromParcel(parcel),
				if (parcel.readInt() == 0) null else SoundMute.CREATOR.createFromParcel(parcel),
				if (parcel.readInt() == 0) null else parcelableCreator<CleanOrderHistory>().createFromParcel(parcel),
				if (parcel.readInt() == 0) null else StationConnectStatus.CREATOR.createFromParcel(parcel),
				if (parcel.readInt() == 0) null else CapabilitySet.CREATOR.createFromParcel(parcel),
				if (parcel.readInt() == 0) null else AirDryingSwitch.CREATOR.createFromParcel(parcel)
			)
		}

		/**
		 * Returns an array of the requested size filled with nulls, for example three nulls for
		 * size 3 and an empty array for size 0. The platform fills the elements itself.
		 */
		override fun newArray(size: Int): Array<Data?> {
			return arrayOfNulls(size)
		}
	}

	// A single Creator instance is stored in CREATOR and shared by all reads.
	companion object {
		@JvmField
		val CREATOR: Parcelable.Creator<Data> = Creator()
	}

}
