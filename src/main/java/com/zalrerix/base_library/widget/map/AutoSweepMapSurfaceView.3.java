package com.zalrerix.base_library.widget.map;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.Point;
import android.graphics.PointF;
import android.graphics.RectF;
import android.graphics.Region;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import com.zalrerix.base_library.bean.StatisticBean;
import com.zalrerix.base_library.bean.SweepArea;
import com.zalrerix.base_library.bean.SweepMap;
import com.zalrerix.base_library.common.ShowCase;
import com.zalrerix.base_library.utils.BaseLogUtils;
import com.zalrerix.base_library.utils.CoordinateConversionUtil;
import com.zalrerix.base_library.utils.DensityUtil;
import com.zalrerix.base_library.utils.MathUtils;

import java.util.ArrayList;
import java.util.HashMap;

public class AutoSweepMapSurfaceView extends SurfaceView implements SurfaceHolder.Callback, View.OnTouchListener {

    public float mMapWidth;
    public float mMapHeight;
    public ArrayList<PointF> mPointList = new ArrayList<>();
    public ArrayList<PointF> mOrignalPList = new ArrayList<>();

    public float firstScale ;
    public float scaleFirst ;

    // 自动区域颜色
    public int[] mColor;
    /**
     * Indexed in the same row-major order as mColor, by bitmap width; values 1 to 99 are auto area
     * ids.
     */
    public int[] coordinateDatas;

    public float mMapScale2 = 1;
    public HashMap<Integer, Bitmap> cleanTimeSelectIcons;
    public HashMap<Integer, Bitmap> fanLevelSelectIcons;
    public HashMap<Integer, Bitmap> waterLevelSelectIcons;
    public HashMap<Integer, Bitmap> fanLevelNormalIcons;
    public HashMap<Integer, Bitmap> waterLevelNormalIcons;

    public boolean mIsSplitMap;
    public boolean isRename = false;
    /**
     * Holds the last selected area id, and 0 after a deselect; checkPointInSelectArea compares
     * touched pixels against it.
     */
    public int tempPiexl;
    // 存放地图自动框选设置为选中状态的值
    public HashMap<Integer, Boolean> autoAreaId = new HashMap<>();

    public Bitmap mMapBitmap;
    public SweepMap mSweepMap;
    public PointF mMapOriginPoint;


    public OnSweepMapSurfaceViewListener mOnSweepMapSurfaceViewListener;

    public int mWidth;
    public int mHeight;
    public float mMapScale = 1;
    public float mapIconScale = 0.8f;
    public int MARGIN_RIGHT = 0;

    public ArrayList<Point> mSweepPointArrayList = new ArrayList<>();

    public ShowCase[] showCaseType;
    public int chargeRangeType;

    //充电避让范围
    public float forbidNMeterRange = 1.0f;
    public Matrix mMapMatrix;
    public ArrayList<Integer> sortAutoIds;
    public HashMap<Integer, StatisticBean> mStatisticBeans = new HashMap<>();
    public StatisticBean mTouchStatisticBean;
    /**
     * Once this many areas are selected, a further selection reports error 9003.
     */
    public int autoSelectMax = 15;

