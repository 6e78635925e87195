/*
 * Stand-in for the uCrop fork's UCropImageEngine (com.yalantis.ucrop), written from the app's
 * callers: the app's image loader, which the crop screen uses to load the picture to crop.
 */
package com.yalantis.ucrop;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;

public interface UCropImageEngine {

    /** Told the loaded picture, or null when it could not be loaded. */
    interface OnCallbackListener<T> {
        void onCall(T data);
    }

    /** Loads the picture at url, scaled to fit within maxWidth x maxHeight. */
    void loadImage(Context context, Uri url, int maxWidth, int maxHeight, OnCallbackListener<Bitmap> call);
}
