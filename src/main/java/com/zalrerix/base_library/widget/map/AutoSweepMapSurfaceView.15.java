package com.zalrerix.base_library.widget.map;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import com.zalrerix.base_library.R;
import com.zalrerix.base_library.bean.StatisticBean;
import com.zalrerix.base_library.bean.SweepArea;
import com.zalrerix.base_library.bean.SweepMap;
import com.zalrerix.base_library.bean.SweepStatus;
import com.zalrerix.base_library.common.HideActiveArea;
import com.zalrerix.base_library.common.ShowCase;
import com.zalrerix.base_library.common.Units;
import com.zalrerix.base_library.utils.CoordinateConversionUtil;
import com.zalrerix.base_library.utils.DensityUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutorService;

public class AutoSweepMapSurfaceView extends SurfaceView implements SurfaceHolder.Callback, View.OnTouchListener {

    public Bitmap autoAreaSelectedGouBitmap;


    public SweepMap mSweepMap;

    public SweepStatus mSweepStatus;

    public Point mSweepPoint;

    public PointF mMapOriginPoint;

    public PointF mMapOriginPoint2;

    public int mWidth;

    public int mHeight;

    public float mMapHeight;

    public float mMapWidth;

    public float mMapScale = 1f;

    public boolean mMoveFlag = false;


    public int mType = 0;


    public int MARGIN_RIGHT = 0;

    public ArrayList<SweepArea> tempSweepArrayList;
    public ArrayList<SweepArea> mSweepAreaArrayList;

    public OnSweepMapSurfaceViewListener mOnSweepMapSurfaceViewListener;

    public Matrix mMapMatrix;
    public SweepArea mTouchSweepArea;
    public SweepArea mFlagArea;
    public StatisticBean mTouchStatisticBean;


    public boolean isEdit ;

    /**
     * 地图底盘分割线
     */
    public String splitLineColor;

    public ShowCase showCaseType[];

    public int pathId;

    public int getPathId() {
        return pathId;
    }


    public HashMap<Integer, StatisticBean> mStatisticBeans = new HashMap<>();

    //定义线程池对象
    public ExecutorService mExecutorService;

    public ArrayList<Integer> sortAutoIds;

    public ArrayList<SweepArea> sortSweepAreas;

    public Point getFlagPoint() {
        // Needs a non-null mFlagArea. Converts the centre of its pixel points back to map
        // coordinates at the current scale and origin.
        return CoordinateConversionUtil.pixelToPoint(CoordinateConversionUtil.getCenterPoint(mFlagArea.getPointArrayList()), mSweepMap, mMapScale, mMapOriginPoint);
    }

    public ShowCase[] getShowCaseType() {
        return showCaseType;
    }

    public HashMap<Integer, StatisticBean> getStatisticBeans() {
        return mStatisticBeans;
    }

    public SweepArea getFlagArea() {
        if (mFlagArea != null) {
            // Syncs the vertexes from the edited pixel points, so callers get map coordinates for
            // the current drawing.
            mFlagArea.pointArrayListToVertexs(mSweepMap, mMapScale, mMapOriginPoint);
        }
        return mFlagArea;
    }

    public boolean isEdit() {
        return isEdit;
    }

    public boolean isAutoMap() {
        // True when autoAreaId has any entry, even entries mapped to false. getAutoAreaId counts
        // only true ones.
        if (autoAreaId != null && autoAreaId.size() > 0) {
            return true;
        } else {
            return false;
        }
    }


    /**
     * 判断是否为历史记录
     */
    public boolean isHistoryMap = false;

    public boolean isHistoryMap() {
        return isHistoryMap;
    }

    /**
     * 获取地图上已画上勾的分区编号
     */

    public ArrayList<Integer> getAutoAreaId() {

        // Returns null only when the map field itself was set to null. Otherwise it returns a new
        // list, possibly empty.
        if (autoAreaId != null) {
            ArrayList<Integer> markSweepArea = new ArrayList<>();
            for (Map.Entry<Integer, Boolean> map :
                    autoAreaId.entrySet()) {
                // Unboxing means every value in autoAreaId must be non-null.
                if (map.getValue() == true) {
                    markSweepArea.add(map.getKey());
                }
            }
            return markSweepArea;

        } else {
            return null;
        }

    }

    public ArrayList<Integer> getAutoAreaNums() {
        return autoAreaNums;
    }

    public ArrayList<SweepArea> getTempSweepArrayList() {
        return tempSweepArrayList;
    }