    private boolean autoArea(float x, float y, boolean everyLevel) {
        if (x < mMapBitmap.getWidth() * mMapScale + mMapOriginPoint.x && y < mMapBitmap.getHeight() * mMapScale + mMapOriginPoint.y) {
            int pixel = 0;
            int i = 0;
            try {
                // The touch is mapped back to a row-major bitmap index, width * row + column. With
                // bitmap width 200, scale 2, origin (10,20) and a touch at (30,60): column
                // (30-10)/2 = 10, row (60-20)/2 = 20, index 4010.
                pixel = mColor[mMapBitmap.getWidth() * (int) ((y - mMapOriginPoint.y) / mMapScale) + (int) ((x - mMapOriginPoint.x) / mMapScale)];
                i = coordinateDatas[mMapBitmap.getWidth() * (int) ((y - mMapOriginPoint.y) / mMapScale) + (int) ((x - mMapOriginPoint.x) / mMapScale)];
            } catch (Exception e) {
                pixel = 0;
            }
            BaseLogUtils.e("as----pixel=====" + pixel);
            mPointList.clear();
            mOrignalPList.clear();
            // In split or rename mode every selection is cleared first, so at most one area ends
            // up selected.
            if (mIsSplitMap || isRename) {
                for (Integer key : autoAreaId.keySet()) {
                    autoAreaId.put(key, false);
                }
                sortAutoIds.clear();
            }
            // Only values 1 to 99 count as area ids; any other value selects nothing.
            if (i > 0 && i < 100) {
                // Touching an area that is already selected deselects it.
                if (sortAutoIds.contains(i)) {
                    autoAreaId.put(i, false);
                    sortDeleteAutoIds(i);
                    tempPiexl = 0;
                } else {
                    BaseLogUtils.e("as----target-------------i==" + i + "---");
                    // These two early returns leave the selection and the map unchanged but still
                    // report the touch as handled.
                    if (sortAutoIds.size() >= 2 && everyLevel) {
                        return true;
                    } else if (sortAutoIds.size() >= autoSelectMax) {
                        if (mOnSweepMapSurfaceViewListener != null) {
                            mOnSweepMapSurfaceViewListener.onError(9003);
                        }
                        return true;
                    }
                    autoAreaId.put(i, true);
                    sortAutoIds.add(i);
                    tempPiexl = i;
                    addSplitLine(false);
                }
                if (mOnSweepMapSurfaceViewListener != null) {
                    BaseLogUtils.e("autoClickSweepArea===" + i);
                    Boolean aBoolean = autoAreaId.get(i);
                    mOnSweepMapSurfaceViewListener.autoClickSweepArea(i, aBoolean == null ? false : aBoolean);
                    mTouchStatisticBean = mStatisticBeans.get(i);

                }
            }
            generateMap();
            return true;
        }
        // Only touches beyond the right or bottom edge of the scaled bitmap fall through here.
        return false;

    }

    private ArrayList<ShowCase> calAvailableCase(StatisticBean bean, boolean isSelect) {
        ArrayList<ShowCase> list = new ArrayList<>();
        if (showCaseType != null && showCaseType.length > 0) {
            for (ShowCase showCase : showCaseType) {
                switch (showCase.ordinal()) {
                    // The clean count shows only for "normal" (level 1) or "depth" (level 2), and
                    // always uses the select icons whatever isSelect says.
                    case 0:
                        // 清扫次数，选中与未选中都使用选中图标
                        if ("normal".equals(bean.getActive())) {
                            if (isHaveAvailableLevel(cleanTimeSelectIcons, 1)) {
                                list.add(showCase);
                            }
                        } else if ("depth".equals(bean.getActive())) {
                            if (isHaveAvailableLevel(cleanTimeSelectIcons, 2)) {
                                list.add(showCase);
                            }
                        }
                        break;
                    case 1:
                        // 吸力档位
                        if (isHaveAvailableLevel(isSelect ? fanLevelSelectIcons : fanLevelNormalIcons, bean.getFanLevel())) {
                            list.add(showCase);
                        }
                        break;
                    case 2:
                        // 水量档位
                        if (isHaveAvailableLevel(isSelect ? waterLevelSelectIcons : waterLevelNormalIcons, bean.getWaterPump())) {
                            list.add(showCase);
                        }
                        break;
                    default:
                        break;
                }
            }
        }
        return list;
    }

