/*
 * A content provider whose onCreate installs app-wide hooks: it keeps the Application, records the
 * most recently resumed activity, registers a connectivity receiver and adds optional lifecycle
 * observers. Its data methods store and return nothing. The companion holds shared state for a
 * login-expired dialog and a device-offline dialog shown over the top activity. Each show method
 * is synchronized and raises an "initing" flag, so repeat callers return early while the dialog is
 * built on the UI thread. Both show methods read the lateinit topActivity, so at least one
 * activity must have resumed first.
 */
package com.ixsavo.module_base

import android.app.Activity
import android.app.AlertDialog
import android.app.Application
import android.content.ContentProvider
import android.content.ContentValues
import android.content.IntentFilter
import android.database.Cursor
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Bundle
import android.widget.TextView
import androidx.lifecycle.ProcessLifecycleOwner
import com.ixsavo.module_base.alapi.mqtt.ChannelManager
import com.ixsavo.module_base.ext.lifecycle.KtxAppLifeObserver
import com.ixsavo.module_base.ext.lifecycle.KtxLifeCycleCallBack
import com.ixsavo.module_base.ext.showCustomAlertDialog
import com.ixsavo.module_base.ext.view.click
import com.ixsavo.module_base.network.manager.NetworkStateReceive
import com.ixsavo.module_base.network.request.NetworkApi
import com.ixsavo.module_base.util.getUserInfo
import com.ixsavo.module_base.util.setUserInfo
import com.ixsavo.module_base.view.OneTextDialog
import com.ixsavo.router.JumpUtils
import com.orhanobut.hawk.Hawk
import org.jetbrains.anko.runOnUiThread

class  KtxProvider : ContentProvider() {

    companion object {
        /**
         * Assigned in install, so reading it before this provider's onCreate throws.
         */
        lateinit var app: Application
        /**
         * Replaced on every resume, so it is the last resumed activity, which may already be
         * paused or finishing.
         */
        lateinit var topActivity: Activity
        /**
         * Read only once in install, so changing either flag after onCreate has no effect.
         */
        var watchActivityLife = true
        var watchAppLife = true
        /**
         * True from the moment the login dialog is scheduled until the UI-thread block shows it,
         * so calls in between return early.
         */
        private var isDialogIniting = false
        private var loginDialog: OneTextDialog? = null
        private var mNetworkStateReceive: NetworkStateReceive? = null

        @Synchronized
        fun showToLoginDialog(message: String) {
            if (loginDialog != null && loginDialog!!.isShowing) return
            if (isDialogIniting){
                return
            }
            // Matches on the activity's toString, which by default contains its class name, so no
            // dialog appears over a login screen.
            if(!topActivity.toString().contains("LoginActivity")
                && !topActivity.toString().contains("InternationalLoginActivity")) {
                // Copied before the stored user info is cleared so the dismiss listener can still
                // read the area code.
                val userInfo = getUserInfo()
                setUserInfo(null)
                isDialogIniting =true
                // The dialog must be built on the UI thread; the flag is reset only at the end of
                // this block, not on the calling thread.
                topActivity.application.runOnUiThread{
                    loginDialog = OneTextDialog.Builder(topActivity).message(
                        message
                    ).yes(ELContext.context.getString(R.string.resource_2fabe2025c7ce897d17094f7b20d72f3)
                    ).setPositiveButton { dialogs, _ ->
                            dialogs.dismiss()
                        }.build()
                    // Pick the login screen from the user's area code or the stored region
                    loginDialog?.setOnDismissListener { dialog ->
                        NetworkApi.INSTANCE.cookieJar.clear()

                        // Every dismissal first clears the network cookie jar. Area code 86 goes
                        // straight to LoginFragment; any other value, including null user info, is
                        // routed by region.
                        if (userInfo?.userInfo?.areaCode != 86) {
                            val region: String? = Hawk.get<String>("REGION")
                            val region_select: String? = Hawk.get<String>("SELECT_REGION")
                            // A non-empty SELECT_REGION wins over REGION: for example
                            // SELECT_REGION "CHINA" opens LoginFragment, while an empty one with
                            // REGION "US" opens InternationalLoginActivity.
                            if (region_select == null || region_select.isEmpty()) {
                                if (region == "CN") {
                                    JumpUtils.JumpActivity(
                                        topActivity,
                                        "/User/LoginFragment"
                                    )
                                } else {
                                    JumpUtils.JumpActivity(
                                        topActivity,
                                        "/User/InternationalLoginActivity"
                                    )
                                }
                            } else {
                                if (region_select == "CHINA") {
                                    JumpUtils.JumpActivity(
                                        topActivity,
                                        "/User/LoginFragment"
                                    )
                                } else {
                                    JumpUtils.JumpActivity(
                                        topActivity,
                                        "/User/InternationalLoginActivity"
                                    )
                                }
                            }


                        } else {
                            JumpUtils.JumpActivity(
                                topActivity,
                                "/User/LoginFragment"
                            )
                        }
                    }
                    // Shows only when the dialog is not already visible.
                    if (loginDialog != null && !loginDialog!!.isShowing) loginDialog!!.show()
                    isDialogIniting=false

                }
            }

        }

        /**
         * Keeps the reference, so the next show call sees it as not showing and builds a new one.
         */
        fun dismissToLoginDialog() {
            if (loginDialog != null){
                loginDialog!!.dismiss()
            }
        }


        /**
         * Assigned inside the dialog's setup block, so it stays null until that block has run.
         */
        private var offlineDialog: AlertDialog? = null
        private var isOfflineDialogIniting = false

        @Synchronized
        fun showOfflineDialog(nickName: String?) {
            if (offlineDialog != null && offlineDialog!!.isShowing) return
            if (isOfflineDialogIniting) return
            // Set before posting to the UI thread so a second call made before the dialog exists
            // is ignored.
            isOfflineDialogIniting = true

            topActivity.runOnUiThread {
                topActivity.showCustomAlertDialog(
                    R.layout.dialog_offline,
                    block = { alertDialog ->
                        offlineDialog = alertDialog
                        alertDialog.findViewById<TextView>(R.id.info).text = String.format(
                            ELContext.context.getString(R.string.resource_b68946d50fdf192b762f0679e5fe18e4),
                            nickName ?: ELContext.context.getString(R.string.resource_871aaa2a6965f4766fc5d7656b989795)
                        )
                        alertDialog.findViewById<TextView>(R.id.reConnect)?.click {
                            // Dismissed before navigating so the dialog does not stay over the
                            // device selection screen.
                            alertDialog.dismiss()

                            JumpUtils.JumpActivity(topActivity, "/robot/SelectDeviceActivity")

                        }
                        alertDialog.findViewById<TextView>(R.id.getIt)?.click { alertDialog.dismiss() }
                    })
                // Reset after showCustomAlertDialog returns, whether or not its block assigned
                // offlineDialog.
                isOfflineDialogIniting = false
            }
        }

        /**
         * Like the login dialog, the reference is kept after dismissal.
         */
        fun dismissOfflineDialog() {
            if (offlineDialog != null) {
                offlineDialog?.dismiss()
            }
        }

        /**
         * 设备长连接在线状态，注册成功后为 Connected(true)
         */
        var deviceliveStatus: InternetState? = null

        private var mobilGatewayDialog: AlertDialog? = null

        /**
         * Clears the reference as well, so later null checks see no dialog.
         */
        fun dismissMobilGatewayDialog() {
            mobilGatewayDialog?.dismiss()
            mobilGatewayDialog = null
        }


    }

