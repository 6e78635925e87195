/*
 * Turns a SweepMap's byte grid into a colored bitmap and draws it on a SurfaceView along with a
 * path, a robot icon, areas, walls, obstacles, room labels and a split line. It also turns touches
 * into panning, zooming, room selection and area or split-line edits. Map work runs on a cached
 * thread pool: public setSweepMap merges requests through isMapRebuilding and lazySweepMap,
 * MapRebuildRunnable calls rebuildMap, and generateMap recolors the current map after the
 * selection changes. Screen placement lives in mMapScale and mMapCenterPoint; draw builds
 * mMapMatrix from them each frame, and the screen-to-map conversions read them. mType decides
 * which touch handlers and overlays are active, while createMapBitmap renders a separate
 * fixed-size preview with its own scale, center and matrix.
 */
package com.ixsavo.map.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.Point;
import android.graphics.PointF;
import android.graphics.PorterDuff;
import android.graphics.RectF;
import android.graphics.Shader;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;

import com.ixsavo.map.R;
import com.ixsavo.map.bean.BitmapListener;
import com.ixsavo.map.bean.HideActiveArea;
import com.ixsavo.map.bean.MapColorBean;
import com.ixsavo.map.bean.MapMeasureBean;
import com.ixsavo.map.bean.OnForbidOutChargeAreaListener;
import com.ixsavo.map.bean.OnSweepMapSurfaceViewListener;
import com.ixsavo.map.bean.PathDataBean;
import com.ixsavo.map.bean.ShowCase;
import com.ixsavo.map.bean.StatisticBean;
import com.ixsavo.map.bean.SweepArea;
import com.ixsavo.map.bean.SweepMap;
import com.ixsavo.map.model.MapModel;
import com.ixsavo.map.model.RoomModel;
import com.ixsavo.map.util.CommonUtil;
import com.ixsavo.map.util.DensityUtil;
import com.ixsavo.map.util.MapLogUtils;
import com.ixsavo.map.util.MathUtilKt;
import com.ixsavo.map.util.ViewUtil;
import com.ixsavo.map.util.ViewUtilKt;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.locks.ReentrantLock;

public class MapSurfaceView extends SurfaceView implements SurfaceHolder.Callback, View.OnTouchListener {
    public static final int ACTION_DOUBLE_FINGER_MOVE = 2;
    public static final int ACTION_DOWN = 1;
    public static final int ACTION_UP = 0;
    /**
     * Byte values that getMapColor treats specially; any other byte is a room id and gets a
     * palette color. All three fall outside the 1..99 range that the touch handlers accept as
     * rooms, so taps on them select nothing.
     */
    public final static int mapColorByteValue = 255;//地图内
    public final static int unKnowColorByteValue = 127;//未知区域
    public final static int boundColorByteValue = 0;   //地图边界
    /**
     * Unscaled map image built by rebuildMap, with any rotation already applied; draw scales and
     * places it through mMapMatrix, and isClickOutArea uses its size as the map extent.
     */
    public Bitmap mMapBitmap;
    /**
     * Current view size in pixels, kept current by onMeasure and onSizeChanged and used by
     * calcMeasure to fit the map into the view.
     */
    public int mHeight, mWidth;
    //变换矩阵
    public Matrix mMapMatrix;
    /**
     * Screen position of the bitmap's top-left pixel, because the matrix scales first and then
     * translates by this point; panning and zooming move it, and draw rebuilds mMapMatrix from it
     * and mMapScale on every frame.
     */
    public PointF mMapCenterPoint;
    /**
     * Displayed map size in pixels, first taken from MapModel.measure and then multiplied by each
     * accepted pinch factor in mapMove.
     */
    public float mMapWidth;
    public float mMapHeight;
    public Context mContext;
    /**
     * Preview counterparts of the matrix, center and scale above, written only by createMapBitmap
     * and calMeasure2, so making a preview leaves the on-screen placement fields alone.
     */
    public Matrix mMapMatrix2;
    public PointF mMapCenterPoint2;
    public float mMapScale2 = 1.0F;
    /**
     * Preview bitmap size; getSweepMapBitmap overwrites it before queuing each preview job, and it
     * is 1000 by 1000 until then.
     */
    public int mWidth2 = 1000, mHeight2 = 1000;
    /**
     * Cached pool that runs map rebuilds, recolors and preview renders off the caller's thread.
     */
    public ExecutorService mExecutorService;
    public OnSweepMapSurfaceViewListener mOnSweepMapSurfaceViewListener;
    /**
     * Raw map byte (0 to 255) for each pixel, in the same vertically flipped row order as mColor;
     * getClickColorId indexes it to find which room or region a touch landed on.
     */
    public int[] coordinateDatas;
    /**
     * Raw map bytes from the last full rebuild; when rebuildMap gets null here it clears the
     * displayed map.
     */
    public byte[] mapOrigalBytes;
    public float mMapScale = 1.0F;
    public Paint mCanvasBgPaint;
    public int mBoundColor;
    public int mInMapColor;
    public int mUnKnowColor = Color.parseColor("#F7F8F9");
    public int mCanvasBgColor;
    public SurfaceHolder mSurfaceHolder;
    public boolean isSurfaceViewCreated = false;
    /**
     * Second copy of the split line's two ends, moved together with mPointList; splitLineBack
     * reads its direction when it rebuilds the line through the selected room.
     */
    public ArrayList<PointF> backPointList = new ArrayList<>();
    /**
     * Split line in screen pixels; only the first and last entries are moved, scaled or exported
     * as the line's ends.
     */
    public ArrayList<PointF> mPointList = new ArrayList<>();
    //当前选中部分区域的id
    public int tempColorId;
    /**
     * Refers to the first split-line end while that handle is grabbed; a quick tap on it removes
     * the line.
     */
    public PointF splitLineDelPoint;
    /**
     * Refers to the last split-line end while that handle is grabbed.
     */
    public PointF splitLineTouchPoint;
    /**
     * Screen midpoint between two fingers, taken when the second finger lands; zoom scales about
     * this point.
     */
    public PointF mZoomMidPoint = new PointF();
    /**
     * Enables split-line bookkeeping: addSplitLine and splitLineBack do their work, and panning
     * and zooming move the split-line points, only when this is set.
     */
    public boolean mIsSplitMap;
    /**
     * Areas edited in this view (zones, forbidden lines and areas, obstacles), each kept both as
     * map vertices and as screen points.
     */
    public ArrayList<SweepArea> mSweepAreaArrayList = new ArrayList<>();
    /**
     * Path points from setPathPoint; the robot icon is drawn at the last one.
     */
    public ArrayList<PathDataBean> mPathPointList = new ArrayList<>();
    /**
     * Area currently picked for editing; the handlers move it, delete it or convert its screen
     * points back to vertices.
     */
    public SweepArea mTouchSweepArea;
    public OnForbidOutChargeAreaListener forbidAreaWithinOneMeterListener;
    public HashMap<Integer, Bitmap> fanLevelNormalIcons;
    public HashMap<Integer, Bitmap> waterLevelNormalIcons;
    public HideActiveArea activeAreaType = HideActiveArea.NONE;
    /**
     * Ratio of view width to the first fitted map width, set in calcMeasure; it anchors the
     * pinch-zoom limits in mapMove.
     */
    public float firstScale;
    //显示高亮选择房间
    public boolean isShowCurrentCleanRoom;
    //个性化设置标记
    public boolean isIndividualization;
    /**
     * Together with mType 2, sends taps to room selection instead of the editing handlers.
     */
    public boolean isAuto;
    public float mTouchY;
    public float mTouchX;
    /**
     * Set when a touch grabs an editable object or a split-line handle, which keeps onTouch from
     * also panning the map; onTouch clears it at the start of each ACTION_UP.
     */
    public boolean mClickArea;
    /**
     * While set, reDraw does nothing; a finger move in mapMove clears it so frames resume during
     * gestures.
     */
    public boolean isAnimationUpdating;
    /**
     * 1 while one finger pans, 2 after a second finger lands, 0 after any finger lifts or the
     * gesture is cancelled.
     */
    public int lastMapTouchMode;
    public float mMoveStartY;
    public float mMoveStartX;
    public boolean isShowRobotBreath;
    /**
     * Finger spacing at the last accepted pinch step; each new spacing divided by it gives the
     * zoom factor for that step.
     */
    public float mLastDoubleDistance;
    public boolean showAllPath = true;
    /**
     * Limit on selected rooms for tap selection; a tap that would go past it reports error 9003 to
     * the listener.
     */
    public int roomSelectMax = 15;
    //当前APP模式，方便在地图上绘制不同内容（如：选择模式的时候显示房间数字）
    public int mType;
    /**
     * Colored pixels from the last getMapColor call in rebuildMap, in bitmap row order.
     */
    public int mColor[];
    public SweepMap mSweepMap;
    //区域画笔
    public Paint mPaintArea;
    /**
     * Most recent map passed to setSweepMap while a rebuild was running; a newer call overwrites
     * it, and MapRebuildRunnable starts it when the current rebuild ends.
     */
    public SweepMap lazySweepMap;
    /**
     * Room palettes filled by initColors; room bytes are reduced modulo the palette length before
     * a color is picked.
     */
    public int[] mMapColors_normal;
    public int[] mMapColors_select;
    /**
     * Set once calcMeasure runs with a nonzero view size; after that onMeasure stops refitting the
     * map, so later layout passes keep the user's pan and zoom.
     */
    public boolean hasCalcParams = false;
    /**
     * Fair lock around createMapBitmap, whose preview matrix, scale and center are shared fields.
     */
    public ReentrantLock getBitmapReentrantLock = new ReentrantLock(true);
    /**
     * Id given to an area added to an empty list; later areas take the last listed area's id plus
     * one.
     */
    private final int DEFAULT_SWEEP_AREA_ID = 101;
    /**
     * True from the moment public setSweepMap starts a rebuild until MapRebuildRunnable finishes;
     * both the check in setSweepMap and the reset happen under this view's monitor.
     */
    public boolean isMapRebuilding;
    private final PathView pathView;
    private final RobotView robotView;
    private final AreaView areaView;
    private final LineView lineView;
    private final ObstacleView obstacleView;
    private final RoomView roomView;
    private final ChargeView chargeView;
    private final MapModel mapModel;
    private final RoomModel roomModel;
    private final LabelView labelView;
    /**
     * Palettes set through setMapColor; only initColors reads them, in the constructor, so they
     * must be set before a view is created to affect it.
     */
    public static String mapNormalColor[];
    public static String mapSelectColor[];


    public MapSurfaceView(Context context) {
        this(context, 0);
    }

    /**
     * Order matters: initColors runs first so the palettes exist, the holder callback is
     * registered so surfaceCreated can paint the first frame, and the three map colors are read
     * from resources before initPaint builds the background shader from mCanvasBgColor.
     */
    public MapSurfaceView(Context context, int zOrderOnTop) {
        super(context);
        mContext = context;
        mExecutorService = Executors.newCachedThreadPool();
        mMapMatrix = new Matrix();
        mMapMatrix2 = new Matrix();
        initColors();
        // 首次获取SurfaceHolder，并设置当前类为其回调
        mSurfaceHolder = getHolder();
        mSurfaceHolder.addCallback(this);
        // 设置背景透明
        mSurfaceHolder.setFormat(PixelFormat.TRANSLUCENT);
        setOnTouchListener(this);
        mCanvasBgColor = mContext.getResources().getColor(R.color.map_canvas);
        mBoundColor = mContext.getResources().getColor(R.color.map_bound);
        mInMapColor = mContext.getResources().getColor(R.color.map_in);
        initPaint();
        pathView = new PathView(mContext);
        robotView = new RobotView(mContext);
        areaView = new AreaView(mContext);
        lineView = new LineView(mContext);
        obstacleView = new ObstacleView(mContext);
        roomView = new RoomView(mContext);
        chargeView = new ChargeView(mContext);
        mapModel = new MapModel(mContext);
        roomModel = new RoomModel(mContext);
        labelView = new LabelView(mContext);
    }

    /**
     *   初始化画笔对象
     */


    private void initPaint() {
        // Both gradient stops are mCanvasBgColor, so the shader paints one flat color;
        // setMapColors replaces it the same way.
        mCanvasBgPaint = new Paint();
        mCanvasBgPaint.setAntiAlias(true);
        mCanvasBgPaint.setDither(true);
        mCanvasBgPaint.setShader(new LinearGradient(0.0F, 0.0F, 0.0F, getMeasuredHeight(), mCanvasBgColor, mCanvasBgColor, Shader.TileMode.CLAMP));
        //画笔
        mPaintArea = new Paint();
        mPaintArea.setColor(getResources().getColor(R.color.white));
        mPaintArea.setStyle(Paint.Style.STROKE);
        mPaintArea.setStrokeWidth(DensityUtil.INSTANCE.dip2px(1));
        mPaintArea.setDither(true);
        mPaintArea.setAntiAlias(true);
        mPaintArea.setFilterBitmap(false);
    }

    /**
     *   加载地图，生成地图图片
     *
     *   @param sweepMap
     *   @param areas
     */


    private void setSweepMap(final SweepMap sweepMap, final ArrayList<SweepArea> areas) {
        // Queues a full rebuild of sweepMap on the pool; public setSweepMap has already set
        // isMapRebuilding before calling this.
        MapLogUtils.INSTANCE.e("auto======setSweepMap time = " + System.currentTimeMillis());
        mExecutorService.execute(new MapRebuildRunnable(sweepMap));
    }

