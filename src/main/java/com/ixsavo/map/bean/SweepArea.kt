/*
 * Holds one map region (forbidden zone, wall, cleaning area or spot) in two coordinate forms:
 * vertexs in map units and pointArrayList in screen pixels. The path is rebuilt from the pixel
 * points. vertexsToPointArrayList converts map units to pixels, closes area polygons and squares
 * off walls, and pointArrayListToVertexs writes edited pixels back to map units. transToLd and
 * transFromLd copy the fields to and from the base_library SweepArea. The is… checks classify the
 * region from active, mode and name.
 */
package com.ixsavo.map.bean

import android.graphics.Path
import android.graphics.Point
import android.graphics.PointF
import com.ixsavo.map.util.MathUtilKt
import com.ixsavo.map.util.ViewUtil
import com.ixsavo.map.util.ViewUtilKt
import java.io.Serializable
import kotlin.math.sqrt

class SweepArea : Serializable {

    // 区域唯一ID
    var id: Int = 0

    // points数据
    var pointArrayList: ArrayList<PointF>? = null

    // pointArrayList数据转换的path
    var path: Path? = null
        get() {
            // The getter rebuilds the path from pointArrayList on every read while that list is
            // non-null, so a directly assigned path is replaced; the stored value is returned only
            // when the list is null.
            if (pointArrayList != null) {
                field = ViewUtilKt.getPathF(pointArrayList!!)
            }
            return field
        }

    // 区域名
    var name: String? = null

    // id
    var tag: String? = null

    // vertexs数据
    var vertexs: Array<FloatArray>? = null

    // 激活类型：禁用禁区、普通区域(拓展墙面)
    var active: String? = null

    // 是否选中
    var selected: Boolean? = null

    // 清扫模式，编辑时的临时点
    var tempVertexs: ArrayList<Point>? = null

    //预留单点清扫参数
    var angle: Float? = null//单点清扫模式
    /**
     * Compared against MODE_SPOT_AREA and MODE_AREA by isPointArea and isNormalArea.
     */
    var mode: String? = null

    //选中地图id
    var mapId: Int? = null

    //选中清扫模式
    var appModel: String? = null

    // 禁区类型
    var forbidType: String? = null

    //清扫风力 0-3
    var fanLevel = -1

    //清扫水流量 0-4
    var waterPump = -1

    var cleanOrder //清扫顺序
            : Int? = null

    var height // 层高
            : Int? = null

    /**
     * Neither transToLd nor transFromLd copies this field.
     */
    var pos // x y 斑马返回
            : DoubleArray? = null

    /**
     * 禁区或拓展墙 是否区域
     */
    fun isArea(): Boolean {
        // True for every normal region whatever its mode, and for forbid regions not named "wall";
        // a wall is drawn as a strip rather than a closed area.
        return (FORBID == active && "wall" != name) || NORMAL == active
    }

    /**
     * 是否单点区域
     */
    fun isPointArea(): Boolean {
        return NORMAL == active &&  MODE_SPOT_AREA == mode
    }

    /**
     * 是否普通区域
     */
    fun isNormalArea(): Boolean {
        return NORMAL == active && MODE_AREA == mode
    }

    /**
     * 是否禁区
     */
    fun isForbidArea(): Boolean {
        return FORBID == active && "wall" != name
    }

