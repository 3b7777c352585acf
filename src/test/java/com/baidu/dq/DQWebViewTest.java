/*
 * Robolectric tests of the cashier's web pages and their JavaScript bridge. Before each test the
 * recharge page opens through Host.pay, and its URL is kept. PayTest's prompt helper sends a JSON
 * command of the form {action:{name,params}} to a page as if from the given URL, and returns the
 * bridge's answer as a string. After each test, WapPayActivity.setAllowOpen(true) is called, so a
 * wap-pay page left open by one test cannot stop the next from opening one.
 */
package com.baidu.dq;

import static com.baidu.tbadk.pay.PayTest.page;
import static com.baidu.tbadk.pay.PayTest.prompt;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.telephony.TelephonyManager;

import com.baidu.dq.activity.RechargeActivity;
import com.baidu.dq.activity.WapPayActivity;
import com.baidu.dq.dto.PaymentInfo;
import com.baidu.dq.callback.DQCallback;
import com.baidu.dq.result.PaymentResult;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSmsManager;

import start.Host;

/** The rules the cashier's pages rest on: whom the JavaScript bridge hears, its commands, the order checks. */
@RunWith(RobolectricTestRunner.class)
public class DQWebViewTest {
    private Activity recharge;
    private String url;

    @Before
    public void openTheRechargePage() {
        Host.loadParts();
        recharge = Host.pay("1", "1001", "2", "0", "1");
        // The recharge page's own URL is kept so that later prompts come from an address the
        // bridge accepts.
        url = page(recharge).getUrl();
    }

    @After
    public void wapPayMayOpenAgain() {
        WapPayActivity.setAllowOpen(true);
    }

    @Test
    public void onlyPagesOfTheCashiersHostsAreHeardAndOneWapPayPageOpensAtATime() {
        String wap = "{\"action\":{\"name\":\"openWapPay\",\"params\":[\"http://wap.example/pay\"]}}";
        // A command from a host outside the cashier's gets an empty answer and opens nothing.
        assertEquals("", prompt(page(recharge), "https://other.example/cashier_mob.html", wap));
        // Malformed JSON and an unknown command are ignored as well, and the recharge page stays
        // on top.
        prompt(page(recharge), url, "not json");
        prompt(page(recharge), url, "{\"action\":{\"name\":\"noSuchCommand\"}}");
        assertSame(recharge, Host.top());
        prompt(page(recharge), url, wap);
        Activity wapPay = Host.top();
        assertTrue(wapPay instanceof WapPayActivity);
        // A second openWapPay while a wap-pay page is open starts no other one.
        prompt(page(recharge), url, wap);
        assertSame(wapPay, Host.top());
    }

    @Test
    public void aWapPayPageClosedByItsPageLetsTheNextOneOpen() {
        String wap = "http://recharge.shop.example/alipay_control.xhtml?order=1";
        String open = "{\"action\":{\"name\":\"openWapPay\",\"params\":[\"" + wap + "\"]}}";
        prompt(page(recharge), url, open);
        Activity wapPay = Host.top();
        // The close command, sent from the wap-pay page's own URL, finishes that page and brings
        // the recharge screen back to the top.
        prompt(page(wapPay), wap, "{\"action\":{\"name\":\"close\"}}");
        Activity again = Host.top();
        assertTrue(again instanceof RechargeActivity);
        // The new recharge screen's current URL is used as the origin. Its openWapPay must start a
        // fresh WapPayActivity, which shows that closing lifted the one-at-a-time limit.
        prompt(page(again), page(again).getUrl(), open);
        assertTrue(Host.top() instanceof WapPayActivity && Host.top() != wapPay);
    }

    @Test
    public void theLoadingCommandOpensWithItsMessageAndCloses() {
        // Closing the loading dialog when none is open leaves the latest dialog not showing.
        // Opening it with a message then shows a dialog that carries that message.
        prompt(page(recharge), url, "{\"action\":{\"name\":\"loading\",\"params\":[\"close\"]}}");
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        prompt(page(recharge), url, "{\"action\":{\"name\":\"loading\",\"params\":[\"open\",\"正在支付\"]}}");
        Dialog loading = ShadowDialog.getLatestDialog();
        assertTrue(loading.isShowing() && Host.tree(loading.getWindow().getDecorView()).contains("正在支付"));
    }

    @Test
    public void thePageReadsThePhoneAndSendsTextMessagesWhenAllowed() {
        Context app = RuntimeEnvironment.getApplication();
        TelephonyManager phone = (TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE);
        // The line number is stored with the +86 prefix. getPhoneNumber answers without it:
        // "+8613800000000" becomes "13800000000".
        shadowOf(phone).setLine1Number("+8613800000000");
        shadowOf(phone).setSimState(TelephonyManager.SIM_STATE_READY);
        assertEquals("13800000000", prompt(page(recharge), url, "{\"action\":{\"name\":\"getPhoneNumber\"}}"));
        // isSimReady stays false while the SIM is ready but SEND_SMS is not granted. Granting the
        // permission turns the answer true.
        assertEquals("false", prompt(page(recharge), url, "{\"action\":{\"name\":\"isSimReady\"}}"));
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.SEND_SMS);
        assertEquals("true", prompt(page(recharge), url, "{\"action\":{\"name\":\"isSimReady\"}}"));
        // semdSms takes the destination and the text as its two params and sends them through the
        // default SmsManager.
        assertEquals("true", prompt(page(recharge), url, "{\"action\":{\"name\":\"semdSms\",\"params\":[\"10086\",\"pay 2\"]}}"));
        ShadowSmsManager.TextSmsParams sms = shadowOf(android.telephony.SmsManager.getDefault()).getLastSentTextMessageParams();
        assertEquals("10086 pay 2", sms.getDestinationAddress() + " " + sms.getText());
    }

    @Test
    public void anOrderMissingWhatTheCashierNeedsIsNotSent() {
        // A one-element array lets the anonymous callback hand back the result it receives.
        PaymentResult[] heard = new PaymentResult[1];
        PaymentInfo order = new PaymentInfo();
        order.goodsName = "道具1001";
        DQCashier.getInstance().pay(recharge, order, new DQCallback<PaymentResult>() {
            @Override
            public void onError(PaymentResult result) {
                heard[0] = result;
            }
        });
        // Only goodsName is set on the order. heard[0] is read straight after pay, so the error
        // with code -101 must arrive before pay returns.
        assertEquals(-101, heard[0].getResultCode());
    }
}