    /**
     * Recolors the current map on the pool without refitting it; used after the room selection
     * changes.
     */
    public void generateMap() {
        mExecutorService.execute(new GenerateMapRunnable());
    }

    /**
     *   生成地图图片
     */
    public void getSweepMapBitmap(SweepMap sweepMap, ArrayList<SweepArea> areas, int width, int height, BitmapListener bitmapListener) {
        // Stores the requested preview size, then renders on the pool; the listener is called on
        // that pool thread and is not called when the map has no data or rendering throws.
        mWidth2 = width;
        mHeight2 = height;
        mExecutorService.execute(new GetSweepMapBitmapRunnable(sweepMap, areas, bitmapListener));
    }

    /**
     * Builds two parallel arrays of cropWidth*cropHeight entries: the raw byte for each pixel and
     * its ARGB color. Source rows are read bottom-up, so output row i comes from source row
     * cropHeight-1-i; with cropHeight 4 and cropWidth 3, output (row 0, column 1) reads source
     * index 3*3+1 = 10. With null map data both arrays stay empty.
     */
    private MapColorBean getMapColor(SweepMap sweepMap,Boolean isSelectMode) {
        byte[] mapBytes = mapModel.getMapData(sweepMap);
        int[] color = new int[0];
        int[] originalColor = new int[0];//原始数组，没有经过染色
        if (mapBytes != null) {
            //生成
            color = new int[sweepMap.getCropWidth() * sweepMap.getCropHeight()];
            originalColor = new int[sweepMap.getCropWidth() * sweepMap.getCropHeight()];
            for (int i = 0; i < sweepMap.getCropHeight(); i++) {
                for (int j = 0; j < sweepMap.getCropWidth(); j++) {
                    // Masking with 0xFF turns the signed byte into 0..255 so it can be compared
                    // with the constants.
                    int temp = mapBytes[(sweepMap.getCropHeight() - 1 - i) * sweepMap.getCropWidth() + j] & 0xFF;
                    int i1 = i * sweepMap.getCropWidth() + j;
                    originalColor[i1] = temp;
                    if (temp == boundColorByteValue) {
                        color[i1] = mBoundColor;
                    } else if (temp == unKnowColorByteValue) {
                        color[i1] = mUnKnowColor;
                    } else if (temp == mapColorByteValue) {
                        color[i1] = mInMapColor;
                    } else {
                        //染房间颜色
                        temp = Math.abs(temp) % mMapColors_normal.length;
                        // The selected color is used only when isSelectMode is true and the raw id
                        // is among roomModel.getRoomIds(); rebuildMap passes true and
                        // createMapBitmap passes false.
                        if (roomModel.getRoomIds().contains(originalColor[i1])&&isSelectMode) {
                            //选中
                            color[i1] = getMapSelectColor(temp);
                        } else {
                            //正常
                            color[i1] = getMapNormalColor(temp);
                        }
                    }
                }
            }
        }
        return new MapColorBean(mapBytes,originalColor,color);
    }

    /**
     * With needRegenerateId true it rebuilds everything from sweepMap: colors, bitmap, room data
     * and area screen points, refitting only for a first map or a size change so pan and zoom
     * carry over. With false it only recolors and rebuilds the bitmap of the loaded map, which is
     * how selection changes appear. Both paths end in reDraw.
     */
    public void rebuildMap(SweepMap sweepMap, boolean needRegenerateId) {
        MapLogUtils.INSTANCE.i("rebuildMap");
        // Selection state and map data are prepared first because getMapColor reads roomModel's
        // ids and mapModel's bytes.
        roomModel.initRoomSelectStatus(sweepMap,isShowCurrentCleanRoom);
        mapModel.handleInitMapData(sweepMap);
        MapColorBean mapColorBean = getMapColor(sweepMap,true);
        if (needRegenerateId) {
            mapOrigalBytes = mapColorBean.getOriginalBytes();
            // Without map data the map, path and placement are cleared and an empty background is
            // painted.
            if (mapOrigalBytes == null) {
                MapLogUtils.INSTANCE.i("mapBytes: is null");
                mPathPointList.clear();
                mSweepMap = null;
                mMapCenterPoint = null;
                mMapBitmap = null;
                reDraw();
                return;
            }
            mColor = mapColorBean.getColors();
            coordinateDatas = mapColorBean.getOriginalColors();
            mMapBitmap = Bitmap.createBitmap(mColor,
                    sweepMap.getCropWidth(), sweepMap.getCropHeight(),
                    Bitmap.Config.ARGB_8888);
            // Rotation is baked into the bitmap with filtering; getClickColorId maps touches back
            // through MathUtilKt to reach the unrotated byte grid.
            if (sweepMap.getAngle() != 0) {
                Matrix matrix = new Matrix();
                matrix.postRotate(sweepMap.getAngle());
                mMapBitmap = Bitmap.createBitmap(mMapBitmap, 0, 0, mMapBitmap.getWidth(), mMapBitmap.getHeight(), matrix, true);
            }
            //计算地图的测量参数，根据传入的地图数据
            if (mSweepMap == null || mMapCenterPoint == null || mMapScale == 0.0f || mSweepMap.getWidth() != sweepMap.getWidth() || mSweepMap.getHeight() != sweepMap.getHeight()) {
                // Refits only when nothing is placed yet, the scale is zero, or the map's overall
                // width or height changed; otherwise the current pan and zoom stay.
                calcMeasure(sweepMap);
            }
            // Room data depends on the final scale and center, so it is generated after any refit.
            roomModel.generateRoomData(sweepMap,mapOrigalBytes,mMapScale,mMapCenterPoint);
            ArrayList<SweepArea> areas = sweepMap.getArea();
            if (areas != null) {
                for (SweepArea area : areas) {
                    area.vertexsToPointArrayList(sweepMap, mMapScale, mMapCenterPoint);
                }
            }
            // sweepMapCreated fires only for a map loaded while the view had none;
            // onSetMapComplete fires on each full rebuild that has data.
            if (mSweepMap == null && mOnSweepMapSurfaceViewListener != null) {
                mOnSweepMapSurfaceViewListener.sweepMapCreated();
            }
            mSweepMap = sweepMap;
            if (mOnSweepMapSurfaceViewListener != null) {
                mOnSweepMapSurfaceViewListener.onSetMapComplete();
            }
        } else {
            if (mSweepMap == null) {
                return;
            }
            // The bitmap uses mSweepMap's crop size; GenerateMapRunnable passes mSweepMap itself,
            // so colors and size come from the same map.
            mColor = mapColorBean.getColors();
            coordinateDatas = mapColorBean.getOriginalColors();
            mMapBitmap = Bitmap.createBitmap(mColor,
                    mSweepMap.getCropWidth(), mSweepMap.getCropHeight(),
                    Bitmap.Config.ARGB_8888);
            if (sweepMap.getAngle() != 0) {
                Matrix matrix = new Matrix();
                matrix.postRotate(sweepMap.getAngle());
                mMapBitmap = Bitmap.createBitmap(mMapBitmap, 0, 0, mMapBitmap.getWidth(), mMapBitmap.getHeight(), matrix, true);
            }
            if (mSweepMap == null && mOnSweepMapSurfaceViewListener != null) {
                mOnSweepMapSurfaceViewListener.sweepMapCreated();
            }
        }
        reDraw();
    }

    /**
     * Asks MapModel to fit sweepMap into the current view and stores the fitted size, scale and
     * top-left position. With view width 1000 and a fitted map width of 500, firstScale is 2, and
     * mapMove then allows map widths from 250 to 2500, half to five times the fit.
     */
    private void calcMeasure(SweepMap sweepMap) {
        MapLogUtils.INSTANCE.e("calcParams=");
        MapLogUtils.INSTANCE.e("mWidth =" + mWidth);
        MapLogUtils.INSTANCE.e("mHeight =" + mHeight);
        MapLogUtils.INSTANCE.e("sweepMap.getWidth() = " + sweepMap.getWidth());
        MapLogUtils.INSTANCE.e("sweepMap.getHeight() = " + sweepMap.getHeight());
        // A zero view size still measures, but hasCalcParams stays false so onMeasure tries again
        // once the view has a size.
        if (mWidth > 0 && mHeight > 0) {
            hasCalcParams = true;
        }
        MapMeasureBean measureBean = mapModel.measure(mWidth, mHeight, sweepMap);
        mMapWidth = measureBean.getMMapWidth();
        mMapHeight = measureBean.getMMapHeight();
        mMapScale = measureBean.getMMapScale();
        mMapCenterPoint = measureBean.getMMapCenterPoint();
        MapLogUtils.INSTANCE.e("mMapWidth: " + mMapWidth + ", mMapHeight:" + mMapHeight);
        MapLogUtils.INSTANCE.e("mMapCenterPoint=" + mMapCenterPoint);
        MapLogUtils.INSTANCE.e("mMapScale =" + mMapScale);
        //构建矩阵
        mMapMatrix.reset();
        mMapMatrix.postScale(mMapScale, mMapScale);
        mMapMatrix.postTranslate(mMapCenterPoint.x, mMapCenterPoint.y);
        firstScale = mWidth / mMapWidth;
    }


    /**
     * Same fit as calcMeasure but for the preview size; it writes only the preview scale, center
     * and matrix.
     */
    private void calMeasure2(SweepMap sweepMap) {
        MapLogUtils.INSTANCE.i("mWidth2：" + mWidth2 + " mHeight2:" + mHeight2);
        MapMeasureBean measureBean = mapModel.measure(mWidth2, mHeight2, sweepMap);
        mMapScale2 = measureBean.getMMapScale();
        mMapCenterPoint2 = measureBean.getMMapCenterPoint();
        MapLogUtils.INSTANCE.i("mapScale2 =" + mMapScale2);
        MapLogUtils.INSTANCE.i("mapWidth2 =" + measureBean.getMMapWidth() + " mapHeight2 =" + measureBean.getMMapHeight());
        //构建矩阵
        mMapMatrix2.reset();
        mMapMatrix2.postScale(mMapScale2, mMapScale2);
        mMapMatrix2.postTranslate(mMapCenterPoint2.x, mMapCenterPoint2.y);
    }

    /**
     * Draws a standalone preview: an unknown-color background, the map scaled into mWidth2 by
     * mHeight2, forbidden lines, areas, obstacles, the robot icon, and room names when the map has
     * auto-area values. The lock keeps two previews from using the shared preview matrix at once.
     * Each area's screen points are rewritten in preview coordinates on the SweepArea objects
     * themselves.
     */
    public void createMapBitmap(SweepMap sweepMap, ArrayList<SweepArea> areas, BitmapListener bitmapListener) {
        getBitmapReentrantLock.lock();
        try {

            mapModel.handleInitMapData(sweepMap);
            MapColorBean colorBean = getMapColor(sweepMap,false);
            byte[] mapBytes = colorBean.getOriginalBytes();
            if (mapBytes != null) {
                int color[] = colorBean.getColors();
                // RGB_565 has no alpha channel, so the preview is opaque; the copy with mutable
                // true gives a bitmap a Canvas can draw into.
                Bitmap bitmap = Bitmap.createBitmap(mWidth2, mHeight2, Bitmap.Config.RGB_565).copy(Bitmap.Config.RGB_565, true);
                Bitmap bitmap1 = Bitmap.createBitmap(color,
                        sweepMap.getCropWidth(), sweepMap.getCropHeight(), Bitmap.Config.RGB_565);
                // The preview matrix first rotates the map bitmap, then calMeasure2 resets it to
                // scale and translate for placement.
                mMapMatrix2.reset();
                if (sweepMap.getAngle() != 0) {
                    MapLogUtils.INSTANCE.i("createMapBitmap: " + sweepMap.getAngle());
                    mMapMatrix2.postRotate(sweepMap.getAngle());
                    bitmap1 = Bitmap.createBitmap(bitmap1, 0, 0, bitmap1.getWidth(), bitmap1.getHeight(), mMapMatrix2, true);
                }
                calMeasure2(sweepMap);
                Canvas canvas = new Canvas(bitmap);
                canvas.drawColor(mUnKnowColor);
                canvas.drawBitmap(bitmap1, mMapMatrix2, mPaintArea);
                ArrayList<SweepArea> sweepAreas;
                // An explicit areas list takes the place of the map's own areas.
                if (areas == null) {
                    sweepAreas = sweepMap.getArea();
                } else {
                    sweepAreas = areas;
                }
                if (sweepAreas != null) {
                    for (SweepArea area : sweepAreas) {
                        area.vertexsToPointArrayList(sweepMap, mMapScale2, mMapCenterPoint2);
                        lineView.drawForbidLine(canvas, area);
                        areaView.drawForbiddenArea(canvas, area);
                        obstacleView.drawObstacle(canvas, area);
                    }
                }
                // Charging, forbid-edit and breathing effects are all off in previews.
                drawRobotAndBasePos(canvas, sweepMap, mMapScale2, mMapCenterPoint2, false, false, false);
                if (sweepMap.getAutoAreaValue() != null) {
                    // A separate RoomModel builds the label data so the preview leaves the
                    // on-screen room state unchanged.
                    RoomModel mSyncRoomModel = new RoomModel(mContext);
                    HashMap<Integer, StatisticBean> statisticBeans = mSyncRoomModel.generateInitStaticMap(sweepMap, mapBytes);
                    mSyncRoomModel.setRoomInfo(statisticBeans,sweepMap.getAutoAreaValue(), mMapScale2, mMapCenterPoint2);
                    drawAutoAreaBitmapTag(canvas, statisticBeans);
                }
                if (bitmapListener != null) {
                    bitmapListener.onResultBitmap(bitmap);
                }
            }
            // The lock is released here or in the catch; any Throwable while rendering is logged
            // and the listener is not called.
            getBitmapReentrantLock.unlock();
        } catch (Throwable throwable) {
            throwable.printStackTrace();
            getBitmapReentrantLock.unlock();
        }
    }

