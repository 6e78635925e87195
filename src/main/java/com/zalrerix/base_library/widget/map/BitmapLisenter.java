/*
 * Callback through which a single Bitmap result is handed back to the caller.
 */
package com.zalrerix.base_library.widget.map;

import android.graphics.Bitmap;

/**
 * 地图截图回调
 */
public interface BitmapLisenter {
    void onResultBitmap(Bitmap bitmap);
}