    private boolean checkColorByCircle(SweepArea sweepArea) {
        // With no charge point there is nothing to avoid, so the area passes.
        if (mSweepMap == null || mSweepMap.getChargeHandlePoint() == null) {
            return true;
        }
        Point chargePoint = mSweepMap.getChargeHandlePoint();
        if (chargePoint == null) {
            return true;
        }
        chargePoint = CoordinateConversionUtil.pointToPixel(chargePoint, mSweepMap, mMapScale, mMapOriginPoint);
        Point mZeroPoint = CoordinateConversionUtil.pointToPixel(new Point(0, 0), mSweepMap, mMapScale, mMapOriginPoint);
        // forbidNMeterRange is scaled by 1000 to map units; 1.0 gives 1000.
        int chargeRange = (int) (forbidNMeterRange * 1000);
        Point charageRangePoint = new Point(chargeRange,chargeRange);
        charageRangePoint = CoordinateConversionUtil.pointToPixel(charageRangePoint, mSweepMap, mMapScale, mMapOriginPoint);
        // The radius is taken from the x offset alone between the converted range point and the
        // converted origin.
        int radius =  Math.abs(charageRangePoint.x - mZeroPoint.x);
        ArrayList<Point> pointArrayList = sweepArea.getPointArrayList();
        if (chargeRangeType == 1) {
            // The handle angle is divided by 1000 before use as radians. With phi 0 the arc starts
            // at 90 degrees and sweeps 180, and setPath fills it as a half disc.
            float angle = (float) Math.toDegrees(-mSweepMap.getChargeHandlePhi() / 1000.0f + Math.PI / 2);
            Path path = new Path();
            path.addArc(new RectF(chargePoint.x - radius, chargePoint.y - radius, chargePoint.x + radius,
                    chargePoint.y + radius), angle, 180);
            Path areaPath = new Path();
            if (!pointArrayList.isEmpty()) {
                areaPath.moveTo(pointArrayList.get(0).x, pointArrayList.get(0).y);
                for (int i = 1; i < pointArrayList.size(); i++) {
                    areaPath.lineTo(pointArrayList.get(i).x, pointArrayList.get(i).y);
                }
                areaPath.lineTo(pointArrayList.get(0).x, pointArrayList.get(0).y);
            }
            Region region1 = new Region();
            region1.setPath(path, new Region(chargePoint.x - radius, chargePoint.y - radius,
                    chargePoint.x + radius, chargePoint.y + radius));
            Region region2 = new Region();
            RectF bounds = new RectF();
            areaPath.computeBounds(bounds, true);
            region2.setPath(areaPath, new Region((int) bounds.left, (int) bounds.top, (int) bounds.right, (int) bounds.bottom));
           // op returns true when the intersection is non-empty, so true here means the area
           // overlaps the half disc.
           return !region1.op(region2, Region.Op.INTERSECT);
        } else {
            boolean assess = true;
            if (pointArrayList != null) {
                for (int j = 0; j < pointArrayList.size(); j++) {
                    Point jPoint = pointArrayList.get(j);
                    Point lastPoint;
                    if (j == pointArrayList.size() - 1) {
                        lastPoint = pointArrayList.get(0);
                    } else {
                        lastPoint = pointArrayList.get(j + 1);
                    }
                    //检测两点是否在圆内
                    boolean jIsInCircle = MathUtils.pointInsideCircle(jPoint, chargePoint, radius);
                    boolean lastIsInCircle = MathUtils.pointInsideCircle(lastPoint, chargePoint, radius);
                    if (jIsInCircle || lastIsInCircle) {
                        //至少一点在圆内,no ok
                        assess = false;
                        break;
                    }
                    //检测点到边的距离
                    double dis = MathUtils.pointToLine(jPoint.x, jPoint.y, lastPoint.x, lastPoint.y, chargePoint.x, chargePoint.y);
                    //检测圆心在边上的投影是否落在两点之间
                    double lAllD1 = Math.pow(lastPoint.x - jPoint.x, 2) + Math.pow(lastPoint.y - jPoint.y, 2);
                    double jCircleD2 = Math.pow(chargePoint.x - jPoint.x, 2) + Math.pow(chargePoint.y - jPoint.y, 2);
                    double lastCircleD3 = Math.pow(chargePoint.x - lastPoint.x, 2) + Math.pow(chargePoint.y - lastPoint.y, 2);
                    // If two consecutive vertices are equal, lAllD1 is 0, both cosines become NaN,
                    // and this edge's distance test is skipped because NaN > 0 is false.
                    double cosJb = ((lastPoint.x - jPoint.x) * (chargePoint.x - jPoint.x) + (lastPoint.y - jPoint.y) * (chargePoint.y - jPoint.y)) / Math.sqrt(lAllD1 * jCircleD2);
                    double cosLb = ((jPoint.x - lastPoint.x) * (chargePoint.x - lastPoint.x) + (jPoint.y - lastPoint.y) * (chargePoint.y - lastPoint.y)) / Math.sqrt(lAllD1 * lastCircleD3);
                    // Both angles at the edge ends are acute only when the circle centre projects
                    // between the two points. Only then does the perpendicular distance decide
                    // whether the circle crosses the edge.
                    if (cosJb > 0 && cosLb > 0) {
                        if (dis < radius) {
                            //两点不在圆内,圆与和两点构成的边相交,no ok
                            assess = false;
                            break;
                        }
                    }
                    // checkCenterInside returns false when the centre is inside the polygon.
                    if (!checkCenterInside(sweepArea, chargePoint)) {
                        //圆心在图形内部,no ok
                        assess = false;
                        break;
                    }
                }
            }
            return assess;
        }
    }

