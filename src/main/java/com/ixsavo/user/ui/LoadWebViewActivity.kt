/*
 * Shows a web page or an HTML string in a WebView, with a toolbar back button and an optional
 * close button. The network check only decides whether the WebView is visible. The title and url
 * come from the intent, and the url's prefix chooses how the content is loaded. url, mTitle and
 * isShow are plain @JvmField fields so the ARouter injector class can assign them directly.
 */
package com.ixsavo.user.ui

import android.os.Bundle
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import com.gyf.immersionbar.ImmersionBar
import com.ixsavo.module_base.activity.BaseActivity1
import com.ixsavo.module_base.ext.isNetworkAvailable
import com.ixsavo.module_base.ext.view.click
import com.ixsavo.user.ELContext
import com.ixsavo.user.R
import com.ixsavo.user.common.MyWebViewDownLoadListener
import com.ixsavo.user.databinding.FragmentLoadWebviewBinding
import com.ixsavo.user.ui.viewmodel.state.UserViewModel
import kotlinx.android.synthetic.main.fragment_load_webview.*

/**
 * 功能描述: 带返回按钮的webview
 */
class LoadWebViewActivity : BaseActivity1<UserViewModel, FragmentLoadWebviewBinding>() {

    @JvmField
    var url: String? = null

    @JvmField
    var mTitle: String? = null

    // Only checked for blank or not. Any non-blank value hides mWebBack, while null or blank
    // leaves it as the layout set it.
    @JvmField
    var isShow: String? = null


    private val URL_START = "http" // 以该字符串开头的url直接通过webview加载


    override fun initView(savedInstanceState: Bundle?) {
        // 判断网络是否可用
        if (isNetworkAvailable(this)) {
            // 有网显示webview
            mWebView.visibility = View.VISIBLE
        } else {
            // 无网不显示，并且提示用户
            mWebView.visibility = View.GONE
            // Offline, the WebView is hidden, but the settings and the load below still run.
            toast(ELContext.getContext().getString(R.string.resource_3d369dbae08cb5356f3b6dd0b8ffac6f))
        }

        // Reads the same keys the injector uses, so this overwrites any injected title or url. A
        // missing extra gives null.
        mTitle = intent.getStringExtra("FIRSTTAG")
        url = intent.getStringExtra("SECENDTAG")

        // A null title leaves the title text from the layout unchanged.
        if (mTitle != null) {
            mTitleTv?.text = mTitle
        }

        if (isShow != null) {
            if (isShow!!.isNotBlank()) {
                mWebBack?.visibility = View.GONE
            }
        }

        // 设置状态栏深色字体
        ImmersionBar.with(this).statusBarDarkFont(true).init()

        val settings = mWebView.settings

        // WebChromeClient主要辅助WebView处理Javascript的对话框、网站图标
        val wvcc: WebChromeClient = object : WebChromeClient() {
            // 网页接收到的title
            override fun onReceivedTitle(view: WebView?, title: String) {
                super.onReceivedTitle(view, title)
            }
        }
        mWebView.webChromeClient = wvcc
        // WebViewClient主要帮助WebView处理各种通知、请求事件
        mWebView?.webViewClient = WebViewClient()

        // 使用常规缓存模式
        settings.cacheMode = WebSettings.LOAD_NORMAL

        // 打开JavaScript支持
        settings.javaScriptEnabled = true

        // 支持通过Javascript打开新窗口
        settings.javaScriptCanOpenWindowsAutomatically = true
        // 支持开启DOM storage API 功能
        settings.domStorageEnabled = true
        // 设置允许访问文件数据
        settings.allowFileAccess = true

        // 不显示WebView缩放按钮
        settings.builtInZoomControls = false
        // 扩大比例的缩放
        settings.useWideViewPort = true

        // Together with useWideViewPort, this zooms the page out to fit its content width.
        settings.loadWithOverviewMode = true

        // 页面布局
        settings.layoutAlgorithm = WebSettings.LayoutAlgorithm.SINGLE_COLUMN
        settings.loadsImagesAutomatically = true
        // Set default text encoding name to use when decoding html pages
        settings.defaultTextEncodingName = "utf-8"
        settings.displayZoomControls = false


        // 加载需要显示的网页
        if (url != null && url!!.startsWith(URL_START)) {
            // Downloads are handled only for pages loaded through the http branch.
            mWebView.setDownloadListener(MyWebViewDownLoadListener(this))
            mWebView.loadUrl(url!!)
        } else if (url != null && url!!.startsWith("file")) {
            mWebView.settings.textSize = WebSettings.TextSize.LARGEST
            mWebView.loadUrl(url!!)
        } else {
            mWebView.settings.textSize = WebSettings.TextSize.LARGEST
            if (url != null) {
                mWebView.loadDataWithBaseURL(null, url!!, "text/html", "utf-8", null)
            }
        }

        // 返回按钮
        mBackToolbar.setNavigationIcon(R.mipmap.back)
        // Steps back through the WebView history first, and closes the screen only when there is
        // nothing to go back to.
        mBackToolbar?.setNavigationOnClickListener {
            if (mWebView.canGoBack()) {
                mWebView.goBack()
            } else {
                finish()
            }
        }

        // Closes immediately, without going back through the page history.
        mWebBack?.click {
            finish()
        }
    }

    override fun initData() {

    }
}
