/*
 * Drives the web cashier's recharge and payment-result pages and lets those pages call native
 * code. Pages send instructions by calling prompt(); onJsPrompt checks the page host against
 * allowedHosts, parses the message into a Command and runs the Interpreter registered under its
 * name, handing that interpreter's string back to the page. Every load goes through
 * loadUrlWithCookies, which writes the cuid and any extra cookies, shows a cached copy from
 * WVSuperCache when one exists, and otherwise loads only when a network is active. recharge or
 * showPaymentResult sets the action that DomReadyInterpreter uses to inject the matching
 * JavaScript once the page reports "domready". setDQConfiguration must be called before any load,
 * because cookie syncing reads the configuration.
 */
package com.baidu.dq;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.DownloadListener;
import android.webkit.JsPromptResult;
import android.webkit.JsResult;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebStorage;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.AbsoluteLayout;
import android.widget.ProgressBar;

import com.baidu.dq.callback.DQCallback;
import com.baidu.dq.dto.RechargeInfo;
import com.baidu.dq.result.PaymentResult;
import com.baidu.dq.result.RechargeResult;
import com.baidu.dq.util.DQUtils;
import com.baidu.dq.util.L;
import com.baidu.dq.util.interpreter.AlertInterpreter;
import com.baidu.dq.util.interpreter.Command;
import com.baidu.dq.util.interpreter.Interpreter;
import com.baidu.dq.util.interpreter.PhoneNumberInterpreter;
import com.baidu.dq.util.interpreter.SendSmsInterpreter;
import com.baidu.dq.util.interpreter.SimReadyInterpreter;
import com.baidu.dq.util.enumeration.ResourceType;
import com.baidu.dq.widget.DQLoadingDialog;
import com.baidu.passport.wvsupercache.WVSuperCache;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * DQWebView
 */
public final class DQWebView extends WebView {

    /**
     * Ninety seconds (90 * 1000 = 90000 ms); initView copies it into timeoutMillis, and
     * setTimeoutMillis can change that before the next page starts.
     */
    public static final long DEFAULT_TIMEOUT_MILLIS = 90 * 1000L;
    private static final String MIME_HTML = "text/html";
    private static final String ENCODING_UTF8 = "UTF-8";
    private static final String DB_HOST = "recharge.shop.example";
    private static final String PAY_HOST = "cashier.shop.example";

    // Hosts whose pages may send instructions through prompt().
    private static List<String> allowedHosts = new ArrayList<String>();

    /**
     * Maps the instruction name carried by a prompt() command to its handler;
     * registerDefaultInterpreters fills it with the defaults and registerInterpreter adds more.
     */
    private Map<String, Interpreter> interpreters = new HashMap<String, Interpreter>();

    /**
     * Set by recharge or showPaymentResult and read by DomReadyInterpreter to choose which
     * JavaScript to inject; while it is null, the domready instruction only re-enables network
     * loads.
     */
    private Action action;
    private RechargeInfo rechargeInfo;
    private DQConfiguration configuration;
    private PaymentResult paymentResult;
    private PaymentProcessor paymentFlow;
    private WebViewEventListener eventListener;
    private View noNetworkView;
    private View timeoutView;
    private ProgressBar progressBar;
    private DQLoadingDialog loadingDialog;
    private OnCloseListener closeListener;
    /**
     * Delay after onPageStarted before TimeoutTask checks whether the page has finished.
     */
    private long timeoutMillis;