    /**
     * Type 0 returns forbid areas, type 1 returns normal and depth areas, and any other type
     * returns an empty list. The result is never null.
     */
    public ArrayList<SweepArea> getSweepbidArrayListByType(int type) {
        ArrayList<SweepArea> sweepAreas = new ArrayList<SweepArea>();
        if (mSweepAreaArrayList != null) {
            for (SweepArea area : mSweepAreaArrayList) {
                if (type == 0 && "forbid".equals(area.getActive())) {
                    sweepAreas.add(area);
                }

                if (type == 1 && ("normal".equals(area.getActive()) || "depth".equals(area.getActive()))) {
                    sweepAreas.add(area);
                }
            }
        }
        return sweepAreas;
    }


    public boolean showAllPath = true;

    /**
     * 判断机器人是否在充电桩上
     */
    public boolean isCharging = false;

    public ArrayList<SweepArea> getSweepArrayList() {
        return mSweepAreaArrayList;
    }


    public String getForbidNMeterColor() {

        return forbidNMeterColor;

    }

    public boolean isCharging() {
        return isCharging;
    }


    public boolean isIndividualization() {
        return isIndividualization;
    }

    public boolean isIndividualization = false;

    public Units getUnits() {
        return units;
    }

    public Units units = Units.Meter;

    public HideActiveArea activeAreaType = HideActiveArea.NONE;

    /**
     * 隐藏某区域
     */
    public HideActiveArea getActiveAreaType() {
        return activeAreaType;
    }

    /**
     * 是否显示所有路径
     */
    public boolean isShowAllPath() {
        return showAllPath;
    }

    public boolean showRobotIcon = true;

    public boolean isShowRobotIcon() {
        return showRobotIcon;
    }

