package com.zalrerix.base_library.widget.map;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Path;
import android.graphics.Point;
import android.graphics.PointF;
import android.util.Log;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import com.zalrerix.base_library.bean.StatisticBean;
import com.zalrerix.base_library.bean.SweepArea;
import com.zalrerix.base_library.bean.SweepMap;
import com.zalrerix.base_library.bean.SweepStatus;
import com.zalrerix.base_library.utils.BaseLogUtils;
import com.zalrerix.base_library.utils.CoordinateConversionUtil;
import com.zalrerix.base_library.utils.DensityUtil;
import com.zalrerix.base_library.utils.PkgUtils;

import java.util.ArrayList;
import java.util.HashMap;

public class AutoSweepMapSurfaceView extends SurfaceView implements SurfaceHolder.Callback,View.OnTouchListener{

    public Context mContext;

    /**
     * 拖拽划分区域
     */
    public boolean mIsSplitMap;
    public PointF mMapOriginPoint;
    public float mMapScale = 1.0f; //原始比例1.0
    public int mWidth, mHeight;
    public SweepMap mSweepMap;
    public Bitmap mMapBitmap;
    public SweepStatus mSweepStatus;
    public ArrayList<SweepArea> mSweepAreaArrayList; //选区列表
    public SweepArea mTouchSweepArea; //被点击的选区
    public boolean mClickArea = false;//是否选中区域
    public OnSweepMapSurfaceViewListener mOnSweepMapSurfaceViewListener;
    public int myTag = 1;

    public HashMap<Integer, Boolean> autoAreaId = new HashMap<>();
    public ArrayList<Integer> sortAutoIds;
    public boolean isAuto = false;
    /**
     * addSplitLine and clearPointList fill or empty mPointList, mOrignalPList and backPointList
     * together.
     */
    public ArrayList<PointF> mPointList = new ArrayList<>();//切割点列表
    public ArrayList<PointF> mOrignalPList = new ArrayList<>();//原始点列表
    public ArrayList<PointF> backPointList = new ArrayList<>();
    public AreaEditType editForbidArea = AreaEditType.AREA;//编辑地图类型
    /**
     * This field is static, so the wall width is shared by every instance of this view.
     */
    public static float forbidWallWidth = 3;//禁区墙的宽度
    public HashMap<Integer, StatisticBean> mStatisticBeans = new HashMap<>();
    public float obstacleWidth = 80;
    public OnForbidAreaWithinNMeterListener forbidAreaWithinOneMeterListener;

    public int tempPiexl;


