package com.zalrerix.base_library.widget.map;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Region;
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
import java.util.Iterator;

public class AutoSweepMapSurfaceView extends SurfaceView implements SurfaceHolder.Callback, View.OnTouchListener {

    // path color
    public String pathColor;
    // 地图分割线
    public String splitLineColor;
    public SweepMap mSweepMap;
    // 扫图数据
    public int[] coordinateDatas;

    //地图起点
    public PointF mMapOriginPoint;

    //触摸位置的像素值
    public int tempPiexl;

    //拖动标记
    public boolean mMoveFlag = false;
    // 临时点集合
    public ArrayList<PointF> mPointList = new ArrayList<>();
    // 原始覆盖带你集合
    public ArrayList<PointF> mOrignalPList = new ArrayList<>();


    public Paint mPaintPath;

    public int mBoundColorTouch;

    public RectF mRectF;
    public Region mRegion;
    public boolean mIsSplitMap;

    // 保存1,2,3,4,5,6号path可见还是被遮挡
    public boolean[] mBooleans;
    // 保存1,2,3,4,5,6号path有没有画过
    public boolean[] mPathCanver;

    public SweepArea mFlagArea;
    public Bitmap mMapBitmap;
    public float mTouchX;
    public float mTouchY;
    public float mMapScale = 1.0F;
    public int mType = 0;
    public HashMap<Integer, Boolean> autoAreaId = new HashMap<>();
    public boolean isAuto = false;
    public boolean isRename = false;
    public Paint mPaintBg;
    public Path mSweepPath;
    public Path mSweepPath1;
    public Path mSweepPath2;
    public Path mSweepPath3;
    public Path mSweepPath4;
    public Path mSweepPath5;
    public Path mSweepPath6;
    public Bitmap deleteBitmap;
    public Bitmap scaleBitmap;

    /**
     * The split line is drawn only in mode 3 with auto mode and split mode on, while not renaming,
     * when at least one area in autoAreaId is selected and mPointList holds two or more points.
     */
    private void drawSplitLine(Canvas canvas) {
        if (mType != 3 || !isAuto || !mIsSplitMap || isRename) {
            return;
        }
        // 判断是否有选中区域
        boolean flag = false;
        Iterator<Integer> it = autoAreaId.keySet().iterator();
        while (it.hasNext()) {
            Integer id = it.next();
            Boolean isSelected = autoAreaId.get(id);
            if (isSelected != null && isSelected) {
                flag = true;
                break;
            }
        }
        // 判断是否有切割线
        if (mPointList == null || mPointList.size() <= 1 || !flag) {
            return;
        }

        // An empty or null splitLineColor falls back to mBoundColorTouch. A non-empty value must
        // be a string Color.parseColor accepts, or it throws.
        if (splitLineColor != null && !"".equals(splitLineColor)) {
            mPaintPath.setColor(Color.parseColor(splitLineColor));
        } else {
            mPaintPath.setColor(mBoundColorTouch);
        }
        mPaintPath.setStrokeWidth(DensityUtil.dip2px(3f));
        // Only the first and last points are used, so any points in between do not change the
        // drawn line.
        PointF start = mPointList.get(0);
        PointF end = mPointList.get(mPointList.size() - 1);
        canvas.drawLine(start.x, start.y, end.x, end.y, mPaintPath);

        //画删除和缩放图片
        mPaintPath.setColor(Color.parseColor(pathColor));
        // Each icon is a square 20dp wide, 10dp on each side of its end point. The delete icon
        // sits on the start and the scale icon on the end.
        float delta = DensityUtil.dip2px(10f);
        RectF deleteRect = new RectF(start.x - delta, start.y - delta, start.x + delta, start.y + delta);
        RectF scaleRect = new RectF(end.x - delta, end.y - delta, end.x + delta, end.y + delta);
        canvas.drawBitmap(deleteBitmap, null, deleteRect, mPaintBg);
        canvas.drawBitmap(scaleBitmap, null, scaleRect, mPaintBg);
    }