    public void drawAutoAreaTag3(Canvas canvas) {

        // Final tag positions must be computed before getFinalPos is read below.
        calcAutoTagPos(mStatisticBeans);

        Set<Integer> statisticBeanSet = mStatisticBeans.keySet();


        // One Paint is shared by all tags, so colour, alpha and style are set again before each
        // draw.
        Paint paint = new Paint();
        paint.setStyle(Paint.Style.FILL);
        paint.setStrokeWidth(DensityUtil.dip2px(1.5f));
        paint.setDither(true);
        paint.setAntiAlias(true);
        paint.setTextSize(DensityUtil.sp2px(12f));
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setFakeBoldText(true);

        Path path = new Path();

        for (Integer id :
                statisticBeanSet) {
            StatisticBean bean = mStatisticBeans.get(id);
            if (bean != null) {
                PointF tempPoint = bean.getFinalPos();

                //选择区域编号
                if (sortAutoIds != null && sortAutoIds.contains(id)) {

                    if (bean.getName() != null && !"".equals(bean.getName())) {
                        Rect bounds = new Rect();
                        paint.getTextBounds(bean.getName(), 0, bean.getName().length(), bounds);

                        Paint.FontMetrics fontMetrics = paint.getFontMetrics();

                        paint.setColor(getResources().getColor(R.color.white));
                        // Selected pill height is iconWidth + 2 * pwidth + 2 * textTopPadding,
                        // about 32dp. The left side adds 2 * pwidth and the right side adds 3 *
                        // pwidth around the text.
                        RectF textRectF = new RectF(
                                tempPoint.x - bounds.width() / 2 - pwidth * 2 - textPadding,
                                tempPoint.y - iconWidth / 2 - pwidth - textTopPadding,
                                tempPoint.x + bounds.width() / 2 + 3 * pwidth + textPadding,
                                tempPoint.y + iconWidth / 2 + pwidth + textTopPadding
                        );

                        // A radius of half the height gives fully round ends.
                        final float round = (textRectF.bottom - textRectF.top) / 2f;
                        canvas.drawRoundRect(textRectF, round, round, paint);

                        // The inner pill, inset by pwidth, shows the area colour inside a white
                        // rim.
                        paint.setColor(getMapInnerColor(id));
                        RectF textInnerRectF = new RectF(
                                textRectF.left + pwidth,
                                textRectF.top + pwidth,
                                textRectF.right - pwidth,
                                textRectF.bottom - pwidth
                        );
                        final float innverRound = (textInnerRectF.bottom - textInnerRectF.top) / 2f;
                        canvas.drawRoundRect(textInnerRectF, innverRound, innverRound, paint);

                        paint.setColor(getResources().getColor(R.color.white));
                        paint.setAlpha(255);



                        // Baseline chosen so the glyphs sit centred vertically in the pill, using
                        // the font's top and bottom metrics.
                        float baseLineY = (textRectF.bottom + textRectF.top - fontMetrics.bottom - fontMetrics.top) / 2;
                        canvas.drawText(bean.getName(), textInnerRectF.centerX(), baseLineY, paint);

                    } else {

                        // Selected tag without a name: a pin made of a triangle under a ringed
                        // circle with a check bitmap. The triangle offsets are raw pixels, not dp.
                        int guoSize=iconWidth/3;

                        paint.setColor(getResources().getColor(R.color.white));

                        paint.setStyle(Paint.Style.FILL);
                        paint.setAlpha(255);


                        path.reset();// 重置


                        path.moveTo(tempPoint.x-15, tempPoint.y-5); // 此点为多边形的起点
                        path.lineTo(tempPoint.x+15, tempPoint.y-5);
                        path.lineTo(tempPoint.x, tempPoint.y+guoSize-10);

                        path.close(); // 使这些点构成封闭的多边形
                        canvas.drawPath(path,paint);

                        paint.setColor(getResources().getColor(R.color.white));

                        paint.setAlpha(255);
                        canvas.drawCircle(tempPoint.x, tempPoint.y - numberCircle / 2, numberCircle / 2, paint);

                        paint.setColor(getMapInnerColor(id));
                        canvas.drawCircle(tempPoint.x, tempPoint.y - numberCircle / 2, numberCircle / 2 - numberCircleStrokeWidth, paint);


                        RectF guoRectF = new RectF(
                                tempPoint.x - numberCircle / 2 + numberCircleStrokeWidth,
                                tempPoint.y - iconWidth + numberCircleStrokeWidth,
                                tempPoint.x + iconWidth / 2 - numberCircleStrokeWidth,
                                tempPoint.y - numberCircleStrokeWidth);

                        if (autoAreaSelectedGouBitmap != null) {
                            canvas.drawBitmap(autoAreaSelectedGouBitmap, null, guoRectF, paint);
                        }
                    }

                } else {// 未选择区域

                    // An unselected area with no name draws nothing.
                    if (bean.getName() != null && !"".equals(bean.getName())) {

                        Rect bounds = new Rect();
                        paint.getTextBounds(bean.getName(), 0, bean.getName().length(), bounds);

                        Paint.FontMetrics fontMetrics = paint.getFontMetrics();

                        paint.setColor(getResources().getColor(R.color.color_path_ff616172));
                        RectF textRectF = new RectF(
                                tempPoint.x - bounds.width() / 2 - pwidth * 2 - textPadding,
                                tempPoint.y - iconWidth / 2 - pwidth,
                                tempPoint.x + bounds.width() / 2 + 2 * pwidth + textPadding,
                                tempPoint.y + iconWidth / 2 + pwidth
                        );

                        final float round = (textRectF.bottom - textRectF.top) / 2f;
                        canvas.drawRoundRect(textRectF, round, round, paint);

                        paint.setColor(getResources().getColor(R.color.color_33FFFFFF));
                        // Inner rect width comes from the text, measured from the outer left edge.
                        // Its top and bottom reach textTopPadding beyond the outer rect.
                        RectF textInnerRectF = new RectF(
                                textRectF.left + pwidth,
                                textRectF.top + pwidth - textTopPadding,
                                textRectF.left + pwidth * 3 + bounds.width() + textPadding * 2,
                                textRectF.bottom - pwidth + textTopPadding
                        );
                        final float innverRound = (textInnerRectF.bottom - textInnerRectF.top) / 2f;
                        canvas.drawRoundRect(textInnerRectF, innverRound, innverRound, paint);

                        paint.setColor(getResources().getColor(R.color.color_555555));
                        paint.setAlpha(255);
                        float baseLineY = (textRectF.bottom + textRectF.top - fontMetrics.bottom - fontMetrics.top) / 2;
                        canvas.drawText(bean.getName(), textInnerRectF.centerX(), baseLineY, paint);
                    }


                }

            }

        }

    }


    public HashMap<Integer, Bitmap> waterLevelNormalIcons;
    public HashMap<Integer, Bitmap> waterLevelSelectIcons;
    public HashMap<Integer, Bitmap> fanLevelNormalIcons;
    public HashMap<Integer, Bitmap> fanLevelSelectIcons;
    public HashMap<Integer, Bitmap> cleanTimeNormalIcons;
    public HashMap<Integer, Bitmap> cleanTimeSelectIcons;

    public boolean isSurfaceViewCreated = false;


    public void generateMap() {

        // Rebuilds on the executor, off the calling thread. mExecutorService must be set before
        // this is called.
        mExecutorService.execute(new Runnable() {
            @Override
            public void run() {

                rebuildMap(mSweepMap, null, false);

            }
        });
    }

