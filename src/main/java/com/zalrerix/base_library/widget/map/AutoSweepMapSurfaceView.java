package com.zalrerix.base_library.widget.map;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.Point;
import android.graphics.PointF;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Region;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.util.Base64;
import android.util.Log;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;

import com.zalrerix.base_library.LDSdkInit;
import com.zalrerix.base_library.R;
import com.zalrerix.base_library.bean.ImageFlagBean;
import com.zalrerix.base_library.bean.StatisticBean;
import com.zalrerix.base_library.bean.SweepArea;
import com.zalrerix.base_library.bean.SweepMap;
import com.zalrerix.base_library.bean.SweepStatus;
import com.zalrerix.base_library.common.HideActiveArea;
import com.zalrerix.base_library.common.ShowCase;
import com.zalrerix.base_library.common.Units;
import com.zalrerix.base_library.utils.BaseLogUtils;
import com.zalrerix.base_library.utils.CoordinateConversionUtil;
import com.zalrerix.base_library.utils.DensityUtil;
import com.zalrerix.base_library.utils.MathUtils;
import com.zalrerix.base_library.utils.PkgUtils;
import com.zalrerix.base_library.utils.UnitsUtils;
import com.zalrerix.base_library.utils.WriteLogUtil;
import net.jpountz.lz4.LZ4Factory;
import net.jpountz.lz4.LZ4SafeDecompressor;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.locks.ReentrantLock;

/**
 * 自定义地图SurfaceView类
 * A SurfaceView that draws the sweep map, its areas and the robot track, and pans or pinch-zooms
 * them in response to touch.
 */
public class AutoSweepMapSurfaceView extends SurfaceView implements SurfaceHolder.Callback, View.OnTouchListener {
    public ShowCase[] showCaseType;
    public static final float MAP_ICON_SCALE = 0.8f;
    // 拖动
    public static final int NONE = 0;      // 初始
    public static final int MOVE = 1;      // 拖动
    public static final int ZOOM = 2;      // 缩放
    /**
     * FLAG and AREA reuse the values of MOVE and ZOOM, so keep command values and drag modes in
     * separate fields.
     */
    public static final int FLAG = 1;      // 标记命令
    public static final int AREA = 2;      // 选区命令
    public static final int AREA_EDIT = 3; // 选区编辑

    // 初始线长度
    public static final int INIT_LENGTH = 50;
    public static final int INIT_LENGTH_HAF = 15;
    public static final int INIT_FLAG_WIDTH = 7;
    public static final int INIT_LOCATE_WIDTH = 120;
    public int MARGIN_RIGHT = 0;

    public static final int AREA_TYPE_FORBID = 0;
    public static final int AREA_TYPE_NORMOL = 1;

    public static final int OBSTACLE_MAX = 100;
    //是否是切割地图
    public boolean mIsSplitMap;
    //第二底图的宽度高度
    public int mWidth2, mHeight2;


    public Context mContext;
    public SurfaceHolder mSurfaceHolder;
    public Matrix mMapMatrix;
    public Path mSweepPath;
    public SweepStatus mSweepStatus;
    public Path mSweepPath1, mSweepPath2, mSweepPath3, mSweepPath4, mSweepPath5, mSweepPath6;
    public float mZoomStartDistance;   // 初始缩放距离
    public Bitmap mMapBitmap, mRobotBitmap, mBatteryBitmap, mFlagBitmap, mAreaSelectedBitmap,mSleepBitmap;
    public Bitmap mBitmap;
    public float mMapWidth, mMapHeight;  // 地图宽高
    public float mMapWidth2, mMapHeight2;  // 地图宽高
    public float scaleFirst;
    public byte[] mBytes;
    public float firstScale;
    public int mHasPathInfo;
    public int pathId;
    public RectF mRectF;
    public Region mRegion;
    // 画笔
    public Paint mPaintBg, mPaintArea, mPaintText, mPaintTouchPoint, mPaintAreaSelected, mPaintPath, mRobotBreathPaint, mCanvasBgPaint, mPaintChargeCircle, mPaintAreaColor, mPaintAreaEditNormal, mPaintAreaEditForbid, mPaintAreaEditNormalBg,
            mPaintAreaEditForbidBg, mFlagAreaPaint, mPaintAreaEditStrokeForbid, mPaintAreaEditDepth, mPaintAreaEditDepthBg, mPaintAreaEditObstacle,
            mPaintAreaEditObstacleBg;
    public boolean isIndividualization = false;

    public float mMapScale = 1;   // 地图缩放
    public float mapIconScale = MAP_ICON_SCALE;   // 图标缩放比例
    public int mMapMode = NONE;   // 地图模式
    public float mMoveStartX, mMoveStartY;  // 开始拖动 xy
    /**
     * Only mZoomMidPoint is allocated here; mMapOriginPoint stays null until assigned elsewhere.
     */
    public PointF mMapOriginPoint, mZoomMidPoint = new PointF();

    public boolean mMoveFlag = false, mClickArea = false;
    public Paint imageFlagPaint;

    public Bitmap deleteBitmap, scaleBitmap, deleteAllBitmap, scaleAllBitmap;

    public RectF mRect;

    public PointF mAutoLStartPoint, mAutoLEndPoint, mAutoLMovePoint;

    public int radius = 0;
    public int mType = 0;
    public Matrix mMapMatrix2;
    public PointF mMapOriginPoint2;
    public float mMapScale2 = 1.0f;

    // 地图选区-------------------------------------------------------------------------------------
    public int[] mColor;   // 选区颜色
    public float mTouchX, mTouchY; // 点击区域
    public long mTouchTime;    // 点击区域时间

    public ArrayList<SweepArea> mSweepAreaArrayList; // 选区集合
    public ArrayList<SweepArea> tempSweepArrayList;

    public boolean isAuto = false;
    public boolean isRename = false;

    public SweepArea mTouchSweepArea;  // 选区编辑时点击区域
    public SweepArea mFlagArea;
    public Point mTouchSweepAreaPoint; // 选区编辑时点击区域线头
    public Point mTouchSweepAreaOutPoint; // 选区编辑时点击区域线头
    public ArrayList<Point> mTouchSweepAreaOutPoints;
    public Path mTouchSweepAreaOutPath;

    public ArrayList<PointF> mPointList = new ArrayList<>();
    public ArrayList<PointF> mOrignalPList = new ArrayList<>();

    public ArrayList<PointF> backPointList = new ArrayList<>();

    public Path mHandlePath = new Path();
    public Path mHandlePath2 = new Path();


    public ArrayList<Integer> autoAreaNums = new ArrayList<>();

    public boolean isNeedCut = true;
    public HashMap<Integer, Boolean> autoAreaId = new HashMap<>();
    public int myTag = 1;

    public SweepMap mTempSweepMap;

    public SweepMap ddSweepMap;
    public int[] mMapColors_ori;
    public int[] mMapColors_select;
    public int[] mMapColors_inner;
    public int[] mMapColors_cleaning;
    public int[] coordinateDatas;

    public String forbidNMeterColor;
    public float forbidNMeterRange = 1.0f;
    public boolean showForbidNMeterRange = true;
    //禁区的透明度
    public int forbidAlpha = 127;


    public List<ImageFlagBean> imageFlagList = new ArrayList<>();
    public boolean showImageFlag;

    public Bitmap autoAreaSelectedGouBitmap;

    public HashMap<Integer, Bitmap> cleanTimeNormalIcons;
    public HashMap<Integer, Bitmap> cleanTimeSelectIcons;
    public HashMap<Integer, Bitmap> fanLevelNormalIcons;
    public HashMap<Integer, Bitmap> fanLevelSelectIcons;
    public HashMap<Integer, Bitmap> waterLevelNormalIcons;
    public HashMap<Integer, Bitmap> waterLevelSelectIcons;

    public ArrayList<SweepArea> sortSweepAreas;
    public ArrayList<Integer> sortAutoIds;
    public boolean[] mBooleans;
    public boolean[] mPathCanver;


    public SweepMap mSweepMap;
    public ArrayList<Point> mSweepPointArrayList = new ArrayList<>();

    public int mWidth, mHeight;


    public static final int AREA_MAX = 30;
    public static final int AUTO_SELECT_MAX = 15;

    public OnSweepMapSurfaceViewListener mOnSweepMapSurfaceViewListener;

    public String boundMapColor;
    public String inMapColor;
    public String canvasColor;
    public String pathColor;
    public String splitLineColor;
    public String robotBreathColor;
    public boolean isBacking;

    public boolean isSplitFirstMove = true;

    public int mBoundColorTouch;
    public int mInMapColorTouch;
    public long mForbidWallTouchTime;
    /**
     * Static, so a change to the wall width applies to every instance of this view.
     */
    public static float forbidWallWidth = 3f;
    public Point forbidWallDelPoint;

    public boolean isEdit;
    //区域的类型，当前可以编辑的模式
    public AreaEditType editForbidArea = AreaEditType.AREA;
    public Point obstacleDrayPoint;
    public Point obstacleDelPoint;
    public Bitmap deleteMopBitmap, scaleMopBitmap;
    public HashMap<Integer, Float> obstacleWidthMap;

    public Point mSweepPoint;
    public PointF splitLineDelPoint;
    public PointF splitLineTouchPoint;
    public HashMap<Integer, StatisticBean> mStatisticBeans = new HashMap<>();
    public OnForbidAreaWithinNMeterListener forbidAreaWithinOneMeterListener;
    public boolean isHistoryMap = false;
    public boolean dispatchTag;

    public float obstacleWidth = 80;
    public float forbidWallDelOffset = DensityUtil.dip2px(25);
    public int mapFunctionType;
    public int autoSelectMax = 15;
    public boolean isAnimationUpdating = false;
    public int robotBreathValue = 0;
    public StatisticBean mTouchStatisticBean;

    /**
     * Fair lock: waiting threads acquire it in arrival order, so a steady stream of bitmap
     * requests cannot starve an earlier one.
     */
    public ReentrantLock getBitmapReentrantLock = new ReentrantLock(true);
    public ExecutorService mExecutorService;
    public int tempPiexl;

    public boolean showRobotBreath = false;
    public boolean hasCalcParams = false;


    public boolean isMapRebuilding = false;
    private final Object mMapQueueLock = new Object();
    private final Object mRebuildLock = new Object();
    public boolean isCanMove = true;

    public int iconWidth = DensityUtil.dip2px(20);
    public int pwidth = DensityUtil.dip2px(4);
    public int textTopPadding = DensityUtil.dip2px(2);
    public int iconLeftPadding = DensityUtil.dip2px(5);

    public int numberCircle = DensityUtil.dip2px(22);
    public int numberCircleStrokeWidth = DensityUtil.dip2px(2);

    public int textPadding = DensityUtil.dip2px(10);
    public boolean canDrawPath = true;

    // 单位
    public Units units = Units.Meter;
    public HideActiveArea activeAreaType = HideActiveArea.NONE;

    //清扫路径隐藏
    public int mPathHiding;

    public int chargeRangeType;

    public boolean showAllPath = true;
    public boolean showRobotIcon = true;
    public boolean isCharging = false;
    public boolean showIndividualization = true;
    public boolean followActiveAutoArea = false;
    public boolean isSurfaceViewCreated = false;

    public AutoSweepMapSurfaceView(Context context) {
        // Path hiding defaults to 0 when not given.
        this(context, 0);
    }

