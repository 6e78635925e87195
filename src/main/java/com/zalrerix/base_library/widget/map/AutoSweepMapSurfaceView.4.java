package com.zalrerix.base_library.widget.map;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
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
import com.zalrerix.base_library.bean.ImageFlagBean;
import com.zalrerix.base_library.bean.StatisticBean;
import com.zalrerix.base_library.bean.SweepArea;
import com.zalrerix.base_library.bean.SweepMap;
import com.zalrerix.base_library.common.HideActiveArea;
import com.zalrerix.base_library.common.ShowCase;
import com.zalrerix.base_library.utils.CoordinateConversionUtil;
import com.zalrerix.base_library.utils.DensityUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class AutoSweepMapSurfaceView extends SurfaceView implements SurfaceHolder.Callback, View.OnTouchListener {

    public AreaEditType editForbidArea = AreaEditType.AREA;
    public Paint mPaintChargeCircle;
    public Paint mPaintArea;
    public Bitmap mMapBitmap;
    public Bitmap mRobotBitmap;
    public Bitmap mBatteryBitmap;
    public Point mSweepPoint;
    public PointF mMapOriginPoint;
    public SweepMap mSweepMap;
    public Paint mPaintAreaColor;
    public Paint mPaintAreaEditForbidBg;
    public Paint mPaintAreaEditNormalBg;
    public Paint mPaintAreaEditForbid;
    public Paint mPaintAreaEditObstacleBg;
    public Paint mPaintAreaEditObstacle;
    /**
     * 127 of 255 makes forbid fills about half transparent.
     */
    public int forbidAlpha = 127;
    public HideActiveArea activeAreaType = HideActiveArea.NONE;
    public boolean isCharging = false;
    public ArrayList<Point> mSweepPointArrayList = new ArrayList<>();
    public float mMapScale = 1;
    public float mapIconScale = 0.80f;
    public float forbidNMeterRange = 1;
    /**
     * The range circle is drawn only while editing forbid or obstacle areas and this flag is true.
     */
    public boolean showForbidNMeterRange = true;
    public int coordinateDatas[];
    public ArrayList<PointF> mPointList = new ArrayList<>();
    public int tempPiexl;
    public List<ImageFlagBean> imageFlagList = new ArrayList<>();
    public Paint imageFlagPaint;
    public int mBoundColorTouch;

    private void drawActiveArea(Canvas canvas) {
        // ALL hides every area. FORBID hides forbid and obstacle areas. AREA hides normal, depth,
        // point and untyped forbid areas.
        if (activeAreaType == HideActiveArea.ALL) {
            return;
        }
        if (mSweepMap != null && mSweepMap.getArea() != null) {
            int forbidColor = getResources().getColor(R.color.map_forbid);
            int mopForbidColor = getResources().getColor(R.color.map_forbid_bg);
            if (mapFunctionType == 1) {
                //只画禁区
                for (SweepArea sweepArea : mSweepMap.getArea()) {
                    String active = sweepArea.getActive();
                    // With mapFunctionType 1, only forbid areas are drawn. A forbid area with no
                    // type takes the sweep forbid colour.
                    if ("forbid".equals(active)) {
                        String forbidType = sweepArea.getForbidType();
                        if (forbidType != null) {
                            switch (forbidType) {
                                case "all":
                                case "sweep":
                                    mPaintAreaColor.setColor(forbidColor);
                                    break;
                                case "mop":
                                    mPaintAreaColor.setColor(mopForbidColor);
                                    break;
                            }
                        } else {
                            mPaintAreaColor.setColor(forbidColor);
                        }
                        // The alpha is set after setColor because setColor replaces the alpha as
                        // well.
                        mPaintAreaColor.setAlpha(forbidAlpha);
                        if (sweepArea.getPath() != null) {
                            canvas.drawPath(sweepArea.getPath(), mPaintAreaColor);
                        }
                    }
                }
            } else {
                getResources().getColor(R.color.map_normal);
                getResources().getColor(R.color.map_depth);
                for (SweepArea sweepArea : mSweepMap.getArea()) {
                    String active = sweepArea.getActive();

                    switch (active) {
                        case "forbid":
                            String forbidType = sweepArea.getForbidType();
                            if (forbidType != null) {
                                if (activeAreaType != HideActiveArea.FORBID) {
                                    switch (forbidType) {
                                        case "all":
                                        case "sweep":
                                            mPaintAreaColor.setColor(forbidColor);
                                            // A forbid area named "wall" is drawn fully opaque
                                            // with a 1dp outline instead of the translucent fill.
                                            // The break only leaves the inner switch.
                                            if ("wall".equals(sweepArea.getName())) {
                                                mPaintAreaEditForbidBg.setColor(getResources().getColor(R.color.map_forbid));
                                                mPaintAreaEditForbidBg.setAlpha(255);
                                                canvas.drawPath(sweepArea.getPath(), mPaintAreaEditForbidBg);
                                                mPaintAreaEditForbid.setColor(getResources().getColor(R.color.map_forbid));
                                                mPaintAreaEditForbid.setStrokeWidth(DensityUtil.dip2px(1));
                                                canvas.drawPath(sweepArea.getPath(), mPaintAreaEditForbid);
                                                break;
                                            }
                                            if (sweepArea.getPath() != null) {
                                                mPaintAreaColor.setAlpha(forbidAlpha);
                                                canvas.drawPath(sweepArea.getPath(), mPaintAreaColor);
                                            }
                                            break;
                                        case "mop":
                                            mPaintAreaColor.setColor(mopForbidColor);
                                            if (sweepArea.getPath() != null) {
                                                mPaintAreaColor.setAlpha(forbidAlpha);
                                                canvas.drawPath(sweepArea.getPath(), mPaintAreaColor);
                                            }
                                            break;
                                    }
                                }
                            } else {
                                if (activeAreaType != HideActiveArea.AREA && sweepArea.getPath() != null) {
                                    canvas.drawPath(sweepArea.getPath(), mPaintAreaEditNormalBg);
                                }
                            }
                            break;
                        case "normal":
                            if (activeAreaType != HideActiveArea.AREA && sweepArea.getPath() != null) {
                                canvas.drawPath(sweepArea.getPath(), mPaintAreaEditNormalBg);
                            }
                            break;
                        case "depth":
                            if (activeAreaType != HideActiveArea.AREA && sweepArea.getPath() != null) {
                                canvas.drawPath(sweepArea.getPath(), mPaintAreaEditNormalBg);
                            }
                            break;
                        case "point":
                            if (activeAreaType != HideActiveArea.AREA && sweepArea.getPath() != null) {
                                canvas.drawPath(sweepArea.getPath(), mPaintAreaEditNormalBg);
                            }
                            break;
                        case "obstacle":
                            // The obstacle fill goes first and the outline second, so the outline
                            // stays visible on top.
                            if (activeAreaType != HideActiveArea.FORBID && sweepArea.getPath() != null) {
                                //障碍物区域填充，再画边框
                                canvas.drawPath(sweepArea.getPath(), mPaintAreaEditObstacleBg);
                                Path strokePath = getStrokePath(sweepArea.getPointArrayList());
                                if (strokePath != null) {
                                    canvas.drawPath(strokePath, mPaintAreaEditObstacle);
                                }
                            }
                            break;
                    }
                }
            }
        }
    }

    public HashMap<Integer, Bitmap> waterLevelNormalIcons, waterLevelSelectIcons, fanLevelNormalIcons,
            fanLevelSelectIcons, cleanTimeNormalIcons, cleanTimeSelectIcons;

    public int iconWidth = DensityUtil.dip2px(20);
    public int pwidth = DensityUtil.dip2px(4), textTopPadding = DensityUtil.dip2px(2), iconLeftPadding = DensityUtil.dip2px(5);
    public int textPadding = DensityUtil.dip2px(10);

    private void drawCase(Paint paint, ArrayList<ShowCase> showCases, RectF pathRect, int startX, StatisticBean caseItem, Canvas canvas, boolean isSelected, int ox, int oy, int space) {
        paint.setAlpha(255);
        for (int i = 0; i < showCases.size(); i++) {
            ShowCase showCase = showCases.get(i);
            // Slot i is startX wide minus 5 on each side, shifted by i+1 paddings. Example: startX
            // 40, padding 15, i 1, left 0, ox 0 gives left 75 and right 105.
            RectF r = new RectF(pathRect.left + startX * i + ox + 5 + iconLeftPadding * (i + 1),
                    pathRect.top + oy + 5, pathRect.left + startX * (i + 1) + ox - 5 + iconLeftPadding * (i + 1),
                    pathRect.bottom - pwidth - textTopPadding - 5);
            Bitmap bitmap = null;
            int type = 2;
            // The switch runs on ordinal, so reordering the ShowCase constants changes which icon
            // each case draws. For case 0, normal uses icon key 1, depth uses key 2, and any other
            // area draws no icon.
            switch (showCase.ordinal()) {
                case 0:
                    type = 2;
                    boolean isNormal = "normal".equals(caseItem.getActive());
                    if (isSelected) {
                        if (isNormal) {
                            type = 1;
                            bitmap = cleanTimeSelectIcons.get(type);
                        } else if ("depth".equals(caseItem.getActive())) {
                            bitmap = cleanTimeSelectIcons.get(type);
                        } else {
                            continue;
                        }
                    } else {
                        if (isNormal) {
                            type = 1;
                            bitmap = cleanTimeNormalIcons.get(type);
                        } else if ("depth".equals(caseItem.getActive())) {
                            bitmap = cleanTimeNormalIcons.get(type);
                        } else {
                            continue;
                        }
                    }
                    break;
                case 1:
                    type = caseItem.getFanLevel();
                    if (isSelected) {
                        bitmap = fanLevelSelectIcons.get(type);
                    } else {
                        bitmap = fanLevelNormalIcons.get(type);
                    }
                    break;
                case 2:
                    type = caseItem.getWaterPump();
                    if (isSelected) {
                        bitmap = waterLevelSelectIcons.get(type);
                    } else {
                        bitmap = waterLevelNormalIcons.get(type);
                    }
                    break;
                default:
                    continue;
            }
            canvas.drawBitmap(bitmap, null, r, paint);
        }
    }

    public boolean showRobotBreath = false;
    public String robotBreathColor;
    public String forbidNMeterColor;
    public int chargeRangeType, robotBreathValue = 0;
    public Paint mRobotBreathPaint;

    private void drawChargePoint(int cx, int cy, Canvas canvas) {
        if (!showRobotBreath) {
            return;
        }
        if (mMapBitmap == null) {
            return;
        }
        // The colour string must be in a form Color.parseColor accepts, such as "#RRGGBB", or it
        // throws. An empty or null string keeps the previous paint colour.
        if (robotBreathColor != null && !"".equals(robotBreathColor)) {
            mRobotBreathPaint.setColor(Color.parseColor(robotBreathColor));
        }
        // The halo radius grows with robotBreathValue. Example: value 10 at scale 0.8 gives 40 px.
        canvas.drawCircle(cx, cy, (robotBreathValue + 40) * mapIconScale, mRobotBreathPaint);
    }

    /**
     * 充电座的位置
     */
    private void drawChargePos(Canvas canvas) {
        if (mSweepMap == null || mSweepMap.getChargeHandlePoint() == null) {
            return;
        }
        Point worldPos = mSweepMap.getChargeHandlePoint();

        if (worldPos == null) {
            return;
        }
        //首先得到充电座的原点在画布上面的位置
        Point chargePos = CoordinateConversionUtil.pointToPixel(worldPos,
                mSweepMap, mMapScale, mMapOriginPoint);

        Matrix chargeMatrix = new Matrix();
        int halfChargeIconW = mBatteryBitmap.getWidth() / 2;
        int halfChargeIconH = mBatteryBitmap.getHeight() / 2;
        // Phi is in thousandths of a radian, negated and turned a quarter turn. Example: phi 0
        // gives 90 degrees, and phi 1571 gives about 0 degrees.
        float rotate = (float) Math.toDegrees(-mSweepMap.getChargeHandlePhi() / 1000f + Math.PI / 2);
        // Rotation and scaling both pivot on the icon centre and must come before the translation.
        // Otherwise the pivot would no longer be the centre.
        chargeMatrix.postRotate(rotate, halfChargeIconW, halfChargeIconH);

        chargeMatrix.postScale(mapIconScale, mapIconScale, halfChargeIconW, halfChargeIconH);
        //把充电座图标的中心移到充电座的位置上
        chargeMatrix.postTranslate(chargePos.x - halfChargeIconW, chargePos.y - halfChargeIconH);

        if ((editForbidArea == AreaEditType.FORBID || editForbidArea == AreaEditType.OBSTACLE) && showForbidNMeterRange) {
            //forbidNMeterRange为几就是 画N米
            int forbidNRange = (int) (1000 * forbidNMeterRange);
            Point startPos = CoordinateConversionUtil.pointToPixel(new Point(0, 0), mSweepMap, mMapScale, mMapOriginPoint);
            Point endPos = CoordinateConversionUtil.pointToPixel(new Point(forbidNRange, forbidNRange), mSweepMap, mMapScale, mMapOriginPoint);
            // The radius is the pixel distance between map points 0 and N along x, so the circle
            // follows mMapScale.
            int radius = Math.abs(endPos.x - startPos.x);
            if (forbidNMeterColor != null && !"".equals(forbidNMeterColor)) {
                mPaintChargeCircle.setColor(Color.parseColor(forbidNMeterColor));
            }
            //1为半圆，其余为整圆
            if (chargeRangeType == 1) {
                // The half circle starts at the dock's rotation and sweeps 180 degrees clockwise,
                // so it turns with the dock.
                float startAngle = rotate;
                RectF rectF = new RectF(chargePos.x - radius, chargePos.y - radius, chargePos.x + radius, chargePos.y + radius);
                canvas.drawArc(rectF, startAngle, 180, false, mPaintChargeCircle);
            } else {
                canvas.drawCircle(chargePos.x, chargePos.y, radius, mPaintChargeCircle);
            }
        }
        // The icon is drawn last so it sits on top of the range circle.
        canvas.drawBitmap(mBatteryBitmap, chargeMatrix, mPaintArea);
    }

    /**
     * 画机器人当前位置
     */
    private void drawRobotPos(Canvas canvas) {
        if (mSweepMap == null) {
            return;
        }
        // While charging, the robot is drawn on the dock, falling back to the last track point. If
        // neither exists, the earlier value of mSweepPoint is kept.
        if (isCharging) {
            mSweepPoint = mSweepMap.getChargeHandlePoint();
            if (mSweepPoint == null) {
                if (mSweepPointArrayList != null && mSweepPointArrayList.size() > 0) {
                    mSweepPoint = mSweepPointArrayList.get(mSweepPointArrayList.size() - 1);
                }
            }
        } else {
            if (mSweepPointArrayList != null && mSweepPointArrayList.size() > 0) {
                mSweepPoint = mSweepPointArrayList.get(mSweepPointArrayList.size() - 1);
            }
        }
        if (mSweepPoint == null) {
            return;
        }
        //首先得到机器人原点在画布上面的位置
        Point sweepPos = CoordinateConversionUtil.pointToPixel(mSweepPoint,
                mSweepMap, mMapScale, mMapOriginPoint);
        Matrix matrix = new Matrix();
        int halfRobotIconW = mRobotBitmap.getWidth() / 2;
        int halfRorobtIconH = mRobotBitmap.getHeight() / 2;
        matrix.postScale(mapIconScale, mapIconScale, halfRobotIconW, halfRorobtIconH);
        //把机器人图标的中心移到机器人的位置上
        matrix.postTranslate(sweepPos.x - halfRobotIconW, sweepPos.y - halfRorobtIconH);

        // The breathing halo is drawn before the robot icon so the icon covers its centre.
        drawChargePoint(sweepPos.x, sweepPos.y, canvas);
        canvas.drawBitmap(mRobotBitmap, matrix, mPaintArea);
    }

    private void drawCrossLine(PointF pointF, float k, float b, float a, boolean isFirst) {
        float boundX = pointF.x;
        // With b == 0 the line is vertical, so the walk steps along y at a fixed x.
        if (b == 0) {
            float boundY = pointF.y;
            int pixel;
            do {
                boundY--;
                try {
                    // Walks outward from pointF until the map pixel differs from tempPiexl. The
                    // index is row-major: width * row + column, with row and column taken from the
                    // canvas offset divided by mMapScale. Example: origin (10, 20), scale 2, point
                    // (30, 60), width 100 gives row 20, column 10, index 2010.
                    pixel = coordinateDatas[mMapBitmap.getWidth() * (int) ((boundY - mMapOriginPoint.y) / mMapScale) + (int) ((boundX - mMapOriginPoint.x) / mMapScale)];
                    // A pixel in mBoundColorTouch counts as the same colour, so the walk passes
                    // through it and does not stop there.
                    if (pixel == mBoundColorTouch) {
                        pixel = tempPiexl;
                    }
                } catch (Exception e) {
                    pixel = tempPiexl;
                }
            } while (tempPiexl == pixel);//坐标点直到达到边界
            mPointList.add(new PointF(boundX, boundY));
            boundY = pointF.y;
            do {
                boundY++;
                try {
                    pixel = coordinateDatas[mMapBitmap.getWidth() * (int) ((boundY - mMapOriginPoint.y) / mMapScale) + (int) ((boundX - mMapOriginPoint.x) / mMapScale)];
                    if (pixel == mBoundColorTouch) {
                        pixel = tempPiexl;
                    }
                } catch (Exception e) {
                    pixel = tempPiexl;
                }
            } while (tempPiexl == pixel);
            mPointList.add(new PointF(boundX, boundY));
        } else {
            float boundY;
            int pixel;
            do {
                boundX--;
                if (b == 0) {
                    boundY = pointF.y;
                } else {
                    // Points lie on the line k*x + b*y + a = 0, solved for y. Since b is not zero
                    // here, the walk steps along x.
                    boundY = -(k * boundX + a) / b;
                }
                try {
                    pixel = coordinateDatas[mMapBitmap.getWidth() * (int) ((boundY - mMapOriginPoint.y) / mMapScale) + (int) ((boundX - mMapOriginPoint.x) / mMapScale)];
                    if (pixel == mBoundColorTouch) {
                        pixel = tempPiexl;
                    }
                } catch (Exception e) {
                    pixel = tempPiexl;
                }
            } while (tempPiexl == pixel);
            mPointList.add(new PointF(boundX, boundY));
            boundX = pointF.x;
            do {
                boundX++;
                if (b == 0) {
                    boundY = pointF.y;
                } else {
                    boundY = -(k * boundX + a) / b;
                }
                try {
                    pixel = coordinateDatas[mMapBitmap.getWidth() * (int) ((boundY - mMapOriginPoint.y) / mMapScale) +
                            (int) ((boundX - mMapOriginPoint.x) / mMapScale)];
                    if (pixel == mBoundColorTouch) {
                        pixel = tempPiexl;
                    }
                } catch (Exception e) {
                    pixel = tempPiexl;
                }
            } while (tempPiexl == pixel);
            // The order of the two end points depends on the sign of b. When b < 0 the right end
            // is appended after the left one. Otherwise it is inserted at index 0, ahead of
            // everything already in mPointList.
            if (b < 0) {
                mPointList.add(new PointF(boundX, boundY));
            } else {
                mPointList.add(0, new PointF(boundX, boundY));
            }
        }
        reDraw();
    }

    public int mapFunctionType;

    private void drawImageFlag(Canvas canvas) {
        if (imageFlagList != null && imageFlagList.size() > 0) {
            // One Path is reused for every flag and reset before each triangle.
            Path path = new Path();
            for (ImageFlagBean imageFlag : imageFlagList) {
                if (imageFlag == null) {
                    continue;
                }
                PointF robotPos = CoordinateConversionUtil.pointToPixel(new PointF(imageFlag.getX(), imageFlag.getY()), mSweepMap, mMapScale, mMapOriginPoint);

                imageFlagPaint.setColor(imageFlag.getIconBgColor());
                imageFlagPaint.setStyle(Paint.Style.FILL);
                imageFlagPaint.setAlpha(255);

                Bitmap bitmap = imageFlag.getBitmap();

                int circleMargin = DensityUtil.dip2px(2);
                // The background circle radius is the mean of the half width and half height plus
                // a margin. Example: a 40x40 icon with a 4 px margin gives 24.
                canvas.drawCircle(robotPos.x, robotPos.y, (bitmap.getWidth() + bitmap.getHeight()) / 4f + circleMargin, imageFlagPaint);

                Matrix robotMatrix = new Matrix();
                int halfRobotIconW = bitmap.getWidth() / 2;
                int halfRorobtIconH = bitmap.getHeight() / 2;
                robotMatrix.postScale(1.0f, 1.0f, halfRobotIconW, halfRorobtIconH);
                //把图标的中心移到标记的位置上
                robotMatrix.postTranslate(robotPos.x - halfRobotIconW, robotPos.y - halfRorobtIconH);

                canvas.drawBitmap(bitmap, robotMatrix, imageFlagPaint);

                imageFlagPaint.setColor(imageFlag.getTextBgColor1());
                // The triangle height is a third of iconWidth, using integer division, so 61
                // becomes 20.
                float edge = iconWidth / 3;
                path.reset();
                //图标上方的小三角
                path.moveTo(robotPos.x - halfRobotIconW, robotPos.y - halfRorobtIconH - edge - textTopPadding - circleMargin);
                path.lineTo(robotPos.x + halfRobotIconW, robotPos.y - halfRorobtIconH - edge - textTopPadding - circleMargin);
                path.lineTo(robotPos.x, robotPos.y - halfRorobtIconH - textTopPadding - circleMargin);

                path.close();
                canvas.drawPath(path, imageFlagPaint);

                String content = imageFlag.getContent();
                Rect rect = new Rect();
                imageFlagPaint.getTextBounds(content, 0, content.length(), rect);

                Paint.FontMetrics fontMetrics = imageFlagPaint.getFontMetrics();
                int padding1 = DensityUtil.dip2px(8);

                RectF c1 = new RectF(robotPos.x - rect.width() / 2 - textPadding - padding1, robotPos.y - edge - halfRorobtIconH - textTopPadding - iconWidth - padding1, robotPos.x + rect.width() / 2 + textPadding + padding1, robotPos.y - edge - halfRorobtIconH - rect.height() + padding1);
                canvas.drawRoundRect(c1, (c1.bottom - c1.top) / 2, (c1.bottom - c1.top) / 2, imageFlagPaint);

                imageFlagPaint.setColor(imageFlag.getTextBgColor2());

                // The inner bubble reuses the outer bubble's corner radius, so its ends are
                // rounded on the same curve.
                RectF c2 = new RectF(robotPos.x - rect.width() / 2 - textPadding - textPadding / 2f, robotPos.y - edge - halfRorobtIconH - textTopPadding - iconWidth - textPadding / 2f, robotPos.x + rect.width() / 2 + textPadding + textPadding / 2f, robotPos.y - edge - halfRorobtIconH - rect.height() + textPadding / 2f);
                canvas.drawRoundRect(c2, (c1.bottom - c1.top) / 2, (c1.bottom - c1.top) / 2, imageFlagPaint);

                imageFlagPaint.setColor(imageFlag.getTextColor());
                // The text is forced opaque whatever alpha the text colour carries.
                imageFlagPaint.setAlpha(255);
                // This baseline puts the text's vertical centre at the outer bubble's centre.
                float top = (c1.top + c1.bottom - fontMetrics.bottom - fontMetrics.top) / 2;
                canvas.drawText(content, c1.centerX(), top, imageFlagPaint);
            }
        }
    }
}
