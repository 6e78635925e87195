/*
 * Wraps one AutoSweepMapSurfaceView, built from the Context given to the constructor, and forwards
 * map data, editing and display settings to it. Most methods make one matching view call and
 * return its result unchanged. cancelMode and the merge, rename and split mode methods set the
 * view's split, rename and move flags together with its edit type. setSweepPathData feeds history
 * and current path strings through a PathHelper kept across calls, then hands the merged path id
 * and points to the view. startRobotBreath and setShowRobotBreath share robotStateAnimator, which
 * loops a breath value into the view and redraws it while the surface exists.
 */
package com.zalrerix.base_library.widget.map;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Point;
import android.util.Log;

import com.zalrerix.base_library.bean.ImageFlagBean;
import com.zalrerix.base_library.bean.StatisticBean;
import com.zalrerix.base_library.bean.SweepArea;
import com.zalrerix.base_library.bean.SweepMap;
import com.zalrerix.base_library.bean.SweepPath;
import com.zalrerix.base_library.common.HideActiveArea;
import com.zalrerix.base_library.common.ShowCase;
import com.zalrerix.base_library.common.Units;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * ToDo:sweep map utils
 */

public class LDMapUtils {

    /**
     * Last breath value the animator listener pushed to the view; a frame with the same int value
     * is skipped, so the view is redrawn only when the value changes. It starts at 0 and only the
     * listener writes it.
     */
    public int robotAnimatorValue = 0;

    /**
     * The view every method here forwards to; this class assigns it only in the constructor, so
     * the delegating methods do no null check on it.
     */
    public AutoSweepMapSurfaceView mAutoSweepMapSurfaceView;
    /**
     * Null until startRobotBreath builds it. setShowRobotBreath(false) cancels it and sets it back
     * to null only when it is running, so a built but stopped animator is kept and restarted by
     * the next startRobotBreath.
     */
    public ValueAnimator robotStateAnimator;
    /**
     * Created together with robotStateAnimator and installed as its interpolator; nothing else in
     * this class reads it.
     */
    public BreathDecelerateInterpolator breathDecelerateInterpolator;

    /**
     * Created on the first setSweepPathData call and reused after that, so a history path parsed
     * earlier stays in it when later calls pass a null history string.
     */
    public PathHelper pathHelper;

    /**
     * The view is built here from the caller's Context and lives as long as this object.
     */
    public LDMapUtils(Context context) {
        this.mAutoSweepMapSurfaceView = new AutoSweepMapSurfaceView(context);
    }

    /**
     * @param strCommand：清扫区域的相关信息
     */
    public int addSweepArea(String strCommand) {
        // Returns the view's int result unchanged; this class does no validation or error mapping
        // of its own.
        return mAutoSweepMapSurfaceView.addSweepArea(strCommand);
    }

    /**
     * @param strCommand：清扫区域的相关信息
     * @param isCleaningPriority：清扫优先区域标识
     */
    public int addSweepArea(String strCommand, boolean isCleaningPriority) {
        // The addSweepArea overloads differ only in how many arguments reach the view's matching
        // overload.
        return mAutoSweepMapSurfaceView.addSweepArea(strCommand, isCleaningPriority);
    }

    /**
     * @param strCommand：清扫区域的相关信息
     * @param isCleaningPriority：清扫优先区域标识
     * @param zoneId：清洁区域中的id
     */
    public int addSweepArea(String strCommand, boolean isCleaningPriority, int zoneId) {
        return mAutoSweepMapSurfaceView.addSweepArea(strCommand, isCleaningPriority, zoneId);
    }

    /**
     * @param strCommand：清扫区域的相关信息
     * @param isCleaningPriority：清扫优先区域标识
     * @param zoneId：清洁区域中的id
     * @param fatherZoneId：清洁区域中的父区域ID
     */
    public int addSweepArea(String strCommand, boolean isCleaningPriority, int zoneId, String fatherZoneId) {
        return mAutoSweepMapSurfaceView.addSweepArea(strCommand, isCleaningPriority, zoneId, fatherZoneId);
    }

    /**
     * ToDo:添加障碍物
     */
    public int addSweepObstacle() {
        // Delegates to the one-argument overload with width 0, so both forms end at the view's
        // addSweepObstacle(int).
        return addSweepObstacle(0);
    }

