/*
 * Hands every download the WebView starts to whichever app handles viewing its URL, and ignores
 * the other download details.
 */
package com.ixsavo.user.common

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.webkit.DownloadListener

/**
 * 网页里的下载交给系统浏览器
 */
class MyWebViewDownLoadListener(private val context: Context) : DownloadListener {

    override fun onDownloadStart(
        url: String?,
        userAgent: String?,
        contentDisposition: String?,
        mimetype: String?,
        contentLength: Long
    ) {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
        // Needed because the context passed in may not be an Activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }
}
