package com.zalrerix.base_library.widget.map;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import com.zalrerix.base_library.R;
import com.zalrerix.base_library.bean.StatisticBean;
import com.zalrerix.base_library.common.ShowCase;
import com.zalrerix.base_library.utils.DensityUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Set;

public class AutoSweepMapSurfaceView extends SurfaceView implements SurfaceHolder.Callback, View.OnTouchListener {

    public boolean isIndividualization = false;
    /**
     * Keyed by area id. The same key picks the fill color and the position in sortAutoIds.
     */
    public HashMap<Integer, StatisticBean> mStatisticBeans = new HashMap<>();

    //图标宽高
    public int iconWidth = DensityUtil.dip2px(20);
    //相对于图标的padding大小
    public int pwidth = DensityUtil.dip2px(4);
    //文字相对于图标在上下方向上偏移大小
    public int textTopPadding = DensityUtil.dip2px(2);
    //彩带与初始图标间左间距
    public int iconLeftPadding = DensityUtil.dip2px(5);
    //数字标尺圆大小
    public int numberCircle = DensityUtil.dip2px(22);
    //数字标注圈宽度
    public int numberCircleStrokeWidth = DensityUtil.dip2px(2);
    //自动名称文字padding
    public int textPadding = DensityUtil.dip2px(10);

    /**
     * May be null; the check mark is then not drawn.
     */
    public Bitmap autoAreaSelectedGouBitmap;

    /**
     * Order gives each area's shown number, as index + 1. When null, no area is numbered.
     */
    public ArrayList<Integer> sortAutoIds;

