package com.zalrerix.base_library.widget.map;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.graphics.PointF;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import com.zalrerix.base_library.bean.SweepArea;
import com.zalrerix.base_library.bean.SweepMap;
import com.zalrerix.base_library.common.Units;
import com.zalrerix.base_library.utils.BaseLogUtils;
import com.zalrerix.base_library.utils.PkgUtils;

import java.util.ArrayList;
import java.util.HashMap;

 public class AutoSweepMapSurfaceView extends SurfaceView implements SurfaceHolder.Callback, View.OnTouchListener {

    public Units units = Units.Meter;
    public Context mContext;
    public SweepMap mSweepMap;
    public ArrayList<SweepArea> mSweepAreaArrayList;
    public ArrayList<Point> mSweepPointArrayList = new ArrayList<Point>();
    public ArrayList<SweepArea> sortSweepAreas;
    public PointF mMapOriginPoint;
    public float mMapScale = 1f;
    public int mType = 0;

    public SweepArea mTouchSweepArea;
    public boolean mClickArea = false;

    public HashMap<Integer, Bitmap> waterLevelNormalIcons;
    public HashMap<Integer, Bitmap> waterLevelSelectIcons;
    public boolean showImageFlag = false;

    public SweepMap ddSweepMap;
    public ArrayList<SweepArea> tempSweepArrayList;
    public boolean isMapRebuilding = false;
    public OnSweepMapSurfaceViewListener mOnSweepMapSurfaceViewListener;

    public int MARGIN_RIGHT = 0;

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
        if (isMapRebuilding) {
            ddSweepMap = sweepMap;
        } else {
            setSweepMap(sweepMap, null);
        }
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
