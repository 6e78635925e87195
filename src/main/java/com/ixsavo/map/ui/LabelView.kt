/*
 * Draws room labels onto a map canvas, such as pill-shaped name tags, rows of status icons, a
 * pointer triangle and a numbered circle, all placed around a room's finalPos. Each public show
 * method picks one layout from selected or unselected state and from whether a name is shown. It
 * measures the name with one of two shared paints, then draws an outer rounded rect, an inner one
 * and the text, and may add the icon row from drawCase and the index badge from drawIndexStr. The
 * paints are shared, so every step sets paint.color before drawing and leaves it changed.
 * setShowCaseType and the six icon maps must be filled before any call that reaches drawCase,
 * while roomSelectBitmap is drawn only once it is set.
 */
package com.ixsavo.map.ui

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PointF
import android.graphics.Rect
import android.graphics.RectF

import com.ixsavo.map.R
import com.ixsavo.map.bean.ShowCase
import com.ixsavo.map.bean.StatisticBean
import com.ixsavo.map.util.DensityUtil
import com.ixsavo.map.util.ViewUtilKt.drawText
import com.ixsavo.map.util.ViewUtilKt.getTagPaint
import com.ixsavo.map.util.ViewUtilKt.getTagSubPaint

import java.util.HashMap

/**
 * Both paints are created once at file level and shared by every LabelView, and the methods change
 * their color in place.
 */
private val tagPaint = getTagPaint()
private val tagSubPaint = getTagSubPaint()

class LabelView(private val mContext: Context) {

    // Every size is converted from dp to px once, at construction. pwidth is the inset between an
    // outer pill and the inner pill drawn on it.
    private val pwidth: Float = DensityUtil.dip2px(4f)
    private val textPadding: Float = DensityUtil.dip2px(10f)
    private val textTopPadding: Float = DensityUtil.dip2px(2f)
    private val iconWidth: Float = DensityUtil.dip2px(16f)
    private val numberCircle: Float = DensityUtil.dip2px(18f)
    private val numberCircleStrokeWidth: Float = DensityUtil.dip2px(2f)
    private val iconLeftPadding: Float = DensityUtil.dip2px(5f)
    // The order of this array sets the left-to-right order of the icons drawn by drawCase. Because
    // it is lateinit, drawCase throws if setShowCaseType was never called.
    private lateinit var showCaseTypes: Array<ShowCase>
    private var roomSelectBitmap: Bitmap? = null
    // Each icon map is keyed by the level value chosen in drawCase, and a missing key makes
    // drawCase throw on its `!!`.
    lateinit var fanLevelSelectIcons: HashMap<Int, Bitmap>
    lateinit var fanLevelNormalIcons: HashMap<Int, Bitmap>
    lateinit var cleanTimeNormalIcons: HashMap<Int, Bitmap>
    lateinit var cleanTimeSelectIcons: HashMap<Int, Bitmap>
    lateinit var waterLevlSelectIcons: HashMap<Int, Bitmap>
    lateinit var waterLevelNormalIcons: HashMap<Int, Bitmap>


