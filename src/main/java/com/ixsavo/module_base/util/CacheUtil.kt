/*
 * Stores and reads app and robot state in MMKV key-value stores: the shared "app" and "robot"
 * stores, plus one store per device named by its iotId. Most values are keyed by a fixed name with
 * the iotId appended, so each device gets its own entry; a null iotId appends the text "null".
 * Objects are stored either as Parcelables or as Gson JSON strings, and each getter has to decode
 * in the same form its setter wrote. The robot setting snapshot is written in full by
 * setRobotSettingData and then patched field by field by upDataRobotIotData. The top-level
 * properties at the end wrap the getter and setter functions.
 */
package com.ixsavo.module_base.util

import android.text.TextUtils
import android.util.Log

import com.google.gson.Gson
import com.zalrerix.base_library.utils.AES
import com.tencent.mmkv.MMKV.mmkvWithID
import com.ixsavo.module_base.data.DeviceBinded
import com.ixsavo.module_base.data.EventRobotBean
import com.ixsavo.module_base.data.ListHisBean
import com.ixsavo.module_base.data.LoginInfo
import com.ixsavo.module_base.data.MasteWheel
import com.ixsavo.module_base.data.Ota
import com.ixsavo.module_base.data.RobotAllStatus
import com.ixsavo.module_base.data.RobotData
import com.ixsavo.module_base.data.RobotNickList
import com.ixsavo.module_base.data.RoomCleanValueAllList
import com.ixsavo.module_base.data.RoomCleanValueId
import com.ixsavo.module_base.data.SelectDeviceInfo
import com.ixsavo.module_base.data.ThingInfo
import com.ixsavo.module_base.data.WorkMode
import com.ixsavo.module_base.util.gsonwrapper.GsonWrapper

/**
 * The setter saves to the "robot" store and never assigns the backing field. So the getter goes on
 * past its first branch and decodes the stored value on each read.
 */
var SELECT_DEVICE: SelectDeviceInfo? = null
    get() {
        if (field != null) {
            return field
        } else {
            return getCurrentSelectCategory()
        }
    }
    set(value) {
        setCurrentSelectCategory(value)
    }

fun setCurrentSelectCategory(info: SelectDeviceInfo?) {
    mmkvWithID("robot").encode("category", info)
}

fun getCurrentSelectCategory(): SelectDeviceInfo? {
    return mmkvWithID("robot").decodeParcelable("category", SelectDeviceInfo::class.java)
}

/**
 * Returns null when no user entry exists or when setUserInfo(null) has stored the empty string.
 * Otherwise it parses the JSON written by setUserInfo.
 */
fun getUserInfo(): LoginInfo? {
    val userString = mmkvWithID("app").decodeString("user")
    return if (TextUtils.isEmpty(userString)) null else GsonWrapper.fromJson(
        userString,
        LoginInfo::class.java
    )
}

/**
 * Decrypts the stored login token and splits it on "@". It keeps the first part, adds "@" and the
 * current time in milliseconds, and encrypts the result with the third and fourth parts as the
 * extra AES arguments. The output therefore changes on every call. If the split gives fewer than
 * four parts, get throws. Returns "" when no user is stored.
 */
fun getUserToken(): String {
    var user_token = ""
    val userinfo = getUserInfo()
    if (userinfo != null) {
        val decrypttemp = AES.desEncrypt(userinfo.loginToken)?.split("@")
        val stringposition = decrypttemp?.get(0) ?: ""
        user_token = AES.encrypt(stringposition + "@" + System.currentTimeMillis(), decrypttemp?.get(2), decrypttemp?.get(3))
    }
    return user_token
}

/**
 * Uses the same decrypted token as getUserToken but encrypts only its second "@"-separated part.
 * There is no timestamp, so the result stays the same while the token does.
 */
fun getUserId(): String {
    var user_id = ""
    val userinfo = getUserInfo()
    if (userinfo != null) {
        val decrypttemp = AES.desEncrypt(userinfo.loginToken)?.split("@")
        val stringposition = decrypttemp?.get(1)
        user_id = AES.encrypt(stringposition)
    }
    return user_id
}

/**
 * Keeps the "login" flag in step with the stored user. A null user clears the JSON to "" and sets
 * the flag to false, so isLogin and getUserInfo agree.
 */
