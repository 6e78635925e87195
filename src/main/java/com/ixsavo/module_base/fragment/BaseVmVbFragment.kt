/*
 * Inflates the view through the ViewBinding class given as the second type argument of the
 * subclass's direct superclass. It calls that class's static inflate(LayoutInflater, ViewGroup,
 * boolean) by reflection with attachToParent false, so layoutId is not used.
 */
package com.ixsavo.module_base.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.ixsavo.module_base.viewmodel.BaseViewModel
import java.lang.reflect.ParameterizedType

/**
 * 包含ViewModel和ViewBinding的Fragment基类，VB由父类的第二个泛型参数的 inflate 方法生成
 */
abstract class BaseVmVbFragment<VM : BaseViewModel, VB : ViewBinding> : BaseVmFragment<VM>() {

    /**
     * Never inflated, because onCreateView is overridden below.
     */
    override fun layoutId(): Int = 0

    lateinit var mViewBind: VB

    @Suppress("UNCHECKED_CAST")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val clazz = (javaClass.genericSuperclass as ParameterizedType).actualTypeArguments[1] as Class<VB>
        mViewBind = clazz.getMethod(
            "inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType
        ).invoke(null, inflater, container, false) as VB
        return mViewBind.root
    }
}
