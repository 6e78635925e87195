/*
 * Wraps one shared Alibaba Cloud OSS client that uses STS credentials. init builds the client and
 * stores it in oss, and every other method reads that field, so init must run before get, getDir
 * or upload, or their oss!! calls throw NullPointerException. get and getDir run asynchronously
 * and report through their lambda from the SDK callback. upload blocks the calling thread on
 * putObject, then invokes its callback.
 */
package com.ixsavo.module_base.util

import android.app.Activity
import android.util.Log
import com.alibaba.sdk.android.oss.ClientConfiguration
import com.alibaba.sdk.android.oss.ClientException
import com.alibaba.sdk.android.oss.OSS
import com.alibaba.sdk.android.oss.OSSClient
import com.alibaba.sdk.android.oss.ServiceException
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback
import com.alibaba.sdk.android.oss.common.OSSLog
import com.alibaba.sdk.android.oss.common.auth.OSSCredentialProvider
import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider
import com.alibaba.sdk.android.oss.model.GetObjectRequest
import com.alibaba.sdk.android.oss.model.GetObjectResult
import com.alibaba.sdk.android.oss.model.ListObjectsRequest
import com.alibaba.sdk.android.oss.model.ListObjectsResult
import com.alibaba.sdk.android.oss.model.ObjectMetadata
import com.alibaba.sdk.android.oss.model.PutObjectRequest
import com.google.gson.Gson
import java.io.IOException
import java.io.InputStream

object OssUtil {

    /**
     * Assigned by init; every request method dereferences it with !!, and a later init call
     * replaces it.
     */
    var oss: OSS? = null
    fun init(
        context: Activity?, accessKeyId: String, secretKeyId: String, securityToken: String, endpoint: String
    ): OSS {
        // Wraps the three STS credential strings so the client can sign each request with them.
        val credentialProvider: OSSCredentialProvider = OSSStsTokenCredentialProvider(accessKeyId, secretKeyId, securityToken)
        val conf = ClientConfiguration()
        // Timeouts are in milliseconds: 15 * 1000 gives 15 seconds for connecting and for socket
        // reads.
        conf.connectionTimeout = 15 * 1000
        conf.socketTimeout = 15 * 1000
        // At most 5 requests run at once, and a failed request is retried up to 2 more times.
        conf.maxConcurrentRequest = 5
        conf.maxErrorRetry = 2
        oss = OSSClient(context, endpoint, credentialProvider, conf)
        // Returns the same instance just stored in oss, cast to OSSClient.
        return oss as OSSClient
    }
    /**
     * 下载文件方法,异步下载，读取文件为文本
     * bucketName 目标拉取文件所在的bucket
     * objectName 需要拉取的文件的名字
     * data 回调拉取到的文本及是否成功
     */
    operator fun get(bucketName: String, objectName: String, data: (String, Boolean) -> Unit) {
        // The object is addressed by bucket and key; download progress is only logged and never
        // reaches data.
        val get = GetObjectRequest(bucketName, objectName)
        // 异步获取
        get.setProgressListener { request, currentSize, totalSize -> OSSLog.logDebug("getobj_progress: $currentSize  total_size: $totalSize", false) }
        val task = oss!!.asyncGetObject(
            get,
            object : OSSCompletedCallback<GetObjectRequest, GetObjectResult> {
                override fun onSuccess(request: GetObjectRequest?, result: GetObjectResult) {
                    var inputStream: InputStream? = null
                    var content = ""
                    var ok = true
                    try {
                        inputStream = result.objectContent
                        content = FileUtils.ReadFile(inputStream)
                    } catch (e: IOException) {
                        ok = false
                        e.printStackTrace()
                    } finally {
                        // Runs in finally, so data gets (text, true) on success, or ("", false)
                        // after an IOException, before the stream is closed.
                        data(content, ok)
                        inputStream?.close()
                    }
                }

                override fun onFailure(request: GetObjectRequest?, clientExcepion: ClientException?, serviceException: ServiceException?) {
                    clientExcepion?.printStackTrace()
                    serviceException?.printStackTrace()
                    // Client and service errors both end as ("", false), so the caller cannot tell
                    // them apart from each other.
                    data("", false)
                }
            }
        )
    }

    /**
     * 列出目录下的文件名,异步获取
     * bucketName 目标目录所在的bucket
     * prefix 目录前缀
     * data 回调获取到的文件名列表
     */
    fun getDir(bucketName: String, prefix: String, data: (List<String>) -> Unit) {
        // 构造ListObjectsRequest请求。
        val listObjects = ListObjectsRequest(bucketName)
        // Only one page is requested, so at most 20 keys come back even if the prefix holds more;
        // no marker is set for later pages.
        listObjects.maxKeys = 20
        listObjects.prefix = prefix

        // Created fresh on each call, so results from separate getDir calls never mix.
        val keyNames: MutableList<String> = ArrayList()// 储存每次获取到的key名

// 异步获取目录下的文件名（最多20个）
        oss!!.asyncListObjects(
                            listObjects,
                            object : OSSCompletedCallback<ListObjectsRequest, ListObjectsResult> {
                                override fun onSuccess(request: ListObjectsRequest?, result: ListObjectsResult) {
                                    val keys = result.objectSummaries
                                    for (`object` in keys) {
                                        val key = `object`.key
                                        keyNames.add(key)
                                    }
                                    // Keys are full object names, so for example prefix "logs/"
                                    // with 3 matching objects yields those 3 keys, each starting
                                    // with "logs/".
                                    data(keyNames)
                                }

                                override fun onFailure(request: ListObjectsRequest?, clientException: ClientException?, serviceException: ServiceException?) {
                                    // A failure reports an empty list, the same result as a prefix
                                    // with no objects.
                                    data(emptyList())
                                    clientException?.printStackTrace()
                                }
                            }
                        )
    }

    /**
     * ossPath is the object key in the bucket and path is the local file sent; the method blocks
     * until the upload ends, and callback runs on the caller's thread.
     */
    fun upload(bucketName: String, ossPath: String, path: String,callback:(isSuccess:Boolean) -> Unit) {
        val put = PutObjectRequest(bucketName, ossPath, path)
        val metadata = ObjectMetadata()
        // 设置Object的访问权限为公共读。
        metadata.setHeader("x-oss-object-acl", "public-read");
        // 指定当前Object的存储类型。
        metadata.setHeader("x-oss-storage-class", "Standard");
        put.metadata = metadata
        try {
            // Only a returned result counts as success; any throw skips to the matching catch
            // below.
            val putResult = oss!!.putObject(put)
            // Success is reported before the result details are logged.
            callback(true)
            Log.d("OssUpload", """PutObject UploadSuccess ${Gson().toJson(putResult)}""")
            Log.d("OssUpload", """ETag ${putResult.eTag}""")
            Log.d("OssUpload", """RequestId ${putResult.requestId}""")
        } catch (e: ClientException) {
            callback(false)
            // 本地异常如网络异常等
            Log.e("OssUpload", "client err $e")
        } catch (e: ServiceException) {
            callback(false)
            // 服务异常
            Log.e("OssUpload", """RequestId ${e.requestId}""")
            Log.e("OssUpload", """ErrorCode ${e.errorCode}""")
            Log.e("OssUpload", """HostId ${e.hostId}""")
            Log.e("OssUpload", """RawMessage ${e.rawMessage}""")
        } catch (e: Exception){
            callback(false)
            Log.e("OssUpload", "other err $e")
        }
    }


}