    public void drawAutoAreaTag2(Canvas canvas) {
        // Must run before the loop, because getFinalPos() below reads the positions it computes.
        calcAutoTagPos(mStatisticBeans);
        Set<Integer> keys = mStatisticBeans.keySet();

        // One Paint is shared by every step and every area, so each step sets its own color and
        // alpha before drawing; a step that skips this inherits whatever the previous step left.
        Paint paint = new Paint();
        paint.setStyle(Paint.Style.FILL);
        paint.setStrokeWidth(DensityUtil.dip2px(1.5f));
        paint.setDither(true);// 设置抖动
        paint.setAntiAlias(true);// 设置抗锯齿
        paint.setTextSize(DensityUtil.sp2px(12));// 设置字体大小
        // Center alignment makes the x passed to drawText the middle of the text, which is why
        // textfRectF.centerX() is used rather than its left edge.
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setFakeBoldText(true);
        // One Path is shared by all the pointers, so each one calls reset() before moveTo.
        Path path = new Path();
        //绘制地图上方标注
        for (Integer key : keys) {
            // A key whose value is null is skipped.
            StatisticBean statisticBean = mStatisticBeans.get(key);
            if (statisticBean != null) {
                //标注位置
                PointF point = statisticBean.getFinalPos();
                boolean showThreeIcon = showThreeIcon(statisticBean);
                if (!isIndividualization) {
                    // Areas that are not in sortAutoIds get only a name label and no number. Such
                    // an area without a name draws nothing.
                    if (sortAutoIds == null || !sortAutoIds.contains(key)) {
                        //未排序的区域只绘制名称
                        if (statisticBean.getName() != null && !"".equals(statisticBean.getName())) {
                            Rect rect = new Rect();
                            paint.getTextBounds(statisticBean.getName(), 0, statisticBean.getName().length(), rect);// 得到文字所占的矩形区域
                            Paint.FontMetrics fontMetrics = paint.getFontMetrics();
                            float top = fontMetrics.top;//基线到字体上边框的距离
                            float bottom = fontMetrics.bottom;//基线到字体下边框的距离
                            paint.setColor(getResources().getColor(R.color.color_path_ff616172));
                            // Text width plus pwidth * 2 + textPadding on each side. With text
                            // width 60, pwidth 4 and textPadding 10, the pill is 96 wide and
                            // iconWidth + 2 * pwidth high.
                            RectF backgfRectF = new RectF(
                                    point.x - rect.width() / 2 - pwidth * 2 - textPadding,
                                    point.y - iconWidth / 2 - pwidth,
                                    point.x + rect.width() / 2 + pwidth * 2 + textPadding,
                                    point.y + iconWidth / 2 + pwidth);
                            // A corner radius of half the height turns the rectangle into a pill
                            // with fully round ends.
                            float radio = (backgfRectF.bottom - backgfRectF.top) / 2;
                            canvas.drawRoundRect(backgfRectF, radio, radio, paint);

                            paint.setColor(getResources().getColor(R.color.color_33FFFFFF));
                            // The inner pill is left-aligned and has width 2 * pwidth + text width
                            // + 2 * textPadding. Without icons this leaves a pwidth margin on both
                            // sides of the outer pill; with icons, the rest on the right holds
                            // them.
                            RectF textfRectF = new RectF(
                                    backgfRectF.left + pwidth,
                                    backgfRectF.top + pwidth - textTopPadding,
                                    backgfRectF.left + pwidth * 3 + rect.width() + textPadding * 2,
                                    backgfRectF.bottom - pwidth + textTopPadding);
                            canvas.drawRoundRect(textfRectF, (textfRectF.bottom - textfRectF.top) / 2, (textfRectF.bottom - textfRectF.top) / 2, paint);

                            //绘制文字
                            paint.setColor(getResources().getColor(R.color.color_555555));
                            paint.setAlpha(255);
                            // Centers the text vertically in the pill. FontMetrics.top is
                            // negative, so with top 100, bottom 140, fm.top -28 and fm.bottom 7
                            // the baseline is (240 - 7 + 28) / 2 = 130.5, and the glyph box spans
                            // 102.5 to 137.5 around the center 120.
                            float baseLineY = (backgfRectF.bottom + backgfRectF.top - bottom - top) / 2;
                            canvas.drawText(statisticBean.getName(), textfRectF.centerX(), baseLineY, paint);
                        }
                        continue;
                    }
                    String numStr = "1";
                    if (sortAutoIds != null) {
                        // Reached only when key is in sortAutoIds, so the shown number is its
                        // 1-based position.
                        numStr = sortAutoIds.indexOf(key) + 1 + "";
                    }
                    if (statisticBean.getName() == null || "".equals(statisticBean.getName())) {//没有设置过别名
                        // Without a name, the number circle sits above the point and the pointer
                        // is below it. With a name, the label goes above the point and the number
                        // circle goes below it.
                        int triHeight = iconWidth / 3;
                        //小尖角
                        paint.setColor(getResources().getColor(R.color.white));
                        paint.setStyle(Paint.Style.FILL);
                        paint.setAlpha(255);
                        path.reset();// 重置
                        // The offsets 15, 5 and 10 are raw pixels, unlike the dp-based fields, so
                        // the pointer's size does not follow screen density.
                        path.moveTo(point.x - 15, point.y - 5);
                        path.lineTo(point.x + 15, point.y - 5);
                        path.lineTo(point.x, point.y + triHeight - 10);
                        path.close();
                        canvas.drawPath(path, paint);
                        //绘制背景圆
                        paint.setColor(getResources().getColor(R.color.white));
                        paint.setAlpha(255);
                        canvas.drawCircle(point.x, point.y - numberCircle / 2, numberCircle / 2, paint);

                        //绘制内部圆
                        paint.setColor(getMapInnerColor(key));
                        // The white circle drawn first shows as a ring numberCircleStrokeWidth
                        // wide around this colored circle.
                        canvas.drawCircle(point.x, point.y - numberCircle / 2, numberCircle / 2 - numberCircleStrokeWidth, paint);

                        //绘制文字
                        paint.setColor(getResources().getColor(R.color.white));
                        drawText(canvas, numStr, point.x, point.y - numberCircle / 2, paint);
                    } else {
                        //绘制文字存放矩形
                        Rect rect = new Rect();
                        paint.getTextBounds(statisticBean.getName(), 0, statisticBean.getName().length(), rect);// 得到文字所占的矩形区域
                        Paint.FontMetrics fontMetrics = paint.getFontMetrics();
                        float top = fontMetrics.top;//基线到字体上边框的距离
                        float bottom = fontMetrics.bottom;//基线到字体下边框的距离
                        //小三角
                        int triHeight = iconWidth / 3;
                        //小尖角
                        paint.setColor(getResources().getColor(R.color.white));
                        paint.setStyle(Paint.Style.FILL);
                        paint.setAlpha(255);
                        path.reset();// 重置
                        // The pointer's base is at point.y - triHeight - 3, just inside the
                        // label's bottom edge at point.y - triHeight + textTopPadding, so the
                        // pointer joins the label. Its apex is at point.y - 4.
                        path.moveTo(point.x - 15, point.y - triHeight - 3);
                        path.lineTo(point.x, point.y - 4);
                        path.lineTo(point.x + 15, point.y - triHeight - 3);
                        path.close();
                        canvas.drawPath(path, paint);
                        //不论有无标签和案例，都有文字 -- 画出圆角矩形
                        paint.setColor(getResources().getColor(R.color.white));
                        RectF backgfRectF = new RectF(
                                point.x - rect.width() / 2 - pwidth * 2 - textPadding,
                                point.y - iconWidth - pwidth - triHeight - textTopPadding,
                                point.x + rect.width() / 2 + pwidth * 2 + textPadding,
                                point.y - triHeight + textTopPadding);
                        float radio = (backgfRectF.bottom - backgfRectF.top) / 2;
                        canvas.drawRoundRect(backgfRectF, radio, radio, paint);

                        //绘制文字矩形 -- 颜色填充，调用roundrect
                        paint.setColor(getMapInnerColor(key));
                        RectF textfRectF = new RectF(
                                backgfRectF.left + pwidth,
                                backgfRectF.top + pwidth,
                                backgfRectF.left + pwidth * 3 + rect.width() + textPadding * 2,
                                backgfRectF.bottom - pwidth);
                        canvas.drawRoundRect(textfRectF, (textfRectF.bottom - textfRectF.top) / 2, (textfRectF.bottom - textfRectF.top) / 2, paint);

                        //绘制文字
                        paint.setColor(getResources().getColor(R.color.white));
                        paint.setAlpha(255);
                        float baseLineY = (backgfRectF.bottom + backgfRectF.top - bottom - top) / 2;
                        canvas.drawText(statisticBean.getName(), textfRectF.centerX(), baseLineY, paint);

                        //绘制背景圆
                        paint.setColor(getResources().getColor(R.color.white));
                        paint.setAlpha(255);
                        canvas.drawCircle(point.x, point.y + numberCircle / 2, numberCircle / 2, paint);

                        //绘制内部圆
                        paint.setColor(getMapInnerColor(key));
                        canvas.drawCircle(point.x, point.y + numberCircle / 2, numberCircle / 2 - numberCircleStrokeWidth, paint);

                        //绘制文字
                        paint.setColor(getResources().getColor(R.color.white));
                        drawText(canvas, numStr, point.x, point.y + numberCircle / 2, paint);
                    }
                } else {
                    if (sortAutoIds == null || !sortAutoIds.contains(key)) {
                        //1.获取可用case
                        ArrayList<ShowCase> availableCase = calAvailableCase(statisticBean, false);//可用的case
                        int caseSize = availableCase == null ? 0 : availableCase.size();//可用的case数
                        int actualSize = showThreeIcon ? caseSize : 0;//可用的case数

                        //2.计算绘制半圆矩形（background）的位置
                        if (statisticBean.getName() != null && !"".equals(statisticBean.getName())) {
                            //绘制文字存放矩形
                            Rect rect = new Rect();
                            paint.getTextBounds(statisticBean.getName(), 0, statisticBean.getName().length(), rect);// 得到文字所占的矩形区域
                            Paint.FontMetrics fontMetrics = paint.getFontMetrics();
                            float top = fontMetrics.top;//基线到字体上边框的距离
                            float bottom = fontMetrics.bottom;//基线到字体下边框的距离

                            //有文字不论有无标签和案例，都先画出半圆矩形
                            int leftOffset = 0;//与地图上默认点前间偏移
                            if (showThreeIcon) {//如果上默认点后面有连着小图标，需要给它整一个偏移以便绘制成圆弧状
                                // Integer arithmetic: with iconLeftPadding 5, this gives 7.
                                leftOffset = iconLeftPadding * 3 / 2;
                            }
                            //画个背景颜色(白色的)矩形
                            paint.setColor(getResources().getColor(R.color.color_33FFFFFF));
                            // Each shown case icon widens the pill by iconWidth / 2 on each side.
                            // actualSize is 0 when showThreeIcon is false, so then no icon room is
                            // reserved.
                            RectF backgfRectF = new RectF(
                                    point.x - iconWidth * (actualSize / 2F) - rect.width() / 2 - pwidth * 2 - textPadding - leftOffset,
                                    point.y - iconWidth / 2 - pwidth - textTopPadding,
                                    point.x + iconWidth * (actualSize / 2F) + rect.width() / 2 + pwidth * 2 + textPadding + leftOffset,
                                    point.y + iconWidth / 2 + pwidth + textTopPadding);
                            float radio = (backgfRectF.bottom - backgfRectF.top) / 2;
                            canvas.drawRoundRect(backgfRectF, radio, radio, paint);

                            paint.setColor(getResources().getColor(R.color.color_99FFFFFF));
                            RectF textfRectF = new RectF(
                                    backgfRectF.left + pwidth,
                                    backgfRectF.top + pwidth,
                                    backgfRectF.left + pwidth * 3 + rect.width() + textPadding * 2,
                                    backgfRectF.bottom - pwidth);
                            canvas.drawRoundRect(textfRectF, (textfRectF.bottom - textfRectF.top) / 2, (textfRectF.bottom - textfRectF.top) / 2, paint);

                            paint.setColor(getResources().getColor(R.color.color_555555));
                            paint.setAlpha(255);
                            float baseLineY = (backgfRectF.bottom + backgfRectF.top - bottom - top) / 2;
                            canvas.drawText(statisticBean.getName(), textfRectF.centerX(), baseLineY, paint);

                            if (showThreeIcon) {
                                // The icons are placed after the name pill. The last argument is
                                // the name pill's width.
                                drawCase(paint, availableCase, backgfRectF, iconWidth, statisticBean, canvas,
                                        false, pwidth + (int) textfRectF.width(), pwidth + textTopPadding, (int) textfRectF.width());
                            }
                        } else {
                            //没有案例则不绘制
                            if (!(actualSize > 0)) continue;
                            paint.setColor(getResources().getColor(R.color.color_33FFFFFF));
                            RectF backgfRectF = new RectF(
                                    point.x - iconWidth * (actualSize / 2F) - pwidth * 2 - iconLeftPadding * 3 / 2,
                                    point.y - (iconWidth / 2) - pwidth - textTopPadding,
                                    point.x + iconWidth * (actualSize / 2F) + pwidth * 2 + iconLeftPadding * 3 / 2,
                                    point.y + (iconWidth / 2) + pwidth + textTopPadding);
                            float radio = (backgfRectF.bottom - backgfRectF.top) / 2;
                            canvas.drawRoundRect(backgfRectF, radio, radio, paint);

                            drawCase(paint, availableCase, backgfRectF, iconWidth, statisticBean, canvas,
                                    false, pwidth * 2, pwidth + textTopPadding, 0);

                        }
                        continue;
                    }
                    // This is called with true here and with false for areas that are not
                    // numbered.
                    ArrayList<ShowCase> showCaseList = calAvailableCase(statisticBean, true);
                    int caseSize = showCaseList == null ? 0 : showCaseList.size();//可用的case数
                    String numStr = "1";
                    if (sortAutoIds != null) {
                        numStr = sortAutoIds.indexOf(key) + 1 + "";
                    }
                    int actualSize = showThreeIcon ? caseSize : 0;//可用的case数
                    if (statisticBean.getName() == null || "".equals(statisticBean.getName())) {//没有设置过别名
                        int diff = 2;
                        if (!showThreeIcon) {
                            diff = 1;
                        }
                        int triHeight = iconWidth / 3;
                        //小尖角
                        paint.setColor(getResources().getColor(R.color.white));
                        paint.setStyle(Paint.Style.FILL);
                        paint.setAlpha(255);
                        path.reset();// 重置
                        path.moveTo(point.x - 15, point.y - triHeight - 3);
                        path.lineTo(point.x, point.y - 4);
                        path.lineTo(point.x + 15, point.y - triHeight - 3);
                        path.close();
                        canvas.drawPath(path, paint);

                        if (showThreeIcon) {//绘制背景圆圈以及背景
                            //先显示背景，背景再显示其他
                            paint.setColor(getResources().getColor(R.color.white));
                            //背景矩形，勾号图标也占一个位置
                            RectF backgfRectF = new RectF(
                                    point.x - (actualSize + 1) / 2F * iconWidth - pwidth * diff - iconLeftPadding * 3 / 2,
                                    point.y - iconWidth - pwidth * 2 - triHeight - textTopPadding,
                                    point.x + (actualSize + 1) / 2F * iconWidth + pwidth * diff + iconLeftPadding * 3 / 2,
                                    point.y - triHeight + textTopPadding);
                            float radio = (backgfRectF.bottom - backgfRectF.top) / 2;
                            canvas.drawRoundRect(backgfRectF, radio, radio, paint);

                            //内部颜色背景
                            paint.setColor(getMapInnerColor(key));
                            paint.setAlpha(255);
                            // The circle is centered in the first slot, and its radius is
                            // textTopPadding larger than half an icon so that it rings the check
                            // bitmap drawn next.
                            canvas.drawCircle(backgfRectF.left + pwidth + iconWidth / 2 + textTopPadding, backgfRectF.top + pwidth + iconWidth / 2 + textTopPadding, iconWidth / 2 + textTopPadding, paint);
                            //勾号
                            paint.setAlpha(255);
                            RectF rectF = new RectF(
                                    backgfRectF.left + pwidth + textTopPadding,
                                    backgfRectF.top + pwidth + textTopPadding,
                                    backgfRectF.left + iconWidth + pwidth + textTopPadding,
                                    backgfRectF.top + iconWidth + pwidth + textTopPadding);
                            // Without the bitmap, only the colored circle marks the selection.
                            if (autoAreaSelectedGouBitmap != null) {
                                canvas.drawBitmap(autoAreaSelectedGouBitmap, null, rectF, paint);
                            }

                            // The case icons start after the check circle, whose diameter is
                            // iconWidth + 2 * textTopPadding, plus the leading pwidth margin.
                            int left = pwidth + iconWidth + textTopPadding * 2;
                            int top = pwidth + textTopPadding;
                            int right = iconWidth;
                            drawCase(paint, showCaseList, backgfRectF, iconWidth, statisticBean, canvas,
                                    true, left, top, right);
                        } else {

                            paint.setColor(getResources().getColor(R.color.white));
                            // The white circle is pwidth wider than the colored one, which leaves
                            // a white ring. Its bottom edge lands at point.y - triHeight, on the
                            // pointer's base.
                            canvas.drawCircle(point.x, point.y - iconWidth / 2 - pwidth - triHeight, iconWidth / 2 + pwidth, paint);
                            paint.setColor(getMapInnerColor(key));
                            paint.setAlpha(255);
                            canvas.drawCircle(point.x, point.y - iconWidth / 2 - pwidth - triHeight, iconWidth / 2, paint);

                            //绘制勾号
                            paint.setAlpha(255);
                            RectF rectF = new RectF(
                                    point.x - iconWidth / 2,
                                    point.y - iconWidth - pwidth - triHeight,
                                    point.x + iconWidth / 2,
                                    point.y - pwidth - triHeight);
                            if (autoAreaSelectedGouBitmap != null) {
                                canvas.drawBitmap(autoAreaSelectedGouBitmap, null, rectF, paint);
                            }
                        }
                    } else {
                        //绘制文字存放矩形
                        Rect rect = new Rect();
                        paint.getTextBounds(statisticBean.getName(), 0, statisticBean.getName().length(), rect);// 得到文字所占的矩形区域
                        Paint.FontMetrics fontMetrics = paint.getFontMetrics();
                        float top = fontMetrics.top;//基线到字体上边框的距离
                        float bottom = fontMetrics.bottom;//基线到字体下边框的距离
                        //小三角
                        int triHeight = iconWidth / 3;
                        //小尖角
                        paint.setColor(getResources().getColor(R.color.white));
                        paint.setStyle(Paint.Style.FILL);
                        paint.setAlpha(255);
                        path.reset();// 重置
                        path.moveTo(point.x - 15, point.y - triHeight - 3);
                        path.lineTo(point.x, point.y - 4);
                        path.lineTo(point.x + 15, point.y - triHeight - 3);
                        path.close();
                        canvas.drawPath(path, paint);
                        //不论有无标签和案例，都有文字 -- 画出圆角矩形
                        int leftOffset = 0;//与地图上默认点前间偏移
                        if (showThreeIcon) {//如果上默认点后面有连着小图标，需要给它整一个偏移以便绘制成圆弧状
                            leftOffset = iconLeftPadding * 3 / 2;
                        }
                        paint.setColor(getResources().getColor(R.color.white));
                        RectF backgfRectF = new RectF(
                                point.x - iconWidth * (actualSize / 2F) - rect.width() / 2 - pwidth * 2 - textPadding - leftOffset,
                                point.y - iconWidth - triHeight - pwidth * 2 - textTopPadding,
                                point.x + iconWidth * (actualSize / 2F) + rect.width() / 2 + pwidth * 2 + textPadding + leftOffset,
                                point.y - triHeight + textTopPadding);

                        float radio = (backgfRectF.bottom - backgfRectF.top) / 2;
                        canvas.drawRoundRect(backgfRectF, radio, radio, paint);

                        //绘制文字矩形 -- 颜色填充，调用roundrect
                        paint.setColor(getMapInnerColor(key));
                        RectF textfRectF = new RectF(
                                backgfRectF.left + pwidth,
                                backgfRectF.top + pwidth,
                                backgfRectF.left + pwidth * 3 + rect.width() + textPadding * 2,
                                backgfRectF.bottom - pwidth);
                        canvas.drawRoundRect(textfRectF, (textfRectF.bottom - textfRectF.top) / 2, (textfRectF.bottom - textfRectF.top) / 2, paint);

                        //绘制文字
                        paint.setColor(getResources().getColor(R.color.white));
                        paint.setAlpha(255);

                        float baseLineY = (backgfRectF.bottom + backgfRectF.top - bottom - top) / 2;
                        canvas.drawText(statisticBean.getName(), textfRectF.centerX(), baseLineY, paint);

                        if (showThreeIcon) {
                            drawCase(paint, showCaseList, backgfRectF, iconWidth, statisticBean, canvas,
                                    true, pwidth + (int) textfRectF.width(), pwidth + textTopPadding, (int) textfRectF.width());
                        }
                    }
                    //绘制背景圆
                    paint.setColor(getResources().getColor(R.color.white));
                    // In this mode every numbered area, named or not, gets its number circle below
                    // the point.
                    paint.setAlpha(255);
                    canvas.drawCircle(point.x, point.y + numberCircle / 2, numberCircle / 2, paint);

                    //绘制内部圆
                    paint.setColor(getMapInnerColor(key));
                    canvas.drawCircle(point.x, point.y + numberCircle / 2, numberCircle / 2 - numberCircleStrokeWidth, paint);

                    //绘制文字
                    paint.setColor(getResources().getColor(R.color.white));
                    drawText(canvas, numStr, point.x, point.y + numberCircle / 2, paint);
                }
            }
        }
    }
}
