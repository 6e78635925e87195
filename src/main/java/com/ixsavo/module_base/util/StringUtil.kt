package com.ixsavo.module_base.util

import java.security.MessageDigest

/**
 * 32 位小写 md5，空值按空字符串计算
 */
@JvmName("md5Of")
fun md5(text: String?): String {
    val digest = MessageDigest.getInstance("MD5").digest((text ?: "").toByteArray(Charsets.UTF_8))
    return digest.joinToString("") { "%02x".format(it) }
}

fun String?.md5(): String = md5(this)

/**
 * 把 [start, end) 之间的字符换成 *，如手机号 13812345678.hide(3, 7) 得到 138****5678；
 * 超出长度的部分不处理
 */
fun String.hide(start: Int, end: Int): String {
    if (start >= length || start >= end) return this
    val last = minOf(end, length)
    return substring(0, start) + "*".repeat(last - start) + substring(last)
}