    /**
     * ToDo:添加指定宽度的障碍物
     * @param obstacleWidth：障碍物宽度
     */
    public int addSweepObstacle(int obstacleWidth) {
        return mAutoSweepMapSurfaceView.addSweepObstacle(obstacleWidth);
    }

    /**
     * @param obstacleWidth：障碍物宽度
     * @param offset：障碍物点偏移值
     */
    public int addSweepObstacle(int obstacleWidth, float offset) {
        return mAutoSweepMapSurfaceView.addSweepObstacle(obstacleWidth, offset);
    }


    /**
     * ToDo:弹开刚添加的禁区
     */
    public void bounceOffCurForbidArea() {
        mAutoSweepMapSurfaceView.bounceOffCurForbidArea();
    }

    /**
     * ToDo:取消当前操作模式，还原type状态
     */
    public void cancelMode() {
        Log.i("LdFunc", "cancelMode()");
        // Turns off split, rename and move before resetting the type. These are the same three
        // flags the mode methods set, so no flag left by setSplitMode or setRenameMode survives
        // the cancel.
        this.mAutoSweepMapSurfaceView.setSplit(false);
        this.mAutoSweepMapSurfaceView.setRename(false);
        this.mAutoSweepMapSurfaceView.setMoveFlag(false);
        // Resets to type 0 through the view's two-argument setType, while every mode method below
        // sets type 3 through the one-argument form.
        this.mAutoSweepMapSurfaceView.setType(0, false);
        // The selection and split-point cleanup runs only when a map is loaded; with no map,
        // cancelMode resets only the flags and the type.
        if (this.mAutoSweepMapSurfaceView.getSweepMap() != null) {
            this.mAutoSweepMapSurfaceView.cleanAutoAreaSelected();
            this.mAutoSweepMapSurfaceView.clearSortAutoIds();
            // Passes false, as a caller could through clearPointList(boolean); the no-argument
            // clearPointList is a separate view call.
            this.mAutoSweepMapSurfaceView.clearPointList(false);
            // Hands the view its own current map again, so whatever setSweepMap does with a map
            // runs after the selections, sort ids and split points above were cleared.
            this.mAutoSweepMapSurfaceView.setSweepMap(this.mAutoSweepMapSurfaceView.getSweepMap());
        }
    }

    /**
     * ToDo:检查禁区是否合法
     */
    public boolean checkForbidLegality() {
        return mAutoSweepMapSurfaceView.checkForbidLegality();
    }

    /**
     * ToDo:清除选择的自动清扫分区
     */
    public void cleanAutoAreaSelected() {
        mAutoSweepMapSurfaceView.cleanAutoAreaSelected();
    }

    /**
     * ToDo:清空区域分割路径list
     */
    public void clearPointList() {
        mAutoSweepMapSurfaceView.clearPointList();
    }

    /**
     * ToDo:清空区域分割路径list
     */
    public void clearPointList(boolean remove) {
        mAutoSweepMapSurfaceView.clearPointList(remove);
    }

    /**
     * ToDo:清除选定自动清扫分区的顺序id
      */
    public void clearSortAutoIds() {
        mAutoSweepMapSurfaceView.clearSortAutoIds();
    }

    /**
     * ToDo:清空当前类中的数据
     */
    public void clearSweep() {
        mAutoSweepMapSurfaceView.clearSweep();
    }

    /**
     * ToDo:清空当前类中的清扫area数据
     */
    public void clearSweepArea() {
        mAutoSweepMapSurfaceView.clearSweepArea();
    }

    /**
     * ToDo:清除当前的地图和路线
     * @param mapType : 清除类型
     */
    public void clearSweepMap(int mapType) {
        mAutoSweepMapSurfaceView.clearSweepMap(mapType);
    }

    /**
     * ToDo:清除清扫点集合
     */
    public void clearSweepPoint() {
        mAutoSweepMapSurfaceView.clearSweepPoint();
    }

    /**
     * ToDo:删除区域
     */
    public void deleteSweepArea(SweepArea deleteSweepArea) {
        mAutoSweepMapSurfaceView.deleteSweepArea(deleteSweepArea);
    }

