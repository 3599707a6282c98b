/*
 * Validates identity numbers after trimming and upper-casing them. A 15-character number needs
 * only digits and a valid birth date that is not in the future. An 18-character number also needs
 * a weighted sum of its first 17 digits, taken mod 11, to select its last character from
 * CHECK_CODES. Both forms use the strict yyyyMMdd check in isDate.
 */
package com.ellaria.cjds.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 身份证号校验
 */
public class IDUtils {
    private static final int[] WEIGHTS = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
    private static final char[] CHECK_CODES = {'1', '0', 'X', '9', '8', '7', '6', '5', '4', '3', '2'};

    /**
     * 18 位：17 位数字 + 校验位（数字或 X），出生日期有效且校验位正确；15 位：全数字且出生日期（19yyMMdd）有效。
     */
    public static boolean isIDNumber(String id) {
        if (id == null) {
            return false;
        }
        // Upper-casing lets a lower-case final x match the 'X' check code.
        id = id.trim().toUpperCase(Locale.ROOT);
        if (id.length() == 15) {
            return id.matches("\\d{15}") && isDate("19" + id.substring(6, 12));
        }
        if (id.length() != 18 || !id.matches("\\d{17}[\\dX]")) {
            return false;
        }
        if (!isDate(id.substring(6, 14))) {
            return false;
        }
        int sum = 0;
        for (int i = 0; i < 17; i++) {
            sum += (id.charAt(i) - '0') * WEIGHTS[i];
        }
        // Example: a weighted sum of 100 gives 100 % 11 = 1, so the last character must be
        // CHECK_CODES[1], which is '0'.
        return CHECK_CODES[sum % 11] == id.charAt(17);
    }

    private static boolean isDate(String yyyyMMdd) {
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd", Locale.ROOT);
        // Strict parsing rejects impossible days, such as day 30 of month 02, instead of rolling
        // them into the next month. Dates later than now are rejected too.
        format.setLenient(false);
        try {
            Date date = format.parse(yyyyMMdd);
            return date != null && date.getTime() <= System.currentTimeMillis();
        } catch (ParseException e) {
            return false;
        }
    }
}
