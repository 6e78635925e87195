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
import com.zalrerix.base_library.bean.SweepArea;
import com.zalrerix.base_library.bean.SweepMap;
import com.zalrerix.base_library.common.Units;
import com.zalrerix.base_library.utils.CoordinateConversionUtil;
import com.zalrerix.base_library.utils.DensityUtil;
import com.zalrerix.base_library.utils.UnitsUtils;

import java.util.ArrayList;

public class AutoSweepMapSurfaceView extends SurfaceView implements SurfaceHolder.Callback, View.OnTouchListener {
    /**
     * Static, so every instance shares this width in pixels.
     */
    public static float forbidWallWidth = 3.0F;
    public SweepArea mFlagArea;
    public Paint mFlagAreaPaint;
    public PointF mMapOriginPoint;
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
    public Paint mPaintText;
    public ArrayList<SweepArea> mSweepAreaArrayList;
    public SweepMap mSweepMap;
    public SweepArea mTouchSweepArea;
    public Path mTouchSweepAreaOutPath;
    public ArrayList<Point> mTouchSweepAreaOutPoints;
    public Units units = Units.Meter;
    public float mMapScale = 1.0F;
    public int radius = 0;
    public int mType = 0;
    public boolean isAuto = false;
    /**
     * Alpha for forbid fills, on the 0–255 scale; 127 is about half opacity.
     */
    public int forbidAlpha = 127;
    public Paint mPaintBg;
    public Bitmap mFlagBitmap;
    public Bitmap mAreaSelectedBitmap;
    public Bitmap deleteBitmap;
    public Bitmap scaleBitmap;

