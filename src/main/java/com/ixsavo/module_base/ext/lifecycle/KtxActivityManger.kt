/*
 * Keeps live activities in the order they were last created or resumed, fed by
 * KtxLifeCycleCallBack; currentActivity is the last entry, or null when the list is empty.
 */
package com.ixsavo.module_base.ext.lifecycle

import android.app.Activity
import java.util.LinkedList

/**
 * 已创建未销毁的Activity列表，最后一个是当前Activity
 */
object KtxActivityManger {

    private val mActivityList = LinkedList<Activity>()

    val currentActivity: Activity?
        get() = if (mActivityList.isEmpty()) null else mActivityList.last

    fun pushActivity(activity: Activity) {
        if (mActivityList.contains(activity)) {
            // An activity already present moves to the end unless it is already last, so each
            // activity appears only once.
            if (mActivityList.last != activity) {
                mActivityList.remove(activity)
                mActivityList.add(activity)
            }
        } else {
            mActivityList.add(activity)
        }
    }

    fun popActivity(activity: Activity) {
        mActivityList.remove(activity)
    }
}
