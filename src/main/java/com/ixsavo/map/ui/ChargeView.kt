/*
 * Draws each station of a SweepMap onto a canvas as an icon chosen by station type, with an
 * optional circle around it. Each station position is turned into pixels by ViewUtil.pointToPixel.
 * The icon is scaled from map resolution and zoom, rotated by station heading plus map angle, and
 * drawn centered on that pixel.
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
import android.text.TextUtils

import com.ixsavo.map.R
import com.ixsavo.map.bean.StationType
import com.ixsavo.map.bean.SweepMap
import com.ixsavo.map.util.MathUtilKt
import com.ixsavo.map.util.ViewUtil
import com.ixsavo.map.util.ViewUtilKt

/**
 * 充电座相关功能View
 */
class ChargeView(context: Context) {
    /**
     * A station type missing from this map makes hashmap[type]!! throw while drawing.
     */
    private val hashmap: Map<Int, Int> = mapOf(StationType.CHARING.type to R.drawable.robot_base_station, StationType.CLEAN_WATER.type to R.drawable.station_water, StationType.SEWAGE_WATER.type to R.drawable.station_sweep)
    private lateinit var mChargeBitmap: Bitmap
    //绘制充电桩的画笔
    private val mChargePaint: Paint = ViewUtilKt.getRobotPaint(context)

    //基站警戒线画笔
    private val mChargeCirclePaint: Paint = ViewUtilKt.getChargeCirclePaint(context)
    private val mContext :Context

    init {
        mContext =context
    }

    fun setForbidNMeterColor(color: String?) {
        // Null or empty input keeps the current color; a malformed string makes Color.parseColor
        // throw.
        if (!TextUtils.isEmpty(color)) {
            mChargeCirclePaint.color = Color.parseColor(color)
        }
    }

    fun drawChargePos(
        canvas: Canvas?,
        mSweepMap: SweepMap?,
        mMapScale: Float,
        mMapCenterPoint: PointF,
        isShowRange: Boolean
    ) {
        val points = mSweepMap?.stations
        // Returns early when there are no stations; each station's pos needs at least three
        // entries: x, y and heading.
        if (points.isNullOrEmpty()) return
        for (sweepSubArea in mSweepMap!!.stations!!) {
            val type = sweepSubArea.type
            val process = ViewUtil.pointToPixel(
                PointF(sweepSubArea.pos!![0], sweepSubArea.pos!![1]),
                mSweepMap,
                mMapScale,
                mMapCenterPoint
            )
            val drawable = mContext.resources.getDrawable(hashmap[type]!!)
            mChargeBitmap = (drawable as BitmapDrawable).bitmap

            //创建旋转的充电桩
            val newHeight = (0.4f / mSweepMap.resolution * mMapScale)
            val newWidth = (0.4f / mSweepMap.resolution * mMapScale)
            val matrix = Matrix()
            // Rotating about the icon center before translating keeps the turned icon centered on
            // the station pixel.
            matrix.postRotate(MathUtilKt.getRotateDegree(sweepSubArea.pos!![2]) + mSweepMap.angle-180, (newWidth / 2), (newHeight / 2))
            matrix.postTranslate(process.x - (newWidth / 2), process.y - (newHeight / 2))

            //绘制基站警戒线
            if (isShowRange) {
                val baseRobotSlashValue = ViewUtilKt.getBaseForbidAreaRadiusF(mSweepMap, mMapScale, mMapCenterPoint)
                canvas?.drawCircle(process.x, process.y, baseRobotSlashValue, mChargeCirclePaint)
            }
            //绘制充电桩
            mChargeBitmap = Bitmap.createScaledBitmap(
                mChargeBitmap,
                newWidth.toInt(),
                newHeight.toInt(),
                true
            )
            canvas?.drawBitmap(mChargeBitmap, matrix, mChargePaint)
        }
    }
}
