/*
 * Wraps the Umeng analytics and crash SDKs for the app: initUmeng configures and starts them,
 * umentEventAction sends a named event with its parameters, and crashReport sends a caught
 * throwable as an error report.
 */
package aldatix

import android.app.Application
import android.content.Context
import com.umeng.analytics.MobclickAgent
import com.umeng.commonsdk.UMConfigure
import com.umeng.umcrash.UMCrash
import com.umeng.umcrash.UMCrashCallback

object UmengAction {
    /**
     * 注册友盟
     */
    fun initUmeng(application: Application){
        UMConfigure.setLogEnabled(false)
        // preInit runs before init with the same key and channel.
        UMConfigure.preInit(application, "YOUR_UMENG_APP_KEY", "umeng")
        UMCrash.setAppVersion("1.6.4", "release", "2025042710")
        UMConfigure.init(application, "YOUR_UMENG_APP_KEY", "umeng", UMConfigure.DEVICE_TYPE_PHONE, "")
        // AUTO mode lets the SDK record page views on its own.
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO)
    }

    /**
     * 上报事件
     */
    fun umentEventAction(context: Context,event:String,params:Map<String,Any>) {
        MobclickAgent.onEventObject(context,event,params)
    }

    /**
     * 友盟crash事件
     */
    fun crashReport(context: Context,throwable:Throwable){
        UMCrash.registerUMCrashCallback(object : UMCrashCallback {
            override fun onCallback(): String {
                return "Main Thread catch exception!!"
            }
        })
        MobclickAgent.reportError(context, throwable)
    }
}