        /**
         * 绘制编辑模式地图数据
         */
        private void drawSetArea(Canvas canvas) {
            // Only 1, 2 and 3 draw anything; any other mType leaves the canvas untouched.
            switch (mType) {
                case 1:
                    if (mFlagArea != null) {
                        // The centre is taken even when the path is null, so the flag is still
                        // drawn.
                        Point centerPoint = CoordinateConversionUtil.getCenterPoint(mFlagArea.getPointArrayList());
                        if (mFlagArea.getPath() != null) {
                            mPaintArea.setColor(getResources().getColor(R.color.map_normal));
                            // The fill goes down first and mPaintArea is drawn over it.
                            canvas.drawPath(mFlagArea.getPath(), mFlagAreaPaint);
                            canvas.drawPath(mFlagArea.getPath(), mPaintArea);
                        }
                        Matrix matrix = new Matrix();
                        // Sizes the flag so its drawn width is always 7 × mMapScale pixels,
                        // whatever the bitmap's own size. For example, a 56 px wide bitmap at
                        // mMapScale 4 gets a factor of 0.5 and is drawn 28 px wide. Scaling is
                        // about the bitmap centre (dx, dy), which stays fixed, so the translate
                        // below puts that centre exactly on centerPoint.
                        float mapScale = 7 * mMapScale / mFlagBitmap.getWidth();
                        int dx = mFlagBitmap.getWidth() / 2;
                        int dy = mFlagBitmap.getHeight() / 2;
                        matrix.postScale(mapScale, mapScale, dx, dy);
                        matrix.postTranslate(centerPoint.x - dx, centerPoint.y - dy);
                        canvas.drawBitmap(mFlagBitmap, matrix, mPaintArea);
                    }
                    break;
                case 2:
                    // Nothing is drawn in this mode when isAuto is set or the list is null.
                    if (mSweepAreaArrayList != null && !isAuto) {
                        for (SweepArea sweepArea : mSweepAreaArrayList) {
                            Point point = CoordinateConversionUtil.getCenterPoint(sweepArea.getPointArrayList());
                            // Switching on a String throws NullPointerException when getActive()
                            // returns null. An unknown value keeps whatever colours the previous
                            // area left on the two paints.
                            switch (sweepArea.getActive()) {
                                case "normal":
                                    mPaintArea.setColor(getResources().getColor(R.color.map_normal));
                                    mPaintAreaColor.setColor(getResources().getColor(R.color.map_normal));
                                    // The alpha is set after setColor because setColor replaces
                                    // the alpha with the colour's own.
                                    mPaintAreaColor.setAlpha(127);
                                    break;
                                case "forbid":
                                    mPaintArea.setColor(getResources().getColor(R.color.map_forbid_bg));
                                    mPaintAreaColor.setColor(getResources().getColor(R.color.map_forbid));
                                    mPaintAreaColor.setAlpha(forbidAlpha);
                                    break;
                                case "depth":
                                    mPaintArea.setColor(getResources().getColor(R.color.map_depth));
                                    mPaintAreaColor.setColor(getResources().getColor(R.color.map_depth));
                                    mPaintAreaColor.setAlpha(127);
                                    break;
                            }
                            if (sweepArea.getPath() != null) {
                                canvas.drawPath(sweepArea.getPath(), mPaintAreaColor);
                                canvas.drawPath(sweepArea.getPath(), mPaintArea);
                                // The size is reset for every area because mode 3 leaves
                                // mPaintText at other sizes.
                                mPaintText.setTextSize(DensityUtil.sp2px(15.0F));
                                // Null and empty tags are not drawn.
                                if (sweepArea.getTag() != null && !"".equals(sweepArea.getTag())) {
                                    drawText(canvas, sweepArea.getTag(), point.x, point.y, mPaintText);
                                }
                                if (sweepArea.isSelected()) {
                                    canvas.drawPath(sweepArea.getPath(), mPaintAreaSelected);
                                    // Centres the selected marker on the area's centre point.
                                    int dx = point.x - mAreaSelectedBitmap.getWidth() / 2;
                                    int dy = point.y - mAreaSelectedBitmap.getHeight() / 2;
                                    canvas.drawBitmap(mAreaSelectedBitmap, dx, dy, mPaintArea);
                                }
                            }
                        }
                    }
                    break;
                case 3:
                    //绘制区域内线
                    if (!isAuto && mSweepAreaArrayList != null) {
                        // Running label number, taken in list order. Normal and depth areas count
                        // only when their path is non-null. The touched area counts whatever its
                        // type. For example, [normal, forbid, depth] is labelled 1, none, 2.
                        int sweepCount = 0;
                        for (int i = 0; i < mSweepAreaArrayList.size(); i++) {
                            SweepArea sweepArea = mSweepAreaArrayList.get(i);
                            if (sweepArea != mTouchSweepArea) {
                                if (sweepArea.getPath() != null) {
                                    switch (sweepArea.getActive()) {
                                        case "normal":
                                            canvas.drawPath(sweepArea.getPath(), mPaintAreaEditNormalBg);
                                            canvas.drawPath(sweepArea.getPath(), mPaintAreaEditNormal);
                                            sweepCount++;
                                            break;
                                        case "forbid":
                                            String forbidType = sweepArea.getForbidType();
                                            int forbidColor = getResources().getColor(R.color.map_forbid);
                                            int forbidMopColor = getResources().getColor(R.color.map_forbid_mop_bg);
                                            // A null forbid type is drawn like a non-wall "all" or
                                            // "sweep" area.
                                            if (forbidType != null) {
                                                switch (forbidType) {
                                                    case "mop":
                                                        // The background paint is shared by every forbid
                                                        // area, so the mop colour is applied only for this
                                                        // draw. The previous colour and alpha are put back
                                                        // afterwards. The alpha is restored after the colour
                                                        // because setColor also replaces the alpha.
                                                        int color = mPaintAreaEditForbidBg.getColor();
                                                        int alpha = mPaintAreaEditForbidBg.getAlpha();
                                                        mPaintAreaEditForbidBg.setColor(forbidMopColor);
                                                        mPaintAreaEditForbidBg.setAlpha(forbidAlpha);
                                                        canvas.drawPath(sweepArea.getPath(), mPaintAreaEditForbidBg);
                                                        canvas.drawPath(sweepArea.getPath(), mPaintAreaEditForbid);
                                                        mPaintAreaEditForbidBg.setColor(color);
                                                        mPaintAreaEditForbidBg.setAlpha(alpha);
                                                        break;
                                                    case "all":
                                                    case "sweep":
                                                        // "all" and "sweep" walls get an opaque fill and a 1
                                                        // dp border. The border width is then set back to 2
                                                        // dp, which later forbid borders rely on. This break
                                                        // leaves the forbid-type switch only, so the
                                                        // translucent fill below is skipped.
                                                        if ("wall".equals(sweepArea.getName())) {
                                                            //绘制禁区背景--All类型的墙
                                                            mPaintAreaEditForbidBg.setColor(getResources().getColor(R.color.map_forbid));
                                                            mPaintAreaEditForbidBg.setAlpha(255);
                                                            canvas.drawPath(sweepArea.getPath(), mPaintAreaEditForbidBg);

                                                            //绘制墙的边框--
                                                            mPaintAreaEditForbid.setStrokeWidth(DensityUtil.dip2px(1.0F));
                                                            canvas.drawPath(sweepArea.getPath(), mPaintAreaEditForbid);
                                                            mPaintAreaEditForbid.setStrokeWidth(DensityUtil.dip2px(2.0F));
                                                            break;
                                                        }
                                                        //绘制禁区背景
                                                        mPaintAreaEditForbidBg.setColor(forbidColor);
                                                        mPaintAreaEditForbidBg.setAlpha(forbidAlpha);
                                                        canvas.drawPath(sweepArea.getPath(), mPaintAreaEditForbidBg);

                                                        //绘制禁区边框
                                                        canvas.drawPath(sweepArea.getPath(), mPaintAreaEditForbid);
                                                        break;
                                                    // Forbid types other than mop, all and sweep draw
                                                    // nothing here, yet their area label check below
                                                    // still runs.
                                                    default:
                                                        break;
                                                }
                                            } else {
                                                //绘制禁区背景
                                                mPaintAreaEditForbidBg.setColor(forbidColor);
                                                mPaintAreaEditForbidBg.setAlpha(forbidAlpha);
                                                canvas.drawPath(sweepArea.getPath(), mPaintAreaEditForbidBg);

                                                //绘制禁区边框
                                                canvas.drawPath(sweepArea.getPath(), mPaintAreaEditForbid);
                                            }
                                            break;
                                        case "depth":
                                            canvas.drawPath(sweepArea.getPath(), mPaintAreaEditDepthBg);
                                            canvas.drawPath(sweepArea.getPath(), mPaintAreaEditDepth);
                                            sweepCount++;
                                            break;
                                        case "obstacle":
                                            //绘制障碍物框
                                            canvas.drawPath(sweepArea.getPath(), mPaintAreaEditObstacleBg);

                                            // 绘制障碍物边框
                                            Path mTouchSweepAreaOutPath = getStrokePath(sweepArea.getPointArrayList());
                                            if(mTouchSweepAreaOutPath != null) {
                                                canvas.drawPath(mTouchSweepAreaOutPath, mPaintAreaEditObstacle);
                                            }
                                            break;
                                    }
                                }

                                // The label is checked even when the path is null. It needs more
                                // than 3 points because indices 0 to 3 are read.
                                if (!"forbid".equals(sweepArea.getActive()) && !"obstacle".equals(sweepArea.getActive()) && sweepArea.getPointArrayList().size() > 3) {
                                    //绘制区域面积
                                    Point zeroPoint = CoordinateConversionUtil.pointToPixel(new Point(0, 0), mSweepMap, mMapScale, mMapOriginPoint);
                                    Point thousandPoint = CoordinateConversionUtil.pointToPixel(new Point(1000, 1000), mSweepMap, mMapScale, mMapOriginPoint);
                                    float realLong = Math.abs(zeroPoint.x - thousandPoint.x); //宽高像素
                                    // The points are read as a rectangle. Width comes from the x
                                    // of points 0 and 1, height from the y of points 2 and 1. Both
                                    // are divided by the pixel length of 1000 map units. For
                                    // example, realLong 50 with x values 100 and 275 gives a width
                                    // of 3.5.
                                    float width = ((float) Math.abs(sweepArea.getPointArrayList().get(0).x - sweepArea.getPointArrayList().get(1).x)) / realLong;
                                    float height = ((float) Math.abs(sweepArea.getPointArrayList().get(2).y - sweepArea.getPointArrayList().get(1).y)) / realLong;
                                    String unit;
                                    if (units == Units.Foot) {
                                        UnitsUtils.convertFoot(width);
                                        UnitsUtils.convertFoot(height);
                                        float area = width * height;
                                        // The product is not rounded first; the int cast
                                        // truncates, and the floor of 1 keeps tiny areas from
                                        // showing 0.
                                        if (area < 1) {
                                            area = 1;
                                        }
                                        unit = (int) area + "ft\u00b2";
                                    } else {
                                        // Width and height are rounded to one decimal before they
                                        // are multiplied. For example, 3.46 × 2.04 becomes 3.5 ×
                                        // 2.0 = 7.0 and is shown as "7m²". The int cast truncates,
                                        // and any product below 1 is shown as 1.
                                        width = (float) (Math.round(width * 10)) / 10;
                                        height = (float) (Math.round(height * 10)) / 10;
                                        float area = width * height;
                                        if (area < 1) {
                                            area = 1;
                                        }
                                        unit = (int) area + "m\u00b2";
                                    }
                                    String text = sweepCount + "  " + unit;
                                    mPaintText.setColor(getResources().getColor(R.color.color_555555));
                                    mPaintText.setTextSize(DensityUtil.sp2px(13.0F));
                                    Rect rect = new Rect();
                                    mPaintText.getTextBounds(text, 0, text.length(), rect);
                                    // The label is anchored at point 3, shifted right by half its
                                    // width plus 5 and down by its height plus 10. The colour is
                                    // set back to white after drawing because mPaintText is shared
                                    // with other labels.
                                    canvas.drawText(text, sweepArea.getPointArrayList().get(3).x + rect.width() / 2 + 5, sweepArea.getPointArrayList().get(3).y + rect.height() + 10, mPaintText);
                                    mPaintText.setColor(getResources().getColor(R.color.white));
                                }
                            } else {
                                // The touched area is skipped in this loop but still takes its
                                // number. It is drawn after the loop so it lies on top of the
                                // others.
                                sweepCount++;
                            }
                        }

                        //绘制被选中区域和外多边形框
                        if (mTouchSweepArea != null && mTouchSweepArea.getPointArrayList() != null) {
                            String active = mTouchSweepArea.getActive();
                            if (mTouchSweepArea.getPath() != null) {
                                // active must be non-null here, or the String switch throws. The
                                // cases also set mPaintBg to the area's colour for the vertex
                                // handles below. When the path is null, mPaintBg keeps its earlier
                                // colour.
                                switch (active) {
                                    case "normal":
                                        //绘制被选中区域路线
                                        canvas.drawPath(mTouchSweepArea.getPath(), mPaintAreaEditNormalBg);
                                        canvas.drawPath(mTouchSweepArea.getPath(), mPaintAreaEditNormal);
                                        mPaintBg.setColor(getResources().getColor(R.color.map_normal));
                                        break;
                                    case "forbid":
                                        //绘制被选中区域路线
                                        String forbidType = mTouchSweepArea.getForbidType();
                                        int forbidColor = getResources().getColor(R.color.map_forbid);
                                        int forbidMopColor = getResources().getColor(R.color.map_forbid_mop_bg);
                                        if (forbidType != null) {
                                            switch (forbidType) {
                                                case "mop":
                                                    //绘制禁区背景
                                                    mPaintAreaEditForbidBg.setColor(forbidMopColor);
                                                    mPaintAreaEditForbidBg.setAlpha(forbidAlpha);
                                                    canvas.drawPath(mTouchSweepArea.getPath(), mPaintAreaEditForbidBg);
                                                    //绘制禁区边框
                                                    canvas.drawPath(mTouchSweepArea.getPath(), mPaintAreaEditForbid);
                                                    mPaintBg.setColor(forbidMopColor);
                                                    break;
                                                case "all":
                                                case "sweep":
                                                    if ("wall".equals(mTouchSweepArea.getName())) {
                                                        //绘制墙的禁区背景
                                                        mPaintAreaEditForbidBg.setColor(getResources().getColor(R.color.map_forbid));
                                                        mPaintAreaEditForbidBg.setAlpha(255);
                                                        canvas.drawPath(mTouchSweepArea.getPath(), mPaintAreaEditForbidBg);

                                                        //绘制墙的边框
                                                        mPaintAreaEditForbid.setStrokeWidth(DensityUtil.dip2px(1.0F));
                                                        canvas.drawPath(mTouchSweepArea.getPath(), mPaintAreaEditForbid);
                                                        mPaintAreaEditForbid.setStrokeWidth(DensityUtil.dip2px(2.0F));
                                                        break;
                                                    }
                                                    //绘制禁区背景
                                                    mPaintAreaEditForbidBg.setColor(forbidColor);
                                                    mPaintAreaEditForbidBg.setAlpha(forbidAlpha);
                                                    canvas.drawPath(mTouchSweepArea.getPath(), mPaintAreaEditForbidBg);
                                                    //绘制禁区边框
                                                    canvas.drawPath(mTouchSweepArea.getPath(), mPaintAreaEditForbid);
                                                    mPaintBg.setColor(forbidColor);
                                                    break;
                                                default:
                                                    break;
                                            }
                                        } else {
                                            //绘制禁区背景
                                            mPaintAreaEditForbidBg.setColor(forbidColor);
                                            mPaintAreaEditForbidBg.setAlpha(forbidAlpha);
                                            canvas.drawPath(mTouchSweepArea.getPath(), mPaintAreaEditForbidBg);
                                            //绘制禁区边框
                                            canvas.drawPath(mTouchSweepArea.getPath(), mPaintAreaEditForbid);
                                            mPaintBg.setColor(forbidColor);
                                        }
                                        break;
                                    case "depth":
                                        //绘制被选中区域路线
                                        canvas.drawPath(mTouchSweepArea.getPath(), mPaintAreaEditDepthBg);
                                        canvas.drawPath(mTouchSweepArea.getPath(), mPaintAreaEditDepth);
                                        mPaintBg.setColor(getResources().getColor(R.color.map_depth));
                                        break;
                                    case "obstacle":
                                        //绘制被选中区域路线
                                        canvas.drawPath(mTouchSweepArea.getPath(), mPaintAreaEditObstacleBg);
                                        mPaintBg.setColor(getResources().getColor(R.color.map_normal));

                                        // 绘制障碍物边框
                                        Path mTouchSweepAreaOutPath = getStrokePath(mTouchSweepArea.getPointArrayList());
                                        if(mTouchSweepAreaOutPath != null) {
                                            canvas.drawPath(mTouchSweepAreaOutPath, mPaintAreaEditObstacle);
                                        }
                                        break;
                                }
                            }
                            // The outer stroke is skipped for obstacles and for areas that are
                            // both named "wall" and of forbid type "all". Any other wall keeps it.
                            if (mTouchSweepAreaOutPath != null) {
                                if (!"wall".equals(mTouchSweepArea.getName()) || !"all".equals(mTouchSweepArea.getForbidType())) {
                                    if (!"obstacle".equals(mTouchSweepArea.getActive())) {
                                        //绘制被选中区域的边框
                                        canvas.drawPath(mTouchSweepAreaOutPath, mPaintAreaEditStrokeForbid);
                                    }
                                }
                                if (mTouchSweepAreaOutPoints != null && mTouchSweepAreaOutPoints.size() > 3) {
                                    if (!"forbid".equals(mTouchSweepArea.getActive()) && !"obstacle".equals(mTouchSweepArea.getActive())) {
                                        //绘制面积
                                        Point zeroPoint = CoordinateConversionUtil.pointToPixel(new Point(0, 0), mSweepMap, mMapScale, mMapOriginPoint);
                                        Point thousandPoint = CoordinateConversionUtil.pointToPixel(new Point(1000, 1000), mSweepMap, mMapScale, mMapOriginPoint);
                                        float realLong = Math.abs(zeroPoint.x - thousandPoint.x); //宽高像素
                                        float width = ((float) Math.abs(mTouchSweepArea.getPointArrayList().get(0).x - mTouchSweepArea.getPointArrayList().get(1).x)) / realLong;
                                        float height = ((float) Math.abs(mTouchSweepArea.getPointArrayList().get(2).y - mTouchSweepArea.getPointArrayList().get(1).y)) / realLong;
                                        String unit;
                                        if (units == Units.Foot) {
                                            UnitsUtils.convertFoot(width);
                                            UnitsUtils.convertFoot(height);
                                            float area = width * height;
                                            if (area < 1) {
                                                area = 1;
                                            }
                                            unit = (int) area + "ft\u00b2";
                                        } else {
                                            width = (float) (Math.round(width * 10)) / 10;
                                            height = (float) (Math.round(height * 10)) / 10;
                                            float area = width * height;
                                            if (area < 1) {
                                                area = 1;
                                            }
                                            unit = (int) area + "m\u00b2";
                                        }
                                        // j is the 1-based position of the touched area among all
                                        // non-forbid areas in list order. Unlike sweepCount in the
                                        // loop above, it also counts obstacles and areas whose
                                        // path is null. If the touched area is not in the list, j
                                        // ends up as the count of all non-forbid areas.
                                        int j = 0;
                                        for (int i = 0; i < mSweepAreaArrayList.size(); i++) {
                                            if (!"forbid".equals(mSweepAreaArrayList.get(i).getActive())) {
                                                j++;
                                                if (mTouchSweepArea == mSweepAreaArrayList.get(i)) {
                                                    break;
                                                }
                                            }
                                        }
                                        String text = j + "  " + unit;
                                        mPaintText.setColor(getResources().getColor(R.color.color_555555));
                                        mPaintText.setTextSize(DensityUtil.sp2px(13.0F));
                                        Rect rect = new Rect();
                                        mPaintText.getTextBounds(text, 0, text.length(), rect);
                                        // Same anchoring as the list labels, but on the outer
                                        // point 3 and with a 5 px vertical gap instead of 10.
                                        canvas.drawText(text, mTouchSweepAreaOutPoints.get(3).x + rect.width() / 2 + 5, mTouchSweepAreaOutPoints.get(3).y + rect.height() + 5, mPaintText);
                                        mPaintText.setColor(getResources().getColor(R.color.white));
                                    }
                                }
                            }
                            //绘制选中区域的顶点
                            int size = mTouchSweepArea.getPointArrayList().size();
                            for (int i = 0; i < size; i++) {
                                Point point = mTouchSweepArea.getPointArrayList().get(i);
                                //地图墙区域
                                if ("wall".equals(mTouchSweepArea.getName()) && "all".equals(mTouchSweepArea.getForbidType())) {
                                    float size1 = DensityUtil.dip2px(8.0F);
                                    // The wall rectangle is widened horizontally by
                                    // forbidWallWidth. With size1 = 24 px it covers 51 × 48 px
                                    // around the vertex.
                                    RectF rectF = new RectF(point.x - forbidWallWidth / 2 - size1, point.y - size1, point.x + forbidWallWidth / 2 + size1, point.y + size1);
                                    switch (i) {
                                        case 0:
                                            //删除顶点图片
                                            canvas.drawBitmap(deleteBitmap, null, rectF, mPaintBg);
                                            break;
                                        case 3:
                                            //缩放顶点图片
                                            canvas.drawBitmap(scaleBitmap, null, rectF, mPaintBg);
                                            break;
                                    }
                                } else if ("obstacle".equals(mTouchSweepArea.getActive())) {
                                    // Handles sit on edge midpoints: delete on the edge from point
                                    // 0 to 1, scale on the edge from point 3 to 2. The obstacle
                                    // needs at least 4 points. Integer halving truncates toward
                                    // zero; for example, x from 10 to 21 gives an offset of 5 and
                                    // a centre of 15.
                                    float size1 = DensityUtil.dip2px(12.0F);
                                    // 计算缩放与删除的按钮的位置
                                    Point point1 = mTouchSweepArea.getPointArrayList().get(0);
                                    Point point2 = mTouchSweepArea.getPointArrayList().get(1);
                                    Point point3 = mTouchSweepArea.getPointArrayList().get(2);
                                    Point point4 = mTouchSweepArea.getPointArrayList().get(3);
                                    int px1 = (point2.x - point1.x) / 2;
                                    int py1 = (point2.y - point1.y) / 2;
                                    int px2 = (point3.x - point4.x) / 2;
                                    int py2 = (point3.y - point4.y) / 2;
                                    int cx1 = point1.x + px1;
                                    int cy1 = point1.y + py1;
                                    int cx2 = point4.x + px2;
                                    int cy2 = point4.y + py2;
                                    // 绘制
                                    if (i == 0) {
                                        // 删除
                                        RectF rectF = new RectF(cx1 - size1, cy1 - size1, cx1 + size1, cy1 + size1);
                                        canvas.drawBitmap(deleteBitmap, null, rectF, mPaintBg);
                                    } else if (i == 3) {
                                        // 缩放
                                        RectF rectF = new RectF(cx2 - size1, cy2 - size1, cx2 + size1, cy2 + size1);
                                        canvas.drawBitmap(scaleBitmap, null, rectF, mPaintBg);
                                    }
                                } else if (mTouchSweepArea.getAppModel() != null && mTouchSweepArea.getAppModel().equals("room")) {
                                    Point p = mTouchSweepAreaOutPoints.get(i);
                                    float size1 = DensityUtil.dip2px(10.0F);
                                    RectF rectF = new RectF(p.x - size1, p.y - size1, p.x + size1, p.y + size1);
                                    switch (i) {
                                        case 0:
                                            //删除顶点图片
                                            canvas.drawBitmap(deleteBitmap, null, rectF, mPaintBg);
                                            break;
                                        case 2:
                                            //缩放顶点图片
                                            canvas.drawBitmap(scaleBitmap, null, rectF, mPaintBg);
                                            break;
                                    }
                                } else {
                                    // Each vertex gets a circle. When there are more than 3
                                    // points, the last three carry a minus, a plus and a type
                                    // number. With 3 or fewer, the last two carry a plus and the
                                    // number.
                                    canvas.drawCircle(point.x, point.y, DensityUtil.dip2px(10.0F), mPaintBg);
                                    if (size > 3) {
                                        if (i == size - 1) {
                                            //减号
                                            mPaintText.setTextSize(DensityUtil.sp2px(18.0F));
                                            // The minus is drawn straight on the canvas, with its
                                            // baseline moved down by radius, not through drawText.
                                            canvas.drawText("\uff0d", point.x, point.y + radius, mPaintText);
                                        } else if (i == size - 2) {
                                            //加号
                                            mPaintText.setTextSize(DensityUtil.sp2px(18.0F));
                                            drawText(canvas, "\uff0b", point.x, point.y, mPaintText);
                                        } else if (i == size - 3) {
                                            mPaintText.setTextSize(DensityUtil.sp2px(12.0F));
                                            if ("normal".equals(active)) {
                                                //数字
                                                drawText(canvas, "1", point.x, point.y, mPaintText);
                                            } else if ("depth".equals(active)) {
                                                //数字
                                                drawText(canvas, "2", point.x, point.y, mPaintText);
                                            }
                                        }
                                    } else {
                                        if (i == size - 1) {
                                            //加号
                                            mPaintText.setTextSize(DensityUtil.sp2px(16.0F));
                                            drawText(canvas, "+", point.x, point.y, mPaintText);
                                        } else if (i == size - 2) {
                                            // No text size is set in this branch, so the number
                                            // uses whatever size mPaintText last had.
                                            if ("normal".equals(active)) {
                                                //数字
                                                drawText(canvas, "1", point.x, point.y, mPaintText);
                                            } else if ("depth".equals(active)) {
                                                //数字
                                                drawText(canvas, "2", point.x, point.y, mPaintText);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
            }
        }
}
