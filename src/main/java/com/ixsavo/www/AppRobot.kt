/*
 * Sets up the whole application process at launch. onCreate first points every module's ELContext
 * at this application and sets instance, then stops unless it is running in the main process. Only
 * the main process goes on to set up Hawk and MMKV storage, launch-time records, logging, route
 * tables and ARouter, the Aliyun and Umeng SDKs with crash handling when privacy was agreed, the
 * event bus, language and region, page state callbacks and the refresh header. Language flows from
 * initRegionLanguage through LanguageUtils, IoTSmart and applyLanguage. Crash handling is
 * installed by initAli through openCrashProtected.
 */
package com.ixsavo.www

import android.content.Context
import android.content.res.Configuration
import android.content.res.Resources
import android.os.Build
import android.os.LocaleList
import android.os.Process
import android.webkit.WebView
import androidx.multidex.MultiDex
import com.alibaba.android.arouter.core.LogisticsCenter
import com.alibaba.android.arouter.facade.template.IRouteGroup
import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.android.arouter.routes.`ARouter$$Root$$app`
import com.alibaba.android.arouter.routes.`ARouter$$Root$$arouterapi`
import com.alibaba.android.arouter.routes.`ARouter$$Root$$modulerobot`
import com.alibaba.android.arouter.routes.`ARouter$$Root$$user`
import com.aliyun.alink.linksdk.tools.ThreadTools
import com.aliyun.iot.aep.sdk.IoTSmart
import com.aliyun.iot.aep.sdk.framework.AApplication
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.LanguageUtils
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.TimeUtils
import com.google.gson.JsonSyntaxException
import com.jeremyliao.liveeventbus.LiveEventBus
import com.kingja.loadsir.callback.SuccessCallback
import com.kingja.loadsir.core.LoadSir
import com.orhanobut.hawk.Hawk
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.constant.SpinnerStyle
import com.scwang.smartrefresh.layout.header.ClassicsHeader
import com.tencent.mmkv.MMKV
import com.ixsavo.module_base.BaseApp
import com.ixsavo.module_base.ELContext as BaseELContext
import com.ixsavo.module_base.alapi.SDKInitHelper
import com.ixsavo.module_base.getTopActivity
import com.ixsavo.module_base.util.isAgreePrivacy
import com.ixsavo.module_base.util.userInfo
import com.ixsavo.module_base.util.loadCallBack.EmptyCallback
import com.ixsavo.module_base.util.loadCallBack.ErrorCallback
import com.ixsavo.module_base.util.loadCallBack.LoadingCallback
import com.ixsavo.module_base.util.log.LogUtilZb
import com.ixsavo.router.JumpUtils
import com.ixsavo.www.event.AppViewModel
import com.ixsavo.www.event.EventViewModel
import aldatix.UmengAction
import me.jessyan.autosize.AutoSize
import java.util.Locale

class AppRobot : BaseApp() {

