package com.baidu.tieba;

import android.content.Context;

/**
 * Stand-in for the host's item of the home page's tab bar.
 */
public class PersonalizeTabItem extends TabItem {
    public PersonalizeTabItem(Context context) {
        super(context);
    }
}