    /**
     * ToDo:删除指定的触摸区域
     */
    public void deleteTouchSweepArea(SweepArea deleteSweepArea) {
        mAutoSweepMapSurfaceView.deleteTouchSweepArea(deleteSweepArea);
    }

    /**
     * ToDo:控制view的界面展示
     */
    public void draw(Canvas canvas) {
        // Forwards the caller's canvas as is; the breath listener in startRobotBreath calls the
        // view's draw with null instead.
        mAutoSweepMapSurfaceView.draw(canvas);
    }
    
    /**
     * ToDo:得到选中的自动清扫分区id
     */
    public ArrayList<Integer> getAutoAreaId() {
        return mAutoSweepMapSurfaceView.getAutoAreaId();
    }

    public ArrayList<Integer> getAutoAreaNums() {
        return mAutoSweepMapSurfaceView.getAutoAreaNums();
    }

    public AutoSweepMapSurfaceView getAutoSweepMapSurfaceView() {
        // Returns the owned view itself, so callers can reach view methods that have no wrapper
        // here; changes made that way act on the same state these wrappers use.
        return mAutoSweepMapSurfaceView;
    }

    /**
     * ToDo:分区分割的终点
     */
    public Point getEndPoint() {
        return mAutoSweepMapSurfaceView.getEndPoint();
    }

    /**
     * ToDo:获取标识区域
     */
    public SweepArea getFlagArea() {
        return mAutoSweepMapSurfaceView.getFlagArea();
    }

    /**
     * ToDo:地图上标识的位置
     */
    public Point getFlagPoint() {
        return mAutoSweepMapSurfaceView.getFlagPoint();
    }

    /**
     * ToDo:获取排序后的自动清扫分区id
     */
    public ArrayList<Integer> getSortAutoIds() {
        return mAutoSweepMapSurfaceView.getSortAutoIds();
    }

    /**
     * ToDo:获取排序后的清扫区域
     */
    public ArrayList<SweepArea> getSortSweepAreas() {
        return mAutoSweepMapSurfaceView.getSortSweepAreas();
    }

    /**
     * ToDo:区域分割的起点
     */
    public Point getStartPoint() {
        return mAutoSweepMapSurfaceView.getStartPoint();
    }

    /**
     * ToDo:统计数据
     */
    public HashMap<Integer, StatisticBean> getStatisticBeans() {
        return mAutoSweepMapSurfaceView.getStatisticBeans();
    }

    /**
     * ToDo:当前所有的清扫区域
     */
    public ArrayList<SweepArea> getSweepArrayList() {
        return mAutoSweepMapSurfaceView.getSweepArrayList();
    }

    /**
     * ToDo:获取当前地图对象
     */
    public SweepMap getSweepMap() {
        return mAutoSweepMapSurfaceView.getSweepMap();
    }

    /**
     * ToDo:获取地图的bitmap
     */
    public void getSweepMapBitmap(SweepMap sweepMap, boolean isShowPath, BitmapLisenter bitmapLisenter) {
        // The bitmap is not returned; the view hands it to the given listener.
        mAutoSweepMapSurfaceView.getSweepMapBitmap(sweepMap, isShowPath, bitmapLisenter);
    }

    /**
     * ToDo:按区域类型返回list对象集合
     * @param sweepAreaType：区域类型
     *  @see #getSweepArrayList()
     *  @see #getAutoAreaNums()
     */
    public ArrayList<SweepArea> getSweepbidArrayListByType(int sweepAreaType) {
        return mAutoSweepMapSurfaceView.getSweepbidArrayListByType(sweepAreaType);
    }

    public ArrayList<SweepArea> getTempSweepArrayList() {
        return mAutoSweepMapSurfaceView.getTempSweepArrayList();
    }

    /**
     * ToDo:触摸到的统计信息
     * @see #getSweepArrayList()
     * @see #getTouchSweepArea()
     */
    public StatisticBean getTouchStatisticBean() {
        return mAutoSweepMapSurfaceView.getTouchStatisticBean();
    }

    /**
     * ToDo:触摸到的区域
     * @see #getSweepArrayList()
     */
    public SweepArea getTouchSweepArea() {
        return mAutoSweepMapSurfaceView.getTouchSweepArea();
    }