    public boolean isSurfaceViewCreated() {
        return isSurfaceViewCreated;
    }


    public HashMap<Integer, Boolean> autoAreaId = new HashMap<>();
    /**
     * 所选择的自动分区编号
     */
    public ArrayList<Integer> autoAreaNums = new ArrayList<>();

    public boolean isAuto() {
        return isAuto;
    }


    public boolean isAuto = false;


    /**
     * 禁区内N米内禁区
     */
    public OnForbidAreaWithinNMeterListener forbidAreaWithinOneMeterListener;

    public OnForbidAreaWithinNMeterListener getForbidAreaWithinOneMeterListener() {
        return forbidAreaWithinOneMeterListener;
    }


    public ArrayList<PointF> mPointList = new ArrayList<>();


    public Point getStartPoint() {
        // A start point needs at least two recorded points. Float coordinates are truncated to int
        // before conversion.
        if (mPointList.size() >= 2) {
            Point point = new Point((int) mPointList.get(0).x, (int) mPointList.get(0).y);
            Point pointToPixel = CoordinateConversionUtil.pixelToPoint(point, mSweepMap, mMapScale, mMapOriginPoint);
            return pointToPixel;
        }
        return null;
    }

    public Point getEndPoint() {
        int size = mPointList.size();
        if (size >= 2) {
            Point point = new Point((int) mPointList.get(size - 1).x, (int) mPointList.get(size - 1).y);
            Point pointToPixel = CoordinateConversionUtil.pixelToPoint(point, mSweepMap, mMapScale, mMapOriginPoint);
            return pointToPixel;
        }
        return null;
    }

    /**
     * 指示处在一米内禁区颜色
     */
    public String forbidNMeterColor;


    /**
     * 禁区一米内的范围
     */
    public float forbidNMeterRange = 1f;

    public float getForbidNMeterRange() {
        return forbidNMeterRange;
    }

    /**
     * Sizes are converted from dp once, when the object is created.
     */
    public int iconWidth = DensityUtil.dip2px(20f);

    public int pwidth = DensityUtil.dip2px(4f);

    public int textTopPadding = DensityUtil.dip2px(2f);

    public int numberCircle = DensityUtil.dip2px(22f);

    public int numberCircleStrokeWidth = DensityUtil.dip2px(2f);

    public int textPadding = DensityUtil.dip2px(10f);


    public PointF getMapOriginPoint() {
        return mMapOriginPoint;
    }


    public float getMapScale() {
        return mMapScale;
    }

    public OnSweepMapSurfaceViewListener getOnSweepMapSurfaceViewListener() {
        return mOnSweepMapSurfaceViewListener;
    }


    public HashMap<Integer, Bitmap> getWaterLevelNormalIcons() {
        return waterLevelNormalIcons;
    }


    public HashMap<Integer, Bitmap> getWaterLevelSelectIcons() {
        return waterLevelSelectIcons;
    }


    public HashMap<Integer, Bitmap> getFanLevelNormalIcons() {
        return fanLevelNormalIcons;
    }


    public HashMap<Integer, Bitmap> getFanLevelSelectIcons() {
        return fanLevelSelectIcons;
    }


    public HashMap<Integer, Bitmap> getCleanTimeNormalIcons() {
        return cleanTimeNormalIcons;
    }


    public HashMap<Integer, Bitmap> getCleanTimeSelectIcons() {
        return cleanTimeSelectIcons;
    }


    public SweepMap getSweepMap() {
        return mSweepMap;
    }

    public Bitmap getAutoAreaSelectedGouBitmap() {
        return autoAreaSelectedGouBitmap;
    }

    public AreaEditType getEditForbidArea() {
        return editForbidArea;
    }

    public AreaEditType editForbidArea = AreaEditType.AREA;

    public boolean isMoveFlag() {
        return mMoveFlag;
    }

    public ArrayList<Integer> getSortAutoIds() {
        return sortAutoIds;
    }

    public ArrayList<SweepArea> getSortSweepAreas() {
        return sortSweepAreas;
    }

    public String getSplitLineColor() {
        return splitLineColor;
    }

    public StatisticBean getTouchStatisticBean() {
        return mTouchStatisticBean;
    }

    public SweepArea getTouchSweepArea() {
        return mTouchSweepArea;
    }

    public int getType() {
        return mType;
    }