    /**
     * Created on the thread that builds the view, so timeout messages and the posted onTimeout
     * call run on that thread's looper; it reacts only to messages with what == 1, which
     * TimeoutTask sends with the URL as obj.
     */
    private Handler handler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 1 && eventListener != null) {
                post(new Runnable() {

                    @Override
                    public void run() {
                        eventListener.onTimeout((String) msg.obj);
                    }
                });
            }
        }
    };

    /**
     * A single reusable task: each onPageStarted overwrites its URL and posts it again, and
     * onPageFinished removes every pending post of it.
     */
    private TimeoutTask timeoutTask = new TimeoutTask();

    private enum Action {
        RECHARGE, PAYMENT_RESULT
    }

    static {
        // The static list is shared by every DQWebView instance, so hosts added here apply to all
        // of them.
        allowedHosts.add(DB_HOST);
        allowedHosts.add(PAY_HOST);
    }

    public DQWebView(Context context) {
        super(context);
        initView();
    }

    public DQWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public DQWebView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView();
    }

    /**
     * The customized network unavailable view.
     *
     * @param v View
     */
    public final void setNoNetworkView(View v) {
        // Only the first view set is kept; it starts invisible and fills the WebView until
        // DefaultWebViewEventListener.onNetworkUnavailable shows it.
        if (this.noNetworkView == null) {
            this.noNetworkView = v;
            this.noNetworkView.setVisibility(View.INVISIBLE);
            addView(noNetworkView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT,
                    ViewGroup.LayoutParams.FILL_PARENT));
        }
    }

    /**
     * The customized timeout view.
     *
     * @param v View
     */
    public final void setTimeoutView(View v) {
        // Same once-only rule as the no-network view; DefaultWebViewEventListener.onTimeout makes
        // it visible.
        if (this.timeoutView == null) {
            this.timeoutView = v;
            this.timeoutView.setVisibility(View.INVISIBLE);
            addView(timeoutView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT,
                    ViewGroup.LayoutParams.FILL_PARENT));
        }
    }

    /**
     * The customized progress bar.
     *
     * @param progressBar ProgressBar
     */
    public void setProgressBar(ProgressBar progressBar) {
        // Once a bar has been set, later calls are ignored; passing null leaves the slot empty, so
        // a later call can still set one.
        if (this.progressBar == null) {
            this.progressBar = progressBar;
            if(this.progressBar != null){
                addView(progressBar);
            }
        }
    }

    /**
     * The listener when the webview close event invoked.
     *
     * @param listener OnCloseListener
     */
    public void setOnCloseListener(OnCloseListener listener) {
        this.closeListener = listener;
    }

    /**
     * Settings come first, then the clients, and the default listener and interpreters last, so
     * the page's first prompt() already finds its handlers.
     */
    private void initView() {
        timeoutMillis = DEFAULT_TIMEOUT_MILLIS;
        paymentFlow = new PaymentProcessor();
        configureWebSettings();

        setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // sms and tel links are handed to outside activities; FLAG_ACTIVITY_NEW_TASK lets
                // the view's context start them even when it is not an Activity, and a missing
                // handler is swallowed.
                if (url != null && url.startsWith("sms")) {
                    try {
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        getContext().startActivity(intent);
                    } catch (Throwable ignored) {
                    }
                } else if (url != null && url.startsWith("tel")) {
                    try {
                        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse(url));
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        getContext().startActivity(intent);
                    } catch (Throwable ignored) {
                    }
                } else {
                    // Other URLs go back through this view's own loadUrl, so cookies, the cache
                    // and the network check apply to every navigation.
                    loadUrl(url);
                }
                // The url is handled here, so return true to skip the default handling of WebViewClient.
                return true;
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                // Arms the timeout: with the default, a page that started at 0 ms and still has
                // progress below 100 at 90000 ms triggers onTimeout.
                timeoutTask.setUrl(url);
                handler.postDelayed(timeoutTask, timeoutMillis);
            }

            @Override
            public void onPageFinished(final WebView view, final String url) {
                super.onPageFinished(view, url);
                // Open network loads after the webview finished loading.
                if (Build.VERSION.SDK_INT > Build.VERSION_CODES.ECLAIR_MR1) {
                    getSettings().setBlockNetworkLoads(false);
                }
                // Posted so that the listener, the dialog and the result injection run after the
                // page-finished callback returns.
                post(new Runnable() {
                    @Override
                    public void run() {
                        if (eventListener != null) {
                            eventListener.onPageFinished(view, url);
                        }
                        closeLoading();
                        injectRechargeResult(url);
                    }
                });
                // Disarms the timeout for the page that just finished; removeCallbacks drops every
                // pending post of the shared task.
                handler.removeCallbacks(timeoutTask);
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // Any SSL error cancels the load instead of proceeding.
                handler.cancel();
            }

        });

        setWebChromeClient(new WebChromeClient() {
            @Override
            public boolean onJsAlert(WebView view, String url, String message, final JsResult result) {
                // The dialog cannot be cancelled, so the page's alert() stays blocked until the
                // user presses ok and result.confirm() releases it; returning true tells the
                // WebView the alert is handled.
                AlertDialog.Builder builder = new AlertDialog.Builder(getContext())
                        .setTitle("JavaScript Message")
                        .setMessage(message)
                        .setPositiveButton("ok", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                result.confirm();
                            }
                        });

                builder.setCancelable(false);
                builder.create();
                builder.show();
                return true;
            }

            @Override
            public boolean onJsPrompt(WebView view, String url, final String message, String defaultValue, final JsPromptResult result) {
                // Use a array, because the param value must be final, but field should not.
                final String[] interpretResult = {""};

                // Pages from a host outside allowedHosts get an empty answer and no command runs;
                // this check is made only when the page URL is non-empty.
                if (!TextUtils.isEmpty(url)) {
                    Uri uri = Uri.parse(url);
                    if (uri != null && !allowedHosts.contains(uri.getHost())) {
                        result.confirm(interpretResult[0]);
                        return true;
                    }
                }

                // Execute the instruction on the UI thread.
                post(new Runnable() {
                    @Override
                    public void run() {
                        // Unknown or empty instruction names leave the answer empty; an
                        // interpreter that returns null hands null to confirm.
                        Command command = Command.parse(message);
                        if (command != null) {
                            command.setWebView(DQWebView.this);
                            if (!TextUtils.isEmpty(command.getName()) && interpreters.get(command.getName()) != null) {
                                interpretResult[0] = interpreters.get(command.getName()).interpret(command);
                            }
                        }
                        // confirm is reached on every path through this runnable, so the page's
                        // prompt() never stays blocked.
                        result.confirm(interpretResult[0]);
                    }
                });

                return true;
            }

            @Override
            public void onConsoleMessage(String message, int lineNumber, String sourceID) {
                // Page console output goes to L.d together with its source position.
                L.d(message + " -- From line "
                        + lineNumber + " of "
                        + sourceID);
            }

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // The listener hears progress only once the view has a URL; the bar is hidden at
                // 100 and otherwise made visible again and updated, so a value of 40 shows the bar
                // at 40.
                if (eventListener != null && view.getUrl() != null) {
                    eventListener.onProgressChanged(view, newProgress);
                }
                if (progressBar != null) {
                    if (newProgress == 100) {
                        progressBar.setVisibility(View.GONE);
                    } else {
                        if (progressBar.getVisibility() == View.GONE) {
                            progressBar.setVisibility(View.VISIBLE);
                        }
                        progressBar.setProgress(newProgress);
                    }
                }
                super.onProgressChanged(view, newProgress);
            }

            @Override
            public void onReachedMaxAppCacheSize(long requiredStorage, long quota,
                                                 WebStorage.QuotaUpdater quotaUpdater) {
                // Grants twice the requested size, so a 5 MB request raises the quota to 10 MB.
                quotaUpdater.updateQuota(requiredStorage * 2);
            }
        });

        // The default listener shows the timeout and no-network views; a listener set later with
        // setWebViewEventListener replaces it.
        setWebViewEventListener(new DefaultWebViewEventListener());
        registerDefaultInterpreters();
    }

    /**
     * The global configuration of DQCashier.
     *
     * @param config configuration
     */
    public void setDQConfiguration(DQConfiguration config) {
        this.configuration = config;
    }

    private void registerDefaultInterpreters() {
        interpreters.put("domready", new DomReadyInterpreter());
        // The key is used exactly as written; a page must send this same name to reach
        // SendSmsInterpreter.
        interpreters.put("semdSms", new SendSmsInterpreter());
        interpreters.put("getPhoneNumber", new PhoneNumberInterpreter());
        interpreters.put("isSimReady", new SimReadyInterpreter());
        interpreters.put("alert", new AlertInterpreter());
        interpreters.put("loading", new LoadingInterpreter());
        interpreters.put("close", new CloseWebViewInterpreter());
    }

    /**
     * Register an interpreter for a JavaScript instruction.
     *
     * @param name        Instruction name
     * @param interpreter Interpreter
     */
    public void registerInterpreter(final String name, final Interpreter interpreter) {
        // The first registration of a name wins: names taken by the defaults or by an earlier call
        // are not replaced, and empty names or null interpreters are ignored.
        if (!TextUtils.isEmpty(name) && !interpreters.containsKey(name) && interpreter != null) {
            interpreters.put(name, interpreter);
        }
    }

    private void injectRechargeResult(String url) {
        // Only the control page on DB_HOST or PAY_HOST triggers this. The JavaScript wraps the
        // page body in a parseRechargeResult command and sends it back through prompt(), so
        // onJsPrompt hands it to whatever interpreter is registered under that name; if none is
        // registered, the page gets an empty answer.
        if (url != null && (url.contains("http://" + DB_HOST + "/alipay_control.xhtml")
                || url.contains("http://" + PAY_HOST + "/alipay_control.xhtml"))) {
            String js = "javascript:prompt(\"{'action':{'name':'parseRechargeResult', 'params':['\" + " +
                    "document.body.innerHTML + \"']}}\");";
            loadUrl(js);
        }
    }

    /**
     * Start to recharge.
     *
     * @param rechargeInfo recharge information
     * @param callback     the callback includes the result after the recharging completed
     * @throws IllegalStateException
     * @throws IllegalArgumentException
     */
    public void recharge(RechargeInfo rechargeInfo, DQCallback<RechargeResult> callback) throws IllegalStateException, IllegalArgumentException {
        RechargeResult result = new RechargeResult();
        // Null arguments throw. Every other failed check calls onComplete and then onError with a
        // code set here: -101 for an empty presetAmount, -102 for an amount of zero or less, -103
        // for empty channels and -104 for an empty bduss. The checks run in that order, so only
        // the first failure is reported.
        if (rechargeInfo == null) {
            throw new IllegalArgumentException("Recharge failure: RechargeInfo can't be null");
        }
        if (callback == null) {
            throw new IllegalArgumentException("Recharge failure: DQCallback can't be null");
        }

        if (TextUtils.isEmpty(rechargeInfo.presetAmount)) {
            result.setResultCode(-101);
            callback.onComplete();
            callback.onError(result);
        } else if (rechargeInfo.rechargeAmount <= 0) {
            result.setResultCode(-102);
            callback.onComplete();
            callback.onError(result);
        } else if (TextUtils.isEmpty(rechargeInfo.channels)) {
            result.setResultCode(-103);
            callback.onComplete();
            callback.onError(result);
        } else if (TextUtils.isEmpty(rechargeInfo.bduss)) {
            result.setResultCode(-104);
            callback.onComplete();
            callback.onError(result);
        } else {
            // action and rechargeInfo stay set until the next recharge or showPaymentResult;
            // DomReadyInterpreter reads them to call init on the page.
            action = Action.RECHARGE;
            this.rechargeInfo = rechargeInfo;
            String cookie = "BDUSS=" + rechargeInfo.bduss + ";domain=shop.example;path=/";
            List<NameValuePair> nvps = new ArrayList<NameValuePair>();
            // The pair's name is the URL the cookie is set for and its value is the cookie string;
            // syncCookies passes both to CookieManager.setCookie.
            nvps.add(new BasicNameValuePair("http://cashier.shop.example", cookie));
            loadUrlWithCookies(paymentFlow.getCashierUrl(), nvps);
        }
    }

    /**
     * After the payment completed, the merchant can use this API to display the payment result.
     *
     * @param paymentResult
     */
    public void showPaymentResult(PaymentResult paymentResult) {
        // paymentResult must be non-null, because callPayResultJs reads it when the cashier page
        // reports domready.
        action = Action.PAYMENT_RESULT;
        this.paymentResult = paymentResult;

        loadUrl(paymentFlow.getCashierUrl());
    }

    /**
     * Set WebView's monitor. You can note the status of WebView.
     *
     * @param listener WebViewEventListener
     */
    public void setWebViewEventListener(WebViewEventListener listener) {
        this.eventListener = listener;
    }

    @Override
    public void loadUrl(String url) {
        // Because the plain overload is routed here, javascript: URLs, including those from
        // injectRechargeResult, also sync cookies and consult the cache.
        loadUrlWithCookies(url, Collections.<NameValuePair>emptyList());
    }

    /**
     * Load the url with cookies attached.
     *
     * @param url
     * @param cookies
     */
    private void loadUrlWithCookies(final String url, List<NameValuePair> cookies) {
        // syncCookies runs first and reads configuration, so setDQConfiguration must have been
        // called before any load.
        this.syncCookies(getContext(), cookies);
        // Notice the page starts loading.
        if (eventListener != null && !url.startsWith("javascript:")) {
            eventListener.onStartLoading(this, url);
        }

        // The cache lookup is skipped when WVSuperCache is not present; any failure is logged and
        // treated as a cache miss.
        String cacheConfigData = null;
        if (DQUtils.isWVSuperCacheExists()) {
            try {
                cacheConfigData = WVSuperCache.getCacheData(url);
            } catch (Throwable e) {
                L.e(e);
            }
        }

        final String finalData = cacheConfigData;
        // The load itself is posted to the view's thread. Cached HTML is shown with the URL as its
        // base, so relative links resolve against it; otherwise loadIfNetworkAvailable decides
        // whether to load.
        post(new Runnable() {
            @Override
            public void run() {
                if (!TextUtils.isEmpty(finalData)) {
                    DQWebView.this.loadDataWithBaseURL(url, finalData, MIME_HTML, ENCODING_UTF8, url);
                } else {
                    loadIfNetworkAvailable(url);
                }
            }
        });
    }

    /**
     * Notice the page loading status if the network is OK
     * or there is no network.
     *
     * @param url
     */
    private void loadIfNetworkAvailable(String url) {
        // Without an active network, a page URL is not loaded and onNetworkUnavailable fires
        // instead; javascript: URLs run regardless.
        if (!DQUtils.hasActiveNetwork(getContext()) && !url.startsWith("javascript:")) {
            if (eventListener != null) {
                eventListener.onNetworkUnavailable(this, url);
            }
        } else {
            super.loadUrl(url);
        }
    }

    /**
     * @return timeoutMillis the millis of timeout
     */
    public long getTimeoutMillis() {
        return timeoutMillis;
    }

    /**
     * Set the millis of time out.
     *
     * @param timeoutMillis
     */
    public void setTimeoutMillis(long timeoutMillis) {
        this.timeoutMillis = timeoutMillis;
    }

    /**
     * Called on each load. The first time configuration.clientId is empty, it is filled from
     * DQUtils.getClientId and stored in the shared configuration object, then written as the cuid
     * cookie.
     */
    void syncCookies(Context context, List<NameValuePair> cookies) {
        CookieSyncManager.createInstance(context);
        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.setAcceptCookie(true);

        if (TextUtils.isEmpty(configuration.clientId)) {
            configuration.clientId = DQUtils.getClientId(this.getContext());
        }
        // Set current client id to cookie.
        String cuidScheme = "cuid=" + configuration.clientId + ";domain="
                + "http://cashier.shop.example".replace("http://", "").replaceAll("(:[0-9]{1,4})?", "") + ";path=/";
        // The domain string is the cashier URL with the scheme removed and any colon-port of up to
        // four digits stripped by the regex; this URL has no port, so the domain is the bare host.
        cookieManager.setCookie("http://cashier.shop.example", cuidScheme);

        if (cookies != null) {
            for (NameValuePair nvp : cookies) {
                // Pairs with an empty URL or an empty cookie string are skipped rather than
                // written.
                if (TextUtils.isEmpty(nvp.getName()) || TextUtils.isEmpty(nvp.getValue())) {
                    continue;
                }
                cookieManager.setCookie(nvp.getName(), nvp.getValue());
            }
        }
        // sync asks CookieSyncManager to write the cookies set above to persistent storage.
        CookieSyncManager.getInstance().sync();
    }

    /**
     * Loads html content, e.g. from the cache, into the WebView.
     */
    @Override
    public void loadDataWithBaseURL(String baseUrl, String data, String mimeType, String encoding, String failUrl) {
        // Block network loads; they are enabled again when the page has finished or the dom is ready.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.ECLAIR_MR1) {
            // While blocked, the cached page cannot fetch network resources; onPageFinished or the
            // domready instruction lifts the block. Both steps happen only on API levels above
            // ECLAIR_MR1.
            getSettings().setBlockNetworkLoads(true);
        }
        super.loadDataWithBaseURL(baseUrl, data, mimeType, encoding, failUrl);
    }

    /**
     * Configure WebView settings.
     */
    private void configureWebSettings() {
        getSettings().setJavaScriptEnabled(true);
        this.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
        // Disabled saving form data.
        getSettings().setSaveFormData(false);
        // Disabled remember the entry automatically.
        getSettings().setSavePassword(false);

        // Web databases go in the app's private "database" directory; DOM storage is enabled next.
        String databasePath = getContext().getApplicationContext().getDir("database",
                Context.MODE_PRIVATE).getPath();
        getSettings().setDatabasePath(databasePath);
        getSettings().setDomStorageEnabled(true);

        // Downloads are not handled in the view: the URL is handed to an outside activity, and a
        // failure is only logged.
        setDownloadListener(new DownloadListener() {
            @Override
            public void onDownloadStart(String url, String userAgent, String contentDisposition,
                                        String mimetype, long contentLength) {
                try {
                    Uri uri = Uri.parse(url);
                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    getContext().startActivity(intent);
                } catch (Throwable e) {
                    L.e(e, e.getMessage());
                }
            }
        });
    }

    private void callRechargeInitJs() {
        // The page's init function receives presetAmount, then the amount divided by 100 and
        // rounded up to a whole number (250 becomes 2.5, then "3"; 300 stays "3"), then the
        // configured productNo, channels and bduss.
        if (rechargeInfo != null) {
            // NOTICE: js method named init.
            DQUtils.jsCall(DQWebView.this, "init", rechargeInfo.presetAmount,
                    String.format("%.0f", Math.ceil(rechargeInfo.rechargeAmount / 100.0)), configuration.productNo,
                    rechargeInfo.channels, rechargeInfo.bduss);

        }
    }

    private void callPayResultJs() {
        // By default the content is the result's JSON unchanged.
        String content = this.paymentResult.toJSON();

        // Convert to per unit.
        if (10000 == this.paymentResult.getResultCode()) {
            try {
                // Only when the result code equals 10000 are the amounts rewritten as two-decimal
                // strings divided by 100: a payAmount of 1999 becomes "19.99", and balance is
                // rewritten only when it is non-zero. A JSONException leaves the unchanged JSON in
                // content.
                JSONObject jresult = new JSONObject(this.paymentResult.toJSON());
                jresult.put("pay_amount", String.format("%.2f", paymentResult.payAmount / 100.0));
                if (paymentResult.balance != 0) {
                    jresult.put("balance", String.format("%.2f", paymentResult.balance / 100.0));
                }
                content = jresult.toString();
            } catch (JSONException e) {
                L.e(e);
            }
        }

        // Pass result parameter to JavaScript method named payResultView.
        DQUtils.jsCall(DQWebView.this, "payResultView", content);
    }

    /**
     * Show a loading message.
     */
    public void showLoading() {
        // The dialog is created lazily with the DQLoadingDialog style, looked up by name;
        // closeLoading discards it, so each show after a close gets a new dialog.
        if (loadingDialog == null) {
            loadingDialog = new DQLoadingDialog(getContext(), DQUtils.getResourceId(getContext(), ResourceType.STYLE,
                    "DQLoadingDialog"));
        }

        loadingDialog.show();
    }

    /**
     * Close the loading message.
     */
    public void closeLoading() {
        // Dismiss errors are only logged. The reference is cleared either way, which also drops
        // any message text set by LoadingInterpreter.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            try {
                loadingDialog.dismiss();
            } catch (Throwable e) {
                L.e(e);
            }
        }
        loadingDialog = null;
    }

    /**
     * Listener for WebView, Will be touched while web page loading
     */
    public abstract static class WebViewEventListener {

        /**
         * Web page starts loading.
         *
         * @param view WebView
         * @param url  URL
         */
        public void onStartLoading(WebView view, String url) {
        }

        /**
         * Web page loading progress.
         *
         * @param view        WebView
         * @param newProgress newProgress of WebView
         */
        public void onProgressChanged(WebView view, int newProgress) {
        }

        /**
         * Web page finished loading.
         *
         * @param view WebView
         * @param url  URL
         */
        public void onPageFinished(WebView view, String url) {
        }

        /**
         * Error loading
         *
         * @param view WebView
         * @param url  URL
         */
        public void onNetworkUnavailable(WebView view, String url) {
        }

        /**
         * Timeout loading
         *
         * @param url URL
         */
        public void onTimeout(String url) {
        }
    }

    /**
     * The interface of listener to close the webview. You can complete the close operation in your own logic.
     */
    public interface OnCloseListener {

        /**
         * Close the webview
         */
        void onClose();
    }

    /**
     * Answers the page's domready instruction: it lifts the network block set for cached pages,
     * then injects init or payResultView according to action, and answers null.
     */
    private class DomReadyInterpreter extends Interpreter {

        @Override
        public String interpret(Command command) {
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.ECLAIR_MR1) {
                DQWebView.this.getSettings().setBlockNetworkLoads(false);
            }
            if (action == Action.RECHARGE) {
                DQWebView.this.callRechargeInitJs();
            }
            if (action == Action.PAYMENT_RESULT) {
                DQWebView.this.callPayResultJs();
            }

            return null;
        }
    }

    /**
     * The first parameter selects "open" or "close", and with no parameters nothing happens. For
     * ["open", "Paying"], the dialog text is set and the dialog is shown; the text is applied only
     * when there are exactly two parameters and the second is non-empty.
     */
    private class LoadingInterpreter extends Interpreter {
        @Override
        public String interpret(Command command) {
            if (command.getParams().size() == 0) {
                return null;
            }

            if ("open".equals(command.getParams().get(0))) {
                try {
                    if (loadingDialog == null) {
                        loadingDialog = new DQLoadingDialog(
                                getContext(),
                                DQUtils.getResourceId(getContext(), ResourceType.STYLE, "DQLoadingDialog"));
                    }
                    if (command.getParams().size() == 2 && !TextUtils.isEmpty(command.getParams().get(1))) {
                        loadingDialog.setMsgText(command.getParams().get(1));
                    }

                    loadingDialog.show();
                } catch (Throwable e) {
                    L.e(e);
                }
            }

            if ("close".equals(command.getParams().get(0))) {
                closeLoading();
            }

            return null;
        }
    }

    /**
     * Closing is left to the host: without an OnCloseListener this instruction does nothing.
     */
    private class CloseWebViewInterpreter extends Interpreter {

        @Override
        public String interpret(Command command) {
            if (closeListener != null) {
                closeListener.onClose();
            }
            return null;
        }
    }

    /**
     * The first three overrides are final and only call the empty base methods, so in a subclass
     * only onTimeout and onNetworkUnavailable can be replaced.
     */
    public class DefaultWebViewEventListener extends DQWebView.WebViewEventListener {

        @Override
        public final void onStartLoading(WebView view, String url) {
            super.onStartLoading(view, url);
        }

        @Override
        public final void onProgressChanged(WebView view, int newProgress) {
            super.onProgressChanged(view, newProgress);
        }

        @Override
        public final void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
        }

        @Override
        public void onTimeout(String url) {
            // Stops the slow load, hides the progress bar and shows the timeout view if one was
            // set.
            stopLoading();
            if (progressBar != null) {
                progressBar.setVisibility(View.GONE);
            }
            if (timeoutView != null) {
                timeoutView.setVisibility(View.VISIBLE);
            }
        }

        /**
         * Hides the progress bar and reveals the no-network view; the page itself was never
         * requested.
         */
        @Override
        public void onNetworkUnavailable(WebView view, String url) {
            if (progressBar != null) {
                progressBar.setVisibility(View.GONE);
            }
            if (noNetworkView != null) {
                noNetworkView.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Posted by onPageStarted and removed by onPageFinished. If it still runs and progress is
     * below 100, it sends a what == 1 message carrying the URL to handler.
     */
    private class TimeoutTask implements Runnable {

        private String url;

        @Override
        public void run() {
            // True if loading takes too long.
            if (DQWebView.this.getProgress() < 100) {
                Message msg = new Message();
                msg.what = 1;
                msg.obj = url;
                handler.sendMessage(msg);
                // Removes any further pending post of this task.
                handler.removeCallbacks(this);
            }
        }

        public void setUrl(String url) {
            this.url = url;
        }

    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        if (progressBar != null) {
            // The bar is a child of the WebView's absolute layout, so its params are
            // AbsoluteLayout.LayoutParams. Moving it to the scroll offsets keeps it at the
            // top-left of the visible area: scrolled to y = 300, it is placed at y = 300.
            AbsoluteLayout.LayoutParams lp = (AbsoluteLayout.LayoutParams) progressBar.getLayoutParams();
            lp.x = l;
            lp.y = t;
            progressBar.setLayoutParams(lp);
        }
        super.onScrollChanged(l, t, oldl, oldt);
    }

}
