/*
 * Holds the application context for this module as a process-wide singleton, and offers a reset
 * that logs the user out locally. cleanCache clears the in-memory user objects, deletes the login
 * and crash-tracking keys from Hawk, and then wipes the "app" and "robot" MMKV stores, which
 * removes the launch-time records.
 */
package com.ixsavo.www

import android.annotation.SuppressLint
import android.content.Context
import com.orhanobut.hawk.Hawk
import com.tencent.mmkv.MMKV
import com.ixsavo.module_base.constant.LOCAL_LOGIN_USER_INFO
import com.ixsavo.module_base.util.userInfo

/**
 * 管理常量及变量
 */
@SuppressLint("StaticFieldLeak")
object ELContext {
    @JvmStatic
    lateinit var context: Context

    /**
     * A function named getContext would clash on the JVM with the property's own getter, so it is
     * exported under another name.
     */
    @JvmName("obtainContext")
    fun getContext(): Context = context

    //清空所有缓存
    fun cleanCache() {
        //清空内存
        userInfo = null
        LOCAL_LOGIN_USER_INFO = null
        //硬盘数据清空，每项最多尝试3次
        var loginTries = 0
        // Each loop stops as soon as a delete succeeds. Otherwise the third failed attempt brings
        // the counter to 3 and ends the loop, so a key is never tried more than three times.
        while (!Hawk.delete("LOGIN_INFO") && ++loginTries != 3) {
        }
        var countTries = 0
        while (!Hawk.delete("crash_count") && ++countTries != 3) {
        }
        var timeTries = 0
        while (!Hawk.delete("crash_time") && ++timeTries != 3) {
        }
        MMKV.mmkvWithID("app").clearAll()
        MMKV.mmkvWithID("robot").clearAll()
    }

}
