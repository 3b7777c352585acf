/*
 * Exercises DspAdCachePool with plain DspAd values, plus the strategy helper singleton and the SDK
 * cache service found through getInstance. The selection check puts four ads under one key and
 * reads order and counts. The cleaning check advances the paused main looper by fixed durations
 * and records each callback. The strategy helper is shared state, so the three cleaning phases
 * depend on running in this order.
 */
package com.baidu.tieba.dsp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.baidu.tieba.AdRequest;
import com.baidu.tieba.DspAd;
import com.baidu.tieba.funad.IFunAdCacheService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * The ad cache (J27): the ads offered are the unused ones under the show limit, best score first; ads taken leave
 * the pool; cleaning runs at the strategy's interval, stops when the strategy turns it off, and starts again; the ad
 * SDK's cache service, found by its name, keeps a request's ads until they are removed.
 */
@RunWith(RobolectricTestRunner.class)
public class DspAdCachePoolTest {
    @Test
    public void offersTheBestUnusedAdsAndTakesThemOut() {
        DspAdCachePool cache = new DspAdCachePool();
        DspAd low = new DspAd("low", 1);
        DspAd high = new DspAd("high", 9);
        DspAd used = new DspAd("used", 5);
        // Used is consumed and shown already has 3 shows, equal to the limit passed below, so
        // neither is offered.
        used.setConsumed(true);
        DspAd shown = new DspAd("shown", 7);
        shown.setShowCount(3);
        cache.putAds("feed", List.of(low, high, used, shown));
        // With a count of 5 and a show limit of 3, high (score 9) comes before low (score 1). The
        // second call caps the result at one ad.
        assertEquals(List.of(high, low), cache.getAvailableAds("feed", 5, 3));
        assertEquals(List.of(high), cache.getAvailableAds("feed", 1, 3));
        // The unknown id "gone" is skipped; only high is returned and removed, which leaves three
        // ads including the consumed and shown ones.
        assertEquals(List.of(high), cache.takeAds("feed", List.of("high", "gone")));
        assertEquals(3, cache.getAdCount("feed"));
        // A key with no ads gives an empty list, not null.
        assertEquals(List.of(), cache.getAvailableAds("splash", 5, 3));
    }

    @Test
    public void cleaningFollowsTheStrategyOnAndOffAndOnAgain() {
        DspAdCachePool cache = new DspAdCachePool();
        List<String> cleaned = new ArrayList<>();
        DspAdCacheStratgyHelper.getInstance().setStrategy("feed", "ch", new DspAdCacheStratgyHelper.Strategy(true, 1000));
        // Interval 1000 ms: idling 2500 ms runs the cleaner twice, at about 1000 and 2000.
        cache.checkNeedClean("ch", "feed", () -> clean(cleaned, "clean"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2500));
        assertEquals(2, cleaned.size());

        // Turning the strategy off and checking again stops the cycle, so 3000 ms pass with no new
        // clean.
        DspAdCacheStratgyHelper.getInstance().setStrategy("feed", "ch", new DspAdCacheStratgyHelper.Strategy(false, 0));
        cache.checkNeedClean("ch", "feed", () -> clean(cleaned, "clean"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3000));
        assertEquals(2, cleaned.size());

        // Turned back on, one check restarts the cycle with the new callback, which runs once in
        // 1500 ms while the old one does not run again.
        DspAdCacheStratgyHelper.getInstance().setStrategy("feed", "ch", new DspAdCacheStratgyHelper.Strategy(true, 1000));
        cache.checkNeedClean("ch", "feed", () -> clean(cleaned, "again"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        assertEquals(List.of("clean", "clean", "again"), cleaned);
    }

    @Test
    public void theAdSdksCacheServiceKeepsARequestsAdsUntilRemoved() {
        IFunAdCacheService service = IFunAdCacheService.getInstance();
        AdRequest banner = new AdRequest();
        service.cacheAd(banner);
        service.cacheAd(banner);
        // The same request cached twice gives two entries, and getAd returns the first of them.
        assertEquals(2, service.queryAds(banner).size());
        assertSame(service.queryAds(banner).get(0), service.getAd(banner));
        service.removeAd(banner);
        assertNull(service.getAd(banner));
    }

    /**
     * The cleaning callback is a Kotlin function returning Unit, so the Java lambda has to return
     * Unit.INSTANCE.
     */
    private static kotlin.Unit clean(List<String> cleaned, String what) {
        cleaned.add(what);
        return kotlin.Unit.INSTANCE;
    }
}
