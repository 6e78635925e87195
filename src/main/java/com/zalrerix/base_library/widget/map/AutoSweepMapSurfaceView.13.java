package com.zalrerix.base_library.widget.map;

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

public class AutoSweepMapSurfaceView extends SurfaceView implements SurfaceHolder.Callback, View.OnTouchListener{
    public boolean isIndividualization = false;
    public HashMap<Integer, StatisticBean> mStatisticBeans = new HashMap<>();
    public int pwidth = DensityUtil.dip2px(4);
    public int textTopPadding = DensityUtil.dip2px(2);
    public int iconLeftPadding = DensityUtil.dip2px(5);
    public int textPadding = DensityUtil.dip2px(10);
    public int iconWidth = DensityUtil.dip2px(20);
    public ArrayList<Integer> sortAutoIds;

    /**
     * 绘制自动清扫tag标签
     */
    public void drawAutoAreaTag(Canvas canvas) {
        // Runs before the loop, which reads each bean's final position.
        calcAutoTagPos(mStatisticBeans);

        Set<Integer> autoConfigIds = mStatisticBeans.keySet();
        Paint paint = new Paint();
        paint.setStyle(Paint.Style.FILL);
        paint.setStrokeWidth(DensityUtil.dip2px(1.5f));
        paint.setDither(true);
        paint.setAntiAlias(true);

        paint.setTextSize(DensityUtil.sp2px(12));
        paint.setTextAlign(Paint.Align.CENTER);//居中

        Path path = new Path();
        for (Integer id : autoConfigIds) {
            StatisticBean statisticBean = mStatisticBeans.get(id);
            // Beans with no tag text get no label at all.
            if (statisticBean == null || statisticBean.getTag() == null || "".equals(statisticBean.getTag())) {
                continue;
            }
            PointF onMapPos = statisticBean.getFinalPos();

            Rect rect = new Rect();
            paint.getTextBounds(statisticBean.getTag(), 0, statisticBean.getTag().length(), rect);

            paint.setColor(getResources().getColor(R.color.color_70white));
            paint.setStyle(Paint.Style.FILL);
            // The same path is reused for every tag, so it must be reset or earlier shapes would
            // be drawn again.
            path.reset();
            // Pointer triangle under the pill. Its base lies on the pill's bottom edge
            // (onMapPos.y) and its tip is half the text height below.
            path.moveTo(onMapPos.x, onMapPos.y + rect.height() / 2);
            path.lineTo(onMapPos.x + DensityUtil.px2dip(30), onMapPos.y);
            path.lineTo(onMapPos.x - DensityUtil.px2dip(30), onMapPos.y);
            path.close();
            canvas.drawPath(path, paint);

            if (sortAutoIds != null && sortAutoIds.contains(id)) {//序号数组包含这个ID

                paint.setColor(getResources().getColor(R.color.white));
                paint.setStyle(Paint.Style.FILL);

                // The pill is widened by one circle diameter (text height + 40) for the check
                // circle on its left. Integer division is used, so for 60x20 text bounds: (100)/2
                // + (60)/2 = 80, so the pill spans x±80 and y-60..y.
                RectF rectF = new RectF(
                        onMapPos.x - (rect.width() + 40) / 2 - (rect.height() + 40) / 2,
                        onMapPos.y - rect.height() - 40,
                        onMapPos.x + (rect.width() + 40) / 2 + (rect.height() + 40) / 2,
                        onMapPos.y);
                // A corner radius of half the height gives fully round ends.
                canvas.drawRoundRect(rectF, (rectF.bottom - rectF.top) / 2, (rectF.bottom - rectF.top) / 2, paint);

                paint.setColor(getMapOriginColor(id));
                // The circle fills the left end cap, inset by 3px so a white rim shows around it.
                canvas.drawCircle(rectF.left + (rectF.bottom - rectF.top) / 2,
                        rectF.top + (rectF.bottom - rectF.top) / 2,
                        (rectF.bottom - rectF.top) / 2 - 3,
                        paint);


                path.reset();
                paint.setColor(getResources().getColor(R.color.white));
                paint.setStyle(Paint.Style.STROKE);

                float left = rectF.left;
                float center = rectF.top + (rectF.bottom - rectF.top) / 2;

                // check mark inside the circle
                float pointWidth = (rectF.bottom - rectF.top) / 4;
                path.moveTo(left + pointWidth, center);
                path.lineTo(left + 2 * pointWidth, center + pointWidth);
                path.lineTo(left + 2 * pointWidth + pointWidth / 2 * 3 - 3, center - pointWidth + 2);

                canvas.drawPath(path, paint);

                paint.setColor(getResources().getColor(R.color.color_000000));
                paint.setStyle(Paint.Style.FILL);

                Paint.FontMetrics fontMetrics = paint.getFontMetrics();
                // Centers the text vertically in rectF. FontMetrics top and bottom are measured
                // from the baseline, so the baseline is the rect's mid-y minus the mid-point of
                // top and bottom.
                float baseLineY = (rectF.bottom + rectF.top - fontMetrics.bottom - fontMetrics.top) / 2;
                // Shifted right by half the circle diameter, minus 5, so the tag sits centered in
                // the space to the right of the circle.
                canvas.drawText(statisticBean.getTag(), rectF.centerX() + (rect.height() + 40) / 2 - 5, baseLineY, paint);
            } else {
                paint.setColor(getResources().getColor(R.color.white));
                paint.setStyle(Paint.Style.FILL);

                // Plain pill with 20px of padding on each side of the text.
                RectF rectF = new RectF(
                        onMapPos.x - (rect.width() + 40) / 2,
                        onMapPos.y - rect.height() - 40,
                        onMapPos.x + (rect.width() + 40) / 2,
                        onMapPos.y);
                canvas.drawRoundRect(rectF, (rectF.bottom - rectF.top) / 2, (rectF.bottom - rectF.top) / 2, paint);

                paint.setColor(getResources().getColor(R.color.color_000000));

                Paint.FontMetrics fontMetrics = paint.getFontMetrics();
                float baseLineY = (rectF.bottom + rectF.top - fontMetrics.bottom - fontMetrics.top) / 2;
                canvas.drawText(statisticBean.getTag(), rectF.centerX(), baseLineY, paint);
            }
        }
    }

