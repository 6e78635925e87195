/*
 * Formats and parses dates with SimpleDateFormat, setting each formatter's zone from defTimeZone
 * so results follow TIMEZONE rather than the device zone; getUTCTime instead uses the device
 * default. Pattern and zone fields are mutable vars shared by all callers, and each call builds a
 * fresh formatter from their current values. longToDate and longToString round-trip through
 * dateToString and stringToDate, while stringToSecond and timeIntervalTime do plain HH:mm
 * arithmetic without a formatter.
 */
package com.ixsavo.module_base.util

import com.ixsavo.module_base.ELContext
import com.ixsavo.module_base.R

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.TimeZone

/**
 * 日期处理
 *
 */
object DateUtils {
    /**
     * 时间格式
     */
    var FORMAT_ONE_DAY = "HH:mm"
    var FORMAT_ONE_DAY_SECOND = "HH:mm:ss"
    var FORMAT_MONTH_DAY = "MM-dd"

    /**
     * 日期格式
     */
    var FORMAT_SHORT = "yyyy-MM-dd"

    /**
     * 日期时间格式:yyyy/MM/dd HH:mm:ss
     */
    var datePattern = "yyyy/MM/dd HH:mm:ss"

    /**
     * 日期时间格式:yyyy/MM/dd HH:mm
     */
    var FORMAT_LONG_NEW = "yyyy/MM/dd HH:mm"

    /**
     * 日期格式:yyyy/MM/dd
     */
    var FORMAT_SHORT_NEW = "yyyy/MM/dd"

    /**
     * Read on every defTimeZone access, so reassigning it changes all later calls; an ID Java does
     * not recognise yields GMT.
     */
    var TIMEZONE = "Asia/Shanghai"


    /**
     * 获取当前时间
     */
    val now: String
        get() = format(Date())

    fun getNow(format: String) = format(Date(), format)

    val defTimeZone: TimeZone
        get() {
            val tz = TimeZone.getTimeZone(TIMEZONE)
            return tz
        }

    /**
     * 将日期类型转换成字符串
     *
     * @param date date
     */
    fun format(date: Date?, pattern: String = datePattern): String {

        // A null date gives an empty string instead of throwing.
        var returnValue = ""

        if (date != null) {
            val df = SimpleDateFormat(pattern)
            df.timeZone = defTimeZone
            returnValue = df.format(date)
        }
        return returnValue
    }

    /**
     * 将字符串类型转换成日期类型
     *
     * @param strDate strDate
     */
    fun parse(strDate: String, pattern: String = datePattern): Date? {
        val df = SimpleDateFormat(pattern)
        df.timeZone = defTimeZone
        // Parse failure is logged and turned into null; SimpleDateFormat ignores trailing text
        // after a matching prefix.
        return try {
            df.parse(strDate)
        } catch (e: ParseException) {
            e.printStackTrace()
            null
        }

    }

    /**
     * 格式化指定时间
     */
    fun convertTimeToString(time: Long, format: String): String {
        val sdf = SimpleDateFormat(format)
        sdf.timeZone = defTimeZone
        // The Long is boxed and accepted as epoch milliseconds by DateFormat.format(Object).
        return sdf.format(time)
    }

    /**
     * Mutates and returns the caller's calendar; with the default lenient calendar, day 0 rolls
     * back, so March 1 becomes the last day of February.
     */
    fun getBeforeDay(cl: Calendar): Calendar {
        val day = cl.get(Calendar.DAY_OF_MONTH)
        cl.set(Calendar.DAY_OF_MONTH, day - 1)// 设置为前一天
        return cl
    }

    /**
     * Also mutates its argument; in a lenient calendar day 31 plus one rolls into the first of the
     * next month.
     */
    fun getAfterDay(cl: Calendar): Calendar {
        val day = cl.get(Calendar.DAY_OF_MONTH)
        cl.set(Calendar.DAY_OF_MONTH, day + 1)// 设置为后一天
        return cl
    }

    fun getWeek(c: Calendar): String {
        var week = ""

        // DAY_OF_WEEK holds exactly one of the seven values, so exactly one branch appends and the
        // result is a single localized name, read in the calendar's own zone.
        if (c.get(Calendar.DAY_OF_WEEK) == Calendar.SUNDAY) {
            week += ELContext.getContext().getString(R.string.resource_12e3e60a48fe1107c9df38f0e09a2ce7)
        }
        if (c.get(Calendar.DAY_OF_WEEK) == Calendar.MONDAY) {
            week += ELContext.getContext().getString(R.string.resource_a7b07f1fe891c6112fa29a71af27e0f5)
        }
        if (c.get(Calendar.DAY_OF_WEEK) == Calendar.TUESDAY) {
            week += ELContext.getContext().getString(R.string.resource_0b26aeb9fc743a7d496ee51cffbe049f)
        }
        if (c.get(Calendar.DAY_OF_WEEK) == Calendar.WEDNESDAY) {
            week += ELContext.getContext().getString(R.string.resource_bbe38d51f25f26f99dc33754371530a4)
        }
        if (c.get(Calendar.DAY_OF_WEEK) == Calendar.THURSDAY) {
            week += ELContext.getContext().getString(R.string.resource_1c9e0038099207cd9c8ea1b9f0d9a670)
        }
        if (c.get(Calendar.DAY_OF_WEEK) == Calendar.FRIDAY) {
            week += ELContext.getContext().getString(R.string.resource_73e261ea98e2456d6e458c8a1aab1f47)
        }
        if (c.get(Calendar.DAY_OF_WEEK) == Calendar.SATURDAY) {
            week += ELContext.getContext().getString(R.string.resource_266f3ca8f16b217ebd880dedfe2d260f)
        }
        return week
    }

