/*
 * Draws the robot icon, its breathing ring and the first docking station, with an optional
 * keep-out shape around the station, in map pixel space. Setters store the icon, the colours and
 * the breath value in fields, and drawRobot reads them on each frame. drawRobot converts map
 * points with ViewUtil.pointToPixel and adds the map angle to each heading. Bitmaps are rescaled
 * to the current resolution and scale on every call. The station is drawn before the ring and the
 * icon, so those sit on top.
 */
package com.ixsavo.map.ui

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.PointF
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.LayerDrawable
import android.text.TextUtils

import com.ixsavo.map.R
import com.ixsavo.map.bean.PathDataBean
import com.ixsavo.map.bean.StationType
import com.ixsavo.map.bean.SweepMap
import com.ixsavo.map.util.MathUtilKt
import com.ixsavo.map.util.ViewUtil
import com.ixsavo.map.util.ViewUtilKt
import com.ixsavo.map.util.convertLayerDrawableToBitmap
import com.ixsavo.map.util.getBaseRectPath

/**
 * 机器人view
 */
class RobotView(private var mContext: Context) {

    private var mRobotBitmap: Bitmap
    private val mRobotPaint: Paint

    private val hashmap = mutableMapOf(StationType.CHARING.type to R.drawable.robot_base_station, StationType.CLEAN_WATER.type to R.drawable.station_water, StationType.SEWAGE_WATER.type to R.drawable.station_sweep).toMap()
    private var mBaseBitmap: Bitmap
    private var mChargingBitmap: Bitmap

    private val mChargePaint: Paint

    /**
     * 机器人呼吸效果相关
     */
    private var robotBreathValue = 0 //每次步频1.5
    private var mRobotBreathPaint: Paint

    private val mChargeCirclePaint: Paint

    init {
        // These casts throw ClassCastException if the resources are not of the expected drawable
        // type.
        mRobotBitmap = (mContext.resources.getDrawable(R.drawable.robot_icon) as BitmapDrawable).bitmap
        mBaseBitmap = (mContext.resources.getDrawable(R.drawable.robot_base_station) as BitmapDrawable).bitmap
        val layerDrawable = mContext.resources.getDrawable(R.drawable.base_station) as LayerDrawable
        // The layer drawable is flattened to a Bitmap because drawRobot scales it with
        // Bitmap.createScaledBitmap like the other icons.
        mChargingBitmap = convertLayerDrawableToBitmap(layerDrawable)
        mRobotPaint = ViewUtilKt.getRobotPaint(mContext)
        mRobotBreathPaint = ViewUtilKt.getRobotBreathPaint(mContext)
        mChargePaint = ViewUtilKt.getRobotPaint(mContext)
        mChargeCirclePaint = ViewUtilKt.getChargeCirclePaint(mContext)
    }

    /**
     * 更新机器人图标
     */
    fun refreshRobotIcon(bitmap: Bitmap) {
        // Takes effect on the next drawRobot, which draws a scaled copy of this bitmap, not the
        // bitmap at its own size.
        this.mRobotBitmap = bitmap
    }

    /**
     * 设置呼吸圈颜色
     */
    fun setRobotBreathColor(str: String) {
        // An empty string keeps the current colour; any other string that Color.parseColor cannot
        // read throws.
        if ("" != str) {
            mRobotBreathPaint.color = Color.parseColor(str)
        }
    }

    /**
     * 设置当前呼吸效果值
     */
    fun setRobotBreathValue(value: Int){
        this.robotBreathValue = value
    }
    /**
     * 设置禁区颜色
     */
    fun setForbidNMeterColor(str: String?) {
        if (!TextUtils.isEmpty(str)) {
            // This paint fills the station keep-out shape drawn by drawBaseForbidRadius; a null or
            // empty string keeps the current colour.
            mChargeCirclePaint.color = Color.parseColor(str)
        }
    }