    /**
     * 未选中状态的名称标签
     */
    fun showUnSelectNameLabel(canvas: Canvas?, statisticBean: StatisticBean, isZoomOut: Boolean = false) {
        // name and finalPos must be non-null, or `!!` throws NullPointerException.
        val name: String = statisticBean.name!!
        val finalPos: PointF = statisticBean.finalPos!!

        // With isZoomOut the sub paint is used, so both the measured text width and the pill size
        // follow that paint.
        val paint = (if (isZoomOut) tagSubPaint else tagPaint)
        val rect = Rect()
        paint.getTextBounds(name, 0, name.length, rect)
        val fontMetrics: Paint.FontMetrics = paint.fontMetrics
        paint.color = mContext.resources.getColor(R.color.color_path_00616172)
        // The outer pill is centred on finalPos. Its width is the text width plus 2*(2*pwidth +
        // textPadding) and its height is iconWidth + 2*pwidth. At density 1, text 40 px wide gives
        // a pill 76 px wide and 24 px tall.
        val rectF1 = RectF(finalPos.x - rect.width() / 2f - pwidth * 2 - textPadding, finalPos.y - iconWidth / 2 - pwidth, finalPos.x + rect.width() / 2f + pwidth * 2 + textPadding, finalPos.y + iconWidth / 2 + pwidth)
        // A corner radius of half the height makes both ends fully round.
        canvas?.drawRoundRect(rectF1, (rectF1.bottom - rectF1.top) / 2, (rectF1.bottom - rectF1.top) / 2, paint)
        paint.color = mContext.resources.getColor(R.color.color_33FFFFFF)
        // The inner pill is 2*pwidth + text + 2*textPadding wide, which leaves pwidth on each
        // side, for example 68 of 76 px. Vertically it is inset by only pwidth - textTopPadding.
        val rectF2 = RectF(rectF1.left + pwidth, rectF1.top + pwidth - textTopPadding, rectF1.left + pwidth * 3 + rect.width() + textPadding * 2, rectF1.bottom - pwidth + textTopPadding)
        canvas?.drawRoundRect(rectF2, (rectF2.bottom - rectF2.top) / 2, (rectF2.bottom - rectF2.top) / 2, paint)
        paint.color = mContext.resources.getColor(R.color.color_555555)
        // The baseline is the centre of rectF1 minus half of (fontMetrics.top +
        // fontMetrics.bottom), which centres the glyphs vertically in the pill.
        canvas?.drawText(name, rectF2.centerX(), (rectF1.bottom + rectF1.top - fontMetrics.bottom - fontMetrics.top) / 2, paint)
    }

    // The outer pill is widened by iconWidth * leftSpace, and by offset when showThreeIcon is set,
    // to leave room for icons to the right of the name.
    fun showUnSelectNameIndiLabel(canvas: Canvas?, statisticBean: StatisticBean, showThreeIcon: Boolean, leftSpace: Float) {
        val rect = Rect()
        val paint = tagPaint
        val finalPos: PointF = statisticBean.finalPos!!
        paint.getTextBounds(statisticBean.name, 0, statisticBean.name!!.length, rect)
        val fontMetrics: Paint.FontMetrics = paint.fontMetrics
        // offset is added on each side, so the pill grows by 3 * iconLeftPadding in total, which
        // equals the three iconLeftPadding gaps drawCase places before three icons. With 5 px the
        // offset is 7.5 px per side.
        val offset =  if (showThreeIcon)  ((iconLeftPadding * 3f) / 2f) else 0f

        paint.color = mContext.resources.getColor(R.color.color_44555555)
        val rectF1 = RectF(finalPos.x - iconWidth * leftSpace / 2 - rect.width() / 2f - pwidth * 2 - textPadding - offset,
                finalPos.y - iconWidth / 2 - pwidth - textTopPadding,
                finalPos.x + iconWidth * leftSpace / 2 + rect.width() / 2f + pwidth * 2 + textPadding + offset,
                finalPos.y + iconWidth / 2 + pwidth + textTopPadding)
        canvas?.drawRoundRect(rectF1, (rectF1.bottom - rectF1.top) / 2, (rectF1.bottom - rectF1.top) / 2, paint)
        paint.color = mContext.resources.getColor(R.color.color_99FFFFFF)
        // The width of the inner pill depends only on the text, so it sits at the left end and the
        // space to its right is left for the icons.
        val rectF2 = RectF(rectF1.left + pwidth, rectF1.top + pwidth, rectF1.left + pwidth * 3 + rect.width() + textPadding * 2, rectF1.bottom - pwidth)
        canvas?.drawRoundRect(rectF2, (rectF2.bottom - rectF2.top) / 2, (rectF2.bottom - rectF2.top) / 2, paint)
        paint.color = mContext.resources.getColor(R.color.color_555555)
        canvas?.drawText(statisticBean.name!!, rectF2.centerX(), (rectF1.bottom + rectF1.top - fontMetrics.bottom - fontMetrics.top) / 2, paint)
        if (showThreeIcon) {
            paint.color = mContext.resources.getColor(R.color.white)
            // Icons start rectF2.width() + pwidth from rectF1.left, just after the inner pill. The
            // width is truncated by toInt() before pwidth is added.
            drawCase(paint, rectF1, iconWidth, statisticBean, canvas, rectF2.width().toInt() + pwidth, pwidth + textTopPadding, false)
        }


    }