    // 从线段两端同时向中间逐点检查，判断切割线是否穿过选中区域
    private boolean splitLineThroughArea() {
        boolean isThroughOne = false;
        if (mPointList != null) {
            // When tempPiexl is 0, the else branch discards the cut line and redraws, and the
            // method returns false.
            if (tempPiexl != 0) {
                // Only the first and last points matter here. They define the line y = slope * x +
                // b that is sampled below.
                if (mPointList.size() < 2) {
                    return isThroughOne;
                }

                    PointF finalPointStart = mPointList.get(0);//线段第一个点
                    PointF finalPointEnd = mPointList.get(mPointList.size() - 1);//线段最后一个点

                    float ldeltaY = finalPointEnd.y - finalPointStart.y;
                    float ldeltaX = finalPointEnd.x - finalPointStart.x;

                    if (ldeltaX != 0) {
                        float lslope = (ldeltaY) / (ldeltaX);
                        float b = finalPointEnd.y - finalPointEnd.x * lslope;
                        if (ldeltaX > 0) {
                            // This steps one unit of x from each end toward the middle, so a hit
                            // near either end is found early. For example, start x 10 and end x 20
                            // give ldeltaX 10 and nowX 0..5, which tests x 10..15 and x 20..15.
                            // The +1 makes sure the middle is reached even for an odd span such as
                            // 11.
                            for (int nowX = 0; nowX < ldeltaX / 2 + 1; nowX++) {
                                if (checkPointInSelectArea(finalPointStart.x + nowX, lslope * (finalPointStart.x + nowX) + b)) {
                                    isThroughOne = true;
                                    break;
                                }
                                if (checkPointInSelectArea(finalPointEnd.x - nowX, lslope * (finalPointEnd.x - nowX) + b)) {
                                    isThroughOne = true;
                                    break;
                                }


                            }
                        } else {
                            // This mirrors the loop above for a line drawn right to left. nowX
                            // counts down, so start.x + nowX moves left and end.x - nowX moves
                            // right, both toward the middle.
                            for (int nowX = 0; nowX > ldeltaX / 2 - 1; nowX--) {
                                if (checkPointInSelectArea(finalPointStart.x + nowX, lslope * (finalPointStart.x + nowX) + b)) {
                                    isThroughOne = true;
                                    break;
                                }
                                if (checkPointInSelectArea(finalPointEnd.x - nowX, lslope * (finalPointEnd.x - nowX) + b)) {
                                    isThroughOne = true;
                                    break;
                                }


                            }
                        }
                    } else {
                        //X相同。垂直的直线
                        if (ldeltaY > 0) {
                            // For a vertical line the slope would divide by zero, so y is stepped
                            // instead, using the same two-ended scheme.
                            for (int nY = 0; nY < ldeltaY / 2 + 1; nY++) {
                                if (checkPointInSelectArea(finalPointStart.x, finalPointStart.y + nY)) {
                                    isThroughOne = true;
                                    break;
                                }
                                if (checkPointInSelectArea(finalPointEnd.x, finalPointEnd.y - nY)) {
                                    isThroughOne = true;
                                    break;
                                }

                            }
                        } else {
                            for (int nY = 0; nY > ldeltaY / 2 - 1; nY--) {
                                if (checkPointInSelectArea(finalPointStart.x, finalPointStart.y + nY)) {
                                    isThroughOne = true;
                                    break;
                                }
                                if (checkPointInSelectArea(finalPointEnd.x, finalPointEnd.y - nY)) {
                                    isThroughOne = true;
                                    break;
                                }

                            }
                        }
                    }

                    if (isThroughOne) {
                        return isThroughOne;
                    }



            }else{
                mPointList.clear();
                mOrignalPList.clear();
                reDraw();
            }
        }
        return isThroughOne;

    }

    public void addSplitLine(boolean isHorizon) {
        // This does nothing unless auto mode and split mode are both on and at least one area is
        // selected. Only the first id in sortAutoIds is used.
        if (isAuto && mIsSplitMap && sortAutoIds != null && sortAutoIds.size() > 0) {
            StatisticBean statisticBean = mStatisticBeans.get(sortAutoIds.get(0));
            if (statisticBean == null) {
                return;
            }
            // This is the centroid of the first selected area. Integer division drops the
            // fraction, and getNum() must be non-zero. For example, sumX 500 and num 4 give x 125,
            // and with mMapScale 2 and origin x 30 the screen x is 280. mMapOriginPoint must be
            // set.
            int x = statisticBean.getSumX() / statisticBean.getNum();
            int y = statisticBean.getSumY() / statisticBean.getNum();
            statisticBean.setFinalPos(new PointF(x * mMapScale + mMapOriginPoint.x, y * mMapScale + mMapOriginPoint.y));
            mPointList.clear();
            backPointList.clear();
            mOrignalPList.clear();
            // isHorizon true keeps x fixed and spans y, giving a 300 px segment with 150 px on
            // each side of the centroid; false keeps y fixed instead. Each list gets its own
            // PointF objects, so moving a point in one list leaves the others as they are.
            if (isHorizon) {
                mPointList.add(new PointF(statisticBean.getFinalPos().x, statisticBean.getFinalPos().y - 15 * 10));
                mPointList.add(new PointF(statisticBean.getFinalPos().x, statisticBean.getFinalPos().y + 15 * 10));

                backPointList.add(new PointF(statisticBean.getFinalPos().x, statisticBean.getFinalPos().y - 15 * 10));
                backPointList.add(new PointF(statisticBean.getFinalPos().x, statisticBean.getFinalPos().y + 15 * 10));

                mOrignalPList.add(new PointF(statisticBean.getFinalPos().x, statisticBean.getFinalPos().y - 15 * 10));
                mOrignalPList.add(new PointF(statisticBean.getFinalPos().x, statisticBean.getFinalPos().y + 15 * 10));
            } else {
                mPointList.add(new PointF(statisticBean.getFinalPos().x - 15 * 10, statisticBean.getFinalPos().y));
                mPointList.add(new PointF(statisticBean.getFinalPos().x + 15 * 10, statisticBean.getFinalPos().y));

                backPointList.add(new PointF(statisticBean.getFinalPos().x - 15 * 10, statisticBean.getFinalPos().y));
                backPointList.add(new PointF(statisticBean.getFinalPos().x + 15 * 10, statisticBean.getFinalPos().y));

                mOrignalPList.add(new PointF(statisticBean.getFinalPos().x - 15 * 10, statisticBean.getFinalPos().y));
                mOrignalPList.add(new PointF(statisticBean.getFinalPos().x + 15 * 10, statisticBean.getFinalPos().y));
            }
            findCutLinePoint();
        }
    }

