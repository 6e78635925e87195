package com.zalrerix.base_library.widget.map;

import android.graphics.Path;
import android.graphics.Point;
import android.graphics.PointF;
import android.graphics.RectF;
import android.graphics.Region;
import android.util.Log;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import com.zalrerix.base_library.bean.SweepArea;
import com.zalrerix.base_library.bean.SweepMap;
import com.zalrerix.base_library.utils.DensityUtil;

import java.util.ArrayList;

/**
 * Touch editing for the sweep map. When isAuto is true, one split line is drawn or moved across a
 * partition, or a partition is tapped. Otherwise clean areas, forbidden areas, virtual walls and
 * obstacles can be selected, dragged and reshaped.
 */
public class AutoSweepMapSurfaceView extends SurfaceView implements SurfaceHolder.Callback,View.OnTouchListener{

    public SweepMap mSweepMap; //清扫地图数据
    /**
     * True from a DOWN that hit something, and required for MOVE to drag anything.
     */
    public boolean mClickArea = false;
    /**
     * 当前用户手指点击选中的清扫区域对象（根据点击位置设置的）， 清扫区域区域包括 “清扫区域“，”禁区“，”虚拟墙“
     */
    public SweepArea mTouchSweepArea;
    public ArrayList<SweepArea> mSweepAreaArrayList; //清扫地图中，所有的清扫区域组合的list
    public OnSweepMapSurfaceViewListener mOnSweepMapSurfaceViewListener;
    public boolean isAuto = false;

    //自动分区
    public boolean isRename = false;
    public ArrayList<PointF> mPointList = new ArrayList<>();
    public ArrayList<PointF> mOrignalPList = new ArrayList<>();
    /**
     * Holds copies of the split line end points, updated alongside mPointList during drags.
     */
    public ArrayList<PointF> backPointList = new ArrayList<>();
    public ArrayList<Integer> autoAreaNums = new ArrayList<>();
    public PointF splitLineDelPoint;//删除自动分区线
    public PointF splitLineTouchPoint;//变长自动分区线
    public boolean mIsSplitMap;

    //在编辑分区，标记编辑的是清扫区域、障碍物还是禁区
    public AreaEditType editForbidArea = AreaEditType.AREA;

    //--------------------------------------------------
    public PointF mMapOriginPoint;
    /**
     * Used together with mMapOriginPoint on UP to convert screen points to map vertices.
     */
    public float mMapScale = 1;
    /**
     * 手指上一次触摸的坐标
     */
    public float mTouchX,mTouchY;
    public long mTouchTime;
    /**
     * 当前手指按住的清扫区域顶点
     */
    public Point mTouchSweepAreaPoint;
    /**
     * A handle from mTouchSweepAreaOutPoints held since DOWN, or null.
     */
    public Point mTouchSweepAreaOutPoint;
    public ArrayList<Point> mTouchSweepAreaOutPoints;
    /**
     * Scratch bounds and region shared by every hit test.
     */
    public RectF mRectF;
    public Region mRegion;
    /**
     * 点击的虚拟墙图标，需要删除的节点坐标
     */
    public Point forbidWallDelPoint;
    /**
     * 虚拟墙的默认宽度
     */
    public static float forbidWallWidth = 3;

    //障碍物
    public OnForbidAreaWithinNMeterListener forbidAreaWithinOneMeterListener;
    /**
     * Once autoAreaNums reaches this size, new split lines are refused on DOWN.
     */
    public int autoSelectMax = 15;
    public Point obstacleDelPoint,obstacleDrayPoint;
    /**
     * Obstacle width in px, overwritten from the top edge whenever an obstacle is touched.
     */
    public float obstacleWidth = 80;

