package com.baidu.tieba.tbadkCore.util;

import android.content.Intent;

import java.util.ArrayList;

/**
 * Stand-in for the host's reader of the mention picker's answer: the names chosen (extra "name_list").
 */
public final class AtListHelper {
    private AtListHelper() {
    }

    public static ArrayList<String> getSelectedNames(Intent data) {
        return data == null ? null : data.getStringArrayListExtra("name_list");
    }
}
