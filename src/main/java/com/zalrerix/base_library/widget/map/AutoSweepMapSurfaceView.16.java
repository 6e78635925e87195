package com.zalrerix.base_library.widget.map;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.PointF;
import android.graphics.Shader;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import com.zalrerix.base_library.bean.ImageFlagBean;
import com.zalrerix.base_library.bean.StatisticBean;
import com.zalrerix.base_library.bean.SweepArea;
import com.zalrerix.base_library.bean.SweepMap;
import com.zalrerix.base_library.common.HideActiveArea;
import com.zalrerix.base_library.common.ShowCase;
import com.zalrerix.base_library.utils.BaseLogUtils;
import com.zalrerix.base_library.utils.CoordinateConversionUtil;
import com.zalrerix.base_library.utils.PkgUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

/**
 * 自定义地图SurfaceView类
 */
public class AutoSweepMapSurfaceView extends SurfaceView implements SurfaceHolder.Callback, View.OnTouchListener {
    public boolean isEdit;
    public int chargeRangeType;
    public boolean dispatchTag;
    public Bitmap autoAreaSelectedGouBitmap;
    public boolean isIndividualization = false;
    public HideActiveArea activeAreaType = HideActiveArea.NONE;
    //路径隐藏
    public int mPathHiding;
    public boolean showAllPath = true;
    public boolean showRobotIcon = true;
    public boolean isCharging = false;
    public boolean showIndividualization = true;
    public boolean followActiveAutoArea = false;
    //地图与屏幕的缩放比率
    public float mMapScale = 1;
    //地图与java坐标系原点的偏移量
    public PointF mMapOriginPoint;
    public Paint mCanvasBgPaint;
    //宽、高
    public int mWidth;
    public int mHeight;

    public ShowCase[] showCaseType;
    //地图实际数据
    public SweepMap mSweepMap;
    //选区数据
    public ArrayList<SweepArea> mSweepAreaArrayList;
    public ArrayList<SweepArea> tempSweepArrayList;
    public boolean mMoveFlag = false;
    //是否点击选区
    public boolean mClickArea = false;
    //標記作業模式
    public int mType = 0;
    //触摸的地图选区
    public SweepArea mTouchSweepArea;

    public boolean isSurfaceViewCreated = false;
    public boolean isNeedCut = true;
    public int[] mMapColors_ori;
    public int[] mMapColors_select;
    public int mapFunctionType;
    public HashMap<Integer, Boolean> autoAreaId = new HashMap<>();
    public boolean isAuto = false;
    public boolean isRename = false;

    public ArrayList<PointF> mPointList = new ArrayList<>();
    public ArrayList<PointF> mOrignalPList = new ArrayList<>();
    public ArrayList<PointF> backPointList = new ArrayList<>();
    public List<ImageFlagBean> imageFlagList = new ArrayList<>();
    public AreaEditType editForbidArea = AreaEditType.AREA;
    public HashMap<Integer, StatisticBean> mStatisticBeans = new HashMap<>();
    public boolean isHistoryMap = false;
    public Context mContext;
    public Bitmap mRobotBitmap;
    public Bitmap mBatteryBitmap;

    /**
     * Width in screen pixels, recalculated by setObstacleWidth.
     */
    public float obstacleWidth = 80f;
    public int autoSelectMax = 15;
    public boolean isAnimationUpdating = false;
    public int robotBreathValue = 0;
    public boolean showRobotBreath = false;
    public boolean hasCalcParams = false; // 首次计算参数标识
    public boolean isCanMove = true;
    public boolean canDrawPath = true;
    public String canvasColor, boundMapColor, inMapColor, pathColor, splitLineColor, robotBreathColor;
    public HashMap<Integer, Bitmap> cleanTimeNormalIcons;
    public HashMap<Integer, Bitmap> cleanTimeSelectIcons;
    public HashMap<Integer, Bitmap> fanLevelNormalIcons;
    public HashMap<Integer, Bitmap> fanLevelSelectIcons;
    public String forbidNMeterColor;
    public float forbidNMeterRange = 1.0f;
    public boolean showForbidNMeterRange = true;
    public OnForbidAreaWithinNMeterListener forbidAreaWithinOneMeterListener;

    public PointF mAutoLStartPoint, mAutoLEndPoint, mAutoLMovePoint;
    public boolean mIsSplitMap;
    public OnSweepMapSurfaceViewListener mOnSweepMapSurfaceViewListener;
    public int pathId;
    public int mBoundColorTouch;
    public int mInMapColorTouch;
    public ArrayList<Integer> sortAutoIds;
    public boolean[] mBooleans;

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
}
