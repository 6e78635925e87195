/*
 * Shared activity lifecycle for BaseViewModel screens: onCreate registers with ErrorNotice,
 * injects router arguments and sets the content view, then creates the ViewModel and runs
 * registerUiChange, initView, initData and createObserver in that order. ViewModel loading events
 * reach the abstract showLoading and dismissLoading, while showBlackLoading drives one
 * PromptDialog with a cancellable timeout. onNotify maps error codes to a login prompt or a toast,
 * and a true LOGOUT_SUCCESS event finishes the activity.
 */
package com.ixsavo.module_base.activity

import android.app.Activity
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.launcher.ARouter
import com.jeremyliao.liveeventbus.LiveEventBus
import com.ixsavo.module_base.ELContext
import com.ixsavo.module_base.KtxProvider
import com.ixsavo.module_base.R
import com.ixsavo.module_base.ext.getVmClazz
import com.ixsavo.module_base.ext.isDestroy
import com.ixsavo.module_base.ext.isNetworkAvailable
import com.ixsavo.module_base.network.manager.NetState
import com.ixsavo.module_base.network.manager.NetworkStateManager
import com.ixsavo.module_base.network.request.ErrorNotice
import com.ixsavo.module_base.util.ToastUtil
import com.ixsavo.module_base.util.log.LogUtilZb
import com.ixsavo.module_base.view.OneTextDialog
import com.ixsavo.module_base.view.promptlibrary.PromptDialog
import com.ixsavo.module_base.viewmodel.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import me.jessyan.autosize.internal.CustomAdapt

