package com.ixsavo.module_base.ext

import java.util.Date

/**
 * 秒级时间戳，如 2024-01-01 00:00:00 UTC -> "1704067200"
 */
fun getSecondTimestampTwo(date: Date): String = (date.time / 1000).toString()
