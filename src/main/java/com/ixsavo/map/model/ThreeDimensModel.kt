/*
 * Wraps a ThreeDimensRender built from the context, forwards map, area, color and path data to it,
 * and exposes it as a Rajawali Renderer through getRender. Path input arrives as lists of string
 * chunks. getSweepPath joins each list and hands both strings to a PathModel that is created on
 * first use and reused afterwards. It returns that model's point list, or an empty list.
 */
package com.ixsavo.map.model

import android.content.Context

import com.ixsavo.map.bean.PathDataBean
import com.ixsavo.map.bean.SweepArea
import com.ixsavo.map.bean.SweepMap
import com.ixsavo.map.ui.ThreeDimensRender
import com.ixsavo.map.util.MapLogUtils

import org.rajawali3d.renderer.Renderer

class ThreeDimensModel(context: Context) {
    private val mContext: Context
    private var renderer  : ThreeDimensRender
    private var pathHelper : PathModel?=null
    init {
        mContext = context
        renderer = ThreeDimensRender(mContext)
    }

    /**
     * Joins the paths first, then passes map, points and areas to the renderer in one call.
     */
    fun setSweep(sweepMap: SweepMap?, areas: List<SweepArea>, hisPath: List<String>?, curPath: List<String>?){
        renderer.setSweepMap(sweepMap, getSweepPath(hisPath, curPath),areas)
    }
    fun setSweepMap(sweepMap: SweepMap?){
        renderer.setSweepMap(sweepMap)
    }
    fun setSweepArea(sweepArea: List<SweepArea>? ){
        renderer.setSweepArea(sweepArea)
    }
    fun setPath(hisPath: List<String>?, curPath: List<String>?){
        renderer.setPath(getSweepPath(hisPath, curPath))
    }
    fun getRender(): Renderer {
        return renderer
    }
    fun setRoomColor(normalColor: Array<String>, selectColor: Array<String>) {
        renderer.setRoomColor(normalColor, selectColor)
    }

    fun setMapColors(canvasColor: String?, boundMapColor: String?, inMapColor: String? , unKnownColor: String? ) {
        renderer.setMapColors(canvasColor,boundMapColor,inMapColor,unKnownColor)
    }
    private fun getSweepPath(hisPath: List<String>?, curPath: List<String>?):List<PathDataBean>{
        MapLogUtils.w("setSweepPathData")
        if (pathHelper == null) {
            pathHelper = PathModel()
        }
        // A null list passes null to getPath, while an empty list passes an empty string.
        var builderHisPath :StringBuilder? =null
        if (hisPath != null) {
            builderHisPath = StringBuilder()
            for (path in hisPath) {
                builderHisPath.append(path)
            }
        }
        var builderCurPath : StringBuilder? = null
        if (curPath != null) {
            builderCurPath = StringBuilder()
            for (s in curPath) {
                builderCurPath.append(s)
            }
        }
        val pathBean = pathHelper!!.getPath(
            builderHisPath?.toString(),
            builderCurPath?.toString()
        )
        val pathPointList = pathBean?.pathPointList
        // A missing bean and a null or empty point list all yield emptyList(), so the renderer is
        // handed a non-null list.
        return if (pathPointList.isNullOrEmpty()) emptyList() else pathPointList
    }

}