    /**
     * Records the Application, then registers the listeners; all of them stay registered for the
     * life of the process.
     */
    private fun install(application: Application) {
        app = application

        app.registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {

            }

            override fun onActivityStarted(activity: Activity) {

            }

            override fun onActivityResumed(activity: Activity) {
                topActivity = activity
                // Every resume, from any activity, also asks the channel manager to check its
                // connection.
                ChannelManager.getInstance().checkConnected()
            }

            override fun onActivityPaused(activity: Activity) {

            }

            override fun onActivityStopped(activity: Activity) {

            }

            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {

            }

            override fun onActivityDestroyed(activity: Activity) {

            }
        })

        // Kept in the companion so the same receiver instance stays referenced after registration.
        mNetworkStateReceive = NetworkStateReceive()
        // Listens for the system connectivity-change broadcast.
        app.registerReceiver(
            /* p0 = */mNetworkStateReceive,
            /* p1 = */IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION)
        )

        if (watchActivityLife) {
            application.registerActivityLifecycleCallbacks(KtxLifeCycleCallBack())
        }
        if (watchAppLife){
            ProcessLifecycleOwner.get().lifecycle.addObserver(KtxAppLifeObserver)
        }

    }

    /**
     * Android creates content providers before Application.onCreate, so this install runs before
     * AppRobot assigns ELContext.context.
     */
    override fun onCreate(): Boolean {
        install(context!!.applicationContext as Application)
        return true
    }


    /**
     * The provider serves no data: query, insert and getType return null, and update and delete
     * report zero rows.
     */
    override fun query(uri: Uri, projection: Array<String>?, selection: String?, selectionArgs: Array<String>?, sortOrder: String?): Cursor? {
        return null
    }

    override fun insert(uri: Uri, values: ContentValues?): Uri? {
        return null
    }

    override fun update(uri: Uri, values: ContentValues?, selection: String?, selectionArgs: Array<String>?): Int {
        return 0
    }

    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<String>?): Int {
        return 0
    }

    override fun getType(uri: Uri): String? {
        return null
    }
}
