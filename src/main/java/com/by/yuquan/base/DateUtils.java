package com.by.yuquan.base;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 时间格式化
 */
public class DateUtils {

    /**
     * @param time    milliseconds since the epoch
     * @param pattern a SimpleDateFormat pattern, such as yyyy-MM-dd HH:mm:ss
     */
    public static String longToString(Long time, String pattern) {
        return new SimpleDateFormat(pattern, Locale.CHINA).format(new Date(time));
    }
}