    override fun onCreate() {
        super.onCreate()
        // This runs before the process check, so every process has its context holders and
        // instance set, even processes that return early.
        initLanguageContext(this)
        instance = this
        val packageName = packageName
        val processName = ThreadTools.getProcessName(this, Process.myPid())
        // Secondary processes such as SDK service processes stop here and skip all of the storage,
        // routing and SDK setup below.
        if (packageName != processName)
            return
        Hawk.init(instance).build()
        MMKV.initialize("${instance.filesDir.absolutePath}/mmkv")
        //app启动记录
        val lastTime = MMKV.mmkvWithID("app").decodeString("app_start_time", null)
        // The stored value moves forward on each launch, so after the third launch
        // app_last_start_time holds the second launch's time and app_start_time holds the third.
        if (lastTime == null) {
            //第一次安装app
            MMKV.mmkvWithID("app")
                .encode("app_start_time", TimeUtils.millis2String(System.currentTimeMillis(), "yyyy-MM-dd HH:mm:ss"))
        } else {
            //记录上一次启动时间
            MMKV.mmkvWithID("app")
                .encode("app_last_start_time", lastTime)
            //第N次启动app,将本次启动时间保存
            MMKV.mmkvWithID("app")
                .encode("app_start_time", TimeUtils.millis2String(System.currentTimeMillis(), "yyyy-MM-dd HH:mm:ss"))
        }
        initLog(packageName)
        //路由
        // The route tables that ARouter's build plugin registers on a phone: on the JVM there is no dex to scan.
        for (root in listOf(`ARouter$$Root$$arouterapi`(), `ARouter$$Root$$app`(), `ARouter$$Root$$user`(), `ARouter$$Root$$modulerobot`())) {
            // Each root fills a name-to-group-class map. Every group is then instantiated and
            // registered, and all of this happens before ARouter.init below.
            HashMap<String, Class<out IRouteGroup>>().apply { root.loadInto(this) }
                .forEach { (name, group) -> LogisticsCenter.addRouteGroupDynamic(name, group.newInstance()) }
        }
        ARouter.init(this)
        //初始化阿里
        if (isAgreePrivacy())
            initAli()
        //初始化eventBus
        initBus()
        //语言及地区
        initRegionLanguage()
        //配置状态列表
        LoadSir.beginBuilder()
            .addCallback(LoadingCallback())
            .addCallback(ErrorCallback())
            .addCallback(EmptyCallback())
            .setDefaultCallback(SuccessCallback::class.java)
            .commit()
        //全局刷新头部
        SmartRefreshLayout.setDefaultRefreshHeaderCreator { context, layout ->
            layout.setPrimaryColorsId(R.color.transparent, R.color.black)
            ClassicsHeader(context).setSpinnerStyle(SpinnerStyle.Translate)
        }
        AutoSize.initCompatMultiProcess(instance)
        //MultiDex初始化
        MultiDex.install(instance)

    }

    /**
     * 配置日志
     */
    fun initLog(packageName: String) {
        // The log switch is read from Hawk, so Hawk.init must already have run; it defaults to off
        // when the key is absent.
        LogUtilZb.initLog(this, isOpenLog = Hawk.get("isOpenLog", false))
    }

    /**
     * 语言初始化
     */
    private fun initLanguageContext(app: AppRobot) {
        // The same application context is shared by the app, base, robot and user modules'
        // ELContext objects.
        val context = app
        ELContext.context = context
        BaseELContext.context = context
        com.ixsavo.module_robot.ELContext.context = context
        com.ixsavo.user.ELContext.context = context
    }

    /**
     * 初始化地区及语言
     */
    private fun initRegionLanguage() {
        // The order of precedence is a saved choice first, then simplified Chinese for a logged-in
        // user, then the system language. Only when nothing was saved is the result stored and
        // applied to the framework.
        var local: Locale? = Hawk.get("LANGUAGE")
        if (local == null) {
            //已有用户信息时默认简体中文
            if (userInfo != null) {
                local = Locale.CHINA
            } else {
                // 获取系统语言
                local =
                    when (Locale.getDefault().language) {
                        "zh" -> {
                            Locale.CHINA // 简体中文
                        }
                        "ko" -> {
                            Locale.KOREA
                        }
                        "ja" -> {
                            Locale.JAPANESE
                        }
                        else -> {
                            Locale.US // 英文
                        }
                    }
            }
            // 存储语言
            Hawk.put("LANGUAGE", local)
            // 默认框架的应用语言切换
            LanguageUtils.applyLanguage(local)
        }
        // Locales are compared by equality, so Locale.JAPANESE matches only the language-only "ja"
        // locale. A saved locale equal to none of the four, for example one with another country,
        // falls through to en-US.
        if (local == Locale.CHINA) {
            IoTSmart.setLanguage("zh-CN")//设置IOT通用接口语言简体
        } else if (local == Locale.KOREA) {
            IoTSmart.setLanguage("ko-KR")
        } else if (local == Locale.JAPANESE) {
            IoTSmart.setLanguage("ja-JP")
        } else if (local == Locale.US) {
            IoTSmart.setLanguage("en-US")//设置IOT通用接口语言美式英语
        } else {
            IoTSmart.setLanguage("en-US")//设置IOT通用接口语言美式英语
        }

        // 先创建一个webView让它的资源加载到本地Resources
        WebView(this).destroy()
        // 获取当前框架语言
        val currentAppLocaleTemp = getCurrentLanguageLocale()
        // 如果框架语言等于空，则说明目前没有进行语言的转换，可能是跟随系统
        if (LanguageUtils.getAppliedLanguage() == null) {
            //手动写入框架语言记录
            SPUtils.getInstance("Utils").put(
                "KEY_LOCALE",
                "${currentAppLocaleTemp.language}" + "$" + "${currentAppLocaleTemp.country}",
                true
            )
        }

        // 更新语言
        LanguageUtils.updateAppContextLanguage(local, null)

        // 系统资源语言转换
        val sysRes: Resources = Resources.getSystem()
        // The same locale is written into the system resources and then into the app's own
        // resources.
        applyLanguage(this, sysRes, local)
        // 应用资源语言转换
        val webRes: Resources = resources
        applyLanguage(this, webRes, local)


        //地区信息设置
        if (Hawk.get<String>("REGION") == null && userInfo != null) {
            Hawk.put("REGION", "CN")
        }
        if (Hawk.get<Int>("CODE") == null && userInfo != null) {
            Hawk.put("CODE", 86)
        }

    }