    /**
     * Builds a new base_library copy. Points and vertexs are truncated toward zero, so (12.7,
     * -3.9) becomes (12, -3), and fractions are lost on a round trip. Null selected, angle, mapId,
     * cleanOrder and height become false, 0, 0, -1 and 0.
     */
    fun transToLd(): com.zalrerix.base_library.bean.SweepArea = com.zalrerix.base_library.bean.SweepArea().also { sweepArea ->
        sweepArea.pointArrayList = pointArrayList?.map { Point(it.x.toInt(), it.y.toInt()) }?.let { ArrayList(it) }
        // Reading path here goes through the getter, so it is rebuilt from pointArrayList when
        // that list is set.
        sweepArea.path = path
        sweepArea.name = name
        sweepArea.id = id
        sweepArea.tag = tag
        sweepArea.vertexs = vertexs?.map { it.map { itStrToInt -> itStrToInt.toInt() }.toIntArray() }?.toTypedArray()
        sweepArea.active = active
        sweepArea.selected = selected ?: false
        sweepArea.tempVertexs = tempVertexs
        sweepArea.angle = angle ?: 0f
        sweepArea.mode = mode
        sweepArea.mapId = mapId ?: 0
        sweepArea.appModel = appModel
        sweepArea.forbidType = forbidType
        sweepArea.fanLevel = fanLevel
        sweepArea.waterPump = waterPump
        sweepArea.cleanOrder = cleanOrder?:-1
        sweepArea.height = height?:0
    }

    /**
     * Overwrites this object's fields from the base_library copy and returns this for chaining;
     * integer coordinates become floats exactly.
     */
    fun transFromLd(sweepArea: com.zalrerix.base_library.bean.SweepArea):SweepArea{
        this.pointArrayList = sweepArea.pointArrayList?.map { PointF(it) }?.let { ArrayList(it) }
        // Once pointArrayList is non-null, the getter replaces this value on the next read.
        this.path = sweepArea.path
        this.name = sweepArea.name
        this.id = sweepArea.id
        this.tag = sweepArea.tag
        this.vertexs = sweepArea.vertexs?.map { it.map { itStrToInt -> itStrToInt.toFloat() }.toFloatArray() }?.toTypedArray()
        this.active = sweepArea.active
        this.selected = sweepArea.selected
        this.tempVertexs = sweepArea.tempVertexs
        this.angle = sweepArea.angle
        this.mode = sweepArea.mode
        this.mapId = sweepArea.mapId
        this.appModel = sweepArea.appModel
        this.forbidType = sweepArea.forbidType
        this.fanLevel = sweepArea.fanLevel
        this.waterPump = sweepArea.waterPump
        this.cleanOrder = sweepArea.cleanOrder
        this.height = sweepArea.height
        return this
    }

    /**
     * vertexs与点数组绑定
     *
     * @param mapScale
     * @param originPoint
     */
    fun vertexsToPointArrayList(
        sweepMap: SweepMap?,
        mapScale: Float,
        originPoint: PointF?
    ) {
        // With null vertexs nothing changes, and pointArrayList and path keep their previous
        // values.
        if (vertexs != null) {
            if (pointArrayList == null) {
                pointArrayList = ArrayList()
            }
            pointArrayList!!.clear()
            for (i in vertexs!!.indices) {
                // Entries with fewer than two numbers are skipped and any numbers after the first
                // two are ignored, so pointArrayList can be shorter than vertexs.
                if (vertexs!![i].size >= 2) {
                    val pixelPoint =
                        ViewUtil.pointToPixel(
                            PointF(
                                vertexs!![i][0],
                                vertexs!![i][1]
                            ), sweepMap, mapScale, originPoint
                        )
                    pointArrayList!!.add(pixelPoint)
                }
            }
            //首尾相连
            if (isArea()) {
                pointArrayList = MathUtilKt.closeWisePoint(pointArrayList!!) as ArrayList<PointF>
            }
            // sweepMap and originPoint are forced non-null here, so callers with non-null vertexs
            // must pass both.
            val wallWidth = ViewUtilKt.getWallWidth(sweepMap!!, mapScale, originPoint!!)
            // The wall reshaping runs before the path is built so that the path includes the moved
            // corners.
            handleWall(wallWidth)
            path = ViewUtilKt.getPathF(pointArrayList!!)
        }
    }