fun setUserInfo(userResponse: LoginInfo?) {

    val mmkv = mmkvWithID("app")
    if (userResponse == null){
        mmkv.encode("user", "")
        setIsLogin(false)
    }else {
        mmkv.encode("user", Gson().toJson(userResponse))
        setIsLogin(true)
    }
}

fun setIsLogin(isLogin: Boolean) {
    mmkvWithID("app").encode("login", isLogin)
}

fun isLogin(): Boolean {
    return mmkvWithID("app").decodeBool("login", false)
}

/**
 * This flag and the other "first" flags below default to true when never written. Each one reports
 * a first time until its setter stores false.
 */
fun setVirtualWallFirst(first: Boolean) =
    mmkvWithID("app").encode("VirtualWallfirst", first)

fun isVirtualWall(): Boolean {
    return mmkvWithID("app").decodeBool("VirtualWallfirst", true)
}

fun setObstacleFirst(first: Boolean) {
    mmkvWithID("app").encode("obstaclefirst", first)
}

fun isObstacle(): Boolean {
    return mmkvWithID("app").decodeBool("obstaclefirst", true)
}

fun setPersonalFirst(first: Boolean) {
    mmkvWithID("app").encode("Personalfirst", first)
}

fun isPersonal(): Boolean {
    return mmkvWithID("app").decodeBool("Personalfirst", true)
}

fun setPartitionFirst(first: Boolean) {
    mmkvWithID("app").encode("Partitionfirst", first)
}

fun isPartition(): Boolean {
    return mmkvWithID("app").decodeBool("Partitionfirst", true)
}

fun setGuideFirst(first: Boolean) {
    mmkvWithID("app").encode("guide", first)
}

fun isGuideFirst(): Boolean {
    return mmkvWithID("app").decodeBool("guide", true)
}

/**
 * The value is an Int counter or state, not a Boolean, and it defaults to 0 for each iotId.
 */
fun setRecordExceptionClicked(iotId: String?, clicked: Int) {
    mmkvWithID("app").encode("isRecordExceptionClicked" + iotId, clicked)
}

fun isRecordExceptionClicked(iotId: String?): Int {
    return mmkvWithID("app").decodeInt("isRecordExceptionClicked" + iotId, 0)
}

fun setShowSelectRoomFirst(first: Boolean) {
    mmkvWithID("app").encode("selectRoom", first)
}

fun isShowSelectRoomFirst(): Boolean {
    return mmkvWithID("app").decodeBool("selectRoom", true)
}

fun setSwitchGuideFirst(first: Boolean) {
    mmkvWithID("app").encode("switchguide", first)
}

fun isSwitchGuideFirst(): Boolean {
    return mmkvWithID("app").decodeBool("switchguide", true)
}

fun isNewMap(iotId: String?): Boolean {
    return mmkvWithID("app").decodeBool("isNewMap$iotId", true)
}

fun setNewMap(iotId: String?, isNewMap: Boolean) {
    mmkvWithID("app").encode("isNewMap$iotId", isNewMap)
}

/**
 * 判断基站缺水缓存
 */
fun getStationWaterBoxStatusCode(iotId: String?): Int {
    return mmkvWithID("app").decodeInt("isStationWaterBoxStatus$iotId", 0)
}

fun setStationWaterBoxStatus(iotId: String?, stationWaterBoxStatus: Int?) {
    mmkvWithID("app").encode("isStationWaterBoxStatus$iotId", stationWaterBoxStatus!!)
}

/**
 * Reads the stored code first and only then overwrites it with nowCode. Swapping these steps would
 * always compare nowCode with itself. Example: stored 0, nowCode 2 gives true and stores 2; a
 * second call with 2 gives false.
 */
fun isStationWaterBoxStatusChanger(iotId: String?, nowCode: Int?): Boolean {
    val getStationWaterBoxStatus = getStationWaterBoxStatusCode(iotId)
    Log.e("eventRobotBean", "先取本地缓存比较${getStationWaterBoxStatus}")
    setStationWaterBoxStatus(iotId, nowCode);
    Log.e("eventRobotBean", "保存新的状态${nowCode}")
    return nowCode == null || getStationWaterBoxStatus != nowCode
}

