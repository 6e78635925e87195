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
import com.zalrerix.base_library.bean.SweepMap;
import com.zalrerix.base_library.utils.BaseLogUtils;
import com.zalrerix.base_library.utils.CoordinateConversionUtil;
import com.zalrerix.base_library.utils.DensityUtil;
import com.zalrerix.base_library.utils.WriteLogUtil;

import java.util.ArrayList;

public class AutoSweepMapSurfaceView extends SurfaceView implements
        SurfaceHolder.Callback, View.OnTouchListener {

    public ArrayList<Point> mSweepPointArrayList = new ArrayList<>();
    // 清扫路径画笔
    public Path mSweepPath;
    public Paint mPaintPath;

    public float mMapScale = 1;
    public PointF mMapOriginPoint;

    //清扫路径
    public Path mSweepPath1;
    public Path mSweepPath2;
    public Path mSweepPath3;
    public Path mSweepPath4;
    public Path mSweepPath5;
    public Path mSweepPath6;
    //init map info
    public float scaleFirst;
    public int mType = 0;
    public String pathColor;
    public Path mHandlePath = new Path();
    public Path mHandlePath2 = new Path();


    public boolean isBacking ;
    public int mHasPathInfo ;

    public SweepMap mSweepMap;

    private void drawRoute(Canvas canvas) {
        // Type 3 and an empty list draw nothing; the paths then keep their old contents undrawn.
        if (mSweepPointArrayList.size() > 0&&mType !=3) {
            mSweepPath.reset();
            mHandlePath2.reset();
            mHandlePath.reset();
            Point startPoint;
            startPoint = CoordinateConversionUtil.pointToPixel(mSweepPointArrayList.get(0), mSweepMap, mMapScale, mMapOriginPoint);
            mSweepPath.moveTo(startPoint.x, startPoint.y);
            for (int j = 1; j < mSweepPointArrayList.size(); j++) {
                // A jump over 1000 map units is only logged; the point is still drawn.
                if (Math.abs(mSweepPointArrayList.get(j).x - mSweepPointArrayList.get(j - 1).x) > 1000 || Math.abs(mSweepPointArrayList.get(j).y - mSweepPointArrayList.get(j - 1).y) > 1000) {
                    WriteLogUtil.getInstance().writeLogForObject("数据点异常 : " + mSweepPointArrayList.get(j) + "-" + mSweepPointArrayList.get(j - 1), 0);
                }
                Point p1 = CoordinateConversionUtil.pointToPixel(mSweepPointArrayList.get(j - 1), mSweepMap, mMapScale, mMapOriginPoint);
                Point p2 = CoordinateConversionUtil.pointToPixel(mSweepPointArrayList.get(j), mSweepMap, mMapScale, mMapOriginPoint);
                // The control point equals the start point, so each quadTo draws a straight
                // segment from p1 to p2.
                mSweepPath.quadTo(p1.x, p1.y, p2.x, p2.y);
            }
            if (scaleFirst != 0) {
                // The stroke grows with zoom relative to the first scale and is clamped to 6..14:
                // ratio 1 gives 5, raised to 6; ratio 2 gives 10; ratio 4 gives 20, cut to 14.
                // When scaleFirst is 0 the paint keeps its previous width.
                float width = 5 * mMapScale / scaleFirst;
                if (width > 14) {
                    width = 14;
                }
                if (width < 6) {
                    width = 6;
                }
                mPaintPath.setStrokeWidth(width);
            }
            canvas.drawPath(mSweepPath, mPaintPath);
        }
    }


    private void drawRoute2(Canvas canvas) {
        if (mSweepPointArrayList.size() > 0&&mType !=3) {
            mSweepPath.reset();
            mHandlePath2.reset();
            mHandlePath.reset();
            Point startPoint;
            startPoint = CoordinateConversionUtil.pointToPixel(mSweepPointArrayList.get(0), mSweepMap, mMapScale, mMapOriginPoint);
            mSweepPath.moveTo(startPoint.x, startPoint.y);
            for (int j = 1; j < mSweepPointArrayList.size(); j++) {
                if (Math.abs(mSweepPointArrayList.get(j).x - mSweepPointArrayList.get(j - 1).x) > 1000 || Math.abs(mSweepPointArrayList.get(j).y - mSweepPointArrayList.get(j - 1).y) > 1000) {
                    WriteLogUtil.getInstance().writeLogForObject("数据点异常 : " + mSweepPointArrayList.get(j) + "-" + mSweepPointArrayList.get(j - 1), 0);
                }
                Point p1 = CoordinateConversionUtil.pointToPixel(mSweepPointArrayList.get(j - 1), mSweepMap, mMapScale, mMapOriginPoint);
                Point p2 = CoordinateConversionUtil.pointToPixel(mSweepPointArrayList.get(j), mSweepMap, mMapScale, mMapOriginPoint);
                mSweepPath.quadTo(p1.x, p1.y, p2.x, p2.y);

                if (mHasPathInfo == 1) {
                    // the low bits of the point coordinates encode the path type
                    int index = Math.abs(mSweepPointArrayList.get(j).x % 4) << 2 | Math.abs(mSweepPointArrayList.get(j).y % 4);
                    if (index != 0) {
                        if (index == 1) {
                            // addPath copies the whole path built so far, not just this segment,
                            // so the type of point j decides which path receives everything up to
                            // it.
                            mHandlePath2.addPath(mSweepPath);
                        } else {
                            mHandlePath.addPath(mSweepPath);
                        }
                    } else {
                        mHandlePath.addPath(mSweepPath);
                    }
                } else {
                    mHandlePath.addPath(mSweepPath);
                }
            }
            if (scaleFirst != 0) {
                float width = 5 * mMapScale / scaleFirst;
                if (width > 14) {
                    width = 14;
                }
                if (width < 6) {
                    width = 6;
                }
                mPaintPath.setStrokeWidth(width);
            }
            // Return segments are drawn grey first, so the pathColor track is painted over them
            // where they overlap.
            mPaintPath.setColor(0xff616172);
            canvas.drawPath(mHandlePath2, mPaintPath);
            // pathColor must be a string Color.parseColor accepts, or drawing throws.
            mPaintPath.setColor(Color.parseColor(pathColor));
            canvas.drawPath(mHandlePath, mPaintPath);
        }
    }

    private void drawRoute3(Canvas canvas) {
        if (mSweepPointArrayList.size() > 0&&mType !=3) {
            mSweepPath.reset();
            mSweepPath2.reset();
            isBacking = false;
            Point startPoint;
            startPoint = CoordinateConversionUtil.pointToPixel(mSweepPointArrayList.get(0), mSweepMap, mMapScale, mMapOriginPoint);
            mSweepPath.moveTo(startPoint.x, startPoint.y);
            for (int j = 1; j < mSweepPointArrayList.size(); j++) {
                if (Math.abs(mSweepPointArrayList.get(j).x - mSweepPointArrayList.get(j - 1).x) > 1000 || Math.abs(mSweepPointArrayList.get(j).y - mSweepPointArrayList.get(j - 1).y) > 1000) {
                    WriteLogUtil.getInstance().writeLogForObject("数据点异常 : " + mSweepPointArrayList.get(j) + "-" + mSweepPointArrayList.get(j - 1), 0);
                }
                Point p1 = CoordinateConversionUtil.pointToPixel(mSweepPointArrayList.get(j - 1), mSweepMap, mMapScale, mMapOriginPoint);
                Point p2 = CoordinateConversionUtil.pointToPixel(mSweepPointArrayList.get(j), mSweepMap, mMapScale, mMapOriginPoint);



                if (mHasPathInfo == 1) {
                    // Both low-bit fields are masked with & 3, so each is 0..3 and Math.abs never
                    // changes them; shift binds tighter than |, so the type is (x & 3) * 4 + (y &
                    // 3), in the range 0..15, e.g. x = 5, y = 2 gives 1 * 4 + 2 = 6.
                    int index = Math.abs(mSweepPointArrayList.get(j).x & 3) << 2 | Math.abs(mSweepPointArrayList.get(j).y & 3);
                    String path ;
                    switch (index) {
                        case 1:
                            path ="path====回充轨迹";
                            // Once one return point is seen, isBacking stays true for the rest of
                            // the list, so every later non-return segment is dropped from the main
                            // path. It is reset at the top of each draw.
                            isBacking = true;
                            if (mSweepPath2.isEmpty()){
                                // The first return point only starts the grey path; its segment
                                // from the previous point is not drawn.
                                mSweepPath2.moveTo(p2.x,p2.y);
                            }else {
                                mSweepPath2.quadTo(p1.x, p1.y, p2.x, p2.y);
                            }
                            break;
                        case 2:
                            path ="path====遥控轨迹";
                            if (!isBacking){
                                mSweepPath.quadTo(p1.x, p1.y, p2.x, p2.y);
                            }
                            break;
                        case 3:
                            path ="path====区域转场";
                            if (!isBacking){
                                mSweepPath.quadTo(p1.x, p1.y, p2.x, p2.y);
                            }
                            break;
                        case 4:
                            path ="path====清扫转场轨迹";
                            if (!isBacking){
                                mSweepPath.quadTo(p1.x, p1.y, p2.x, p2.y);
                            }
                            break;
                        case 5:
                            path ="path====实体沿墙";
                            if (!isBacking){
                                mSweepPath.quadTo(p1.x, p1.y, p2.x, p2.y);
                            }
                            break;
                        case 0:
                            path ="path====正常清扫弓字轨迹";
                            if (!isBacking){
                                mSweepPath.quadTo(p1.x, p1.y, p2.x, p2.y);
                            }
                            break;
                        default:
                            path ="path====default";
                            if (!isBacking){
                                mSweepPath.quadTo(p1.x, p1.y, p2.x, p2.y);
                            }
                    }
                    BaseLogUtils.e(path);
                }else {
                    mSweepPath.quadTo(p1.x, p1.y, p2.x, p2.y);
                }

            }
            if (scaleFirst != 0) {
                float width = 5 * mMapScale / scaleFirst;
                if (width > 14) {
                    width = 14;
                }
                if (width < 6) {
                    width = 6;
                }
                mPaintPath.setStrokeWidth(width);
            }
            mPaintPath.setColor(0xff616172);
            canvas.drawPath(mSweepPath2, mPaintPath);
            mPaintPath.setColor(Color.parseColor(pathColor));
            canvas.drawPath(mSweepPath, mPaintPath);
        }
    }

    private void drawRoute4(Canvas canvas) {
        int index = -1;
        // Forced to 1 here, so the plain branch below never runs in this method, whatever the
        // field held before.
        mHasPathInfo = 1;
        // Unlike the other route methods, this one does not skip mType 3.
        if (mSweepPointArrayList.size() > 0) {
            mSweepPath.reset();
            mSweepPath1.reset();
            mSweepPath2.reset();
            mSweepPath3.reset();
            mSweepPath4.reset();
            mSweepPath5.reset();
            mSweepPath6.reset();
            Point startPoint;
            startPoint = CoordinateConversionUtil.pointToPixel(mSweepPointArrayList.get(0), mSweepMap, mMapScale, mMapOriginPoint);
            mSweepPath.moveTo(startPoint.x, startPoint.y);
            for (int j = 1; j < mSweepPointArrayList.size(); j++) {
                Point p1 = CoordinateConversionUtil.pointToPixel(mSweepPointArrayList.get(j - 1), mSweepMap, mMapScale, mMapOriginPoint);
                Point p2 = CoordinateConversionUtil.pointToPixel(mSweepPointArrayList.get(j), mSweepMap, mMapScale, mMapOriginPoint);
                if (mHasPathInfo == 1) {
                    // index holds the type of the previous point and starts at -1, so the first
                    // segment of each type, and every change of type, begins a new subpath with
                    // moveTo(p1) instead of joining the end of that path's previous run.
                    int index_temp = Math.abs(mSweepPointArrayList.get(j).x & 3) << 2 | Math.abs(mSweepPointArrayList.get(j).y & 3);
                    switch (index_temp) {
                        case 0:   //正常清扫弓字
                            if (index != 0) {
                                mSweepPath.moveTo(p1.x, p1.y);
                            }
                            mSweepPath.quadTo(p1.x, p1.y, p2.x, p2.y);
                            // Only the normal cleaning type sets the paint colour in this loop.
                            mPaintPath.setColor(Color.parseColor(pathColor));
                            break;
                        case 1:
                            if (index != 1) {
                                mSweepPath1.moveTo(p1.x, p1.y);
                            }
                            mSweepPath1.quadTo(p1.x, p1.y, p2.x, p2.y);
                            break;
                        case 2:
                            if (index != 2) {
                                mSweepPath2.moveTo(p1.x, p1.y);
                            }
                            mSweepPath2.quadTo(p1.x, p1.y, p2.x, p2.y);
                            break;
                        case 3:
                            if (index != 3) {
                                mSweepPath3.moveTo(p1.x, p1.y);
                            }
                            mSweepPath3.quadTo(p1.x, p1.y, p2.x, p2.y);
                            break;
                        case 4:
                            if (index != 4) {
                                mSweepPath4.moveTo(p1.x, p1.y);
                            }
                            mSweepPath4.quadTo(p1.x, p1.y, p2.x, p2.y);
                            break;
                        case 5:
                            if (index != 5) {
                                mSweepPath5.moveTo(p1.x, p1.y);
                            }
                            mSweepPath5.quadTo(p1.x, p1.y, p2.x, p2.y);
                            break;
                        case 6:
                            if (index != 6) {
                                mSweepPath6.moveTo(p1.x, p1.y);
                            }
                            mSweepPath6.quadTo(p1.x, p1.y, p2.x, p2.y);
                            break;
                        default:
                            // Types 7..15 always start a fresh subpath, so each such segment is
                            // drawn alone in the main path.
                            mSweepPath.moveTo(p1.x, p1.y);
                            mSweepPath.quadTo(p1.x, p1.y, p2.x, p2.y);
                            break;
                    }
                    index = index_temp;
                } else {
                    mSweepPath.quadTo(p1.x, p1.y, p2.x, p2.y);
                }
            }
            if (scaleFirst != 0) {
                // Same idea in dp, clamped to 1..3 before conversion: ratio 2 gives 2 dp, ratio
                // 0.5 gives 1 dp.
                float width = 1 * mMapScale / scaleFirst;
                if (width > 3) {
                    width = 3;
                }
                if (width < 1) {
                    width = 1;
                }
                mPaintPath.setStrokeWidth(DensityUtil.dip2px(width));
            }
            drawSubRouteByOrder(canvas);
        }
    }

}