    /**
     * Paths whose mBooleans entry is false go first, in the fixed resource color, and are marked
     * in mPathCanver. The rest are then drawn over them in pathColor, and mSweepPath is drawn last
     * so it is on top. Both arrays need at least 7 entries because indices 1 to 6 are read and
     * index 0 is not used.
     */
    private void drawSubRouteByOrder(Canvas canvas) {
        mPaintPath.setColor(getResources().getColor(R.color.color_path_ff616172));
        // 将被遮挡的画出来
        for (int i = 1; i < mBooleans.length; i++) {
            if (!mBooleans[1]) {
                mPathCanver[1] = true;
                canvas.drawPath(mSweepPath1, mPaintPath);
            }
            if (!mBooleans[2]) {
                mPathCanver[2] = true;
                canvas.drawPath(mSweepPath2, mPaintPath);
            }
            if (!mBooleans[3]) {
                mPathCanver[3] = true;
                canvas.drawPath(mSweepPath3, mPaintPath);
            }
            if (!mBooleans[4]) {
                mPathCanver[4] = true;
                canvas.drawPath(mSweepPath4, mPaintPath);
            }
            if (!mBooleans[5]) {
                mPathCanver[5] = true;
                canvas.drawPath(mSweepPath5, mPaintPath);
            }
            if (!mBooleans[6]) {
                mPathCanver[6] = true;
                canvas.drawPath(mSweepPath6, mPaintPath);
            }
        }

        // 现在开始画剩下没有画过的且可见
        mPaintPath.setColor(Color.parseColor(pathColor));

        // Entries of mPathCanver are only ever set to true in this method. A path drawn in the
        // first pass stays out of this pass until the array is reset.
        for (int i = 1; i < mPathCanver.length; i++) {
            if (!mPathCanver[1]) {
                canvas.drawPath(mSweepPath1, mPaintPath);
            }
            if (!mPathCanver[2]) {
                canvas.drawPath(mSweepPath2, mPaintPath);
            }
            if (!mPathCanver[3]) {
                canvas.drawPath(mSweepPath3, mPaintPath);
            }
            if (!mPathCanver[4]) {
                canvas.drawPath(mSweepPath4, mPaintPath);
            }
            if (!mPathCanver[5]) {
                canvas.drawPath(mSweepPath5, mPaintPath);
            }
            if (!mPathCanver[6]) {
                canvas.drawPath(mSweepPath6, mPaintPath);
            }
        }

        canvas.drawPath(mSweepPath, mPaintPath);
    }

    // 绘制区域名字
    private void drawText(Canvas canvas, String text, float x, float y, Paint paint) {
        if (text != null) {
            Rect bounds = new Rect();
            paint.getTextBounds(text, 0, text.length(), bounds);
            // Adding half the text bounds height to y centers the text vertically on y. The
            // division is on ints, so a height of 21 moves it by 10.
            canvas.drawText(text, x, y + bounds.height() / 2, paint); // 居中显示文字
        }

    }