    /**
     * 绘制自定义自动清扫背景气泡
     */
    public void drawAutoAreaBitmapTag(Canvas canvas, HashMap<Integer, StatisticBean> statisticBeans) {
        if (canvas == null || statisticBeans == null) {
            return;
        }

        Set<Integer> autoConfigIds = statisticBeans.keySet();
        Paint paint = new Paint();
        paint.setStyle(Paint.Style.FILL);
        paint.setStrokeWidth(DensityUtil.dip2px(1.5f));
        paint.setDither(true);
        paint.setAntiAlias(true);

        paint.setTextSize(DensityUtil.sp2px(12));
        paint.setTextAlign(Paint.Align.CENTER);//居中
        // Fake bold stays set for every label drawn in this method.
        paint.setFakeBoldText(true);//字体加粗

        for (Integer id : autoConfigIds) {
            StatisticBean statisticBean = statisticBeans.get(id);
            if (statisticBean == null) {
                continue;
            }
            PointF onMapPos = statisticBean.getFinalPos();

            boolean showThreeIcon = showThreeIcon(statisticBean);

            float iconNum;
            if (isIndividualization) {
                ArrayList<ShowCase> showCases = calAvailableCase(statisticBean,false);
                iconNum = showCases == null ? 0 : showCases.size();

                // Without the icon row, no width is reserved for icons.
                if (!showThreeIcon) {
                    iconNum = 0;
                }

                int addLeftWidth = 0;
                int caseOffsetX;
                RectF rectF;
                if (statisticBean.getName() != null && !"".equals(statisticBean.getName())) {
                    Rect rect = new Rect();
                    paint.getTextBounds(statisticBean.getName(), 0, statisticBean.getName().length(), rect);
                    Paint.FontMetrics fontMetrics = paint.getFontMetrics();

                    if (showThreeIcon) {
                        addLeftWidth = iconLeftPadding * 3 / 2;
                    }
                    paint.setColor(getResources().getColor(R.color.color_33FFFFFF));
                    // The outer pill is symmetric about onMapPos. Its width covers the icons, the
                    // name and all paddings on both sides.
                    rectF = new RectF(onMapPos.x - iconNum * iconWidth / 2 - rect.width() / 2 - pwidth * 2 - textPadding - addLeftWidth,
                            onMapPos.y - iconWidth / 2 - pwidth - textTopPadding,
                            onMapPos.x + iconNum * iconWidth / 2 + rect.width() / 2 + pwidth * 2 + textPadding + addLeftWidth,
                            onMapPos.y + iconWidth / 2 + pwidth + textTopPadding);
                    canvas.drawRoundRect(rectF, (rectF.bottom - rectF.top) / 2, (rectF.bottom - rectF.top) / 2, paint);

                    //绘制名称小气泡
                    paint.setColor(getResources().getColor(R.color.color_99FFFFFF));
                    // Name bubble at the left of the outer pill, inset by pwidth. Its width is
                    // 2*pwidth + text width + 2*textPadding.
                    RectF bubbleRect = new RectF(rectF.left + pwidth, rectF.top + pwidth,
                            rectF.left + 3 * pwidth + rect.width() + 2 * textPadding,
                            rectF.bottom - pwidth);
                    canvas.drawRoundRect(bubbleRect,
                            (bubbleRect.bottom - bubbleRect.top) / 2,
                            (bubbleRect.bottom - bubbleRect.top) / 2,
                            paint);

                    paint.setColor(getResources().getColor(R.color.color_555555));
                    // setColor also replaces the alpha, so alpha is forced back to 255 after it to
                    // draw the name fully opaque whatever alpha the color resource has.
                    paint.setAlpha(255);

                    float baseLineY = (rectF.bottom + rectF.top - fontMetrics.bottom - fontMetrics.top) / 2;
                    canvas.drawText(statisticBean.getName(), bubbleRect.centerX(), baseLineY, paint);

                    // Only the name is shown for this bean.
                    if (!showThreeIcon) {
                        continue;
                    }

                    // From here addLeftWidth holds the bubble width, and the icons start just past
                    // the bubble.
                    addLeftWidth = (int)bubbleRect.width();
                    caseOffsetX = pwidth + addLeftWidth;
                }else {
                    // With no name and no icons there is nothing to draw for this bean.
                    if (!(iconNum > 0)) {
                        continue;
                    }

                    paint.setColor(getResources().getColor(R.color.color_33FFFFFF));
                    rectF = new RectF(onMapPos.x - iconNum * iconWidth / 2 - pwidth * 2 - iconLeftPadding * 3 / 2,
                            onMapPos.y - iconWidth / 2 - pwidth - textTopPadding,
                            onMapPos.x + iconNum * iconWidth / 2 + pwidth * 2 + iconLeftPadding * 3 / 2,
                            onMapPos.y + iconWidth / 2 + pwidth + textTopPadding);
                    canvas.drawRoundRect(rectF, (rectF.bottom - rectF.top) / 2, (rectF.bottom - rectF.top) / 2, paint);
                    caseOffsetX = 2 * pwidth;
                }

                drawCase(paint,
                        showCases,
                        rectF,
                        iconWidth,
                        statisticBean,
                        canvas,
                        false,
                        caseOffsetX,
                        pwidth + textTopPadding,
                        addLeftWidth);

            } else {
                // In this mode only the name is drawn. Beans without one are skipped.
                if (statisticBean.getName() == null || "".equals(statisticBean.getName())) {
                    continue;
                }

                Rect rect = new Rect();
                paint.getTextBounds(statisticBean.getName(), 0, statisticBean.getName().length(), rect);
                Paint.FontMetrics fontMetrics = paint.getFontMetrics();

                paint.setColor(getResources().getColor(R.color.color_path_ff616172));
                RectF rectF = new RectF(onMapPos.x - rect.width() / 2 - pwidth * 2 - textPadding,
                        onMapPos.y - iconWidth / 2 - pwidth,
                        onMapPos.x + rect.width() / 2 + pwidth * 2 + textPadding,
                        onMapPos.y + iconWidth / 2 + pwidth);
                canvas.drawRoundRect(rectF, (rectF.bottom - rectF.top) / 2, (rectF.bottom - rectF.top) / 2, paint);

                //绘制名称小气泡
                paint.setColor(getResources().getColor(R.color.color_33FFFFFF));
                // The bubble is inset only pwidth - textTopPadding vertically (2dp with the
                // defaults), so it is taller than in the individualized style.
                RectF bubbleRect = new RectF(rectF.left + pwidth, rectF.top + pwidth - textTopPadding,
                        rectF.left + 3 * pwidth + rect.width() + 2 * textPadding,
                        rectF.bottom - pwidth + textTopPadding);
                canvas.drawRoundRect(bubbleRect,
                        (bubbleRect.bottom - bubbleRect.top) / 2,
                        (bubbleRect.bottom - bubbleRect.top) / 2,
                        paint);

                paint.setColor(getResources().getColor(R.color.color_555555));
                paint.setAlpha(255);

                // Centered on the outer pill, which shares its vertical center with the bubble.
                float baseLineY = (rectF.bottom + rectF.top - fontMetrics.bottom - fontMetrics.top) / 2;
                canvas.drawText(statisticBean.getName(), bubbleRect.centerX(), baseLineY, paint);
            }
        }
    }

}