    /**
     * 增加选区
     */
    public int addSweepArea(String name) {
        return addSweepArea(name, false);
    }

    /**
     * 增加选区
     */
    public int addSweepArea(String name, boolean isRoom) {
        return addSweepArea(name, isRoom, 0);
    }

    /**
     * 增加选区
     */
    public int addSweepArea(String name, boolean isRoom, int areaType) {
        return addSweepArea(name, isRoom, areaType,"sweep");
    }

    public int addSweepArea(String name, boolean isRoom, int areaType,String forbitType) {
        if (mSweepAreaArrayList == null) {
            mSweepAreaArrayList = new ArrayList<>();
        }
        // Obstacles are not counted here. The method returns 30 once 30 other areas exist, and it
        // does so before the map check. Callers can therefore tell the cap (30) from no map (-2)
        // and from success (0).
        int areacount = 0;
        for (int i = 0; i < mSweepAreaArrayList.size(); i++) {
            SweepArea sweepArea = mSweepAreaArrayList.get(i);
            if ("obstacle".equals(sweepArea.getActive())) {
                continue;
            }
            areacount = areacount + 1;
            if (areacount >= 30) {
                return 30;
            }
        }

        if (mSweepMap == null) {
            return -2;
        }
        ArrayList<Point> pointArrayList = new ArrayList<>();
        // A full wall is a thin rectangle, forbidWallWidth px wide and 100 dp tall, with its left
        // edge on the view centre.
        if ("wall".equals(name) && "all".equals(forbitType)) {
            Point point1 = new Point(mWidth / 2, mHeight / 2 - DensityUtil.dip2px(50));
            Point point2 = new Point((int) (mWidth / 2 + forbidWallWidth), mHeight / 2 - DensityUtil.dip2px(50));
            Point point3 = new Point((int) (mWidth / 2 + forbidWallWidth), mHeight / 2 + DensityUtil.dip2px(50));
            Point point4 = new Point(mWidth / 2, mHeight / 2 + DensityUtil.dip2px(50));
            pointArrayList.add(point1);
            pointArrayList.add(point2);
            pointArrayList.add(point3);
            pointArrayList.add(point4);
        } else {
            // Otherwise the shape is a 100 dp square centred in the view, plus a vertex 30 dp
            // right of its right edge that turns it into a pentagon. Rooms skip that vertex and
            // stay square.
            Point point1 = new Point(mWidth / 2 - DensityUtil.dip2px(50), mHeight / 2 - DensityUtil.dip2px(50));
            Point point2 = new Point(mWidth / 2 + DensityUtil.dip2px(50), mHeight / 2 - DensityUtil.dip2px(50));
            Point point3 = new Point(mWidth / 2 + DensityUtil.dip2px(50) + DensityUtil.dip2px(30), mHeight / 2);
            Point point4 = new Point(mWidth / 2 + DensityUtil.dip2px(50), mHeight / 2 + DensityUtil.dip2px(50));
            Point point5 = new Point(mWidth / 2 - DensityUtil.dip2px(50), mHeight / 2 + DensityUtil.dip2px(50));

            pointArrayList.add(point1);
            pointArrayList.add(point2);
            if (!isRoom) {
                pointArrayList.add(point3);
            }
            pointArrayList.add(point4);
            pointArrayList.add(point5);
        }
        SweepArea sweepArea = new SweepArea();
        sweepArea.setPointArrayList(pointArrayList);


        // Vertices are joined in list order, so the order above sets the outline. close() adds the
        // last edge back to the first point.
        Path path = new Path();
        for (int i = 0; i < pointArrayList.size(); i++) {
            Point point = pointArrayList.get(i);
            float x = point.x;
            float y = point.y;
            if (i == 0) {
                path.moveTo(x, y);
            } else {
                path.lineTo(x, y);
            }
        }
        path.close();

        sweepArea.setPath(path);

        // Any non-zero areaType makes a normal sweep area. A value of 0 makes a forbidden zone
        // that keeps forbitType.
        if (areaType != 0) {
            sweepArea.setMode("area");
            sweepArea.setActive("normal");
        } else {
            sweepArea.setMode("default");
            sweepArea.setActive("forbid");
            sweepArea.setForbidType(forbitType);
        }

        if (isRoom) {
            sweepArea.setAppModel("room");
        } else {
            sweepArea.setAppModel("default");
        }

        // The id is one more than the id of the last list entry, whatever kind that entry is. An
        // empty list starts at 101.
        int maxId = 101;
        if (mSweepAreaArrayList.size() > 0) {
            maxId = mSweepAreaArrayList.get(mSweepAreaArrayList.size() - 1).getId() + 1;
        }
        sweepArea.setId(maxId);
        sweepArea.setName(name);
        sweepArea.setTag(getStringTag(name));
        sweepArea.pointArrayListToVertexs(mSweepMap, mMapScale, mMapOriginPoint);
        mSweepAreaArrayList.add(sweepArea);
        // The new area becomes the selected one and is reported to the listener as clicked.
        mTouchSweepArea = sweepArea;

        setAreaOutSideStroke();
        mClickArea = true;
        if (mOnSweepMapSurfaceViewListener != null) {
            mOnSweepMapSurfaceViewListener.clickSweepArea(mTouchSweepArea, true);
        }
        // In forbid editing, the listener receives the checkColorByCircle result for the new zone.
        if (editForbidArea == AreaEditType.FORBID && "forbid".equals(mTouchSweepArea.getActive()) && forbidAreaWithinOneMeterListener != null) {
            forbidAreaWithinOneMeterListener.onWithinNMeter(checkColorByCircle(mTouchSweepArea));
        }

        reDraw();

        return 0;
    }