    /**
     * Overrides View.draw but ignores the passed canvas: it locks the SurfaceHolder canvas itself
     * and posts it in finally, which is why callers pass null. The view's monitor keeps frames and
     * surfaceDestroyed apart, and nothing is drawn until surfaceCreated sets the flag. Layers are
     * painted bottom to top in the order below, so later overlays cover earlier ones.
     */
    @Override
    public void draw(Canvas canvas) {
        synchronized (this) {
            try {
                //判断SurfaceView是否已经创建,isSurfaceViewCreated根据SurfaceView的生命周期设置
                if (!isSurfaceViewCreated) {
                    return;
                }
                //1 获取画布
                canvas = mSurfaceHolder.lockCanvas();
                if (canvas != null) {
                    // 绘制背景
                    canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
                    canvas.drawRect(new RectF(0, 0, getMeasuredWidth(), getMeasuredHeight()), mCanvasBgPaint);
                    // Returning here still runs finally, so a background-only frame is posted.
                    if (mMapBitmap == null || mSweepMap == null) {
                        return;
                    }
                    // 移动矩阵
                    mMapMatrix.reset();
                    // The matrix is rebuilt from scale and top-left on every frame, which is why
                    // panning and zooming only need to update mMapScale and mMapCenterPoint.
                    mMapMatrix.postScale(mMapScale, mMapScale);
                    mMapMatrix.postTranslate(mMapCenterPoint.x, mMapCenterPoint.y);
                    //2 画图片
                    canvas.drawBitmap(mMapBitmap, mMapMatrix, mPaintArea);
                    // Areas whose screen points were never computed get them now, before any
                    // overlay draws them.
                    checkSweepArea();
                    //3 路径和机器人
                    if (showAllPath) {
                        pathView.drawPath(canvas, mPathPointList, mSweepMap, mMapScale, mMapCenterPoint);
                    }
                    drawActiveArea(canvas);
                    // Passes mode 6 as the robot view's forbid-edit flag.
                    drawRobotAndBasePos(canvas, mSweepMap, mMapScale, mMapCenterPoint, isCharing, mType == 6, isShowRobotBreath);
                    //4 区域、虚拟墙、禁区和障碍物
                    drawPareArea(canvas);
                    // Each of these checks mType itself, so only the overlays for the current mode
                    // are drawn.
                    drawNormalArea(canvas);
                    drawForbiddenLine(canvas);
                    drawForbiddenArea(canvas);
                    drawObstacle(canvas);
                    //5 房间标签
                    if (isAreaTag()) {
                        // Modes listed in isAreaTag use the editing label style; other modes use
                        // the full style with icons and order numbers.
                        drawEditAreaTag(canvas);
                    } else {
                        drawAreaTag(canvas);
                    }
                    //6 分割线
                    drawRoomSplitLine(canvas);
                }
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                if (canvas != null) {
                    try {
                        //释放当前的画布，将修改提交到SurfaceView
                        mSurfaceHolder.unlockCanvasAndPost(canvas);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }

    private void checkSweepArea() {
        if (mSweepAreaArrayList != null) {
            for (SweepArea area : mSweepAreaArrayList) {
                if (area != null) {
                    if (area.getPointArrayList() == null) {
                        area.vertexsToPointArrayList(mSweepMap, mMapScale, mMapCenterPoint);
                    }
                }
            }
        }
    }

    /**
     * Consumes every event. Mode 2 with isAuto selects rooms; editing modes pass the event to all
     * handlers, and each returns at once unless mType is one of its modes. Panning and zooming run
     * afterwards unless a handler set mClickArea, so dragging an area or line does not also move
     * the map. Nothing happens until a map is loaded.
     */
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (mSweepMap == null) {
            return true;
        }
        // Cleared before the handlers run so a release never carries a grab into the next gesture;
        // a handler can still set it again during this event.
        if (event.getAction() == MotionEvent.ACTION_UP) {
            mClickArea = false;
        }
        if (mType == 2 && isAuto) {
            handleRoomClick(event);
        } else if (isAreaEdit()) {
            //分割线事件
            handleRoomSplit(event);
            //分区命名事件,序列点击
            handleRoomReName(event);
            //房间合并事件
            handleRoomMerge(event);
            //整块区域编辑
            handleArea(event);
            //点选区域编辑
            handlePartArea(event);
            //禁区虚拟墙编辑
            handleWallLine(event);
            //障碍物编辑
            handleObstacle(event);
        }
        if (mMapCenterPoint != null && !mClickArea) {
            mapMove(event);
        }
        return true;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        return super.dispatchTouchEvent(event);
    }

    /**
     * Records the new size and, until a fit with a real size has happened, refits the loaded map
     * and recomputes the screen points of the map's areas and the local areas from their vertices.
     */
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        mWidth = getMeasuredWidth();
        mHeight = getMeasuredHeight();
        MapLogUtils.INSTANCE.e("onMeasure===" + mWidth + "==" + mHeight);
        if (hasCalcParams) {
            return;
        }
        //重置绘图的偏移的坐标
        //设置变换矩阵
        if (mSweepMap != null) {
            calcMeasure(mSweepMap);
        }
        if (mSweepMap != null) {
            ArrayList<SweepArea> areas = mSweepMap.getArea();
            if (areas != null) {
                for (SweepArea area : areas) {
                    area.vertexsToPointArrayList(mSweepMap, mMapScale, mMapCenterPoint);
                }
            }
        }
        if (mSweepAreaArrayList != null) {
            for (SweepArea area : mSweepAreaArrayList) {
                area.vertexsToPointArrayList(mSweepMap, mMapScale, mMapCenterPoint);
            }
        }
    }

    /**
     * Marks the surface usable and paints the first frame right away, then tells the listener.
     */
    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        MapLogUtils.INSTANCE.e("map====surfaceCreated=====" + hashCode());
        setSurfaceViewCreated(true);
        draw(null);
        if (mOnSweepMapSurfaceViewListener != null) {
            mOnSweepMapSurfaceViewListener.surfaceCreated();
        }
    }

    /**
     * Keeps the size fields current; no refit happens here.
     */
    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        mWidth = w;
        mHeight = h;
        MapLogUtils.INSTANCE.e("onSizeChanged===" + mWidth + "==" + mHeight);
    }

    @Override
    public void surfaceChanged(SurfaceHolder mSurfaceHolder, int i, int i1, int i2) {
        MapLogUtils.INSTANCE.e("map====surfaceChanged=====" + hashCode());
        reDraw();
    }

    /**
     * The flag is cleared under the same monitor draw uses, so a frame in progress finishes before
     * the surface goes away and no later frame starts.
     */
    @Override
    public void surfaceDestroyed(SurfaceHolder mSurfaceHolder) {
        MapLogUtils.INSTANCE.e("map====surfaceDestroyed1=====" + hashCode());
        synchronized (MapSurfaceView.this) {
            setSurfaceViewCreated(false);
            if (mOnSweepMapSurfaceViewListener != null) {
                mOnSweepMapSurfaceViewListener.onSurfaceDestroy();
            }
        }
        MapLogUtils.INSTANCE.e("map====surfaceDestroyed2=====" + hashCode());
    }