    /**
     * ToDo:当前的可编辑类型
     */
    public int getType() {
        return mAutoSweepMapSurfaceView.getType();
    }

    /**
     * ToDo:当前是否为自动
     */
    public boolean isAuto() {
        return mAutoSweepMapSurfaceView.isAuto();
    }

    /**
     * ToDo:设置隐藏type
     */
    public void setActiveAreaType(HideActiveArea hideActiveArea) {
        mAutoSweepMapSurfaceView.setActiveAreaType(hideActiveArea);
    }

    public void setAuto(boolean auto) {
        mAutoSweepMapSurfaceView.setAuto(auto);
    }

    public void setAutoAreaInfo(ArrayList<SweepArea> autoAreaInfos, boolean isDraw) {
        mAutoSweepMapSurfaceView.setAutoAreaInfo(autoAreaInfos, isDraw);
    }

    /**
     * ToDo:设置自动清扫区域选择的图标
     */
    public void setAutoAreaSelectedGouBitmap(Bitmap strokeRectBgBitmap) {
        mAutoSweepMapSurfaceView.setAutoAreaSelectedGouBitmap(strokeRectBgBitmap);
    }

    /**
     * ToDo:多选自动清扫中，最大选择区域数
     */
    public void setAutoSelectMax(int maxAutoArea) {
        mAutoSweepMapSurfaceView.setAutoSelectMax(maxAutoArea);
    }

    /**
     * ToDo:设置电池图
     */
    public void setBatteryBitmap(Bitmap batteryBitmap) {
        mAutoSweepMapSurfaceView.setBatteryBitmap(batteryBitmap);
    }

    /**
     * ToDo:设置充电桩范围
     */
    public void setChargeRangeType(int type) {
        mAutoSweepMapSurfaceView.setChargeRangeType(type);
    }

    /**
     * ToDo:设置是否充电中
     */
    public void setCharging(boolean charging) {
        mAutoSweepMapSurfaceView.setCharging(charging);
    }

    /**
     * ToDo:设置清扫时间默认图标 key：时长
     */
    public void setCleanTimeNormalIcons(HashMap<Integer, Bitmap> icons) {
        mAutoSweepMapSurfaceView.setCleanTimeNormalIcons(icons);
    }

    /**
     * ToDo:设置清扫时间选中图标 key 为时长
     */
    public void setCleanTimeSelectIcons(HashMap<Integer, Bitmap> icons) {
        mAutoSweepMapSurfaceView.setCleanTimeSelectIcons(icons);
    }

    /**
     * ToDo:设置当前的障碍物宽度
     * @param length：障碍物宽度
     */
    public int setCurObstacleWidth(float length) {
        // Forwards to the view's setObstacleWidth, whose name differs from this wrapper's, and
        // returns its int result unchanged.
        return mAutoSweepMapSurfaceView.setObstacleWidth(length);
    }


    /**
     * ToDo:编辑禁区（或禁墙）
     */
    public void setEditForbidArea(AreaEditType forbidAreaType) {
        mAutoSweepMapSurfaceView.setEditForbidArea(forbidAreaType);
    }

    /**
     * ToDo:设置风量默认图标 key 为风量数据
     */
    public void setFanLevelNormalIcons(HashMap<Integer, Bitmap> fanLevelNormalIcons) {
        mAutoSweepMapSurfaceView.setFanLevelNormalIcons(fanLevelNormalIcons);
    }

    /**
     * ToDo:设置风量选中图标，key 为风量数据
     */
    public void setFanLevelSelectIcons(HashMap<Integer, Bitmap> fanLevelSelectIcons) {
        mAutoSweepMapSurfaceView.setFanLevelSelectIcons(fanLevelSelectIcons);
    }

    /**
     * ToDo:是否跟随活动的自动清扫Area
     */
    public void setFollowActiveAutoArea(boolean isFollowActiveAutoArea) {
        mAutoSweepMapSurfaceView.setFollowActiveAutoArea(isFollowActiveAutoArea);
    }

