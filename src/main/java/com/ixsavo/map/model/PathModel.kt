/*
 * Parses path JSON into SweepPath objects and caches the latest history and current segments, so
 * getPath can join each new current path to a history path from an earlier call. parse reads each
 * part's pathId and point arrays, and decodes the optional fourth element with getPathType and
 * getPathMode. clear drops both caches, so the next getPath starts empty.
 */
package com.ixsavo.map.model

import android.graphics.PointF
import com.ixsavo.map.bean.PathDataBean
import com.ixsavo.map.bean.PathMode
import com.ixsavo.map.bean.PathType
import com.ixsavo.map.bean.SweepPath
import com.ixsavo.map.util.MapLogUtils
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * 当前路径和历史路径的解析与拼接。
 * 路径字符串：一段 {"pathId":1,"posArray":[[x,y,angle,property],...]} (毫米，angle、property 可省)，
 * 或多段组成的数组，多段的点按顺序拼接。
 * property：低 8 位为路径类型 (PathType 的序号)，高 8 位为清扫方式 (PathMode 的 typeValue)。
 */
class PathModel {
    //历史路径
    private var hisSweepPath: SweepPath? = null
    //当前路径
    private var curSweepPath: SweepPath? = null

    /**
     * 历史路径为 null 时沿用上次的；当前路径每次替换。两段 pathId 相同时历史路径接在当前路径前面。
     * 两段都没有时为空路径。
     */
    fun getPath(hisPath: String?, curPath: String?): SweepPath {
        // A history string that fails to parse replaces the cache with null, while a null string
        // leaves the cache as it was.
        if (hisPath != null) {
            hisSweepPath = parse(hisPath)
        }
        curSweepPath = curPath?.let { parse(it) }
        val his = hisSweepPath
        val cur = curSweepPath
        if (his == null && cur == null) return SweepPath()
        val sweepPath = SweepPath()
        // The early return guarantees that at least one segment exists, so his!! only runs when
        // cur is null.
        sweepPath.pathId = cur?.pathId ?: his!!.pathId
        // Example: history pathId 3 and current pathId 4 give only the current points, with id 4;
        // equal ids put the history points first.
        if (his != null && (cur == null || his.pathId == cur.pathId)) {
            sweepPath.pathPointList.addAll(his.pathPointList)
        }
        cur?.let { sweepPath.pathPointList.addAll(it.pathPointList) }
        return sweepPath
    }

    fun clear() {
        hisSweepPath = null
        curSweepPath = null
    }

    fun getPathType(property: Short): PathType {
        // Example: property 0x0203 gives ordinal 3; an ordinal past the end of PathType falls back
        // to NONE.
        return PathType.values().getOrElse(property.toInt() and 0xFF) { PathType.NONE }
    }

    /**
     * 转场、回充路径不清扫
     */
    fun getPathMode(property: Short, pathType: PathType): PathMode {
        if (pathType == PathType.BACK_CHARGE || pathType == PathType.INTER_DOMAIN_TRANSITION ||
            pathType == PathType.INTRA_DOMAIN_TRANSITION
        ) {
            return PathMode.TRANSITION
        }
        // The same property 0x0203 gives mode 2; a mode with no matching typeValue falls back to
        // SWEEP_MOP.
        val mode = (property.toInt() shr 8) and 0xFF
        return PathMode.values().firstOrNull { it.typeValue == mode } ?: PathMode.SWEEP_MOP
    }

    private fun parse(pathStr: String): SweepPath? {
        return try {
            val str = pathStr.trim()
            val parts = if (str.startsWith("[")) JSONArray(str) else JSONArray().put(JSONObject(str))
            val sweepPath = SweepPath()
            for (i in 0 until parts.length()) {
                val part = parts.getJSONObject(i)
                // A part without pathId keeps the previous value, so the last part that carries an
                // id decides it.
                sweepPath.pathId = part.optInt("pathId", sweepPath.pathId)
                val posArray = part.optJSONArray("posArray") ?: continue
                for (j in 0 until posArray.length()) {
                    val pos = posArray.getJSONArray(j)
                    val bean = PathDataBean(PointF(pos.getDouble(0).toFloat(), pos.getDouble(1).toFloat()))
                    if (pos.length() > 2) bean.angel = pos.getDouble(2).toFloat()
                    if (pos.length() > 3) {
                        val property = pos.getInt(3).toShort()
                        bean.property = property
                        bean.pathType = getPathType(property)
                        bean.pathMode = getPathMode(property, bean.pathType!!)
                    }
                    sweepPath.pathPointList.add(bean)
                }
            }
            sweepPath
        } catch (e: JSONException) {
            MapLogUtils.e("getPath: " + e.message)
            null
        }
    }
}
