/*
 * Connects the app's DQ payment plugin interface to the DQCashier SDK. Creating an instance
 * configures the cashier singleton with the application context. Later, startActivity opens
 * PayActivity and passes the purchase details as Intent extras under the key constants.
 */
package dex.wrapper;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.baidu.adp.lib.util.BdLog;
import com.baidu.dq.DQCashier;
import com.baidu.dq.DQConfiguration;
import com.baidu.tbadk.TbadkApplication;
import com.baidu.tbadk.pay.PayActivity;
import com.baidu.tbadk.plugins.DQSdkPlugin;

public class DQSdkImpl implements DQSdkPlugin {
    /**
     * Keys under which startActivity stores the purchase details in the Intent's extras.
     */
    public static final String IS_LEFT = "is_left";
    public static final String IS_PAY = "is_pay";
    public static final String PAY_TYPE = "pay_type";
    public static final String PROPS_ID = "props_id";
    public static final String PROPS_MON = "props_mon";
    public static final String QUAN_NUM = "quan_num";

    public DQSdkImpl() {
        // Because setup runs in the constructor, the cashier is configured before this instance
        // can start any payment page.
        initDQ(TbadkApplication.getInst().getContext());
    }

    public void initDQ(Context context) {
        // The SDK's debug flag follows BdLog's debug mode.
        DQCashier.getInstance().init(new DQConfiguration.Builder(context).setProductNo("1000002").debug(BdLog.isDebugMode()).build());
    }

    public void startActivity(Context pageContext, String pay_type, String props_id, String quan_num, String is_left, String props_mon) {
        Intent intent = new Intent(pageContext, PayActivity.class);
        // Starting an activity from a non-activity context needs a new task
        if (!(pageContext instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        intent.putExtra(PAY_TYPE, pay_type);
        intent.putExtra(PROPS_ID, props_id);
        intent.putExtra(QUAN_NUM, quan_num);
        intent.putExtra(IS_LEFT, is_left);
        intent.putExtra(PROPS_MON, props_mon);
        // is_pay is the only boolean extra, and it is always true; the other extras are the
        // caller's strings, passed unchanged.
        intent.putExtra(IS_PAY, true);
        pageContext.startActivity(intent);
    }
}
