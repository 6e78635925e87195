/*
 * Base fragment that ties a view model to the view and to loading UI. onViewCreated runs a fixed
 * order: reset the lazy flag, build the PromptDialog, and create the view model from the
 * subclass's generic type. It then calls initView, createObserver, the loading observers and
 * initData, so initView can already use mViewModel. After a new view, the first resume posts
 * lazyLoadData after lazyLoadTime() ms and only then starts network observing. showBlackLoading
 * and hideLoading drive the PromptDialog with a timeout, and subclasses supply showLoading and
 * dismissLoading for view-model events.
 */
package com.ixsavo.module_base.fragment

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.ixsavo.module_base.ext.getVmClazz
import com.ixsavo.module_base.ext.isNetworkAvailable
import com.ixsavo.module_base.network.manager.NetState
import com.ixsavo.module_base.network.manager.NetworkStateManager
import com.ixsavo.module_base.util.ToastUtil
import com.ixsavo.module_base.util.log.LogUtilZb
import com.ixsavo.module_base.view.promptlibrary.PromptDialog
import com.ixsavo.module_base.viewmodel.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * ViewModel Fragment基类：initView -> createObserver -> initData，第一次可见时调用 lazyLoadData
 */
abstract class BaseVmFragment<VM : BaseViewModel> : Fragment() {

    var TAG: String = this.javaClass.simpleName

    //是否第一次加载
    private var isFirst: Boolean = true

    lateinit var mViewModel: VM

    lateinit var mActivity: AppCompatActivity

    protected lateinit var mLoadingDialog: PromptDialog

    /**
     * Only one timeout is pending at a time, because showBlackLoading cancels the previous job
     * before starting a new one.
     */
    private var mLoadingTimeoutJob: Job? = null

    /**
     * 当前Fragment绑定的视图布局
     */
    abstract fun layoutId(): Int

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(layoutId(), container, false)
    }

    override fun onAttach(context: android.content.Context) {
        super.onAttach(context)
        // The host must be an AppCompatActivity; any other context makes this cast throw.
        mActivity = context as AppCompatActivity
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Reset for every new view, so a fragment whose view is recreated lazy-loads again.
        isFirst = true
        mLoadingDialog = PromptDialog(mActivity)
        mViewModel = createViewModel()
        initView(savedInstanceState)
        createObserver()
        registerDefUIChange()
        initData()
    }

    /**
     * 网络变化监听 子类重写
     */
    open fun onNetworkStateChanged(netState: NetState) {}

    /**
     * 创建viewModel
     */
    @Suppress("UNCHECKED_CAST")
    private fun createViewModel(): VM {
        // The class comes from the first type argument of the subclass's direct superclass, e.g. A
        // for a subclass of BaseFragment<A, B>. It is scoped to this fragment.
        return ViewModelProvider(this).get(getVmClazz<Class<VM>>(this))
    }

    /**
     * 初始化view
     */
    abstract fun initView(savedInstanceState: Bundle?)

    /**
     * 懒加载
     */
    open fun lazyLoadData() {}

    /**
     * 创建观察者
     */
    open fun createObserver() {}

    override fun onResume() {
        super.onResume()
        onVisible()
    }

    /**
     * 是否需要懒加载
     */
    private fun onVisible() {
        // Accepting STARTED as well covers the state reported while onResume itself is running,
        // before the fragment is marked RESUMED.
        if (lifecycle.currentState == androidx.lifecycle.Lifecycle.State.STARTED || lifecycle.currentState == androidx.lifecycle.Lifecycle.State.RESUMED) {
            if (isFirst) {
                // 延迟加载 防止 切换动画还没执行完毕时数据就已经加载好了
                Handler(Looper.getMainLooper()).postDelayed({
                    // The fragment may have been removed during the delay; in that case the load
                    // and the network observer are skipped.
                    if (isAdded) {
                        lazyLoadData()
                        //在Fragment中，只有懒加载过了才能开启网络变化监听
                        NetworkStateManager.instance.mNetworkStateCallback.observeInFragment(this) {
                            //不是首次订阅时调用方法，防止数据第一次监听错误
                            if (!isFirst) {
                                onNetworkStateChanged(it)
                            }
                        }
                        // Cleared only after registration, so a value the observer receives while
                        // it is being registered still sees isFirst true and is skipped by the
                        // check above.
                        isFirst = false
                    }
                }, lazyLoadTime())
            }
        }
    }

    /**
     * Fragment执行onCreate后触发的方法
     */
    open fun initData() {}

    abstract fun showLoading(message: String = "")

    abstract fun dismissLoading()

    /**
     * 注册 UI 事件
     */
    private fun registerDefUIChange() {
        // showDialog carries the message text, and any dismissDialog value, even false, triggers
        // dismissLoading.
        mViewModel.loadingChange.showDialog.observeInFragment(this) {
            showLoading(it)
        }
        mViewModel.loadingChange.dismissDialog.observeInFragment(this) {
            dismissLoading()
        }
    }

    /**
     * 将非该Fragment绑定的ViewModel绑定UI事件
     */
    protected fun addLoadingObserve(vararg viewModels: BaseViewModel) {
        // Lets loading events from other view models, such as a shared one, drive the same
        // showLoading and dismissLoading.
        viewModels.forEach { viewModel ->
            viewModel.loadingChange.showDialog.observeInFragment(this) {
                showLoading(it)
            }
            viewModel.loadingChange.dismissDialog.observeInFragment(this) {
                dismissLoading()
            }
        }
    }

    /**
     * 延迟加载 防止 切换动画还没执行完毕时数据就已经加载好了
     */
    open fun lazyLoadTime(): Long {
        return 300
    }

    /**
     * 无网络时返回true，否则显示加载框，timeout 秒后自动关闭
     */
    protected fun showBlackLoading(msg: String = "", isAnim: Boolean = true, timeout: Int = 15): Boolean {
        // With the default timeout of 15, the dialog closes after 15 * 1000 = 15000 ms unless it
        // is dismissed earlier.
        if (isNetworkAvailable(mActivity)) {
            if (isAnim) {
                mLoadingDialog.showLoading(msg)
            } else {
                mLoadingDialog.showLoadingNoAnim(msg)
            }
            // 超时后自动关闭加载框
            mLoadingTimeoutJob?.cancel()
            // The timer lives in lifecycleScope, so it is cancelled with the fragment. It runs on
            // IO, which is why hideLoading switches to the UI thread.
            mLoadingTimeoutJob = lifecycleScope.launch(Dispatchers.IO) {
                delay(timeout * 1000L)
                hideLoading()
            }
            return false
        }
        return true
    }

    fun hideLoading() {
        // Skipped once the activity is destroyed, since the dialog was created with it.
        if (!mActivity.isDestroyed) {
            mActivity.runOnUiThread {
                mLoadingDialog.dismissImmediately()
            }
        }
    }

    fun toast(s: String?) {
        // Posts to the UI thread, so it can be called from background work.
        mActivity.runOnUiThread {
            ToastUtil.showTextToas(mActivity, s)
        }
    }

    fun string(@StringRes id: Int): String {
        return mActivity.getString(id)
    }

    fun tag(tag: String, data: Any, type: Int = Log.DEBUG) {
        LogUtilZb.i(TAG, "$tag----$data", type = type)
    }

    protected fun tag(tag: String, data: Any, isWrite: Boolean, type: Int = Log.DEBUG) {
        LogUtilZb.i(TAG, "$tag----$data", isWrite, type)
    }
}
