package com.zalrerix.base_library.widget.map;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.graphics.PointF;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;

import com.zalrerix.base_library.LDSdkInit;
import com.zalrerix.base_library.R;
import com.zalrerix.base_library.bean.SweepArea;
import com.zalrerix.base_library.bean.SweepMap;
import com.zalrerix.base_library.utils.CoordinateConversionUtil;
import com.zalrerix.base_library.utils.DensityUtil;

import java.util.ArrayList;

public class AutoSweepMapSurfaceView extends SurfaceView implements SurfaceHolder.Callback, View.OnTouchListener {

    private void initFlagArea() {

        SweepArea flagArea = new SweepArea();
        ArrayList<Point> pointArrayList = new ArrayList<>();
        // Map a 1500 by 1500 map-unit square to pixels. abs keeps the size positive even if the
        // conversion flips an axis.
        Point pixelPoint = CoordinateConversionUtil.pointToPixel(new Point(0, 0), mSweepMap, mMapScale, mMapOriginPoint);

        Point bottom = CoordinateConversionUtil.pointToPixel(new Point(1500, 1500), mSweepMap, mMapScale, mMapOriginPoint);
        int bottomW = Math.abs(bottom.x - pixelPoint.x);
        int bottomH = Math.abs(bottom.y - pixelPoint.y);

        Point point = new Point();
        // Centre the square in the view, winding top-left, top-right, bottom-right, bottom-left.
        // Halving in integers drops an odd pixel, so a width of 101 gives a square 100 wide.
        point.set(mWidth / 2 - (bottomW / 2), mHeight / 2 - (bottomH / 2));
        pointArrayList.add(point);
        point = new Point();
        point.set(mWidth / 2 + (bottomW / 2), mHeight / 2 - (bottomH / 2));
        pointArrayList.add(point);
        point = new Point();
        point.set(mWidth / 2 + ((bottomW / 2)), mHeight / 2 + (bottomH / 2));
        pointArrayList.add(point);
        point = new Point();
        point.set(mWidth / 2 - (bottomW / 2), mHeight / 2 + (bottomH / 2));
        pointArrayList.add(point);


        flagArea.setPointArrayList(pointArrayList);
        flagArea.pointArrayListToVertexs(mSweepMap, mMapScale, mMapOriginPoint);


        Path path = new Path();
        for (int i = 0; i < pointArrayList.size(); i++) {
            Point p = pointArrayList.get(i);
            if (i == 0) {
                path.moveTo(p.x, p.y);
            } else {
                path.lineTo(p.x, p.y);
            }
        }
        path.close();
        flagArea.setPath(path);
        mFlagArea = flagArea;


    }


