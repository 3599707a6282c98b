/*
 * Thin wrappers over the IM SDK's QLog that prefix every tag, so tag "Chat" is logged as
 * "cjds-Chat" at the matching level.
 */
package com.ellaria.cjds.utils;

import com.tencent.imsdk.log.QLog;

public class DemoLog extends QLog {
    private static final String PRE = "cjds-";

    private static String mixTag(String tag) {
        return PRE + tag;
    }

    public static void v(String tag, String msg) {
        QLog.v(mixTag(tag), msg);
    }

    public static void d(String tag, String msg) {
        QLog.d(mixTag(tag), msg);
    }

    public static void i(String tag, String msg) {
        QLog.i(mixTag(tag), msg);
    }

    public static void w(String tag, String msg) {
        QLog.w(mixTag(tag), msg);
    }

    public static void e(String tag, String msg) {
        QLog.e(mixTag(tag), msg);
    }
}
