/*
 * Turns path JSON text into a SweepPath by parsing it with org.json. Both the single-object form
 * and the array form go through one loop. Only JSONException is caught and turned into null.
 */
package com.zalrerix.base_library.utils;

import android.graphics.Point;

import com.zalrerix.base_library.bean.SweepPath;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 路径数据解析
 */
public class PathUtil {

    /**
     * 解析机器上报的路径：一段 {"pathId":1,"posArray":[[x,y],...]} (毫米)，或多段组成的数组 (属性值列表)，
     * 多段的点按顺序拼接，pathId 取最后一段的；格式不对时返回 null
     */
    public static SweepPath paserSweepPath(String pathStr) {
        try {
            String str = pathStr.trim();
            // A leading "[" selects the array form; otherwise the single object is wrapped in a
            // one-element array so that the same loop handles both forms.
            JSONArray parts = str.startsWith("[") ? new JSONArray(str) : new JSONArray().put(new JSONObject(str));
            SweepPath sweepPath = new SweepPath();
            for (int i = 0; i < parts.length(); i++) {
                JSONObject part = parts.getJSONObject(i);
                // Passing the current id as the default means a part without a pathId keeps the id
                // from earlier parts. For example, parts with ids 3 and 4 produce pathId 4.
                sweepPath.setPathId(part.optInt("pathId", sweepPath.getPathId()));
                JSONArray posArray = part.optJSONArray("posArray");
                // A part with no posArray adds no points but can still set the id.
                for (int j = 0; posArray != null && j < posArray.length(); j++) {
                    // A point with fewer than two entries, or with entries that are not numbers,
                    // throws JSONException, which discards the whole path.
                    JSONArray pos = posArray.getJSONArray(j);
                    sweepPath.getPointArrayList().add(new Point(pos.getInt(0), pos.getInt(1)));
                }
            }
            return sweepPath;
        } catch (JSONException e) {
            BaseLogUtils.e("paserSweepPath: " + e.getMessage());
            return null;
        }
    }
}
