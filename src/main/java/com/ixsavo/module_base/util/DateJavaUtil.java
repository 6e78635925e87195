package com.ixsavo.module_base.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * 日期工具：预约与清扫记录的日期格式（日期 yyyy/MM/dd，时间 HH:mm），时间戳单位见各方法
 */
public class DateJavaUtil {

    private static final String DATE_SHORT = "yyyy/MM/dd";
    private static final String DATE_TIME = "yyyy/MM/dd HH:mm";

    /** 当前时间 yyyy-MM-dd HH:mm:ss */
    public static String getStringDate3() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(new Date());
    }

    /** 今天 yyyy/MM/dd */
    public static String getStringDateShort() {
        return new SimpleDateFormat(DATE_SHORT, Locale.getDefault()).format(new Date());
    }

    /** 明天 yyyy/MM/dd */
    public static String getmoutianMD() {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DAY_OF_MONTH, 1);
        return new SimpleDateFormat(DATE_SHORT, Locale.getDefault()).format(calendar.getTime());
    }

    public static long getCurrentMillis() {
        return System.currentTimeMillis();
    }

    /** yyyy/MM/dd HH:mm 转为秒级时间戳，格式不对返回 0 */
    public static long dateToStamp(String date) {
        try {
            Date parsed = new SimpleDateFormat(DATE_TIME, Locale.getDefault()).parse(date);
            return parsed == null ? 0 : parsed.getTime() / 1000;
        } catch (ParseException e) {
            return 0;
        }
    }

    /** 一天内的秒数转为 HH:mm */
    public static String secondToTime(long second) {
        long minutes = (second % (24 * 3600)) / 60;
        return unitFormat((int) (minutes / 60)) + ":" + unitFormat((int) (minutes % 60));
    }

    public static String secondToTime(int second) {
        return secondToTime((long) second);
    }

    /** 毫秒时间戳转为 yyyy/MM/dd HH:mm */
    public static String stampToDateSort(String millis) {
        return format(millis, DATE_TIME);
    }

    /** 毫秒时间戳转为 HH:mm */
    public static String stampToSortDate(String millis) {
        return format(millis, "HH:mm");
    }

    private static String format(String millis, String pattern) {
        try {
            return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(Long.parseLong(millis)));
        } catch (NumberFormatException e) {
            return "";
        }
    }

    /** 补足两位，如 5 得到 05 */
    public static String unitFormat(int value) {
        return value >= 0 && value < 10 ? "0" + value : String.valueOf(value);
    }

    /** 毫秒时间戳是否不在今天 */
    public static boolean IsNotToday(long millis) {
        Calendar day = Calendar.getInstance();
        day.setTimeInMillis(millis);
        Calendar today = Calendar.getInstance();
        return day.get(Calendar.YEAR) != today.get(Calendar.YEAR)
                || day.get(Calendar.DAY_OF_YEAR) != today.get(Calendar.DAY_OF_YEAR);
    }

    /** Calendar 的星期转为周一 1 … 周日 7 */
    public static int getWeekNorStr(int dayOfWeek) {
        return dayOfWeek == Calendar.SUNDAY ? 7 : dayOfWeek - 1;
    }
}