    // With no name, the pill is iconWidth * leftSpace + 4*pwidth + 3*iconLeftPadding wide.
    // drawCase is always called here, so showCaseTypes must already be set.
    fun showUnSelectUnNameIndiLabel(canvas: Canvas?, statisticBean: StatisticBean, leftSpace: Float) {
        val paint = tagPaint
        val finalPos: PointF = statisticBean.finalPos!!
        paint.color = mContext.resources.getColor(R.color.color_44555555)
        val rectF1 = RectF(finalPos.x - iconWidth * leftSpace / 2 - pwidth * 2 - iconLeftPadding * 3f / 2f,
                finalPos.y - iconWidth / 2 - pwidth - textTopPadding,
                finalPos.x + iconWidth * leftSpace / 2 + pwidth * 2 + iconLeftPadding * 3f / 2f,
                finalPos.y + iconWidth / 2 + pwidth + textTopPadding)
        canvas?.drawRoundRect(rectF1, (rectF1.bottom - rectF1.top) / 2, (rectF1.bottom - rectF1.top) / 2, paint)
        paint.color = mContext.resources.getColor(R.color.white)
        drawCase(paint, rectF1, iconWidth, statisticBean, canvas, pwidth * 2, pwidth + textTopPadding, false)
    }


    // If isShowBitmap is true, a pin is drawn with a triangle and a circle holding
    // roomSelectBitmap above finalPos. Otherwise only the index badge is drawn, and indexStr must
    // then be non-null.
    fun showSelectUnNameLabel(canvas: Canvas?, statisticBean: StatisticBean, roomColorId: Int, isShowBitmap: Boolean, indexStr: String?) {
        val paint = tagPaint
        val finalPos: PointF = statisticBean.finalPos!!
        paint.color = mContext.resources.getColor(R.color.white)

        if (isShowBitmap) {
            val path = Path()
            // These triangle offsets are plain pixels, while the other sizes are dp-converted.
            path.moveTo(finalPos.x - 15, finalPos.y - 5)
            path.lineTo(finalPos.x + 15, finalPos.y - 5)
            path.lineTo(finalPos.x, (finalPos.y + iconWidth / 3 - 10))
            path.close()
            canvas?.drawPath(path, paint)
            // A white circle of radius numberCircle/2 is drawn first, then a room-coloured circle
            // numberCircleStrokeWidth smaller, which leaves a white ring. With 18 and 2 px the
            // radii are 9 and 7.
            canvas?.drawCircle(finalPos.x, finalPos.y - numberCircle / 2, numberCircle / 2, paint)
            paint.color = roomColorId
            canvas?.drawCircle(finalPos.x, finalPos.y - numberCircle / 2, numberCircle / 2 - numberCircleStrokeWidth, paint)
            val rectCf = RectF(finalPos.x - numberCircle / 2 + numberCircleStrokeWidth, finalPos.y - iconWidth + numberCircleStrokeWidth, finalPos.x + iconWidth / 2 - numberCircleStrokeWidth, finalPos.y - numberCircleStrokeWidth)
            // A null source rect makes drawBitmap scale the whole bitmap into rectCf. Nothing is
            // drawn while roomSelectBitmap is unset.
            roomSelectBitmap?.let { canvas?.drawBitmap(it, null, rectCf, paint) }

        } else {
            drawIndexStr(canvas, paint, roomColorId, indexStr!!, finalPos)
        }
    }

