/*
 * Feeds KtxActivityManger from application activity callbacks. Creation and each resume push the
 * activity to the end of its list, destruction removes it, and the other callbacks do nothing.
 */
package com.ixsavo.module_base.ext.lifecycle

import android.app.Activity
import android.app.Application
import android.os.Bundle

/**
 * 把Activity的创建、切到前台和销毁记到 KtxActivityManger
 */
class KtxLifeCycleCallBack : Application.ActivityLifecycleCallbacks {

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        KtxActivityManger.pushActivity(activity)
    }

    override fun onActivityStarted(activity: Activity) {}

    override fun onActivityResumed(activity: Activity) {
        // Pushing again on resume moves an activity that comes back to the front to the end of the
        // list, so currentActivity follows the screen being shown.
        KtxActivityManger.pushActivity(activity)
    }

    override fun onActivityPaused(activity: Activity) {}

    override fun onActivityStopped(activity: Activity) {}

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    override fun onActivityDestroyed(activity: Activity) {
        KtxActivityManger.popActivity(activity)
    }
}