/**
 * 老126快刷
 */
fun setFatMapOf126(right: Boolean, iotId: String?) {
    mmkvWithID("robot").encode("126fastmap$iotId", right)
}

/**
 * Returns false when no value is stored for this iotId.
 */
fun is126FastMap(iotId: String?): Boolean? {
    return mmkvWithID("robot")?.decodeBool("126fastmap$iotId", false)
}

fun setFatMapOfWorkMode(workMode: WorkMode?, iotId: String?) {
    mmkvWithID("robot").encode("fastworkMode$iotId", workMode)
}

fun getFastMapOfWorkMode(iotId: String?): WorkMode? {
    val workMode = mmkvWithID("robot")?.decodeParcelable("fastworkMode$iotId", WorkMode::class.java)
    return workMode;
}

fun setStopFatMapOfWorkMode(workMode: WorkMode?, iotId: String?) {
    mmkvWithID("robot").encode("stopWorkMode$iotId", workMode)
}

fun getStopFastMapOfWorkMode(iotId: String?): WorkMode? {
    val workMode = mmkvWithID("robot")?.decodeParcelable("stopWorkMode$iotId", WorkMode::class.java)
    return workMode;
}

/**
 * A null workMode leaves the stored value unchanged instead of clearing it. getCleanModeOfWorkMode
 * then returns 0 if nothing was ever stored.
 */
fun setCleanModeOfWorkMode(workMode: Int?, iotId: String?) {
    mmkvWithID("robot")?.apply {
        workMode?.let {
            encode("CleanMode$iotId", it)
        }
    }
}

fun getCleanModeOfWorkMode(iotId: String?): Int? {
    return mmkvWithID("robot")?.decodeInt("CleanMode$iotId", 0)

}

/**
 * 更新机器iot状态数据
 */
fun upDataRobotIotData(iotId: String?, eventRobotBean: EventRobotBean?) {
    val mmkv = mmkvWithID(iotId.toString())
    val robotData = mmkv?.decodeParcelable<RobotData>("SettingProperties", RobotData::class.java)
    if (Gson().toJson(eventRobotBean).contains("DevMapSend")) {
        eventRobotBean?.items?.devMapSend?.value ?.let {
            robotData?.DevMapSend = eventRobotBean?.items?.devMapSend?.value
        }
    }
    if (Gson().toJson(eventRobotBean).contains("AreaInfoArray")) {
        eventRobotBean?.items?.areaInfoArray?.value ?.let {
            robotData?.AreaInfoArray = eventRobotBean?.items?.areaInfoArray?.value
        }
    }
    if (Gson().toJson(eventRobotBean).contains("UseAutoAreaValue")) {
        eventRobotBean?.items?.useAutoAreaValue?.value ?.let {
            robotData?.UseAutoAreaValue = eventRobotBean?.items?.useAutoAreaValue?.value
        }
    }
    // Unlike the other blocks, this copies the whole subMode item rather than its value. That
    // matches how setRobotSettingData passes it.
    if (Gson().toJson(eventRobotBean).contains("SubMode")) {
        eventRobotBean?.items?.subMode?.value?.let {
            robotData?.SubMode = eventRobotBean?.items?.subMode
        }
    }
    if (Gson().toJson(eventRobotBean).contains("WorkMode")) {
        eventRobotBean?.items?.workMode?.value?.let {
            robotData?.WorkMode = eventRobotBean?.items?.workMode?.value
        }
    }
    // This guard tests the item itself, not its value, so a present item with a null value
    // overwrites the cached field with null.
    if (Gson().toJson(eventRobotBean).contains("workStationState")) {
        eventRobotBean?.items?.workStationState?.let {
            robotData?.workStationState = eventRobotBean?.items?.workStationState?.value
        }
    }

    if (Gson().toJson(eventRobotBean).contains("Water")) {
        eventRobotBean?.items?.water?.value?.let {
            robotData?.Water = eventRobotBean?.items?.water?.value
        }
    }
    if (Gson().toJson(eventRobotBean).contains("WindPower")) {
        eventRobotBean?.items?.windPower?.value?.let {
            robotData?.WindPower = eventRobotBean?.items?.windPower?.value
        }
    }
    if (Gson().toJson(eventRobotBean).contains("WorkStationProperty")) {
        eventRobotBean?.items?.workStationProperty?.value?.let {
            robotData?.WorkStationProperty = eventRobotBean?.items?.workStationProperty?.value
        }
    }
    if (Gson().toJson(eventRobotBean).contains("deepClean")) {
        eventRobotBean?.items?.deepClean?.value?.let {
            robotData?.deepClean = eventRobotBean?.items?.deepClean?.value
        }
    }

    // Writes the possibly patched snapshot back under the same key it was read from.
    mmkv?.encode("SettingProperties", robotData)
}