    /**
     * 获取生成地图的位图
     */
    public void getSweepMapBitmap(final SweepMap sweepMap, final boolean showArea, final BitmapLisenter lisenter) {

        // Bitmap creation runs on the executor.
        mExecutorService.execute(new Runnable() {
            @Override
            public void run() {
                createMapBitmap(sweepMap, showArea, lisenter);
            }
        });

    }

    /**
     * 定位：有机器人位置时以机器人为中心缩放，否则让地图适应视图大小
     */
    public void locate() {
        // With a robot position, centre the robot and then zoom about the view centre. The
        // translate must come first, so the zoom pivots on the robot.
        if (mSweepMap != null && mSweepStatus != null && mSweepPoint != null && mMapOriginPoint != null) {
            Point point = CoordinateConversionUtil.pointToPixel(mSweepPoint, mSweepMap, mMapScale, mMapOriginPoint);
            // 把机器人平移到视图中心
            float dx = mWidth / 2 - point.x;
            float dy = mHeight / 2 - point.y;
            mMapOriginPoint.x += dx;
            mMapOriginPoint.y += dy;
            mMapMatrix.postTranslate(dx, dy);

            // 以视图中心缩放
            float centerX = mWidth / 2;
            // Zoom factor chosen so the new scale becomes (mWidth / 2) / 120, whatever the current
            // zoom, because mMapScale is recomputed below as mMapWidth / map width. That leaves
            // 240 map units across the view. Example: mWidth 1080 and mMapScale 1.5 give scale =
            // 540 / 180 = 3, and the new mMapScale is 4.5.
            float scale = centerX / (mMapScale * 120f);
            float factor = 1f - scale;
            // Scales the origin about the view centre: new = c + (old - c) * scale. Example:
            // origin x 100, c 540, scale 3 gives 540 + (-440 * 3) = -780. This must match the
            // postScale pivot below, or the matrix and the origin drift apart.
            mMapOriginPoint.x = mMapOriginPoint.x - (mMapOriginPoint.x - centerX) * factor;
            mMapOriginPoint.y = mMapOriginPoint.y - (mMapOriginPoint.y - mHeight / 2) * factor;
            mMapWidth *= scale;
            mMapHeight *= scale;
            mMapScale = mMapWidth / mSweepMap.getWidth();
            mMapMatrix.postScale(scale, scale, mWidth / 2, mHeight / 2);
        } else {
            // Fit mode needs the map and the origin. mMapMatrix must also be set, since both paths
            // change it.
            if (mSweepMap == null || mMapOriginPoint == null) {
                return;
            }
            // Fit mode for a map that is wider than tall, or square: fill the width minus
            // MARGIN_RIGHT dp and centre it vertically. Example: view 1080x1920, map 400x300,
            // margin 0 gives scale 2.7, height 810 and origin y 555. A taller map fills the view
            // height and is centred horizontally.
            if (mSweepMap.getWidth() >= mSweepMap.getHeight()) {
                mMapWidth = mWidth - DensityUtil.dip2px(MARGIN_RIGHT);
                mMapScale = mMapWidth / mSweepMap.getWidth();
                mMapHeight = mSweepMap.getHeight() * mMapScale;
                mMapOriginPoint.x = 0f;
                mMapOriginPoint.y = (mHeight - mMapHeight) / 2f;
            } else {
                mMapHeight = mHeight;
                mMapScale = mMapHeight / mSweepMap.getHeight();
                mMapWidth = mSweepMap.getWidth() * mMapScale;
                mMapOriginPoint.x = (mWidth - mMapWidth) / 2f;
                mMapOriginPoint.y = 0f;
            }
            // Rebuilt from scratch so that the matrix maps a map point p to p * mMapScale +
            // origin, the same mapping the origin and scale fields describe. Scale has to be
            // posted before translate.
            mMapMatrix.reset();
            mMapMatrix.postScale(mMapScale, mMapScale);
            mMapMatrix.postTranslate(mMapOriginPoint.x, mMapOriginPoint.y);
        }

        // 按新的缩放与原点重新计算各区域的像素坐标
        if (mFlagArea != null) {
            mFlagArea.vertexsToPointArrayList(mSweepMap, mMapScale, mMapOriginPoint);
        }
        if (mSweepMap.getArea() != null) {
            for (SweepArea area : mSweepMap.getArea()) {
                area.vertexsToPointArrayList(mSweepMap, mMapScale, mMapOriginPoint);
            }
        }
        if (mSweepAreaArrayList != null) {
            for (SweepArea area : mSweepAreaArrayList) {
                area.vertexsToPointArrayList(mSweepMap, mMapScale, mMapOriginPoint);
            }
        }
        reDraw();
    }

}
