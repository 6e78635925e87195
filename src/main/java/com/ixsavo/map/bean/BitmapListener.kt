/*
 * Callback that receives a nullable Bitmap; transToLd wraps a given instance as the library's
 * BitmapLisenter and forwards each bitmap to it.
 */
package com.ixsavo.map.bean

import android.graphics.Bitmap
import com.zalrerix.base_library.widget.map.BitmapLisenter

/**
 * 截图回调接口
 */
fun interface BitmapListener {
    fun onResultBitmap(bitmap: Bitmap?)

    //转为乐动内部的Listener
    fun transToLd(listener: BitmapListener): BitmapLisenter {
        return BitmapLisenter { listener.onResultBitmap(it) }
    }
}