    /**
     * Uses the first and last touch points as a line and replaces mPointList with the span of that
     * line that lies inside the touched area, whose pixel value is tempPiexl.
     */
    private void findCutLinePoint() {
        if (mPointList != null) {
            // tempPiexl 0 means the touch hit no area, so the line is removed. Past this check
            // tempPiexl is never 0, so the 0 that stands for "out of range" below can never match
            // it.
            if (tempPiexl == 0) {
                mPointList.clear();
                mOrignalPList.clear();
                reDraw();
                return;
            }
            // A line needs two points.
            if (mPointList.size() < 2) {
                return;
            }
            PointF start = mPointList.get(0);
            PointF end = mPointList.get(mPointList.size() - 1);
            float dy = end.y - start.y;
            float dx = start.x - end.x;
            // Line through start and end: dy*x + dx*y + c = 0, so y = -(dy*x + c)/dx. For start
            // (0,0) and end (10,5): dy=5, dx=-10, c=0, which gives y = x/2.
            float c = end.x * start.y - end.y * start.x;

            // dx 0 means a vertical line, whose y cannot be solved from x, so the scans step along
            // y instead.
            if (dx == 0) {
                BaseLogUtils.e("========================垂直的情况=====================");
                // Only the right and bottom edges of the scaled bitmap are tested here.
                if (start.x < mMapBitmap.getWidth() * mMapScale + mMapOriginPoint.x &&
                        start.y < mMapBitmap.getHeight() * mMapScale + mMapOriginPoint.y
                        && end.x < mMapBitmap.getWidth() * mMapScale + mMapOriginPoint.x &&
                        end.y < mMapBitmap.getHeight() * mMapScale + mMapOriginPoint.y) {
                    int color1, color2;
                    try {
                        // Screen point to index: row = (y - origin.y)/scale and col = (x -
                        // origin.x)/scale, then index = width*row + col. For width 200, scale 2,
                        // origin (10,20) and point (50,60): row 20, col 20, index 4020.
                        int index1 = mMapBitmap.getWidth() * (int) ((start.y - mMapOriginPoint.y) / mMapScale) +
                                (int) ((start.x - mMapOriginPoint.x) / mMapScale);
                        int index2 = mMapBitmap.getWidth() * (int) ((end.y - mMapOriginPoint.y) / mMapScale) +
                                (int) ((end.x - mMapOriginPoint.x) / mMapScale);
                        color1 = coordinateDatas[index1];
                        color2 = coordinateDatas[index2];
                    } catch (Exception e) {
                        color1 = 0;
                        color2 = 0;
                    }
                    // With both ends inside the area, the line is stretched both ways to the
                    // area's borders. With one end inside, drawCrossLine starts from that end.
                    // With neither end inside, the line is scanned for the area from start
                    // forward, start backward, end forward and then end backward, until one scan
                    // yields points.
                    if (tempPiexl == color1 && tempPiexl == color2) {
                        mPointList.clear();
                        findPoint(start, dy, 0, c);
                    } else if (tempPiexl == color1 || tempPiexl == color2) {
                        mPointList.clear();
                        // 只有一端落在触摸区域内时，从该端开始画(垂直)交叉线
                        if (tempPiexl == color1) {
                            drawCrossLine(start, dy, 0, c, true);
                        } else {
                            drawCrossLine(end, dy, 0, c, false);
                        }
                        return;
                    } else {
                        findSamePoint(start, dy, 0, c, true);
                        if (mPointList.size() == 0) {
                            findSamePoint(start, dy, 0, c, false);
                        }
                        if (mPointList.size() == 0) {
                            findSamePoint(end, dy, 0, c, true);
                        }
                        if (mPointList.size() == 0) {
                            findSamePoint(end, dy, 0, c, false);
                        }
                    }
                } else {
                    findSamePoint(start, dy, dx, c, true);
                    if (mPointList.size() == 0) {
                        findSamePoint(end, dy, 0, c, true);
                    }
                    if (mPointList.size() == 0) {
                        findSamePoint(start, dy, 0, c, false);
                    }
                    if (mPointList.size() == 0) {
                        findSamePoint(end, dy, 0, c, false);
                    }
                }
            } else {
                if (start.x < mMapBitmap.getWidth() * mMapScale + mMapOriginPoint.x &&
                        start.y < mMapBitmap.getHeight() * mMapScale + mMapOriginPoint.y
                        && end.x < mMapBitmap.getWidth() * mMapScale + mMapOriginPoint.x &&
                        end.y < mMapBitmap.getHeight() * mMapScale + mMapOriginPoint.y) {
                    int color1, color2;
                    try {
                        int index1 = mMapBitmap.getWidth() * (int) ((start.y - mMapOriginPoint.y) / mMapScale) +
                                (int) ((start.x - mMapOriginPoint.x) / mMapScale);
                        int index2 = mMapBitmap.getWidth() * (int) ((end.y - mMapOriginPoint.y) / mMapScale) +
                                (int) ((end.x - mMapOriginPoint.x) / mMapScale);
                        color1 = coordinateDatas[index1];
                        color2 = coordinateDatas[index2];
                    } catch (Exception e) {
                        color1 = 0;
                        color2 = 0;
                    }
                    if (tempPiexl == color1 && tempPiexl == color2) {
                        mPointList.clear();
                        findPoint(start, dy, dx, c);
                    } else if (tempPiexl == color1 || tempPiexl == color2) {
                        mPointList.clear();
                        // 只有一端落在触摸区域内时，从该端开始画交叉线
                        if (tempPiexl == color1) {
                            drawCrossLine(start, dy, dx, c, true);
                        } else {
                            drawCrossLine(end, dy, dx, c, false);
                        }
                        return;
                    } else {
                        findSamePoint(start, dy, dx, c, true);
                        if (mPointList.size() == 0) {
                            findSamePoint(start, dy, dx, c, false);
                        }
                        if (mPointList.size() == 0) {
                            findSamePoint(end, dy, dx, c, true);
                        }
                        if (mPointList.size() == 0) {
                            findSamePoint(end, dy, dx, c, false);
                        }
                    }
                } else {
                    findSamePoint(start, dy, dx, c, true);
                    if (mPointList.size() == 0) {
                        findSamePoint(end, dy, dx, c, true);
                    }
                    if (mPointList.size() == 0) {
                        findSamePoint(start, dy, dx, c, false);
                    }
                    if (mPointList.size() == 0) {
                        findSamePoint(end, dy, dx, c, false);
                    }
                }
            }
            // Always redraws once mPointList is updated, including when no scan found points.
            reDraw();
        }
    }

