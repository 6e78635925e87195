/*
 * Returns the first type argument of obj's direct superclass, such as A for a subclass of
 * BaseFragment<A, B>.
 */
package com.ixsavo.module_base.ext

import java.lang.reflect.ParameterizedType

/**
 * 获取当前类绑定的泛型ViewModel-clazz（父类的第一个泛型参数）
 */
@Suppress("UNCHECKED_CAST")
fun <VM> getVmClazz(obj: Any): VM {
    return (obj.javaClass.genericSuperclass as ParameterizedType).actualTypeArguments[0] as VM
}
