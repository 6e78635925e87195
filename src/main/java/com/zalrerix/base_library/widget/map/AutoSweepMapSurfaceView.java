package com.zalrerix.base_library.widget.map;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.Point;
import android.graphics.PointF;
import android.graphics.RectF;
import android.graphics.Region;
import android.graphics.drawable.BitmapDrawable;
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
import com.zalrerix.base_library.utils.DensityUtil;
import com.zalrerix.base_library.utils.MathUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.locks.ReentrantLock;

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
}
