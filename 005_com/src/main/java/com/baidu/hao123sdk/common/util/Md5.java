package com.baidu.hao123sdk.common.util;

public class Md5 {
    /** The MD5 of the text in lowercase hex; null for an empty text. */
    public static String md5LowerCase(String text) {
        return Utils.getMd5(text, "MD5");
    }
}