    // 从pointF沿直线向两侧扩展，找出触摸区域的两个边界点
    private void findPoint(PointF pointF, float dy, float dx, float c) {
        int color = 0;
        if (dx == 0) {
            // 如果dx为0,直线垂直屏幕
            float x = pointF.x;
            float y = pointF.y;

            while (y <= DensityUtil.getScreenHeight() && y >= 0) {
                y += 0.3f;
                try {
                    int index = mMapBitmap.getWidth() * (int) ((y - mMapOriginPoint.y) / mMapScale)
                            + (int) ((x - mMapOriginPoint.x) / mMapScale);
                    color = coordinateDatas[index];
                    if (color == mBoundColorTouch) {
                        color = tempPiexl;
                    }
                } catch (Exception e) {
                    color = tempPiexl;
                }
                if (tempPiexl != color && mPointList.size() == 0) {
                    // y - 0.3f is the previous step, the last one still inside the area.
                    mPointList.add(new PointF(x, y - 0.3f));
                    break;
                }
            }
            if (mPointList.size() == 0) {
                mPointList.add(new PointF(x, y));
            }

            y = pointF.y;
            while (y <= DensityUtil.getScreenHeight() && y >= 0) {
                y -= 0.3f;
                try {
                    int index = mMapBitmap.getWidth() * (int) ((y - mMapOriginPoint.y) / mMapScale)
                            + (int) ((x - mMapOriginPoint.x) / mMapScale);
                    color = coordinateDatas[index];
                    if (color == mBoundColorTouch) {
                        color = tempPiexl;
                    }
                } catch (Exception e) {
                    color = tempPiexl;
                }
                if (tempPiexl != color && mPointList.size() == 1) {
                    mPointList.add(new PointF(x, y - 0.3f));
                    break;
                }
            }
            if (mPointList.size() == 1) {
                mPointList.add(new PointF(x, y));
            }
        } else {
            float x = pointF.x;
            float y;
            while (x <= DensityUtil.getScreenWidth() && x >= 0) {
                x += 0.3f;
                y = -(dy * x + c) / dx;
                try {
                    int index = mMapBitmap.getWidth() * (int) ((y - mMapOriginPoint.y) / mMapScale) +
                            (int) ((x - mMapOriginPoint.x) / mMapScale);
                    color = coordinateDatas[index];
                    if (color == mBoundColorTouch) {
                        color = tempPiexl;
                    }
                } catch (Exception e) {
                    color = tempPiexl;
                }
                if (tempPiexl != color && mPointList.size() == 0) {
                    // t is the previous step, the last x still inside.
                    float t = x - 0.3f;
                    mPointList.add(new PointF(t, -(dy * t + c) / dx));
                    break;
                }
            }
            if (mPointList.size() == 0) {
                mPointList.add(new PointF(x, -(dy * x + c) / dx));
            }

            x = pointF.x;
            while (x <= DensityUtil.getScreenWidth() && x >= 0) {
                x -= 0.3f;
                y = -(dy * x + c) / dx;
                try {
                    int index = mMapBitmap.getWidth() * (int) ((y - mMapOriginPoint.y) / mMapScale) +
                            (int) ((x - mMapOriginPoint.x) / mMapScale);
                    color = coordinateDatas[index];
                    if (color == mBoundColorTouch) {
                        color = tempPiexl;
                    }
                } catch (Exception e) {
                    color = tempPiexl;
                }
                if (tempPiexl != color && mPointList.size() == 1) {
                    float t = x - 0.3f;
                    // The backward point has the smaller x. It goes first when dx < 0, which is
                    // when start is left of end, so the list keeps the start-to-end direction.
                    if (dx < 0) {
                        mPointList.add(0, new PointF(t, -(dy * t + c) / dx));
                    } else {
                        mPointList.add(new PointF(t, -(dy * t + c) / dx));
                    }
                    break;
                }
            }
            // The same ordering applies when the backward walk ran to the screen edge.
            if (mPointList.size() == 1) {
                float t = x - 0.3f;
                if (dy > 0) {
                    if (dx < 0) {
                        mPointList.add(0, new PointF(t, -(dy * t + c) / dx));
                    } else {
                        mPointList.add(new PointF(t, -(dy * t + c) / dx));
                    }
                } else {
                    if (dx < 0) {
                        mPointList.add(0, new PointF(t, -(dy * t + c) / dx));
                    } else {
                        mPointList.add(new PointF(t, -(dy * t + c) / dx));
                    }
                }
            }
        }
    }