abstract class BaseVmActivity<VM : BaseViewModel> : AppCompatActivity(), ErrorNotice.ErrorListener,
    CustomAdapt {
    /**
     * Set to the runtime simple class name in onCreate, so subclasses log under their own name.
     */
    var TAG: String = ""
    lateinit var mViewModel: VM
    /**
     * Assigned in onCreate before mLoadingDialog and init; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var _mActivity: Activity
        protected set
    protected lateinit var mLoadingDialog: PromptDialog
    /**
     * Each showBlackLoading cancels the previous job, so only the latest timeout fires.
     */
    private var mLoadingTimeoutJob: Job? = null
    var oneTextDialog: OneTextDialog? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        TAG = this.javaClass.simpleName
        ErrorNotice.reg(this)
        ARouter.getInstance().inject(this)
        //优先使用dataBining
        val binding: View? = initDataBind()
        if (binding != null) {
            setContentView(binding)
        } else {
            //没有使用dataBining
            setContentView(layoutId())
        }
        // Must precede init, since initView may call toast, color or showBlackLoading, which read
        // _mActivity and mLoadingDialog.
        _mActivity =this
        mLoadingDialog = PromptDialog(_mActivity)
        init(savedInstanceState)
        finishSelf()
    }

    private fun finishSelf() {
        LiveEventBus.get("LOGOUT_SUCCESS", Boolean::class.java).observe(this) {
            if (it) {
                Log.d("TAG", "LOGOUT_SUCCESS!")
                finish()
            }
        }
    }

    private fun init(savedInstanceState: Bundle?) {
        //初始化ViewModel
        mViewModel = createViewModel()
        //页面事件监听的方法，一般用于ViewModel层转到View层的事件注册
        registerUiChange()
        //初始化view
        initView(savedInstanceState)
        //初始化界面的数据
        initData()
        //ViewModel的观察者，一般用于请求返回
        createObserver()
        //添加网络变化监听
        NetworkStateManager.instance.mNetworkStateCallback.observeInActivity(this
        ) { netState -> onNetworkStateChanged(netState) }
    }

    /**
     * 网络变化监听 子类重写
     */
    open fun onNetworkStateChanged(netState: NetState) {

    }

    /**
     * 初始化根布局使用 DataBinding
     */
    open fun initDataBind(): View? {
        return null
    }

    abstract fun initView(savedInstanceState: Bundle?)
    abstract fun initData()
    /**
     * 创建LiveData数据观察者
     */
    abstract fun createObserver()

    /**
     * 创建ViewModel
     */
    private fun createViewModel(): VM {
        // The class from getVmClazz is cast unchecked to Class<VM>; ViewModelProvider(this)
        // returns the same instance across configuration changes.
        return ViewModelProvider(this).get(getVmClazz(this) as Class<VM>)
    }

    /**
     * 注册UI事件
     */
    private fun registerUiChange() {
        // Must run after createViewModel, since it reads mViewModel.
        mViewModel.loadingChange.showDialog.observeInActivity(this) {
            showLoading(it)
        }
        mViewModel.loadingChange.dismissDialog.observeInActivity(this) {
            dismissLoading()
        }
    }





    /**
     * Returns false when the dialog was shown, true when skipped because the activity is destroyed
     * or the network is unavailable. With the default timeout of 15, the job waits 15 * 1000L =
     * 15000 ms before hiding.
     */
    fun showBlackLoading(msg:String,isAnim: Boolean = true, timeout: Int = 15): Boolean {
        if(!isDestroyed) {
            if (isNetworkAvailable(_mActivity)) {
                if (isAnim) {
                    mLoadingDialog.showLoading(msg)
                } else {
                    mLoadingDialog.showLoadingNoAnim(msg)
                }
                // 超时后自动关闭加载框
                mLoadingTimeoutJob?.cancel()
                // The delay runs on Dispatchers.IO, so hideLoading must post the dismiss back to
                // the UI thread; lifecycleScope cancels the job when the activity is destroyed.
                mLoadingTimeoutJob = lifecycleScope.launch(Dispatchers.IO) {
                    delay(timeout * 1000L)
                    hideLoading()
                }
                return false
            } else
                return true
        }
        return true
    }


    fun hideLoading() {
        if (!_mActivity.isDestroyed) {
            _mActivity.runOnUiThread {
               mLoadingDialog.dismissImmediately()
            }
        }
    }

    /**
     * 显示加载框
     */
    open abstract fun showLoading(message:String = ELContext.getContext().getString(R.string.resource_40228602896c030fad07ccd0be7ea126))

    /**
     * 隐藏
     */
    open abstract fun dismissLoading()

    /**
     * Screen adaptation scales by height against a design height of 812 dp instead of by width.
     */
    override fun isBaseOnWidth(): Boolean {
        return false
    }

    override fun getSizeInDp(): Float {
        return 812f
    }

    /***
     * 初始化布局
     */
    abstract fun layoutId(): Int


    /**
     * Joins label and data as tag----data under the activity's TAG.
     */
    fun tag(tag: String, data: Any, type: Int = Log.DEBUG) {
        LogUtilZb.i(TAG, "$tag----$data", type = type)
    }

    protected fun tag(tag: String, data: Any, isWrite: Boolean, type: Int = Log.DEBUG) {
        LogUtilZb.i("${this.TAG}", "$tag----$data", isWrite, type)
    }

    fun tagErr(tag: String, data: Any) {
        // Resolves to the public three-argument tag with level Log.ERROR.
        tag(tag, data, Log.ERROR)
    }

    /**
     * 批量请求添加进度条监听
     */
    protected fun addLoadingObserve(vararg viewModels: BaseViewModel) {
        // Routes loading events of extra ViewModels to the same showLoading and dismissLoading as
        // mViewModel.
        viewModels.forEach { viewModel ->
            viewModel.loadingChange.showDialog.observeInActivity(this) {
                showLoading(it)
            }
            viewModel.loadingChange.dismissDialog.observeInActivity(this) {
                dismissLoading()
            }
        }
    }

    fun toast(s: String?) {
        runOnUiThread {
            ToastUtil.showTextToas(_mActivity,s)
        }
    }

    fun color(color:Int):Int{
        return ContextCompat.getColor(_mActivity,color)
    }


    /**
     * Always hides loading first; 401, 10050 and 10061 open the login prompt, 2096, 2106, 2087 and
     * 2088 show fixed strings, 29003 and 29004 are ignored, and other codes toast msg.
     */
    override fun onNotify(code: Int, msg: String) {
        runOnUiThread {
            hideLoading()
            when (code) {
                401 -> {
                    toLogin()
                }
                2096 -> {// 本用户已在别处登录
                    toast(ELContext.getContext().getString(R.string.resource_f6b37ab6881fab8a22f3098fb7f14575))
                }
                2106 -> {
                    //网络异常
                    toast(ELContext.getContext().getString(R.string.resource_9b5d2e8fcabafcc4dd8c6f83478f2078))
                }
                10050, 10061 -> {
                    toLogin()
                }
                2087 -> toast(ELContext.getContext().getString(R.string.resource_d7f8c784c491927805ffab3543075ce4))
                2088 -> toast(ELContext.getContext().getString(R.string.resource_dd6b4e2f787aa007b8c68677ccdc55a1))
                29003, 29004->{

                }
                else -> {
                    toast(msg)
                }
            }
        }
    }


    /**
     * Skipped once destroyed; KtxProvider shows the prompt itself.
     */
    fun toLogin() {
        if (!this.isDestroy()) {
            var msg =ELContext.getContext().getString(R.string.Please_log_in_again)
            KtxProvider.showToLoginDialog(msg)
        }
    }

    /**
     * Closes oneTextDialog and the KtxProvider login and offline dialogs when the activity goes
     * away.
     */
    override fun onDestroy() {
        super.onDestroy()
        if(oneTextDialog != null){
            oneTextDialog!!.dismiss()
        }
        KtxProvider.dismissToLoginDialog()
        KtxProvider.dismissOfflineDialog()
    }

}