    /**
     * Same sideways adjustment as forbidAreaReset, but for any area. It returns the same object it
     * was given, and null passes through. Areas that are not "forbid" or "obstacle" are left as
     * they are.
     */
    private SweepArea forbidAreaReset2(SweepArea sweepArea) {
        if (null == sweepArea) {
            return sweepArea;
        }
        if ("forbid".equals(sweepArea.getActive()) || "obstacle".equals(sweepArea.getActive())) {
            //判断矩形禁区是否有一个角落落在颜色点上
            boolean changeAble = false;
            changeAble = checkColorByCircle(sweepArea);
            boolean needReset = false;
            boolean needMove2Left = true;
            if (!changeAble) {
                Point handlePoint = mSweepMap.getChargeHandlePoint();
                if (handlePoint != null) {
                    Point handlePixel = CoordinateConversionUtil.pointToPixel(handlePoint, mSweepMap, mMapScale, mMapOriginPoint);
                    // Move left by default, and move right only when the charge handle sits left
                    // of the view's centre. The extent check below overrides this whenever one
                    // side is longer.
                    needMove2Left = !(getWidth() > 0 && getWidth() / 2 - handlePixel.x > 0);
                    int maxLeft = 0;
                    int maxRight = 0;
                    for (Point point : sweepArea.getPointArrayList()) {
                        int x = point.x - handlePixel.x;
                        if (x > 0) {
                            if (maxRight < x) {
                                maxRight = x;
                            }
                        } else if (x < 0) {
                            int abs = Math.abs(x);
                            if (maxLeft < abs) {
                                maxLeft = abs;
                            }
                        }
                    }
                    // Shift toward the side where the area reaches farther from the handle. If
                    // both reaches are equal, the centre-based choice above stands.
                    if (maxLeft > maxRight) {
                        needMove2Left = true;
                    }
                    if (maxLeft < maxRight) {
                        needMove2Left = false;
                    }
                }

            }
            // Shift the whole area sideways one pixel per step until checkColorByCircle accepts
            // it. Each step edits the Point objects in the area's list in place.
            while (!changeAble) {
                    //左右移动
                    ArrayList<Point> tempArrayList = sweepArea.getPointArrayList();
                    for (Point point : tempArrayList) {
                        int rX = point.x;
                        if (needMove2Left) {
                            point.set(rX - 1, point.y);
                        } else {
                            point.set(rX + 1, point.y);
                        }
                    }
                    sweepArea.setPointArrayList(tempArrayList);
                    changeAble = checkColorByCircle(sweepArea);
                    needReset = true;
            }
            // Only a moved area needs its path and vertices rebuilt, so an area that passed the
            // first check is returned unchanged.
            if (needReset) {
                ArrayList<Point> pointArrayList = sweepArea.getPointArrayList();
                //生成画框路径
                Path path = new Path();
                for (int i = 0; i < pointArrayList.size(); i++) {
                    Point point = pointArrayList.get(i);
                    float endX = point.x;
                    float endY = point.y;
                    if (i == 0) {
                        path.moveTo(endX, endY);
                    } else {
                        path.lineTo(endX, endY);
                    }
                }
                path.close();
                sweepArea.setPath(path);
                sweepArea.pointArrayListToVertexs(mSweepMap, mMapScale, mMapOriginPoint);
            }

        }
        return sweepArea;
    }

    /**
     * Adjusts the area being touched. Only "forbid" and "obstacle" areas are moved; any other kind
     * returns at once.
     */
    private void forbidAreaReset() {

        if (null != mTouchSweepArea) {
            if (!"forbid".equals(mTouchSweepArea.getActive()) && !"obstacle".equals(mTouchSweepArea.getActive())) {
                return;
            }

            //判断矩形禁区是否有一个角落落在颜色点上
            boolean changeAble = false;
            changeAble = checkColorByCircle(mTouchSweepArea);
            boolean needReset = false;
            boolean needMove2Left = true;

            // Same direction choice as in forbidAreaReset2.
            if (!changeAble) {
                Point handlePoint = mSweepMap.getChargeHandlePoint();
                if (handlePoint != null) {
                    Point handlePixel = CoordinateConversionUtil.pointToPixel(handlePoint, mSweepMap, mMapScale, mMapOriginPoint);
                    needMove2Left = !(getWidth() > 0 && getWidth() / 2 - handlePixel.x > 0);
                    int maxLeft = 0;
                    int maxRight = 0;
                    for (Point point : mTouchSweepArea.getPointArrayList()) {
                        int x = point.x - handlePixel.x;
                        if (x > 0) {
                            if (maxRight < x) {
                                maxRight = x;
                            }
                        } else if (x < 0) {
                            int abs = Math.abs(x);
                            if (maxLeft < abs) {
                                maxLeft = abs;
                            }
                        }
                    }
                    if (maxLeft > maxRight) {
                        needMove2Left = true;
                    }
                    if (maxLeft < maxRight) {
                        needMove2Left = false;
                    }
                }

            }
            while (!changeAble) {
                //左右移动
                ArrayList<Point> tempArrayList = mTouchSweepArea.getPointArrayList();
                for (Point point : tempArrayList) {
                    int rX = point.x;
                    if (needMove2Left) {
                        point.set(rX - 1, point.y);
                    } else {
                        point.set(rX + 1, point.y);
                    }
                }
                mTouchSweepArea.setPointArrayList(tempArrayList);
                changeAble = checkColorByCircle(this.mTouchSweepArea);
                needReset = true;
            }
            if (needReset) {
                ArrayList<Point> pointArrayList = mTouchSweepArea.getPointArrayList();
                //生成画框路径
                Path path = new Path();
                for (int i = 0; i < pointArrayList.size(); i++) {
                    Point point = pointArrayList.get(i);
                    float endX = point.x;
                    float endY = point.y;
                    if (i == 0) {
                        path.moveTo(endX, endY);
                    } else {
                        path.lineTo(endX, endY);
                    }
                }
                path.close();
                mTouchSweepArea.setPath(path);
                mTouchSweepArea.pointArrayListToVertexs(mSweepMap, mMapScale, mMapOriginPoint);

                // Copy the moved shape to the first listed area with the same id. That area then
                // shares this point list and Path instance.
                if (null != mSweepAreaArrayList) {
                    for (SweepArea sweepArea : mSweepAreaArrayList) {
                        if (sweepArea.getId() == mTouchSweepArea.getId()) {
                            sweepArea.setPointArrayList(pointArrayList);
                            sweepArea.setPath(path);
                            sweepArea.pointArrayListToVertexs(mSweepMap, mMapScale, mMapOriginPoint);

                            break;
                        }
                    }
                }

                // The outline and redraw run only after an actual move.
                this.setAreaOutSideStroke();
                reDraw();
            }

        }


    }

