/*
 * Maps numeric server error codes to user-facing messages, filled once in a static block.
 */
package cn.selvilix.streaming.misc;

import android.util.SparseArray;

public class ErrorCode {

    /**
     * SparseArray uses int keys, so negative codes such as -101 are stored directly.
     */
    private static SparseArray<String> mErrorCodeArray = new SparseArray<>();

    static {
        mErrorCodeArray.put(-1, "太多人试玩门都挤爆了，大爷等会再来玩儿吧");
        mErrorCodeArray.put(-101, "服务器好像睡着了，我去喊醒它，您稍后再试");
        mErrorCodeArray.put(-102, "服务器好像睡着了，我去喊醒它，您稍后再试");
        mErrorCodeArray.put(-103, "服务器好像睡着了，我去喊醒它，您稍后再试");
        mErrorCodeArray.put(-104, "太多人试玩门都挤爆了，大爷等会再来玩儿吧");
        mErrorCodeArray.put(-105, "服务器好像睡着了，我去喊醒它，您稍后再试");
        mErrorCodeArray.put(-106, "服务器好像睡着了，我去喊醒它，您稍后再试");
        mErrorCodeArray.put(-107, "服务器好像睡着了，我去喊醒它，您稍后再试");
    }

    public static String getErrorString(int errorCode) {
        // Codes not in the table, such as 5 or -108, get the same message that is stored for -1.
        return mErrorCodeArray.get(errorCode, "太多人试玩门都挤爆了，大爷等会再来玩儿吧");
    }
}