    public int addSweepObstacle(int height) {
        return addSweepObstacle(height, 0.1f);
    }

    /*
     * 新增障碍物，宽度不大于0时取0.1
     * */
    public int addSweepObstacle(int height, float width) {
        if (mSweepAreaArrayList == null) {
            mSweepAreaArrayList = new ArrayList<>();
        }
        // This mirrors the area cap, but only obstacles count here, up to 100. They are collected
        // for the overlap check below.
        int areacount = 0;
        ArrayList<SweepArea> obstacleList = new ArrayList<>();
        for (int i = 0; i < mSweepAreaArrayList.size(); i++) {
            SweepArea sweepArea = mSweepAreaArrayList.get(i);
            if (!"obstacle".equals(sweepArea.getActive())) {
                continue;
            }
            areacount = areacount + 1;
            obstacleList.add(sweepArea);
            if (areacount >= 100) {
                return 100;
            }
        }

        if (mSweepMap == null) {
            return -2;
        }
        // The width is multiplied by 1000 before pixel conversion, so 0.1 becomes 100. A width of
        // zero or less falls back to 0.1.
        if (width <= 0) {
            width = 0.1f;
        }
        PointF startPoint = CoordinateConversionUtil.pointToPixel(new PointF(0, 0), mSweepMap, mMapScale, mMapOriginPoint);
        PointF endPoint = CoordinateConversionUtil.pointToPixel(new PointF(width*1000, width*1000), mSweepMap, mMapScale, mMapOriginPoint);

        // The pixel size comes from converting two points and taking their x difference, so it
        // follows the current scale and origin.
        obstacleWidth = Math.abs(endPoint.x - startPoint.x);
        SweepArea sweepArea = new SweepArea();
        sweepArea.setActive("obstacle");
        sweepArea.setAppModel("default");
        sweepArea.setForbidType("all");
        sweepArea.setMode("obstacle");
        sweepArea.setName("obstacle");
        sweepArea.setHeight(height);

        int maxId = 101;
        if (mSweepAreaArrayList.size() > 0) {
            maxId = mSweepAreaArrayList.get(mSweepAreaArrayList.size() - 1).getId() + 1;
        }
        sweepArea.setId(maxId);
        ArrayList<Point> pointArrayList = new ArrayList<>();
        // The rectangle is 100 dp wide and obstacleWidth tall, with its bottom edge on the view's
        // vertical centre.
        Point point1 = new Point(mWidth / 2 - DensityUtil.dip2px(50), mHeight / 2);
        Point point2 = new Point(mWidth / 2 - DensityUtil.dip2px(50), (int) (mHeight / 2 - obstacleWidth));
        Point point3 = new Point(mWidth / 2 + DensityUtil.dip2px(50), (int) (mHeight / 2 - obstacleWidth));
        Point point4 = new Point(mWidth / 2 + DensityUtil.dip2px(50), mHeight / 2);

        pointArrayList.add(point1);
        pointArrayList.add(point2);
        pointArrayList.add(point3);
        pointArrayList.add(point4);
        sweepArea.setPointArrayList(pointArrayList);

        // If the first placement fails checkColorByCircle, forbidAreaReset2 moves it and the four
        // corners are read back from the result.
        if (!checkColorByCircle(sweepArea)) {
            sweepArea = forbidAreaReset2(sweepArea);
            if (sweepArea.getPointArrayList() != null && sweepArea.getPointArrayList().size() > 3) {
                point1 = sweepArea.getPointArrayList().get(0);
                point2 = sweepArea.getPointArrayList().get(1);
                point3 = sweepArea.getPointArrayList().get(2);
                point4 = sweepArea.getPointArrayList().get(3);
            }
        }

        // 与已有障碍物位置重合时整体偏移
        if (obstacleList.size() > 0) {
            for (int i = 0; i < obstacleList.size(); i++) {
                ArrayList<Point> lasPointList = obstacleList.get(i).getPointArrayList();
                if (lasPointList == null || lasPointList.size() <= 3) {
                    continue;
                }
                // It counts as overlapping only when corners 0 and 3 are both within 2 px of the
                // same corners of an earlier obstacle.
                if (Math.abs(point1.y - lasPointList.get(0).y) >= 2) {
                    continue;
                }
                if (Math.abs(point4.y - lasPointList.get(3).y) >= 2) {
                    continue;
                }
                if (Math.abs(point1.x - lasPointList.get(0).x) >= 2) {
                    continue;
                }
                if (Math.abs(point4.x - lasPointList.get(3).x) >= 2) {
                    continue;
                }
                Log.i("ssss", "obstacleList index = " + i);
                Log.i("ssss", "lasPointList = " + lasPointList);
                // All four corners shift 15 dp right and 15 dp down. The loop goes on comparing
                // with the shifted corners, so each further stacked obstacle pushes the new one
                // again.
                point1 = new Point(point1.x + DensityUtil.dip2px(15), point1.y + DensityUtil.dip2px(15));
                point2 = new Point(point2.x + DensityUtil.dip2px(15), point2.y + DensityUtil.dip2px(15));
                point3 = new Point(point3.x + DensityUtil.dip2px(15), point3.y + DensityUtil.dip2px(15));
                point4 = new Point(point4.x + DensityUtil.dip2px(15), point4.y + DensityUtil.dip2px(15));
                pointArrayList.clear();
                pointArrayList.add(point1);
                pointArrayList.add(point2);
                pointArrayList.add(point3);
                pointArrayList.add(point4);
                Log.i("ssss", "pointArrayList = " + pointArrayList);
                if (!checkColorByCircle(sweepArea)) {
                    sweepArea = forbidAreaReset2(sweepArea);
                    if (sweepArea.getPointArrayList() != null && sweepArea.getPointArrayList().size() > 3) {
                        point1 = sweepArea.getPointArrayList().get(0);
                        point2 = sweepArea.getPointArrayList().get(1);
                        point3 = sweepArea.getPointArrayList().get(2);
                        point4 = sweepArea.getPointArrayList().get(3);
                    }
                }
            }
        }
        sweepArea.setPointArrayList(pointArrayList);
        Path path = new Path();
        for (int i = 0; i < pointArrayList.size(); i++) {
            Point point = pointArrayList.get(i);
            float x = point.x;
            float y = point.y;
            if (i == 0) {
                path.moveTo(x, y);
            } else {
                path.lineTo(x, y);
            }
        }
        path.close();

        sweepArea.setPath(path);
        sweepArea.pointArrayListToVertexs(mSweepMap, mMapScale, mMapOriginPoint);
        mSweepAreaArrayList.add(sweepArea);
        mTouchSweepArea = sweepArea;
        setAreaOutSideStroke();
        mClickArea = true;
        if (mOnSweepMapSurfaceViewListener != null) {
            mOnSweepMapSurfaceViewListener.clickSweepArea(mTouchSweepArea, true);
        }
        if (editForbidArea == AreaEditType.OBSTACLE && "obstacle".equals(mTouchSweepArea.getActive()) && forbidAreaWithinOneMeterListener != null) {
            forbidAreaWithinOneMeterListener.onWithinNMeter(checkColorByCircle(mTouchSweepArea));
        }

        reDraw();
        return 0;
    }