    /**
     * originColor is 1-based, and 0 selects the last entry. With 15 colors, 0 gives index 14 and 1
     * gives index 0. Values from 0 to the array length are valid; anything else throws.
     */
    private int getMapOriginColor(int originColor) {
        if (originColor == 0) {
            originColor = this.mMapColors_ori.length;
        }

        return this.mMapColors_ori[originColor - 1];
    }

    private int getMapSelectColor(int originColor) {
        if (originColor == 0) {
            originColor = this.mMapColors_select.length;
        }

        return this.mMapColors_select[originColor - 1];
    }

    private int getMapInnerColor(int originColor) {
        // This one wraps instead. With 15 colors, 16 gives index 0, and both 0 and 15 give the
        // last entry. originColor must not be negative.
        int index = originColor % this.mMapColors_inner.length;
        if (index == 0) {
            index = this.mMapColors_inner.length;
        }

        return this.mMapColors_inner[index - 1];
    }

    /**
     * Same 1-based rule as getMapOriginColor.
     */
    private int getMapCleanColor(int originColor) {
        if (originColor == 0) {
            originColor = this.mMapColors_cleaning.length;
        }

        return this.mMapColors_cleaning[originColor - 1];
    }

    /**
     * Try mark, then mark1, mark2 and so on, returning the first candidate isTagExist reports as
     * free. The loop stops after 30 tries.
     */
    private String getStringTag(String mark) {
        StringBuilder si = new StringBuilder(mark);
        for (int num = 1; num <= 30; num++) {
            boolean isTagExist = isTagExist(si.toString());
            if (!isTagExist) {
                break;
            }
            if (num == 1) {
                si.append(num);
            } else {
                if (num <= 9) {
                    // From 2 to 9, replace the single trailing digit, so mark1 becomes mark2.
                    si.replace(si.length() - 1, si.length(), new StringBuilder().append(num).append("").toString());
                } else {
                    si.replace(si.length() - 2, si.length(), new StringBuilder().append(num).append("").toString());
                }
            }
        }
        return si.toString();
    }

