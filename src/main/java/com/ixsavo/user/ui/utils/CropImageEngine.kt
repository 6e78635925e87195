/*
 * Decodes the image the crop screen will edit: Glide loads the Uri as a Bitmap sized to the given
 * maximum and passes it to the callback, or passes null when loading fails. Instances come from
 * createCropEngine, since the constructor is private.
 */
package com.ixsavo.user.ui.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.net.Uri
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.yalantis.ucrop.UCropImageEngine

/**
 * 裁剪页要裁的图片用 Glide 解码成 Bitmap
 */
class CropImageEngine private constructor() : UCropImageEngine {

    override fun loadImage(
        context: Context,
        url: Uri,
        maxWidth: Int,
        maxHeight: Int,
        call: UCropImageEngine.OnCallbackListener<Bitmap>?
    ) {
        // override caps the decoded size at maxWidth by maxHeight, so large photos are downsampled
        // before cropping.
        Glide.with(context).asBitmap().load(url).override(maxWidth, maxHeight)
            .into(object : CustomTarget<Bitmap>() {
                override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                    call?.onCall(resource)
                }

                override fun onLoadFailed(errorDrawable: Drawable?) {
                    call?.onCall(null)
                }

                override fun onLoadCleared(placeholder: Drawable?) {
                }
            })
    }

    companion object {
        fun createCropEngine(): CropImageEngine = CropImageEngine()
    }
}
