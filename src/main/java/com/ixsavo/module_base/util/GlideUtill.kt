/*
 * Extension functions that point an ImageView at a Glide request built from a URL string, Bitmap
 * or resource id, most of them also exposed to layouts through data-binding attribute names. Each
 * builds one request chain from the view's context, adds options such as placeholder, caching or a
 * transform, and ends with into(this), which starts the load.
 */
package com.ixsavo.module_base.util

import android.graphics.Bitmap
import android.widget.ImageView
import androidx.annotation.DrawableRes
import androidx.databinding.BindingAdapter
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.ixsavo.module_base.R

fun ImageView.loadFromUrl(
    imageUrl: String? = "nothing",
    @DrawableRes placeHolder: Int = R.mipmap.share_head_gray
) {
    // A null URL becomes the literal "nothing", so Glide always gets a string. The corners are
    // rounded with a radius of 20 pixels, and the placeholder is also shown on error.
    Glide.with(this.context).load(imageUrl ?: "nothing").dontAnimate()
        .apply(
            RequestOptions.bitmapTransform(
                RoundedCorners(20)
            )
        ).placeholder(placeHolder).error(placeHolder).fitCenter().into(this)
}


@BindingAdapter(value = ["loadUrl"])
fun ImageView.loadFromUrlNoCache(
    imageUrl: String? = "nothing",
    @DrawableRes placeHolder: Int = R.mipmap.share_head_gray
) {
    // The URL is wrapped in a GlideUrl and disk caching is turned off, so the image is not read
    // from disk on later binds.
    Glide.with(this.context).load(getGlideUrl(imageUrl ?: "nothing")).skipMemoryCache(false)
        .diskCacheStrategy(DiskCacheStrategy.NONE).placeholder(placeHolder)
        .error(placeHolder).fitCenter().into(this)
}

@BindingAdapter(value = ["loadUrl", "placeHolder", "skipCache"], requireAll = false)
fun ImageView.loadFromUrlNoCheck(
    imageUrl: String? = "nothing",
    @DrawableRes placeHolder: Int = R.mipmap.share_head_gray,
    skipCache: Boolean = false
) {
    val build = Glide.with(this.context)
        .load(imageUrl ?: "nothing")
        .skipMemoryCache(skipCache)
        .diskCacheStrategy(DiskCacheStrategy.ALL).placeholder(placeHolder)
        .error(placeHolder).fitCenter()
    // When skipCache is true, the builder also switches to no disk cache, so neither cache is
    // used; otherwise the ALL strategy stays.
    if (skipCache) {
        build.diskCacheStrategy(DiskCacheStrategy.NONE).into(this)
    } else {
        build.into(this)
    }
}

@BindingAdapter(value = ["circleUrl"])
fun ImageView.circle(imageUrl: String? = "nothing", @DrawableRes placeHolder: Int = R.mipmap.share_head_gray) {
    // Here a null URL is passed through unchanged and no error drawable is set; circleCrop cuts
    // the image into a circle.
    Glide.with(this.context).load(imageUrl).placeholder(placeHolder)
        .apply(RequestOptions.noTransformation().circleCrop())
        .into(this)
}

@BindingAdapter(value = ["circleNormalUrl"])
fun ImageView.circleNormal(
    imageUrl: String? = "nothing",
    @DrawableRes placeHolder: Int = R.mipmap.share_head_gray
) {
    Glide.with(this.context).load(imageUrl).placeholder(placeHolder)
        .into(this)
}
/**
 * 加载bitmap的方法
 * */
@BindingAdapter(value = ["circleBitmapUrl"])
fun ImageView.circleBitmap(imageUrl: Bitmap?, @DrawableRes placeHolder: Int = R.mipmap.share_head_gray) {

    Glide.with(this.context).load(imageUrl)
        .into(this)
}

fun ImageView.circleGif(imageUrl: String?, @DrawableRes placeHolder: Int = R.mipmap.share_head_gray) {
    Glide.with(this.context).asGif().load(imageUrl).into(this)
}

/**
 * Takes a resource id instead of a URL, and asGif makes Glide decode it as an animated GIF.
 */
@BindingAdapter(value = ["circleGifUrl"])
fun ImageView.circleGif(imageUrl: Int, @DrawableRes placeHolder: Int = R.mipmap.share_head_gray) {
    Glide.with(this.context).asGif().load(imageUrl).into(this)
}

@BindingAdapter(value = ["circleNormalGifUrl"])
fun ImageView.circleNormalGif(
    imageUrl: Int,
    @DrawableRes placeHolder: Int = R.mipmap.share_head_gray
) {
    Glide.with(this.context).asGif().load(imageUrl).into(this)
}

fun getGlideUrl(imageUrl: String?): GlideUrl {

    return GlideUrl(imageUrl)
}