    /**
     * 找出跟触摸区域相同像素值的两个点
     * 思路：从pointF从左到右或者从右到左开始扫描，找出要找的像素值的两个点即可
     */
    private void findSamePoint(PointF pointF, float dy, float dx, float c, boolean isFrontSamePiexl) {
        // Starts empty, so an empty list after the call means nothing was found and the caller
        // tries the next start or direction.
        mPointList.clear();

        int color = 0;
        float x = pointF.x;
        float y = pointF.y;

        boolean flag = false;
        if (dx == 0) {
            while (y <= DensityUtil.getScreenHeight() && y >= 0) {
                if (isFrontSamePiexl) {
                    y += 0.3f;
                } else {
                    y -= 0.3f;
                }

                try {
                    int index = mMapBitmap.getWidth() * (int) ((y - mMapOriginPoint.y) / mMapScale)
                            + (int) ((x - mMapOriginPoint.x) / mMapScale);
                    color = coordinateDatas[index];
                    // Border pixels count as inside only after the first matching pixel, so a
                    // border before the area is not taken as its entry.
                    if (color == mBoundColorTouch && flag) {
                        color = tempPiexl;
                    }
                } catch (Exception e) {
                    color = 0;
                }
                // The first pixel equal to tempPiexl is the entry point. The next pixel that
                // differs is the exit point.
                if (color == tempPiexl && mPointList.size() == 0) {
                    mPointList.add(new PointF(x, y));
                    // 表示第一个相同像素值的点已经保存
                    flag = true;
                }

                // In the vertical scan, pixels of 0xFF5A5A6A do not end the span.
                if (color != tempPiexl && mPointList.size() == 1 && color != 0xFF5A5A6A) {
                    mPointList.add(new PointF(x, y));
                }

                if (mPointList.size() == 2) {
                    break;
                }
            }
        } else {
            // This loop has no break at two points. It runs to the screen edge, but once two
            // points are held nothing more is added.
            while (x <= DensityUtil.getScreenWidth() && x >= 0) {
                if (isFrontSamePiexl) {
                    x += 0.3f;
                } else {
                    x -= 0.3f;
                }
                y = -(dy * x + c) / dx;
                try {
                    int index = mMapBitmap.getWidth() * (int) ((y - mMapOriginPoint.y) / mMapScale) +
                            (int) ((x - mMapOriginPoint.x) / mMapScale);
                    color = coordinateDatas[index];
                    if (color == mBoundColorTouch && flag) {
                        color = tempPiexl;
                    }
                } catch (Exception e) {
                    color = 0;
                }
                if (color == tempPiexl && mPointList.size() == 0) {
                    mPointList.add(new PointF(x, y));
                    // 表示第一个相同像素值的点已经保存
                    flag = true;
                }

                if (color != tempPiexl && mPointList.size() == 1) {
                    // When dy > 0 the exit point is put first.
                    if (dy > 0) {
                        mPointList.add(0, new PointF(x, y));
                    } else {
                        mPointList.add(new PointF(x, y));
                    }
                }
            }
        }
    }