    /** 绘制机器人及基站 */
    fun drawRobot(canvas: Canvas?, pathBean: PathDataBean?, mSweepMap: SweepMap,
        mMapScale: Float, mMapCenterPoint: PointF,isCharging: Boolean,
                  isShowChargeForbidArea:Boolean, isShowRobotBreath:Boolean) {
        var currentRobotBitmap = mRobotBitmap
        var currentRobotDegree = 0f
        var currentRobotPoint: PointF? = null
        //充电时机器人图标由基站图标代替，不再单独绘制
        var isDrawRobotIcon = true

        var currentBaseBitmap = mBaseBitmap
        var currentBaseDegree = 0f
        var currentBasePoint: PointF? = null

        // A null pathBean leaves the robot point null, so neither icon nor ring is drawn unless
        // the robot is charging at a known station; a non-null bean must carry a non-null angel.
        pathBean?.let {
            val robotPoint = ViewUtil.pointToPixel(it.point, mSweepMap, mMapScale, mMapCenterPoint)
            currentRobotPoint = robotPoint
            val robotDegree = MathUtilKt.getRotateDegree(it.angel!!) + mSweepMap.angle
            currentRobotDegree = robotDegree
        }

        // Only the first station is used; its pos must hold at least three values: x and y of the
        // position, then the heading.
        val chargeStationList = mSweepMap.stations
        chargeStationList?.let {
            if (it.isNotEmpty() ) {
                val station = it[0] // 获取第一个站点的位置
                val chargePoint = ViewUtil.pointToPixel(
                        PointF(
                                station.pos!![0],
                                station.pos!![1]
                        ), mSweepMap, mMapScale, mMapCenterPoint
                )
                currentBaseDegree = MathUtilKt.getRotateDegree(station.pos!![2]) + mSweepMap.angle
                currentBasePoint = chargePoint
            }
        }

        // While charging at a known station, the robot takes the station's place, point and
        // heading and only the charging bitmap is drawn; while charging with no station, the robot
        // point is cleared and nothing is drawn.
        when (isCharging) {
            true -> {
                currentBaseBitmap = mChargingBitmap
                if (currentBasePoint != null) {
                    currentRobotBitmap = currentBaseBitmap
                    currentRobotPoint = currentBasePoint
                    currentRobotDegree = currentBaseDegree
                    isDrawRobotIcon = false
                } else {
                    currentRobotPoint = null
                }
            }
            false -> {
            }
        }


        //绘制基站及禁区
        if (currentBasePoint != null ) {
            val width = ViewUtilKt.getBaseWidth(mSweepMap, mMapScale)
            val matrix = Matrix()
            // The matrix rotates the square bitmap about its own centre, then shifts it so that
            // centre lands on the station; for example, width 20 and station (100, 60) rotate
            // about (10, 10) and translate by (90, 50).
            matrix.postRotate(currentBaseDegree, width / 2, width / 2)
            matrix.postTranslate((currentBasePoint!!.x - width / 2), (currentBasePoint!!.y - width / 2))
            // The keep-out shape is drawn first so the station bitmap covers it.
            if (isShowChargeForbidArea) {
                drawBaseForbidRadius(
                        canvas, currentBasePoint!!, currentBaseDegree, width, mSweepMap,
                                mMapScale, mMapCenterPoint
                )
            }
            var bitmap: Bitmap
            // The width is truncated to whole pixels; a width below 1 becomes 0, which
            // createScaledBitmap rejects with an exception.
            val realWidth = width.toInt()
            bitmap = Bitmap.createScaledBitmap(currentBaseBitmap, realWidth, realWidth, true)
            canvas?.drawBitmap(bitmap, matrix, mChargePaint)
        }

        if (currentRobotPoint != null ) {
            //最后画机器人
            if (isShowRobotBreath) {
                // The ring is drawn before the icon so the icon covers its centre; while charging
                // at a station, it is centred on the station.
                currentRobotPoint?.let { drawRobotBreathCircle(it, canvas, mSweepMap, mMapScale) }
            }

            if (isDrawRobotIcon) {
                val matrix = Matrix()
                // The icon side is 0.35 map units in pixels; for example, resolution 0.05 and
                // scale 1 give 7 px, and the icon is rotated about (3.5, 3.5).
                val requestedWidth = 0.35f / mSweepMap.resolution * mMapScale
                val requestedHeight = 0.35f / mSweepMap.resolution * mMapScale
                val textCenterX = requestedWidth / 2
                val textCenterY = requestedHeight / 2
                matrix.postRotate(currentRobotDegree, textCenterX, textCenterY)
                matrix.postTranslate(
                    (currentRobotPoint!!.x - textCenterX), (currentRobotPoint!!.y - textCenterY)
                )

                var bitmap: Bitmap
                bitmap = Bitmap.createScaledBitmap(currentRobotBitmap, requestedWidth.toInt(),
                                                requestedHeight.toInt(), true)
                canvas?.drawBitmap(bitmap, matrix, mRobotPaint)
            }
        }
    }

    /** 绘制机器人呼吸圈 */
    fun drawRobotBreathCircle(
            robotPointPx: PointF,
            canvas: Canvas?,
            mSweepMap: SweepMap,
            mMapScale: Float
    ) {
        //机器人实际半径px
        val realRobotRadius = 0.35f / mSweepMap.resolution * mMapScale / 2
        // The radius is half the icon side plus 1.5 px per breath unit; for example, 3.5 px plus 4
        // * 1.5 gives 9.5 px.
        canvas?.drawCircle(robotPointPx.x, robotPointPx.y, realRobotRadius + ((robotBreathValue * 1.5f)), mRobotBreathPaint)
    }


    /** 充电桩禁区 */
    private fun drawBaseForbidRadius(
            canvas: Canvas?, baseCenterPoint: PointF, baseDegree: Float, baseWidth: Float,
            mSweepMap: SweepMap, mMapScale: Float, mMapCenterPoint: PointF
    ) {
        // The shape comes from getBaseRectPath, built from the station centre, heading and width,
        // and is filled with the colour set by setForbidNMeterColor.
        val baseForbidPath = getBaseRectPath(
                baseCenterPoint,
                baseDegree,
                baseWidth,
                mSweepMap,
                mMapScale,
                mMapCenterPoint
        )
        canvas?.drawPath(baseForbidPath, mChargeCirclePaint)
    }


}