    /**
     * 将点数组绑定到vertexs上
     *
     * @param scale
     * @param pointF
     */
    fun pointArrayListToVertexs(sweepMap: SweepMap?, scale: Float, pointF: PointF?) {
        // Needs at least two points and a non-null pointF, otherwise vertexs is left unchanged;
        // when it runs, vertexs is replaced by a new array sized to the point list.
        if (pointArrayList != null && pointArrayList!!.size >= 2 && pointF != null) {
            val size = pointArrayList!!.size
            vertexs = Array(size) { FloatArray(2) }
            for (i in 0 until size) {
                val point: PointF = ViewUtil.pixelToPoint(
                    pointArrayList!![i],
                    sweepMap,
                    scale,
                    pointF
                )
                vertexs!![i][0] = point.x
                vertexs!![i][1] = point.y
            }
        }
    }

    /**
     * 处理墙变成矩形
     */
    private fun handleWall(wallWidth: Float) {
        // Only forbid regions named "wall" with at least four points are reshaped. Points 0 and 3
        // are the wall ends; points 1 and 2 are moved by the same offset of length wallWidth from
        // them, forming a rectangle.
        if ("wall" == name && FORBID == active && pointArrayList != null && pointArrayList!!.size > 3) {
            // Vertical wall: ends (10,5) and (10,20) with width 2 give points 1 (12,5) and 2
            // (12,20).
            if (pointArrayList!![0].x - pointArrayList!![3].x == 0f) {
                pointArrayList!![1].set(pointArrayList!![0].x + wallWidth, pointArrayList!![0].y)
                pointArrayList!![2].set(pointArrayList!![3].x + wallWidth, pointArrayList!![3].y)
            } else if (pointArrayList!![0].y - pointArrayList!![3].y == 0f) {
                pointArrayList!![1].set(pointArrayList!![0].x, pointArrayList!![0].y - wallWidth)
                pointArrayList!![2].set(pointArrayList!![3].x, pointArrayList!![3].y - wallWidth)
            } else {
                //计算一条点对于b的斜率
                val k = (pointArrayList!![0].y - pointArrayList!![3].y) / (pointArrayList!![0].x - pointArrayList!![3].x)
                // kTemp is the perpendicular slope, and x solves x² + (kTemp·x)² = wallWidth². For
                // ends (0,0) and (4,4) with width 2: k=1, kTemp=-1, x≈1.414, y≈-1.414, an offset
                // of length 2. Since x is never negative, the offset always points toward larger
                // x.
                val kTemp = -1 / k
                val x = sqrt((wallWidth * wallWidth / (kTemp * kTemp + 1)).toDouble())
                val y = x * kTemp
                pointArrayList!![1].set(pointArrayList!![0].x + x.toFloat(), pointArrayList!![0].y + y.toFloat())
                pointArrayList!![2].set(pointArrayList!![3].x + x.toFloat(), pointArrayList!![3].y + y.toFloat())
            }
        }
    }

    companion object {

        /**禁区*/
        const val FORBID = "forbid"

        /**禁区*/
        const val OBSTACLE = "obstacle"

        /**禁扫区*/
        const val FORBID_SWEEP = "sweep"

        /**禁拖区*/
        const val FORBID_MOP = "mop"

        /**禁墙区*/
        const val FORBID_WALL = "wall"

        const val FORBID_ALL = "all"

        // 区域类型：选中，普通
        const val NORMAL = "normal"

        //自动分层
        const val MODE_AUTOLAYER = "autolayer"
        //单点清扫，默认清扫
        const val MODE_DEFAULT = "default"
        const val MODE_SPOT_AREA = "spotArea"
        const val MODE_AREA = "area"

        //房间
        const val MODE_ROOM = "room"

        //层高
        const val DEPTH = "depth"

        // 弱
        const val FAN_MOP = 0

        // 中
        const val FAN_QUIET = 1

        // 强
        const val FAN_STRONG = 2

        // 最强
        const val FAN_MAX = 3

        // 强+
        const val FAN_MAX_MAX = 4

        // 无
        const val WATER_0 = 0

        // 低
        const val WATER_1 = 1

        // 中
        const val WATER_2 = 2

        // 高
        const val WATER_3 = 3

        /**
         * The waterPump range 0–4 matches WATER_0 to WATER_4.
         */
        const val WATER_4 = 4
    }
}
