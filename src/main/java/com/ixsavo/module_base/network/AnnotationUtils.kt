/*
 * Scans an object's methods by reflection and collects a NetworkStateReceiverMethod for each one
 * that takes exactly one NetworkState parameter and carries NetworkMonitor, binding the object,
 * the method and the annotation's state filter.
 */
package com.ixsavo.module_base.network

import java.util.ArrayList

object AnnotationUtils {
    /**
     * 寻找被 [NetworkMonitor] 注解的方法.
     */
    fun findAnnotationMethod(any: Any): ArrayList<NetworkStateReceiverMethod> {
        val result = ArrayList<NetworkStateReceiverMethod>()
        // declaredMethods lists only methods declared on the object's own class, private ones
        // included, but not inherited ones.
        val declaredMethods = any.javaClass.declaredMethods
        for (method in declaredMethods) {
            val parameterTypes = method.parameterTypes
            if (1 != parameterTypes.size) {
                continue
            }
            if (parameterTypes[0].name != NetworkState::class.java.name) {
                continue
            }
            val annotations = method.annotations
            for (value in annotations) {
                // 排除其他类型的注解, 只检查当前注解类, 得到所有被这个注解修饰方法.
                if (value.annotationClass != NetworkMonitor::class) {
                    continue
                }
                /** 获取方法上的 [NetworkMonitor] 注解 */
                val annotation = method.getAnnotation(NetworkMonitor::class.java)
                // Added once per matching annotation; NetworkMonitor is not repeatable, so at most
                // once per method.
                result.add(NetworkStateReceiverMethod(any, method, annotation?.monitorFilter))
            }
        }
        return result
    }
}
