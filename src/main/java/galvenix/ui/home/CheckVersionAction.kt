/*
 * Compares a server version with the installed app and, when the server one is newer, shows a
 * bottom update dialog that either opens an update screen or downloads and installs the APK in
 * place. action stores the activity and download URL that later steps read, so it must run before
 * initInstaller, downloadApk or the permission callbacks. The in-place path runs initInstaller,
 * the InstallUtils permission check calling onGranted or onDenied, downloadApk, a signature check
 * on the downloaded file, then installApk. The shown dialog is kept so download progress can be
 * written into its ok button.
 */
package galvenix.ui.home

import android.annotation.SuppressLint
import android.app.AlertDialog
import android.content.pm.PackageManager
import android.view.Gravity
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatTextView
import com.maning.updatelibrary.InstallUtils
import com.ixsavo.module_base.ELContext
import com.ixsavo.module_base.data.ZbVersion
import com.ixsavo.module_base.ext.ShowAlertDialog
import com.ixsavo.module_base.ext.getAppVersionName
import com.ixsavo.module_base.ext.view.click
import com.ixsavo.module_base.network.stateCallback.UpdateUiState
import com.ixsavo.module_base.util.WifiUtil
import com.ixsavo.module_base.view.OneTextDialog
import com.ixsavo.module_robot.R
import com.ixsavo.router.JumpUtils

/**
 * As an object, it keeps the last activity passed to action in a static field for the life of the
 * process.
 */
@SuppressLint("StaticFieldLeak")
object CheckVersionAction : InstallUtils.InstallPermissionCallBack {
    lateinit var mActivity: AppCompatActivity
    var updateAlertDialog: AlertDialog? = null

    fun action(activity: AppCompatActivity, it: UpdateUiState<ZbVersion>) {
        mActivity = activity
        // Nothing happens unless the state succeeded with data; any exception, such as a null or
        // non-numeric version part or an empty versionTips list, is swallowed and no dialog
        // appears.
        if (it.isSuccess && it.data != null) {
            try {
                val list1 = it.data?.versionName?.split(".")?.toList()
                val list2 = mActivity.getAppVersionName()?.split(".")!!.toList()
                // True only when the server version is newer: app 1.2.3 against server 1.3.0 first
                // differs at index 1, where 2 < 3, so the dialog is shown.
                val normal = compareTo(list2, list1)
                if (normal) {
                    updataApkUrl = it.data?.versionTips?.get(0)?.updateUrl
                        ?: "https://updates.example/common/apk/app.apk"
                    // A dialog already on screen is kept instead of stacking a second one.
                    if (updateAlertDialog?.isShowing == true) {
                        return
                    }
                    updateAlertDialog = ShowAlertDialog(
                        context = mActivity, layout = R.layout.dialog_update,
                        action = { alertDialog ->
                            alertDialog.findViewById<AppCompatTextView>(R.id.msg)
                                ?.apply {
                                    val lanDec =
                                        it.data?.versionTips?.get(0)?.languageDec ?: ""
                                    text = lanDec
                                }
                            alertDialog.findViewById<TextView>(R.id.ok)?.click {
                                val isForce = it.data?.isForce
                                // A forced update installs in place, directly on Wi-Fi or after
                                // the user confirms in a second dialog; the update dialog stays
                                // open so onLoading can show progress in it.
                                if (isForce == 1) {
                                    if (WifiUtil.isWifi(mActivity)) {
                                        initInstaller()
                                    } else {
                                        OneTextDialog.Builder(mActivity)
                                            .yes(ELContext.getContext().getString(R.string.Sure))
                                            .no(
                                                ELContext.getContext().getString(
                                                    R.string.resource_6adf8dd15fd2d19eaef67631becf86fb
                                                )
                                            )
                                            .title(com.ixsavo.module_robot.ELContext.getContext().getString(R.string.resource_a5fe6dd0d7e65bdc3006aea6a1c2add3))
                                            .message(ELContext.getContext().getString(R.string.resource_50ba4dea816b0f123c10961ad96bc85e))
                                            .isBold(false)
                                            .setPositiveButton { dialog, which ->
                                                dialog.dismiss()
                                                initInstaller()
                                            }
                                            .setNegativeButton {
                                                it.dismiss()
                                            }
                                            .build()?.show()
                                    }
                                } else {
                                    // Non-forced updates close the dialog and open the robot
                                    // update screen route instead.
                                    alertDialog.dismiss()
                                    JumpUtils.JumpActivity(mActivity, "/robot/RobotUpdataActivity")
                                }
                            }
                            val cancel =
                                alertDialog.findViewById<AppCompatTextView>(R.id.cancel)
                            cancel?.click {
                                alertDialog.dismiss()
                            }
                            if (it.data?.isForce == 1) {
                                cancel?.visibility = View.GONE
                            } else {
                                cancel?.visibility = View.VISIBLE
                            }
                        },
                        gravity = Gravity.BOTTOM,
                        cancelable = it.data?.isForce != 1
                    )
                }
            } catch (e: Exception) {
            }
        }
    }