    /**
     * Returns null unless pointList holds exactly 4 points.
     */
    private Path getStrokePath(ArrayList<Point> pointList) {
        Path path = null;
        //外扩描边的点
        int outside = DensityUtil.dip2px(3.0F);
        final ArrayList<PointF> newPointArrayList = new ArrayList<>();
        if (null != pointList && pointList.size() == 4) {

            // Points 0 and 3 share a horizontal edge. Each corner is pushed outward by outside on
            // both axes, and the signs flip with the winding. For example, with 0 left of 3, point
            // 0 moves to (x - outside, y + outside).
            if (pointList.get(0).y - pointList.get(3).y == 0) {
                PointF pointF0;
                PointF pointF1;
                PointF pointF2;
                PointF pointF3;
                if (pointList.get(0).x < pointList.get(3).x) {
                    pointF0 = new PointF(pointList.get(0).x - outside, pointList.get(0).y + outside);
                    pointF1 = new PointF(pointList.get(1).x - outside, pointList.get(1).y - outside);
                    pointF2 = new PointF(pointList.get(2).x + outside, pointList.get(2).y - outside);
                    pointF3 = new PointF(pointList.get(3).x + outside, pointList.get(3).y + outside);
                } else {
                    pointF0 = new PointF(pointList.get(0).x + outside, pointList.get(0).y - outside);
                    pointF1 = new PointF(pointList.get(1).x + outside, pointList.get(1).y + outside);
                    pointF2 = new PointF(pointList.get(2).x - outside, pointList.get(2).y + outside);
                    pointF3 = new PointF(pointList.get(3).x - outside, pointList.get(3).y - outside);
                }
                newPointArrayList.add(pointF0);
                newPointArrayList.add(pointF1);
                newPointArrayList.add(pointF2);
                newPointArrayList.add(pointF3);

            } else if (pointList.get(0).x - pointList.get(3).x == 0) {
                PointF pointF0;
                PointF pointF1;
                PointF pointF2;
                PointF pointF3;
                if (pointList.get(0).y < pointList.get(3).y) {
                    pointF0 = new PointF(pointList.get(0).x - outside, pointList.get(0).y - outside);
                    pointF1 = new PointF(pointList.get(1).x + outside, pointList.get(1).y - outside);

                    pointF2 = new PointF(pointList.get(2).x + outside, pointList.get(2).y + outside);
                    pointF3 = new PointF(pointList.get(3).x - outside, pointList.get(3).y + outside);
                } else {
                    pointF0 = new PointF(pointList.get(0).x + outside, pointList.get(0).y + outside);
                    pointF1 = new PointF(pointList.get(1).x - outside, pointList.get(1).y + outside);

                    pointF2 = new PointF(pointList.get(2).x - outside, pointList.get(2).y - outside);
                    pointF3 = new PointF(pointList.get(3).x + outside, pointList.get(3).y - outside);
                }
                newPointArrayList.add(pointF0);
                newPointArrayList.add(pointF1);
                newPointArrayList.add(pointF2);
                newPointArrayList.add(pointF3);

            } else {
                Point p1 = pointList.get(0);
                Point p2 = pointList.get(1);
                Point p3 = pointList.get(2);
                Point p4 = pointList.get(3);
                //p1-p2中点 p4-p3中点
                float e1x = p1.x + (((float) (p2.x - p1.x)) / 2);
                float e1y = p1.y + (((float) (p2.y - p1.y)) / 2);

                float e2x = p4.x + (((float) (p3.x - p4.x)) / 2);
                float e2y = p4.y + (((float) (p3.y - p4.y)) / 2);

                //斜率  K1=(y2-y1)/(x2-x1) K2为 -1/K1
                float k1 = ((float) (e2y - e1y)) / ((float) (e2x - e1x));
                float k = -1 / k1;
                //p1 p2距离
                float distance = (float) Math.sqrt((p2.x - p1.x) * (p2.x - p1.x) + (p2.y - p1.y) * (p2.y - p1.y));
                //求取直线距离为distance/2+外框的点位置
                distance = distance / 2 + outside;
                // Solve ax² + (k·ax)² = distance² for the offset. For example, a p1-p2 length of
                // 10 with outside = 3 px gives distance 8. With k = 1 that gives aa = 32, so ax =
                // ay ≈ 5.66.
                float aa = (distance * distance) / (k * k + 1);
                float ax = (float) Math.sqrt(aa);
                float ay = k * ax;

                //沿垂线方向求出外框4个点位置
                PointF dd1 = new PointF(e1x - ax, e1y - ay);
                PointF dd2 = new PointF(e1x + ax, e1y + ay);
                newPointArrayList.add(dd1);
                newPointArrayList.add(dd2);
                PointF dd3 = new PointF(e2x + ax, e2y + ay);
                PointF dd4 = new PointF(e2x - ax, e2y - ay);
                newPointArrayList.add(dd3);
                newPointArrayList.add(dd4);
            }

        }
        if (newPointArrayList.size() > 0) {
            path = new Path();
            for (int i = 0; i < newPointArrayList.size(); i++) {
                PointF pointF = newPointArrayList.get(i);
                float PF = pointF.x;
                float PFY = pointF.y;
                if (i == 0) {
                    path.moveTo(PF, PFY);
                } else {
                    path.lineTo(PF, PFY);
                }
            }
            path.close();
        }
        return path;
    }

