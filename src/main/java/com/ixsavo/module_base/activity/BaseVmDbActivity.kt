/*
 * Creates the binding by reflection from the runtime class's second type argument. A subclass must
 * therefore extend this class directly with concrete type arguments, or the ParameterizedType cast
 * fails.
 */
package com.ixsavo.module_base.activity

import android.view.LayoutInflater
import android.view.View
import androidx.databinding.ViewDataBinding
import com.ixsavo.module_base.viewmodel.BaseViewModel
import java.lang.reflect.ParameterizedType

/**
 * 包含ViewModel和DataBinding的基类，DB由父类的第二个泛型参数的 inflate 方法生成
 */
abstract class BaseVmDbActivity<VM : BaseViewModel, DB : ViewDataBinding> : BaseVmActivity<VM>() {

    lateinit var mDatabind: DB

    override fun layoutId(): Int = 0

    /**
     * 创建DataBinding
     */
    @Suppress("UNCHECKED_CAST")
    override fun initDataBind(): View? {
        val clazz = (javaClass.genericSuperclass as ParameterizedType).actualTypeArguments[1] as Class<DB>
        mDatabind = clazz.getMethod("inflate", LayoutInflater::class.java).invoke(null, layoutInflater) as DB
        // With the activity as lifecycle owner, LiveData used in binding expressions updates the
        // views while the activity is active.
        mDatabind.lifecycleOwner = this
        return mDatabind.root
    }
}