    /**
     * Handles one gesture: DOWN decides what was hit, MOVE drags it, and UP commits it or treats a
     * short tap as a delete or select. Paths that return skip the reDraw at the end of the method.
     * Only the DOWN and MOVE cases that break reach it.
     */
    private void areaEdit(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();

        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                if (isAuto) {
                    if (mIsSplitMap) {
                        // Once autoAreaNums has reached autoSelectMax, DOWN discards all split
                        // line points and only reports the count to the listener.
                        if (autoAreaNums.size() >= autoSelectMax) {
                            mOrignalPList.clear();
                            mPointList.clear();
                            backPointList.clear();
                            if (mOnSweepMapSurfaceViewListener != null)
                                mOnSweepMapSurfaceViewListener.maxSplitArea(autoAreaNums.size());
                            return;
                        }
                        // Fewer than two points means there is no split line, so no handle can be
                        // grabbed.
                        if (mPointList == null || mPointList.size() <= 1) {
                            splitLineTouchPoint = null;
                            splitLineDelPoint = null;
                            mClickArea = false;
                        } else {
                            PointF start = mPointList.get(0);
                            PointF end = mPointList.get(mPointList.size() - 1);
                            // Each handle is a square 20 dp on each side of the point. The start
                            // point is the delete handle. The start test runs first, so when both
                            // ends overlap the start point wins.
                            if (x >= start.x - DensityUtil.dip2px(20) && x <= start.x + DensityUtil.dip2px(20) && y >= start.y - DensityUtil.dip2px(20) && y <= start.y + DensityUtil.dip2px(20)) {
                                //点击了删除可移动区域点
                                splitLineDelPoint = start;
                                splitLineTouchPoint = null;
                                mClickArea = true;
                            } else if (x >= end.x - DensityUtil.dip2px(20) && x <= end.x + DensityUtil.dip2px(20) && y >= end.y - DensityUtil.dip2px(20) && y <= end.y + DensityUtil.dip2px(20)) {
                                //点击了结束点
                                splitLineDelPoint = null;
                                splitLineTouchPoint = end;
                                mClickArea = true;
                            } else {
                                ArrayList<PointF> pointFListPoint = new ArrayList<>();
                                // In the vertical and horizontal cases the offset goes straight
                                // along x or y. The slope formula below would divide by zero or
                                // make k infinite here.
                                if (start.x - end.x == 0) {//垂直
                                    pointFListPoint.add(new PointF(start.x - 60, start.y));
                                    pointFListPoint.add(new PointF(start.x + 60, start.y));

                                    pointFListPoint.add(new PointF(end.x + 60, end.y));
                                    pointFListPoint.add(new PointF(end.x - 60, end.y));
                                } else if (start.y - end.y == 0) {//水平
                                    pointFListPoint.add(new PointF(start.x, start.y - 60));
                                    pointFListPoint.add(new PointF(start.x, start.y + 60));

                                    pointFListPoint.add(new PointF(end.x, end.y + 60));
                                    pointFListPoint.add(new PointF(end.x, end.y - 60));

                                } else {//斜线
                                    // Slope of the split line and of its perpendicular. The
                                    // vertical and horizontal branches above rule out a zero
                                    // denominator here and a zero k0. x0 and y0 form a 60 px step
                                    // along the perpendicular, since x0² + (k·x0)² = 3600. For a
                                    // line of slope 1, k = -1, x0 = sqrt(3600 / 2) ≈ 42.43 and y0
                                    // ≈ -42.43.
                                    float k0 = (end.y - start.y) / (end.x - start.x);
                                    float k = -1 / k0;
                                    //x^2+y^2=3600=x^2+(k*x)^2=x^2[1+k^2]
                                    float l = 60;
                                    float x0 = (float) Math.sqrt(l * l / (k * k + 1));
                                    float y0 = k * x0;

                                    PointF point1 = new PointF(start.x - x0, start.y - y0);
                                    PointF point2 = new PointF(start.x + x0, start.y + y0);
                                    PointF point3 = new PointF(end.x + x0, end.y + y0);
                                    PointF point4 = new PointF(end.x - x0, end.y - y0);
                                    pointFListPoint.add(point1);
                                    pointFListPoint.add(point2);
                                    pointFListPoint.add(point3);
                                    pointFListPoint.add(point4);
                                }

                                // Corners go start-, start+, end+, end-, so the path walks around
                                // the strip without crossing itself. A tap anywhere within 60 px
                                // of the line counts as a hit.
                                Path clickPath = new Path();
                                for (int i = 0; i < pointFListPoint.size(); i++) {
                                    PointF point = pointFListPoint.get(i);
                                    float xx = point.x;
                                    float yy = point.y;
                                    if (i == 0) {
                                        clickPath.moveTo(xx, yy);
                                    } else {
                                        clickPath.lineTo(xx, yy);
                                    }
                                }
                                clickPath.close();
                                clickPath.computeBounds(mRectF, true);
                                // Region.setPath keeps only the part of the path inside the clip
                                // region, so the clip is the path's own bounds. mRectF and mRegion
                                // are scratch objects reused by every hit test, so they must be
                                // non-null and their old contents get overwritten.
                                mRegion.setPath(clickPath, new Region((int) mRectF.left, (int) mRectF.top, (int) mRectF.right, (int) mRectF.bottom));
                                // Touch coordinates are truncated to int for Region.contains.
                                if (mRegion.contains((int) x, (int) y)) {//点中了分区线
                                    mTouchX = x;
                                    mTouchY = y;
                                    mClickArea = true;

                                    Log.i("lineMove","line click---");
                                    reDraw();

                                    return;
                                }

                                splitLineTouchPoint = null;
                                splitLineDelPoint = null;
                                mClickArea = false;
                            }
                        }
                    }

                    // The position and time stored here are what ACTION_UP compares against to
                    // detect a short tap.
                    mTouchX = x;
                    mTouchY = y;
                    mTouchTime = System.currentTimeMillis();
                } else {
                    // The test order is: handles of the selected area, then anywhere inside the
                    // selected area, then the first matching area in mSweepAreaArrayList.
                    if (mTouchSweepArea != null) {
                        if ("obstacle".equals(mTouchSweepArea.getActive())){
                            ArrayList<Point> pointArrayList = mTouchSweepArea.getPointArrayList();
                            // Obstacle corners are in the order LU, RU, RD, LD. The midpoint of
                            // the top edge is the delete handle and the midpoint of the bottom
                            // edge is the drag handle.
                            if (pointArrayList != null && pointArrayList.size() > 3) {
                                Point pLUPoint = pointArrayList.get(0);
                                Point pRUPoint = pointArrayList.get(1);
                                Point pRDPoint = pointArrayList.get(2);
                                Point pLDPoint = pointArrayList.get(3);

                                // Integer midpoint: LU.x 100 and RU.x 181 give 100 + 81 / 2 = 140.
                                int delx = pLUPoint.x + (pRUPoint.x - pLUPoint.x) / 2;
                                int dely = pLUPoint.y + (pRUPoint.y - pLUPoint.y) / 2;
                                int drayx = pLDPoint.x + (pRDPoint.x - pLDPoint.x) / 2;
                                int drayy = pLDPoint.y + (pRDPoint.y - pLDPoint.y) / 2;

                                boolean delBool = x >= delx - DensityUtil.dip2px(20) && x <= delx + DensityUtil.dip2px(20) && y >= dely - DensityUtil.dip2px(20) && y <= dely + DensityUtil.dip2px(20);
                                boolean drayBool = x >= drayx - DensityUtil.dip2px(20) && x <= drayx + DensityUtil.dip2px(20) && y >= drayy - DensityUtil.dip2px(20) && y <= drayy + DensityUtil.dip2px(20);
                                Log.i("outPs", "delx=" + delx + ", dely=" + dely+", drayx="+drayx+", drayy="+drayy);
                                Log.i("outPs", "delBool=" + delBool + ", drayBool=" + drayBool);
                                if (delBool || drayBool) {
                                    //点击了可移动区域点
                                    mTouchX = x;
                                    mTouchY = y;

                                    mClickArea = true;

                                    mTouchTime = System.currentTimeMillis();

                                    obstacleDelPoint = new Point(delx, dely);
                                    obstacleDrayPoint = new Point(drayx, drayy);
                                    // obstacleWidth is the top-edge length, e.g. an edge of 30 by
                                    // 40 gives 50. MOVE keeps this width while resizing.
                                    int shouldWidth = pRUPoint.x-pLUPoint.x;
                                    int shouldHeight = pRUPoint.y-pLUPoint.y;
                                    obstacleWidth = (float) Math.sqrt(shouldWidth * shouldWidth + shouldHeight * shouldHeight);
                                    if (delBool){
                                        forbidWallDelPoint = new Point(delx, dely);//点击的是删除
                                        // If both handles fall within the hit square, the drag
                                        // handle becomes mTouchSweepAreaPoint. forbidWallDelPoint
                                        // stays set all the same.
                                        mTouchSweepAreaPoint = new Point(delx, dely);
                                    }
                                    if (drayBool){
                                        mTouchSweepAreaPoint = new Point(drayx, drayy);
                                    }

                                    return;
                                }
                            }
                        }else if ("wall".equals(mTouchSweepArea.getName())&&"all".equals(mTouchSweepArea.getForbidType())){//虚拟墙
                            // mTouchSweepAreaPoint keeps the list's own Point, so MOVE edits the
                            // wall in place. Index 0 is also the wall's delete handle.
                            if (mTouchSweepArea.getPointArrayList() != null) {
                                for (int i = 0; i < mTouchSweepArea.getPointArrayList().size(); i++) {
                                    Point point = mTouchSweepArea.getPointArrayList().get(i);
                                    if (x >= point.x - DensityUtil.dip2px(20) && x <= point.x + DensityUtil.dip2px(20) && y >= point.y - DensityUtil.dip2px(20) && y <= point.y + DensityUtil.dip2px(20)) {
                                        //点击了可移动区域点
                                        mTouchSweepAreaPoint = point;
                                        mTouchX = x;
                                        mTouchY = y;

                                        mClickArea = true;

                                        mTouchTime = System.currentTimeMillis();
                                        if ("wall".equals(mTouchSweepArea.getName())&&"all".equals(mTouchSweepArea.getForbidType())) {//禁區、虛擬墻
                                            if (i == 0) {
                                                forbidWallDelPoint = point;
                                            }
                                            // A hit on index 1 or 2 does not return. The loop goes
                                            // on and may overwrite mTouchSweepAreaPoint, then the
                                            // touch reaches the region test below.
                                            if (i == 0 || i == 3) {//点击的的第一个点或者最后一个点
                                                return;
                                            }
                                        }
                                    }
                                }
                            }
                        } else{
                            // A hit stores the Point from mTouchSweepAreaOutPoints itself, so MOVE
                            // changes that handle directly.
                            if (mTouchSweepAreaOutPoints != null) {
                                for (int i = 0; i < mTouchSweepAreaOutPoints.size(); i++) {
                                    Point point = mTouchSweepAreaOutPoints.get(i);
                                    if (x >= point.x - DensityUtil.dip2px(20) && x <= point.x + DensityUtil.dip2px(20) && y >= point.y - DensityUtil.dip2px(20) && y <= point.y + DensityUtil.dip2px(20)) {
                                        //点击了可移动区域点
                                        mTouchSweepAreaOutPoint = point;
                                        mTouchX = x;
                                        mTouchY = y;
                                        mClickArea = true;
                                        mTouchTime = System.currentTimeMillis();
                                        Log.i("outP","index down= " + String.valueOf(i));

                                        return;
                                    }
                                }
                            }
                        }
                    }

                    // A touch inside the already selected area keeps it selected. MOVE then drags
                    // it as a whole unless a handle was stored above.
                    if (mTouchSweepArea != null) {//判断手点中的点是否在所移动的清扫区域内
                        Path clickPath = mTouchSweepArea.getPath();
                        if (clickPath != null) {
                            clickPath.computeBounds(mRectF, true);
                            if ("wall".equals(mTouchSweepArea.getName())&&"all".equals(mTouchSweepArea.getForbidType())) {
                                // For walls, both the left and right clip edges shift by
                                // -forbidWallWidth / 2. With width 3, a left edge of 100 becomes
                                // 98 after the int cast, and a right edge of 200 becomes 198.
                                mRegion.setPath(clickPath, new Region((int) (mRectF.left - forbidWallWidth / 2), (int) mRectF.top, (int) (mRectF.right - forbidWallWidth / 2), (int) mRectF.bottom));
                            } else {
                                mRegion.setPath(clickPath, new Region((int) mRectF.left, (int) mRectF.top, (int) mRectF.right, (int) mRectF.bottom));
                            }
                            if (mRegion.contains((int) x, (int) y)) {//点中了当前选中的区域
                                mTouchX = x;
                                mTouchY = y;
                                mClickArea = true;
                                return;
                            }
                        }
                    }
                    // Only areas of the kind being edited are tested: forbid areas in FORBID mode,
                    // obstacles in OBSTACLE mode, and anything except forbid areas otherwise. The
                    // first hit in list order wins.
                    if (mSweepAreaArrayList != null) {
                        for (SweepArea sweepArea : mSweepAreaArrayList) {
                                String active = sweepArea.getActive();
                                boolean forbidOrObstacleOrRoomArea;
                                if (editForbidArea == AreaEditType.FORBID) {
                                    forbidOrObstacleOrRoomArea = !("forbid".equals(active));
                                } else if (editForbidArea == AreaEditType.OBSTACLE) {
                                    forbidOrObstacleOrRoomArea = !("obstacle".equals(active));
                                } else {
                                    forbidOrObstacleOrRoomArea = "forbid".equals(active);
                                }
                                if (forbidOrObstacleOrRoomArea){
                                    continue;
                                }

                            // Walls and obstacles are tested against a quad widened by 60 px, from
                            // the LU-LD edge for slanted ones. This makes a narrow shape easier to
                            // tap than its own path.
                            if (("wall".equals(sweepArea.getName())&&"all".equals(sweepArea.getForbidType()))||"obstacle".equals(sweepArea.getActive())) {
                                if (sweepArea.getPointArrayList() != null && sweepArea.getPointArrayList().size() > 3) {
                                    Point pLUPoint = sweepArea.getPointArrayList().get(0);//L（left）R（right）U（up）D（down）
                                    Point pRUPoint = sweepArea.getPointArrayList().get(1);
                                    Point pRDPoint = sweepArea.getPointArrayList().get(2);
                                    Point pLDPoint = sweepArea.getPointArrayList().get(3);

                                    ArrayList<Point> pointFList = new ArrayList<>();

                                    // LU and LD share x, so the shape runs vertically and is
                                    // widened in x. In the next branch they share y and it is
                                    // widened in y.
                                    if (pLUPoint.x - pLDPoint.x == 0) {
                                        Point point1 = new Point(pLUPoint.x - 60, pLUPoint.y);
                                        Point point2 = new Point(pRUPoint.x + 60, pLUPoint.y);
                                        Point point3 = new Point(pRDPoint.x + 60, pLDPoint.y);
                                        Point point4 = new Point(pLDPoint.x - 60, pLDPoint.y);


                                        pointFList.add(point1);
                                        pointFList.add(point2);
                                        pointFList.add(point3);
                                        pointFList.add(point4);
                                    } else if (pLUPoint.y - pLDPoint.y == 0) {
                                        Point point1 = new Point(pLUPoint.x, pLUPoint.y + 60);
                                        Point point2 = new Point(pRUPoint.x, pRUPoint.y - 60);
                                        Point point3 = new Point(pRDPoint.x, pRDPoint.y - 60);
                                        Point point4 = new Point(pLDPoint.x, pLDPoint.y + 60);

                                        pointFList.add(point1);
                                        pointFList.add(point2);
                                        pointFList.add(point3);
                                        pointFList.add(point4);
                                    } else {
                                        float k0 = (pLDPoint.y - pLUPoint.y) / (float) (pLDPoint.x - pLUPoint.x);
                                        float k = -1 / k0;
                                        //x^2+y^2=3600=x^2+(k*x)^2=x^2[1+k^2]
                                        float l = 60;
                                        float x0 = (float) Math.sqrt(l * l / (k * k + 1));
                                        float y0 = k * x0;
                                        // dx and dy are truncated, e.g. 42.43 becomes 42.
                                        int dx = (int) x0;
                                        int dy = (int) y0;
                                        if ("obstacle".equals(sweepArea.getActive())) {
                                            Point point1 = new Point(pLUPoint.x - dx, pLUPoint.y + dy);
                                            Point point2 = new Point(pLUPoint.x + dx, pLUPoint.y - dy);
                                            Point point3 = new Point(pLDPoint.x + dx, pLDPoint.y - dy);
                                            Point point4 = new Point(pLDPoint.x - dx, pLDPoint.y + dy);
                                            pointFList.add(point1);
                                            pointFList.add(point2);
                                            pointFList.add(point3);
                                            pointFList.add(point4);
                                        } else {
                                            Point point1 = new Point(pLUPoint.x - dx, pLUPoint.y - dy);
                                            Point point2 = new Point(pLUPoint.x + dx, pLUPoint.y + dy);
                                            Point point3 = new Point(pLDPoint.x + dx, pLDPoint.y + dy);
                                            Point point4 = new Point(pLDPoint.x - dx, pLDPoint.y - dy);
                                            pointFList.add(point1);
                                            pointFList.add(point2);
                                            pointFList.add(point3);
                                            pointFList.add(point4);
                                        }
                                    }

                                    Path clickPath = new Path();
                                    for (int i = 0; i < pointFList.size(); i++) {
                                        Point point = pointFList.get(i);
                                        float xx = point.x;
                                        float yy = point.y;
                                        if (i == 0) {
                                            clickPath.moveTo(xx, yy);
                                        } else {
                                            clickPath.lineTo(xx, yy);
                                        }
                                    }
                                    clickPath.close();
                                    clickPath.computeBounds(mRectF, true);
                                    mRegion.setPath(clickPath, new Region((int) mRectF.left, (int) mRectF.top, (int) mRectF.right, (int) mRectF.bottom));
                                    if (mRegion.contains((int) x, (int) y)) {//点中了虚拟墙或障碍物
                                        mTouchX = x;
                                        mTouchY = y;
                                        // Selecting a new area refreshes its outline handles and
                                        // reports it to the listener with false.
                                        mTouchSweepArea = sweepArea;
                                        setAreaOutSideStroke();
                                        mClickArea = true;
                                        if (mOnSweepMapSurfaceViewListener != null) {
                                            mOnSweepMapSurfaceViewListener.clickSweepArea(mTouchSweepArea, false);
                                        }
                                        reDraw();
                                        return;
                                    }
                                }
                            }

                            Path clickPath = sweepArea.getPath();
                            if (clickPath != null) {
                                clickPath.computeBounds(mRectF, true);
                                mRegion.setPath(clickPath, new Region((int) mRectF.left, (int) mRectF.top, (int) mRectF.right, (int) mRectF.bottom));
                                if (mRegion.contains((int) x, (int) y)) {//点中了该区域
                                    mTouchX = x;
                                    mTouchY = y;
                                    mTouchSweepArea = sweepArea;
                                    setAreaOutSideStroke();
                                    mClickArea = true;
                                    // getActive() is called on the area itself here, so an area
                                    // reaching this line needs a non-null value.
                                    if(sweepArea.getActive().equals("obstacle")){
                                        ArrayList<Point> pointArrayList = mTouchSweepArea.getPointArrayList();
                                        if (pointArrayList != null && pointArrayList.size() > 3) {
                                            Point pLUPoint = pointArrayList.get(0);
                                            Point pRUPoint = pointArrayList.get(1);
                                            Point pRDPoint = pointArrayList.get(2);
                                            Point pLDPoint = pointArrayList.get(3);
                                            // Recomputes obstacleWidth from the top edge so a
                                            // later handle drag keeps this obstacle's width.
                                            int shouldWidth = pRUPoint.x-pLUPoint.x;
                                            int shouldHeight = pRUPoint.y-pLUPoint.y;
                                            obstacleWidth = (float) Math.sqrt(shouldWidth * shouldWidth + shouldHeight * shouldHeight);
                                        }
                                    }
                                    if (mOnSweepMapSurfaceViewListener != null) {
                                        mOnSweepMapSurfaceViewListener.clickSweepArea(mTouchSweepArea, false);
                                    }
                                    reDraw();
                                    return;
                                }
                            }
                        }
                    }
                    // Nothing was hit, so MOVE will do nothing. mTouchSweepArea keeps its previous
                    // value.
                    mTouchSweepAreaPoint = null;
                    mTouchSweepAreaOutPoint = null;
                    mClickArea = false;
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (isAuto) {
                    if (mIsSplitMap) {
                        // splitLineTouchPoint and splitLineDelPoint are elements of mPointList, so
                        // set() moves the split line itself. The matching entry in backPointList
                        // is updated only when it holds more than one point.
                        if (splitLineTouchPoint != null) {
                            splitLineTouchPoint.set(x, y);
                            Log.i("lineMove", "splitLineTouchPoint---");
                            if (backPointList.size() > 1) {
                                backPointList.get(backPointList.size() - 1).set(x, y);
                            }
                        } else {
                            if (splitLineDelPoint != null) {
                                splitLineDelPoint.set(x, y);

                                if (backPointList.size() > 1) {
                                    backPointList.get(0).set(x, y);
                                }
                                Log.i("lineMove", "splitLineDelPoint---");
                            } else {
                                // Dragging the line body shifts both end points by the per-event
                                // delta.
                                if (mClickArea) {
                                    Log.i("lineMove", "mPointList---" + mPointList.size());
                                    if (mPointList.size() > 1) {
                                        float moveX = x - mTouchX;
                                        float moveY = y - mTouchY;
                                        PointF start = mPointList.get(0);
                                        start.set(start.x + moveX, start.y + moveY);

                                        PointF end = mPointList.get(mPointList.size() - 1);
                                        end.set(end.x + moveX, end.y + moveY);

                                        backPointList.get(0).set(start.x + moveX, start.y + moveY);
                                        backPointList.get(backPointList.size() - 1).set(end.x + moveX, end.y + moveY);

                                        Log.i("lineMove", "move---");

                                        reDraw();
                                    }
                                }
                            }
                        }
                    }

                    // The base is updated on every move, so moveX and moveY are per-event
                    // increments, not totals since DOWN.
                    mTouchX = x;
                    mTouchY = y;
                } else {
                    // MOVE acts only if DOWN hit something in this area.
                    if (mClickArea) {
                        if (mTouchSweepArea != null) {
                            float moveX = x - mTouchX;
                            float moveY = y - mTouchY;
                            ArrayList<Point> pointArrayList = mTouchSweepArea.getPointArrayList();
                            if (mTouchSweepAreaPoint != null||mTouchSweepAreaOutPoint!= null) {
                                if (mTouchSweepArea != null && "wall".equals(mTouchSweepArea.getName())&&"all".equals(mTouchSweepArea.getForbidType())) {//禁区、虛擬墙
                                    // indexOf matches by Point.equals, which compares x and y. It
                                    // returns the first point with equal coordinates, which is not
                                    // necessarily the same object. Indices 0 and 3 are the wall's
                                    // end points. Dragging either one rebuilds 1 and 2 as copies
                                    // shifted forbidWallWidth away, perpendicular to the wall.
                                    // Other indices leave the wall unchanged.
                                    if (pointArrayList.indexOf(mTouchSweepAreaPoint) == 0) {
                                        int sweepX = (int) (mTouchSweepAreaPoint.x + moveX);
                                        int sweepY = (int) (mTouchSweepAreaPoint.y + moveY);
                                        mTouchSweepAreaPoint.set(sweepX, sweepY);

                                        if (pointArrayList.get(3).x - sweepX == 0) {//垂直方向
                                            pointArrayList.get(1).set((int) (sweepX + forbidWallWidth), sweepY);
                                            pointArrayList.get(2).set((int) (pointArrayList.get(3).x + forbidWallWidth), pointArrayList.get(3).y);
                                        } else if (pointArrayList.get(3).y - sweepY == 0) {//水平方向
                                            pointArrayList.get(1).set(sweepX, (int) (sweepY - forbidWallWidth));
                                            pointArrayList.get(2).set(pointArrayList.get(3).x, (int) (pointArrayList.get(3).y - forbidWallWidth));
                                        } else {
                                            // The (float) cast keeps the slope from integer
                                            // division: dy 1 over dx 2 gives 0.5, not 0. With
                                            // forbidWallWidth 3 and slope 1, x0 = sqrt(9 / 2) ≈
                                            // 2.12, which becomes 2 after the int cast, and y0
                                            // becomes -2.
                                            float k0 = (pointArrayList.get(3).y - sweepY) / (float) (pointArrayList.get(3).x - sweepX);
                                            float k = -1 / k0;
                                            float x0 = (float) Math.sqrt(forbidWallWidth * forbidWallWidth / (k * k + 1));
                                            float y0 = k * x0;

                                            pointArrayList.get(1).set(sweepX + (int) x0, sweepY + (int) y0);
                                            pointArrayList.get(2).set(pointArrayList.get(3).x + (int) x0, pointArrayList.get(3).y + (int) y0);
                                        }
                                    } else if (pointArrayList.indexOf(mTouchSweepAreaPoint) == 3) {
                                        int sweepX = (int) (mTouchSweepAreaPoint.x + moveX);
                                        int sweepY = (int) (mTouchSweepAreaPoint.y + moveY);
                                        Log.i("mmoo", "@@@@3333");
                                        mTouchSweepAreaPoint.set(sweepX, sweepY);

                                        if (pointArrayList.get(0).x - sweepX == 0) {//垂直方向
                                            pointArrayList.get(1).set((int) (pointArrayList.get(0).x + forbidWallWidth), pointArrayList.get(0).y);
                                            pointArrayList.get(2).set((int) (sweepX + forbidWallWidth), sweepY);
                                        } else if (pointArrayList.get(0).y - sweepY == 0) {//水平方向
                                            pointArrayList.get(1).set(pointArrayList.get(0).x, (int) (pointArrayList.get(0).y - forbidWallWidth));
                                            pointArrayList.get(2).set(sweepX, (int) (sweepY - forbidWallWidth));
                                        } else {
                                            float k0 = (sweepY - pointArrayList.get(0).y) / (float) (sweepX - pointArrayList.get(0).x);
                                            float k = -1 / k0;
                                            float x0 = (float) Math.sqrt(forbidWallWidth * forbidWallWidth / (k * k + 1));
                                            float y0 = k * x0;

                                            pointArrayList.get(1).set(pointArrayList.get(0).x + (int) x0, pointArrayList.get(0).y + (int) y0);
                                            pointArrayList.get(2).set(sweepX + (int) x0, sweepY + (int) y0);
                                        }
                                    }
                                }else if (mTouchSweepArea != null&&"obstacle".equals(mTouchSweepArea.getActive())) {
                                    Point pLUPoint = pointArrayList.get(0);
                                    Point pRUPoint = pointArrayList.get(1);
                                    Point pRDPoint = pointArrayList.get(2);
                                    Point pLDPoint = pointArrayList.get(3);

                                    int delx = pLUPoint.x + (pRUPoint.x - pLUPoint.x) / 2;
                                    int dely = pLUPoint.y + (pRUPoint.y - pLUPoint.y) / 2;
                                    int drayx = pLDPoint.x + (pRDPoint.x - pLDPoint.x) / 2;
                                    int drayy = pLDPoint.y + (pRDPoint.y - pLDPoint.y) / 2;

                                    int sweepX = (int) (mTouchSweepAreaPoint.x + moveX);
                                    int sweepY = (int) (mTouchSweepAreaPoint.y + moveY);
                                    mTouchSweepAreaPoint.set(sweepX, sweepY);

                                    // forbidWallDelPoint is set on DOWN only when the delete
                                    // handle was hit. In that case the drag handle captured on
                                    // DOWN stays fixed and the delete end follows the finger.
                                    // Otherwise the delete end stays fixed. obstacleDelPoint and
                                    // obstacleDrayPoint are not updated while moving, so the fixed
                                    // end is its position at DOWN.
                                    if (forbidWallDelPoint != null) {//移动的是删除
                                        if (obstacleDrayPoint != null) {
                                            int originX = obstacleDrayPoint.x;
                                            int originY = obstacleDrayPoint.y;
                                            // The moving handle shares x with the fixed one, so
                                            // the edges are horizontal and half of obstacleWidth
                                            // goes to each side in x. With width 80 that is ±40.
                                            if (originX - sweepX == 0) {//垂直方向
                                                pLUPoint.set((int) (sweepX - obstacleWidth/2), sweepY);
                                                pRUPoint.set((int) (sweepX + obstacleWidth/2), sweepY);
                                                pRDPoint.set((int) (originX + obstacleWidth/2), originY);
                                                pLDPoint.set((int) (originX - obstacleWidth/2), originY);
                                            } else if (originY - sweepY == 0) {//水平方向
                                                pLUPoint.set(sweepX, (int) (sweepY + obstacleWidth/2));
                                                pRUPoint.set(sweepX, (int) (sweepY - obstacleWidth/2));
                                                pRDPoint.set(originX, (int) (originY - obstacleWidth/2));
                                                pLDPoint.set(originX, (int) (originY + obstacleWidth/2));
                                            } else {
                                                // Rebuilds the four corners at half of obstacleWidth
                                                // on each side of the handle-to-handle axis, so
                                                // width is preserved while the length changes. With
                                                // width 80 and slope 1, x0 = sqrt(1600 / 2) ≈ 28.28
                                                // and y0 ≈ -28.28.
                                                float k0 = (sweepY - originY) / (float) (sweepX - originX);
                                                float k = -1 / k0;
                                                float x0 = (float) Math.sqrt(obstacleWidth*obstacleWidth/4  / (k * k + 1));
                                                float y0 = k * x0;

                                                pLUPoint.set((int) (sweepX - x0), (int) (sweepY - y0));
                                                pRUPoint.set((int) (sweepX + x0), (int) (sweepY + y0));
                                                pRDPoint.set((int) (originX + x0), (int) (originY + y0));
                                                pLDPoint.set((int) (originX - x0), (int) (originY - y0));
                                            }
                                        }
                                    }else if (mTouchSweepAreaPoint != null) {//移动的是draw
                                        if (obstacleDelPoint != null) {
                                            int originX = obstacleDelPoint.x;
                                            int originY = obstacleDelPoint.y;
                                            if (originX - sweepX == 0) {//垂直方向
                                                pLUPoint.set((int) (originX - obstacleWidth/2), originY);
                                                pRUPoint.set((int) (originX + obstacleWidth/2), originY);
                                                pRDPoint.set((int) (sweepX + obstacleWidth/2), sweepY);
                                                pLDPoint.set((int) (sweepX - obstacleWidth/2), sweepY);
                                            } else if (originY - sweepY == 0) {//水平方向
                                                pLUPoint.set(originX, (int) (originY + obstacleWidth/2));
                                                pRUPoint.set(originX, (int) (originY - obstacleWidth/2));
                                                pRDPoint.set(sweepX, (int) (sweepY - obstacleWidth/2));
                                                pLDPoint.set(sweepX, (int) (sweepY + obstacleWidth/2));
                                            } else {
                                                float k0 = (originY - sweepY) / (float) (originX - sweepX);
                                                float k = -1 / k0;
                                                float x0 = (float) Math.sqrt(obstacleWidth*obstacleWidth/4  / (k * k + 1));
                                                float y0 = k * x0;
                                                Log.i("outPs", "1111111 obstacleWidth = "+obstacleWidth);
                                                pLUPoint.set((int) (originX - x0), (int) (originY - y0));
                                                pRUPoint.set((int) (originX + x0), (int) (originY + y0));
                                                pRDPoint.set((int) (sweepX + x0), (int) (sweepY + y0));
                                                pLDPoint.set((int) (sweepX - x0), (int) (sweepY - y0));
                                            }
                                        }
                                    }
                                }else{
                                    if (mTouchSweepArea != null&&"room".equals(mTouchSweepArea.getAppModel())){
                                        if (mTouchSweepAreaOutPoints != null&&mTouchSweepAreaOutPoint != null){
                                            if (mTouchSweepAreaOutPoints.indexOf(mTouchSweepAreaOutPoint) == 2){
                                                Log.i("outP","1111111"+mTouchSweepAreaOutPoint);
                                                Log.i("outP","1111111 = "+String.valueOf(mTouchSweepAreaOutPoints.get(2)));
                                                int point0X = (int) (mTouchSweepAreaOutPoint.x + moveX);
                                                int point0Y = (int) (mTouchSweepAreaOutPoint.y + moveY);
                                                int point2X = (int) (pointArrayList.get(2).x + moveX);
                                                int point2Y = (int) (pointArrayList.get(2).y + moveY);
                                                // Rejects a move that would bring corner 2 within 25
                                                // dp of point 3's x or point 1's y, so the rectangle
                                                // cannot fold over itself. Returning here leaves
                                                // mTouchX and mTouchY at the last accepted position,
                                                // so the next event measures from there. It also
                                                // skips reDraw.
                                                if (point2X - pointArrayList.get(3).x < DensityUtil.dip2px(25)||point2Y - pointArrayList.get(1).y < DensityUtil.dip2px(25)) {//处理地图下移动，矩形对角点交叉，点无法拖动
                                                    return;
                                                }
                                                // Corner 2 moves freely. Point 1 follows only in x
                                                // and point 3 only in y, so the rectangle stays
                                                // axis-aligned with corner 0 fixed.
                                                mTouchSweepAreaOutPoint.set(point0X, point0Y);
                                                pointArrayList.get(2).set(point2X, point2Y);
                                                pointArrayList.get(1).set((int) (pointArrayList.get(1).x + moveX), pointArrayList.get(1).y);
                                                pointArrayList.get(3).set(pointArrayList.get(3).x, (int) (pointArrayList.get(3).y + moveY));
                                                setAreaOutSideStroke();
                                            }else{
                                                Log.i("outP","22222"+mTouchSweepAreaOutPoint);
                                                Log.i("outP","22222 = "+String.valueOf(mTouchSweepAreaOutPoints.get(2)));
                                            }
                                        }
                                    }else {
                                        // Moves only the grabbed vertex. mTouchSweepAreaPoint must
                                        // be set on this path.
                                        mTouchSweepAreaPoint.set((int) (mTouchSweepAreaPoint.x + moveX), (int) (mTouchSweepAreaPoint.y + moveY));
                                    }
                                }
                            } else {
                                // With no handle grabbed, the whole area is translated. The int
                                // cast truncates toward zero: 100 + 0.6 stays 100, while 100 - 0.6
                                // becomes 99.
                                for (Point point : pointArrayList) {
                                    point.set((int) (point.x + moveX), (int) (point.y + moveY));
                                }

                                setAreaOutSideStroke();
                            }

                            // The path is rebuilt from the updated points so drawing and the next
                            // DOWN hit test use the new shape.
                            Path clickPath = new Path();
                            for (int i = 0; i < pointArrayList.size(); i++) {
                                Point point = pointArrayList.get(i);
                                float xx = point.x;
                                float yy = point.y;
                                if (i == 0) {
                                    clickPath.moveTo(xx, yy);
                                } else {
                                    clickPath.lineTo(xx, yy);
                                }
                            }
                            Log.i("outPs", "1111111 list= "+pointArrayList);
                            clickPath.close();
                            mTouchSweepArea.setPath(clickPath);
                            mTouchX = x;
                            mTouchY = y;
                        }
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
                if (isAuto) {
                    // A short tap is under 200 ms and within 3 px on each axis of mTouchX and
                    // mTouchY. Those coordinates are refreshed on every MOVE, so the 3 px is
                    // measured from the last move, not from DOWN.
                    if ((System.currentTimeMillis() - mTouchTime) < 200 && Math.abs(x - mTouchX) <= 3 && Math.abs(y - mTouchY) <= 3) {//短点击
                        if (mIsSplitMap && !isRename) {
                            if (splitLineDelPoint != null) {//删除分区线
                                // A short tap on the start handle removes the split line and
                                // clears the partition selection.
                                clearPointList(true);

                                cleanAutoAreaSelected();
                                splitLineDelPoint = null;
                                splitLineTouchPoint = null;
                                return;
                            }
                            // Exactly two points means a complete split line, and the listener is
                            // told whether one exists.
                            if (mPointList != null && mPointList.size() == 2) {
                                if (mOnSweepMapSurfaceViewListener != null)
                                    mOnSweepMapSurfaceViewListener.haveSplitLine(true);
                            } else {
                                if (mOnSweepMapSurfaceViewListener != null)
                                    mOnSweepMapSurfaceViewListener.haveSplitLine(false);
                            }

                            // If the line does not pass through an area, it is reverted.
                            if (!splitLineThroughArea()) {
                                Log.i("splitLineThroughArea", "splitLineBack();");
                                splitLineBack();
                            }
                        }

                        // A short tap with no split line handle held selects a partition.
                        if (splitLineDelPoint == null && splitLineTouchPoint == null) {
                            if (autoArea(x, y, true)) {//短点击自动分区选中
                                return;
                            }
                        }
                    } else if (mIsSplitMap && !isRename) {
                        if (mPointList != null && mPointList.size() == 2) {
                            if (mOnSweepMapSurfaceViewListener != null)
                                mOnSweepMapSurfaceViewListener.haveSplitLine(true);
                        } else {
                            if (mOnSweepMapSurfaceViewListener != null)
                                mOnSweepMapSurfaceViewListener.haveSplitLine(false);
                        }

                        if (!splitLineThroughArea()) {
                            Log.i("splitLineThroughArea", "splitLineBack();");
                            splitLineBack();
                        }
                    }

                    // Handles are cleared, and returning skips the reDraw at the end of the
                    // method.
                    splitLineDelPoint = null;
                    splitLineTouchPoint = null;
                    return;
                } else {
                    if (mTouchSweepArea != null && "wall".equals(mTouchSweepArea.getName())&&"all".equals(mTouchSweepArea.getForbidType())) {//虚拟墙
                        // A short tap on a wall's delete point removes it through addOrDelete.
                        if (forbidWallDelPoint != null && (System.currentTimeMillis() - mTouchTime)< 200 && Math.abs(x - mTouchX)<=3 && Math.abs(y- mTouchY)<=3)
                        {//短按删除虚拟墙
                            addOrDelete();
                        }
                    }else if (mTouchSweepArea != null && "obstacle".equals(mTouchSweepArea.getActive())){
                        if (forbidWallDelPoint != null&& (System.currentTimeMillis() - mTouchTime)< 200 && Math.abs(x - mTouchX)<=3 && Math.abs(y- mTouchY)<=3) {//短按删除障碍物
                            addOrDelete();
                        }
                    }else{
                        // For other areas, a short tap on a vertex or outline handle goes to
                        // addOrDelete.
                        if ((mTouchSweepAreaPoint != null||mTouchSweepAreaOutPoint != null)&&(System.currentTimeMillis() - mTouchTime)< 200 && Math.abs(x - mTouchX)<=3 && Math.abs(y- mTouchY)<=3) {//短点击清扫区域顶点
                            addOrDelete();
                        }
                    }

                    if (mClickArea) {
                        if (mTouchSweepArea != null) {
                            // Writes the edited screen points back to map vertices using mMapScale
                            // and mMapOriginPoint.
                            mTouchSweepArea.pointArrayListToVertexs(mSweepMap, mMapScale, mMapOriginPoint);
                            // After a forbid area or obstacle edit, the result of
                            // checkColorByCircle is reported to the listener.
                            if((editForbidArea == AreaEditType.FORBID||editForbidArea == AreaEditType.OBSTACLE)&&("forbid".equals(mTouchSweepArea.getActive())||"obstacle".equals(mTouchSweepArea.getActive()))){//编辑禁区
                                if (forbidAreaWithinOneMeterListener != null) {
                                    forbidAreaWithinOneMeterListener.onWithinNMeter(checkColorByCircle(mTouchSweepArea));
                                }
                            }
                        }

                    }
                }
                // Per-gesture handles are reset. mTouchSweepArea and mClickArea keep their values.
                mTouchSweepAreaPoint = null;
                mTouchSweepAreaOutPoint = null;
                forbidWallDelPoint = null;
                obstacleDelPoint = null;
                obstacleDrayPoint = null;
                return;
            default:
                return;
        }
        reDraw();
    }
}
