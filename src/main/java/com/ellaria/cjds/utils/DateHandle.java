/*
 * Converts between millisecond timestamps or Dates and text, using a SimpleDateFormat pattern the
 * caller passes and the device's default locale. The long overload wraps the value in a Date and
 * delegates.
 */
package com.ellaria.cjds.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 时间格式化，时间戳均为毫秒，使用设备时区
 */
public class DateHandle {

    public static String getTimeString(long time, String format) {
        return getTimeString(new Date(time), format);
    }

    public static String getTimeString(Date date, String format) {
        // Each call builds its own formatter, so no SimpleDateFormat instance is shared between
        // threads.
        return new SimpleDateFormat(format, Locale.getDefault()).format(date);
    }

    /**
     * 把时间文本按格式解析为毫秒时间戳，例如 ("2020-01-01 08:00:00", "yyyy-MM-dd HH:mm:ss")
     */
    public static long date2TimeStamp(String date, String format) throws ParseException {
        // The formatter parses leniently. Text that does not fit the pattern throws ParseException
        // to the caller.
        return new SimpleDateFormat(format, Locale.getDefault()).parse(date).getTime();
    }
}
