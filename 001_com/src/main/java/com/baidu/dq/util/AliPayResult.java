package com.baidu.dq.util;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The Alipay SDK's answer, "resultStatus={9000};memo={...};result={...}": its status code (9000 paid, 6001
 * cancelled by the user; -1 when there is none) and its message.
 */
public class AliPayResult {
    private final int resultCode;
    private final String resultMsg;

    public AliPayResult(String raw) {
        String status = field(raw, "resultStatus");
        int code = -1;
        try {
            code = Integer.parseInt(status);
        } catch (NumberFormatException e) {
            // no status in the answer
        }
        resultCode = code;
        resultMsg = field(raw, "memo");
    }

    private static String field(String raw, String name) {
        Matcher m = Pattern.compile(name + "=\\{([^}]*)\\}").matcher(raw == null ? "" : raw);
        return m.find() ? m.group(1) : "";
    }

    public int getResultCode() {
        return resultCode;
    }

    public String getResultMsg() {
        return resultMsg;
    }
}
