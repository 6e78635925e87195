package com.ixsavo.module_base.util.log

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.text.format.Formatter
import android.util.Log
import androidx.core.content.FileProvider
import com.ixsavo.module_base.data.SelectDeviceReq
import com.ixsavo.module_base.network.request.apiService
import com.ixsavo.module_base.util.OssUtil
import com.ixsavo.module_base.util.getUserToken
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.io.File
import java.io.FileOutputStream
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream

/**
 * 日志工具：打印到 logcat；打开日志开关后（或 bus 为 true 的业务日志）同时写入本地日志文件，
 * 日志文件可清除、导出、上传到服务器或通过邮件发送
 */
object LogUtilZb {

    private const val TAG = "LogUtilZb"
    private const val LOG_DIR = "log"
    private const val LOG_FILE = "app.log"

    private var logDir: File? = null
    private var isOpenLog = false
    private var isUploadingLog = false
    private val timeFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.getDefault())

    fun initLog(context: Context, isOpenLog: Boolean = false) {
        this.isOpenLog = isOpenLog
        logDir = File(context.filesDir, LOG_DIR).apply { mkdirs() }
    }

    fun setIsUploadingLog(isUploading: Boolean) {
        isUploadingLog = isUploading
    }

    fun i(tag: String = TAG, msg: String, bus: Boolean = false, type: Int = Log.INFO) {
        Log.println(type, tag, msg)
        write(tag, msg, bus, type)
    }

    fun d(tag: String = TAG, msg: String, bus: Boolean = false) {
        Log.d(tag, msg)
        write(tag, msg, bus, Log.DEBUG)
    }

    fun e(tag: String = TAG, message: String, bus: Boolean = false, level: Int = Log.ERROR) {
        Log.println(Log.ERROR, tag, message)
        write(tag, message, bus, level)
    }

    private fun write(tag: String, msg: String, bus: Boolean, type: Int) {
        val dir = logDir ?: return
        // 上传过程中不写入，避免上传的文件被改动
        if ((!isOpenLog && !bus) || isUploadingLog) return
        synchronized(this) {
            try {
                File(dir, LOG_FILE).appendText("${timeFormat.format(Date())} $type $tag: $msg\n")
            } catch (e: Exception) {
                Log.e(TAG, "write log failed", e)
            }
        }
    }

    fun getLogSize(context: Context): String {
        val size = File(context.filesDir, LOG_DIR).listFiles()?.sumOf { it.length() } ?: 0L
        return Formatter.formatFileSize(context, size)
    }

    fun clearLog(context: Context) {
        synchronized(this) {
            File(context.filesDir, LOG_DIR).listFiles()?.forEach { it.delete() }
        }
    }

    /**
     * 把日志复制到缓存目录，isZip 为 true 时打成 zip，返回导出文件路径；没有日志时返回 null
     */
    fun exportLogFile(context: Context, isZip: Boolean): String? {
        val log = File(File(context.filesDir, LOG_DIR), LOG_FILE)
        if (!log.exists()) return null
        val name = "log_" + SimpleDateFormat("yyyyMMddHHmmss", Locale.getDefault()).format(Date())
        synchronized(this) {
            return if (isZip) {
                val out = File(context.cacheDir, "$name.zip")
                ZipOutputStream(FileOutputStream(out)).use { zip ->
                    zip.putNextEntry(ZipEntry(LOG_FILE))
                    log.inputStream().use { it.copyTo(zip) }
                    zip.closeEntry()
                }
                out.absolutePath
            } else {
                log.copyTo(File(context.cacheDir, "$name.log"), true).absolutePath
            }
        }
    }

    /**
     * 导出日志并上传到对象存储，结果在主线程回调
     */
    fun sendToServer(context: Context, userId: String, callback: (Boolean) -> Unit) {
        val main = Handler(Looper.getMainLooper())
        CoroutineScope(Dispatchers.IO).launch {
            val ok = try {
                val path = exportLogFile(context, true)
                val sts = apiService.getUserSts(SelectDeviceReq(userId, getUserToken())).data
                if (path == null || sts == null) {
                    false
                } else {
                    OssUtil.init(context as? Activity, sts.accessKeyId, sts.accessKeySecret, sts.securityToken, sts.endpoint)
                    var result = false
                    OssUtil.upload(sts.bucketName, "log/$userId/${File(path).name}", path) { result = it }
                    result
                }
            } catch (e: Exception) {
                Log.e(TAG, "upload log failed", e)
                false
            }
            main.post { callback(ok) }
        }
    }

    /**
     * 用邮件发送导出的日志文件
     */
    fun sendEmail(context: Context, path: String, userId: String) {
        val intent = Intent(Intent.ACTION_SEND).apply {
            type = "application/octet-stream"
            putExtra(Intent.EXTRA_SUBJECT, "log $userId")
            putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(context, "${context.packageName}.fileprovider", File(path)))
            addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        }
        context.startActivity(Intent.createChooser(intent, "log"))
    }
}