    // The pill sits above finalPos, a white triangle points down toward finalPos, and the index
    // badge hangs below finalPos.
    fun showSelectNameLabel(canvas: Canvas?, statisticBean: StatisticBean, roomColorId: Int, indexStr: String) {
        val rect = Rect()
        val paint = tagPaint
        val finalPos: PointF = statisticBean.finalPos!!
        paint.getTextBounds(statisticBean.name, 0, statisticBean.name!!.length, rect)
        val fontMetrics: Paint.FontMetrics = paint.fontMetrics
        paint.color = mContext.resources.getColor(R.color.white)
        val path = Path()
        // The triangle's top edge lies iconWidth/3 + 3 px above finalPos and its tip 4 px above.
        // The pill's bottom edge at iconWidth/3 - textTopPadding above finalPos overlaps that
        // edge, so the two shapes join.
        path.moveTo(finalPos.x - 15, finalPos.y - iconWidth / 3 - 3)
        path.lineTo(finalPos.x, finalPos.y - 4)
        path.lineTo(finalPos.x + 15, finalPos.y - iconWidth / 3 - 3)
        path.close()
        canvas?.drawPath(path, paint)
        // At density 1 the pill runs from about y-27.3 to y-3.3, so it is iconWidth + pwidth +
        // 2*textTopPadding tall.
        val rectF1 = RectF(finalPos.x - rect.width() / 2f - pwidth * 2 - textPadding, finalPos.y - iconWidth - pwidth - iconWidth / 3 - textTopPadding, finalPos.x + rect.width() / 2f + pwidth * 2 + textPadding, finalPos.y - iconWidth / 3 + textTopPadding)
        canvas?.drawRoundRect(rectF1, (rectF1.bottom - rectF1.top) / 2, (rectF1.bottom - rectF1.top) / 2, paint)
        paint.color = roomColorId
        val rectF2 = RectF(rectF1.left + pwidth, rectF1.top + pwidth, rectF1.left + pwidth * 3 + rect.width() + textPadding * 2, rectF1.bottom - pwidth)
        canvas?.drawRoundRect(rectF2, (rectF2.bottom - rectF2.top) / 2, (rectF2.bottom - rectF2.top) / 2, paint)
        paint.color = mContext.resources.getColor(R.color.white)
        canvas?.drawText(statisticBean.name!!, rectF2.centerX(), (rectF1.bottom + rectF1.top - fontMetrics.bottom - fontMetrics.top) / 2, paint)
        drawIndexStr(canvas, paint, roomColorId, indexStr, finalPos)
    }

    // This overload centres the pill on finalPos and draws no triangle or badge. Its inner pill is
    // inset by pwidth on all four sides, so it fills the outer pill whatever the text width.
    fun showSelectNameLabel(canvas: Canvas?, statisticBean: StatisticBean, roomColorId: Int) {
        val rect = Rect()
        val paint = tagPaint
        val finalPos: PointF = statisticBean.finalPos!!
        paint.getTextBounds(statisticBean.name, 0, statisticBean.name!!.length, rect)
        paint.color = mContext.resources.getColor(R.color.white)
        val rectF1 = RectF(finalPos.x - rect.width() / 2f - pwidth * 2 - textPadding, finalPos.y - iconWidth / 2 - pwidth - textTopPadding, finalPos.x + rect.width() / 2f + pwidth * 2 + textPadding, finalPos.y + iconWidth / 2 + pwidth + textTopPadding)
        canvas?.drawRoundRect(rectF1, (rectF1.bottom - rectF1.top) / 2, (rectF1.bottom - rectF1.top) / 2, paint)
        paint.color = roomColorId
        val rectF2 = RectF(rectF1.left + pwidth, rectF1.top + pwidth, rectF1.right - pwidth, rectF1.bottom - pwidth)
        canvas?.drawRoundRect(rectF2, (rectF2.bottom - rectF2.top) / 2, (rectF2.bottom - rectF2.top) / 2, paint)
        paint.color = mContext.resources.getColor(R.color.white)
        canvas?.drawText(statisticBean.name!!, rectF2.centerX(), (rectF1.bottom + rectF1.top - paint.fontMetrics.bottom - paint.fontMetrics.top) / 2, paint)
    }

