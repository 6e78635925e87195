package com.ixsavo.module_base.util.Utils;

public class TextUtil {
    /**
     * True for null or "".
     */
    public static boolean isEmpty(CharSequence value) {
        return value == null || value.length() == 0;
    }
}