    fun dateToString(date: Date, formatType: String): String {
        val sdf = SimpleDateFormat(formatType)
        sdf.timeZone = defTimeZone
        return sdf.format(date)

    }

    @Throws(ParseException::class)
    fun longToString(currentTime: Long, formatType: String): String {
        // For patterns that parse back cleanly, the round trip yields the same text as formatting
        // currentTime directly with formatType.
        val date = longToDate(currentTime, formatType)!!
        val strTime = dateToString(date, formatType)
        return strTime

    }

    @Throws(ParseException::class)
    fun stringToDate(strTime: String, formatType: String): Date? {
        val formatter = SimpleDateFormat(formatType)
        formatter.timeZone = defTimeZone
        val date = formatter.parse(strTime)
        return date

    }

    @Throws(ParseException::class)
    fun longToDate(currentTime: Long, formatType: String): Date? {
        var dateTime: Date? = null
        // Format then parse drops every field the pattern lacks: with yyyy-MM-dd the result is
        // midnight of that day in TIMEZONE, and with HH:mm the date falls back to 1970-01-01.
        val strTime = dateToString(Date(currentTime), formatType)
        dateTime = stringToDate(strTime, formatType)
        return dateTime

    }

    fun stringToLong(strTime: String, formatType: String): Long {
        val date = try {
            stringToDate(strTime, formatType)
        } catch (e: ParseException) {
            e.printStackTrace()
            // Unparseable text gives 0 rather than an exception.
            return 0
        }
        return date?.let { dateToLong(it) } ?: 0
    }

    fun stringToSecond(strTime: String): Long {
        val date = strTime.split(":")
        // Only hours and minutes count and any seconds part is ignored: 08:30 gives 8*3600 + 30*60
        // = 30600; a string without a colon throws IndexOutOfBoundsException.
        return date[0].toLong() * 3600 + date[1].toLong() * 60
    }


    fun dateToLong(date: Date): Long {
        return date.time

    }

    /**
     * 获取当前毫秒时间
     */
    fun getCurTime(): Long {
        //毫秒时间
        val c = Calendar.getInstance(defTimeZone)
        //时间戳
        val time = c.timeInMillis
        // Epoch milliseconds do not depend on the calendar's zone, so this matches the current
        // system time.
        return time
    }

    /**
     * 格林尼治时间
     */
    fun getUTCTime(): Date {
        val cal = Calendar.getInstance() as Calendar
        var zoneOffset = cal.get(Calendar.ZONE_OFFSET)
        var dstOffset = cal.get(Calendar.DST_OFFSET)
        // Uses the device's default zone, not TIMEZONE: at UTC+8 it subtracts 8 hours, so the
        // returned Date printed in local time shows the UTC wall clock.
        cal.add(Calendar.MILLISECOND, -(zoneOffset + dstOffset))
        return cal.getTime()
    }

    /**
     * 时间间隔
     */
    fun timeIntervalTime(startTime: String?, endTime: String?): Long {
        // Null or blank on either side gives 0.
        if (!startTime.isNullOrBlank() && !endTime.isNullOrBlank()) {
            val startMinus = startTime.split(":")
            val endMinus = endTime.split(":")
            // A missing colon or a non-digit part throws instead of returning 0.
            val startHour = startMinus[0].toLong()
            val endHour = endMinus[0].toLong()
            val startMinus1 = startMinus[1].toLong()
            val endMinus1 = endMinus[1].toLong()
            // A start not before the end is treated as crossing midnight. For example,
            // 22:00 to 06:30 gives (24-22+6)*3600 + 30*60 = 30600.
            val time = if (startHour < endHour || (startHour == endHour && startMinus1 < endMinus1)) {
                // Both inner forms equal (endHour-startHour)*3600 + (endMin-startMin)*60, e.g.
                // 08:50 to 10:10 gives 7200 - 2400 = 4800.
                if (startMinus1 < endMinus1) {
                    ((endHour - startHour) * 60 * 60) + (endMinus1 - startMinus1) * 60
                } else {
                    ((endHour - startHour) * 60 * 60) - (startMinus1 - endMinus1) * 60
                }
            } else {
                // Equal times land here, so 07:00 to 07:00 gives a full day, 86400.
                if (startMinus1 < endMinus1) {
                    ((24 - startHour + endHour) * 60 * 60) + (endMinus1 - startMinus1) * 60
                } else {
                    ((24 - startHour + endHour) * 60 * 60) - (startMinus1 - endMinus1) * 60
                }
            }
            return time
        } else {
            return 0L
        }
    }

}