    /**
     * Walks the server parts in child, reading a missing app part as 0: app 1.2 against server
     * 1.2.1 gives 0 < 1 at index 2, so true. App parts beyond child's length are ignored, equal
     * lists and an empty child give false, and a non-numeric part throws NumberFormatException.
     */
    private fun compareTo(compareList: List<String>?, child: List<String>?): Boolean {
        for (index: Int in child!!.indices) {
            if ((compareList?.getOrNull(index)?.toInt() ?: 0) > (child[index].toInt())) {
                return false
            } else if ((compareList?.getOrNull(index)?.toInt() ?: 0) < (child[index].toInt())) {
                return true
            }
            val nowInt = compareList?.getOrNull(index)?.toInt()
            val upInt = child.get(index).toInt()
            if (index == child.indices.last) {// 当所有都一样
                return false
            }
        }
        return false
    }

    override fun onGranted() {
        // InstallUtils calls this once install permission is available; it downloads the URL saved
        // by action.
        downloadApk(updataApkUrl)
    }

    override fun onDenied() {
        // Offers to ask again, which reruns the permission check through initInstaller.
        OneTextDialog.Builder(mActivity)
            .yes("去申请")
            .message("申请权限")
            .setPositiveButton { dialog, which ->
                dialog.dismiss()
                initInstaller()
            }
            .build()?.show()
    }

    fun initInstaller() {
        InstallUtils.checkInstallPermission(mActivity, this)
    }

    /**
     * action replaces this with the first version tip's updateUrl, falling back to the same
     * default.
     */
    private var updataApkUrl = "https://updates.example/common/apk/app.apk"
    fun downloadApk(url: String) {
        InstallUtils.with(mActivity)
            .setApkUrl(url)
            .setCallBack(object : InstallUtils.DownloadCallBack {
                override fun onStart() {

                }

                override fun onComplete(path: String) {
                    // The downloaded file is installed only if the signature check accepts it;
                    // otherwise nothing further happens.
                    if (isSignedLikeInstalledApp(path)) {
                        installApk(path)
                    }
                }

                override fun onLoading(total: Long, current: Long) {
                    // Integer percentage, so 50 of 200 bytes gives 25.
                    val progress = current * 100 / total
                    updateAlertDialog?.findViewById<TextView>(R.id.ok)?.text = "更新中${progress}%"
                }

                override fun onFail(e: Exception) {

                }


                override fun cancle() {

                }
            }).startDownload()
    }

    /**
     * The suppression covers the GET_SIGNATURES flag and the signatures field.
     */
    @Suppress("DEPRECATION")
    private fun isSignedLikeInstalledApp(path: String): Boolean {
        return try {
            val pm = mActivity.packageManager
            val archive = pm.getPackageArchiveInfo(path, PackageManager.GET_SIGNATURES)
                ?: return false
            // The archive must carry this app's own package name.
            if (archive.packageName != mActivity.packageName) return false
            val installed = pm.getPackageInfo(mActivity.packageName, PackageManager.GET_SIGNATURES)
            val archiveSigs = archive.signatures?.map { sig -> sig.toCharsString() }?.toSet()
            val installedSigs = installed.signatures?.map { sig -> sig.toCharsString() }?.toSet()
            // True only when the archive has at least one signature and its set of signature
            // strings equals the installed app's set; null or empty archive signatures give false.
            !archiveSigs.isNullOrEmpty() && archiveSigs == installedSigs
        } catch (e: Exception) {
            // Any failure while reading either package counts as a mismatch.
            false
        }
    }

    fun installApk(path: String) {
        InstallUtils.installAPK(mActivity, path, object : InstallUtils.InstallCallBack {
            override fun onSuccess() {
            }

            override fun onFail(e: Exception) {

            }
        })
    }
}
