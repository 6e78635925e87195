/*
 * Calls the static inflate(LayoutInflater) of the class given as the second type argument. The
 * runtime class must extend this class directly with concrete types, or the ParameterizedType cast
 * fails.
 */
package com.ixsavo.module_base.activity

import android.view.LayoutInflater
import android.view.View
import androidx.viewbinding.ViewBinding
import com.ixsavo.module_base.viewmodel.BaseViewModel
import java.lang.reflect.ParameterizedType

/**
 * 包含ViewModel和ViewBinding的基类，VB由父类的第二个泛型参数的 inflate 方法生成
 */
abstract class BaseVmVbActivity<VM : BaseViewModel, VB : ViewBinding> : BaseVmActivity<VM>() {

    lateinit var mViewBind: VB

    override fun layoutId(): Int = 0

    /**
     * 创建ViewBinding
     */
    @Suppress("UNCHECKED_CAST")
    override fun initDataBind(): View? {
        val clazz = (javaClass.genericSuperclass as ParameterizedType).actualTypeArguments[1] as Class<VB>
        mViewBind = clazz.getMethod("inflate", LayoutInflater::class.java).invoke(null, layoutInflater) as VB
        return mViewBind.root
    }
}