    private void initColors() {
        String[] mapNormalColor = LDSdkInit.mapNormalColor;
        String[] mapSelectColor = LDSdkInit.mapSelectColor;
        // Both lists must be non-null, non-empty and the same length, because normal and selected
        // colors are paired by index.
        if (mapNormalColor != null && mapSelectColor != null && mapNormalColor.length > 0 && mapSelectColor.length > 0 && mapNormalColor.length == mapSelectColor.length) {
            try {
                mMapColors_ori = new int[mapNormalColor.length];
                mMapColors_select = new int[mapSelectColor.length];
                for (int i = 0; i < mapNormalColor.length; i++) {
                    int color = Color.parseColor(mapNormalColor[i]);
                    mMapColors_ori[i] = color;
                }
                for (int i = 0; i < mapSelectColor.length; i++) {
                    int color = Color.parseColor(mapSelectColor[i]);
                    mMapColors_select[i] = color;

                }

            } catch (Exception e) {
                e.printStackTrace();
                initDefaultColor();
            }

        } else {
            initDefaultColor();
        }


    }

    private void initDefaultColor() {
        // The defaults give 15 normal and 15 selected colors, kept pairwise by index.
        mMapColors_ori = new int[]{getResources().getColor(R.color.color_o1), getResources().getColor(R.color.color_o2), getResources().getColor(R.color.color_o3), getResources().getColor(R.color.color_o4), getResources().getColor(R.color.color_o5),
                getResources().getColor(R.color.color_o6), getResources().getColor(R.color.color_o7), getResources().getColor(R.color.color_o8), getResources().getColor(R.color.color_o9), getResources().getColor(R.color.color_oa),
                getResources().getColor(R.color.color_ob), getResources().getColor(R.color.color_oc), getResources().getColor(R.color.color_od), getResources().getColor(R.color.color_oe), getResources().getColor(R.color.color_of)};
        mMapColors_select = new int[]{getResources().getColor(R.color.color_1), getResources().getColor(R.color.color_2), getResources().getColor(R.color.color_3), getResources().getColor(R.color.color_4), getResources().getColor(R.color.color_5),
                getResources().getColor(R.color.color_6), getResources().getColor(R.color.color_7), getResources().getColor(R.color.color_8), getResources().getColor(R.color.color_9), getResources().getColor(R.color.color_a),
                getResources().getColor(R.color.color_b), getResources().getColor(R.color.color_c), getResources().getColor(R.color.color_d), getResources().getColor(R.color.color_e), getResources().getColor(R.color.color_f)};
    }

    private void initInnerColors() {
        String[] autoAreaSelectedInnerColors = LDSdkInit.autoAreaSelectedInnerColors;

        if (autoAreaSelectedInnerColors != null && autoAreaSelectedInnerColors.length > 0) {
            try {
                mMapColors_inner = new int[autoAreaSelectedInnerColors.length];
                for (int i = 0; i < autoAreaSelectedInnerColors.length; i++) {
                    int color = Color.parseColor(autoAreaSelectedInnerColors[i]);
                    mMapColors_inner[i] = color;
                }


            } catch (Exception e) {
                e.printStackTrace();
                initDefaultInnerColor();

            }

        } else {
            initDefaultInnerColor();
        }
    }

    private void initDefaultInnerColor() {
        mMapColors_inner = new int[]{getResources().getColor(R.color.color_o1), getResources().getColor(R.color.color_o2), getResources().getColor(R.color.color_o3), getResources().getColor(R.color.color_o4), getResources().getColor(R.color.color_o5),
                getResources().getColor(R.color.color_o6), getResources().getColor(R.color.color_o7), getResources().getColor(R.color.color_o8), getResources().getColor(R.color.color_o9), getResources().getColor(R.color.color_oa),
                getResources().getColor(R.color.color_ob), getResources().getColor(R.color.color_oc), getResources().getColor(R.color.color_od), getResources().getColor(R.color.color_oe), getResources().getColor(R.color.color_of)};
    }

