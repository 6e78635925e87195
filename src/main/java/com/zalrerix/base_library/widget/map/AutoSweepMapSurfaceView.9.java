package com.zalrerix.base_library.widget.map;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.Shader;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import com.zalrerix.base_library.R;
import com.zalrerix.base_library.bean.SweepArea;
import com.zalrerix.base_library.bean.SweepMap;
import com.zalrerix.base_library.utils.BaseLogUtils;
import com.zalrerix.base_library.utils.DensityUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * A SurfaceView that draws the sweep map, its areas and the robot track, and pans or pinch-zooms
 * them in response to touch.
 */
public class AutoSweepMapSurfaceView extends SurfaceView implements SurfaceHolder.Callback, View.OnTouchListener {

    public float firstScale;
    //虚拟墙
    public Paint imageFlagPaint;
    public PointF mAutoLEndPoint;
    public PointF mAutoLStartPoint;
    public Paint mCanvasBgPaint;
    //虚拟墙
    public SweepArea mFlagArea;
    public Paint mFlagAreaPaint;
    public boolean mIsSplitMap;
    public float mMapHeight;
    public PointF mMapOriginPoint;
    public float mMapWidth;
    public float mMoveStartX;
    public float mMoveStartY;
    public Paint mPaintArea;
    public Paint mPaintAreaColor;
    public Paint mPaintAreaEditDepth;
    public Paint mPaintAreaEditDepthBg;
    public Paint mPaintAreaEditForbid;
    public Paint mPaintAreaEditForbidBg;
    public Paint mPaintAreaEditNormal;
    public Paint mPaintAreaEditNormalBg;
    public Paint mPaintAreaEditObstacle;
    public Paint mPaintAreaEditObstacleBg;
    public Paint mPaintAreaEditStrokeForbid;
    public Paint mPaintAreaSelected;
    public Paint mPaintChargeCircle;
    public Paint mPaintPath;
    public Paint mPaintText;
    public Paint mPaintTouchPoint;
    public Paint mRobotBreathPaint;
    public ArrayList<SweepArea> mSweepAreaArrayList;
    public SweepMap mSweepMap;
    public int mWidth;
    public float mZoomStartDistance;
    public float mMapScale = 1.0F;
    public float mapIconScale = 0.8F;
    // 0: idle, 1: dragging, 2: pinch zooming
    public int mMapMode = 0;
    public PointF mZoomMidPoint = new PointF();
    public int radius = 0;
    public boolean isAuto = false;
    public ArrayList<PointF> mPointList = new ArrayList<>(); //所有轨迹点
    public ArrayList<PointF> backPointList = new ArrayList<>(); //后天转来的所有轨迹点
    public int mPathHiding;
    public Matrix mMapMatrix;
    public String canvasColor;
    public String pathColor;
    public boolean[] mBooleans;
    public boolean[] mPathCanver;