/**
 * 设置机器设置类信息
 */
fun setRobotSettingData(iotId: String?, robotAllStatus: RobotAllStatus?) {
    if (robotAllStatus?.data != null) {
        var robotData: RobotData? = null
        val mmkv = mmkvWithID(iotId.toString())
        robotAllStatus?.data?.let {
            // The constructor arguments are positional, so their order must match RobotData's
            // parameter order.
            robotData = RobotData(
                it.workMode?.value,
                it.subMode,
                it.water?.value,
                it.windPower?.value,
                it.deepClean?.value,
                it.workStationState?.value,
                it.workStationProperty?.value,
                it.useAutoAreaValue?.value,
                it.devMapSend?.value,
                it.areaInfoArray?.value
            )
        }
        mmkv.encode("SettingProperties", robotData)
    }
}

fun getRobotSettingData(iotId: String?): RobotData? {
    val mmkv = mmkvWithID(iotId.toString())
    return mmkv?.decodeParcelable("SettingProperties", RobotData::class.java)
}

/**
 * 设置底盘型号信息
 */
fun setRobotCategoryData(iotId: String?, selectDeviceInfo: SelectDeviceInfo?) {
    selectDeviceInfo?.let {
        mmkvWithID(iotId.toString()).encode("SelectDeviceInfo", it)
    }
}

fun getRobotCategoryData(iotId: String?): SelectDeviceInfo? {
    val mmkv = mmkvWithID(iotId.toString())
    return mmkv?.decodeParcelable("SelectDeviceInfo", SelectDeviceInfo::class.java)
}

fun removeValueForKey(iotId: String?) {
    mmkvWithID(iotId.toString()).removeValueForKey("properties")
}

fun setThinginfo(iotId: String?, info: ThingInfo) {
    mmkvWithID("app").encode("ThingInfo$iotId", Gson().toJson(info))
}

/**
 * Reverses setThinginfo, which stores JSON in the "app" store. A missing or empty string gives
 * null without parsing.
 */
fun getThingInfoCache(iotId: String?): ThingInfo? {
    val thingInfoJson = mmkvWithID("app")?.decodeString("ThingInfo$iotId")
    return if (thingInfoJson.isNullOrEmpty()) null else GsonWrapper.fromJson(
        thingInfoJson,
        ThingInfo::class.java
    )
}

/**
 * 机器是否升级
 */
fun setOtaInfo(info: Ota, iotId: String?) {
    mmkvWithID("robot").encode("ota$iotId", info)
}


/**
 * 保存机器昵称列表
 */
fun setRobotNickNameList(nickName: RobotNickList) {
    val mmkv = mmkvWithID("app")
    val userString = nickName.list
    if (userString.isNullOrEmpty()) {
        mmkv.encode("RobotNickNameList", "")
    } else {
        mmkv.encode("RobotNickNameList", Gson().toJson(nickName))
    }
}

/**
 * Returns null only when the key has never been written. An empty string stored by
 * setRobotNickNameList is still handed to the JSON parser.
 */
fun getRobotNickName(): RobotNickList? {
    val userString = mmkvWithID("app")?.decodeString("RobotNickNameList") ?: return null
    return GsonWrapper.fromJson(userString, RobotNickList::class.java)
}

/**
 * Per-device names are stored under their own keys, separate from the serialized list above.
 */
fun getRobotName(iotId: String?) = mmkvWithID("app").decodeString("RobotNickName$iotId")

fun setRobotName(iotId: String?, name: String) {
    mmkvWithID("app").encode("RobotNickName$iotId", name)
}