    private void initCleaningMapColors() {

        String[] cleaningMapNormalColor = LDSdkInit.cleaningMapNormalColor;


        if (cleaningMapNormalColor != null && cleaningMapNormalColor.length > 0) {
            try {
                mMapColors_cleaning = new int[cleaningMapNormalColor.length];
                for (int i = 0; i < cleaningMapNormalColor.length; i++) {
                    int color = Color.parseColor(cleaningMapNormalColor[i]);
                    mMapColors_cleaning[i] = color;
                }
            } catch (Exception e) {
                e.printStackTrace();
                initDefaultCleanColor();
            }

        } else {
            initDefaultCleanColor();
        }

    }

    private void initDefaultCleanColor() {

        mMapColors_cleaning = new int[]{getResources().getColor(R.color.color_o1), getResources().getColor(R.color.color_o2), getResources().getColor(R.color.color_o3), getResources().getColor(R.color.color_o4), getResources().getColor(R.color.color_o5),
                getResources().getColor(R.color.color_o6), getResources().getColor(R.color.color_o7), getResources().getColor(R.color.color_o8), getResources().getColor(R.color.color_o9), getResources().getColor(R.color.color_oa),
                getResources().getColor(R.color.color_ob), getResources().getColor(R.color.color_oc), getResources().getColor(R.color.color_od), getResources().getColor(R.color.color_oe), getResources().getColor(R.color.color_of)};

    }



    private void hanldePath(Canvas canvas, int index, Point ePoint, Point oldPoint) {

        if (mHasPathInfo == 1) {
            //根据位置信息进行路径划分 颜色区分
            int xIndex = Math.abs(mSweepPointArrayList.get(index).x % 4);
            int yIndex = Math.abs(mSweepPointArrayList.get(index).y % 4);
            // Combine the two remainders into one value, x remainder × 4 + y remainder. Cases 0 to
            // 3 are exactly the points whose x is a multiple of 4, whatever their y. For example,
            // (8, 6) gives 0 and 2, so 2, and uses pathColor. (5, 6) gives 6 and takes the fixed
            // color.
            int index2 = (xIndex << 2) | yIndex;
            switch (index2) {
                case 0:
                case 1:
                case 2:
                case 3:
                    // pathColor must hold a string that Color.parseColor accepts.
                    mPaintPath.setColor(Color.parseColor(pathColor));
                    break;
                default:
                    mPaintPath.setColor(0xff616172);
                    break;
            }
        } else {
            mPaintPath.setColor(getResources().getColor(R.color.color_path));
        }
        // Draw one curve per segment, with ePoint as the control point and oldPoint as the end, so
        // each segment can take its own color. Resetting and moving to oldPoint makes the next
        // segment start where this one ended.
        mSweepPath.quadTo(ePoint.x, ePoint.y, oldPoint.x, oldPoint.y);
        canvas.drawPath(mSweepPath, mPaintPath);
        mSweepPath.reset();

        mSweepPath.moveTo(oldPoint.x, oldPoint.y);


    }


    /**
     * Added when converting map points to pixels, together with mMapScale.
     */
    public PointF mMapOriginPoint;//地图原点偏移量


    public Path mSweepPath;//路径多线段
    public String pathColor;//扫地路径颜色
    /**
     * Only 1 enables the position-based coloring in hanldePath.
     */
    public int mHasPathInfo;// 是否有路径信息

    /**
     * Path points in drawing order, read by hanldePath by index.
     */
    public ArrayList<Point> mSweepPointArrayList = new ArrayList<>();//路径

    public SweepArea mTouchSweepArea;
    public SweepArea mFlagArea;

    public ArrayList<SweepArea> mSweepAreaArrayList;

    //地图颜色
    public int[] mMapColors_ori;
    public int[] mMapColors_select;
    public int[] mMapColors_inner;
    public int[] mMapColors_cleaning;


    public SweepMap mSweepMap;
    public float mMapScale = 1.0F;//地图缩放
    public int mWidth;
    public int mHeight;
    public Paint mPaintPath;


}