    /**
     * 重置当前禁区
     */
    public void bounceOffCurForbidArea() {
        forbidAreaReset();
    }

    /**
     * 检查所有禁区是否合法
     */

    public boolean checkForbidLegality() {
        if (mSweepAreaArrayList != null) {
            // The check stops at the first forbidden zone that fails checkColorByCircle. Obstacles
            // and normal areas are not checked, and a null list counts as legal.
            for (SweepArea sweepArea : mSweepAreaArrayList
                    ) {
                if ("forbid".equals(sweepArea.getActive())) {
                    if (!checkColorByCircle(sweepArea)) {
                        return false;
                    }
                }
            }
        }
        return true;
    }

    public void cleanAutoAreaSelected() {
        BaseLogUtils.e("cleanAutoAreaSelected--" + PkgUtils.getCurAtyName(mContext));
        BaseLogUtils.e("cleanAutoAreaSelected");
        Log.i("LdFunc", "cleanAutoAreaSelected()");
        // Selections are dropped before generateMap, so the rebuilt map shows none selected.
        if (autoAreaId != null) {
            autoAreaId.clear();
        }
        if (sortAutoIds != null) {
            sortAutoIds.clear();
        }
        generateMap();
    }

    public void clearPointList() {
        clearPointList(true);
    }