    // With showThreeIcon, a white pill above finalPos holds roomSelectBitmap on a coloured disc
    // followed by the selected icons. Without it, a ringed coloured circle holds the bitmap. The
    // index badge is drawn in both cases.
    fun showSelectUnNameIndiLabel(canvas: Canvas?, statisticBean: StatisticBean, leftSpace: Float, roomColorId: Int, showThreeIcon: Boolean, indexStr: String) {
        val paint = tagPaint
        val finalPos: PointF = statisticBean.finalPos!!
        paint.color = mContext.resources.getColor(R.color.white)
        val path = Path()
        path.reset()
        path.moveTo(finalPos.x - 15, finalPos.y - iconWidth / 3 - 3)
        path.lineTo(finalPos.x, finalPos.y - 4)
        path.lineTo(finalPos.x + 15, finalPos.y - iconWidth / 3 - 3)
        path.close()
        canvas?.drawPath(path, paint)
        if (showThreeIcon) {
            // The extra 1 in leftSpace + 1f reserves one iconWidth slot for the room bitmap ahead
            // of the status icons.
            val rectF1 = RectF(
                    finalPos.x - iconWidth * (leftSpace + 1f) / 2 - pwidth * 2 - iconLeftPadding * 3f / 2f,
                    finalPos.y - iconWidth - iconWidth / 3 - pwidth * 2 - textTopPadding,
                    finalPos.x + iconWidth * (leftSpace + 1f) / 2 + pwidth * 2 + iconLeftPadding * 3f / 2f,
                    finalPos.y - iconWidth / 3 + textTopPadding
            )
            canvas?.drawRoundRect(rectF1, (rectF1.bottom - rectF1.top) / 2, (rectF1.bottom - rectF1.top) / 2, paint)
            paint.color = roomColorId
            //画素材图标旁边光晕背景
            canvas?.drawCircle(rectF1.left + pwidth + iconWidth / 2 + textTopPadding, rectF1.top + pwidth + iconWidth / 2 + textTopPadding, iconWidth / 2 + textTopPadding, paint)
            //画素材图标
            val rectCf = RectF(rectF1.left + pwidth + textTopPadding, rectF1.top + pwidth + textTopPadding, rectF1.left + iconWidth + pwidth + textTopPadding, rectF1.top + iconWidth + pwidth + textTopPadding)
            roomSelectBitmap?.let { canvas?.drawBitmap(it, null, rectCf, paint) }

            // The icons start at the glow circle's right edge, iconWidth + pwidth +
            // 2*textTopPadding from rectF1.left, and isSelect chooses the selected icon maps.
            drawCase(paint, rectF1, iconWidth, statisticBean, canvas, iconWidth + pwidth + textTopPadding * 2, pwidth + textTopPadding, true)
        } else {
            paint.color = mContext.resources.getColor(R.color.white)
            //画房间背景外圈
            canvas?.drawCircle(finalPos.x, finalPos.y - iconWidth / 2 - pwidth - iconWidth / 3, iconWidth / 2 + pwidth, paint)
            paint.color = roomColorId
            //画房间颜色背景
            canvas?.drawCircle(finalPos.x, finalPos.y - iconWidth / 2 - pwidth - iconWidth / 3, iconWidth / 2, paint)
            //画选中图标
            val rectCf = RectF(finalPos.x - iconWidth / 2, finalPos.y - iconWidth - pwidth - iconWidth / 3, finalPos.x + iconWidth / 2, finalPos.y - pwidth - iconWidth / 3)
            roomSelectBitmap?.let { canvas?.drawBitmap(it, null, rectCf, paint) }
        }
        drawIndexStr(canvas, paint, roomColorId, indexStr, finalPos)
    }


    // This follows showSelectNameLabel with the index badge, but widens the pill by leftSpace icon
    // slots and by offset, and draws the selected icons after the coloured inner pill.
    fun showSelectNameIndiLabel(canvas: Canvas?, statisticBean: StatisticBean, roomColorId: Int, leftSpace: Float, showThreeIcon: Boolean, indexStr: String) {
        val rect = Rect()
        val paint = tagPaint
        val finalPos: PointF = statisticBean.finalPos!!
        paint.getTextBounds(statisticBean.name, 0, statisticBean.name!!.length, rect)
        val fontMetrics: Paint.FontMetrics = paint.fontMetrics
        paint.color = mContext.resources.getColor(R.color.white)
        val path = Path()
        path.reset()
        path.moveTo(finalPos.x - 15, finalPos.y - iconWidth / 3 - 3)
        path.lineTo(finalPos.x, finalPos.y - 4)
        path.lineTo(finalPos.x + 15, finalPos.y - iconWidth / 3 - 3)
        path.close()
        canvas?.drawPath(path, paint)
        val offset =  if (showThreeIcon)  ((iconLeftPadding * 3f) / 2f) else 0f
        paint.color = mContext.resources.getColor(R.color.white)
        val rectF1 = RectF(finalPos.x - iconWidth * leftSpace / 2 - rect.width() / 2f - pwidth * 2 - textPadding - offset,
                finalPos.y - iconWidth - iconWidth / 3 - pwidth * 2 - textTopPadding,
                finalPos.x + iconWidth * leftSpace / 2 + rect.width() / 2f + pwidth * 2 + textPadding + offset,
                finalPos.y - iconWidth / 3 + textTopPadding)
        canvas?.drawRoundRect(rectF1, (rectF1.bottom - rectF1.top) / 2, (rectF1.bottom - rectF1.top) / 2, paint)
        paint.color = roomColorId
        val rectF2 = RectF(rectF1.left + pwidth, rectF1.top + pwidth, rectF1.left + pwidth * 3 + rect.width() + textPadding * 2, rectF1.bottom - pwidth)
        canvas?.drawRoundRect(rectF2, (rectF2.bottom - rectF2.top) / 2, (rectF2.bottom - rectF2.top) / 2, paint)
        paint.color = mContext.resources.getColor(R.color.white)
        canvas?.drawText(statisticBean.name!!, rectF2.centerX(), (rectF1.bottom + rectF1.top - fontMetrics.bottom - fontMetrics.top) / 2, paint)
        if (showThreeIcon) {

            // Here the inner pill width is passed without truncation, unlike the unselected
            // variant.
            drawCase(paint, rectF1, iconWidth, statisticBean, canvas, pwidth + rectF2.width(), pwidth + textTopPadding, true)
        }
        drawIndexStr(canvas, paint, roomColorId, indexStr, finalPos)
    }