    private void initPaint() {
        mCanvasBgPaint = new Paint();
        mCanvasBgPaint.setAntiAlias(true);
        mCanvasBgPaint.setDither(true);
        // Color.parseColor throws IllegalArgumentException for an unknown color string, so
        // canvasColor and pathColor must hold valid colors before this runs.
        int color = Color.parseColor(canvasColor);
        // The start and end colors are the same, so this draws a solid fill whatever height is
        // measured.
        mCanvasBgPaint.setShader(new LinearGradient(0, 0, 0, getMeasuredHeight(), color, color, Shader
            .TileMode.CLAMP));
        mPaintArea = new Paint();
        mPaintArea.setColor(getResources().getColor(R.color.white));
        mPaintArea.setStyle(Paint.Style.STROKE);
        mPaintArea.setStrokeWidth(DensityUtil.dip2px(1));
        mPaintArea.setDither(true);
        mPaintArea.setAntiAlias(true);
        mPaintArea.setFilterBitmap(false);

        //区域
        mPaintAreaColor = new Paint();
        // 64 of 255 is about 25% opacity. Values of 127 below are about half.
        mPaintAreaColor.setAlpha(64);
        mPaintAreaColor.setStrokeWidth(DensityUtil.dip2px(1));
        mPaintAreaColor.setStyle(Paint.Style.FILL_AND_STROKE);
        mPaintAreaColor.setDither(true);
        mPaintAreaColor.setAntiAlias(true);
        //选中区域
        mPaintAreaSelected = new Paint();
        mPaintAreaSelected.setColor(getResources().getColor(R.color.white));
        mPaintAreaSelected.setAlpha(127);
        mPaintAreaSelected.setStyle(Paint.Style.FILL_AND_STROKE);
        mPaintAreaSelected.setDither(true);
        mPaintAreaSelected.setAntiAlias(true);
        mPaintAreaSelected = new Paint();
        mPaintAreaSelected.setColor(getResources().getColor(R.color.white));
        mPaintAreaSelected.setAlpha(127);
        mPaintAreaSelected.setStyle(Paint.Style.FILL_AND_STROKE);
        mPaintAreaSelected.setDither(true);
        mPaintAreaSelected.setAntiAlias(true);
        //编辑时 区域
        mPaintAreaEditNormal = new Paint();
        mPaintAreaEditNormal.setColor(getResources().getColor(R.color.white));
        mPaintAreaEditNormal.setStyle(Paint.Style.STROKE);
        mPaintAreaEditNormal.setStrokeWidth(DensityUtil.dip2px(2));
        mPaintAreaEditNormal.setDither(true);
        mPaintAreaEditNormal.setAntiAlias(true);
        mPaintAreaEditNormalBg = new Paint();
        mPaintAreaEditNormalBg.setColor(getResources().getColor(R.color.white));
        mPaintAreaEditNormalBg.setAlpha(127);
        mPaintAreaEditNormalBg.setStyle(Paint.Style.FILL_AND_STROKE);
        mPaintAreaEditNormalBg.setDither(true);
        mPaintAreaEditNormalBg.setAntiAlias(true);

        mPaintAreaEditDepth = new Paint();
        mPaintAreaEditDepth.setColor(getResources().getColor(R.color.white));
        mPaintAreaEditDepth.setStyle(Paint.Style.STROKE);
        mPaintAreaEditDepth.setStrokeWidth(DensityUtil.dip2px(2));
        mPaintAreaEditDepth.setDither(true);
        mPaintAreaEditDepth.setAntiAlias(true);

        mPaintAreaEditDepthBg = new Paint();
        mPaintAreaEditDepthBg.setColor(getResources().getColor(R.color.white));
        mPaintAreaEditDepthBg.setAlpha(127);
        mPaintAreaEditDepthBg.setStyle(Paint.Style.FILL_AND_STROKE);
        mPaintAreaEditDepthBg.setDither(true);
        mPaintAreaEditDepthBg.setAntiAlias(true);

        //禁区画笔
        mPaintAreaEditForbid = new Paint();
        mPaintAreaEditForbid.setColor(getResources().getColor(R.color.map_forbid));
        mPaintAreaEditForbid.setStyle(Paint.Style.STROKE);
        mPaintAreaEditForbid.setStrokeWidth(DensityUtil.dip2px(2));
        mPaintAreaEditForbid.setDither(true);
        mPaintAreaEditForbid.setAntiAlias(true);

        mPaintAreaEditForbidBg = new Paint();
        mPaintAreaEditForbidBg.setColor(getResources().getColor(R.color.map_forbid));
        mPaintAreaEditForbidBg.setAlpha(127);
        mPaintAreaEditForbidBg.setStyle(Paint.Style.FILL_AND_STROKE);
        mPaintAreaEditForbidBg.setDither(true);
        mPaintAreaEditForbidBg.setAntiAlias(true);
        //触碰圆圈
        mPaintTouchPoint = new Paint();
        mPaintTouchPoint.setColor(getResources().getColor(R.color.white));
        mPaintTouchPoint.setStyle(Paint.Style.STROKE);
        mPaintTouchPoint.setStrokeWidth(DensityUtil.dip2px(2));
        mPaintTouchPoint.setDither(true);
        mPaintTouchPoint.setAntiAlias(true);
        mPaintTouchPoint.setTextSize(DensityUtil.sp2px(12));
        mPaintTouchPoint.setTextAlign(Paint.Align.CENTER);

        mPaintText = new Paint();
        mPaintText.setColor(getResources().getColor(R.color.white));
        mPaintText.setTextSize(DensityUtil.sp2px(12));
        mPaintText.setTextAlign(Paint.Align.CENTER);
        mPaintText.setAntiAlias(true);
        //轨迹
        mPaintPath = new Paint();
        mPaintPath.setColor(Color.parseColor(pathColor));
        mPaintPath.setStyle(Paint.Style.STROKE);
        mPaintPath.setStrokeWidth(DensityUtil.dip2px(1));
        mPaintPath.setDither(true);
        mPaintPath.setAntiAlias(true);
        mPaintPath.setStrokeJoin(Paint.Join.ROUND);

        //虚拟墙
        mFlagAreaPaint = new Paint();
        mFlagAreaPaint.setColor(getResources().getColor(R.color.map_normal));
        mFlagAreaPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        mFlagAreaPaint.setAlpha(127);
        mFlagAreaPaint.setDither(true);
        mFlagAreaPaint.setAntiAlias(true);
        // Dash of 15 px on and 15 px off, with the pattern shifted by 8 px. The lengths are raw
        // pixels, not dp.
        DashPathEffect effects = new DashPathEffect(new float[]{15, 15}, 8);
        mPaintAreaEditStrokeForbid = new Paint();
        mPaintAreaEditStrokeForbid.setColor(getResources().getColor(R.color.color_90A2B9));
        mPaintAreaEditStrokeForbid.setStyle(Paint.Style.STROKE);
        mPaintAreaEditStrokeForbid.setStrokeWidth(DensityUtil.dip2px(2));
        mPaintAreaEditStrokeForbid.setPathEffect(effects);
        mPaintAreaEditStrokeForbid.setDither(true);
        mPaintAreaEditStrokeForbid.setAntiAlias(true);


        mPaintChargeCircle = new Paint();
        mPaintChargeCircle.setColor(getResources().getColor(R.color.color_4D959595));
        mPaintChargeCircle.setStyle(Paint.Style.FILL);
        mPaintChargeCircle.setDither(true);
        mPaintChargeCircle.setAntiAlias(true);
        mPaintChargeCircle.setFilterBitmap(false);


        mRobotBreathPaint = new Paint();
        mRobotBreathPaint.setColor(getResources().getColor(R.color.color_4D13C69A));
        mRobotBreathPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        mRobotBreathPaint.setDither(true);
        mRobotBreathPaint.setAntiAlias(true);

        // A finer dash: 10 px on, 10 px off, shifted by 5 px.
        DashPathEffect effect = new DashPathEffect(new float[]{10, 10}, 5);
        mPaintAreaEditObstacle = new Paint();
        mPaintAreaEditObstacle.setColor(getResources().getColor(R.color.color_888888));
        mPaintAreaEditObstacle.setStyle(Paint.Style.STROKE);
        mPaintAreaEditObstacle.setStrokeWidth(DensityUtil.dip2px(1));
        mPaintAreaEditObstacle.setPathEffect(effect);
        mPaintAreaEditObstacle.setDither(true);
        mPaintAreaEditObstacle.setAntiAlias(true);

        mPaintAreaEditObstacleBg = new Paint();
        mPaintAreaEditObstacleBg.setColor(getResources().getColor(R.color.color_92F31F));
        mPaintAreaEditForbid.setStrokeWidth(DensityUtil.dip2px(2));
        mPaintAreaEditObstacleBg.setStyle(Paint.Style.FILL_AND_STROKE);
        mPaintAreaEditObstacleBg.setDither(true);
        mPaintAreaEditObstacleBg.setAntiAlias(true);
        //虚拟墙
        imageFlagPaint = new Paint();
        imageFlagPaint.setStyle(Paint.Style.FILL);
        imageFlagPaint.setStrokeWidth(DensityUtil.dip2px(1.5f));
        imageFlagPaint.setDither(true);
        imageFlagPaint.setAntiAlias(true);
        imageFlagPaint.setTextSize(DensityUtil.sp2px(12));
        imageFlagPaint.setTextAlign(Paint.Align.CENTER);
        imageFlagPaint.setFakeBoldText(true);
    }

