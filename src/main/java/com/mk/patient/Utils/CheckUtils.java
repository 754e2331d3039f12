/*
 * Converts null to an empty string, and reads the birth date, age and sex digit from 15- or
 * 18-character ID numbers by fixed positions. Results come back in a map keyed birthday, age and
 * sexCode. Null input or any other length gives an empty map.
 */
package com.mk.patient.Utils;

import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;

/**
 * 校验与取值工具：空值转空串，身份证号取生日、年龄、性别
 */
public class CheckUtils {

    private CheckUtils() {
    }

    /** null 转为空串 */
    public static String getString(String s) {
        return s == null ? "" : s;
    }

    /**
     * 从身份证号（15 位或 18 位）取出生日期、年龄和性别
     *
     * @return birthday：yyyy-MM-dd；age：周岁；sexCode：1 男，0 女
     */
    public static Map<String, String> getBirAgeSex(String idCard) {
        Map<String, String> map = new HashMap<>();
        if (idCard == null) {
            return map;
        }
        String id = idCard.trim();
        String year;
        String month;
        String day;
        int sexNum;
        if (id.length() == 18) {
            year = id.substring(6, 10);
            month = id.substring(10, 12);
            day = id.substring(12, 14);
            // The sex digit is the 17th character here and the last one in the 15-character form.
            sexNum = id.charAt(16) - '0';
        } else if (id.length() == 15) {
            // The 15-character form has a two-digit year, which is always read as 19xx.
            year = "19" + id.substring(6, 8);
            month = id.substring(8, 10);
            day = id.substring(10, 12);
            sexNum = id.charAt(14) - '0';
        } else {
            return map;
        }
        // birthday is built from the raw substrings without validation, so it is set even when age
        // parsing fails and age becomes "".
        map.put("birthday", year + "-" + month + "-" + day);
        try {
            Calendar now = Calendar.getInstance();
            int y = Integer.parseInt(year);
            int m = Integer.parseInt(month);
            int d = Integer.parseInt(day);
            int age = now.get(Calendar.YEAR) - y;
            // Takes one year off the difference when today's month/day is still before the birth
            // month/day. For example, birth month 8 day 15 checked on month 8 day 14 gives one
            // less than the year difference.
            if (now.get(Calendar.MONTH) + 1 < m || (now.get(Calendar.MONTH) + 1 == m && now.get(Calendar.DAY_OF_MONTH) < d)) {
                age--;
            }
            // A birth year in the future would give a negative age, which is clamped to 0.
            map.put("age", String.valueOf(Math.max(age, 0)));
        } catch (NumberFormatException e) {
            map.put("age", "");
        }
        // Odd gives "1"; even values and the negative results of characters below '0' give "0". A
        // non-digit such as 'X' gives 88 - 48 = 40, which is even, so "0".
        map.put("sexCode", sexNum % 2 == 1 ? "1" : "0");
        return map;
    }
}
