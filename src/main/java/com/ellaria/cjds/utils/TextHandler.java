/*
 * Provides null-tolerant string helpers. isNull trims first, so "  " counts as empty. isEquals
 * compares exactly and case-sensitively, so " a" and "a" differ.
 */
package com.ellaria.cjds.utils;

import android.widget.TextView;

/**
 * 文本工具
 */
public class TextHandler {

    /**
     * null、空串或只有空白都算空
     */
    public static boolean isNull(String text) {
        return text == null || text.trim().length() == 0;
    }

    /**
     * 两段文本内容相同；null 与 "" 视为相同
     */
    public static boolean isEquals(String a, String b) {
        return (a == null ? "" : a).equals(b == null ? "" : b);
    }

    /**
     * 输入框/文本框当前的文字，没有时为 ""
     */
    public static String getText(TextView view) {
        if (view == null || view.getText() == null) {
            return "";
        }
        return view.getText().toString();
    }
}
