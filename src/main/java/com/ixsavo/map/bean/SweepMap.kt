/*
 * Holds one map's grid data, geometry, areas, charge-handle pose and status, and converts it to
 * and from the base_library SweepMap bean. transFromLd fills this instance from a library map and
 * returns it, while transToLd builds a new library map. Private extension helpers convert area
 * lists and points one element at a time. Several getters compute fallback values, such as the
 * full map size when no crop is set. equals and hashCode are written out so that array fields
 * compare by content.
 */
package com.ixsavo.map.bean

import com.google.gson.annotations.JsonAdapter
import com.ixsavo.map.util.MathUtilKt
import java.io.Serializable

/**
 * Only constructor properties take part in the hand-written equals and hashCode. The body
 * properties below (chargeHandlePoint, the crop sizes and corners, originalWidth and
 * originalHeight) are not compared, hashed or carried by copy.
 */
data class SweepMap(
    var mapId: Int = 0,

    //地图唯一序号
    var mapID: Int = 0,

    //地图宽度
    var width: Int = 0,

    //地图高度
    var height: Int = 0,

    var lz4_len: Int = 0,

    var base64_len: Int = 0,

    //地图
    var map: String? = null,

    //地图分辨率(米/格）
    var resolution: Float = 1.0f,

    //地图起始坐标x
    var x_min: Float = 0f,

    //地图起始坐标y
    var y_min: Float = 0f,

    //地图矢量信息
    var posArray: Array<DoubleArray>? = null,

    //分区
    var area: ArrayList<SweepArea>? = null,

    var autoAreaValue: ArrayList<SweepArea>? = null,

    var isDown: Int = 0,

    var chargeHandlePos: FloatArray? = null,

    var chargeHandlePhi: Float = 0f,

    var pathId: Int = 0,

    var autoAreaId: Int = 0,

    var curState: Int = 0,

    var curPathUpdateTime: Long = 0L,

    var ver: Int = 0,

    var tag: String? = null,

    //更新时间
    var updateTime: Int = 0,

    var chargeHandleState: String? = null,

    var uuid: String? = null,

    // 保存某点位信息
    var stations: ArrayList<Station>? = null,

    var angle: Float = 0f,

    var original: Int = 1,

    var cropX_min: Float = 0f,

    var cropY_min: Float = 0f,

    var errorCode: Int = 0,

    @JsonAdapter(IntTypeAdapter::class)
    var taskTimeout: Int? = null,

    ) : Serializable {


    /**
     * Each read checks chargeHandlePos. If it has at least two entries, the stored point is
     * overwritten with its first two values, so chargeHandlePos wins over a point assigned
     * directly. If it is null or shorter, the last stored point is returned as it is. For example,
     * a chargeHandlePos of [3.5, 7.0] makes the point (3.5, 7.0).
     */
    var chargeHandlePoint: MyPoint? = null
        get() {
            chargeHandlePos
                ?.apply {
                    if (size >= 2) {
                        // The same MyPoint instance is reused across reads, so a caller holding an
                        // earlier result sees it change on the next read.
                        if (field == null) field = MyPoint()
                        field?.set(
                            this[0],
                            this[1],
                        )
                    }
                }
            return field
        }


    /**
     * Zero means unset and falls back to the full size. For example, width 400 with cropWidth
     * never set reads as 400. Because of this, a crop size of zero cannot be stored.
     */
    var cropWidth: Int = 0
        get() = if (field == 0) width else field

    var cropHeight: Int = 0
        get() = if (field == 0) height else field

    var originalWidth: Int = 0
    var originalHeight: Int = 0

    //地图左上角坐标，未设置时为(0,0)
    var cropLeftTop: FloatArray? = null
        get() = if (field == null) {
            // Both corner getters return a fresh array when falling back, so writing into the
            // returned array does not persist. For example, width 400 and height 300 give a
            // bottom-right corner of (399, 299).
            floatArrayOf(
                0f,
                0f,
            )
        } else field

    //地图右下角坐标，未设置或为(0,0)时取(width-1, height-1)
    var cropRightBottom: FloatArray? = null
        get() = if (field == null || floatArrayOf(0f, 0f).contentEquals(field)) floatArrayOf(
            (width - 1).toFloat(),
            (height - 1).toFloat()
        ) else field


    /**
     * Copies library fields into this instance and returns this for chaining. Fields the method
     * does not touch keep their current values, including mapId, autoAreaValue, chargeHandleState,
     * uuid, stations, angle, original, the crop fields, errorCode and taskTimeout.
     */
    fun transFromLd(sweepmap: com.zalrerix.base_library.bean.SweepMap): SweepMap {
        mapID = sweepmap.mapID
        width = sweepmap.width
        height = sweepmap.height
        lz4_len = sweepmap.lz4_len
        base64_len = sweepmap.base64_len
        map = sweepmap.map
        resolution = sweepmap.resolution
        x_min = sweepmap.x_min
        y_min = sweepmap.y_min
        posArray = MathUtilKt.parseToFloat(sweepmap.posArray)
        area = sweepmap.area.transFromLdSa()
        isDown = sweepmap.isDown
        this@SweepMap.chargeHandlePos = MathUtilKt.parseToFloat(sweepmap.chargeHandlePos)
        chargeHandlePhi = sweepmap.chargeHandlePhi.toFloat()
        pathId = sweepmap.pathId
        autoAreaId = sweepmap.autoAreaId
        curState = sweepmap.curState
        curPathUpdateTime = sweepmap.curPathUpdateTime
        ver = sweepmap.ver
        tag = sweepmap.tag
        updateTime = sweepmap.updateTime
        // The setter only stores the point. The getter replaces it whenever the chargeHandlePos
        // assigned above has two or more entries, so this converted point shows only when
        // chargeHandlePos is null or short.
        chargeHandlePoint = sweepmap.chargeHandlePoint.transFromLdPo()

        return this
    }

    /**
     * A null list maps to null rather than an empty list. Each area goes through a new SweepArea's
     * transFromLd, and the order is kept.
     */
    private fun ArrayList<com.zalrerix.base_library.bean.SweepArea>?.transFromLdSa(): ArrayList<SweepArea>? {
        if (this == null) {
            return null
        }
        val list = ArrayList<SweepArea>()
        forEach {
            list.add(SweepArea().transFromLd(it))
        }
        return list
    }

    private fun ArrayList<SweepArea>?.transToLdSa(): ArrayList<com.zalrerix.base_library.bean.SweepArea>? {
        if (this == null) {
            return null
        }
        val list = ArrayList<com.zalrerix.base_library.bean.SweepArea>()
        forEach {
            list.add(it.transToLd())
        }
        return list
    }

    /**
     * The library point's x and y are widened to Float.
     */
    private fun com.zalrerix.base_library.bean.MyPoint?.transFromLdPo(): MyPoint? {
        if (this == null) {
            return null
        }
        return MyPoint(
            x.toFloat(),
            y.toFloat(),
        )
    }

    /**
     * toInt truncates toward zero. For example, (3.9, -2.7) becomes (3, -2).
     */
    private fun MyPoint?.transToLdPo(): com.zalrerix.base_library.bean.MyPoint? {
        if (this == null) {
            return null
        }
        return com.zalrerix.base_library.bean.MyPoint().apply {
            set(
                this@transToLdPo.x.toInt(),
                this@transToLdPo.y.toInt()
            )
        }
    }

    /**
     * Builds a new library object and leaves this one unchanged. Unlike transFromLd, it also
     * writes mapId. The Float fields passed through toInt lose their fractional part, so a
     * chargeHandlePhi of 1.8 becomes 1.
     */
    fun transToLd(): com.zalrerix.base_library.bean.SweepMap {
        return com.zalrerix.base_library.bean.SweepMap().apply {
            this.mapId = this@SweepMap.mapId
            this.mapID = this@SweepMap.mapID
            this.width = this@SweepMap.width
            this.height = this@SweepMap.height
            this.lz4_len = this@SweepMap.lz4_len
            this.base64_len = this@SweepMap.base64_len
            this.map = this@SweepMap.map
            this.resolution = this@SweepMap.resolution
            this.x_min = this@SweepMap.x_min
            this.y_min = this@SweepMap.y_min
            this.posArray = MathUtilKt.parseToInt(this@SweepMap.posArray)
            this.area = this@SweepMap.area.transToLdSa()
            this.isDown = this@SweepMap.isDown
            this.chargeHandlePos = MathUtilKt.parseToInt(this@SweepMap.chargeHandlePos)
            this.chargeHandlePhi = this@SweepMap.chargeHandlePhi.toInt()
            this.pathId = this@SweepMap.pathId
            this.autoAreaId = this@SweepMap.autoAreaId
            this.curState = this@SweepMap.curState
            this.curPathUpdateTime = this@SweepMap.curPathUpdateTime
            this.ver = this@SweepMap.ver
            this.tag = this@SweepMap.tag
            this.updateTime = this@SweepMap.updateTime
            // This goes through the chargeHandlePoint getter, so it reflects chargeHandlePos
            // whenever that array has two or more entries.
            this.chargeHandlePoint = this@SweepMap.chargeHandlePoint.transToLdPo()
        }
    }

    /**
     * Floats compare with compareTo, so NaN equals NaN and 0.0f differs from -0.0f. posArray
     * compares element by element in depth and chargeHandlePos by content, not by reference.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SweepMap) return false

        if (mapId != other.mapId) return false
        if (mapID != other.mapID) return false
        if (width != other.width) return false
        if (height != other.height) return false
        if (lz4_len != other.lz4_len) return false
        if (base64_len != other.base64_len) return false
        if (map != other.map) return false
        if (resolution.compareTo(other.resolution) != 0) return false
        if (x_min.compareTo(other.x_min) != 0) return false
        if (y_min.compareTo(other.y_min) != 0) return false
        if (!(posArray contentDeepEquals other.posArray)) return false
        if (area != other.area) return false
        if (autoAreaValue != other.autoAreaValue) return false
        if (isDown != other.isDown) return false
        if (!(chargeHandlePos contentEquals other.chargeHandlePos)) return false
        if (chargeHandlePhi.compareTo(other.chargeHandlePhi) != 0) return false
        if (pathId != other.pathId) return false
        if (autoAreaId != other.autoAreaId) return false
        if (curState != other.curState) return false
        if (curPathUpdateTime != other.curPathUpdateTime) return false
        if (ver != other.ver) return false
        if (tag != other.tag) return false
        if (updateTime != other.updateTime) return false
        if (chargeHandleState != other.chargeHandleState) return false
        if (uuid != other.uuid) return false
        if (stations != other.stations) return false
        if (angle.compareTo(other.angle) != 0) return false
        if (original != other.original) return false
        if (cropX_min.compareTo(other.cropX_min) != 0) return false
        if (cropY_min.compareTo(other.cropY_min) != 0) return false
        if (errorCode != other.errorCode) return false
        if (taskTimeout != other.taskTimeout) return false

        return true
    }

    /**
     * Mirrors equals field for field using the 31 multiplier, with the same content hashing for
     * the arrays. A field added to equals must be added here as well, or equal maps could hash
     * differently. A null taskTimeout hashes the same as 0.
     */
    override fun hashCode(): Int {
        var result = mapId
        result = 31 * result + mapID
        result = 31 * result + width
        result = 31 * result + height
        result = 31 * result + lz4_len
        result = 31 * result + base64_len
        result = 31 * result + (map?.hashCode() ?: 0)
        result = 31 * result + resolution.hashCode()
        result = 31 * result + x_min.hashCode()
        result = 31 * result + y_min.hashCode()
        result = 31 * result + (posArray?.contentDeepHashCode() ?: 0)
        result = 31 * result + (area?.hashCode() ?: 0)
        result = 31 * result + (autoAreaValue?.hashCode() ?: 0)
        result = 31 * result + isDown
        result = 31 * result + (chargeHandlePos?.contentHashCode() ?: 0)
        result = 31 * result + chargeHandlePhi.hashCode()
        result = 31 * result + pathId
        result = 31 * result + autoAreaId
        result = 31 * result + curState
        result = 31 * result + curPathUpdateTime.hashCode()
        result = 31 * result + ver
        result = 31 * result + (tag?.hashCode() ?: 0)
        result = 31 * result + updateTime
        result = 31 * result + (chargeHandleState?.hashCode() ?: 0)
        result = 31 * result + (uuid?.hashCode() ?: 0)
        result = 31 * result + (stations?.hashCode() ?: 0)
        result = 31 * result + angle.hashCode()
        result = 31 * result + original
        result = 31 * result + cropX_min.hashCode()
        result = 31 * result + cropY_min.hashCode()
        result = 31 * result + errorCode
        result = 31 * result + (taskTimeout ?: 0)
        return result
    }
}