    /**
     * ToDo:设置禁区n米范围监听
     */
    public void setForbidAreaWithinOneMeterListener(OnForbidAreaWithinNMeterListener onForbidAreaWithinNMeterListener) {
        mAutoSweepMapSurfaceView.setForbidAreaWithinOneMeterListener(onForbidAreaWithinNMeterListener);
    }

    /**
     * ToDo:设置禁区n米的颜色
     */
    public void setForbidNMeterColor(String forbidNMeterColor) {
        mAutoSweepMapSurfaceView.setForbidNMeterColor(forbidNMeterColor);
    }

    /**
     * ToDo:设置禁区n米的范围
     */
    public void setForbidNMeterRange(float meter) {
        mAutoSweepMapSurfaceView.setForbidNMeterRange(meter);
    }

    /**
     * ToDo:图片标识
     */
    public void setImageFlags(List<ImageFlagBean> imageFlagBeanList) {
        mAutoSweepMapSurfaceView.setImageFlags(imageFlagBeanList);
    }

    /**
     * ToDo:设置是否个性化
     */
    public void setIndividualization(boolean individualization) {
        mAutoSweepMapSurfaceView.setIndividualization(individualization);
    }

    /**
     * ToDo:设置地图颜色
     */
    public void setMapColors(String pixelError, String useCleaned, String useNormal) {
        mAutoSweepMapSurfaceView.setMapColors(pixelError, useCleaned, useNormal);
    }

    /**
     * ToDo:合并模式
     */
    public void setMergeMode() {
        // Merge mode turns all three flags off before setting type 3; the split and rename modes
        // differ from it only in the flags.
        mAutoSweepMapSurfaceView.setSplit(false);
        mAutoSweepMapSurfaceView.setRename(false);
        mAutoSweepMapSurfaceView.setMoveFlag(false);
        mAutoSweepMapSurfaceView.setType(3);
    }

    /**
     * ToDo:设置移动标志
     */
    public void setMoveFlag(boolean moveFlag) {
        mAutoSweepMapSurfaceView.setMoveFlag(moveFlag);
    }

    /**
     * ToDo:设置回调监听
     */
    public void setOnSurfaceCreatedListener(OnSweepMapSurfaceViewListener onSweepMapSurfaceViewListener) {
        mAutoSweepMapSurfaceView.setOnSurfaceCreatedListener(onSweepMapSurfaceViewListener);
    }

    /**
     * ToDo:设置路径颜色
     */
    public void setPathColor(String pathColor) {
        mAutoSweepMapSurfaceView.setPathColor(pathColor);
    }

    /**
     * ToDo:设置路径隐藏方式
     */
    public void setPathHiding(int pathHiding) {
        mAutoSweepMapSurfaceView.setPathHiding(pathHiding);
    }

    /**
     * ToDo:路径id
     */
    public void setPathId(int pathId) {
        mAutoSweepMapSurfaceView.setPathId(pathId);
    }

    /**
     * ToDo:设置路径开关
     */
    public void setPathSwitch(ArrayList<String> pathSwitch) {
        mAutoSweepMapSurfaceView.setPathSwitch(pathSwitch);
    }

   /**
    * ToDo:重命名模式
    */
    public void setRenameMode() {
        // Rename mode is the only mode that turns the move flag on, together with rename; split
        // stays off.
        mAutoSweepMapSurfaceView.setSplit(false);
        mAutoSweepMapSurfaceView.setMoveFlag(true);
        mAutoSweepMapSurfaceView.setRename(true);
        mAutoSweepMapSurfaceView.setType(3);
    }

    /**
     * ToDo:设置机器人图标
     */
    public void setRobotBitmap(Bitmap robotBitmap) {
        mAutoSweepMapSurfaceView.setRobotBitmap(robotBitmap);
    }

    /**
     * ToDo:设置机器人呼吸灯颜色
     */
    public void setRobotBreathColor(String chargingBreathColor) {
        mAutoSweepMapSurfaceView.setRobotBreathColor(chargingBreathColor);
    }

    /**
     * ToDo:通过传标签，设置选择的自动清扫区域（多选）
     */
    public void setSelectAutoAreaByTags(List<String> list) {
        mAutoSweepMapSurfaceView.setSelectAutoAreaByTags(list);
    }

