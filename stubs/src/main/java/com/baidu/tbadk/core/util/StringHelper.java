package com.baidu.tbadk.core.util;

import java.util.Calendar;
import java.util.Date;

/**
 * Stand-in for the host's text helper.
 */
public final class StringHelper {
    private StringHelper() {
    }

    public static boolean isEmpty(String s) {
        return s == null || s.isEmpty();
    }

    /** The number as plain digits. */
    public static String formatNumber(long number) {
        return String.valueOf(number);
    }

    private static final String[] SIGNS = {"Capricorn", "Aquarius", "Pisces", "Aries", "Taurus", "Gemini", "Cancer", "Leo",
        "Virgo", "Libra", "Scorpio", "Sagittarius", "Capricorn"};
    private static final int[] SIGN_STARTS = {20, 19, 21, 20, 21, 22, 23, 23, 23, 24, 23, 22};

    /** The star sign of the day. */
    public static String dateToConstellation(Date date) {
        Calendar c = Calendar.getInstance();
        c.setTime(date);
        int month = c.get(Calendar.MONTH);
        return SIGNS[c.get(Calendar.DAY_OF_MONTH) < SIGN_STARTS[month] ? month : month + 1];
    }
}