    /**
     * Pass false to empty the three cut-line lists without a redraw.
     */
    public void clearPointList(boolean isClear) {
        mPointList.clear();
        mOrignalPList.clear();
        backPointList.clear();
        if (isClear) {
            reDraw();
        }
    }

    public void clearSortAutoIds() {
        if (sortAutoIds != null) {
            sortAutoIds.clear();
        }
    }

    public void clearSweep() {
        // After this mMapOriginPoint is null, so any code that uses it must wait until it is set
        // again.
        if (mSweepStatus != null) {
            mSweepStatus = null;
        }
        if (mMapOriginPoint != null) {
            mMapOriginPoint = null;
        }

        clearPath();
        reDraw();
    }

    /**
     * 清除所有Area
     */
    public void clearSweepArea() {
        BaseLogUtils.e("====clearSweepArea=====");
        if (mSweepAreaArrayList != null) {
            // The list is dropped rather than emptied. The add methods create a new one when
            // needed.
            mSweepAreaArrayList = null;
        }
        reDraw();
    }

    /**
     * 清除地图
     */
    public void clearSweepMap() {
        mMapBitmap = null;
        reDraw();
    }

    /**
     * 清除地图并设置标记
     */
    public void clearSweepMap(int tag) {
        mMapBitmap = null;
        // The tag is stored before the redraw, so the redraw already sees it.
        myTag = tag;
        reDraw();
    }

    /**
     * 清除轨迹
     */
    public void clearSweepPoint() {
        clearPath();
        BaseLogUtils.e("draw path =====clear===");

        reDraw();
    }
}
