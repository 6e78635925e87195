package com.zalrerix.base_library.widget.map;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.graphics.PointF;
import android.graphics.PorterDuff;
import android.graphics.RectF;
import android.util.Base64;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import com.zalrerix.base_library.R;
import com.zalrerix.base_library.bean.StatisticBean;
import com.zalrerix.base_library.bean.SweepArea;
import com.zalrerix.base_library.bean.SweepMap;
import com.zalrerix.base_library.utils.BaseLogUtils;
import com.zalrerix.base_library.utils.CoordinateConversionUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.locks.ReentrantLock;

import net.jpountz.lz4.LZ4Factory;
import net.jpountz.lz4.LZ4SafeDecompressor;

public class AutoSweepMapSurfaceView extends SurfaceView implements SurfaceHolder.Callback
        , View.OnTouchListener {

    public SurfaceHolder mSurfaceHolder;

    //TAG 界面显示的什么图 1:默认绘制充电桩小车
    public int myTag = 1;

    public Bitmap mMapBitmap;  //地图的位图
    public int[] mMapColors_ori; //区域块的地图颜色
    public int mWidth2;  //bitmap 最终显示的宽度
    public int mHeight2; //bitmap 最终显示的高度

    public PointF mMapOriginPoint2;//bitmap 左上角大原点 包含边界

    public RectF mRect;
    public Paint mPaintArea;
    //画背景
    public Paint mCanvasBgPaint;
    public Matrix mMapMatrix2;

    public Matrix mMapMatrix;

    public Bitmap mRobotBitmap;
    public Bitmap mBatteryBitmap;
    public Path mSweepPath;

    public Paint mPaintPath; //画清扫的路径
    public PointF mMapOriginPoint; //bitmap 的原点
    public float mMapScale = 1; //地图缩放的动态
    public float mMapScale2 = 1; //bitmap 优化后的缩放参数

    public Paint mPaintAreaColor; //为了设置不同块的颜色

    //地图
    public SweepMap mSweepMap;

    //当前用户操作的子区域块
    public SweepArea mTouchSweepArea;
    public ArrayList<SweepArea> mSweepAreaArrayList;

    public OnSweepMapSurfaceViewListener mOnSweepMapSurfaceViewListener;

    //界面显示效果
    public int mType = 0;

    //是否阻止父控件拦截触摸事件
    public boolean dispatchTag;

    //禁区的透明度
    public int forbidAlpha = 127;

    //界面控制的是否显示地图中的轨迹
    public boolean showAllPath = true;

    //是否显示机器人图标
    public boolean showRobotIcon = true;

    //是否显示区域标注
    public boolean showIndividualization = true;

    //是否画图片标记
    public boolean showImageFlag;

    //地图颜色: 边界, 界内, 画布
    public String boundMapColor;
    public String inMapColor;
    public String canvasColor;

    public void deleteSweepArea(SweepArea sweepArea){
        if (mSweepAreaArrayList == null) return;
        if (sweepArea == null) return;
        if (!mSweepAreaArrayList.contains(sweepArea)) return;
        // List.remove drops only the first equal entry.
        mSweepAreaArrayList.remove(sweepArea);
        reDraw();

    }

    public void deleteTouchSweepArea(SweepArea sweepArea) {
        if (mSweepAreaArrayList == null) return;
        if (sweepArea == null) return;
        if (!mSweepAreaArrayList.contains(sweepArea)) return;
        // Unlike deleteSweepArea, this removes every equal entry, notifies the listener and clears
        // the current selection.
        Iterator<SweepArea> iterator = mSweepAreaArrayList.iterator();
        while (iterator.hasNext()) {
            SweepArea temp = iterator.next();
            if (sweepArea.equals(temp)) {
                iterator.remove();
            }
        }
        if (mOnSweepMapSurfaceViewListener != null) mOnSweepMapSurfaceViewListener.onDeleteSweepArea();
        mTouchSweepArea = null;
        reDraw();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // While dispatchTag is set, the parent cannot intercept from ACTION_DOWN until ACTION_UP
        // or ACTION_CANCEL, so gestures on the map are not taken by a scrolling parent.
        if (dispatchTag) {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    getParent().requestDisallowInterceptTouchEvent(true);
                    break;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    getParent().requestDisallowInterceptTouchEvent(false);
                    break;
            }
        }
        return super.dispatchTouchEvent(event);
    }

    //画了栅格地图
    public ReentrantLock getBitmapReentrantLock = new ReentrantLock(true);

    public void createMapBitmap(SweepMap sweepMap, boolean isShowRoute, BitmapLisenter l) {
        // The fair lock serialises bitmap builds across threads, in arrival order. It is released
        // in finally.
        getBitmapReentrantLock.lock();
        int internet_color;
        int external_color;
        int edge_color;
        external_color = Color.parseColor(canvasColor);
        BaseLogUtils.e("recyclerview=" + Thread.currentThread().toString());
        internet_color = Color.parseColor(inMapColor);
        edge_color = Color.parseColor(boundMapColor);
        try {
            // Every stage must match its expected length (Base64 text, LZ4 bytes, width*height
            // pixels). On any mismatch or exception nothing is drawn and the listener is never
            // called.
            if (sweepMap != null && sweepMap.getMap().length() == sweepMap.getBase64_len()) {
                // Spaces are turned back into '+', which is part of the Base64 alphabet. This does
                // not change the length that was just checked.
                sweepMap.setMap(sweepMap.getMap().replace(" ", "+"));
                byte[] lz4Bytes = Base64.decode(sweepMap.getMap(), Base64.DEFAULT);
                if (lz4Bytes.length == sweepMap.getLz4_len()) {
                    //使用lz4解压数据
                    LZ4SafeDecompressor decompressor = LZ4Factory.fastestInstance().safeDecompressor();
                    // One byte per cell, so the decompressed size must be exactly width*height. A
                    // map with zero width or height fails here.
                    int map_origin_len = sweepMap.getWidth() * sweepMap.getHeight();
                    byte[] originBytes = new byte[map_origin_len];
                    int decompressedLength = decompressor.decompress(lz4Bytes, 0, lz4Bytes.length, originBytes, 0);

                    //解压数据成功
                    if (decompressedLength == map_origin_len) {
                        //转成bitmap
                        int[] color_array = new int[map_origin_len];
                        int tac;
                        //使用hashMap 来保存每个区域块的统计数据
                        HashMap<Integer, StatisticBean> hashMap = new HashMap<>();
                        for (int r = 0; r < sweepMap.getHeight(); r++) {
                            for (int c = 0; c < sweepMap.getWidth(); c++) {
                                //纵坐标颠倒  为了bitmap显示正确 上下翻转
                                tac = originBytes[(sweepMap.getHeight() - 1 - r) * sweepMap.getWidth() + c] & 0xFF;
                                if (tac == 0) {
                                    color_array[sweepMap.getWidth() * r + c] = edge_color;
                                } else if (tac == 127) {
                                    color_array[sweepMap.getWidth() * r + c] = external_color;
                                } else if (tac == 255) {
                                    color_array[sweepMap.getWidth() * r + c] = internet_color;
                                } else {
                                    // Any other byte value is treated as an area id. Its color
                                    // cycles through mMapColors_ori by id modulo the palette size,
                                    // so with 8 colors id 10 gets entry 2. The palette must not be
                                    // empty.
                                    int abs = Math.abs(tac);
                                    color_array[sweepMap.getWidth() * r + c] = getMapOriginColor(abs % mMapColors_ori.length);
                                    //简原始地图分成不同的部分
                                    StatisticBean statisticBean = hashMap.get(abs);
                                    if (statisticBean == null) {
                                        statisticBean = new StatisticBean();
                                        statisticBean.setNum(1);
                                        statisticBean.setSumX(c);
                                        statisticBean.setSumY(r);
                                        hashMap.put(abs, statisticBean);
                                    } else {
                                        statisticBean.setNum(statisticBean.getNum() + 1);
                                        statisticBean.setSumX(statisticBean.getSumX() + c);
                                        statisticBean.setSumY(statisticBean.getSumY() + r);
                                    }

                                }
                            }
                        }


                        Bitmap temp = Bitmap.createBitmap(color_array, sweepMap.getWidth(),
                                sweepMap.getHeight(), Bitmap.Config.RGB_565);

                        // Must run before the area vertices, path and icons are converted below,
                        // since all of them use mMapScale2 and mMapOriginPoint2 set here.
                        calParams2(sweepMap);
                        Bitmap result = Bitmap.createBitmap(mWidth2, mHeight2, Bitmap.Config.RGB_565);
                        Bitmap mask = result.copy(Bitmap.Config.RGB_565, true);

                        if (sweepMap.getArea() != null && sweepMap.getArea().size() > 0) {
                            for (SweepArea sweepArea : sweepMap.getArea()) {
                                //初始化参数
                                sweepArea.vertexsToPointArrayList(sweepMap, mMapScale2, mMapOriginPoint2);
                                if ("display".equals(sweepArea.getActive())) {
                                    sweepArea.initFurnitureVertexs();
                                }
                            }
                        }
                        // Computed before the charge icon is placed further down.
                        sweepMap.setChargeHandlePoint();
                        Canvas c = new Canvas(mask);
                        c.drawColor(external_color);

                        c.drawBitmap(temp, mMapMatrix2, mPaintArea);
                        if (sweepMap.getArea() != null) {
                            //开始画出块之间的颜色-----起来了
                            for (SweepArea sweepArea : sweepMap.getArea()) {
                                //只画禁区
                                if (!"forbid".equals(sweepArea.getActive())) {
                                    // Only "forbid" areas are filled here; every other area is
                                    // skipped before the switch.
                                    continue;
                                }
                                switch (sweepArea.getActive()) {
                                    case "normal":
                                        mPaintAreaColor.setColor(getResources().getColor(R.color.map_normal));
                                        mPaintAreaColor.setAlpha(127);
                                        break;
                                    case "depth":
                                        mPaintAreaColor.setColor(getResources().getColor(R.color.map_depth));
                                        mPaintAreaColor.setAlpha(127);
                                        break;
                                    case "forbid": {
                                        mPaintAreaColor.setColor(getResources().getColor(R.color.map_forbid));
                                        mPaintAreaColor.setAlpha(forbidAlpha);
                                        break;
                                    }
                                    case "point":
                                        mPaintAreaColor.setColor(getResources().getColor(R.color.map_normal));

                                        mPaintAreaColor.setAlpha(127);


                                        break;
                                }
                                if (sweepArea.getPath() != null) {
                                    c.drawPath(sweepArea.getPath(), mPaintAreaColor);
                                }
                            }
                        }

                        List<Point> pathList = new ArrayList<>();

                        if (isShowRoute) {
                            //这里用于画历史路径
                            int[][] posArray = sweepMap.getPosArray();
                            if (posArray != null)
                                for (int[] ints : posArray) {
                                    // The route is collected only when isShowRoute is set, so the
                                    // robot icon below also appears only then.
                                    pathList.add(new Point(ints[0], ints[1]));
                                }
                            if (pathList.size() > 0) {
                                mSweepPath.reset();
                                Point p = CoordinateConversionUtil.pointToPixel(pathList.get(0), sweepMap, mMapScale2, mMapOriginPoint2);
                                mSweepPath.moveTo(p.x, p.y);

                                //贝塞尔曲线 前一个点为控制点 当前点为终点
                                for (int i = 1; i < pathList.size(); i++) {
                                    Point temp1 = CoordinateConversionUtil.pointToPixel(pathList.get(i - 1), sweepMap, mMapScale2, mMapOriginPoint2);
                                    Point temp2 = CoordinateConversionUtil.pointToPixel(pathList.get(i), sweepMap, mMapScale2, mMapOriginPoint2);
                                    // The control point equals the segment's start, so each quad
                                    // traces the straight line between consecutive points.
                                    mSweepPath.quadTo(temp1.x, temp1.y, temp2.x, temp2.y);
                                }
                                c.drawPath(mSweepPath, mPaintPath);
                            }
                        }
                        //画充电位置
                        if (sweepMap.getChargeHandlePoint() != null) {
                            Point point = sweepMap.getChargeHandlePoint();
                            if (point != null) {
                                point = CoordinateConversionUtil.pointToPixel(point, sweepMap, mMapScale2, mMapOriginPoint2);
                                Matrix matrix = new Matrix();
                                int itemHeight = mBatteryBitmap.getWidth() / 2;
                                int itemHeight2 = mBatteryBitmap.getHeight() / 2;
                                // getChargeHandlePhi()/1000 is used as radians, negated and offset
                                // by a quarter turn. Phi 0 gives 90 degrees. Rotation is about the
                                // icon centre.
                                matrix.postRotate((float) Math.toDegrees(Math.PI / 2f + (-sweepMap.getChargeHandlePhi() / 1000f)), itemHeight, itemHeight2);
                                matrix.postScale(1, 1, itemHeight, itemHeight2);
                                // Moves the icon so its centre lands on the charge point.
                                matrix.postTranslate(point.x - itemHeight, point.y - itemHeight2);
                                c.drawBitmap(mBatteryBitmap, matrix, mPaintArea);
                            }
                        }
                        if (pathList.size() > 0) {
                            // The robot sits at the last route point, with a fixed 90 degree
                            // rotation.
                            Point point = pathList.get(pathList.size() - 1);
                            if (point != null) {
                                point = CoordinateConversionUtil.pointToPixel(point, sweepMap, mMapScale2, mMapOriginPoint2);
                                Matrix matrix = new Matrix();
                                int itemHeight = mRobotBitmap.getWidth() / 2;
                                int itemHeight2 = mRobotBitmap.getHeight() / 2;
                                matrix.postRotate((float) Math.toDegrees(Math.PI / 2f), itemHeight, itemHeight2);
                                matrix.postScale(1, 1, itemHeight, itemHeight2);
                                matrix.postTranslate(point.x - itemHeight, point.y - itemHeight2);
                                c.drawBitmap(mRobotBitmap, matrix, mPaintArea);
                            }
                        }
                        //填充对应的参数
                        boolean idSame = false;
                        // Area labels are filled only when the new map has the same id as the map
                        // currently held in mSweepMap.
                        if (mSweepMap != null && mSweepMap.getMapId() == sweepMap.getMapId()) {
                            idSame = true;

                        }
                        if (tempSweepArrayList != null && idSame) {
                            for (SweepArea sweepArea : tempSweepArrayList) {
                                // The statistics map is keyed by the cell byte value, so this
                                // lookup only hits when an area id equals that value.
                                StatisticBean bean = hashMap.get(sweepArea.getId());
                                if (bean != null) {
                                    bean.setTag(sweepArea.getTag());
                                    bean.setActive(sweepArea.getActive());
                                    bean.setName(sweepArea.getName());
                                    bean.setCleanSort(sweepArea.getCleanOrder());
                                    bean.setFanLevel(sweepArea.getFanLevel());
                                    bean.setWaterPump(sweepArea.getWaterPump());
                                    // Integer centroid: pixels at x=3,4,6 give 13/3 = 4. That is
                                    // then scaled by mMapScale2 and offset by mMapOriginPoint2.x.
                                    int finalValueX = bean.getSumX() / bean.getNum();
                                    int finalValueY = bean.getSumY() / bean.getNum();
                                    bean.setFinalPos(new PointF(finalValueX * mMapScale2 + mMapOriginPoint2.x, finalValueY * mMapScale2 + mMapOriginPoint2.y));
                                }
                            }
                            if (showIndividualization) {
                                drawAutoAreaBitmapTag(c, hashMap);
                            }
                        }

                        if (l != null) {
                            // The finished mask is handed over only on full success.
                            l.onResultBitmap(mask);
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            getBitmapReentrantLock.unlock();
        }
    }


    public ArrayList<SweepArea> tempSweepArrayList;

    public SweepMap mTempSweepMap;

    @Override
    public synchronized void draw(Canvas canvas) {
        boolean needUnlockCanvas = false;
        if (canvas == null) {//拿到画布对象.
            needUnlockCanvas = true;
            try {
                // When no canvas is passed in, the view locks the surface itself and posts it in
                // finally. It posts only a canvas it locked.
                canvas = mSurfaceHolder.lockCanvas();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        try {
            if (canvas != null) {
                //将画布清空
                canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
                mRect.right = getMeasuredWidth();
                mRect.bottom = getMeasuredHeight();
                //对底部背景进行填充
                canvas.drawRect(mRect, mCanvasBgPaint);

                if (mMapBitmap != null) {
                    //对画幅进行规范
                    mMapMatrix.reset();
                    // Scale first, then translate, so mMapOriginPoint is the screen position of
                    // the bitmap's top-left corner. With scale 2 and origin (10,20), bitmap pixel
                    // (5,5) lands at (20,30).
                    mMapMatrix.postScale(mMapScale, mMapScale);
                    mMapMatrix.postTranslate(mMapOriginPoint.x, mMapOriginPoint.y);
                    canvas.drawBitmap(mMapBitmap, mMapMatrix, mPaintArea);

                    //画了活动区域
                    drawActiveArea(canvas);
                    //画轨迹  画幅 画质
                    if (showAllPath) {
                        drawRoute4(canvas);
                    }
                    drawChargePos(canvas);

                    if (showRobotIcon) {
                        drawRobotPos(canvas);
                    }

                    drawSetArea(canvas);
                    if (showIndividualization) {
                        // mType 3 selects a different label style.
                        if (mType == 3) {

                            drawAutoAreaTag3(canvas);
                        } else {

                            drawAutoAreaTag2(canvas);
                        }
                    }

                    drawSplitLine(canvas);
                    if (showImageFlag) {
                        drawImageFlag(canvas);
                    }
                } else {
                    if (myTag == 1) {
                        //默认绘制充电桩小车
                        Matrix tempMatrix = new Matrix();
                        // With no map, the robot is enlarged 1.5x about its own centre and centred
                        // in the view.
                        tempMatrix.postScale(1.5f, 1.5f, mRobotBitmap.getWidth() / 2, mRobotBitmap.getHeight() / 2);
                        int tempX = getMeasuredWidth() / 2;
                        int tempY = getMeasuredHeight() / 2;
                        tempMatrix.postTranslate(tempX - mRobotBitmap.getWidth() / 2, tempY - mRobotBitmap.getHeight() / 2);
                        // The charge point is drawn first so the robot icon stays on top.
                        drawChargePoint(tempX, tempY, canvas);
                        canvas.drawBitmap(mRobotBitmap, tempMatrix, mPaintArea);
                    }
                }

            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // Cleared after every draw, whether it succeeded or not.
            mTempSweepMap = null;
            if (needUnlockCanvas && canvas != null)
                mSurfaceHolder.unlockCanvasAndPost(canvas);
        }
    }
}
