/*
 * Runs the cashier flows that the host starts through Host.pay, against a local cashier server
 * whose paid flag chooses between the recharge screen and the result screen. The page's script
 * side is simulated: prompt() feeds a JSON action to the web chrome client and returns the app's
 * answer. The shadow web view then shows what the app loaded back into the page. Each test starts
 * from freshly loaded parts, and the static paid flag is reset afterwards.
 */
package com.baidu.tbadk.pay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.webkit.JsPromptResult;

import com.baidu.dq.DQWebView;
import com.baidu.dq.activity.PayResultActivity;
import com.baidu.dq.activity.RechargeActivity;
import com.baidu.dq.activity.WapPayActivity;
import com.baidu.passport.wvsupercache.WVSuperCache;
import com.baidu.tbadk.HostScreenActivity;

import localserver.Cashier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import start.Host;

/** The pay screen's jobs, as the host opens it when the user buys props (2 of prop 1001: 200 cents). */
@RunWith(RobolectricTestRunner.class)
public class PayTest {
    /**
     * The cashier page address that the cache test waits for until the SDK holds a copy.
     */
    static final String PAGE = "https://cashier.shop.example/resource/mobile/v1/cashier_mob.html";

    @Before
    public void loadParts() {
        Host.loadParts();
    }

    @After
    public void unpaid() {
        // Cashier.paid is static and shared by all tests. Resetting it keeps a paid test from
        // turning the next test's screen into a result screen.
        Cashier.paid = false;
    }

    /** The web view that is the whole content of a cashier screen. */
    public static DQWebView page(Activity a) {
        // The web view is the first child of the content frame, so no other view may be added
        // before it.
        return (DQWebView) ((ViewGroup) a.findViewById(android.R.id.content)).getChildAt(0);
    }

    /** The page at this URL asks the app through prompt(); returns the app's answer once the app rests. */
    public static String prompt(DQWebView view, String url, String message) {
        // The result's confirm callback does nothing; only the string set on the result is read
        // back.
        JsPromptResult result = new JsPromptResult(r -> { });
        shadowOf(view).getWebChromeClient().onJsPrompt(view, url, message, "", result);
        // Settling first lets the app's answer, and any screen it starts, arrive before the result
        // is read.
        Host.settle();
        return result.getStringResult();
    }

    static Activity back() {
        // Sends back straight to the top screen's key handler, then returns whatever screen is on
        // top after settling.
        Host.top().onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        return Host.settle();
    }

    @Test
    public void buyingPropsPlacesTheOrderAndTheUnpaidCashierAsksForARechargeThatTheUserMayLeave() {
        // Orders 2 of prop 1001 while unpaid, so the server's answer leads to the recharge screen.
        Activity recharge = Host.pay("1", "1001", "2", "0", "1");
        assertTrue(recharge instanceof RechargeActivity);
        // The domready action makes the app call the page's init function with the amounts, order,
        // pay channels and token that the test expects.
        prompt(page(recharge), page(recharge).getUrl(), "{\"action\":{\"name\":\"domready\"}}");
        assertEquals("javascript:init(\"10,50,100\",\"2\",\"1000002\",\"alipay,wap\",\"bduss-10001\");",
                shadowOf(page(recharge)).getLastLoadedUrl());
        back();
        // Back opens a confirm dialog. Confirming it leaves with the toast checked below, and no
        // screen is left on top.
        Host.click("确定");
        assertEquals("操作未完成，请重新支付", ShadowToast.getTextOfLatestToast());
        assertNull(Host.top());
    }

    @Test
    public void aRechargeMadeOnThePagePaysAgain() {
        Activity recharge = Host.pay("1", "1001", "2", "0", "1");
        // A rechargeSuccess action shows a toast and starts a new recharge screen to pay again,
        // instead of reusing the old one.
        prompt(page(recharge), page(recharge).getUrl(), "{\"action\":{\"name\":\"rechargeSuccess\"}}");
        assertEquals("充值成功", ShadowToast.getTextOfLatestToast());
        Activity again = Host.top();
        assertTrue(again instanceof RechargeActivity && again != recharge);
    }