    // 射线法：交点数为偶数时返回 true
    private boolean checkCenterInside(SweepArea sweepArea, Point chargePoint) {
        ArrayList<Point> pointArrayList = sweepArea.getPointArrayList();
        int count = 0;
        if (pointArrayList != null) {
            for (int i = 0; i < pointArrayList.size(); i++) {
                //第点个点
                Point iPoint = pointArrayList.get(i);
                Point jPoint;
                if (i == pointArrayList.size() - 1) {
                    jPoint = pointArrayList.get(0);
                } else {
                    jPoint = pointArrayList.get(i + 1);
                }
                //当Y1=Y2是,忽律,画面上是平行的边
                if (iPoint.y == jPoint.y) continue;
                //取Y1,Y2的最小值, Y的取值要大于等于最小值
                if (chargePoint.y < Math.min(iPoint.y, jPoint.y)) continue;
                //取Y1,Y2的最大值, Y的取值要小于最大值
                if (chargePoint.y >= Math.max(iPoint.y, jPoint.y)) continue;
                //直线通用方程, 又叫一般式
                //根据 收尾的坐标,计算斜率和X的值
                double x = (chargePoint.y - iPoint.y) * (jPoint.x - iPoint.x) * 1.0f / (jPoint.y - iPoint.y) + iPoint.x;
                if (x > chargePoint.x) count++;
            }
        }
        return count % 2 == 0;
    }

    private boolean checkPointInSelectArea(float x, float y) {
        if (x < mMapBitmap.getWidth() * mMapScale + mMapOriginPoint.x && y < mMapBitmap.getHeight() * mMapScale + mMapOriginPoint.y) {
            int value;
            try {
                int index = mMapBitmap.getWidth() * (int) ((y - mMapOriginPoint.y) / mMapScale) + (int) ((x - mMapOriginPoint.x) / mMapScale);
                // Index 0 is rejected along with out-of-range values.
                if (index <= 0 || index >= coordinateDatas.length) {
                    return false;
                }
                value = coordinateDatas[index];
            } catch (Exception e) {
                return false;
            }
            // After a deselect tempPiexl is 0, so a touch on any pixel whose value is 0 returns
            // true.
            return tempPiexl == value;
        }
        return false;
    }


    public boolean hasCalcParams = false;

    private void clearPath() {
        mSweepPointArrayList.clear();
        BaseLogUtils.e("clearPath()");
    }

    /**
     * Fits the map inside the view with the aspect ratio kept and centres it. Example: a 1000x800
     * view, margin 0 and a 500x300 map give scale 2, height 600 and origin (0,100).
     */
    private void calcParams(SweepMap sweepMap) {
        BaseLogUtils.e("calcParams=");
        mMapOriginPoint = new PointF();
        BaseLogUtils.e("sweepMap.getWidth() = " + sweepMap.getWidth());
        BaseLogUtils.e("sweepMap.getHeight() = " + sweepMap.getHeight());
        BaseLogUtils.e("mWidth =" + mWidth);
        BaseLogUtils.e("mHeight =" + mHeight);
        // The fit is computed even when the view has no size yet; the flag only records whether
        // the view had a size.
        if (mWidth > 0 && mHeight > 0) {
            hasCalcParams = true;
        }
        if (sweepMap.getWidth() >= sweepMap.getHeight()) {
            // 地图宽大于地图高度，地图以宽占满view宽度，计算高度，最后居中确定起始位置
            mMapWidth = mWidth - DensityUtil.dip2px(MARGIN_RIGHT);
            mMapScale = mMapWidth / sweepMap.getWidth();
            mMapHeight = sweepMap.getHeight() * mMapScale;
            if (mMapHeight > mHeight) {
                // 高度超出界限重新调整
                mMapWidth = (mHeight / mMapHeight) * mMapWidth;
                mMapHeight = mHeight;
                mMapScale = mMapWidth / sweepMap.getWidth();
            }
            mMapOriginPoint.x = (mWidth - mMapWidth) / 2;
            mMapOriginPoint.y = (mHeight - mMapHeight) / 2;
            BaseLogUtils.e("mMapOriginPoint=" + mMapOriginPoint);
            BaseLogUtils.e("mMapScale 1111 =" + mMapScale);
        } else {
            // 地图高度大于地图宽度，地图以高度占满view高度，计算宽度，最后居中确定起始位置
            mMapHeight = mHeight;
            mMapScale = mMapHeight / sweepMap.getHeight();
            mMapWidth = sweepMap.getWidth() * mMapScale;
            if (mMapWidth > mWidth) {
                // 宽度超出界限重新调整
                mMapHeight = (mWidth / mMapWidth) * mMapHeight;
                mMapWidth = mWidth;
                mMapScale = mMapHeight / sweepMap.getHeight();
            }
            mMapOriginPoint.x = (mWidth - mMapWidth) / 2;
            mMapOriginPoint.y = (mHeight - mMapHeight) / 2;
            BaseLogUtils.e("mMapOriginPoint=" + mMapOriginPoint);
            BaseLogUtils.e("mMapScale 1111 =" + mMapScale);
        }

        // mMapMatrix must already exist here. Scaling before translating maps a map point p to p *
        // scale + origin, the same mapping autoArea inverts.
        mMapMatrix.reset();
        mMapMatrix.postScale(mMapScale, mMapScale);
        // This is the view width divided by the fitted map width; it stays above 1 when the fit is
        // limited by height.
        firstScale = (float) mWidth / mMapWidth;
        scaleFirst = mMapScale;
        mapIconScale = 0.8f;
        mMapMatrix.postTranslate(mMapOriginPoint.x, mMapOriginPoint.y);
        initFlagArea();
    }