    /**
     * ToDo:设置选中的自动清扫区域id
     */
    public void setSelectAutoIds(List<Integer> list) {
        mAutoSweepMapSurfaceView.setSelectAutoIds(list);
    }

    /**
     * ToDo:是否显示所有路径
     */
    public void setShowAllPath(boolean isShowAllPath) {
        mAutoSweepMapSurfaceView.setShowAllPath(isShowAllPath);
    }

    /**
     * ToDo:设置显示案例
     * @see ShowCase
     */
    public void setShowCaseType(ShowCase... showCases) {
        // The varargs arrive as an array and are passed on as that array, so a call with no
        // arguments forwards an empty array.
        mAutoSweepMapSurfaceView.setShowCaseType(showCases);
    }

    /**
     * ToDo:设置禁区n米是否显示
     */
    public void setShowForbidNMeterRange(boolean showForbidNMeterRange) {
        mAutoSweepMapSurfaceView.setShowForbidNMeterRange(showForbidNMeterRange);
    }

    /**
     * ToDo:设置是否显示个性化
     */
    public void setShowIndividualization(boolean showIndividualization) {
        mAutoSweepMapSurfaceView.setShowIndividualization(showIndividualization);
    }

    /**
     * ToDo:控制机器人是否呼吸效果
     */
    public void setShowRobotBreath(boolean isShowRobotBreath) {
        // Stopping cancels and drops the animator only if it is running. The view is then told
        // animation updating is off and its breath value is set to 0, so the robot is drawn at the
        // rest value rather than the last animated one.
        if (!isShowRobotBreath) {
            if (robotStateAnimator != null && robotStateAnimator.isRunning()) {
                robotStateAnimator.cancel();
                robotStateAnimator = null;
            }
            mAutoSweepMapSurfaceView.setAnimationUpdating(false);
            mAutoSweepMapSurfaceView.setRobotBreathValue(0);
        }
        // Both branches end here: the flag is passed on and the view is redrawn. Passing true does
        // not start robotStateAnimator; startRobotBreath does that.
        mAutoSweepMapSurfaceView.setShowRobotBreath(isShowRobotBreath);
        mAutoSweepMapSurfaceView.reDraw();
    }

    /**
     *ToDo:设置是否显示机器人
     */
    public void setShowRobotIcon(boolean showRobotIcon) {
        mAutoSweepMapSurfaceView.setShowRobotIcon(showRobotIcon);
    }

    /**
     * ToDo:设置多区域分割线颜色
     */
    public void setSplitLineColor(String splitLineColor) {
        mAutoSweepMapSurfaceView.setSplitLineColor(splitLineColor);
    }

    /**
     * ToDo:分割模式
     */
    public void setSplitMode() {
        // Split mode turns split on and move and rename off, then sets type 3.
        mAutoSweepMapSurfaceView.setSplit(true);
        mAutoSweepMapSurfaceView.setMoveFlag(false);
        mAutoSweepMapSurfaceView.setRename(false);
        mAutoSweepMapSurfaceView.setType(3);
    }

    /**
     * ToDo:设置统计数据
     */
    public void setStatisticBeans(HashMap<Integer, StatisticBean> statisticBeans) {
        mAutoSweepMapSurfaceView.setStatisticBeans(statisticBeans);
    }

    /**
     * ToDo:设置清扫区域集合
     */
    public void setSweepArrayList(ArrayList<SweepArea> sweepArrayList) {
        mAutoSweepMapSurfaceView.setSweepArrayList(sweepArrayList);
    }

    /**
     * ToDo:设置清扫区域集合
     */
    public void setSweepArrayList(ArrayList<SweepArea> sweepArrayList, boolean overwrite) {
        mAutoSweepMapSurfaceView.setSweepArrayList(sweepArrayList, overwrite);
    }

    /**
     * ToDo:设置当前地图
     */
    public void setSweepMap(SweepMap sweepMap) {
        mAutoSweepMapSurfaceView.setSweepMap(sweepMap);
    }

    /**
     * ToDo:设置清扫路径集合
     */
    public void setSweepPath(ArrayList<Point> sweepPathList) {
        mAutoSweepMapSurfaceView.setSweepPath(sweepPathList);
    }

