/*
 * Inflates the view through the binding class given as the second type argument of the subclass's
 * direct superclass. It calls that class's static inflate(LayoutInflater, ViewGroup, boolean) by
 * reflection with attachToParent false, so layoutId is not used.
 */
package com.ixsavo.module_base.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import com.ixsavo.module_base.viewmodel.BaseViewModel
import java.lang.reflect.ParameterizedType

/**
 * 包含ViewModel和DataBinding的Fragment基类，DB由父类的第二个泛型参数的 inflate 方法生成
 */
abstract class BaseVmDbFragment<VM : BaseViewModel, DB : ViewDataBinding> : BaseVmFragment<VM>() {

    override fun layoutId(): Int = 0

    lateinit var mDatabind: DB

    @Suppress("UNCHECKED_CAST")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val clazz = (javaClass.genericSuperclass as ParameterizedType).actualTypeArguments[1] as Class<DB>
        mDatabind = clazz.getMethod(
            "inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType
        ).invoke(null, inflater, container, false) as DB
        // Binding to this fragment lets LiveData used in layout expressions update the views.
        mDatabind.lifecycleOwner = this
        return mDatabind.root
    }
}