    /**
     * mBooleans and mPathCanver must already hold at least one element. When mPathHiding is
     * nonzero, the tags "1", "3", "4" and "6" are passed on; otherwise null is passed.
     */
    private void initSwitch() {
        BaseLogUtils.e("mPathHiding===="+mPathHiding);
        mBooleans[0] = true;
        ArrayList<String> mHidePaths = null;
        if (mPathHiding != 0) {
            mHidePaths = new ArrayList<>();
            mHidePaths.add("1");
            mHidePaths.add("3");
            mHidePaths.add("4");
            mHidePaths.add("6");
        }
        setPathSwitch(mHidePaths);
        mPathCanver[0] = true;
    }

    /**
     * Returns false when the area list is null. tag must be non-null because it is the receiver of
     * equals.
     */
    private boolean isTagExist(String tag) {
        if (mSweepAreaArrayList != null) {
            for (SweepArea sweepArea : mSweepAreaArrayList) {
                if (tag.equals(sweepArea.getTag())) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Linear scan over the keys. Each key is unboxed for the == comparison, so a null key would
     * throw NullPointerException.
     */
    private boolean isHaveAvailableLevel(HashMap<Integer, Bitmap> levelHashMap, int level) {
        if (levelHashMap != null) {
            for (Map.Entry<Integer, Bitmap> entry : levelHashMap.entrySet()) {
                if (entry.getKey() == level) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * The hit test is a square of side 2 * radius around the start marker, with strict bounds.
     * With radius 20 at (100, 100), x must lie in (80, 120). A radius of 0 never hits.
     */
    private boolean isStartCircle(float x, float y) {
        if (mAutoLStartPoint != null && x > mAutoLStartPoint.x - radius && x < mAutoLStartPoint.x + radius && y > mAutoLStartPoint.y - radius && y < mAutoLStartPoint.y + radius) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * The same square hit test, applied to the end marker.
     */
    private boolean isEndCircle(float x, float y) {
        if (mAutoLEndPoint != null && x > mAutoLEndPoint.x - radius && x < mAutoLEndPoint.x + radius && y > mAutoLEndPoint.y - radius && y < mAutoLEndPoint.y + radius) {
            return true;
        } else {
            return false;
        }
    }

    private void mapMove(MotionEvent event) {
        // Masking drops the pointer index, so second-finger down and up events match POINTER_DOWN
        // and POINTER_UP.
        switch (event.getAction() & MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_DOWN:
                mMapMode = 1;
                mMoveStartX = event.getX();
                mMoveStartY = event.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                // The flag is set while moving and is cleared in the up and cancel branch below.
                resetAnimationUpdating(true);
                switch (mMapMode) {
                    case 1:
                        // The offsets are deltas since the previous move event, because the start
                        // point is moved forward on each event. The origin and the matrix are
                        // therefore shifted by small steps and never by the whole drag distance.
                        float mapMoveOffsetX = event.getX() - mMoveStartX;
                        float mapMoveOffsetY = event.getY() - mMoveStartY;
                        mMoveStartX = event.getX();
                        mMoveStartY = event.getY();
                        float offsetX = mMapOriginPoint.x + mapMoveOffsetX;
                        float offsetY = mMapOriginPoint.y + mapMoveOffsetY;
                        mMapOriginPoint.set(offsetX, offsetY);
                        mMapMatrix.postTranslate(mapMoveOffsetX, mapMoveOffsetY);
                         // In auto split mode the start and end markers, and only the first and
                         // last points of both track lists, are carried along with the map. Inner
                         // track points are left where they are.
                         if (isAuto&&mIsSplitMap) {
                            if (mAutoLStartPoint != null) {
                                mAutoLStartPoint.set(mAutoLStartPoint.x + mapMoveOffsetX, mAutoLStartPoint.y + mapMoveOffsetY);
                            }
                            if (mAutoLEndPoint != null) {
                                mAutoLEndPoint.set(mAutoLEndPoint.x + mapMoveOffsetX, mAutoLEndPoint.y + mapMoveOffsetY);
                            }
                            if (mPointList != null && mPointList.size() > 1) {
                                mPointList.get(0).set(mPointList.get(0).x + mapMoveOffsetX, mPointList.get(0).y +
                                        mapMoveOffsetY);
                                mPointList.get(mPointList.size() - 1).set(mPointList.get(mPointList.size() - 1).x + mapMoveOffsetX, mPointList.get(mPointList.size() - 1).y + mapMoveOffsetY);
                            }

                            if (backPointList != null && backPointList.size() > 1) {
                                backPointList.get(0).set(backPointList.get(0).x + mapMoveOffsetX, backPointList.get
                                        (0).y +
                                        mapMoveOffsetY);
                                backPointList.get(backPointList.size() - 1).set(backPointList.get(backPointList.size() - 1).x + mapMoveOffsetX, backPointList.get
                                        (backPointList.size() - 1).y + mapMoveOffsetY);
                            }
                        }
                        break;
                    case 2:
                        float newZoomDistance = spacing(event);
                        float scaleRate = newZoomDistance / mZoomStartDistance;
                        float newMapWidth = mMapWidth * scaleRate;
                        float newMapHeight = mMapHeight * scaleRate;
                        // zoom is only applied while it stays within the allowed scale range
                        if (!(mWidth / newMapWidth > 2 * firstScale) && !(mWidth / newMapWidth < firstScale / 5)) {
                            // The start distance is reset after every accepted step, so scaleRate
                            // is the change since the last move and not since the fingers went
                            // down.
                            mZoomStartDistance = newZoomDistance;
                            // Keeps the pinch midpoint fixed on screen: origin' = mid + (origin -
                            // mid) * scaleRate. For example, origin 100, mid 300 and rate 2 give
                            // 100 - (-200) * (-1) = -100.
                            mMapOriginPoint.x = mMapOriginPoint.x - (mMapOriginPoint.x - mZoomMidPoint.x) * (1 - scaleRate);
                            mMapOriginPoint.y = mMapOriginPoint.y - (mMapOriginPoint.y - mZoomMidPoint.y) * (1 - scaleRate);
                            mMapWidth = newMapWidth;
                            mMapHeight = newMapHeight;
                            // Pixels per map unit. The area vertex conversion below depends on it,
                            // so it must be updated before that runs.
                            mMapScale = mMapWidth / mSweepMap.getWidth();
                            // mapIconScale is multiplied step by step, so it follows the same
                            // total zoom as the matrix without being tied to mMapScale.
                            mapIconScale = mapIconScale * scaleRate;
                            mMapMatrix.postScale(scaleRate, scaleRate, mZoomMidPoint.x, mZoomMidPoint.y);
                            if (isAuto&&mIsSplitMap) {
                                if (mAutoLStartPoint != null) {
                                    mAutoLStartPoint = scaleByPoint(mAutoLStartPoint.x, mAutoLStartPoint.y, mZoomMidPoint.x, mZoomMidPoint.y, scaleRate);
                                }
                                if (mAutoLEndPoint != null) {
                                    mAutoLEndPoint = scaleByPoint(mAutoLEndPoint.x, mAutoLEndPoint.y, mZoomMidPoint.x, mZoomMidPoint.y, scaleRate);
                                }
                                if (mPointList != null && mPointList.size() > 0) {
                                    PointF destPoint = scaleByPoint(mPointList.get(0).x, mPointList.get(0).y, mZoomMidPoint.x, mZoomMidPoint.y, scaleRate);
                                    mPointList.get(0).set(destPoint.x, destPoint.y);
                                    destPoint = scaleByPoint(mPointList.get(mPointList.size() - 1).x, mPointList.get(mPointList.size() - 1).y, mZoomMidPoint.x, mZoomMidPoint.y, scaleRate);
                                    mPointList.get(mPointList.size() - 1).set(destPoint.x, destPoint.y);
                                }
                                if (backPointList != null && backPointList.size() > 0) {
                                    PointF destPoint = scaleByPoint(backPointList.get(0).x, backPointList.get(0).y, mZoomMidPoint.x, mZoomMidPoint.y, scaleRate);
                                    backPointList.get(0).set(destPoint.x, destPoint.y);
                                    destPoint = scaleByPoint(backPointList.get(backPointList.size() - 1).x, backPointList.get(backPointList.size() - 1).y, mZoomMidPoint.x, mZoomMidPoint.y, scaleRate);
                                    backPointList.get(backPointList.size() - 1).set(destPoint.x, destPoint.y);
                                }
                            }
                        }
                        break;
                }
                // Runs after both the drag and the zoom branches. It rebuilds every area's screen
                // points from map coordinates using the current scale and origin, so drawing stays
                // in step with the new view.
                if (mFlagArea != null) {
                    mFlagArea.vertexsToPointArrayList(mSweepMap, mMapScale, mMapOriginPoint);
                }
                if (mSweepMap.getArea() != null) {
                    for (SweepArea sweepArea : mSweepMap.getArea()) {
                        sweepArea.vertexsToPointArrayList(mSweepMap, mMapScale, mMapOriginPoint);
                    }
                }
                if (mSweepAreaArrayList != null) {
                    for (SweepArea area : mSweepAreaArrayList) {
                        area.vertexsToPointArrayList(mSweepMap, mMapScale, mMapOriginPoint);
                    }
                }
                setAreaOutSideStroke();
                reDraw();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
            // Lifting any one finger ends the gesture, so a pinch does not fall back into dragging
            // with the remaining finger.
            case MotionEvent.ACTION_POINTER_UP:
                mMapMode = 0;
                resetAnimationUpdating(false);
                break;
            case MotionEvent.ACTION_POINTER_DOWN:
                // The pinch baseline and midpoint are captured when the second finger lands. Zoom
                // steps are measured against them.
                mZoomStartDistance = spacing(event);
                mMapMode = 2;
                midPoint(mZoomMidPoint, event);
                break;
        }
    }
}