/**
 * 获取当前选中的设备
 */
fun getCRobotPos(): DeviceBinded? {
    return mmkvWithID("app").decodeParcelable("recyclerViewSelectPos", DeviceBinded::class.java)
}

/**
 * 设置当前选中的设备
 */
fun setCRobotPos(deviceBinded: DeviceBinded?) {
    mmkvWithID("app").encode(
        "recyclerViewSelectPos", deviceBinded
    )
}

/**
 * After removal, getCRobotPos decodes nothing for this key.
 */
fun clearCRobotPos() = mmkvWithID("app").removeValueForKey(
    "recyclerViewSelectPos"
)

fun isOpenFastMap(): Boolean {
    return mmkvWithID("app").decodeBool("isOpenFastMap", true)
}

fun setFastMapOpenState(isOpen: Boolean) {
    mmkvWithID("app").encode("isOpenFastMap", isOpen)
}

/**
 * 扫拖其后
 * */
fun isOpenSweepAfterSwag(): Boolean {
    return mmkvWithID("app").decodeBool("isOpenSweepAfterSwag", true)
}

fun setSweepAfterSwagOpenState(isOpen: Boolean) {
    mmkvWithID("app").encode("isOpenSweepAfterSwag", isOpen)
}

/**
 * 设置是否开启防滞留
 */
fun isOpenObstacle(): Boolean {
    return mmkvWithID("app").decodeBool("isOpenObstacle", false)
}

fun setObstacleOpenState(isOpen: Boolean) {
    mmkvWithID("app").encode("isOpenObstacle", isOpen)
}

/**
 * 房间的value
 */
fun setRoomCleanValueList(iotId: String?, value: RoomCleanValueAllList){
    mmkvWithID("app").encode("RoomCleanValue$iotId", value)
}

fun getRoomCleanValueList(iotId: String?): RoomCleanValueAllList? {
    return mmkvWithID("app")?.decodeParcelable("RoomCleanValue$iotId", RoomCleanValueAllList::class.java)
}

/**
 * 房间的id
 */
fun setRoomCleanValueId(iotId: String?, value: RoomCleanValueId){
    mmkvWithID("app").encode("RoomCleanValueId$iotId", value)
}

/**
 * 是否卡死
 */
fun setMasterWheelStuck(iotId: String?, bean: MasteWheel) {
    mmkvWithID("app").encode("isMasterWheelStuck$iotId", bean)
}
fun getMasterWheelStuck(iotId: String?) =
    mmkvWithID("app").decodeParcelable("isMasterWheelStuck$iotId", MasteWheel::class.java)

/**
 * 获取机器的充电状态
 */
fun setRobotBatteryState(iotId: String?, batteryState: Int?) {
    mmkvWithID("app")?.apply {
        batteryState?.let {
            encode("batteryState$iotId", it)
        }
    }
}

/**
 * Defaults to 100 when no state has been saved. setRobotBatteryState ignores null, so the last
 * non-null state is kept.
 */
fun getRobotBatteryState(iotId: String?): Int {
    return mmkvWithID("app").decodeInt("batteryState$iotId", 100)
}

/**
 * 起始分享列表数据缓存
 */
fun setSharedList(iotId: String?, list: ListHisBean) {
    mmkvWithID("app").encode("sharedList$iotId", list)
}

fun getSharedList(iotId: String?): ListHisBean? {
    return mmkvWithID("app").decodeParcelable("sharedList$iotId", ListHisBean::class.java)
}

/**
 * 获取基站版本信息
 */
fun setStationVersion(iotId: String?, stationVersion: String?) {
    mmkvWithID(iotId.toString()).encode("StationVersion", stationVersion)
}

fun getStationVersion(iotId: String?): String? {
    val mmkv = mmkvWithID(iotId.toString())
    return mmkv?.decodeString("StationVersion")
}

/**
 * 基站升级提示
 */
fun setNoticeStationUpgrade(iotId: String?) {
    mmkvWithID(iotId.toString()).encode(
        "NoticeStationUpgrade", DateUtils.convertTimeToString(
            DateUtils.getCurTime(),
            DateUtils.FORMAT_SHORT_NEW
        )
    )
}

