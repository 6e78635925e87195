package com.ixsavo.module_base.util

/**
 * 手机号中间四位隐藏，如 13812345678 显示为 138****5678
 */
object OtherUtil {
    fun phoneNum(phone: String?): String = phone?.hide(3, 7) ?: ""
}
