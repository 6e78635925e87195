/*
 * Runs an in-app APK update in this order: updateAction chooses a path based on the network,
 * checkInstallPermission answers through onGranted or onDenied, downloadApk fetches the file, and
 * installApk hands it to the installer. updateAction sets mActivity and mUrl, and the later
 * callbacks read them, so updateAction must run before initInstaller or installApk. Progress and
 * result text goes to the string listener, and the download start goes to the no-argument
 * listener, both set by setListener. While a listener is unset, its updates are dropped. onResume
 * reports a message only when no download is running, and onDestroy cancels any download.
 */
package galvenix.ui.updata

import androidx.fragment.app.FragmentActivity
import com.maning.updatelibrary.InstallUtils
import com.maning.updatelibrary.InstallUtils.DownloadCallBack
import com.maning.updatelibrary.InstallUtils.InstallPermissionCallBack
import com.maning.updatelibrary.InstallUtils.cancleDownload
import com.maning.updatelibrary.InstallUtils.checkInstallPermission
import com.maning.updatelibrary.InstallUtils.isDownloading
import com.ixsavo.module_base.ext.isWifiAvailable
import com.ixsavo.module_base.view.OneTextDialog
import com.ixsavo.module_robot.ELContext
import com.ixsavo.module_robot.R

object UpdateAction : InstallPermissionCallBack {


    /**
     * Reading this before updateAction has assigned it throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mActivity: FragmentActivity
    private var mUrl: String? = null

    private var mInfoListener: ((String) -> Unit)? = null
    private var mProcessListener: (() -> Unit)? = null
    fun setListener(infoListener: (String) -> Unit, processListener: () -> Unit) {
        mInfoListener = infoListener
        mProcessListener = processListener
    }

    fun updateAction(activity: FragmentActivity, url: String?) {
        mActivity = activity
        // This returns before mUrl is written, so a call made during a download keeps the earlier
        // URL even though mActivity is already replaced.
        if (isDownloading()) return
        mUrl = url

        //根据环境网络情况进行提示(直接下载)
        if (isWifiAvailable(activity)) {
            // On Wi-Fi, the permission check starts without asking the user.
            initInstaller()
        } else {
            // Off Wi-Fi, a dialog asks first; only its positive button goes on to the permission
            // check, and the negative button just closes it.
            val builder: OneTextDialog.Builder = OneTextDialog.Builder(mActivity)
                .yes(ELContext.getContext().getString(R.string.resource_59d75435cbdae61cf2a55de7fdb8ea6a))
                .no(ELContext.getContext().getString(R.string.resource_6adf8dd15fd2d19eaef67631becf86fb))
                .title(ELContext.getContext().getString(R.string.resource_a5fe6dd0d7e65bdc3006aea6a1c2add3))
                .message(ELContext.getContext().getString(R.string.resource_50ba4dea816b0f123c10961ad96bc85e))
                .isBold(false)
                .setPositiveButton { dialog, message ->
                    dialog.dismiss()
                    initInstaller()
                }
                .setNegativeButton { dialog ->
                    dialog.dismiss()
                }

            builder.build()?.show()
        }
    }

    fun onResume() {
        // The message is sent only while no download is running.
        if (!isDownloading()) {
            mInfoListener?.let {
                it(ELContext.getContext().getString(R.string.resource_a5046f5d2498ff5766899a8fb8e6686b))
            }
        }
    }

    fun onDestroy() {
        cancleDownload()
    }

    fun initInstaller() {
        // Passing this as the callback routes the result to onGranted or onDenied.
        checkInstallPermission(mActivity, this)
    }

    /**
     * 下载Apk
     */
    private fun downloadApk(url: String?) {
        InstallUtils.with(mActivity)
            .setApkUrl(url)
            .setCallBack(object : DownloadCallBack {
                override fun onComplete(path: String) {
                    mInfoListener?.let {
                        it(ELContext.getContext().getString(R.string.resource_77fcbc3d58933076e745918c51d567b9))
                    }
                    // Installation starts right after the completion text is sent.
                    installApk(path)
                }

                override fun onFail(e: Exception) {
                    mInfoListener?.let {
                        // Download failure, cancel and install failure all report this same
                        // message.
                        it(ELContext.getContext().getString(R.string.resource_70cd1bf82598e60681b72641726cea2e))
                    }
                }

                override fun onLoading(total: Long, current: Long) {
                    // Multiplying before dividing keeps the percent in integer math: 512 of 2048
                    // bytes gives 51200 / 2048 = 25, whereas 512 / 2048 * 100 would give 0.
                    val v = (current * 100) / total
                    mInfoListener?.let {
                        it(ELContext.getContext().getString(R.string.resource_980952ed023f3262f56d6a7aa12d9ac5) + v + "%")
                    }
                }

                override fun onStart() {
                    mProcessListener?.let {
                        it()
                    }
                }

                override fun cancle() {
                    mInfoListener?.let {
                        it(ELContext.getContext().getString(R.string.resource_70cd1bf82598e60681b72641726cea2e))
                    }
                }
            })
            .startDownload()
    }

    /**
     * 下载完成再安装
     */
    fun installApk(path: String) {
        InstallUtils.installAPK(mActivity, path, object : InstallUtils.InstallCallBack {
            override fun onSuccess() {

            }

            override fun onFail(e: Exception) {
                mInfoListener?.let {
                    it(ELContext.getContext().getString(R.string.resource_70cd1bf82598e60681b72641726cea2e))
                }
            }

        })
    }


    /**
     * 权限允许
     */
    override fun onGranted() {
        // This uses the URL that updateAction saved.
        downloadApk(mUrl)
    }

    /**
     * 权限拒绝
     */
    override fun onDenied() {
        val builder:OneTextDialog.Builder=OneTextDialog.Builder(mActivity)
            .yes(ELContext.getContext().getString(R.string.resource_ca8b9a9484af96a2366b4f4b8ffa30a1))
            .message(ELContext.getContext().getString(R.string.resource_69fcb9d21dce1063407ad28824227c73))
            .setPositiveButton { dialog, message ->
                dialog.dismiss()
                // The dialog's only button re-runs the permission check, which comes back here if
                // permission is denied again.
                initInstaller()
            }

        builder.build()?.show()
    }
}
