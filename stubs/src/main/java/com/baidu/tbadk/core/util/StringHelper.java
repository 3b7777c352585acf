package com.baidu.tbadk.core.util;

import java.util.Calendar;
import java.util.Date;

/**
 * Stand-in for the host's text helper.
 */
public final class StringHelper {
    private StringHelper() {
    }

    /** The text cut to a width (a Chinese character or emoji counts two, others one), the suffix after a cut. */
    public static String cutChineseAndEnglishWithEmoji(String text, int maxWidth, String suffix) {
        if (text == null) {
            return "";
        }
        int width = 0;
        for (int i = 0; i < text.length(); ) {
            int cp = text.codePointAt(i);
            width += cp > 0x7F ? 2 : 1;
            if (width > maxWidth) {
                return text.substring(0, i) + (suffix == null ? "" : suffix);
            }
            i += Character.charCount(cp);
        }
        return text;
    }

    /** A count, in 万 (ten thousands) from a million on: 1234567 is "123万". */
    public static String formatOverBaiwanNum(int number) {
        return number >= 1000000 ? number / 10000 + "万" : String.valueOf(number);
    }

    /** A count, in 万 with one decimal from ten thousand on: 12345 is "1.2万". */
    public static String numberUniformFormatExtra(int number) {
        return number >= 10000 ? String.format(java.util.Locale.US, "%.1f万", number / 10000f) : String.valueOf(number);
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