/**
 * Returns true unless the stored string equals the current formatted time. After
 * setNoticeStationUpgrade, the notice is suppressed while that formatted value stays the same, and
 * it is allowed again once it changes.
 */
fun getNoticeStationUpgrade(iotId: String?): Boolean {
    val mmkv = mmkvWithID(iotId.toString())
    val date = mmkv?.decodeString("NoticeStationUpgrade")

    return date != DateUtils.convertTimeToString(
        DateUtils.getCurTime(),
        DateUtils.FORMAT_SHORT_NEW
    )
}

/**
 * 激光雷达 基站 的版本主机缓存
 */
fun setRobotLightVersionCache(iotId: String?, stationVersion: String?) {
    mmkvWithID("app").encode("LightVersion$iotId", stationVersion)

}

/**
 * This and the other version getters below turn a missing entry into "", so callers always get a
 * non-null String.
 */
fun getRobotLightVersionCache(iotId: String?): String {
    return mmkvWithID("app").decodeString("LightVersion$iotId") ?: ""
}

//基站版本缓存
fun setBaseStationVersionCache(iotId: String?, stationVersion: String?) {
    mmkvWithID("app").encode("BaseStation$iotId", stationVersion)
}

fun getBaseStationVersionCache(iotId: String?): String {
    return mmkvWithID("app").decodeString("BaseStation$iotId") ?: ""
}

//激光雷达基站版本缓存
fun setBaseLightStationVersionCache(iotId: String?, stationVersion: String?) {
    mmkvWithID("app").encode("BaseLightStation$iotId", stationVersion)
}

fun getBaseLightStationVersionCache(iotId: String?): String {
    return mmkvWithID("app").decodeString("BaseLightStation$iotId") ?: ""
}


/**
 * 是否同意权限申请
 */
fun isPermissionX(): Boolean {
    return mmkvWithID("app").decodeBool("isPermissionX", true)
}

fun setPermissionX(isPermissionX: Boolean) {
    mmkvWithID("app").encode("isPermissionX", isPermissionX)
}

/**
 * 获取最后进入APP的时间
 */
fun getLastOnlineTime() = mmkvWithID("app")?.decodeString("app_last_start_time") ?: ""
fun setLastOnlineTime(time: String) {
    mmkvWithID("app")?.encode("lastOnlineTime", time)
}

/**
 * 设置UUID
 */
fun setUUID(data: String) {
    mmkvWithID("app")?.encode("UUID", data)
}

/**
 * Returns "" when no UUID has been stored.
 */
fun getUUID() = mmkvWithID("app")?.decodeString("UUID") ?: ""

/**
 * 清扫记录的收集时间
 */
fun setCleanCollectTime(first: Long) {
    mmkvWithID("app").encode("cleanCollectTime", first)
}

fun getCleanCollectTime(): Long {
    // Returns 0 until a time has been saved.
    return mmkvWithID("app").decodeLong("cleanCollectTime", 0)
}

/**
 * 判断是否是点了暂停
 */
fun setIsManualPauseTask(iotId: String?, isPause: Boolean) {
    mmkvWithID("robot")?.encode("isPauseTask$iotId", isPause)
}

fun getIsManualPauseTask(iotId: String?): Boolean {
    // Uses MMKV's default of false when no value is stored for this iotId.
    return mmkvWithID("robot").decodeBool("isPauseTask$iotId")
}

/**
 * 以上存取方法的属性写法
 */
var userInfo: LoginInfo?
    @JvmName("userInfoProperty") get() = getUserInfo()
    @JvmName("userInfoProperty") set(value) = setUserInfo(value)

val userToken: String
    /**
     * This calls getUserToken on each read, so the time-stamped token is rebuilt on every access.
     */
    @JvmName("userTokenProperty") get() = getUserToken()

val userId: String
    @JvmName("userIdProperty") get() = getUserId()

val cRobotPos: DeviceBinded?
    @JvmName("cRobotPosProperty") get() = getCRobotPos()

val robotNickName: RobotNickList?
    @JvmName("robotNickNameProperty") get() = getRobotNickName()

val cleanCollectTime: Long
    /**
     * This reads the stored value afresh on each access, with no in-memory copy.
     */
    @JvmName("cleanCollectTimeProperty") get() = getCleanCollectTime()