    // The badge is centred numberCircle/2 below finalPos, with a white disc, then a room-coloured
    // disc smaller by the stroke width, then indexStr drawn at the same centre. The shared paint
    // is left white.
    private fun drawIndexStr(canvas: Canvas?, paint: Paint, roomColorId: Int, indexStr: String, finalPos: PointF) {
        //画序号外圈
        paint.color = mContext.resources.getColor(R.color.white)
        canvas?.drawCircle(finalPos.x, finalPos.y + numberCircle / 2, numberCircle / 2, paint)
        //画序号背景
        paint.color = roomColorId
        canvas?.drawCircle(finalPos.x, finalPos.y + numberCircle / 2, numberCircle / 2 - numberCircleStrokeWidth, paint)
        //画序号文字
        paint.color = mContext.resources.getColor(R.color.white)
        drawText(canvas, indexStr, finalPos.x, finalPos.y + numberCircle / 2, paint)
    }


    // For each entry in showCaseTypes, picks the normal or selected map and a level key from
    // statisticBean, then draws that bitmap into slot i. The iconWidth parameter shadows the
    // field.
    private fun drawCase(paint: Paint, rectF: RectF, iconWidth: Float, statisticBean: StatisticBean, canvas: Canvas?, left: Float, top: Float, isSelect: Boolean) {
        var value = 0
        var map = HashMap<Int, Bitmap>()
        for (i in showCaseTypes.indices) {
            //图标区域
            val rectf = RectF(rectF.left + i * iconWidth + left + 5f + iconLeftPadding * (i + 1), rectF.top + top + 5f, rectF.left + iconWidth * (i + 1) + left - 5f + iconLeftPadding * (i + 1), rectF.bottom - pwidth - textTopPadding - 5f)
            when (val status: ShowCase = showCaseTypes[i]) {
                ShowCase.CLEAN_TIME -> {
                    map = if (isSelect) {
                        cleanTimeSelectIcons
                    } else {
                        cleanTimeNormalIcons
                    }
                    // The clean-time key is 2 only when active equals "depth", and it is 1
                    // otherwise, including when active is null.
                    value = if ("depth" == statisticBean.active) {
                        2
                    } else {
                        1
                    }
                }
                ShowCase.WATER -> {
                    map = if (isSelect) {
                        waterLevlSelectIcons
                    } else {
                        waterLevelNormalIcons
                    }
                    // waterPump is used directly as the key, so the water maps need an entry for
                    // every value it can hold.
                    value = statisticBean.waterPump
                }
                ShowCase.FAN -> {
                    map = if (isSelect) {
                        fanLevelSelectIcons
                    } else {
                        fanLevelNormalIcons
                    }
                    // fanLevel is used directly as the key in the same way.
                    value = statisticBean.fanLevel
                }
            }
            //绘制图标
            canvas?.drawBitmap(map[value]!!, null, rectf, paint)
        }
    }


    // Must be called before any label that draws icons, because the array is stored as given and
    // read by drawCase.
    fun setShowCaseType(showCaseArr: Array<ShowCase>) {
        showCaseTypes = showCaseArr
    }

    // Until this is called, the selected labels draw their circles without the room bitmap.
    fun setRoomSelectBitmap(bitmap: Bitmap) {
        roomSelectBitmap = bitmap
    }


}
