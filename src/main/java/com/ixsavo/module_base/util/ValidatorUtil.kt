package com.ixsavo.module_base.util

/**
 * 输入校验：手机号、邮箱、密码、昵称与数字，空值都不通过
 */
object ValidatorUtil {

    // 中国大陆手机号：1 开头的 11 位数字
    private val MOBILE = Regex("^1\\d{10}$")
    private val EMAIL = Regex("^[A-Za-z0-9._%+-]+@[A-Za-z0-9.-]+\\.[A-Za-z]{2,}$")
    // 密码：6-16 位，同时包含字母和数字
    private val PASSWORD = Regex("^(?=.*[A-Za-z])(?=.*\\d)[A-Za-z\\d!-/:-@\\[-`{-~]{6,16}$")
    // 昵称：只含中文、英文字母和数字
    private val CHINESE_OR_EN_NUM = Regex("^[\\u4e00-\\u9fa5A-Za-z0-9]+$")
    private val NUM = Regex("^\\d+$")

    fun isMobile(text: CharSequence?): Boolean = text != null && MOBILE.matches(text)

    fun isEmail(text: CharSequence?): Boolean = text != null && EMAIL.matches(text)

    fun isPassword(text: CharSequence?): Boolean = text != null && PASSWORD.matches(text)

    fun isChineseOrEnNum(text: CharSequence?): Boolean = text != null && CHINESE_OR_EN_NUM.matches(text)

    fun isNum(text: CharSequence?): Boolean = text != null && NUM.matches(text)
}
