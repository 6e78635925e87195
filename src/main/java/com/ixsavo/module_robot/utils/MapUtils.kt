/*
 * Hands a MapViewModel the bitmaps it needs for the clean-time, fan and water show-case types,
 * decoding each from the given Resources. For each type the function builds two maps keyed by
 * level, one for the normal state and one for the selected state, and passes each to its own
 * setter. The show-case types are declared first, then the six icon maps, then a single check-mark
 * bitmap. Every call on the view model uses a safe call, so a null view model skips every setter,
 * but all the bitmaps are still decoded.
 */
package com.ixsavo.module_robot.utils

import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.BitmapFactory

import com.ixsavo.map.bean.ShowCase
import com.ixsavo.map.model.MapViewModel
import com.ixsavo.module_robot.R

fun setMapType(ldMapUtils: MapViewModel?,resources: Resources){
    // Declares the three show-case types the map renders; the icon maps below give one bitmap per
    // level for each of them.
    ldMapUtils?.setShowCaseType(ShowCase.CLEAN_TIME,ShowCase.FAN,ShowCase.WATER)

    // keys: 1 = normal, 2 = deep
    val cleanTimeNormalIcons = hashMapOf<Int, Bitmap>()
    // Key 1 is the unselected icon for the normal clean time.
    cleanTimeNormalIcons[1] =
        BitmapFactory.decodeResource(
            resources,
            R.mipmap.clean_time_normal_normal
        )
    cleanTimeNormalIcons[2] =
        BitmapFactory.decodeResource(
            resources,
            R.mipmap.clean_time_depth_normal
        )
    ldMapUtils?.setCleanTimeNormalIcons(cleanTimeNormalIcons)

    // Uses the same keys as the normal set, so each clean-time level has a normal and a selected
    // icon.
    val cleanTimeSelectIcons = hashMapOf<Int, Bitmap>()
    cleanTimeSelectIcons[1] =
        BitmapFactory.decodeResource(
            resources,
            R.mipmap.clean_time_normal_selected
        )
    cleanTimeSelectIcons[2] =
        BitmapFactory.decodeResource(
            resources,
            R.mipmap.clean_time_depth_selected
        )
    ldMapUtils?.setCleanTimeSelectIcons(cleanTimeSelectIcons)

    // keys: water level 1..3
    val waterLevelNormalIcons = hashMapOf<Int, Bitmap>()
    // Unselected water icons; a level with no key here has no bitmap in the map handed over.
    waterLevelNormalIcons[1] =
        BitmapFactory.decodeResource(
            resources,
            R.mipmap.water_one_normal
        )
    waterLevelNormalIcons[2] =
        BitmapFactory.decodeResource(
            resources,
            R.mipmap.water_two_normal
        )
    waterLevelNormalIcons[3] =
        BitmapFactory.decodeResource(
            resources,
            R.mipmap.water_three_normal
        )
    ldMapUtils?.setWaterLevelNormalIcons(waterLevelNormalIcons)

    // Selected water icons, keyed 1 to 3 like the normal set.
    val waterLevelSelectIcons = hashMapOf<Int, Bitmap>()
    waterLevelSelectIcons[1] =
        BitmapFactory.decodeResource(
            resources,
            R.mipmap.water_one_selected
        )
    waterLevelSelectIcons[2] =
        BitmapFactory.decodeResource(
            resources,
            R.mipmap.water_two_selected
        )
    waterLevelSelectIcons[3] =
        BitmapFactory.decodeResource(
            resources,
            R.mipmap.water_three_selected
        )
    ldMapUtils?.setWaterLevelSelectIcons(waterLevelSelectIcons)

    // keys: fan level 1..4
    val fanLevelNormalIcons = hashMapOf<Int, Bitmap>()
    // Unselected fan icons for four levels, one more than the water set.
    fanLevelNormalIcons[1] =
        BitmapFactory.decodeResource(
            resources,
            R.mipmap.fan_one_normal
        )
    fanLevelNormalIcons[2] =
        BitmapFactory.decodeResource(
            resources,
            R.mipmap.fan_two_normal
        )
    fanLevelNormalIcons[3] =
        BitmapFactory.decodeResource(
            resources,
            R.mipmap.fan_three_normal
        )
    fanLevelNormalIcons[4] =
        BitmapFactory.decodeResource(
            resources,
            R.mipmap.fan_four_normal
        )
    ldMapUtils?.setFanLevelNormalIcons(fanLevelNormalIcons)

    // Selected fan icons, keyed 1 to 4 like the normal fan set.
    val fanLevelSelectIcons = hashMapOf<Int, Bitmap>()
    fanLevelSelectIcons[1] =
        BitmapFactory.decodeResource(
            resources,
            R.mipmap.fan_one_selected
        )
    fanLevelSelectIcons[2] =
        BitmapFactory.decodeResource(
            resources,
            R.mipmap.fan_two_selected
        )
    fanLevelSelectIcons[3] =
        BitmapFactory.decodeResource(
            resources,
            R.mipmap.fan_three_selected
        )
    fanLevelSelectIcons[4] =
        BitmapFactory.decodeResource(
            resources,
            R.mipmap.fan_four_selected
        )
    ldMapUtils?.setFanLevelSelectIcons(fanLevelSelectIcons)

    // Passes a single bitmap rather than a map, since this icon does not vary by level.
    ldMapUtils?.setAutoAreaSelectedGouBitmap(
        BitmapFactory.decodeResource(resources,
            R.mipmap.select_gou_icon
        )
    )

}
