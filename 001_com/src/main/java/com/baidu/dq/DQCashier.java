package com.baidu.dq;

import android.app.Activity;

import com.baidu.dq.callback.DQCallback;
import com.baidu.dq.dto.PaymentInfo;
import com.baidu.dq.result.PaymentResult;
import com.baidu.dq.util.DQUtils;
import com.baidu.dq.util.L;
import com.baidu.passport.wvsupercache.Config;
import com.baidu.passport.wvsupercache.WVSuperCache;

/**
 * DQ API
 */
public final class DQCashier {

    /**
     * The version code of DQ API.
     */
    public static final int VERSION_CODE = 3;

    /**
     * The version name of DQ API.
     */
    public static final String VERSION_NAME = "1.1.1";

    private static DQConfiguration configuration;

    private static PaymentProcessor paymentFlow;

    private static DQCashier instance;

    public static synchronized DQCashier getInstance() {
        if (instance == null) {
            instance = new DQCashier();
        }
        return instance;
    }

    private DQCashier() {
    }

    /**
     * Initialize the instance of DQCashier with the given parameter.
     *
     * @param configuration DQConfiguration for the initialization.
     * @throws IllegalArgumentException
     */
    public synchronized void init(DQConfiguration configuration) throws IllegalArgumentException {
        if (configuration == null) {
            throw new IllegalArgumentException(getClass().getSimpleName()
                    + " initialized failed: DQConfiguration can't be null");
        }

        if (DQCashier.configuration == null) {
            DQCashier.configuration = configuration;
            paymentFlow = new PaymentProcessor();

            initWVSuperCache();
        } else {
            L.w("Try to reinitialize DQCashier which had already been initialized before");
        }
    }

    /**
     * @return DQConfiguration configuration
     */
    public DQConfiguration getDqConfiguration() {
        ensureInitialized();
        return configuration;
    }

    /**
     * If DQcashier was not initialized then it will throw a <b>IllegalStateException</b>.
     */
    void ensureInitialized() throws IllegalStateException {
        if (configuration == null) {
            throw new IllegalStateException(getClass().getSimpleName() + " have not been initialized");
        }
    }

    /**
     * Start to pay.
     *
     * @param activity    the host activity.
     * @param paymentInfo The payment information.
     * @param callback    The callback results after the payment completed.
     */
    public void pay(final Activity activity, final PaymentInfo paymentInfo,
                    final DQCallback<PaymentResult> callback
    ) throws IllegalStateException, IllegalArgumentException {
        ensureInitialized();
        paymentFlow.pay(activity, configuration, paymentInfo, callback);
    }

    void initWVSuperCache() {
        if (DQUtils.isWVSuperCacheExists()) {
            Config config = new Config.Builder(configuration.context)
                    .setIndexUrlProvider(new Config.IndexUrlProvider() {
                        @Override
                        public String getIndexUrl() {
                            return "https://assets.cashier.shop.example/resource/mobile/v1/conf/config.js?cndversion="
                                    + String.valueOf((int) (System.currentTimeMillis() / 90000.0));
                        }
                    })
                    .debug(configuration.debug)
                    .build();

            WVSuperCache.init(config);
        }
    }
}