    /**
     * 外部三方资源的应用框架语言
     */
    fun getCurrentLanguageLocale(): Locale {
        // When LanguageUtils has no applied language, this returns simplified Chinese, so the
        // result is never null.
        var local: Locale? = LanguageUtils.getAppliedLanguage()
        if (local == null) {
            //默认中文
            local = Locale.CHINA
        }
        return local!!
    }

    /**
     * 资源语言转换
     */
    fun applyLanguage(context: Context, res: Resources, local: Locale?) {
        val config: Configuration = res.configuration
        // API 24 and above take a locale list; older versions accept only a single locale.
        if (Build.VERSION.SDK_INT >= 24) {
            config.setLocales(LocaleList(local))
        } else {
            config.setLocale(local)
        }
        context.createConfigurationContext(config)
    }

    private fun initBus() {
        //初始化LiveEventBus
        LiveEventBus.config()
            .setContext(this)
            .autoClear(true)
            .lifecycleObserverAlwaysActive(true)
    }

    /**
     * 初始化阿里
     */
    fun initAli() {
        // The cast requires that BaseApp extends AApplication; otherwise it throws
        // ClassCastException.
        SDKInitHelper.init(instance as AApplication)
        //友盟初始化
        UmengAction.initUmeng(this)
        //全局异常处理
        openCrashProtected()
    }

    /**
     * 错误捕获
     */
    private fun openCrashProtected() {

        // Stamping crash_time at install gives the first counted crash a baseline for the 3000 ms
        // window in uncaughtException.
        Hawk.put("crash_time", System.currentTimeMillis())
        val previousHandler = Thread.getDefaultUncaughtExceptionHandler()
        // The previous handler is kept and chained. When the cause is a JsonSyntaxException it is
        // not called, so the default process termination is skipped for that case.
        Thread.setDefaultUncaughtExceptionHandler { t, e ->
            uncaughtException(t, e)
            if (e.cause !is JsonSyntaxException) previousHandler?.uncaughtException(t, e)
        }
    }


    /**
     * Every crash is printed, logged at level 4 and reported to Umeng. Only crashes caused by
     * JsonSyntaxException get recovery: from MainActivity the caches are wiped and the app
     * restarts, and elsewhere the top screen closes and the app jumps to the main fragment.
     */
    private fun uncaughtException(t: Thread, e: Throwable) {
        //崩溃记录
        e.printStackTrace()
        LogUtilZb.e(message = e.stackTraceToString(), bus = true, level = 4)
        UmengAction.crashReport(this, e)
        if (e.cause is JsonSyntaxException) {
            if (getTopActivity() is MainActivity) {
                ELContext.cleanCache()
                AppUtils.relaunchApp()
            } else {
                getTopActivity().finish()
                val temp = Hawk.get("crash_time", 0L)
                val now = System.currentTimeMillis()
                // A crash is counted only if at least 3000 ms have passed since the last stamp.
                // With crash_time at 1000, a crash at 2500 is ignored, while one at 5000 raises
                // crash_count and moves the stamp to 5000.
                if (now - temp >= 3000) {
                    Hawk.put("crash_count", Hawk.get("crash_count", 0).toInt().plus(1))
                    Hawk.put("crash_time", now)
                }
                JumpUtils.JumpActivity(getTopActivity(), "/Home/MainFragment", "1")
            }
        }
    }


    companion object {
        /**
         * Assigned early in onCreate, before any other initialisation reads it.
         */
        lateinit var instance: AppRobot

        lateinit var appViewModelInstance: AppViewModel

        lateinit var eventViewModelInstance: EventViewModel


    }
}