    /**
     * Draws the map's own areas by mode ('area' as a normal area, 'spotArea' as a spot area), then
     * the local areas whose active value is 'forbid' (line plus area) or 'obstacle'.
     * HideActiveArea.ALL skips all of it; any other value draws everything. Drawing errors are
     * logged and the frame goes on.
     */
    private void drawActiveArea(Canvas canvas) {
        try {
            if (activeAreaType == HideActiveArea.ALL) {
                return;// 全部隐藏
            }
            if (mSweepMap != null) {
                ArrayList<SweepArea> areaMaps = mSweepMap.getArea();
                if (areaMaps != null && !areaMaps.isEmpty()) {
                    for (SweepArea sweepArea : areaMaps) {
                        if (Objects.equals(sweepArea.getMode(), "area")) {
                            //绘制区域
                            areaView.drawNormalArea(canvas, sweepArea);
                        } else if (Objects.equals(sweepArea.getMode(), "spotArea")) {
                            //绘制清扫斑区域
                            areaView.drawPartArea(canvas, sweepArea, mSweepMap, mMapScale);
                        }
                    }
                }
                if (mSweepAreaArrayList != null) {
                    for (SweepArea area : mSweepAreaArrayList) {
                        String active = area.getActive();
                        if (active != null && !active.isEmpty()) {
                            switch (active) {
                                case "forbid":
                                    lineView.drawForbidLine(canvas, area);
                                    areaView.drawForbiddenArea(canvas, area);
                                    break;
                                case "obstacle":
                                    obstacleView.drawObstacle(canvas, area);
                                    break;
                                default:
                                    break;
                            }
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }}

    private void drawNormalArea(Canvas canvas) {
        if (mType == 4) {
            // Mode 4 draws the local areas with the current one passed separately, using a circle
            // radius that ViewUtilKt computes for the current scale and center.
            float circleRadiusF = ViewUtilKt.INSTANCE.getCircleRadiusF(mSweepMap, mMapScale, mMapCenterPoint, 1000.0F, 1000.0F);
            areaView.drawNormalArea(canvas, mSweepAreaArrayList, mTouchSweepArea, circleRadiusF);
        }
    }

    private void drawPareArea(Canvas canvas) {
        if (mType == 7) {
            areaView.drawPartArea(canvas, mSweepAreaArrayList, mTouchSweepArea, mSweepMap, mMapScale);
        }
    }

    private void drawForbiddenArea(Canvas canvas) {
        if (mType == 6) {
            if (mSweepAreaArrayList != null) {
                areaView.drawForbiddenArea(canvas, mSweepAreaArrayList, mTouchSweepArea);
            }
        }
    }

    private void drawForbiddenLine(Canvas canvas) {
        if (mType == 6) {
            if (mSweepAreaArrayList != null) {
                lineView.drawForbidLine(canvas, mSweepAreaArrayList, mTouchSweepArea);
            }
        }
    }

    private void drawObstacle(Canvas canvas) {
        if (mType == 5) {
            if (mSweepAreaArrayList != null) {
                obstacleView.drawObstacle(canvas, mSweepAreaArrayList, mTouchSweepArea, mSweepMap, mMapScale);
            }
        }
    }

    /**
     * Mode 10 draws the split line, passing whether a room is selected and the bound color.
     */
    private void drawRoomSplitLine(Canvas canvas) {
        if (mType == 10) {
            roomView.drawSplitLine(canvas, mPointList, roomModel.isRoomSelect(), mBoundColor);
        }
    }

    /**
     * The robot is drawn at the last path point, or with null when there is no path; nothing is
     * drawn without a map.
     */
    private void drawRobotAndBasePos(Canvas canvas, SweepMap sweepMap, Float mapScale, PointF mapCenterPoint, boolean isCharging, boolean isEditForbid, boolean isShowBreath) {
        if (sweepMap != null) {
            PathDataBean robotPoint = null;
            if (mPathPointList != null && !mPathPointList.isEmpty()) {
                robotPoint = mPathPointList.get(mPathPointList.size() - 1);
            }
            robotView.drawRobot(canvas, robotPoint, sweepMap, mapScale, mapCenterPoint, isCharging, isEditForbid, isShowBreath);
        }
    }

    /**
     * Used in modes 4 and 6. The area view's callbacks are registered again on every event, then
     * handleAreaEdit processes the event: an edge grab sets mClickArea, picking an area makes it
     * current and notifies the listener, moves repaint, and lifting the finger writes the edited
     * screen points back to map vertices. For a forbidden area the listener then learns whether it
     * is outside the charge circle.
     */
    private void handleArea(MotionEvent event) {
        if (mType != 4 && mType != 6) {
            return;
        }
        areaView.setOnTouch1Listener((isTouchEdge) -> {
            // OR-ing keeps a grab reported earlier in the gesture from being undone by a later
            // false.
            mClickArea = mClickArea || isTouchEdge;
        });
        areaView.setOnTouchNewListener((path) -> {
            mTouchSweepArea = path;
            if (mOnSweepMapSurfaceViewListener != null) {
                mOnSweepMapSurfaceViewListener.clickSweepArea(mTouchSweepArea, false);
            }
            reDraw();
        });
        areaView.setOnDeleteTouchListener(() -> {
            deleteTouchSweepArea(mTouchSweepArea);
        });
        areaView.setOnMotionMoveListener(() -> {
            reDraw();
        });
        areaView.setOnMotionUpListener(() -> {
            if (mTouchSweepArea != null) {
                mTouchSweepArea.pointArrayListToVertexs(mSweepMap, mMapScale, mMapCenterPoint);
                if ("forbid".equals(mTouchSweepArea.getActive())) {
                    if (forbidAreaWithinOneMeterListener != null) {
                        forbidAreaWithinOneMeterListener.onOutChargeArea(checkIsOutChargeCircle(mTouchSweepArea));
                    }
                }
            }
        });
        areaView.handleAreaEdit(event, mTouchSweepArea, mSweepAreaArrayList, mType == 6);
    }

    /**
     * Mode 7 counterpart of handleArea for spot areas, without the charge-circle check.
     */
    private void handlePartArea(MotionEvent event) {
        if (mType != 7) {
            return;
        }
        areaView.setOnTouch1Listener((isTouchEdge) -> {
            mClickArea = mClickArea || isTouchEdge;
        });
        areaView.setOnTouchNewListener((path) -> {
            mTouchSweepArea = path;
            if (mOnSweepMapSurfaceViewListener != null) {
                mOnSweepMapSurfaceViewListener.clickSweepArea(mTouchSweepArea, false);
            }
            reDraw();
        });
        areaView.setOnDeleteTouchListener(() -> {
            deleteTouchSweepArea(mTouchSweepArea);
        });
        areaView.setOnMotionMoveListener(() -> {
            reDraw();
        });
        areaView.setOnMotionUpListener(() -> {
            if (mTouchSweepArea != null) {
                mTouchSweepArea.pointArrayListToVertexs(mSweepMap, mMapScale, mMapCenterPoint);
            }
        });
        areaView.handlePartAreaTouch(event, mTouchSweepArea, mSweepAreaArrayList);
    }

    /**
     * Mode 5: the same callback pattern for obstacles, with the map and scale passed to the
     * obstacle view.
     */
    private void handleObstacle(MotionEvent event) {
        if (mType != 5) {
            return;
        }
        obstacleView.setOnTouch1Listener((isTouchEdge) -> {
            mClickArea = mClickArea || isTouchEdge;
        });
        obstacleView.setOnTouchNewListener((path) -> {
            mTouchSweepArea = path;
            if (mOnSweepMapSurfaceViewListener != null) {
                mOnSweepMapSurfaceViewListener.clickSweepArea(mTouchSweepArea, false);
            }
            reDraw();
        });
        obstacleView.setOnMotionMoveListener(() -> {
            reDraw();
        });
        obstacleView.setOnMotionUpListener(() -> {
            if (mTouchSweepArea != null) {
                mTouchSweepArea.pointArrayListToVertexs(mSweepMap, mMapScale, mMapCenterPoint);
            }
        });
        obstacleView.setOnDeleteTouchListener(() -> {
            deleteTouchSweepArea(mTouchSweepArea);
        });
        obstacleView.handleObstacleTouch(event, mTouchSweepArea, mSweepAreaArrayList, mSweepMap, mMapScale);
    }

    /**
     * Mode 6: the same callback pattern for forbidden lines, including the charge-circle check on
     * release.
     */
    private void handleWallLine(MotionEvent event) {
        if (mType != 6) {
            return;
        }
        lineView.setOnTouch1Listener((isTouchEdge) -> {
            mClickArea = mClickArea || isTouchEdge;
        });
        lineView.setOnTouchNewListener((path) -> {
            mTouchSweepArea = path;
            if (mOnSweepMapSurfaceViewListener != null) {
                mOnSweepMapSurfaceViewListener.clickSweepArea(mTouchSweepArea, false);
            }
            reDraw();
        });
        lineView.setOnMotionMoveListener(() -> {
            reDraw();
        });
        lineView.setOnMotionUpListener(() -> {
            if (mTouchSweepArea != null) {
                mTouchSweepArea.pointArrayListToVertexs(mSweepMap, mMapScale, mMapCenterPoint);
                if ("forbid".equals(mTouchSweepArea.getActive())) {
                    if (forbidAreaWithinOneMeterListener != null) {
                        forbidAreaWithinOneMeterListener.onOutChargeArea(checkIsOutChargeCircle(mTouchSweepArea));
                    }
                }
            }
        });
        lineView.setOnDeleteTouchListener(() -> {
            deleteTouchSweepArea(mTouchSweepArea);
        });
        // The wall width is recomputed on each event from the current scale and center, so it
        // follows zooming.
        float wallWidth = ViewUtilKt.INSTANCE.getWallWidth(mSweepMap, mMapScale, mMapCenterPoint);
        lineView.handleLineTouch(event, mTouchSweepArea, mSweepAreaArrayList, wallWidth);
    }

    /**
     * Mode 10. On down, a touch on the line body grabs the whole line and skips recording;
     * otherwise the time and point are recorded, and a hit near an end also arms that handle. On a
     * quick-tap release, a tap on the first handle removes the line, a tap away from both handles
     * picks the room under the finger, and otherwise a line that misses the room is snapped back.
     * A drag release snaps back if needed. Moves drag a handle or the whole line.
     */
    private void handleRoomSplit(MotionEvent event) {
        if (mType != 10) {
            return;
        }
        float x = event.getX();
        float y = event.getY();
        int action = event.getAction();
        if (action == MotionEvent.ACTION_DOWN) {
            if (isClickSplitLine(x, y)) {
                return;
            }
            mTouchX = x;
            mTouchY = y;
            mTouchTime = System.currentTimeMillis();
        } else {
            if (action == MotionEvent.ACTION_UP) {
                if (isActionClick(x, y)) {
                    if (handleRoomSplitUp1()) {
                        return;
                    }
                    if (splitLineDelPoint == null && splitLineTouchPoint == null) {
                        if (handleSplitRoomClick(x, y)) {
                            return;
                        }
                    }
                    splitLineDelPoint = null;
                    splitLineTouchPoint = null;
                } else {
                    handleRoomSplitUp2();
                    splitLineDelPoint = null;
                    splitLineTouchPoint = null;
                }
                return;
            } else if (action == MotionEvent.ACTION_MOVE) {
                handleRoomSplitMove(x, y);
                // The last touch position is updated after the move so the next move shifts by the
                // new delta only.
                mTouchX = x;
                mTouchY = y;
            }
        }
        // Up events return early, so only down and move events repaint here.
        reDraw();
    }

    /**
     * After a drag, puts the line back on the selected room if it no longer crosses it.
     */
    private void handleRoomSplitUp2() {
        if (!splitLineThroughArea()) {
            MapLogUtils.INSTANCE.i("handleRoomSplitUp2 splitLineBack();");
            splitLineBack();
        }
    }

    /**
     * Returns true when the tap was on the first handle, after removing the line and clearing the
     * room selection; otherwise it snaps a stray line back and returns false.
     */
    private boolean handleRoomSplitUp1() {
        if (splitLineDelPoint != null) {
            clearPointList();
            splitLineDelPoint = null;
            splitLineTouchPoint = null;
            cleanRoomAreaSelected();
            return true;
        } else {
            if (!splitLineThroughArea()) {
                MapLogUtils.INSTANCE.i("handleRoomSplitUp1 splitLineBack();");
                splitLineBack();
            }
        }
        return false;
    }

    /**
     * A grabbed handle follows the finger exactly, and backPointList's matching end is kept equal.
     * A body drag shifts both ends by the delta since the last event: with the last touch at
     * (100,100) and a move to (110,95), both ends move by (10,-5).
     */
    private void handleRoomSplitMove(float x, float y) {
        if (splitLineTouchPoint != null) {
            splitLineTouchPoint.set(x, y);
            if (backPointList.size() > 1) {
                backPointList.get(backPointList.size() - 1).set(x, y);
            }
        } else if (splitLineDelPoint != null) {
            splitLineDelPoint.set(x, y);
            if (backPointList.size() > 1) {
                backPointList.get(0).set(x, y);
            }
        } else {
            if (mClickArea) {
                if (mPointList.size() > 1) {
                    float u = x - mTouchX;
                    float v = y - mTouchY;
                    PointF p = mPointList.get(0);
                    PointF q = mPointList.get(mPointList.size() - 1);
                    p.set(p.x + u, p.y + v);
                    q.set(q.x + u, q.y + v);
                    backPointList.get(0).set(p.x, p.y);
                    backPointList.get(backPointList.size() - 1).set(q.x, q.y);
                }
            }
        }
    }

    /**
     * Recenters the line on the selected room's label position, keeping its direction and length:
     * the ends become center minus and center plus half of q-p. Horizontal or vertical lines, and
     * fewer than two recorded points, get the default vertical line instead. Nothing happens
     * outside split mode or without a selected room.
     */
    private void splitLineBack() {
        MapLogUtils.INSTANCE.i("splitLineBack1");
        if (backPointList == null || backPointList.size() < 2) {
            addSplitLine(true);
            return;
        }
        if (!mIsSplitMap || roomModel.getSelectRoomIdList().isEmpty()) {
            return;
        }
        StatisticBean statisticBean = roomModel.getMStatisticBeans().get(roomModel.getSelectRoomIdList().get(0));
        if (statisticBean == null) {
            return;
        }
        // The label position is recomputed from the current scale and center so it matches the
        // panned and zoomed map.
        statisticBean.setFinalPos(statisticBean.getFinalPointF(mMapScale, mMapCenterPoint));
        PointF centerPoint = statisticBean.getFinalPos();
        PointF p = backPointList.get(0);
        PointF q = backPointList.get(backPointList.size() - 1);
        if (p.x - q.x == 0) {
            addSplitLine(true);
        } else if (p.y - q.y == 0) {
            addSplitLine(true);
        } else {
            MapLogUtils.INSTANCE.i("splitLineBack2");
            float u = (q.x - p.x) / 2;
            float v = (q.y - p.y) / 2;
            mPointList.clear();
            backPointList.clear();
            mPointList.add(new PointF(centerPoint.x - u, centerPoint.y - v));
            mPointList.add(new PointF(centerPoint.x + u, centerPoint.y + v));
            backPointList.add(new PointF(centerPoint.x - u, centerPoint.y - v));
            backPointList.add(new PointF(centerPoint.x + u, centerPoint.y + v));
            reDraw();
        }
    }

    /**
     * Hit-tests a touch against the split line. Within 20 dp of the first or last end (a square
     * test, not a circle) it arms that handle and returns false, so the caller still records the
     * tap. Otherwise it builds a quadrilateral reaching 60 px on each side of the segment and
     * returns true when the touch is inside it, which grabs the whole line. A miss clears both
     * handles and mClickArea.
     */
    private boolean isClickSplitLine(float x, float y) {
        if (mPointList != null && mPointList.size() > 1) {
            PointF p = mPointList.get(0);
            PointF q = mPointList.get(mPointList.size() - 1);
            float r = DensityUtil.INSTANCE.dip2px(20);
            if (x >= p.x - r && x <= p.x + r && y >= p.y - r && y <= p.y + r) {
                splitLineDelPoint = p;
                splitLineTouchPoint = null;
                mClickArea = true;
                return false;
            }
            if (x >= q.x - r && x <= q.x + r && y >= q.y - r && y <= q.y + r) {
                splitLineDelPoint = null;
                splitLineTouchPoint = q;
                mClickArea = true;
                return false;
            }
            ArrayList<PointF> pointFS = new ArrayList<>();
            float r1 = 60;
            if (p.x - q.x == 0) {
                pointFS.addAll(addList(
                        new PointF(p.x - r1, p.y),
                        new PointF(p.x + r1, p.y),
                        new PointF(q.x + r1, q.y),
                        new PointF(q.x - r1, q.y)));
            } else if (p.y - q.y == 0) {
                pointFS.addAll(addList(
                        new PointF(p.x, p.y - r1),
                        new PointF(p.x, p.y + r1),
                        new PointF(q.x, q.y + r1),
                        new PointF(q.x, q.y - r1)));
            } else {
                // The side offset runs along the perpendicular, slope k = -1/m, scaled to length
                // 60: for p (0,0) and q (100,100), m is 1, k is -1 and the offset is about (42.4,
                // -42.4), whose length is 60.
                float yRadius = r1 * r1;
                float k = -1 / ((q.y - p.y) / (q.x - p.x));
                float xRadius = (float) Math.sqrt(yRadius / (1 + k * k));
                float yRadius1 = k * xRadius;
                pointFS.addAll(addList(
                        new PointF(p.x - xRadius, p.y - yRadius1),
                        new PointF(p.x + xRadius, p.y + yRadius1),
                        new PointF(q.x + xRadius, q.y + yRadius1),
                        new PointF(q.x - xRadius, q.y - yRadius1)));
            }
            Path touchAreaPath = ViewUtilKt.INSTANCE.getPathF(pointFS);
            boolean lineContainPoint = ViewUtilKt.INSTANCE.isPathContainPoint(touchAreaPath, x, y);
            if (lineContainPoint) {
                mTouchX = x;
                mTouchY = y;
                mClickArea = true;
                MapLogUtils.INSTANCE.i("line click---");
                reDraw();
                return true;
            }
        }
        splitLineTouchPoint = null;
        splitLineDelPoint = null;
        mClickArea = false;
        return false;
    }

    /**
     * Samples the segment one pixel at a time from both ends toward the middle and returns true as
     * soon as a sample lies in room tempColorId. The non-vertical case uses y = kx + b; with p.x 0
     * and q.x 10, i runs from 0 to 5, covering x 0..5 from p and 10..5 from q. Vertical lines step
     * along y instead. With no room chosen it clears the line and returns false.
     */
    private boolean splitLineThroughArea() {
        MapLogUtils.INSTANCE.i("splitLineThroughArea1");
        if (mPointList == null) {
            return false;
        }
        if (tempColorId == 0) {
            mPointList.clear();
            reDraw();
            return false;
        }
        if (mPointList.size() < 2) {
            return false;
        }
        MapLogUtils.INSTANCE.i("splitLineThroughArea2");
        PointF p = mPointList.get(0);
        PointF q = mPointList.get(mPointList.size() - 1);
        float v = q.y - p.y;
        float u = q.x - p.x;
        if (Float.compare(u, 0) != 0) {
            float k = v / u;
            float b = q.y - q.x * k;
            if (u > 0) {
                // The +1 makes the two sweeps meet or overlap in the middle, so no stretch of the
                // segment is left unsampled.
                for (int i = 0; i < u / 2 + 1; i++) {
                    float pY = (p.x + i) * k + b;
                    float qY = (q.x - i) * k + b;
                    if (checkPointInSelectArea(p.x + i, pY) || checkPointInSelectArea(q.x - i, qY)) {
                        return true;
                    }
                }
            } else {
                for (int i = 0; i > u / 2 - 1; i--) {
                    float pY = (p.x + i) * k + b;
                    float qY = (q.x - i) * k + b;
                    if (checkPointInSelectArea(p.x + i, pY) || checkPointInSelectArea(q.x - i, qY)) {
                        return true;
                    }
                }
            }
        } else {
            if (v > 0) {
                for (int i = 0; i < v / 2 + 1; i++) {
                    if (checkPointInSelectArea(p.x, p.y + i) || checkPointInSelectArea(q.x, q.y - i)) {
                        return true;
                    }
                }
            } else {
                for (int i = 0; i > v / 2 - 1; i--) {
                    if (checkPointInSelectArea(p.x, p.y + i) || checkPointInSelectArea(q.x, q.y - i)) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * Points off the map and lookup errors count as outside the selected room.
     */
    private boolean checkPointInSelectArea(float px, float py) {
        if (isClickOutArea(px, py)) {
            return false;
        }
        try {
            int colorId = getClickColorId(px, py);
            return tempColorId == colorId;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Replaces the line with one that spans the selected room, using the line form v*x + u*y + k =
     * 0 through p and q. If an end is off the map it searches from p along the line, then
     * vertically from p and from q. If both ends are in the room it stretches vertically from p up
     * and from q down to the room's edges; if only one is, it extends vertically both ways from
     * that end; if neither is, it searches vertically from p and then q. Passing 0 as u is what
     * makes the helpers scan vertically.
     */
    private void findCutLinePoint() {
        if (mPointList == null) {
            return;
        }
        if (tempColorId == 0) {
            mPointList.clear();
            reDraw();
            return;
        }
        if (mPointList.size() < 2) {
            return;
        }
        PointF p = mPointList.get(0);
        PointF q = mPointList.get(mPointList.size() - 1);
        float v = q.y - p.y;
        float u = p.x - q.x;
        // With p (0,0) and q (10,20), v is 20, u is -10 and k is 0, so 20x - 10y = 0 holds at both
        // ends.
        float k = q.x * p.y - q.y * p.x;
        int firstPointColorId = 0;
        int lastPointColorId = 0;
        MapLogUtils.INSTANCE.e("========================垂直的情况=====================");
        if (isClickOutArea(p.x, p.y) || isClickOutArea(q.x, q.y)) {
            MapLogUtils.INSTANCE.i("findSamePoint3");
            findSamePoint(p, v, u, k, true);
            if (mPointList.isEmpty()) {
                MapLogUtils.INSTANCE.i("findSamePoint4");
                findSamePoint(p, v, 0, k, false);
            }
            if (mPointList.isEmpty()) {
                MapLogUtils.INSTANCE.i("findSamePoint5");
                findSamePoint(q, v, 0, k, false);
                MapLogUtils.INSTANCE.i("findSamePoint6 " + mPointList.size());
            }
        } else {
            try {
                int firstColorId = getClickColorId(p.x, p.y);
                lastPointColorId = getClickColorId(q.x, q.y);
                MapLogUtils.INSTANCE.i("tempColor:" + tempColorId + " firstPointColorId:" + firstColorId + " lastPointColorId:" + lastPointColorId);
                firstPointColorId = firstColorId;
            } catch (Exception ignore) {
                // A lookup failure leaves the ids at 0, which matches no chosen room and leads to
                // the search branch.
                lastPointColorId = 0;
            }
            if (tempColorId == firstPointColorId && tempColorId == lastPointColorId) {
                MapLogUtils.INSTANCE.i("double same color");
                mPointList.clear();
                findPoint(p, q, v, 0, k);
            } else if (tempColorId == firstPointColorId || tempColorId == lastPointColorId) {
                MapLogUtils.INSTANCE.i("only same one color");
                mPointList.clear();
                if (tempColorId == firstPointColorId) {
                    drawCrossLine(p, v, 0, k);
                } else {
                    drawCrossLine(q, v, 0, k);
                }
            } else {
                MapLogUtils.INSTANCE.i("none same color");
                MapLogUtils.INSTANCE.i("findSamePoint1");
                findSamePoint(p, v, 0, k, true);
                MapLogUtils.INSTANCE.i("myPoint: " + mPointList);
                if (mPointList.isEmpty()) {
                    MapLogUtils.INSTANCE.i("findSamePoint2");
                    findSamePoint(q, v, 0, k, true);
                }
                if (mPointList.isEmpty()) {
                    MapLogUtils.INSTANCE.i("findSamePoint5");
                    findSamePoint(q, v, 0, k, false);
                    MapLogUtils.INSTANCE.i("findSamePoint6 " + mPointList.size());
                }
            }
        }
        reDraw();
    }

    /**
     * Rebuilds mPointList by walking from p in 0.3 px steps (forward when isSub is true, backward
     * otherwise) until the selected room is reached, then on through it to its far edge. With u 0
     * the walk runs along y at p.x; otherwise it runs along x on the line. The list stays empty
     * when the room is never reached on screen, and callers take that as a cue to try the next
     * start point.
     */
    private void findSamePoint(PointF p, float v, float u, float k, boolean isSub) {
        MapLogUtils.INSTANCE.i("findSamePoint delayX: " + u + " deltaY: " + v);
        mPointList.clear();
        if (u == 0) {
            PointF point = getFinalPointYAxis2(p, isSub ? 0.3f : -0.3f);
            if (point == null) {
                return;
            }
            mPointList.add(point);
            point = getFinalPointYAxis(point, isSub ? 0.3f : -0.3f);
            mPointList.add(point);
        } else {
            PointF p1 = getFinalPointXAxis2(p, isSub ? 0.3f : -0.3f, v, u, k);
            if (p1 == null) {
                return;
            }
            mPointList.add(p1);
            p1 = getFinalPointXAxis(p1, isSub ? 0.3f : -0.3f, v, u, k);
            if (v > 0) {
                mPointList.add(0, p1);
            } else {
                mPointList.add(p1);
            }
        }
    }

    /**
     * Walks from p by plus until it meets the room or leaves the range 0 to screen height; returns
     * the position one step before the room, or null. Lookup errors count as no room.
     */
    private PointF getFinalPointYAxis2(PointF p, float plus) {
        float px = p.x;
        float py = p.y;
        while (!(py > DensityUtil.INSTANCE.getScreenHeight()) && !(py < 0)) {
            py += plus;
            int colorId = 0;
            try {
                colorId = getClickColorId(px, py);
            } catch (Exception ignore) {
            }
            if (tempColorId == colorId) {
                return new PointF(px, py - plus);
            }
        }
        return null;
    }

    /**
     * Walks from p by plus while the pixel is the selected room, also passing through id 0 pixels
     * and lookup errors, and returns the last such position. The walk stops at the first other id;
     * positions off the byte grid read as 127, which is never a chosen room.
     */
    private PointF getFinalPointYAxis(PointF p, float plus) {
        float px = p.x;
        float py = p.y;
        int colorId;
        do {
            py += plus;
            try {
                colorId = getClickColorId(px, py);
                if (colorId == 0) {
                    colorId = tempColorId;
                }
            } catch (Exception e) {
                colorId = tempColorId;
            }
        } while (tempColorId == colorId);
        MapLogUtils.INSTANCE.i("getFinalPointYAxis colorId = " + colorId);
        py -= plus;
        PointF pMid = new PointF(px, py);
        return pMid;
    }

    /**
     * Same as getFinalPointYAxis2 but steps x and takes y from the line, y = -(v*x + k)/u, bounded
     * by the screen width.
     */
    private PointF getFinalPointXAxis2(PointF p, float plus, float v, float u, float k) {
        float px = p.x;
        float py;
        while (!(px > DensityUtil.INSTANCE.getScreenWidth()) && !(px < 0)) {
            px += plus;
            py = -(v * px + k) / u;
            int colorId = 0;
            try {
                colorId = getClickColorId(px, py);
            } catch (Exception ignore) {
            }
            if (tempColorId == colorId) {
                px -= plus;
                py = -(v * px + k) / u;
                return new PointF(px, py);
            }
        }
        return null;
    }

    /**
     * Same as getFinalPointYAxis but steps x along the line, y = -(v*x + k)/u.
     */
    private PointF getFinalPointXAxis(PointF p, float plus, float v, float u, float k) {
        float px = p.x;
        float py;
        int colorId;
        do {
            px += plus;
            py = -(v * px + k) / u;
            try {
                colorId = getClickColorId(px, py);
                if (colorId == 0) {
                    colorId = tempColorId;
                }
            } catch (Exception e) {
                colorId = tempColorId;
            }
        } while (tempColorId == colorId);
        px -= plus;
        py = -(v * px + k) / u;
        PointF pMid = new PointF(px, py);
        return pMid;
    }

    /**
     * Extends from p in 1 px steps in both directions to the room's edges; callers pass 0 as u,
     * which gives a vertical line through p.
     */
    private void drawCrossLine(PointF p, float v, float u, float k) {
        MapLogUtils.INSTANCE.i("drawCrossLine delayX: " + u + " deltaY: " + v);
        if (Float.compare(u, 0) == 0) {
            PointF pMid = getFinalPointYAxis(p, -1);
            mPointList.add(pMid);
            pMid = getFinalPointYAxis(p, 1);
            mPointList.add(pMid);
        } else {
            PointF pMid = getFinalPointXAxis(p, -1, v, u, k);
            mPointList.add(pMid);
            pMid = getFinalPointXAxis(p, 1, v, u, k);
            if (u < 0) {
                mPointList.add(pMid);
            } else {
                mPointList.add(0, pMid);
            }
        }
    }

    /**
     * With u 0, extends from p upward and from q downward in 1 px steps to the room's edges, each
     * at its own x.
     */
    private void findPoint(PointF p, PointF q, float v, float u, float k) {
        MapLogUtils.INSTANCE.i("findPoint delayX:" + u + ", deltaY:" + v);
        if (u == 0) {
            PointF pMid = getFinalPointYAxis(p, -1);
            mPointList.add(pMid);
            pMid = getFinalPointYAxis(q, 1);
            mPointList.add(pMid);
        } else {
            PointF pMid = getFinalPointXAxis(p, 1, v, u, k);
            mPointList.add(pMid);
            pMid = getFinalPointXAxis(p, -1, v, u, k);
            if (u < 0) {
                mPointList.add(0, pMid);
            } else {
                mPointList.add(pMid);
            }
        }
    }

    /**
     * Makes the tapped room the only selection and the split target, places the default vertical
     * line through its label and notifies the listener. A tap on a non-room (ids outside 1..99,
     * including 0, 127 and 255) only clears the selection and the line. Either way the map is
     * recolored. Returns false only for taps right of or below the map.
     */
    private boolean handleSplitRoomClick(float x, float y) {
        MapLogUtils.INSTANCE.i("handleSplitRoomClick");
        if (isClickOutArea(x, y)) {
            return false;
        }
        int colorId = getClickColorId(x, y);
        mPointList.clear();
        roomModel.clearRoomIds();
        MapLogUtils.INSTANCE.i("clickColorId:" + colorId);
        if (colorId > 0 && colorId < 100) {
            roomModel.selectRoomId(colorId);
            tempColorId = colorId;
            addSplitLine(true);
            if (mOnSweepMapSurfaceViewListener != null) {
                mOnSweepMapSurfaceViewListener.autoClickSweepArea(colorId, true);
            }
        }
        generateMap();
        return true;
    }

    /**
     * Mode 2 with isAuto: a quick tap toggles the room under the finger.
     */
    private void handleRoomClick(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();
        int action = event.getAction();
        if (action == MotionEvent.ACTION_DOWN) {
            mTouchX = x;
            mTouchY = y;
            mTouchTime = System.currentTimeMillis();
        } else if (action == MotionEvent.ACTION_UP && isActionClick(x, y)) {
            roomClick(x, y);
        }
    }

    /**
     * Toggles the tapped room; adding one past roomSelectMax reports 9003 and changes nothing.
     * Otherwise the map is recolored, even after a tap off any room. Returns false only for taps
     * right of or below the map.
     */
    private boolean roomClick(float x, float y) {
        if (isClickOutArea(x, y)) {
            return false;
        }
        int colorId = getClickColorId(x, y);
        MapLogUtils.INSTANCE.i("clickColorId:" + colorId);
        if (colorId > 0 && colorId < 100) {
            if (roomModel.getSelectRoomIdList().contains(colorId)) {
                roomModel.unSelectRoomId(colorId);
            } else {
                if (roomModel.getSelectRoomIdList().size() >= roomSelectMax) {
                    if (mOnSweepMapSurfaceViewListener != null) {
                        mOnSweepMapSurfaceViewListener.onError(9003);
                    }
                    return true;
                }
                roomModel.selectRoomId(colorId);
            }
            if (mOnSweepMapSurfaceViewListener != null) {
                Boolean isSelect = roomModel.isRoomSelect(colorId);
                MapLogUtils.INSTANCE.i("select room id is: colorValueId " + isSelect);
                mOnSweepMapSurfaceViewListener.autoClickSweepArea(colorId, isSelect);
            }
        }
        generateMap();
        return true;
    }

    /**
     * Time of the last recorded down event, read by isActionClick; set by the split, room-click,
     * rename and merge handlers.
     */
    public long mTouchTime;

    /**
     * Mode 8: a quick tap on a room makes it the only selection and notifies the listener; it
     * repaints without recoloring the map.
     */
    private void handleRoomReName(MotionEvent event) {
        if (mType != 8) {
            return;
        }
        float x = event.getX();
        float y = event.getY();
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            mTouchX = x;
            mTouchY = y;
            mTouchTime = System.currentTimeMillis();
        } else if (event.getAction() == MotionEvent.ACTION_UP) {
            if (isActionClick(x, y)) {
                if (isClickOutArea(x, y)) {
                    return;
                }
                int colorId = getClickColorId(x, y);
                if (colorId > 0 && colorId < 100) {
                    roomModel.clearRoomIds();
                    roomModel.selectRoomId(colorId);
                    if (mOnSweepMapSurfaceViewListener != null) {
                        mOnSweepMapSurfaceViewListener.autoClickSweepArea(colorId, true);
                    }
                    reDraw();
                }
            }
        }
    }

    /**
     * Mode 9: a quick tap toggles a room, with at most two selected; a tap that would add a third
     * is ignored. It repaints without recoloring the map.
     */
    private void handleRoomMerge(MotionEvent event) {
        if (mType != 9) {
            return;
        }
        float x = event.getX();
        float y = event.getY();
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            mTouchX = x;
            mTouchY = y;
            mTouchTime = System.currentTimeMillis();
        } else if (event.getAction() == MotionEvent.ACTION_UP) {
            if (isActionClick(x, y)) {
                if (isClickOutArea(x, y)) {
                    return;
                }
                int colorId = getClickColorId(x, y);
                if (colorId > 0 && colorId < 100) {
                    if (roomModel.getSelectRoomIdList().contains(colorId)) {
                        roomModel.unSelectRoomId(colorId);
                    } else {
                        if (roomModel.getSelectRoomIdList().size() >= 2) {
                            return;
                        }
                        if (roomModel.getSelectRoomIdList().size() >= roomSelectMax) {
                            if (mOnSweepMapSurfaceViewListener != null) {
                                mOnSweepMapSurfaceViewListener.onError(9003);
                            }
                            return;
                        }
                        roomModel.selectRoomId(colorId);
                    }
                    if (mOnSweepMapSurfaceViewListener != null) {
                        mOnSweepMapSurfaceViewListener.autoClickSweepArea(colorId, roomModel.isRoomSelect(colorId));
                    }
                    reDraw();
                }
            }
        }
    }

    /**
     * A tap is a release within 200 ms of the down and within 3 px of it on each axis.
     */
    private boolean isActionClick(float x, float y) {
        return System.currentTimeMillis() - mTouchTime < 200
                && ((Math.abs(x - mTouchX) <= 3)
                && (Math.abs(y - mTouchY) <= 3));
    }

    /**
     * Tests only the right and bottom edges of the scaled bitmap: with the map at x 50, scale 2
     * and bitmap width 300, any x from 650 up counts as outside.
     */
    private boolean isClickOutArea(float x, float y) {
        return x >= mMapBitmap.getWidth() * mMapScale + mMapCenterPoint.x || y >= mMapBitmap.getHeight() * mMapScale + mMapCenterPoint.y;
    }

    /**
     * Undoes the translation and scale to get bitmap coordinates, passes them through MathUtilKt's
     * rotation helper when the angle is positive, then reads the raw byte row by row; positions
     * off the grid return 127. Example: with the map at (50,20) and scale 2, a touch at (150,60)
     * gives bitmap (50,20) and index cropWidth*20 + 50.
     */
    private int getClickColorId(float x, float y) {
        x = (x - mMapCenterPoint.x) / mMapScale;
        y = (y - mMapCenterPoint.y) / mMapScale;
        //这里的x y 是点击位置相对于当前显示的图片的坐标，但当前图片经过了缩放和移动，对应bitmap中的下标会变化
        //先坐标还原
        PointF pointF = new PointF(x, y);
        MapLogUtils.INSTANCE.i("before pointF: " + pointF);
        if (mSweepMap.getAngle() > 0) {
            pointF=MathUtilKt.INSTANCE.rotateByOriginPointAndTranslate2(mSweepMap.getCropWidth(),mSweepMap.getCropHeight(),pointF,mSweepMap.getAngle());
        }
        MapLogUtils.INSTANCE.i("after pointF: " + pointF);
        int index = mSweepMap.getCropWidth() * (int) pointF.y + (int) pointF.x;
        if (index >= 0 && index < coordinateDatas.length) {
            MapLogUtils.INSTANCE.i("getClickColorId: " + coordinateDatas[index]);
            return coordinateDatas[index];
        } else {
            return unKnowColorByteValue;
        }
    }

    /**
     * One finger pans by the delta since the previous event; two fingers zoom about their midpoint
     * by the ratio of the current spacing to the last accepted one. Both only change
     * mMapCenterPoint, mMapScale and the map size (draw rebuilds the matrix), carry the split-line
     * ends along in split mode, and then recompute all area screen points. A zoom step outside the
     * allowed range is dropped without updating the reference spacing.
     */
    private void mapMove(MotionEvent event) {
        int action = event.getAction();
        switch (action & MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_DOWN://单手指
                lastMapTouchMode = 1;
                mMoveStartX = event.getX();
                mMoveStartY = event.getY();
                break;
            case MotionEvent.ACTION_POINTER_DOWN:// 多个手指按下
                mLastDoubleDistance = ViewUtilKt.INSTANCE.doubleDistance(event);
                lastMapTouchMode = 2;
                mZoomMidPoint = ViewUtilKt.INSTANCE.getDoubleFingleMidPoint(event);
                break;
            case MotionEvent.ACTION_MOVE: {
                resetAnimationUpdating(true);
                if (lastMapTouchMode == 1) {
                    float moveDX = event.getX() - mMoveStartX;
                    float moveDY = event.getY() - mMoveStartY;
                    mMoveStartX = event.getX();
                    mMoveStartY = event.getY();
                    mMapCenterPoint.x += moveDX;
                    mMapCenterPoint.y += moveDY;
                    mMapMatrix.postTranslate(moveDX, moveDY);
                    if (mIsSplitMap) {
                        if (mPointList != null && mPointList.size() > 1) {
                            mPointList.get(0).set(mPointList.get(0).x + moveDX, mPointList.get(0).y + moveDY);
                            mPointList.get(mPointList.size() - 1).set(mPointList.get(mPointList.size() - 1).x + moveDX, mPointList.get(mPointList.size() - 1).y + moveDY);
                        }
                        if (backPointList != null && backPointList.size() > 1) {
                            backPointList.get(0).set(backPointList.get(0).x + moveDX, backPointList.get(0).y + moveDY);
                            backPointList.get(backPointList.size() - 1).set(backPointList.get(backPointList.size() - 1).x + moveDX, backPointList.get(backPointList.size() - 1).y + moveDY);
                        }
                    }
                } else if (lastMapTouchMode == 2) {
                    float doubleDistance = ViewUtilKt.INSTANCE.doubleDistance(event);
                    float offsetScale = doubleDistance / mLastDoubleDistance;
                    //判断缩放后是否超出允许范围
                    float widthScale = mMapWidth * offsetScale;
                    float heightScale = mMapHeight * offsetScale;
                    // With firstScale = mWidth / W0 for the first fitted width W0, this test keeps
                    // the map width between W0/2 and 5*W0.
                    if (mWidth / widthScale <= 2 * firstScale && mWidth / widthScale >= firstScale / 5) {
                        mLastDoubleDistance = doubleDistance;
                        // Keeps the pinch midpoint fixed: with top-left x 100, midpoint x 300 and
                        // factor 1.5, x becomes 100 - (-200)(-0.5) = 0, so the edge that was 200
                        // px left of the midpoint is now 300 px left of it.
                        mMapCenterPoint.x -= (mMapCenterPoint.x - mZoomMidPoint.x) * (1 - offsetScale);
                        mMapCenterPoint.y -= (mMapCenterPoint.y - mZoomMidPoint.y) * (1 - offsetScale);
                        mMapWidth = widthScale;
                        mMapHeight = heightScale;
                        // The scale is derived again from the new width so it stays consistent
                        // with mMapWidth.
                        mMapScale = widthScale / mSweepMap.getWidth();
                        mMapMatrix.postScale(offsetScale, offsetScale, mZoomMidPoint.x, mZoomMidPoint.y);
                        if (mIsSplitMap) {
                            if (mPointList != null && !mPointList.isEmpty()) {
                                PointF pointF4 = ViewUtilKt.INSTANCE.scaleByPoint(mPointList.get(0).x, mPointList.get(0).y, mZoomMidPoint.x, mZoomMidPoint.y, offsetScale);
                                mPointList.get(0).set(pointF4.x, pointF4.y);
                                pointF4 = ViewUtilKt.INSTANCE.scaleByPoint(mPointList.get(mPointList.size() - 1).x, mPointList.get(mPointList.size() - 1).y, mZoomMidPoint.x, mZoomMidPoint.y, offsetScale);
                                mPointList.get(mPointList.size() - 1).set(pointF4.x, pointF4.y);
                            }
                            if (backPointList != null && !backPointList.isEmpty()) {
                                PointF pointF5 = ViewUtilKt.INSTANCE.scaleByPoint(backPointList.get(0).x, backPointList.get(0).y, mZoomMidPoint.x, mZoomMidPoint.y, offsetScale);
                                backPointList.get(0).set(pointF5.x, pointF5.y);
                                pointF5 = ViewUtilKt.INSTANCE.scaleByPoint(backPointList.get(backPointList.size() - 1).x, backPointList.get(backPointList.size() - 1).y, mZoomMidPoint.x, mZoomMidPoint.y, offsetScale);
                                backPointList.get(backPointList.size() - 1).set(pointF5.x, pointF5.y);
                            }
                        }
                    }
                }
                // Area screen points depend on the scale and center, so they are redone after
                // every move event.
                if (mSweepMap.getArea() != null) {
                    for (SweepArea area : mSweepMap.getArea()) {
                        area.vertexsToPointArrayList(mSweepMap, mMapScale, mMapCenterPoint);
                    }
                }
                if (mSweepAreaArrayList != null) {
                    for (SweepArea area : mSweepAreaArrayList) {
                        area.vertexsToPointArrayList(mSweepMap, mMapScale, mMapCenterPoint);
                    }
                }
                reDraw();
            }
            break;
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_POINTER_UP:
                // Any finger lifting ends the gesture; a finger still down no longer pans or zooms
                // until a new down.
                lastMapTouchMode = 0;
                resetAnimationUpdating(false);
                break;
        }
    }

    /**
     * 添加分割线
     */
    public void addSplitLine(boolean isVertical) {
        // In split mode, places a 300 px line centered on the first selected room's label,
        // vertical or horizontal, then lets findCutLinePoint stretch or replace it so it spans the
        // room. backPointList receives the same PointF objects, not copies.
        MapLogUtils.INSTANCE.i("addSplitLine：" + isVertical);
        if (mIsSplitMap) {
            if (roomModel.getSelectRoomIdList().isEmpty()) {
                return;
            }
            StatisticBean statisticBean = roomModel.getMStatisticBeans().get(roomModel.getSelectRoomIdList().get(0));
            if (statisticBean == null) {
                return;
            }
            statisticBean.setFinalPos(statisticBean.getFinalPointF(mMapScale, mMapCenterPoint));
            mPointList.clear();
            backPointList.clear();
            if (isVertical) {
                mPointList.add(new PointF(statisticBean.getFinalPos().x, statisticBean.getFinalPos().y - 150));
                mPointList.add(new PointF(statisticBean.getFinalPos().x, statisticBean.getFinalPos().y + 150));
                backPointList.addAll(mPointList);
            } else {
                mPointList.add(new PointF(statisticBean.getFinalPos().x - 150, statisticBean.getFinalPos().y));
                mPointList.add(new PointF(statisticBean.getFinalPos().x + 150, statisticBean.getFinalPos().y));
                backPointList.addAll(mPointList);
            }
            findCutLinePoint();
        }
    }

    /**
     * 添加区域
     */
    public void addNormalArea(SweepArea mEntity) {
        addNewArea(mEntity);
        reDraw();
    }

    /**
     * 添加区域
     */
    private void addNewArea(SweepArea mTouchSweepArea) {
        // Gives the area the next id (the last listed id plus one, or 101 for the first), stores
        // its map vertices from its screen points, appends it and makes it current, then tells the
        // listener it was added. Ignored when no map is loaded.
        if (mSweepMap == null) {
            return;
        }
        if (!mSweepAreaArrayList.isEmpty()) {
            mTouchSweepArea.setId(mSweepAreaArrayList.get(mSweepAreaArrayList.size() - 1).getId() + 1);
        } else {
            mTouchSweepArea.setId(DEFAULT_SWEEP_AREA_ID);
        }
        mTouchSweepArea.pointArrayListToVertexs(mSweepMap, mMapScale, mMapCenterPoint);
        mSweepAreaArrayList.add(mTouchSweepArea);
        this.mTouchSweepArea = mTouchSweepArea;
        if (mOnSweepMapSurfaceViewListener != null) {
            mOnSweepMapSurfaceViewListener.clickSweepArea(mTouchSweepArea, true);
        }
    }

    /**
     * 添加禁扫
     */
    public void addForbiddenArea(SweepArea mEntity) {
        // After adding, reports whether the new forbidden area lies outside the charge circle.
        addNewArea(mEntity);
        if (forbidAreaWithinOneMeterListener != null) {
            forbidAreaWithinOneMeterListener.onOutChargeArea(checkIsOutChargeCircle(mTouchSweepArea));
        }
        reDraw();
    }

    /**
     * 添加禁区虚拟墙
     */
    public void addForbiddenLine(SweepArea mEntity) {
        addNewArea(mEntity);
        if (forbidAreaWithinOneMeterListener != null) {
            forbidAreaWithinOneMeterListener.onOutChargeArea(checkIsOutChargeCircle(mTouchSweepArea));
        }
        reDraw();
    }

    /**
     * 添加障碍物
     */
    public void addSweepObstacle(SweepArea mEntity) {
        addNewArea(mEntity);
        reDraw();
    }

    /**
     * 外部调用--重置当前选中的禁区
     */
    public void forbidAreaReset() {
        // For a current forbidden area, ViewUtilKt rebuilds its shape from the current placement
        // and the view width; the new points and vertices are then copied onto the listed area
        // with the same id.
        if (mTouchSweepArea != null && "forbid".equals(mTouchSweepArea.getActive())) {
            mTouchSweepArea = ViewUtilKt.INSTANCE.resetForbidOrObstacle(mTouchSweepArea, mSweepMap, mMapScale, mMapCenterPoint, getWidth());
            ArrayList<PointF> pointArrayList = mTouchSweepArea.getPointArrayList();
            mTouchSweepArea.pointArrayListToVertexs(mSweepMap, mMapScale, mMapCenterPoint);
            for (SweepArea area : mSweepAreaArrayList) {
                if (area.getId() == mTouchSweepArea.getId()) {
                    area.setPointArrayList(pointArrayList);
                    area.pointArrayListToVertexs(mSweepMap, mMapScale, mMapCenterPoint);
                    break;
                }
            }
            reDraw();
        }
    }

    /**
     * Delegates to ViewUtilKt with the current map and placement.
     */
    private boolean checkIsOutChargeCircle(SweepArea area) {
        return ViewUtilKt.INSTANCE.checkIsOutCircle(area, mSweepMap, mMapScale, mMapCenterPoint);
    }

    /**
     * Draws each named room's label onto a preview canvas; unnamed rooms get nothing.
     */
    public void drawAutoAreaBitmapTag(Canvas canvas, HashMap<Integer, StatisticBean> statisticBeanHashMap) {
        if (canvas != null && statisticBeanHashMap != null) {
            Iterator<Map.Entry<Integer, StatisticBean>> iterator = statisticBeanHashMap.entrySet().iterator();
            while (iterator.hasNext()) {
                Map.Entry<Integer, StatisticBean> pair = iterator.next();
                StatisticBean value = pair.getValue();
                if (value != null && value.getName() != null && !"".equals(value.getName())) {
                    labelView.showUnSelectNameLabel(canvas, value, true);
                }
            }
        }
    }

    /**
     * Updates label positions for the current placement, then picks a label for each room:
     * selected rooms show their 1-based place in the selection and their palette color, and
     * unselected unnamed rooms get no label. In individualization mode unselected unnamed rooms
     * still get a label when cleaning icons apply, and the height passed is 3 when icons show,
     * otherwise 0.
     */
    public void drawAreaTag(Canvas canvas) {
        roomModel.calcAutoTagPos(mMapScale, mMapCenterPoint);
        Iterator<Map.Entry<Integer, StatisticBean>> iterator = roomModel.getMStatisticBeans().entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry<Integer, StatisticBean> pair = iterator.next();
            Integer key = pair.getKey();
            StatisticBean value = pair.getValue();
            if (value != null) {
                //需要绘制 清扫图标的属性参数的房间
                boolean showCaseIcon = isShowCaseIcon(value);
                float height = showCaseIcon ? 3 : 0;
                if (isIndividualization) {
                    if (!roomModel.getSelectRoomIdList().contains(key)) {
                        if (value.getName() != null && !"".equals(value.getName())) {
                            labelView.showUnSelectNameIndiLabel(canvas, value, showCaseIcon, height);
                        } else if (showCaseIcon) {
                            labelView.showUnSelectUnNameIndiLabel(canvas, value, height);
                        }
                    } else {
                        // Order number: the second room selected shows "2".
                        String s = roomModel.getSelectRoomIdList().indexOf(key) + 1 + "";
                        if (value.getName() != null && !"".equals(value.getName())) {
                            labelView.showSelectNameIndiLabel(canvas, value, getMapInnerColor(key), height, showCaseIcon, s);
                        } else {
                            labelView.showSelectUnNameIndiLabel(canvas, value, height, getMapInnerColor(key), showCaseIcon, s);
                        }
                    }
                    continue;
                }
                if (roomModel.getSelectRoomIdList().contains(key)) {
                    String s = roomModel.getSelectRoomIdList().indexOf(key) + 1 + "";
                    if (value.getName() != null && !"".equals(value.getName())) {
                        labelView.showSelectNameLabel(canvas, value, getMapInnerColor(key), s);
                    } else {
                        labelView.showSelectUnNameLabel(canvas, value, getMapInnerColor(key), false, s);
                    }
                } else {
                    if (value.getName() != null && !"".equals(value.getName())) {
                        labelView.showUnSelectNameLabel(canvas, value, false);
                    }
                }
            }
        }
    }

    /**
     * Editing label style: names for unselected rooms, and for selected rooms a label in the
     * room's palette color, without an order number.
     */
    public void drawEditAreaTag(Canvas canvas) {
        roomModel.calcAutoTagPos(mMapScale, mMapCenterPoint);
        Iterator<Map.Entry<Integer, StatisticBean>> iterator = roomModel.getMStatisticBeans().entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry<Integer, StatisticBean> pair = iterator.next();
            Integer key = pair.getKey();
            StatisticBean value = pair.getValue();
            if (value != null) {
                if (!roomModel.getSelectRoomIdList().contains(key)) {
                    if (value.getName() != null && !"".equals(value.getName())) {
                        labelView.showUnSelectNameLabel(canvas, value, false);
                    }
                } else {
                    if (value.getName() != null && !"".equals(value.getName())) {
                        labelView.showSelectNameLabel(canvas, value, getMapInnerColor(key));
                    } else {
                        labelView.showSelectUnNameLabel(canvas, value, getMapInnerColor(key), true, null);
                    }
                }
            }
        }
    }

    /**
     * Icons show only when both icon maps are set, the room's active value is "normal" or "depth",
     * and both maps have an entry for its fan and water levels.
     */
    private boolean isShowCaseIcon(StatisticBean s) {
        return fanLevelNormalIcons != null && waterLevelNormalIcons != null && ("normal".equals(s.getActive()) || "depth".equals(s.getActive()))
                && fanLevelNormalIcons.containsKey(s.getFanLevel()) && waterLevelNormalIcons.containsKey(s.getWaterPump());
    }

    /**
     * 外部调用--设置返回首页房间高亮选中
     */
    public void setHighLightRoomSelect(boolean open) {
        //从打开切换为关闭时需要清除选中
        boolean needClear = false;
        // Only a switch from on to off clears the selection and requests a full rebuild.
        if (isShowCurrentCleanRoom && !open) {
            needClear = true;
        }
        isShowCurrentCleanRoom = open;
        if (needClear) {
            //进行清除数据动作,重新生成
            roomModel.clearRoomIds();
            setSweepMap(mSweepMap);
        }
    }

    /**
     * Skipped while an animation drives the frames; draw(null) repaints because draw locks the
     * surface canvas itself.
     */
    public void reDraw() {
        if (isAnimationUpdating) {
            return;
        }
        draw(null);
    }

    public ArrayList<Integer> getRoomIdByMap() {
        return roomModel.getRoomIds();
    }

    /**
     * Entering split mode drops any old line; leaving only repaints and keeps the points.
     */
    public void setSplit(boolean isSplit) {
        mIsSplitMap = isSplit;
        if (isSplit) {
            mPointList.clear();
            backPointList.clear();
        } else {
            reDraw();
        }
    }

    /**
     * Converts the first line end from screen pixels to map coordinates through ViewUtil; null
     * until the line has two points.
     */
    public Point getSplitStartPoint() {
        if (mPointList.size() >= 2) {
            PointF pointF = mPointList.get(0);
            Point point = new Point((int) pointF.x, (int) pointF.y);
            return ViewUtil.pixelToPoint(point, mSweepMap, mMapScale, mMapCenterPoint);
        }
        return null;
    }

    /**
     * Reads index 1, the line's second point.
     */
    public Point getSplitEndPoint() {
        if (mPointList.size() >= 2) {
            PointF pointF = mPointList.get(1);
            Point point = new Point((int) pointF.x, (int) pointF.y);
            return ViewUtil.pixelToPoint(point, mSweepMap, mMapScale, mMapCenterPoint);
        }
        return null;
    }

    public void clearPointList() {
        mPointList.clear();
        backPointList.clear();
    }

    /**
     * Clears the selection and recolors the map to remove the highlight.
     */
    public void cleanRoomAreaSelected() {
        roomModel.clearRoomIds();
        generateMap();
    }

    /**
     * 回调相关
     */
    public void setOnSurfaceCreatedListener(OnSweepMapSurfaceViewListener mOnSurfaceCreatedListener) {
        this.mOnSweepMapSurfaceViewListener = mOnSurfaceCreatedListener;
    }

    public void setForbidAreaWithinOneMeterListener(OnForbidOutChargeAreaListener forbidAreaWithinOneMeterListener) {
        this.forbidAreaWithinOneMeterListener = forbidAreaWithinOneMeterListener;
    }

    public void setType(int type) {
        setType(type, true);
    }

    /**
     * mType is compared with fixed values (2 and 4 through 10) in onTouch and draw to pick
     * handlers and overlays; changing it clears neither areas nor selection, and 0 only drops a
     * pending grab.
     */
    public void setType(int type, boolean reDraw) {
        mType = type;
        MapLogUtils.INSTANCE.e("setType = " + mType);
        if (mType == 0) {
            mClickArea = false;
        }
        if (reDraw) {
            reDraw();
        }
    }

    /**
     * Entry point for new maps. While a rebuild runs the map is parked in lazySweepMap, replacing
     * any earlier parked map, so a burst of updates comes down to the latest one. The flag is set
     * here under the monitor, so two quick calls cannot both start rebuilds.
     */
    public synchronized void setSweepMap(SweepMap sweepMap) {
        MapLogUtils.INSTANCE.e("auto==1====isMapRebuilding = " + isMapRebuilding);
        if (isMapRebuilding) {
            lazySweepMap = sweepMap;
        } else {
            isMapRebuilding = true;
            setSweepMap(sweepMap, null);
        }
    }

    public SweepMap getSweepMap() {
        return mSweepMap;
    }

    /**
     * Replaces the path with the entries of the given list; the robot is drawn at its last entry.
     * Without a map only the data is stored.
     */
    public void setPathPoint(ArrayList<PathDataBean> points) {
        MapLogUtils.INSTANCE.w("setPathPoint:" + points.size());
        mPathPointList.clear();
        mPathPointList.addAll(points);
        if (mSweepMap == null) {
            return;
        }
        reDraw();
    }

    /**
     * Applies area info to the existing room statistics at the current placement.
     */
    public void setRoomInfo(ArrayList<SweepArea> sweepAreas, boolean draw) {
        roomModel.setRoomInfo(roomModel.getMStatisticBeans(), sweepAreas, mMapScale, mMapCenterPoint);
        if (draw) {
            reDraw();
        }
    }

    /**
     * Can only clear the flag: an active animation flag is dropped when needUpdate is true, and a
     * false flag is never set.
     */
    private void resetAnimationUpdating(boolean needUpdate) {
        if (isAnimationUpdating) {
            isAnimationUpdating = !needUpdate;
        }
    }

    /**
     * Recolors only when the result has a selection, so an empty tag list does not repaint.
     */
    public void setSelectRoomByTags(List<String> selectList) {
        roomModel.setSelectRoomByTags(selectList);
        if (!roomModel.getSelectRoomIdList().isEmpty()) {
            generateMap();
        }
    }

    /**
     * 设置选中房间
     *
     * @param selectList 选中列表
     */
    public void setSelectRoomIds(List<Integer> selectList) {
        roomModel.setRoomIds(selectList);
        if (!roomModel.getSelectRoomIdList().isEmpty()) {
            generateMap();
        }
    }

    public ArrayList<SweepArea> getSweepArrayList() {
        return mSweepAreaArrayList;
    }

    public void setSweepArrayList(ArrayList<SweepArea> arrayList) {
        setSweepArrayList(arrayList, true);
    }

    /**
     * Modes 4 and 7 keep the locally selected areas and append the incoming ones; other modes
     * replace the list. The current area stays current only if an area with its id is present.
     * Areas without vertices get them from their screen points, then each area's screen points are
     * recomputed from its vertices. Ignored without a map.
     */
    public void setSweepArrayList(ArrayList<SweepArea> arrayList, boolean draw) {
        MapLogUtils.INSTANCE.e("====setSweepArrayList=====" + arrayList);
        if (mSweepMap == null) {
            return;
        }
        if (mType == 4 || mType == 7) {
            saveLocalSweepArea();
            mTouchSweepArea = null;
            // A null list counts as empty.
            mSweepAreaArrayList.addAll(arrayList == null ? new ArrayList<>() : arrayList);
        } else {
            mSweepAreaArrayList.clear();
            mSweepAreaArrayList.addAll(arrayList == null ? new ArrayList<>() : arrayList);
        }
        MapLogUtils.INSTANCE.i("mSweepAreaArrayList size: " + mSweepAreaArrayList.size());
        if (mSweepAreaArrayList != null && !mSweepAreaArrayList.isEmpty()) {
            boolean touchExist = false;
            for (SweepArea area : mSweepAreaArrayList) {
                if (mTouchSweepArea != null && mTouchSweepArea.getId()==area.getId()) {
                    touchExist = true;
                }
                if (area.getVertexs()==null){
                    area.pointArrayListToVertexs(mSweepMap, mMapScale, mMapCenterPoint);
                }
                area.vertexsToPointArrayList(mSweepMap, mMapScale, mMapCenterPoint);
            }
            if (!touchExist) {
                mTouchSweepArea = null;
            }
        } else {
            mTouchSweepArea = null;
        }
        if (draw) {
            reDraw();
        }
    }

    public void setTouchSweepArea(SweepArea mTouchSweepArea1) {
        mTouchSweepArea = mTouchSweepArea1;
        reDraw();
    }

    /**
     * In modes 4 and 7 keeps only the selected areas; in other modes removes the selected ones.
     */
    public void clearSweepArea() {
        MapLogUtils.INSTANCE.e("====clearSweepArea=====");
        if (mType == 4 || mType == 7) {
            saveLocalSweepArea();
            mTouchSweepArea = null;
        } else {
            clearLocalSweepArea();
        }
        reDraw();
    }

    /**
     * Keeps areas whose selected flag is Boolean.TRUE; null counts as unselected.
     */
    private void saveLocalSweepArea() {
        if (mSweepAreaArrayList != null) {
            Iterator<SweepArea> iterator = mSweepAreaArrayList.iterator();
            while (iterator.hasNext()) {
                SweepArea area = iterator.next();
                if (!Boolean.TRUE.equals(area.getSelected())) {
                    iterator.remove();
                }
            }
        }
    }

    private void clearLocalSweepArea() {
        if (mSweepAreaArrayList != null) {
            Iterator<SweepArea> iterator = mSweepAreaArrayList.iterator();
            while (iterator.hasNext()) {
                SweepArea area = iterator.next();
                if (Boolean.TRUE.equals(area.getSelected())) {
                    iterator.remove();
                }
            }
        }
    }

    /**
     * Removes every entry equal to the given area, notifies the listener and clears the current
     * area; an area not in the list is ignored.
     */
    public void deleteTouchSweepArea(SweepArea deleteSweepArea) {
        if (mSweepAreaArrayList != null && deleteSweepArea != null && mSweepAreaArrayList.contains(deleteSweepArea)) {
            Iterator<SweepArea> iterator = mSweepAreaArrayList.iterator();
            while (iterator.hasNext()) {
                SweepArea area = iterator.next();
                if (deleteSweepArea.equals(area)) {
                    iterator.remove();
                }
            }
            if (mOnSweepMapSurfaceViewListener != null) {
                mOnSweepMapSurfaceViewListener.onDeleteSweepArea();
            }
            mTouchSweepArea = null;
            reDraw();
        }
    }

    /**
     * Modes 4 and 7 edit areas but use the full label style, so they appear in isAreaEdit and not
     * here.
     */
    public boolean isAreaTag() {
        return mType == 6 || mType == 5 ||
                mType == 8 || mType == 9
                || mType == 10;
    }

    public boolean isAreaEdit() {
        return mType == 7 || mType == 4
                || mType == 6 || mType == 5
                || mType == 8 || mType == 9
                || mType == 10;
    }


    /**
     * Static, so it affects views created afterwards; existing views keep the palettes they read
     * when constructed.
     */
    public static void setMapColor(String[] mapNormalColor, String[] mapSelectColor) {
        MapSurfaceView.mapNormalColor = mapNormalColor;
        MapSurfaceView.mapSelectColor = mapSelectColor;
    }


    private void initColors() {
        mMapColors_normal = mapNormalColor== null ? getDefaultColor() : CommonUtil.INSTANCE.transColorFormat(mapNormalColor);
        mMapColors_select = mapSelectColor== null ? getDefaultColor() : CommonUtil.INSTANCE.transColorFormat(mapSelectColor);
    }

    /**
     * Fifteen fallback room colors; their count is the modulus applied to room ids.
     */
    private int[] getDefaultColor() {
        int colorInit[] = new int[]{
                getResources().getColor(R.color.color_o1),
                getResources().getColor(R.color.color_o2),
                getResources().getColor(R.color.color_o3),
                getResources().getColor(R.color.color_o4),
                getResources().getColor(R.color.color_o5),
                getResources().getColor(R.color.color_o6),
                getResources().getColor(R.color.color_o7),
                getResources().getColor(R.color.color_o8),
                getResources().getColor(R.color.color_o9),
                getResources().getColor(R.color.color_oa),
                getResources().getColor(R.color.color_ob),
                getResources().getColor(R.color.color_oc),
                getResources().getColor(R.color.color_od),
                getResources().getColor(R.color.color_oe),
                getResources().getColor(R.color.color_of)
        };
        return colorInit;
    }

    /**
     * 设置地图的颜色
     *
     * @param canvasBg
     * @param bound
     * @param inMap
     * @param unknown
     */
    public void setMapColors(String canvasBg, String bound, String inMap, String unknown) {
        // Each color changes only when given. The background shader applies on the next frame,
        // while map colors apply at the next rebuild or recolor, because the existing bitmap
        // already holds the old pixels.
        if (!TextUtils.isEmpty(canvasBg)) {
            this.mCanvasBgColor = Color.parseColor(canvasBg);
            if (mCanvasBgPaint != null) {
                mCanvasBgPaint.setShader(new LinearGradient(0.0F, 0.0F, 0.0F, getMeasuredHeight(), Color.parseColor(canvasBg), Color.parseColor(canvasBg), Shader.TileMode.CLAMP));
            }
        }
        if (!TextUtils.isEmpty(bound)) {
            mBoundColor = Color.parseColor(bound);
        }
        if (!TextUtils.isEmpty(inMap)) {
            mInMapColor = Color.parseColor(inMap);
        }
        if (!TextUtils.isEmpty(unknown)) {
            mUnKnowColor = Color.parseColor(unknown);
        }
    }

    /**
     * 设置路径颜色
     *
     * @param pathColor
     */
    public void setPathColor(String pathColor) {
        pathView.setPathColor(pathColor);
    }

    /**
     * Maps a room id to the same entry getMapColor uses for a selected room: with 15 colors, id 16
     * gives entry 0 and id 15 gives entry 14.
     */
    private int getMapInnerColor(int colorValueId) {
        colorValueId = colorValueId % mMapColors_select.length;
        if (colorValueId == 0) {
            colorValueId = mMapColors_select.length;
        }
        return mMapColors_select[--colorValueId];
    }


    /**
     * Takes an id already reduced modulo the palette length; 0 stands for the last entry and n for
     * entry n-1.
     */
    private int getMapNormalColor(int colorValueId) {
        if (colorValueId == 0) {
            colorValueId = mMapColors_normal.length;
        }
        return mMapColors_normal[--colorValueId];
    }

    private int getMapSelectColor(int colorValueId) {
        if (colorValueId == 0) {
            colorValueId = mMapColors_select.length;
        }
        return mMapColors_select[--colorValueId];
    }

    /**
     * 设置分割线颜色
     *
     * @param color
     */
    public void setSplitLineColor(String color) {
        roomView.setSplitColor(Color.parseColor(color));
    }

    /**
     * 设置显示全程路径
     */
    public void setShowAllPath(boolean showAll) {
        this.showAllPath = showAll;
    }

    /**
     * 设置需要隐藏的活动区域类型
     *
     * @param activeAreaType
     */
    public void setActiveAreaType(HideActiveArea activeAreaType) {
        this.activeAreaType = activeAreaType;
    }

    public void setRoomSelectBitmap(Bitmap roomSelectBitmap) {
        labelView.setRoomSelectBitmap(roomSelectBitmap);
    }

    public void setShowCaseTypes(ShowCase[] fanLevels) {
        labelView.setShowCaseType(fanLevels);
    }

    /**
     * 个性化标记
     */
    public void setIndividualization(boolean individualization) {
        isIndividualization = individualization;
    }

    public void setCleanTimeNormalIcons(HashMap<Integer, Bitmap> cleanTimeNormalIcons) {
        labelView.setCleanTimeNormalIcons(cleanTimeNormalIcons);
    }

    public void setCleanTimeSelectedIcons(HashMap<Integer, Bitmap> cleanTimeSelectedIcons) {
        labelView.setCleanTimeSelectIcons(cleanTimeSelectedIcons);
    }

    public void setWaterLevelNormalIcons(HashMap<Integer, Bitmap> waterLevelNormalIcons) {
        this.waterLevelNormalIcons = waterLevelNormalIcons;
        labelView.setWaterLevelNormalIcons(waterLevelNormalIcons);
    }

    public void setWaterLevelSelectedIcons(HashMap<Integer, Bitmap> waterLevelSelectedIcons) {
        labelView.setWaterLevlSelectIcons(waterLevelSelectedIcons);
    }

    public void setFanLevelNormalIcons(HashMap<Integer, Bitmap> fanLevelNormalIcons) {
        this.fanLevelNormalIcons = fanLevelNormalIcons;
        labelView.setFanLevelNormalIcons(fanLevelNormalIcons);
    }

    public void setFanLevelSelectedIcons(HashMap<Integer, Bitmap> fanLevelSelectedIcons) {
        labelView.setFanLevelSelectIcons(fanLevelSelectedIcons);
    }

    public void setRobotBitmap(Bitmap bitmap) {
        robotView.refreshRobotIcon(bitmap);
    }

    public void setShowRobotBreath(boolean isShowRobotBreath) {
        this.isShowRobotBreath = isShowRobotBreath;
    }

    public void setRobotBreathColor(String color) {
        robotView.setRobotBreathColor(color);
    }

    public void setRobotBreathValue(int value) {
        robotView.setRobotBreathValue(value);
    }

    public boolean isSurfaceViewCreated() {
        return isSurfaceViewCreated;
    }

    public void setSurfaceViewCreated(boolean surfaceViewCreated) {
        isSurfaceViewCreated = surfaceViewCreated;
    }

    public void setAnimationUpdating(boolean animationUpdating) {
        isAnimationUpdating = animationUpdating;
    }

    public void setForbidNMeterColor(String color) {
        robotView.setForbidNMeterColor(color);
    }

    public ArrayList<Integer> getRoomIdList() {
        return roomModel.getSelectRoomIdList();
    }

    public HashMap<Integer, StatisticBean> getStatisticBeans() {
        return roomModel.getMStatisticBeans();
    }

    public void setStatisticBeans(HashMap<Integer, StatisticBean> statisticBeans) {
        roomModel.setMStatisticBeans(statisticBeans);
        reDraw();
    }

    public void setAuto(boolean isAuto) {
        this.isAuto = isAuto;
    }

    public void clearSortAutoIds() {
        roomModel.clearRoomIds();
    }

    public PointF getMapOriginPoint() {
        return mMapCenterPoint;
    }

    public float getMapScale() {
        return mMapScale;
    }

    /**
     * Wraps the given points in a mutable list for ViewUtilKt.getPathF.
     */
    private <T> ArrayList<T> addList(T... newEles) {
        return new ArrayList<T>(Arrays.asList(newEles));
    }

    /**
     * Runs one full rebuild, then takes any parked map and clears the flag together under the
     * view's monitor, so a map parked by setSweepMap cannot slip between the two steps and be
     * lost. A parked map starts the next rebuild through setSweepMap.
     */
    public class MapRebuildRunnable implements Runnable {
        public final SweepMap sweepMap;

        public MapRebuildRunnable(SweepMap sweepMap) {
            this.sweepMap = sweepMap;
        }

        @Override
        public void run() {
            isMapRebuilding = true;
            rebuildMap(sweepMap, true);
            SweepMap next;
            synchronized (MapSurfaceView.this) {
                next = lazySweepMap;
                lazySweepMap = null;
                isMapRebuilding = false;
            }
            if (next != null) {
                MapLogUtils.INSTANCE.e("auto==1====reloadmap =");
                setSweepMap(next);
            }
        }
    }

    /**
     * Recolors the loaded map with the current selection, without refitting.
     */
    public class GenerateMapRunnable implements Runnable {
        @Override
        public void run() {
            rebuildMap(mSweepMap, false);
        }
    }

    /**
     * Carries one preview request to createMapBitmap on the pool.
     */
    public class GetSweepMapBitmapRunnable implements Runnable {
        public final SweepMap sweepMap;
        public final ArrayList<SweepArea> sweepAreas;
        public final BitmapListener bitmapListener;

        public GetSweepMapBitmapRunnable(SweepMap sweepMap, ArrayList<SweepArea> sweepAreas, BitmapListener bitmapListener) {
            this.sweepMap = sweepMap;
            this.bitmapListener = bitmapListener;
            this.sweepAreas = sweepAreas;
        }


        @Override
        public void run() {
            createMapBitmap(sweepMap, sweepAreas, bitmapListener);
        }
    }


    /**
     * Passed to the robot view as the charging state on each on-screen frame; previews pass false.
     */
    private Boolean isCharing = false;//当前底盘充电状态

    public void setCharging(boolean b) {
        isCharing = b;
    }
}
