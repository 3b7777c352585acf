package com.baidu.tbadk.plugins;

import android.content.Context;

/**
 * Stand-in for the host's interface of the cashier plug-in (dex.wrapper.DQSdkImpl): the host sets the cashier up
 * and, when the user buys props, asks it to open the pay screen.
 */
public interface DQSdkPlugin {
    void initDQ(Context context);

    void startActivity(Context pageContext, String pay_type, String props_id, String quan_num, String is_left, String props_mon);
}
