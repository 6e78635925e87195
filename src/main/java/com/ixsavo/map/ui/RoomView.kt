/*
 * Draws the straight guide line used when splitting a room, with a delete icon at its start and a
 * drag icon at its end. setSplitColor must be called before the first draw, and drawSplitLine
 * draws only when a room is selected and at least two points exist.
 */
package com.ixsavo.map.ui

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PointF
import android.graphics.RectF

import com.ixsavo.map.R
import com.ixsavo.map.util.DensityUtil
import com.ixsavo.map.util.ViewUtilKt

import kotlin.properties.Delegates

/**
 * 分区view
 */
class RoomView(private var mContext: Context) {

    var mPaintBitmapBg: Paint
    var mPaintPath: Paint
    var deleteBitmap: Bitmap = BitmapFactory.decodeResource(mContext.resources, R.drawable.area_delete)
    var scaleBitmap: Bitmap = BitmapFactory.decodeResource(mContext.resources, R.drawable.area_drag)
    /**
     * Reading this delegate before setSplitColor throws IllegalStateException; a value of 0 means
     * the bound colour passed to drawSplitLine is used instead.
     */
    private var splitLineColor by Delegates.notNull<Int>()

    init {
        mPaintBitmapBg = ViewUtilKt.getBitmapBgPaint(mContext)
        mPaintPath = ViewUtilKt.getPathSweep(mContext)
    }

    fun setSplitColor(color: Int) {
        splitLineColor = color
    }

    /**
     * 划线分区时，绘制基准线
     */
    fun drawSplitLine(
        canvas: Canvas?,
        mPointList: ArrayList<PointF>?,
        isRoomSelected: Boolean,
        mBoundColor: Int) {
        // Only the first and last points are used, so any points in between do not bend the line.
        if (mPointList != null && mPointList.size > 1 && isRoomSelected) {
            //优先绘制自定义颜色，如果自定义颜色是0，则绘制地图默认色
            mPaintPath.color = if (splitLineColor != 0) splitLineColor else mBoundColor
            // The colour and the 3 dp width are set on each call because mPaintPath is a public
            // field that can be changed between calls.
            mPaintPath.strokeWidth = DensityUtil.dip2px(3f).toFloat()
            val startPoint = mPointList[0]
            val endPoint = mPointList[mPointList.size - 1]
            canvas?.drawLine(startPoint.x, startPoint.y, endPoint.x, endPoint.y, mPaintPath)
            //删除图标，位于第一个点
            val imgRadius = DensityUtil.dip2px(10f).toFloat()
            val startRect = RectF(
                startPoint.x - imgRadius, startPoint.y - imgRadius, startPoint.x + imgRadius,
                startPoint.y + imgRadius
            )
            val endRect = RectF(
                endPoint.x - imgRadius, endPoint.y - imgRadius, endPoint.x + imgRadius,
                endPoint.y + imgRadius
            )
            canvas?.drawBitmap(deleteBitmap, null, startRect, mPaintBitmapBg)
            //拉伸图标，位于最后一个点
            canvas?.drawBitmap(scaleBitmap, null, endRect, mPaintBitmapBg)
        }
    }
}