    public AutoSweepMapSurfaceView(Context context, int pathHiding) {
        super(context);
        mContext = context;
        mPathHiding = pathHiding;
        radius = DensityUtil.dip2px(8);
        // A cached pool creates threads on demand and reuses idle ones, so background work is not
        // queued behind a fixed number of workers.
        mExecutorService = Executors.newCachedThreadPool();
        mMapMatrix = new Matrix();
        // Color tables are set up before initPaint, which runs later in this constructor.
        setAutoMapColor();
        initColors();
        initInnerColors();
        initCleaningMapColors();

        mPaintBg = new Paint();
        mPaintBg.setColor(getResources().getColor(R.color.skin_color));
        mPaintBg.setStyle(Paint.Style.FILL);

        mRectF = new RectF();
        mRegion = new Region();
        mSweepPath = new Path();
        mSweepPath1 = new Path();
        mSweepPath2 = new Path();
        mSweepPath3 = new Path();
        mSweepPath4 = new Path();
        mSweepPath5 = new Path();
        mSweepPath6 = new Path();

        mSurfaceHolder = getHolder();
        mSurfaceHolder.addCallback(this);
        // A translucent surface lets whatever is behind the view show through areas the map does
        // not draw.
        mSurfaceHolder.setFormat(PixelFormat.TRANSLUCENT);
        setOnTouchListener(this);

        mRobotBitmap = ((BitmapDrawable) context.getResources().getDrawable(R.drawable.ali_device_icon)).getBitmap();
        mBatteryBitmap = ((BitmapDrawable) context.getResources().getDrawable(R.drawable.view_map_battery_position)).getBitmap();
        mFlagBitmap = ((BitmapDrawable) context.getResources().getDrawable(R.drawable.view_map_flag_position)).getBitmap();
        mAreaSelectedBitmap = ((BitmapDrawable) context.getResources().getDrawable(R.drawable.view_map_area_selected)).getBitmap();
        mSleepBitmap = ((BitmapDrawable) context.getResources().getDrawable(R.drawable.robot_sleep)).getBitmap();
        deleteBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.area_delete);
        scaleBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.area_drag);
        deleteAllBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.robot_cleanplan_btn_delete1);
        scaleAllBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.robot_cleanplan_dot1);

        boundMapColor = mContext.getResources().getString(R.string.map_bound);
        inMapColor = mContext.getResources().getString(R.string.map_in);
        canvasColor = getResources().getString(R.string.map_canvas);
        pathColor = getResources().getString(R.string.map_paht);
        forbidAlpha = MathUtils.parseInt(getResources().getString(R.string.forbid_alpha), forbidAlpha);
        // 外部设置的路径颜色优先
        String mapPathColor = LDSdkInit.mapPathColor;
        // A non-empty path color from LDSdkInit replaces the resource color; null or empty keeps
        // the resource value.
        if (mapPathColor != null && !"".equals(mapPathColor)) {
            pathColor = mapPathColor;
        }
        // Color.parseColor throws IllegalArgumentException for a malformed string, so the map
        // color resources must hold valid color strings.
        mBoundColorTouch = Color.parseColor(boundMapColor);
        mInMapColorTouch = Color.parseColor(inMapColor);
        mRect = new RectF(0, 0, 0, 0);
        initPaint();
        sortSweepAreas = new ArrayList<>();
        sortAutoIds = new ArrayList<>();
        // Both switch arrays have seven slots. Indexes used elsewhere must stay within 0 to 6.
        mBooleans = new boolean[7];
        mPathCanver = new boolean[7];
        initSwitch();
    }

    // 点击选区线头：增加或删除顶点，或删除整个选区
    private void addOrDelete() {
        if (mTouchSweepArea == null) {
            return;
        }
        // A wall (named "wall" with forbid type "all") or an obstacle has no editable vertices, so
        // any tap on its handle removes the whole area.
        boolean isWall = "wall".equals(mTouchSweepArea.getName()) && "all".equals(mTouchSweepArea.getForbidType());
        boolean isObstacle = "obstacle".equals(mTouchSweepArea.getActive());
        if (isWall || isObstacle) {
            deleteTouchSweepArea(mTouchSweepArea);
            return;
        }
        // In room mode with more than three outer points, tapping the first outer point deletes
        // the area instead of editing it.
        if (mTouchSweepAreaOutPoints != null && mTouchSweepAreaOutPoints.size() > 3
                && "room".equals(mTouchSweepArea.getAppModel())
                && mTouchSweepAreaOutPoints.indexOf(mTouchSweepAreaOutPoint) == 0) {
            deleteTouchSweepArea(mTouchSweepArea);
            return;
        }

        ArrayList<Point> pointArrayList = mTouchSweepArea.getPointArrayList();
        // indexOf matches by equal coordinates, so a tapped point that is not in the list gives -1
        // and falls through to the early returns below.
        int index = pointArrayList.indexOf(mTouchSweepAreaPoint);
        if (pointArrayList.size() > 3) {
            // Room areas never gain or lose vertices here; only a tap on the point at index 1 does
            // anything, and it deletes the area.
            if ("room".equals(mTouchSweepArea.getAppModel())) {
                if (index == 1) {
                    deleteTouchSweepArea(mTouchSweepArea);
                }
                return;
            }
            // A tap on the second-to-last point inserts a vertex just before the last one, offset
            // 30dp right and 30dp down, so the outline grows from its end.
            if (index == pointArrayList.size() - 2) {
                // Caps editable outlines at 10 points; a tap at that size is ignored.
                if (pointArrayList.size() >= 10) {
                    return;
                }
                Point point = new Point();
                point.set(mTouchSweepAreaPoint.x + DensityUtil.dip2px(30),
                        mTouchSweepAreaPoint.y + DensityUtil.dip2px(30));
                pointArrayList.add(pointArrayList.size() - 1, point);
            } else if (index == pointArrayList.size() - 1) {
                // A tap on the last point drops it. This branch only runs with more than three
                // points, so at least three remain.
                pointArrayList.remove(mTouchSweepAreaPoint);
            } else {
                return;
            }
        } else {
            // With three or fewer points, only the last point responds, and it appends a vertex
            // 30dp to its right. Three points become four, which unlocks the insert and remove
            // branches above.
            if (index != pointArrayList.size() - 1) {
                return;
            }
            Point point = new Point();
            point.set(mTouchSweepAreaPoint.x + DensityUtil.dip2px(30), mTouchSweepAreaPoint.y);
            pointArrayList.add(pointArrayList.size(), point);
        }

        // The area's path is rebuilt from the edited list and closed, so the drawn outline and hit
        // region match the new vertices.
        Path path = new Path();
        for (int i = 0; i < pointArrayList.size(); i++) {
            Point point = pointArrayList.get(i);
            float px = point.x;
            float py = point.y;
            if (i == 0) {
                path.moveTo(px, py);
            } else {
                path.lineTo(px, py);
            }
        }
        path.close();
        mTouchSweepArea.setPath(path);
        reDraw();
    }

    // 选区点击：自动分区时按短按选择，否则切换点中区域的选中状态
    private void areaClick(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();
        int action = event.getAction();
        if (action == MotionEvent.ACTION_DOWN) {
            // In auto mode the down event only records position and time; the selection is decided
            // on up, so drags and pinches do not select.
            if (isAuto) {
                mTouchX = x;
                mTouchY = y;
                mTouchTime = System.currentTimeMillis();
            } else if (mSweepAreaArrayList != null) {
                // Walks from the last area to the first, so when areas overlap the one later in
                // the list wins, and only that one is toggled.
                for (int i = mSweepAreaArrayList.size() - 1; i >= 0; i--) {
                    SweepArea area = mSweepAreaArrayList.get(i);
                    // Forbidden areas are never selectable by tapping.
                    if ("forbid".equals(area.getActive())) {
                        continue;
                    }
                    Path path = area.getPath();
                    if (path == null) {
                        continue;
                    }
                    path.computeBounds(mRectF, true);
                    // The clip region comes from the path bounds truncated to int, so the hit test
                    // works in whole pixels.
                    mRegion.setPath(path, new Region((int) mRectF.left, (int) mRectF.top,
                            (int) mRectF.right, (int) mRectF.bottom));
                    if (mRegion.contains((int) x, (int) y)) {
                        if (area.isSelected()) {
                            area.setSelected(false);
                            // sortSweepAreas keeps the order in which areas were selected;
                            // deselecting removes the area so it can be appended again at the end.
                            sortSweepAreas.remove(area);
                        } else {
                            area.setSelected(true);
                            sortSweepAreas.add(area);
                        }
                        if (mOnSweepMapSurfaceViewListener != null) {
                            mOnSweepMapSurfaceViewListener.changeSelectAreaState();
                        }
                        reDraw();
                        return;
                    }
                }
            }
        } else if (action == MotionEvent.ACTION_UP && isAuto
                && System.currentTimeMillis() - mTouchTime < 200
                && Math.abs(x - mTouchX) <= 3 && Math.abs(y - mTouchY) <= 3) {
            autoArea(x, y, false);
        }
    }

    /*
     * Touch editing for the sweep map. When isAuto is true, one split line is drawn or moved across a
     * partition, or a partition is tapped. Otherwise clean areas, forbidden areas, virtual walls and
     * obstacles can be selected, dragged and reshaped.
     */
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
                                    }else if (mTouchSweepAreaPoint != null) {
                                        // Moves only the grabbed vertex, when one was grabbed on
                                        // DOWN.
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
                                        width = (float) UnitsUtils.convertFoot(width);
                                        height = (float) UnitsUtils.convertFoot(height);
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
                                            width = (float) UnitsUtils.convertFoot(width);
                                            height = (float) UnitsUtils.convertFoot(height);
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
        Arrays.fill(mPathCanver, 1, mPathCanver.length, false);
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

        // Entries of mPathCanver are cleared at the start of this method and set in the first
        // pass, so a path drawn there stays out of this pass.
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
                if (num <= 10) {
                    // From 2 to 10, replace the single trailing digit, so mark1 becomes mark2 and
                    // mark9 becomes mark10.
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

    /**
     * The event needs at least two pointers. The result is the midpoint of the first two.
     */
    private void midPoint(PointF point, MotionEvent event) {
        float x = event.getX(0) + event.getX(1);
        float y = event.getY(0) + event.getY(1);
        point.set(x / 2, y / 2);
    }

    /**
     * 重建地图
     *
     * @param sweepMap 原数据
     * @param sw       区域列表
     * @param isSet    true：重新解析地图数据；false：仅按现有数据重新上色
     */
    private void rebuildMap(SweepMap sweepMap, ArrayList<SweepArea> sw, boolean isSet) {
        try {
            BaseLogUtils.e("auto======rebuildMap= " + Thread.currentThread().getName() + "--" + PkgUtils.getCurAtyName(mContext));

            BaseLogUtils.e("auto======setSweepMap isSet = " + isSet + "--" + PkgUtils.getCurAtyName(mContext));

            if (isSet) {
                BaseLogUtils.e("auto======setSweepMap" + sweepMap + "--" + PkgUtils.getCurAtyName(mContext));
                // A missing map string, or one whose length differs from the declared base64
                // length, clears the shown map and its path instead of drawing partial data.
                if (sweepMap == null || sweepMap.getMap() == null
                        || sweepMap.getMap().length() != sweepMap.getBase64_len()) {
                    mSweepMap = null;
                    mMapOriginPoint = null;
                    clearPath();
                    clearSweepMap();
                    return;
                }
                byte[] bytes = Base64.decode(sweepMap.getMap(), 0);
                // If the decoded size differs from the declared LZ4 size, the call returns quietly
                // without redrawing.
                if (bytes.length != sweepMap.getLz4_len()) {

                    return;
                }

                LZ4Factory factory = LZ4Factory.fastestInstance();

                LZ4SafeDecompressor decompressor = factory.safeDecompressor();

                // There is one byte per cell, so the buffer holds exactly width*height bytes. A
                // different decompressed length stops the rebuild before any colouring.
                mBytes = new byte[sweepMap.getWidth() * sweepMap.getHeight()];
                coordinateDatas = new int[sweepMap.getWidth() * sweepMap.getHeight()];

                int length = decompressor.decompress(bytes, 0, bytes.length, mBytes, 0);
                if (length != mBytes.length) {
                    BaseLogUtils.e("auto======length != mBytes.length");

                    return;
                }
                autoAreaNums.clear();
                mColor = new int[mBytes.length];
                HashMap<Integer, StatisticBean> statisticBeans = new HashMap<>();
                ArrayList<SweepArea> area = sweepMap.getArea();
                ArrayList<Integer> idList = new ArrayList<>();
                BaseLogUtils.e("setSweepMap followActiveAutoArea = " + followActiveAutoArea + "--" + PkgUtils.getCurAtyName(mContext));

                BaseLogUtils.e(PkgUtils.getCurAtyName(mContext));
                if (followActiveAutoArea && area != null) {
                    for (SweepArea areas : area) {
                        if ("autolayer".equals(areas.getMode())) {
                            idList.add(areas.getId());
                        }
                    }
                    BaseLogUtils.e("auto======area=" + area + "--" + PkgUtils.getCurAtyName(mContext));
                }
                BaseLogUtils.e("setSweepMap idList = " + idList + "--" + PkgUtils.getCurAtyName(mContext));

                // The selection is replaced only when the new map has autolayer areas. Otherwise
                // the earlier selection stays. sortAutoIds must already exist here.
                if (idList.size() > 0 && autoAreaId != null) {
                    autoAreaId.clear();
                    sortAutoIds.clear();
                    for (Integer id : idList) {
                        autoAreaId.put(id, Boolean.TRUE);
                        sortAutoIds.add(id);
                    }
                    BaseLogUtils.e("autoAreaId = " + sortAutoIds + "--" + PkgUtils.getCurAtyName(mContext));

                }
                for (int i = 0; i < sweepMap.getHeight(); i++) {
                    for (int j = 0; j < sweepMap.getWidth(); j++) {
                        // The source rows are stored bottom-up, so output row i reads source row
                        // height-1-i. With height 100, row 0 comes from source row 99. The 0xff
                        // mask turns the signed byte into 0..255, so 255 is not read as -1.
                        int x = mBytes[(sweepMap.getHeight() - 1 - i) * sweepMap.getWidth() + j] & 0xff;
                        coordinateDatas[sweepMap.getWidth() * i + j] = x;
                        // 0 is a boundary, 127 is unknown and drawn fully transparent, and 255 is
                        // open floor. Any other value is an area id.
                        if (x == 0) {//边界线
                            mColor[sweepMap.getWidth() * i + j] = mBoundColorTouch;//地图边界线颜色
                        } else if (x == 127) { //未知区域
                            mColor[sweepMap.getWidth() * i + j] = 0x00ffffff;
                        } else if (x == 255) {//地图可清扫范围
                            mColor[sweepMap.getWidth() * i + j] = mInMapColorTouch;
                        } else {//区域不同颜色的区域
                            if (!autoAreaNums.contains(x)) {
                                autoAreaNums.add(x);
                            }
                            int a = Math.abs(x);
                            // The palette is reused by id modulo its length. With 10 colours, id
                            // 13 uses index 3. The palette must not be empty.
                            int colorIndex = a % mMapColors_ori.length;
                            if (sortAutoIds.contains(a)) {
                                mColor[sweepMap.getWidth() * i + j] = getMapSelectColor(colorIndex);
                            } else {
                                if (followActiveAutoArea) {
                                    mColor[sweepMap.getWidth() * i + j] = getMapCleanColor(colorIndex);
                                } else {
                                    mColor[sweepMap.getWidth() * i + j] = getMapOriginColor(colorIndex);
                                }
                            }
                            // The count and the coordinate sums give each area's centroid as
                            // sum/num. Cells at x 2, 3 and 4 give sumX 9 and num 3, so the
                            // centroid x is 3.
                            StatisticBean bean = statisticBeans.get(a);
                            if (bean == null) {
                                StatisticBean statisticBean = new StatisticBean();
                                statisticBean.setNum(1);
                                statisticBean.setSumX(j);
                                statisticBean.setSumY(i);
                                statisticBeans.put(a, statisticBean);
                            } else {
                                bean.setNum(bean.getNum() + 1);
                                bean.setSumX(bean.getSumX() + j);
                                bean.setSumY(bean.getSumY() + i);
                            }
                        }
                    }
                }

                BaseLogUtils.e("autoAreaNums = " + autoAreaNums + "--" + PkgUtils.getCurAtyName(mContext));


                // Selected ids that no longer appear in the map are dropped from the selection.
                if (statisticBeans.size() > 0 && sortAutoIds != null && sortAutoIds.size() > 0) {
                    Log.i("LdFunc", "selected ids = " + sortAutoIds);
                    BaseLogUtils.e("selected ids = " + sortAutoIds + "--" + PkgUtils.getCurAtyName(mContext));

                    ArrayList<Integer> list = new ArrayList<>();
                    for (int i = 0; i < sortAutoIds.size(); i++) {
                        if (!statisticBeans.containsKey(sortAutoIds.get(i))) {
                            list.add(sortAutoIds.get(i));
                        }
                    }

                    Log.i("LdFunc", "delete ids = " + list);
                    BaseLogUtils.e("delete ids = " + list + "--" + PkgUtils.getCurAtyName(mContext));

                    if (list.size() > 0) {
                        for (int i = 0; i < list.size(); i++) {
                            sortDeleteAutoIds(list.get(i));
                        }
                    }
                }
                // The metadata of tempSweepArrayList is copied onto the fresh statistics, because
                // they are rebuilt from zero on every parse.
                if (tempSweepArrayList != null && statisticBeans.size() > 0) {
                    for (SweepArea tempSweepArea : tempSweepArrayList) {
                        StatisticBean bean = statisticBeans.get(tempSweepArea.getId());
                        if (bean != null) {
                            bean.setTag(tempSweepArea.getTag());
                            bean.setActive(tempSweepArea.getActive());
                            bean.setName(tempSweepArea.getName());

                            bean.setCleanSort(tempSweepArea.getCleanOrder());
                            bean.setFanLevel(tempSweepArea.getFanLevel());
                            bean.setWaterPump(tempSweepArea.getWaterPump());
                        }
                    }
                }
                mStatisticBeans = statisticBeans;
                mMapBitmap = Bitmap.createBitmap(mColor, sweepMap.getWidth(), sweepMap.getHeight(), Bitmap.Config.ARGB_8888);
                mTempSweepMap = sweepMap;
                // If a map of the same size is already shown with a known origin and scale, the
                // current origin and scale are kept. Any other case goes through calcParams. The
                // logs inside this branch only record the checks.
                if (mSweepMap != null && mMapOriginPoint != null && mMapScale != 0 && !(mSweepMap.getWidth() != sweepMap.getWidth() || mSweepMap.getHeight() != sweepMap.getHeight())) {

                    BaseLogUtils.e("mMapOriginPoint == null == " + (mMapOriginPoint == null));
                    BaseLogUtils.e("mMapScale == 0 == " + (mMapScale == 0));
                    BaseLogUtils.e("mSweepMap.getWidth() != sweepMap.getWidth() == " + (mSweepMap.getWidth() != sweepMap.getWidth()));
                    BaseLogUtils.e("mSweepMap.getHeight() != sweepMap.getHeight() == " + (mSweepMap.getHeight() != sweepMap.getHeight()));
                } else {
                    calcParams(sweepMap);
                }
                if (sweepMap.getArea() != null) {
                    for (SweepArea s : sweepMap.getArea()) {
                        // Area vertices are turned into view points with the current scale and
                        // origin, so this has to run after calcParams may have changed them.
                        s.vertexsToPointArrayList(sweepMap, mMapScale, mMapOriginPoint);
                    }
                }
                // This is tested before mSweepMap is set a few lines below, so sweepMapCreated
                // fires only when no map was shown before.
                if (mSweepMap == null && mOnSweepMapSurfaceViewListener != null) {
                    mOnSweepMapSurfaceViewListener.sweepMapCreated();
                }
                sweepMap.setChargeHandlePoint();
                mSweepMap = sweepMap;
                if (sw != null) {
                    setSweepArrayList(sw, false);
                }
                if (mOnSweepMapSurfaceViewListener != null) {
                    mOnSweepMapSurfaceViewListener.onSetMapComplete();
                }
                // The drawn path is discarded when the map refers to another path id.
                if (sweepMap.getPathId() != pathId) {
                    clearPath();
                }
            } else {
                // Recolouring reuses the last parsed bytes and statistics and needs a parsed map.
                if (mSweepMap == null) {
                    return;
                }
                for (int i = 0; i < mSweepMap.getHeight(); i++) {
                    for (int j = 0; j < mSweepMap.getWidth(); j++) {
                        int x = mBytes[(mSweepMap.getHeight() - 1 - i) * mSweepMap.getWidth() + j] & 0xff;
                        if (x == 0) {//边界线
                            mColor[mSweepMap.getWidth() * i + j] = mBoundColorTouch;//地图边界线颜色
                        } else if (x == 127) {//未知区域
                            mColor[mSweepMap.getWidth() * i + j] = 0x00ffffff;
                        } else if (x == 255) {//地图可清扫范围
                            mColor[mSweepMap.getWidth() * i + j] = mInMapColorTouch;
                        } else {//区域不同颜色的区域
                            if (!autoAreaNums.contains(x)) {
                                autoAreaNums.add(x);
                            }
                            int a = Math.abs(x);
                            int colorIndex = a % mMapColors_ori.length;
                            if (sortAutoIds.contains(a)) {
                                mColor[mSweepMap.getWidth() * i + j] = getMapSelectColor(colorIndex);
                            } else {
                                mColor[mSweepMap.getWidth() * i + j] = getMapOriginColor(colorIndex);
                            }
                        }
                    }
                }
                mMapBitmap = Bitmap.createBitmap(mColor, mSweepMap.getWidth(), mSweepMap.getHeight(), Bitmap.Config.ARGB_8888);
                if (mSweepMap == null && mOnSweepMapSurfaceViewListener != null) {
                    mOnSweepMapSurfaceViewListener.sweepMapCreated();
                }
            }
            // Both branches redraw here. Early returns above skip the redraw and leave the old
            // frame.
            reDraw();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * This only clears the flag, and only while it is set. A false flag never becomes true here.
     */
    private void resetAnimationUpdating(boolean value) {
        if (isAnimationUpdating) {
            isAnimationUpdating = !value;
        }
    }

    /**
     * 按tempSweepArrayList刷新统计信息中的标签、状态和名称
     */
    private void resetTags() {
        if (tempSweepArrayList != null) {
            for (SweepArea area : tempSweepArrayList) {
                int id = area.getId();
                StatisticBean bean = mStatisticBeans.get(id);
                if (bean != null) {
                    bean.setTag(area.getTag());
                    bean.setActive(area.getActive());
                    bean.setName(area.getName());
                }
            }
        }
    }

    /**
     * This is the straight-line distance between the first two pointers, so it also needs two of
     * them.
     */
    private float spacing(MotionEvent event) {
        float x = event.getX(0) - event.getX(1);
        float y = event.getY(0) - event.getY(1);
        return (float) Math.sqrt(x * x + y * y);
    }

    private void setAutoMapColor() {
    }

    private void setSweepMap(SweepMap sweepMap, ArrayList<SweepArea> sw) {
        BaseLogUtils.e("auto======setSweepMap time = " + System.currentTimeMillis());
        mExecutorService.execute(new Runnable() {
            @Override
            public void run() {
                // isMapRebuilding is true while the worker parses. A map left in ddSweepMap during
                // that time is parsed next on this worker, and the slot is emptied when taken.
                SweepMap next = sweepMap;
                ArrayList<SweepArea> nextSw = sw;
                do {
                    synchronized (mRebuildLock) {
                        rebuildMap(next, nextSw, true);
                    }
                    synchronized (mMapQueueLock) {
                        next = ddSweepMap;
                        ddSweepMap = null;
                        nextSw = null;
                        isMapRebuilding = next != null;
                    }
                    if (next != null) {
                        BaseLogUtils.e("auto==1====reloadmap =");
                    }
                } while (next != null);
            }
        });
    }

    /**
     * This is true only when both icon tables exist and hold this area's fan level and water pump
     * keys.
     */
    private boolean showThreeIcon(StatisticBean bean) {
        return !(fanLevelNormalIcons == null || waterLevelSelectIcons == null) && fanLevelNormalIcons.containsKey(bean.getFanLevel()) && waterLevelSelectIcons.containsKey(bean.getWaterPump());
    }

    private void splitLineBack() {
        // With fewer than two points there is no direction to keep, so the left-right split is
        // used.
        if (backPointList == null || backPointList.size() < 2) {
            addSplitLine(false);
            return;
        }

        if (!isAuto || !mIsSplitMap) {
            return;
        }

        if (sortAutoIds == null || sortAutoIds.size() <= 0) {
            return;
        }

        // Only the first selected area is used for the split line.
        StatisticBean bean = mStatisticBeans.get(sortAutoIds.get(0));
        if (bean == null) {
            return;
        }

        // Integer division truncates the centroid to whole cells. A cell is mapped to the view as
        // cell*scale+origin: cell 40 at scale 2 with origin 100 lands at 180. mMapOriginPoint must
        // be set.
        int x = bean.getSumX() / bean.getNum();
        int y = bean.getSumY() / bean.getNum();
        float x1 = x * mMapScale + mMapOriginPoint.x;
        float y1 = y * mMapScale + mMapOriginPoint.y;

        bean.setFinalPos(new PointF(x1, y1));
        PointF pointF = bean.getFinalPos();
        PointF point1 = backPointList.get(0);
        PointF point2 = backPointList.get(backPointList.size() - 1);
        float centerX = point2.x - point1.x;
        float centerY = point2.y - point1.y;

        if (centerX == 0) {//上下分
            addSplitLine(true);
        } else if (centerY == 0) {//左右分
            addSplitLine(false);
        } else {
            centerX /= 2f;
            centerY /= 2f;

            mPointList.clear();
            backPointList.clear();

            mPointList.add(new PointF(pointF.x - centerX, pointF.y - centerY));
            mPointList.add(new PointF(pointF.x + centerX, pointF.y + centerY));

            backPointList.add(new PointF(pointF.x - centerX, pointF.y - centerY));
            backPointList.add(new PointF(pointF.x + centerX, pointF.y + centerY));
            reDraw();
        }
    }

    private void sortDeleteAutoIds(int id) {
        try {
            for (Iterator<Integer> iterator = sortAutoIds.iterator(); iterator.hasNext(); ) {
                // The Integer is unboxed before the compare, so this matches by value. Only the
                // first match is removed.
                if (iterator.next() == id) {
                    iterator.remove();
                    break;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 将mTouchSweepArea的顶点向外扩展为mTouchSweepAreaOutPoints，并据此生成mTouchSweepArea的选中框路径
     */
    private void setAreaOutSideStroke() {
        // Exactly four vertices are needed. They are taken as top-left, top-right, bottom-right
        // and bottom-left, and each is pushed 15dp outward along its diagonal. If 15dp is 30px, a
        // vertex at (100,100) moves to (70,70).
        if (mTouchSweepArea != null && mTouchSweepArea.getPointArrayList() != null && mTouchSweepArea.getPointArrayList().size() == 4) {
            int dimension = DensityUtil.dip2px(15f);
            if (mTouchSweepAreaOutPoints == null) {
                mTouchSweepAreaOutPoints = new ArrayList<>();
            }

            mTouchSweepAreaOutPoints.clear();
            mTouchSweepAreaOutPoints.add(new Point(mTouchSweepArea.getPointArrayList().get(0).x - dimension, mTouchSweepArea.getPointArrayList().get(0).y - dimension));
            mTouchSweepAreaOutPoints.add(new Point(mTouchSweepArea.getPointArrayList().get(1).x + dimension, mTouchSweepArea.getPointArrayList().get(1).y - dimension));
            mTouchSweepAreaOutPoints.add(new Point(mTouchSweepArea.getPointArrayList().get(2).x + dimension, mTouchSweepArea.getPointArrayList().get(2).y + dimension));
            mTouchSweepAreaOutPoints.add(new Point(mTouchSweepArea.getPointArrayList().get(3).x - dimension, mTouchSweepArea.getPointArrayList().get(3).y + dimension));
            Log.i("outP", "draw = " + mTouchSweepAreaOutPoints);

            if (mTouchSweepAreaOutPath == null) {
                mTouchSweepAreaOutPath = new Path();

            }
            // The path is reused and reset each time, so an earlier frame never adds segments to
            // it.
            mTouchSweepAreaOutPath.reset();
            mTouchSweepAreaOutPath.moveTo(mTouchSweepAreaOutPoints.get(0).x, mTouchSweepAreaOutPoints.get(0).y);
            mTouchSweepAreaOutPath.lineTo(mTouchSweepAreaOutPoints.get(1).x, mTouchSweepAreaOutPoints.get(1).y);
            mTouchSweepAreaOutPath.lineTo(mTouchSweepAreaOutPoints.get(2).x, mTouchSweepAreaOutPoints.get(2).y);
            mTouchSweepAreaOutPath.lineTo(mTouchSweepAreaOutPoints.get(3).x, mTouchSweepAreaOutPoints.get(3).y);

            mTouchSweepAreaOutPath.close();
        }
    }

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

    /**
     * 绘制自动清扫tag标签
     */
    public void drawAutoAreaTag(Canvas canvas) {
        // Runs before the loop, which reads each bean's final position.
        calcAutoTagPos(mStatisticBeans);

        Set<Integer> autoConfigIds = mStatisticBeans.keySet();
        Paint paint = new Paint();
        paint.setStyle(Paint.Style.FILL);
        paint.setStrokeWidth(DensityUtil.dip2px(1.5f));
        paint.setDither(true);
        paint.setAntiAlias(true);

        paint.setTextSize(DensityUtil.sp2px(12));
        paint.setTextAlign(Paint.Align.CENTER);//居中

        Path path = new Path();
        for (Integer id : autoConfigIds) {
            StatisticBean statisticBean = mStatisticBeans.get(id);
            // Beans with no tag text get no label at all.
            if (statisticBean == null || statisticBean.getTag() == null || "".equals(statisticBean.getTag())) {
                continue;
            }
            PointF onMapPos = statisticBean.getFinalPos();

            Rect rect = new Rect();
            paint.getTextBounds(statisticBean.getTag(), 0, statisticBean.getTag().length(), rect);

            paint.setColor(getResources().getColor(R.color.color_70white));
            paint.setStyle(Paint.Style.FILL);
            // The same path is reused for every tag, so it must be reset or earlier shapes would
            // be drawn again.
            path.reset();
            // Pointer triangle under the pill. Its base lies on the pill's bottom edge
            // (onMapPos.y) and its tip is half the text height below.
            path.moveTo(onMapPos.x, onMapPos.y + rect.height() / 2);
            path.lineTo(onMapPos.x + DensityUtil.px2dip(30), onMapPos.y);
            path.lineTo(onMapPos.x - DensityUtil.px2dip(30), onMapPos.y);
            path.close();
            canvas.drawPath(path, paint);

            if (sortAutoIds != null && sortAutoIds.contains(id)) {//序号数组包含这个ID

                paint.setColor(getResources().getColor(R.color.white));
                paint.setStyle(Paint.Style.FILL);

                // The pill is widened by one circle diameter (text height + 40) for the check
                // circle on its left. Integer division is used, so for 60x20 text bounds: (100)/2
                // + (60)/2 = 80, so the pill spans x±80 and y-60..y.
                RectF rectF = new RectF(
                        onMapPos.x - (rect.width() + 40) / 2 - (rect.height() + 40) / 2,
                        onMapPos.y - rect.height() - 40,
                        onMapPos.x + (rect.width() + 40) / 2 + (rect.height() + 40) / 2,
                        onMapPos.y);
                // A corner radius of half the height gives fully round ends.
                canvas.drawRoundRect(rectF, (rectF.bottom - rectF.top) / 2, (rectF.bottom - rectF.top) / 2, paint);

                paint.setColor(getMapOriginColor(id));
                // The circle fills the left end cap, inset by 3px so a white rim shows around it.
                canvas.drawCircle(rectF.left + (rectF.bottom - rectF.top) / 2,
                        rectF.top + (rectF.bottom - rectF.top) / 2,
                        (rectF.bottom - rectF.top) / 2 - 3,
                        paint);


                path.reset();
                paint.setColor(getResources().getColor(R.color.white));
                paint.setStyle(Paint.Style.STROKE);

                float left = rectF.left;
                float center = rectF.top + (rectF.bottom - rectF.top) / 2;

                // check mark inside the circle
                float pointWidth = (rectF.bottom - rectF.top) / 4;
                path.moveTo(left + pointWidth, center);
                path.lineTo(left + 2 * pointWidth, center + pointWidth);
                path.lineTo(left + 2 * pointWidth + pointWidth / 2 * 3 - 3, center - pointWidth + 2);

                canvas.drawPath(path, paint);

                paint.setColor(getResources().getColor(R.color.color_000000));
                paint.setStyle(Paint.Style.FILL);

                Paint.FontMetrics fontMetrics = paint.getFontMetrics();
                // Centers the text vertically in rectF. FontMetrics top and bottom are measured
                // from the baseline, so the baseline is the rect's mid-y minus the mid-point of
                // top and bottom.
                float baseLineY = (rectF.bottom + rectF.top - fontMetrics.bottom - fontMetrics.top) / 2;
                // Shifted right by half the circle diameter, minus 5, so the tag sits centered in
                // the space to the right of the circle.
                canvas.drawText(statisticBean.getTag(), rectF.centerX() + (rect.height() + 40) / 2 - 5, baseLineY, paint);
            } else {
                paint.setColor(getResources().getColor(R.color.white));
                paint.setStyle(Paint.Style.FILL);

                // Plain pill with 20px of padding on each side of the text.
                RectF rectF = new RectF(
                        onMapPos.x - (rect.width() + 40) / 2,
                        onMapPos.y - rect.height() - 40,
                        onMapPos.x + (rect.width() + 40) / 2,
                        onMapPos.y);
                canvas.drawRoundRect(rectF, (rectF.bottom - rectF.top) / 2, (rectF.bottom - rectF.top) / 2, paint);

                paint.setColor(getResources().getColor(R.color.color_000000));

                Paint.FontMetrics fontMetrics = paint.getFontMetrics();
                float baseLineY = (rectF.bottom + rectF.top - fontMetrics.bottom - fontMetrics.top) / 2;
                canvas.drawText(statisticBean.getTag(), rectF.centerX(), baseLineY, paint);
            }
        }
    }

    /**
     * 绘制自定义自动清扫背景气泡
     */
    public void drawAutoAreaBitmapTag(Canvas canvas, HashMap<Integer, StatisticBean> statisticBeans) {
        if (canvas == null || statisticBeans == null) {
            return;
        }

        Set<Integer> autoConfigIds = statisticBeans.keySet();
        Paint paint = new Paint();
        paint.setStyle(Paint.Style.FILL);
        paint.setStrokeWidth(DensityUtil.dip2px(1.5f));
        paint.setDither(true);
        paint.setAntiAlias(true);

        paint.setTextSize(DensityUtil.sp2px(12));
        paint.setTextAlign(Paint.Align.CENTER);//居中
        // Fake bold stays set for every label drawn in this method.
        paint.setFakeBoldText(true);//字体加粗

        for (Integer id : autoConfigIds) {
            StatisticBean statisticBean = statisticBeans.get(id);
            if (statisticBean == null) {
                continue;
            }
            PointF onMapPos = statisticBean.getFinalPos();

            boolean showThreeIcon = showThreeIcon(statisticBean);

            float iconNum;
            if (isIndividualization) {
                ArrayList<ShowCase> showCases = calAvailableCase(statisticBean,false);
                iconNum = showCases == null ? 0 : showCases.size();

                // Without the icon row, no width is reserved for icons.
                if (!showThreeIcon) {
                    iconNum = 0;
                }

                int addLeftWidth = 0;
                int caseOffsetX;
                RectF rectF;
                if (statisticBean.getName() != null && !"".equals(statisticBean.getName())) {
                    Rect rect = new Rect();
                    paint.getTextBounds(statisticBean.getName(), 0, statisticBean.getName().length(), rect);
                    Paint.FontMetrics fontMetrics = paint.getFontMetrics();

                    if (showThreeIcon) {
                        addLeftWidth = iconLeftPadding * 3 / 2;
                    }
                    paint.setColor(getResources().getColor(R.color.color_33FFFFFF));
                    // The outer pill is symmetric about onMapPos. Its width covers the icons, the
                    // name and all paddings on both sides.
                    rectF = new RectF(onMapPos.x - iconNum * iconWidth / 2 - rect.width() / 2 - pwidth * 2 - textPadding - addLeftWidth,
                            onMapPos.y - iconWidth / 2 - pwidth - textTopPadding,
                            onMapPos.x + iconNum * iconWidth / 2 + rect.width() / 2 + pwidth * 2 + textPadding + addLeftWidth,
                            onMapPos.y + iconWidth / 2 + pwidth + textTopPadding);
                    canvas.drawRoundRect(rectF, (rectF.bottom - rectF.top) / 2, (rectF.bottom - rectF.top) / 2, paint);

                    //绘制名称小气泡
                    paint.setColor(getResources().getColor(R.color.color_99FFFFFF));
                    // Name bubble at the left of the outer pill, inset by pwidth. Its width is
                    // 2*pwidth + text width + 2*textPadding.
                    RectF bubbleRect = new RectF(rectF.left + pwidth, rectF.top + pwidth,
                            rectF.left + 3 * pwidth + rect.width() + 2 * textPadding,
                            rectF.bottom - pwidth);
                    canvas.drawRoundRect(bubbleRect,
                            (bubbleRect.bottom - bubbleRect.top) / 2,
                            (bubbleRect.bottom - bubbleRect.top) / 2,
                            paint);

                    paint.setColor(getResources().getColor(R.color.color_555555));
                    // setColor also replaces the alpha, so alpha is forced back to 255 after it to
                    // draw the name fully opaque whatever alpha the color resource has.
                    paint.setAlpha(255);

                    float baseLineY = (rectF.bottom + rectF.top - fontMetrics.bottom - fontMetrics.top) / 2;
                    canvas.drawText(statisticBean.getName(), bubbleRect.centerX(), baseLineY, paint);

                    // Only the name is shown for this bean.
                    if (!showThreeIcon) {
                        continue;
                    }

                    // From here addLeftWidth holds the bubble width, and the icons start just past
                    // the bubble.
                    addLeftWidth = (int)bubbleRect.width();
                    caseOffsetX = pwidth + addLeftWidth;
                }else {
                    // With no name and no icons there is nothing to draw for this bean.
                    if (!(iconNum > 0)) {
                        continue;
                    }

                    paint.setColor(getResources().getColor(R.color.color_33FFFFFF));
                    rectF = new RectF(onMapPos.x - iconNum * iconWidth / 2 - pwidth * 2 - iconLeftPadding * 3 / 2,
                            onMapPos.y - iconWidth / 2 - pwidth - textTopPadding,
                            onMapPos.x + iconNum * iconWidth / 2 + pwidth * 2 + iconLeftPadding * 3 / 2,
                            onMapPos.y + iconWidth / 2 + pwidth + textTopPadding);
                    canvas.drawRoundRect(rectF, (rectF.bottom - rectF.top) / 2, (rectF.bottom - rectF.top) / 2, paint);
                    caseOffsetX = 2 * pwidth;
                }

                drawCase(paint,
                        showCases,
                        rectF,
                        iconWidth,
                        statisticBean,
                        canvas,
                        false,
                        caseOffsetX,
                        pwidth + textTopPadding,
                        addLeftWidth);

            } else {
                // In this mode only the name is drawn. Beans without one are skipped.
                if (statisticBean.getName() == null || "".equals(statisticBean.getName())) {
                    continue;
                }

                Rect rect = new Rect();
                paint.getTextBounds(statisticBean.getName(), 0, statisticBean.getName().length(), rect);
                Paint.FontMetrics fontMetrics = paint.getFontMetrics();

                paint.setColor(getResources().getColor(R.color.color_path_ff616172));
                RectF rectF = new RectF(onMapPos.x - rect.width() / 2 - pwidth * 2 - textPadding,
                        onMapPos.y - iconWidth / 2 - pwidth,
                        onMapPos.x + rect.width() / 2 + pwidth * 2 + textPadding,
                        onMapPos.y + iconWidth / 2 + pwidth);
                canvas.drawRoundRect(rectF, (rectF.bottom - rectF.top) / 2, (rectF.bottom - rectF.top) / 2, paint);

                //绘制名称小气泡
                paint.setColor(getResources().getColor(R.color.color_33FFFFFF));
                // The bubble is inset only pwidth - textTopPadding vertically (2dp with the
                // defaults), so it is taller than in the individualized style.
                RectF bubbleRect = new RectF(rectF.left + pwidth, rectF.top + pwidth - textTopPadding,
                        rectF.left + 3 * pwidth + rect.width() + 2 * textPadding,
                        rectF.bottom - pwidth + textTopPadding);
                canvas.drawRoundRect(bubbleRect,
                        (bubbleRect.bottom - bubbleRect.top) / 2,
                        (bubbleRect.bottom - bubbleRect.top) / 2,
                        paint);

                paint.setColor(getResources().getColor(R.color.color_555555));
                paint.setAlpha(255);

                // Centered on the outer pill, which shares its vertical center with the bubble.
                float baseLineY = (rectF.bottom + rectF.top - fontMetrics.bottom - fontMetrics.top) / 2;
                canvas.drawText(statisticBean.getName(), bubbleRect.centerX(), baseLineY, paint);
            }
        }
    }

    public void drawAutoAreaTag2(Canvas canvas) {
        // Must run before the loop, because getFinalPos() below reads the positions it computes.
        calcAutoTagPos(mStatisticBeans);
        Set<Integer> keys = mStatisticBeans.keySet();

        // One Paint is shared by every step and every area, so each step sets its own color and
        // alpha before drawing; a step that skips this inherits whatever the previous step left.
        Paint paint = new Paint();
        paint.setStyle(Paint.Style.FILL);
        paint.setStrokeWidth(DensityUtil.dip2px(1.5f));
        paint.setDither(true);// 设置抖动
        paint.setAntiAlias(true);// 设置抗锯齿
        paint.setTextSize(DensityUtil.sp2px(12));// 设置字体大小
        // Center alignment makes the x passed to drawText the middle of the text, which is why
        // textfRectF.centerX() is used rather than its left edge.
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setFakeBoldText(true);
        // One Path is shared by all the pointers, so each one calls reset() before moveTo.
        Path path = new Path();
        //绘制地图上方标注
        for (Integer key : keys) {
            // A key whose value is null is skipped.
            StatisticBean statisticBean = mStatisticBeans.get(key);
            if (statisticBean != null) {
                //标注位置
                PointF point = statisticBean.getFinalPos();
                boolean showThreeIcon = showThreeIcon(statisticBean);
                if (!isIndividualization) {
                    // Areas that are not in sortAutoIds get only a name label and no number. Such
                    // an area without a name draws nothing.
                    if (sortAutoIds == null || !sortAutoIds.contains(key)) {
                        //未排序的区域只绘制名称
                        if (statisticBean.getName() != null && !"".equals(statisticBean.getName())) {
                            Rect rect = new Rect();
                            paint.getTextBounds(statisticBean.getName(), 0, statisticBean.getName().length(), rect);// 得到文字所占的矩形区域
                            Paint.FontMetrics fontMetrics = paint.getFontMetrics();
                            float top = fontMetrics.top;//基线到字体上边框的距离
                            float bottom = fontMetrics.bottom;//基线到字体下边框的距离
                            paint.setColor(getResources().getColor(R.color.color_path_ff616172));
                            // Text width plus pwidth * 2 + textPadding on each side. With text
                            // width 60, pwidth 4 and textPadding 10, the pill is 96 wide and
                            // iconWidth + 2 * pwidth high.
                            RectF backgfRectF = new RectF(
                                    point.x - rect.width() / 2 - pwidth * 2 - textPadding,
                                    point.y - iconWidth / 2 - pwidth,
                                    point.x + rect.width() / 2 + pwidth * 2 + textPadding,
                                    point.y + iconWidth / 2 + pwidth);
                            // A corner radius of half the height turns the rectangle into a pill
                            // with fully round ends.
                            float radio = (backgfRectF.bottom - backgfRectF.top) / 2;
                            canvas.drawRoundRect(backgfRectF, radio, radio, paint);

                            paint.setColor(getResources().getColor(R.color.color_33FFFFFF));
                            // The inner pill is left-aligned and has width 2 * pwidth + text width
                            // + 2 * textPadding. Without icons this leaves a pwidth margin on both
                            // sides of the outer pill; with icons, the rest on the right holds
                            // them.
                            RectF textfRectF = new RectF(
                                    backgfRectF.left + pwidth,
                                    backgfRectF.top + pwidth - textTopPadding,
                                    backgfRectF.left + pwidth * 3 + rect.width() + textPadding * 2,
                                    backgfRectF.bottom - pwidth + textTopPadding);
                            canvas.drawRoundRect(textfRectF, (textfRectF.bottom - textfRectF.top) / 2, (textfRectF.bottom - textfRectF.top) / 2, paint);

                            //绘制文字
                            paint.setColor(getResources().getColor(R.color.color_555555));
                            paint.setAlpha(255);
                            // Centers the text vertically in the pill. FontMetrics.top is
                            // negative, so with top 100, bottom 140, fm.top -28 and fm.bottom 7
                            // the baseline is (240 - 7 + 28) / 2 = 130.5, and the glyph box spans
                            // 102.5 to 137.5 around the center 120.
                            float baseLineY = (backgfRectF.bottom + backgfRectF.top - bottom - top) / 2;
                            canvas.drawText(statisticBean.getName(), textfRectF.centerX(), baseLineY, paint);
                        }
                        continue;
                    }
                    String numStr = "1";
                    if (sortAutoIds != null) {
                        // Reached only when key is in sortAutoIds, so the shown number is its
                        // 1-based position.
                        numStr = sortAutoIds.indexOf(key) + 1 + "";
                    }
                    if (statisticBean.getName() == null || "".equals(statisticBean.getName())) {//没有设置过别名
                        // Without a name, the number circle sits above the point and the pointer
                        // is below it. With a name, the label goes above the point and the number
                        // circle goes below it.
                        int triHeight = iconWidth / 3;
                        //小尖角
                        paint.setColor(getResources().getColor(R.color.white));
                        paint.setStyle(Paint.Style.FILL);
                        paint.setAlpha(255);
                        path.reset();// 重置
                        // The offsets 15, 5 and 10 are raw pixels, unlike the dp-based fields, so
                        // the pointer's size does not follow screen density.
                        path.moveTo(point.x - 15, point.y - 5);
                        path.lineTo(point.x + 15, point.y - 5);
                        path.lineTo(point.x, point.y + triHeight - 10);
                        path.close();
                        canvas.drawPath(path, paint);
                        //绘制背景圆
                        paint.setColor(getResources().getColor(R.color.white));
                        paint.setAlpha(255);
                        canvas.drawCircle(point.x, point.y - numberCircle / 2, numberCircle / 2, paint);

                        //绘制内部圆
                        paint.setColor(getMapInnerColor(key));
                        // The white circle drawn first shows as a ring numberCircleStrokeWidth
                        // wide around this colored circle.
                        canvas.drawCircle(point.x, point.y - numberCircle / 2, numberCircle / 2 - numberCircleStrokeWidth, paint);

                        //绘制文字
                        paint.setColor(getResources().getColor(R.color.white));
                        drawText(canvas, numStr, point.x, point.y - numberCircle / 2, paint);
                    } else {
                        //绘制文字存放矩形
                        Rect rect = new Rect();
                        paint.getTextBounds(statisticBean.getName(), 0, statisticBean.getName().length(), rect);// 得到文字所占的矩形区域
                        Paint.FontMetrics fontMetrics = paint.getFontMetrics();
                        float top = fontMetrics.top;//基线到字体上边框的距离
                        float bottom = fontMetrics.bottom;//基线到字体下边框的距离
                        //小三角
                        int triHeight = iconWidth / 3;
                        //小尖角
                        paint.setColor(getResources().getColor(R.color.white));
                        paint.setStyle(Paint.Style.FILL);
                        paint.setAlpha(255);
                        path.reset();// 重置
                        // The pointer's base is at point.y - triHeight - 3, just inside the
                        // label's bottom edge at point.y - triHeight + textTopPadding, so the
                        // pointer joins the label. Its apex is at point.y - 4.
                        path.moveTo(point.x - 15, point.y - triHeight - 3);
                        path.lineTo(point.x, point.y - 4);
                        path.lineTo(point.x + 15, point.y - triHeight - 3);
                        path.close();
                        canvas.drawPath(path, paint);
                        //不论有无标签和案例，都有文字 -- 画出圆角矩形
                        paint.setColor(getResources().getColor(R.color.white));
                        RectF backgfRectF = new RectF(
                                point.x - rect.width() / 2 - pwidth * 2 - textPadding,
                                point.y - iconWidth - pwidth - triHeight - textTopPadding,
                                point.x + rect.width() / 2 + pwidth * 2 + textPadding,
                                point.y - triHeight + textTopPadding);
                        float radio = (backgfRectF.bottom - backgfRectF.top) / 2;
                        canvas.drawRoundRect(backgfRectF, radio, radio, paint);

                        //绘制文字矩形 -- 颜色填充，调用roundrect
                        paint.setColor(getMapInnerColor(key));
                        RectF textfRectF = new RectF(
                                backgfRectF.left + pwidth,
                                backgfRectF.top + pwidth,
                                backgfRectF.left + pwidth * 3 + rect.width() + textPadding * 2,
                                backgfRectF.bottom - pwidth);
                        canvas.drawRoundRect(textfRectF, (textfRectF.bottom - textfRectF.top) / 2, (textfRectF.bottom - textfRectF.top) / 2, paint);

                        //绘制文字
                        paint.setColor(getResources().getColor(R.color.white));
                        paint.setAlpha(255);
                        float baseLineY = (backgfRectF.bottom + backgfRectF.top - bottom - top) / 2;
                        canvas.drawText(statisticBean.getName(), textfRectF.centerX(), baseLineY, paint);

                        //绘制背景圆
                        paint.setColor(getResources().getColor(R.color.white));
                        paint.setAlpha(255);
                        canvas.drawCircle(point.x, point.y + numberCircle / 2, numberCircle / 2, paint);

                        //绘制内部圆
                        paint.setColor(getMapInnerColor(key));
                        canvas.drawCircle(point.x, point.y + numberCircle / 2, numberCircle / 2 - numberCircleStrokeWidth, paint);

                        //绘制文字
                        paint.setColor(getResources().getColor(R.color.white));
                        drawText(canvas, numStr, point.x, point.y + numberCircle / 2, paint);
                    }
                } else {
                    if (sortAutoIds == null || !sortAutoIds.contains(key)) {
                        //1.获取可用case
                        ArrayList<ShowCase> availableCase = calAvailableCase(statisticBean, false);//可用的case
                        int caseSize = availableCase == null ? 0 : availableCase.size();//可用的case数
                        int actualSize = showThreeIcon ? caseSize : 0;//可用的case数

                        //2.计算绘制半圆矩形（background）的位置
                        if (statisticBean.getName() != null && !"".equals(statisticBean.getName())) {
                            //绘制文字存放矩形
                            Rect rect = new Rect();
                            paint.getTextBounds(statisticBean.getName(), 0, statisticBean.getName().length(), rect);// 得到文字所占的矩形区域
                            Paint.FontMetrics fontMetrics = paint.getFontMetrics();
                            float top = fontMetrics.top;//基线到字体上边框的距离
                            float bottom = fontMetrics.bottom;//基线到字体下边框的距离

                            //有文字不论有无标签和案例，都先画出半圆矩形
                            int leftOffset = 0;//与地图上默认点前间偏移
                            if (showThreeIcon) {//如果上默认点后面有连着小图标，需要给它整一个偏移以便绘制成圆弧状
                                // Integer arithmetic: with iconLeftPadding 5, this gives 7.
                                leftOffset = iconLeftPadding * 3 / 2;
                            }
                            //画个背景颜色(白色的)矩形
                            paint.setColor(getResources().getColor(R.color.color_33FFFFFF));
                            // Each shown case icon widens the pill by iconWidth / 2 on each side.
                            // actualSize is 0 when showThreeIcon is false, so then no icon room is
                            // reserved.
                            RectF backgfRectF = new RectF(
                                    point.x - iconWidth * (actualSize / 2F) - rect.width() / 2 - pwidth * 2 - textPadding - leftOffset,
                                    point.y - iconWidth / 2 - pwidth - textTopPadding,
                                    point.x + iconWidth * (actualSize / 2F) + rect.width() / 2 + pwidth * 2 + textPadding + leftOffset,
                                    point.y + iconWidth / 2 + pwidth + textTopPadding);
                            float radio = (backgfRectF.bottom - backgfRectF.top) / 2;
                            canvas.drawRoundRect(backgfRectF, radio, radio, paint);

                            paint.setColor(getResources().getColor(R.color.color_99FFFFFF));
                            RectF textfRectF = new RectF(
                                    backgfRectF.left + pwidth,
                                    backgfRectF.top + pwidth,
                                    backgfRectF.left + pwidth * 3 + rect.width() + textPadding * 2,
                                    backgfRectF.bottom - pwidth);
                            canvas.drawRoundRect(textfRectF, (textfRectF.bottom - textfRectF.top) / 2, (textfRectF.bottom - textfRectF.top) / 2, paint);

                            paint.setColor(getResources().getColor(R.color.color_555555));
                            paint.setAlpha(255);
                            float baseLineY = (backgfRectF.bottom + backgfRectF.top - bottom - top) / 2;
                            canvas.drawText(statisticBean.getName(), textfRectF.centerX(), baseLineY, paint);

                            if (showThreeIcon) {
                                // The icons are placed after the name pill. The last argument is
                                // the name pill's width.
                                drawCase(paint, availableCase, backgfRectF, iconWidth, statisticBean, canvas,
                                        false, pwidth + (int) textfRectF.width(), pwidth + textTopPadding, (int) textfRectF.width());
                            }
                        } else {
                            //没有案例则不绘制
                            if (!(actualSize > 0)) continue;
                            paint.setColor(getResources().getColor(R.color.color_33FFFFFF));
                            RectF backgfRectF = new RectF(
                                    point.x - iconWidth * (actualSize / 2F) - pwidth * 2 - iconLeftPadding * 3 / 2,
                                    point.y - (iconWidth / 2) - pwidth - textTopPadding,
                                    point.x + iconWidth * (actualSize / 2F) + pwidth * 2 + iconLeftPadding * 3 / 2,
                                    point.y + (iconWidth / 2) + pwidth + textTopPadding);
                            float radio = (backgfRectF.bottom - backgfRectF.top) / 2;
                            canvas.drawRoundRect(backgfRectF, radio, radio, paint);

                            drawCase(paint, availableCase, backgfRectF, iconWidth, statisticBean, canvas,
                                    false, pwidth * 2, pwidth + textTopPadding, 0);

                        }
                        continue;
                    }
                    // This is called with true here and with false for areas that are not
                    // numbered.
                    ArrayList<ShowCase> showCaseList = calAvailableCase(statisticBean, true);
                    int caseSize = showCaseList == null ? 0 : showCaseList.size();//可用的case数
                    String numStr = "1";
                    if (sortAutoIds != null) {
                        numStr = sortAutoIds.indexOf(key) + 1 + "";
                    }
                    int actualSize = showThreeIcon ? caseSize : 0;//可用的case数
                    if (statisticBean.getName() == null || "".equals(statisticBean.getName())) {//没有设置过别名
                        int diff = 2;
                        if (!showThreeIcon) {
                            diff = 1;
                        }
                        int triHeight = iconWidth / 3;
                        //小尖角
                        paint.setColor(getResources().getColor(R.color.white));
                        paint.setStyle(Paint.Style.FILL);
                        paint.setAlpha(255);
                        path.reset();// 重置
                        path.moveTo(point.x - 15, point.y - triHeight - 3);
                        path.lineTo(point.x, point.y - 4);
                        path.lineTo(point.x + 15, point.y - triHeight - 3);
                        path.close();
                        canvas.drawPath(path, paint);

                        if (showThreeIcon) {//绘制背景圆圈以及背景
                            //先显示背景，背景再显示其他
                            paint.setColor(getResources().getColor(R.color.white));
                            //背景矩形，勾号图标也占一个位置
                            RectF backgfRectF = new RectF(
                                    point.x - (actualSize + 1) / 2F * iconWidth - pwidth * diff - iconLeftPadding * 3 / 2,
                                    point.y - iconWidth - pwidth * 2 - triHeight - textTopPadding,
                                    point.x + (actualSize + 1) / 2F * iconWidth + pwidth * diff + iconLeftPadding * 3 / 2,
                                    point.y - triHeight + textTopPadding);
                            float radio = (backgfRectF.bottom - backgfRectF.top) / 2;
                            canvas.drawRoundRect(backgfRectF, radio, radio, paint);

                            //内部颜色背景
                            paint.setColor(getMapInnerColor(key));
                            paint.setAlpha(255);
                            // The circle is centered in the first slot, and its radius is
                            // textTopPadding larger than half an icon so that it rings the check
                            // bitmap drawn next.
                            canvas.drawCircle(backgfRectF.left + pwidth + iconWidth / 2 + textTopPadding, backgfRectF.top + pwidth + iconWidth / 2 + textTopPadding, iconWidth / 2 + textTopPadding, paint);
                            //勾号
                            paint.setAlpha(255);
                            RectF rectF = new RectF(
                                    backgfRectF.left + pwidth + textTopPadding,
                                    backgfRectF.top + pwidth + textTopPadding,
                                    backgfRectF.left + iconWidth + pwidth + textTopPadding,
                                    backgfRectF.top + iconWidth + pwidth + textTopPadding);
                            // Without the bitmap, only the colored circle marks the selection.
                            if (autoAreaSelectedGouBitmap != null) {
                                canvas.drawBitmap(autoAreaSelectedGouBitmap, null, rectF, paint);
                            }

                            // The case icons start after the check circle, whose diameter is
                            // iconWidth + 2 * textTopPadding, plus the leading pwidth margin.
                            int left = pwidth + iconWidth + textTopPadding * 2;
                            int top = pwidth + textTopPadding;
                            int right = iconWidth;
                            drawCase(paint, showCaseList, backgfRectF, iconWidth, statisticBean, canvas,
                                    true, left, top, right);
                        } else {

                            paint.setColor(getResources().getColor(R.color.white));
                            // The white circle is pwidth wider than the colored one, which leaves
                            // a white ring. Its bottom edge lands at point.y - triHeight, on the
                            // pointer's base.
                            canvas.drawCircle(point.x, point.y - iconWidth / 2 - pwidth - triHeight, iconWidth / 2 + pwidth, paint);
                            paint.setColor(getMapInnerColor(key));
                            paint.setAlpha(255);
                            canvas.drawCircle(point.x, point.y - iconWidth / 2 - pwidth - triHeight, iconWidth / 2, paint);

                            //绘制勾号
                            paint.setAlpha(255);
                            RectF rectF = new RectF(
                                    point.x - iconWidth / 2,
                                    point.y - iconWidth - pwidth - triHeight,
                                    point.x + iconWidth / 2,
                                    point.y - pwidth - triHeight);
                            if (autoAreaSelectedGouBitmap != null) {
                                canvas.drawBitmap(autoAreaSelectedGouBitmap, null, rectF, paint);
                            }
                        }
                    } else {
                        //绘制文字存放矩形
                        Rect rect = new Rect();
                        paint.getTextBounds(statisticBean.getName(), 0, statisticBean.getName().length(), rect);// 得到文字所占的矩形区域
                        Paint.FontMetrics fontMetrics = paint.getFontMetrics();
                        float top = fontMetrics.top;//基线到字体上边框的距离
                        float bottom = fontMetrics.bottom;//基线到字体下边框的距离
                        //小三角
                        int triHeight = iconWidth / 3;
                        //小尖角
                        paint.setColor(getResources().getColor(R.color.white));
                        paint.setStyle(Paint.Style.FILL);
                        paint.setAlpha(255);
                        path.reset();// 重置
                        path.moveTo(point.x - 15, point.y - triHeight - 3);
                        path.lineTo(point.x, point.y - 4);
                        path.lineTo(point.x + 15, point.y - triHeight - 3);
                        path.close();
                        canvas.drawPath(path, paint);
                        //不论有无标签和案例，都有文字 -- 画出圆角矩形
                        int leftOffset = 0;//与地图上默认点前间偏移
                        if (showThreeIcon) {//如果上默认点后面有连着小图标，需要给它整一个偏移以便绘制成圆弧状
                            leftOffset = iconLeftPadding * 3 / 2;
                        }
                        paint.setColor(getResources().getColor(R.color.white));
                        RectF backgfRectF = new RectF(
                                point.x - iconWidth * (actualSize / 2F) - rect.width() / 2 - pwidth * 2 - textPadding - leftOffset,
                                point.y - iconWidth - triHeight - pwidth * 2 - textTopPadding,
                                point.x + iconWidth * (actualSize / 2F) + rect.width() / 2 + pwidth * 2 + textPadding + leftOffset,
                                point.y - triHeight + textTopPadding);

                        float radio = (backgfRectF.bottom - backgfRectF.top) / 2;
                        canvas.drawRoundRect(backgfRectF, radio, radio, paint);

                        //绘制文字矩形 -- 颜色填充，调用roundrect
                        paint.setColor(getMapInnerColor(key));
                        RectF textfRectF = new RectF(
                                backgfRectF.left + pwidth,
                                backgfRectF.top + pwidth,
                                backgfRectF.left + pwidth * 3 + rect.width() + textPadding * 2,
                                backgfRectF.bottom - pwidth);
                        canvas.drawRoundRect(textfRectF, (textfRectF.bottom - textfRectF.top) / 2, (textfRectF.bottom - textfRectF.top) / 2, paint);

                        //绘制文字
                        paint.setColor(getResources().getColor(R.color.white));
                        paint.setAlpha(255);

                        float baseLineY = (backgfRectF.bottom + backgfRectF.top - bottom - top) / 2;
                        canvas.drawText(statisticBean.getName(), textfRectF.centerX(), baseLineY, paint);

                        if (showThreeIcon) {
                            drawCase(paint, showCaseList, backgfRectF, iconWidth, statisticBean, canvas,
                                    true, pwidth + (int) textfRectF.width(), pwidth + textTopPadding, (int) textfRectF.width());
                        }
                    }
                    //绘制背景圆
                    paint.setColor(getResources().getColor(R.color.white));
                    // In this mode every numbered area, named or not, gets its number circle below
                    // the point.
                    paint.setAlpha(255);
                    canvas.drawCircle(point.x, point.y + numberCircle / 2, numberCircle / 2, paint);

                    //绘制内部圆
                    paint.setColor(getMapInnerColor(key));
                    canvas.drawCircle(point.x, point.y + numberCircle / 2, numberCircle / 2 - numberCircleStrokeWidth, paint);

                    //绘制文字
                    paint.setColor(getResources().getColor(R.color.white));
                    drawText(canvas, numStr, point.x, point.y + numberCircle / 2, paint);
                }
            }
        }
    }

    public int getPathId() {
        return pathId;
    }

    public Point getFlagPoint() {
        // Needs a non-null mFlagArea. Converts the centre of its pixel points back to map
        // coordinates at the current scale and origin.
        return CoordinateConversionUtil.pixelToPoint(CoordinateConversionUtil.getCenterPoint(mFlagArea.getPointArrayList()), mSweepMap, mMapScale, mMapOriginPoint);
    }

    public ShowCase[] getShowCaseType() {
        return showCaseType;
    }

    public HashMap<Integer, StatisticBean> getStatisticBeans() {
        return mStatisticBeans;
    }

    public SweepArea getFlagArea() {
        if (mFlagArea != null) {
            // Syncs the vertexes from the edited pixel points, so callers get map coordinates for
            // the current drawing.
            mFlagArea.pointArrayListToVertexs(mSweepMap, mMapScale, mMapOriginPoint);
        }
        return mFlagArea;
    }

    public boolean isEdit() {
        return isEdit;
    }

    public boolean isAutoMap() {
        // True when autoAreaId has any entry, even entries mapped to false. getAutoAreaId counts
        // only true ones.
        if (autoAreaId != null && autoAreaId.size() > 0) {
            return true;
        } else {
            return false;
        }
    }

    public boolean isHistoryMap() {
        return isHistoryMap;
    }

    /**
     * 获取地图上已画上勾的分区编号
     */

    public ArrayList<Integer> getAutoAreaId() {

        // Returns null only when the map field itself was set to null. Otherwise it returns a new
        // list, possibly empty.
        if (autoAreaId != null) {
            ArrayList<Integer> markSweepArea = new ArrayList<>();
            for (Map.Entry<Integer, Boolean> map :
                    autoAreaId.entrySet()) {
                // Unboxing means every value in autoAreaId must be non-null.
                if (map.getValue() == true) {
                    markSweepArea.add(map.getKey());
                }
            }
            return markSweepArea;

        } else {
            return null;
        }

    }

    public ArrayList<Integer> getAutoAreaNums() {
        return autoAreaNums;
    }

    public ArrayList<SweepArea> getTempSweepArrayList() {
        return tempSweepArrayList;
    }

    /**
     * Type 0 returns forbid areas, type 1 returns normal and depth areas, and any other type
     * returns an empty list. The result is never null.
     */
    public ArrayList<SweepArea> getSweepbidArrayListByType(int type) {
        ArrayList<SweepArea> sweepAreas = new ArrayList<SweepArea>();
        if (mSweepAreaArrayList != null) {
            for (SweepArea area : mSweepAreaArrayList) {
                if (type == 0 && "forbid".equals(area.getActive())) {
                    sweepAreas.add(area);
                }

                if (type == 1 && ("normal".equals(area.getActive()) || "depth".equals(area.getActive()))) {
                    sweepAreas.add(area);
                }
            }
        }
        return sweepAreas;
    }

    public ArrayList<SweepArea> getSweepArrayList() {
        return mSweepAreaArrayList;
    }

    public String getForbidNMeterColor() {

        return forbidNMeterColor;

    }

    public boolean isCharging() {
        return isCharging;
    }

    public boolean isIndividualization() {
        return isIndividualization;
    }

    public Units getUnits() {
        return units;
    }

    /**
     * 隐藏某区域
     */
    public HideActiveArea getActiveAreaType() {
        return activeAreaType;
    }

    /**
     * 是否显示所有路径
     */
    public boolean isShowAllPath() {
        return showAllPath;
    }

    public boolean isShowRobotIcon() {
        return showRobotIcon;
    }

    public void drawAutoAreaTag3(Canvas canvas) {

        // Final tag positions must be computed before getFinalPos is read below.
        calcAutoTagPos(mStatisticBeans);

        Set<Integer> statisticBeanSet = mStatisticBeans.keySet();


        // One Paint is shared by all tags, so colour, alpha and style are set again before each
        // draw.
        Paint paint = new Paint();
        paint.setStyle(Paint.Style.FILL);
        paint.setStrokeWidth(DensityUtil.dip2px(1.5f));
        paint.setDither(true);
        paint.setAntiAlias(true);
        paint.setTextSize(DensityUtil.sp2px(12f));
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setFakeBoldText(true);

        Path path = new Path();

        for (Integer id :
                statisticBeanSet) {
            StatisticBean bean = mStatisticBeans.get(id);
            if (bean != null) {
                PointF tempPoint = bean.getFinalPos();

                //选择区域编号
                if (sortAutoIds != null && sortAutoIds.contains(id)) {

                    if (bean.getName() != null && !"".equals(bean.getName())) {
                        Rect bounds = new Rect();
                        paint.getTextBounds(bean.getName(), 0, bean.getName().length(), bounds);

                        Paint.FontMetrics fontMetrics = paint.getFontMetrics();

                        paint.setColor(getResources().getColor(R.color.white));
                        // Selected pill height is iconWidth + 2 * pwidth + 2 * textTopPadding,
                        // about 32dp. The left side adds 2 * pwidth and the right side adds 3 *
                        // pwidth around the text.
                        RectF textRectF = new RectF(
                                tempPoint.x - bounds.width() / 2 - pwidth * 2 - textPadding,
                                tempPoint.y - iconWidth / 2 - pwidth - textTopPadding,
                                tempPoint.x + bounds.width() / 2 + 3 * pwidth + textPadding,
                                tempPoint.y + iconWidth / 2 + pwidth + textTopPadding
                        );

                        // A radius of half the height gives fully round ends.
                        final float round = (textRectF.bottom - textRectF.top) / 2f;
                        canvas.drawRoundRect(textRectF, round, round, paint);

                        // The inner pill, inset by pwidth, shows the area colour inside a white
                        // rim.
                        paint.setColor(getMapInnerColor(id));
                        RectF textInnerRectF = new RectF(
                                textRectF.left + pwidth,
                                textRectF.top + pwidth,
                                textRectF.right - pwidth,
                                textRectF.bottom - pwidth
                        );
                        final float innverRound = (textInnerRectF.bottom - textInnerRectF.top) / 2f;
                        canvas.drawRoundRect(textInnerRectF, innverRound, innverRound, paint);

                        paint.setColor(getResources().getColor(R.color.white));
                        paint.setAlpha(255);



                        // Baseline chosen so the glyphs sit centred vertically in the pill, using
                        // the font's top and bottom metrics.
                        float baseLineY = (textRectF.bottom + textRectF.top - fontMetrics.bottom - fontMetrics.top) / 2;
                        canvas.drawText(bean.getName(), textInnerRectF.centerX(), baseLineY, paint);

                    } else {

                        // Selected tag without a name: a pin made of a triangle under a ringed
                        // circle with a check bitmap. The triangle offsets are raw pixels, not dp.
                        int guoSize=iconWidth/3;

                        paint.setColor(getResources().getColor(R.color.white));

                        paint.setStyle(Paint.Style.FILL);
                        paint.setAlpha(255);


                        path.reset();// 重置


                        path.moveTo(tempPoint.x-15, tempPoint.y-5); // 此点为多边形的起点
                        path.lineTo(tempPoint.x+15, tempPoint.y-5);
                        path.lineTo(tempPoint.x, tempPoint.y+guoSize-10);

                        path.close(); // 使这些点构成封闭的多边形
                        canvas.drawPath(path,paint);

                        paint.setColor(getResources().getColor(R.color.white));

                        paint.setAlpha(255);
                        canvas.drawCircle(tempPoint.x, tempPoint.y - numberCircle / 2, numberCircle / 2, paint);

                        paint.setColor(getMapInnerColor(id));
                        canvas.drawCircle(tempPoint.x, tempPoint.y - numberCircle / 2, numberCircle / 2 - numberCircleStrokeWidth, paint);


                        RectF guoRectF = new RectF(
                                tempPoint.x - numberCircle / 2 + numberCircleStrokeWidth,
                                tempPoint.y - iconWidth + numberCircleStrokeWidth,
                                tempPoint.x + iconWidth / 2 - numberCircleStrokeWidth,
                                tempPoint.y - numberCircleStrokeWidth);

                        if (autoAreaSelectedGouBitmap != null) {
                            canvas.drawBitmap(autoAreaSelectedGouBitmap, null, guoRectF, paint);
                        }
                    }

                } else {// 未选择区域

                    // An unselected area with no name draws nothing.
                    if (bean.getName() != null && !"".equals(bean.getName())) {

                        Rect bounds = new Rect();
                        paint.getTextBounds(bean.getName(), 0, bean.getName().length(), bounds);

                        Paint.FontMetrics fontMetrics = paint.getFontMetrics();

                        paint.setColor(getResources().getColor(R.color.color_path_ff616172));
                        RectF textRectF = new RectF(
                                tempPoint.x - bounds.width() / 2 - pwidth * 2 - textPadding,
                                tempPoint.y - iconWidth / 2 - pwidth,
                                tempPoint.x + bounds.width() / 2 + 2 * pwidth + textPadding,
                                tempPoint.y + iconWidth / 2 + pwidth
                        );

                        final float round = (textRectF.bottom - textRectF.top) / 2f;
                        canvas.drawRoundRect(textRectF, round, round, paint);

                        paint.setColor(getResources().getColor(R.color.color_33FFFFFF));
                        // Inner rect width comes from the text, measured from the outer left edge.
                        // Its top and bottom reach textTopPadding beyond the outer rect.
                        RectF textInnerRectF = new RectF(
                                textRectF.left + pwidth,
                                textRectF.top + pwidth - textTopPadding,
                                textRectF.left + pwidth * 3 + bounds.width() + textPadding * 2,
                                textRectF.bottom - pwidth + textTopPadding
                        );
                        final float innverRound = (textInnerRectF.bottom - textInnerRectF.top) / 2f;
                        canvas.drawRoundRect(textInnerRectF, innverRound, innverRound, paint);

                        paint.setColor(getResources().getColor(R.color.color_555555));
                        paint.setAlpha(255);
                        float baseLineY = (textRectF.bottom + textRectF.top - fontMetrics.bottom - fontMetrics.top) / 2;
                        canvas.drawText(bean.getName(), textInnerRectF.centerX(), baseLineY, paint);
                    }


                }

            }

        }

    }

    public void generateMap() {

        // Rebuilds on the executor, off the calling thread. mExecutorService must be set before
        // this is called.
        mExecutorService.execute(new Runnable() {
            @Override
            public void run() {

                synchronized (mRebuildLock) {
                    rebuildMap(mSweepMap, null, false);
                }

            }
        });
    }

    public boolean isSurfaceViewCreated() {
        return isSurfaceViewCreated;
    }

    public boolean isAuto() {
        return isAuto;
    }

    public OnForbidAreaWithinNMeterListener getForbidAreaWithinOneMeterListener() {
        return forbidAreaWithinOneMeterListener;
    }

    public Point getStartPoint() {
        // A start point needs at least two recorded points. Float coordinates are truncated to int
        // before conversion.
        if (mPointList.size() >= 2) {
            Point point = new Point((int) mPointList.get(0).x, (int) mPointList.get(0).y);
            Point pointToPixel = CoordinateConversionUtil.pixelToPoint(point, mSweepMap, mMapScale, mMapOriginPoint);
            return pointToPixel;
        }
        return null;
    }

    public Point getEndPoint() {
        int size = mPointList.size();
        if (size >= 2) {
            Point point = new Point((int) mPointList.get(size - 1).x, (int) mPointList.get(size - 1).y);
            Point pointToPixel = CoordinateConversionUtil.pixelToPoint(point, mSweepMap, mMapScale, mMapOriginPoint);
            return pointToPixel;
        }
        return null;
    }

    public float getForbidNMeterRange() {
        return forbidNMeterRange;
    }

    public PointF getMapOriginPoint() {
        return mMapOriginPoint;
    }

    public float getMapScale() {
        return mMapScale;
    }

    public OnSweepMapSurfaceViewListener getOnSweepMapSurfaceViewListener() {
        return mOnSweepMapSurfaceViewListener;
    }

    public HashMap<Integer, Bitmap> getWaterLevelNormalIcons() {
        return waterLevelNormalIcons;
    }

    public HashMap<Integer, Bitmap> getWaterLevelSelectIcons() {
        return waterLevelSelectIcons;
    }

    public HashMap<Integer, Bitmap> getFanLevelNormalIcons() {
        return fanLevelNormalIcons;
    }

    public HashMap<Integer, Bitmap> getFanLevelSelectIcons() {
        return fanLevelSelectIcons;
    }

    public HashMap<Integer, Bitmap> getCleanTimeNormalIcons() {
        return cleanTimeNormalIcons;
    }

    public HashMap<Integer, Bitmap> getCleanTimeSelectIcons() {
        return cleanTimeSelectIcons;
    }

    public SweepMap getSweepMap() {
        return mSweepMap;
    }

    public Bitmap getAutoAreaSelectedGouBitmap() {
        return autoAreaSelectedGouBitmap;
    }

    public AreaEditType getEditForbidArea() {
        return editForbidArea;
    }

    public boolean isMoveFlag() {
        return mMoveFlag;
    }

    public ArrayList<Integer> getSortAutoIds() {
        return sortAutoIds;
    }

    public ArrayList<SweepArea> getSortSweepAreas() {
        return sortSweepAreas;
    }

    public String getSplitLineColor() {
        return splitLineColor;
    }

    public StatisticBean getTouchStatisticBean() {
        return mTouchStatisticBean;
    }

    public SweepArea getTouchSweepArea() {
        return mTouchSweepArea;
    }

    public int getType() {
        return mType;
    }

    /**
     * 获取生成地图的位图
     */
    public void getSweepMapBitmap(final SweepMap sweepMap, final boolean showArea, final BitmapLisenter lisenter) {

        // Bitmap creation runs on the executor.
        mExecutorService.execute(new Runnable() {
            @Override
            public void run() {
                createMapBitmap(sweepMap, showArea, lisenter);
            }
        });

    }

    /**
     * 定位：有机器人位置时以机器人为中心缩放，否则让地图适应视图大小
     */
    public void locate() {
        // With a robot position, centre the robot and then zoom about the view centre. The
        // translate must come first, so the zoom pivots on the robot.
        if (mSweepMap != null && mSweepStatus != null && mSweepPoint != null && mMapOriginPoint != null) {
            Point point = CoordinateConversionUtil.pointToPixel(mSweepPoint, mSweepMap, mMapScale, mMapOriginPoint);
            // 把机器人平移到视图中心
            float dx = mWidth / 2 - point.x;
            float dy = mHeight / 2 - point.y;
            mMapOriginPoint.x += dx;
            mMapOriginPoint.y += dy;
            mMapMatrix.postTranslate(dx, dy);

            // 以视图中心缩放
            float centerX = mWidth / 2;
            // Zoom factor chosen so the new scale becomes (mWidth / 2) / 120, whatever the current
            // zoom, because mMapScale is recomputed below as mMapWidth / map width. That leaves
            // 240 map units across the view. Example: mWidth 1080 and mMapScale 1.5 give scale =
            // 540 / 180 = 3, and the new mMapScale is 4.5.
            float scale = centerX / (mMapScale * 120f);
            float factor = 1f - scale;
            // Scales the origin about the view centre: new = c + (old - c) * scale. Example:
            // origin x 100, c 540, scale 3 gives 540 + (-440 * 3) = -780. This must match the
            // postScale pivot below, or the matrix and the origin drift apart.
            mMapOriginPoint.x = mMapOriginPoint.x - (mMapOriginPoint.x - centerX) * factor;
            mMapOriginPoint.y = mMapOriginPoint.y - (mMapOriginPoint.y - mHeight / 2) * factor;
            mMapWidth *= scale;
            mMapHeight *= scale;
            mMapScale = mMapWidth / mSweepMap.getWidth();
            mMapMatrix.postScale(scale, scale, mWidth / 2, mHeight / 2);
        } else {
            // Fit mode needs the map and the origin. mMapMatrix must also be set, since both paths
            // change it.
            if (mSweepMap == null || mMapOriginPoint == null) {
                return;
            }
            // Fit mode for a map that is wider than tall, or square: fill the width minus
            // MARGIN_RIGHT dp and centre it vertically. Example: view 1080x1920, map 400x300,
            // margin 0 gives scale 2.7, height 810 and origin y 555. A taller map fills the view
            // height and is centred horizontally.
            if (mSweepMap.getWidth() >= mSweepMap.getHeight()) {
                mMapWidth = mWidth - DensityUtil.dip2px(MARGIN_RIGHT);
                mMapScale = mMapWidth / mSweepMap.getWidth();
                mMapHeight = mSweepMap.getHeight() * mMapScale;
                mMapOriginPoint.x = 0f;
                mMapOriginPoint.y = (mHeight - mMapHeight) / 2f;
            } else {
                mMapHeight = mHeight;
                mMapScale = mMapHeight / mSweepMap.getHeight();
                mMapWidth = mSweepMap.getWidth() * mMapScale;
                mMapOriginPoint.x = (mWidth - mMapWidth) / 2f;
                mMapOriginPoint.y = 0f;
            }
            // Rebuilt from scratch so that the matrix maps a map point p to p * mMapScale +
            // origin, the same mapping the origin and scale fields describe. Scale has to be
            // posted before translate.
            mMapMatrix.reset();
            mMapMatrix.postScale(mMapScale, mMapScale);
            mMapMatrix.postTranslate(mMapOriginPoint.x, mMapOriginPoint.y);
        }

        // 按新的缩放与原点重新计算各区域的像素坐标
        if (mFlagArea != null) {
            mFlagArea.vertexsToPointArrayList(mSweepMap, mMapScale, mMapOriginPoint);
        }
        if (mSweepMap.getArea() != null) {
            for (SweepArea area : mSweepMap.getArea()) {
                area.vertexsToPointArrayList(mSweepMap, mMapScale, mMapOriginPoint);
            }
        }
        if (mSweepAreaArrayList != null) {
            for (SweepArea area : mSweepAreaArrayList) {
                area.vertexsToPointArrayList(mSweepMap, mMapScale, mMapOriginPoint);
            }
        }
        reDraw();
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        mWidth = this.getMeasuredWidth();
        mHeight = this.getMeasuredHeight();
        BaseLogUtils.e("onMeasure===" + mWidth + "==" + mHeight);
        // Map-to-pixel parameters are worked out only while hasCalcParams is false. calcParams
        // must run before the area conversion, because the area pixel points depend on mMapScale
        // and mMapOriginPoint.
        if (!hasCalcParams) {
            if (mSweepMap != null) {
                calcParams(mSweepMap);
            }
            if (mSweepMap != null && mSweepMap.getArea() != null) {
                for (SweepArea area : mSweepMap.getArea()) {
                    area.vertexsToPointArrayList(mSweepMap, mMapScale, mMapOriginPoint);
                }
            }
            if (mSweepAreaArrayList != null) {
                for (SweepArea area : mSweepAreaArrayList) {
                    area.vertexsToPointArrayList(mSweepMap, mMapScale, mMapOriginPoint);
                }
            }
        }
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        mWidth = w;
        mHeight = h;
        BaseLogUtils.e("onSizeChanged===" + mWidth + "==" + mHeight);
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Touches are consumed even when ignored, so no other listener receives them while there
        // is no map or moving is disabled.
        if (mSweepMap == null || !isCanMove) {
            return true;
        }
        switch (mType) {
            case 1:
                flagMove(event);
                break;
            case 2:
                areaClick(event);
                break;
            case 3:
                areaEdit(event);
                break;
            default:
                break;
        }
        BaseLogUtils.e("mType = " + mType + "--mMapOriginPoint = " + mMapOriginPoint + "--mMoveFlag = " + mMoveFlag
                + "--mClickArea = " + mClickArea);
        // mMapOriginPoint is null until the parameters are computed. The map is not panned while
        // an area is being moved or clicked, so one gesture cannot do both.
        if (mMapOriginPoint != null) {
            //移动选区编辑不能移动地图
            if (!mMoveFlag && !mClickArea) {
                mapMove(event);
            }
        }
        return true;
    }

    public void reDraw() {
        // Manual redraws are skipped while an animation is updating the surface.
        if (!isAnimationUpdating) {
            draw(null);
        }
    }

    public void resetAutoAreaId() {
        if (autoAreaId != null) {
            autoAreaId.clear();
        }
    }

    /**
     * 绕着pivotPoint这点进行scale 缩放
     *
     * @param fromX
     * @param fromY
     * @param pivotX 缩放支点X
     * @param pivotY 缩放支点Y
     * @param scale  缩放倍数。 大于1是放大， 1-0 是缩小
     */
    public PointF scaleByPoint(float fromX, float fromY, float pivotX, float pivotY, float scale) {
        //构造一个Matrix
        Matrix matrix = new Matrix();
        //设置平移，点（0，0）平移到点（fromX,fromY）
        matrix.preTranslate(fromX, fromY);
        //postScale用来设置缩放：参数一：x轴的缩放比例；参数二：y轴的缩放比例；参数三：缩放支点x：参数四：缩放支点y。
        matrix.postScale(scale, scale, pivotX, pivotY);
        float[] p = new float[9];
        matrix.getValues(p);
        return new PointF(p[Matrix.MTRANS_X], p[Matrix.MTRANS_Y]);
    }

    public void setActiveAreaType(HideActiveArea activeAreaType) {
        this.activeAreaType = activeAreaType;
    }

    public void setAnimationUpdating(boolean animationUpdating) {
        isAnimationUpdating = animationUpdating;
    }

    public void setAuto(boolean auto) {
        isAuto = auto;
        BaseLogUtils.e("isAuto==" + auto);
    }

    public void setAutoAreaInfo(ArrayList<SweepArea> sweepArea, boolean isFlush) {
        BaseLogUtils.e("auto======setAutoAreaInfo");
        BaseLogUtils.e("auto sweepArrayList =" + sweepArea + "--" + PkgUtils.getCurAtyName(mContext));
        // Fields are copied only into statistic beans that already exist for the area id. Areas
        // with no bean are skipped, and the list itself is kept by reference.
        if (mStatisticBeans == null) {
            return;
        }
        if (sweepArea == null) {
            return;
        }
        this.tempSweepArrayList = sweepArea;
        for (SweepArea area : sweepArea) {
            StatisticBean statisticBean = mStatisticBeans.get(area.getId());
            if (statisticBean == null) {
                continue;
            }
            statisticBean.setTag(area.getTag());
            statisticBean.setActive(area.getActive());
            statisticBean.setName(area.getName());
            statisticBean.setCleanSort(area.getCleanOrder());
            statisticBean.setFanLevel(area.getFanLevel());
            statisticBean.setWaterPump(area.getWaterPump());
        }
        if (isFlush) {
            reDraw();
        }

    }

    public void setAutoAreaSelectedGouBitmap(Bitmap autoAreaSelectedGouBitmap) {
        this.autoAreaSelectedGouBitmap = autoAreaSelectedGouBitmap;
    }

    public void setAutoSelectMax(int autoSelectMax) {
        // A negative value falls back to 15, while zero is kept as given.
        this.autoSelectMax = autoSelectMax < 0 ? 15 : autoSelectMax;
    }

    public void setBatteryBitmap(Bitmap mBatteryBitmap) {
        this.mBatteryBitmap = mBatteryBitmap;
    }

    public void setCanDrawPathsetCanDrawPath(boolean canDrawPath) {
        this.canDrawPath = canDrawPath;
    }

    public void setCanMove(boolean canMove) {
        isCanMove = canMove;
    }

    public void setChargeRangeType(int chargeRangeType) {
        this.chargeRangeType = chargeRangeType;
    }

    public void setCharging(boolean charging) {
        isCharging = charging;
    }

    public void setCleanTimeNormalIcons(HashMap<Integer, Bitmap> cleanTimeNormalIcons) {
        this.cleanTimeNormalIcons = cleanTimeNormalIcons;
    }

    public void setCleanTimeSelectIcons(HashMap<Integer, Bitmap> cleanTimeSelectIcons) {
        this.cleanTimeSelectIcons = cleanTimeSelectIcons;
    }

    public void setDispatchTag(boolean dispatchTag) {
        this.dispatchTag = dispatchTag;
    }

    public void setEdit(boolean edit) {
        // The one-argument form always redraws.
        setEdit(edit, true);
    }

    public void setEdit(boolean edit, boolean isFlush) {
        isEdit = edit;
        if (isFlush) {
            reDraw();
        }
    }

    public void setEditForbidArea(AreaEditType area) {
        editForbidArea = area;
    }

    public void setFanLevelNormalIcons(HashMap<Integer, Bitmap> fanLevelNormalIcons) {
        this.fanLevelNormalIcons = fanLevelNormalIcons;
    }

    public void setFanLevelSelectIcons(HashMap<Integer, Bitmap> fanLevelSelectIcons) {
        this.fanLevelSelectIcons = fanLevelSelectIcons;
    }

    public void setFollowActiveAutoArea(boolean isFollowActiveAutoArea) {
        BaseLogUtils.e("setFollowActiveAutoArea = " + isFollowActiveAutoArea);
        BaseLogUtils.e("cur FollowActiveAutoArea = " + this.followActiveAutoArea);
        boolean needRedraw = false;
        // Only the change from following to not following clears the current auto selection and
        // rebuilds the map. Other changes just store the flag.
        if (this.followActiveAutoArea && !isFollowActiveAutoArea) {
            needRedraw = true;
        }
        this.followActiveAutoArea = isFollowActiveAutoArea;
        BaseLogUtils.e("change followActiveAutoArea = " + this.followActiveAutoArea);
        BaseLogUtils.e("needRedraw = " + needRedraw);
        if (needRedraw) {
            if (autoAreaId != null) {
                autoAreaId.clear();
            }
            if (sortAutoIds != null) {
                sortAutoIds.clear();
            }
            setSweepMap(mSweepMap);
        }
    }

    public void setForbidAreaWithinOneMeterListener(OnForbidAreaWithinNMeterListener forbidAreaWithinOneMeterListener) {
        this.forbidAreaWithinOneMeterListener = forbidAreaWithinOneMeterListener;
    }

    public void setForbidNMeterColor(String forbidNMeterColor) {
        this.forbidNMeterColor = forbidNMeterColor;
    }

    public void setForbidNMeterRange(float forbidNMeterRange) {
        this.forbidNMeterRange = forbidNMeterRange;
    }

    public void setHistoryMap(boolean historyMap) {
        isHistoryMap = historyMap;
    }

    public void setImageFlags(List<ImageFlagBean> imageFlagList) {
        this.imageFlagList = imageFlagList;
        reDraw();
    }

    public void setIndividualization(boolean show) {
        isIndividualization = show;
    }

    public void setMapColors(String canvasColor, String boundMapColor, String inMapColor) {
        // Null or empty colours leave the previous value in place. Color.parseColor throws
        // IllegalArgumentException for text it cannot parse.
        if (canvasColor != null && !"".equals(canvasColor)) {
            this.canvasColor = canvasColor;
            if (mCanvasBgPaint != null) {
                // Both gradient stops use the same colour, so the background is a solid fill
                // clamped to the measured height.
                mCanvasBgPaint.setShader(new LinearGradient(0, 0, 0, this.getMeasuredHeight(), Color.parseColor(canvasColor), Color.parseColor(canvasColor), Shader.TileMode.CLAMP));
            }
        }
        if (boundMapColor != null && !"".equals(boundMapColor)) {
            this.boundMapColor = boundMapColor;
            mBoundColorTouch = Color.parseColor(boundMapColor);
        }

        if (inMapColor != null && !"".equals(inMapColor)) {
            this.inMapColor = inMapColor;
            mInMapColorTouch = Color.parseColor(inMapColor);
        }

    }

    public void setMapColors(int[] mapColors_ori, int[] mapColors_select) {
        // Input is copied only when it is exactly one element shorter than the current array,
        // which leaves the last slot unchanged. Any other length is ignored without notice.
        if (mapColors_ori != null && mapColors_ori.length == mMapColors_ori.length - 1) {
            for (int i = 0; i < mapColors_ori.length; i++)
                mMapColors_ori[i] = mapColors_ori[i];
        }
        if (mapColors_select != null && mapColors_select.length == mMapColors_select.length - 1) {
            for (int i = 0; i < mapColors_select.length; i++)
                mMapColors_select[i] = mapColors_select[i];
        }
    }

    public void setMapFunctionType(int mapFunctionType) {
        this.mapFunctionType = mapFunctionType;
    }

    public void setMoveFlag(boolean flag) {
        mMoveFlag = flag;
    }

    public void setNeedCut(boolean isNeedCut) {
        this.isNeedCut = isNeedCut;
    }

    /**
     * Changes the width of the touched obstacle strip, with newWidth in map units. It returns -2
     * when no map is loaded, -1 when the touched area is missing or not an "obstacle", and 0 after
     * the strip is rebuilt and redrawn.
     */
    public int setObstacleWidth(float newWidth) {
        if (mSweepMap == null) {
            return -2;
        }
        if (mTouchSweepArea == null || !"obstacle".equals(mTouchSweepArea.getActive())) {
            return -1;
        }
        // A zero or negative width is raised to 0.1 so the strip never collapses to a line or
        // flips inside out.
        if (newWidth <= 0) {
            newWidth = 0.1F;
        }

        // Both the origin and (w*1000, w*1000) go through the same conversion and only their x
        // difference is kept, so the map offset cancels and only the scale remains. For example, w
        // = 0.5 becomes 500 map units, and at 0.1 px per unit obstacleWidth is 50 px.
        PointF p_origin = new PointF(0, 0);
        p_origin = CoordinateConversionUtil.pointToPixel(p_origin, mSweepMap, mMapScale, mMapOriginPoint);
        float width = newWidth;
        float x = width * 1000;
        float y = width * 1000;
        PointF p_temp = new PointF(x, y);
        p_temp = CoordinateConversionUtil.pointToPixel(p_temp, mSweepMap, mMapScale, mMapOriginPoint);
        obstacleWidth = Math.abs(p_temp.x - p_origin.x);

        ArrayList<Point> pointArrayList = mTouchSweepArea.getPointArrayList();
        // Points 0-1 and 3-2 are taken as the two short ends of the strip. Their midpoints form
        // the centre line, which is kept while the ends are rebuilt at the new width. With fewer
        // than four points the list is left as it is but still written back and converted.
        if (pointArrayList != null && pointArrayList.size() > 3) {
            Point p0 = pointArrayList.get(0);
            Point p1 = pointArrayList.get(1);
            Point p2 = pointArrayList.get(2);
            Point p3 = pointArrayList.get(3);
            // Integer halving truncates toward zero, so a midpoint can be off by one pixel.
            int midX_0 = p0.x + (p1.x - p0.x) / 2;
            int midY_0 = p0.y + (p1.y - p0.y) / 2;
            int midX_1 = p3.x + (p2.x - p3.x) / 2;
            int midY_1 = p3.y + (p2.y - p3.y) / 2;
            // A vertical centre line has no finite slope, so the ends are spread along x instead.
            if (midX_1 - midX_0 == 0) {
                p0.set((int) (midX_0 - obstacleWidth / 2), midY_0);
                p1.set((int) (midX_0 + obstacleWidth / 2), midY_0);
                p2.set((int) (midX_1 + obstacleWidth / 2), midY_1);
                p3.set((int) (midX_1 - obstacleWidth / 2), midY_1);
            } else if (midY_1 - midY_0 == 0) {
                p0.set(midX_0, (int) (midY_0 + obstacleWidth / 2));
                p1.set(midX_0, (int) (midY_0 - obstacleWidth / 2));
                p2.set(midX_1, (int) (midY_1 - obstacleWidth / 2));
                p3.set(midX_1, (int) (midY_1 + obstacleWidth / 2));
            } else {
                float slope = (float) (midY_0 - midY_1) / (midX_0 - midX_1);    //矩形两边的斜率
                float slope_vertical = -1 / slope;
                float w_half = obstacleWidth / 2;
                // This scales the perpendicular direction (1, k) to length w_half: dx =
                // w_half/sqrt(k²+1) and dy = k*dx. For example, with slope 1, k = -1 and w_half =
                // 40, so dx ≈ 28.28 and dy ≈ -28.28.
                float dx = (float) Math.sqrt(w_half * w_half / (slope_vertical * slope_vertical + 1));
                float dy = (slope_vertical * dx);

                p0.set((int) (midX_0 - dx), (int) (midY_0 - dy));
                p1.set((int) (midX_0 + dx), (int) (midY_0 + dy));
                p2.set((int) (midX_1 + dx), (int) (midY_1 + dy));
                p3.set((int) (midX_1 - dx), (int) (midY_1 - dy));
            }
        }
        mTouchSweepArea.setPointArrayList(pointArrayList);
        // The pixel points go to map vertices and straight back, so the pixel list matches the
        // stored vertices after rounding.
        mTouchSweepArea.pointArrayListToVertexs(mSweepMap, mMapScale, mMapOriginPoint);
        mTouchSweepArea.vertexsToPointArrayList(mSweepMap, mMapScale, mMapOriginPoint);
        reDraw();
        return 0;
    }

    public void setOnSurfaceCreatedListener(OnSweepMapSurfaceViewListener l) {
        mOnSweepMapSurfaceViewListener = l;
    }

    public void setPathColor(String pathColor) {
        this.pathColor = pathColor;
    }

    public void setPathHiding(int pathHiding) {
        mPathHiding = pathHiding;
        initSwitch();
    }

    public void setPathId(int pathId) {
        this.pathId = pathId;
    }

    public void setPathSwitch(ArrayList<String> index) {
        BaseLogUtils.e("======setPathSwitch===");
        // Every path type starts visible, and each listed index "1" to "6" hides its slot. Slot 0
        // is never hidden, and mBooleans must hold at least seven entries. A null list shows every
        // path.
        Arrays.fill(mBooleans, true);
        if (index != null) {
            if (index.contains("1")) {
                mBooleans[1] = false;
            }
            if (index.contains("2")) {
                mBooleans[2] = false;
            }
            if (index.contains("3")) {
                mBooleans[3] = false;
            }

            if (index.contains("4")) {
                mBooleans[4] = false;
            }
            if (index.contains("5")) {
                mBooleans[5] = false;
            }
            if (index.contains("6")) {
                mBooleans[6] = false;
            }
        }
        reDraw();
    }

    public void setRename(boolean isRename) {
        this.isRename = isRename;
    }

    public void setRobotBitmap(Bitmap robotBitmap) {
        this.mRobotBitmap = robotBitmap;
    }

    public void setRobotBreathColor(String color) {
        robotBreathColor = color;
    }

    public void setRobotBreathValue(int value) {
        robotBreathValue = value;
    }

    public void setSelectAutoAreaByTags(List<String> tags) {
        ArrayList<Integer> autoAreaIds = new ArrayList<>();
        if (tags != null) {
            // Each tag selects the first statistic bean with an equal tag. HashMap order is
            // unspecified, so with duplicate tags the chosen id is not fixed. The order of the
            // tags sets the order of sortAutoIds.
            for (int i = 0; i < tags.size(); i++) {
                String tag = tags.get(i);
                for (Integer id : mStatisticBeans.keySet()) {
                    String areaTag = mStatisticBeans.get(id).getTag();
                    if (tag != null && tag.equals(areaTag)) {
                        autoAreaIds.add(id);
                        break;
                    }
                }
            }
        }
        // When no tag matches, the existing selection is left untouched rather than cleared.
        if (autoAreaIds.size() > 0) {
            setSelectAutoIds(autoAreaIds);
        }
    }

    public void setSelectAutoIds(List<Integer> autoIds) {
        if (autoAreaId != null) {
            autoAreaId.clear();
            // sortAutoIds must be non-null here. A repeated id appears twice in sortAutoIds but
            // only once in autoAreaId.
            sortAutoIds.clear();
            for (Integer id : autoIds) {
                autoAreaId.put(id, true);
                sortAutoIds.add(id);
            }
            generateMap();
        }
    }

    public void setShowAllPath(boolean showAllPath) {
        this.showAllPath = showAllPath;
    }

    public void setShowCaseType(ShowCase[] showCaseType) {
        this.showCaseType = showCaseType;
    }

    public void setShowForbidNMeterRange(boolean showForbidNMeterRange) {
        this.showForbidNMeterRange = showForbidNMeterRange;
    }

    public void setShowIndividualization(boolean showIndividualization) {
        this.showIndividualization = showIndividualization;
    }

    public void setShowRobotBreath(boolean show) {
        showRobotBreath = show;
    }

    public void setShowRobotIcon(boolean showRobotIcon) {
        this.showRobotIcon = showRobotIcon;
    }

    public void setSplit(boolean isMapSplit) {
        mIsSplitMap = isMapSplit;
        // Leaving split mode drops the split line points and redraws. Entering it clears the drawn
        // point lists without a redraw.
        if (!mIsSplitMap) {
            mAutoLStartPoint = null;
            mAutoLEndPoint = null;
            mAutoLMovePoint = null;
            reDraw();
        } else {
            mPointList.clear();
            mOrignalPList.clear();
            backPointList.clear();
        }

    }

    public void setSplitLineColor(String splitLineColor) {
        this.splitLineColor = splitLineColor;
    }

    public void setStatisticBeans(HashMap<Integer, StatisticBean> statisticBeans) {
        mStatisticBeans = statisticBeans;
        reDraw();
    }

    public void setSurfaceViewCreated(boolean surfaceViewCreated) {
        isSurfaceViewCreated = surfaceViewCreated;
    }

    public void setSweepArrayList(ArrayList<SweepArea> sweepArrayList) {
        setSweepArrayList(sweepArrayList, true);
    }

    public void setUnits(Units units) {
        this.units = units;
    }

    public void setType(int type) {
        setType(type, true);
    }

    public void setType(int type, boolean redraw) {
        this.mType = type;
        BaseLogUtils.e("setType = " + mType);
        BaseLogUtils.e("setType = " + mType + "--" + PkgUtils.getCurAtyName(mContext));

        switch (mType) {
            case 3:
                MARGIN_RIGHT = 0;
                break;
            case 0:
                mClickArea = false;
                break;
            case 1:
                // The flag area is only built when a map is present. Otherwise the type changes
                // with no flag area.
                if (mSweepMap != null) {
                    initFlagArea();
                }
                break;
        }

        if (redraw) {
            reDraw();
        }
    }

    public void setTouchSweepArea(SweepArea touchSweepArea) {
        mTouchSweepArea = touchSweepArea;
        // The outline must be recomputed for the new touched area before redrawing.
        setAreaOutSideStroke();
        reDraw();
    }

    public void setTempSweepArrayList(ArrayList<SweepArea> tempSweepArrayList) {
        this.tempSweepArrayList = tempSweepArrayList;
    }

    public void setSweepMap(final SweepMap sweepMap) {
        BaseLogUtils.e("auto==1====setSweepMapTime = " + System.currentTimeMillis());
        BaseLogUtils.e("auto==1====isMapRebuilding = " + isMapRebuilding);
        // While a rebuild is running, the map is only parked in ddSweepMap and not applied.
        synchronized (mMapQueueLock) {
            if (isMapRebuilding) {
                ddSweepMap = sweepMap;
                return;
            }
            isMapRebuilding = true;
        }
        setSweepMap(sweepMap, null);
    }

    public void setSweepArrayList(ArrayList<SweepArea> sweepAreaArrayList,boolean reDrawType) {
        // Returns before touching any state when no map is set, so areas supplied before the map
        // arrives are dropped rather than stored.
        if (mSweepMap == null) {
            return;
        }

        if(sortSweepAreas!=null){
            sortSweepAreas.clear();
        }else{
            sortSweepAreas = new ArrayList<>();
        }

        // Carries each area's selected flag over to the new list by matching id. Only the first
        // old area with that id is used, and the new objects are the ones kept.
        if (mSweepAreaArrayList != null && sweepAreaArrayList != null){
            for(SweepArea newSweepArea:sweepAreaArrayList){
                for(SweepArea sweepArea:mSweepAreaArrayList){
                    if(newSweepArea.getId()==sweepArea.getId()){
                        boolean selected = sweepArea.isSelected();
                        newSweepArea.setSelected(selected);
                        if(selected){
                            // sortSweepAreas follows the order of the incoming list, not the order
                            // in which areas were originally selected.
                            sortSweepAreas.add(newSweepArea);
                        }
                        break;
                    }
                }
            }
        }

        mSweepAreaArrayList = sweepAreaArrayList;
        boolean clear = true;
        if (mSweepAreaArrayList != null && mSweepAreaArrayList.size() > 0) {//第一次进入默认选择数据

            //判断所有是否都处于未选中状态
            boolean isAllNo = false;
            for(SweepArea sweepArea:mSweepAreaArrayList ){
                if(sweepArea.isSelected()){
                    isAllNo = true;
                    break;
                }
            }
            if(!isAllNo){
                for(SweepArea sweepArea:mSweepAreaArrayList ){
                    if(!"forbid".equals(sweepArea.getActive())){
                        sweepArea.setSelected(true);
                        sortSweepAreas.add(sweepArea);
                        break;
                    }
                }
            }

            BaseLogUtils.e("auto======mSweepMap = " + (mSweepMap == null));
            BaseLogUtils.e("auto======mMapScale = " + mMapScale);
            BaseLogUtils.e("auto======mMapOriginPoint = " + mMapOriginPoint);
            for (SweepArea sweepArea : mSweepAreaArrayList) {
                if (mTouchSweepArea != null && mTouchSweepArea.getId() == sweepArea.getId()) {
                    clear = false;
                }
                // Vertexs are built from the point list only when missing. The point list is then
                // always rebuilt from the vertexs with the current scale and origin.
                if (sweepArea.getVertexs() == null) {
                    sweepArea.pointArrayListToVertexs(mSweepMap, mMapScale, mMapOriginPoint);
                }
                sweepArea.vertexsToPointArrayList(mSweepMap, mMapScale, mMapOriginPoint);
            }
            // The touched area is dropped if its id no longer appears in the new list, or if the
            // list is null or empty.
            if (clear) {
                mTouchSweepArea = null;
            }
        } else {
            mTouchSweepArea = null;
        }
        if(reDrawType){
            reDraw();
        }
    }

    public void setSweepPath(ArrayList<Point> sweepPointArrayList) {
        // A null or empty list leaves the current path and drawing unchanged. Otherwise the path
        // is replaced, not extended.
        if (sweepPointArrayList != null && sweepPointArrayList.size() > 0) {
            clearPath();
            mSweepPointArrayList.addAll(sweepPointArrayList);
            BaseLogUtils.e("draw path =====" + mSweepPointArrayList.size());
            reDraw();
        }
    }

    /**
     * Unlike the list overload, this one appends to the existing path. Every row must hold at
     * least two values, x then y.
     */
    public void setSweepPath(int[][] sweepPointArrayList) {
        if (sweepPointArrayList != null) {
            ArrayList<Point> arrayList = new ArrayList<>();
            for (int[] ints : sweepPointArrayList) {
                Point point = new Point();
                point.x = ints[0];
                point.y = ints[1];
                arrayList.add(point);
            }
            if (arrayList.size() > 0) {
                mSweepPointArrayList.addAll(arrayList);
                reDraw();
            }
        }
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        BaseLogUtils.e("map====surfaceCreated123=====" + hashCode());
        // Draws once before the surface is flagged as created and before the listener is told.
        AutoSweepMapSurfaceView.this.draw(null);
        AutoSweepMapSurfaceView.this.setSurfaceViewCreated(true);
        if (mOnSweepMapSurfaceViewListener != null) {
            mOnSweepMapSurfaceViewListener.surfaceCreated();
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        BaseLogUtils.e("map====surfaceChanged123=====" + hashCode());
        reDraw();
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        BaseLogUtils.e("map====surfaceDestroyed123=====" + hashCode());
        AutoSweepMapSurfaceView.this.setSurfaceViewCreated(false);
        if (mOnSweepMapSurfaceViewListener != null) {
            mOnSweepMapSurfaceViewListener.onSurfaceDestroy();
        }
    }

    public void setWaterLevelNormalIcons(HashMap<Integer, Bitmap> waterLevelNormalIcons) {
        this.waterLevelNormalIcons = waterLevelNormalIcons;
    }

    public void setWaterLevelSelectIcons(HashMap<Integer, Bitmap> waterLevelSelectIcons) {
        this.waterLevelSelectIcons = waterLevelSelectIcons;
    }

    public void showImageFlag(boolean flag) {
        showImageFlag = flag;
        reDraw();
    }
}
