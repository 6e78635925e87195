/*
 * get turns a stored null into "", so readers never see null even after set(null).
 */
package com.ixsavo.module_base.callback.databind

import androidx.databinding.ObservableField

/**
 * 不会为 null 的字符串 ObservableField，默认空字符串
 */
class StringObservableField(value: String = "") : ObservableField<String>(value) {

    override fun get(): String {
        return super.get() ?: ""
    }
}