    //移动标记
    private void flagMove(MotionEvent motionEvent) {

        float moveX = motionEvent.getX();
        float moveY = motionEvent.getY();
        switch (motionEvent.getAction()) {
            case MotionEvent.ACTION_DOWN:

                if (mFlagArea == null) {
                    return;
                }
                Path path = mFlagArea.getPath();
                if (path == null) {
                    return;
                }

                // Region.setPath needs a clip region, so the path's bounds, truncated to ints, are
                // used as the clip. Dragging starts only when the touch falls inside the flag
                // area.
                path.computeBounds(mRectF, true);
                mRegion.setPath(path, new Region((int) mRectF.left, (int) mRectF.top, (int) mRectF.right, (int) mRectF.bottom));
                if (mRegion.contains((int) moveX, (int) moveY)) {
                    mMoveFlag = true;
                    mTouchX = moveX;
                    mTouchY = moveY;
                }

                break;

            case MotionEvent.ACTION_MOVE:
                if (mMoveFlag) {
                    // The offset is taken from the previous event, and mTouchX/mTouchY are updated
                    // after each move, so every step adds only the new movement.
                    float diffX = moveX - mTouchX;
                    float diffY = moveY - mTouchY;

                    ArrayList<Point> pts = mFlagArea.getPointArrayList();
                    for (Point pt : pts) {
                        // Points are ints, so each step's offset is truncated toward zero.
                        pt.set((int) (pt.x + diffX), (int) (pt.y + diffY));
                    }

                    // The closed path is rebuilt from the shifted points so that drawing and later
                    // hit tests use the new position.
                    Path pathm = new Path();
                    for (int i = 0; i < pts.size(); i++) {
                        Point pt = pts.get(i);
                        float x = pt.x;
                        float y = pt.y;
                        if (i == 0) {
                            pathm.moveTo(x, y);
                        } else {
                            pathm.lineTo(x, y);
                        }
                    }

                    pathm.close();
                    mFlagArea.setPath(pathm);

                    mTouchX = moveX;
                    mTouchY = moveY;
                }
                // Redraws on every move, whether or not a drag is active.
                reDraw();
                break;

            case MotionEvent.ACTION_UP:
                mMoveFlag = false;

                //转换标记坐标
                if (mFlagArea != null) {
                    // Converts the screen points back to map vertices using the current scale and
                    // origin. This runs on every release while a flag area exists, even if no drag
                    // took place.
                    mFlagArea.pointArrayListToVertexs(mSweepMap, mMapScale, mMapOriginPoint);
                }

                break;

        }
    }
}