    public PointF mMapOriginPoint2;
    public float mMapHeight2;
    public float mMapWidth2;
    public int mHeight2;
    public int mWidth2;
    public Matrix mMapMatrix2;


    /**
     * Same fit as calcParams, but onto a fixed 1084x1458 canvas that does not depend on the view
     * size. Example: a 542x400 map gives scale 2, height 800 and origin (0,329).
     */
    private void calParams2(SweepMap sweepMap) {

        mWidth2 = 1084;
        mHeight2 = 1458;

        mMapOriginPoint2 = new PointF();
        if (sweepMap.getWidth() >= sweepMap.getHeight()) {
            // 地图宽大于地图高度，地图以宽占满view宽度，计算高度，最后居中确定起始位置
            mMapWidth2 = mWidth2;
            mMapScale2 = mMapWidth2 / sweepMap.getWidth();
            mMapHeight2 = sweepMap.getHeight() * mMapScale2;
            if (mMapHeight2 > mHeight2) {
                // 高度超出界限重新调整
                mMapWidth2 = (mHeight2 / mMapHeight2) * mMapWidth2;
                mMapHeight2 = mHeight2;
                mMapScale2 = mMapWidth2 / sweepMap.getWidth();
            }
            mMapOriginPoint2.x = (mWidth2 - mMapWidth2) / 2;
            mMapOriginPoint2.y = (mHeight2 - mMapHeight2) / 2;
        } else {
            // 地图高度大于地图宽度，地图以高度占满view高度，计算宽度，最后居中确定起始位置
            mMapHeight2 = mHeight2;
            mMapScale2 = mMapHeight2 / sweepMap.getHeight();
            mMapWidth2 = sweepMap.getWidth() * mMapScale2;
            if (mMapWidth2 > mWidth2) {
                // 宽度超出界限重新调整
                mMapHeight2 = (mWidth2 / mMapWidth2) * mMapHeight2;
                mMapWidth2 = mWidth2;
                mMapScale2 = mMapHeight2 / sweepMap.getHeight();
            }
            mMapOriginPoint2.x = (mWidth2 - mMapWidth2) / 2;
            mMapOriginPoint2.y = (mHeight2 - mMapHeight2) / 2;
        }

        if (mMapMatrix2 == null) {
            mMapMatrix2 = new Matrix();
        }
        mMapMatrix2.reset();
        mMapMatrix2.postScale(mMapScale2, mMapScale2);
        mMapMatrix2.postTranslate(mMapOriginPoint2.x, mMapOriginPoint2.y);
    }

    private void calcAutoTagPos(HashMap<Integer, StatisticBean> statisticBeans) {
        for (Integer key : statisticBeans.keySet()) {
            StatisticBean statisticBean = statisticBeans.get(key);
            if (statisticBean != null) {
                // The centroid uses integer division, so it is truncated before scaling. A bean
                // with num 0 throws ArithmeticException.
                int x = statisticBean.getSumX() / statisticBean.getNum();
                int y = statisticBean.getSumY() / statisticBean.getNum();
                // Positions use the current scale and origin, so they must be recomputed after
                // calcParams changes them.
                PointF pointF = new PointF(mMapOriginPoint.x + x * mMapScale, mMapOriginPoint.y + y * mMapScale);
                statisticBean.setFinalPos(pointF);
            }
        }
    }

}
