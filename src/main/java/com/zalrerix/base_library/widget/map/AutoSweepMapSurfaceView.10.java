package com.zalrerix.base_library.widget.map;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Path;
import android.graphics.Point;
import android.graphics.PointF;
import android.util.Base64;
import android.util.Log;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import com.zalrerix.base_library.bean.StatisticBean;
import com.zalrerix.base_library.bean.SweepArea;
import com.zalrerix.base_library.bean.SweepMap;
import com.zalrerix.base_library.utils.BaseLogUtils;
import com.zalrerix.base_library.utils.DensityUtil;
import com.zalrerix.base_library.utils.PkgUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.concurrent.ExecutorService;

import net.jpountz.lz4.LZ4Factory;
import net.jpountz.lz4.LZ4SafeDecompressor;

public class AutoSweepMapSurfaceView extends SurfaceView implements SurfaceHolder.Callback, View.OnTouchListener {

    public Context mContext;
    public int[] mColor;
    public SweepMap mSweepMap;
    public SweepMap mTempSweepMap;
    public byte[] mBytes;
    //地图原点坐标
    public PointF mMapOriginPoint;

    public Bitmap mMapBitmap;
    public ExecutorService mExecutorService;
    public OnSweepMapSurfaceViewListener mOnSweepMapSurfaceViewListener;

    public boolean followActiveAutoArea = false;
    //编辑地图时
    public SweepArea mTouchSweepArea;
    public ArrayList<Point> mTouchSweepAreaOutPoints;

    //地图扩展或缩小的比例[mSweepMap]
    public float mMapScale = 1;
    public int pathId;

    public int[] mMapColors_ori;

    public int[] coordinateDatas;
    public boolean isAuto = false;
    public SweepMap ddSweepMap;
    public int mBoundColorTouch;
    public ArrayList<Integer> sortAutoIds;
    public HashMap<Integer, Boolean> autoAreaId = new HashMap<>();
    public int mInMapColorTouch;
    public boolean mIsSplitMap;

    public boolean isAnimationUpdating = false;
    public boolean isMapRebuilding = false;
    public Path mTouchSweepAreaOutPath;
    public ArrayList<Integer> autoAreaNums = new ArrayList<>();
    public HashMap<Integer, Bitmap> fanLevelNormalIcons;
    public HashMap<Integer, Bitmap> waterLevelSelectIcons;
    public ArrayList<SweepArea> tempSweepArrayList;

    public HashMap<Integer, StatisticBean> mStatisticBeans = new HashMap<>();
    public ArrayList<PointF> mPointList = new ArrayList<>();
    public ArrayList<PointF> backPointList = new ArrayList<>();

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
                // that time is submitted once this one is done, and then the slot is emptied.
                isMapRebuilding = true;
                rebuildMap(sweepMap, sw, true);
                isMapRebuilding = false;
                if (ddSweepMap != null) {
                    BaseLogUtils.e("auto==1====reloadmap =");
                    setSweepMap(ddSweepMap);
                    ddSweepMap = null;
                }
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


}