    public void setSweepPathData(String hisPathStr, String curPathStr) {
        // The helper is created lazily and kept, because PathHelper holds the last parsed history
        // path between calls.
        if(pathHelper == null){
            pathHelper = new PathHelper();
        }

        // setHisPathStr always leaves drawSweepPath non-null, so the next line needs no null
        // check. Example: a history id of 5 and a current id of 5 give the history points followed
        // by the current points. Ids 5 and 6 give only the current points, with path id 6.
        pathHelper.setHisPathStr(hisPathStr, curPathStr);
        SweepPath sweepPath = pathHelper.getDrawSweepPath();
        // The path id is set before the points, and both come from the same merged path.
        mAutoSweepMapSurfaceView.setPathId(sweepPath.getPathId());
        setSweepPath(sweepPath.getPointArrayList());
    }

    /**
     * ToDo:触摸区域
     */
    public void setTouchSweepArea(SweepArea touchSweepArea) {
        mAutoSweepMapSurfaceView.setTouchSweepArea(touchSweepArea);
    }

    /**
     * ToDo:设置可编辑type
     */
    public void setType(int type) {
        mAutoSweepMapSurfaceView.setType(type);
    }

    /**
     * ToDo:设置计量单位
     */
    public void setUnits(Units units) {
        mAutoSweepMapSurfaceView.setUnits(units);
    }

    /**
     * ToDo:设置水位默认图标 key 为水位数据
     */
    public void setWaterLevelNormalIcons(HashMap<Integer, Bitmap> waterLevelNormalIcons) {
        mAutoSweepMapSurfaceView.setWaterLevelNormalIcons(waterLevelNormalIcons);
    }

    /**
     * ToDo:设置水位选中图标 key 为水位数据
     */
    public void setWaterLevelSelectIcons(HashMap<Integer, Bitmap> waterLevelSelectIcons) {
        mAutoSweepMapSurfaceView.setWaterLevelSelectIcons(waterLevelSelectIcons);
    }

    /**
     * ToDo:显示地图标识
     */
    public void showImageFlag(boolean isShow) {
        mAutoSweepMapSurfaceView.showImageFlag(isShow);
    }

    public void startRobotBreath() {
        // The animator is built once and reused; later calls only start it again if it is stopped.
        if (robotStateAnimator == null) {
            // Values run 0 → 20 → 0 over each 3000 ms cycle, then restart from 0 without end. With
            // BreathDecelerateInterpolator, the rise over the first 1500 ms eases in along a
            // cosine and the fall back to 0 is linear. For example, at 750 ms the input 0.25 maps
            // to about 0.146, which is 0.292 of the 0→20 segment, so the int value is 5.
            robotStateAnimator = ValueAnimator.ofInt(0, 20, 0);
            robotStateAnimator.setRepeatMode(ValueAnimator.RESTART);
            robotStateAnimator.setRepeatCount(ValueAnimator.INFINITE);
            robotStateAnimator.setDuration(3000);
            breathDecelerateInterpolator = new BreathDecelerateInterpolator();
            robotStateAnimator.setInterpolator(breathDecelerateInterpolator);
            robotStateAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator valueAnimator) {
                    // Frames arriving before the view's surface exists are ignored and leave
                    // robotAnimatorValue unchanged.
                    if (getAutoSweepMapSurfaceView().isSurfaceViewCreated()) {
                        final int value = (int) valueAnimator.getAnimatedValue();
                        // Because the range is only 0 to 20, many consecutive frames share one int
                        // value; comparing with the last value skips redraws for those frames.
                        if (robotAnimatorValue != value) {
                            robotAnimatorValue = value;
                            getAutoSweepMapSurfaceView().setRobotBreathValue(value);
                            getAutoSweepMapSurfaceView().draw(null);
                        }
                    }
                }
            });
        }
        // Starting only when not running keeps repeated calls from restarting the cycle
        // mid-breath.
        if (!robotStateAnimator.isRunning()) {
            robotStateAnimator.start();
        }
        // Set on every call, including when the animator was already running;
        // setShowRobotBreath(false) is what clears it.
        mAutoSweepMapSurfaceView.setAnimationUpdating(true);
    }
}