    @Test
    public void aWapPayPageReportsItsResultToTheRechargePage() {
        Activity recharge = Host.pay("1", "1001", "2", "0", "1");
        String wap = "http://recharge.shop.example/alipay_control.xhtml?order=1";
        prompt(page(recharge), page(recharge).getUrl(), "{\"action\":{\"name\":\"openWapPay\",\"params\":[\"" + wap + "\"]}}");
        Activity wapPay = Host.top();
        assertTrue(wapPay instanceof WapPayActivity);
        assertEquals(wap, shadowOf(page(wapPay)).getLastLoadedUrl());
        // Finishing the pay page's load makes the app inject a script that calls prompt to hand
        // the page's result back.
        shadowOf(page(wapPay)).getWebViewClient().onPageFinished(page(wapPay), wap);
        Host.settle();
        assertTrue(shadowOf(page(wapPay)).getLastLoadedUrl().startsWith("javascript:prompt("));
        // A result element of 1 is read as a successful recharge, which again opens a fresh
        // recharge screen.
        prompt(page(wapPay), wap, "{\"action\":{\"name\":\"parseRechargeResult\",\"params\":[\"<result>1</result>\"]}}");
        assertEquals("充值成功", ShadowToast.getTextOfLatestToast());
        assertTrue(Host.top() instanceof RechargeActivity && Host.top() != recharge);
    }

    @Test
    public void aPaidOrderShowsItsResultThenTheShopOnceTheServerConfirmsIt() {
        // With the paid flag set, the same order opens the result screen instead.
        Cashier.paid = true;
        Activity result = Host.pay("1", "1001", "2", "0", "1");
        assertTrue(result instanceof PayResultActivity);
        String url = page(result).getUrl();
        prompt(page(result), url, "{\"action\":{\"name\":\"domready\"}}");
        // The injected data carries the 200-cent order as the text 2.00 inside escaped JSON.
        assertTrue(shadowOf(page(result)).getLastLoadedUrl().contains("\\\"pay_amount\\\":\\\"2.00\\\""));
        // The close action ends the result screen and lands on the host's web view screen for the
        // shop.
        prompt(page(result), url, "{\"action\":{\"name\":\"close\"}}");
        Activity shop = Host.top();
        assertTrue(shop instanceof HostScreenActivity);
        assertEquals("TbWebViewActivity", shop.getIntent().getStringExtra(HostScreenActivity.ASKED));
    }

    @Test
    public void leavingTheRechargePageIsReportedToTheStatistics() {
        // Counting starts from the current size, so only the reports made during this test are
        // read.
        int before = Cashier.statistics().size();
        Host.pay("1", "1001", "2", "0", "1");
        back();
        Host.click("取消");
        // Polls for up to 5 s until two new entries arrive, because the reports come without a
        // settle step to wait on.
        long deadline = System.currentTimeMillis() + 5000;
        while (Cashier.statistics().size() < before + 2 && System.currentTimeMillis() < deadline) {
            Thread.yield();
        }
        String heard = String.join("\n", Cashier.statistics().subList(before, Cashier.statistics().size()));
        // The message argument prints every new entry if the check fails.
        assertTrue(heard, heard.contains("tpl:1000002;dq_cashier_sdk_android_v1.1.1 "));
        assertTrue(heard, heard.contains("action=popup") && heard.contains("action=cancel") && heard.contains("place=hero"));
    }

    @Test
    public void theCashierPageComesFromTheCacheTheSdkKeeps() {
        // Waits up to 10 s for the SDK's cache to hold the cashier page before paying, so that the
        // screen can load it from the cache.
        long deadline = System.currentTimeMillis() + 10000;
        while (WVSuperCache.getCacheData(PAGE) == null && System.currentTimeMillis() < deadline) {
            Thread.yield();
        }
        Activity recharge = Host.pay("1", "1001", "2", "0", "1");
        // The screen loads the page as data with a base URL, and that data must contain the result
        // script from the cached copy.
        assertTrue(shadowOf(page(recharge)).getLastLoadDataWithBaseURL().data.contains("function payResultView"));
    }

    @Test
    public void anOrderTheServerRefusesEndsThePayScreenWithItsMessage() {
        // A count of 0 is refused: Host.pay returns no screen, and the server's message is shown
        // as a toast.
        assertNull(Host.pay("1", "1001", "0", "0", "1"));
        assertEquals("购买数量有误", ShadowToast.getTextOfLatestToast());
    }
}
