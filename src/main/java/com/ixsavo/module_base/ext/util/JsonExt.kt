package com.ixsavo.module_base.ext.util

import com.google.gson.Gson

/**
 * 对象转 json 字符串
 */
fun Any?.toJson(): String = Gson().toJson(this)
