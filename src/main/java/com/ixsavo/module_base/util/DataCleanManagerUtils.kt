package com.ixsavo.module_base.util

import android.content.Context
import android.text.format.Formatter
import java.io.File

/**
 * 应用缓存（内部与外部缓存目录）的大小与清除
 */
object DataCleanManagerUtils {

    fun getTotalCacheSize(context: Context): String {
        val size = folderSize(context.cacheDir) + folderSize(context.externalCacheDir)
        return Formatter.formatFileSize(context, size)
    }

    fun clearAllCache(context: Context) {
        context.cacheDir?.listFiles()?.forEach { it.deleteRecursively() }
        context.externalCacheDir?.listFiles()?.forEach { it.deleteRecursively() }
    }

    private fun folderSize(dir: File?): Long =
        dir?.walkTopDown()?.filter { it.isFile }?.sumOf { it.length() } ?: 0L
}
