/*
 * Converts between Date and text with a caller-given SimpleDateFormat pattern, giving null or an
 * empty string instead of throwing.
 */
package com.ixsavo.module_base.util.Utils;

import java.text.SimpleDateFormat;
import java.util.Date;

public class DateUtil {
    public static Date parse(String value, String pattern) {
        Date date = null;
        if (TextUtil.isEmpty(value)) {
            return date;
        }
        try {
            // A new formatter per call means none is shared; any parse failure is printed and null
            // is returned.
            date = new SimpleDateFormat(pattern).parse(value);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return date;
    }

    public static String format(Date date, String pattern) {
        String str = "";
        if (date != null) {
            str = new SimpleDateFormat(pattern).format(date);
        }
        return str;
    }
}
