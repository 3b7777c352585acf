package com.baidu.tieba;

import android.util.Log;

import com.baidu.pyramid.annotation.Service;
import com.baidu.tieba.funad.IFunAdCacheService;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the ad SDK's cache service (an ad service, not rebuilt): each request's ads, one kept each time the
 * request is cached (the SDK's load of an ad), the first given out, all forgotten when removed or cleared.
 */
@Service
public class FunAdCacheService implements IFunAdCacheService {
    private final Map<AdRequest, List<FunAd>> ads = new HashMap<>();

    @Override
    public synchronized void cacheAd(AdRequest ad) {
        ads.computeIfAbsent(ad, k -> new ArrayList<>()).add(new FunAd());
    }

    @Override
    public synchronized FunAd getAd(AdRequest ad) {
        List<FunAd> list = ads.get(ad);
        return list == null || list.isEmpty() ? null : list.get(0);
    }

    @Override
    public synchronized void removeAd(AdRequest ad) {
        ads.remove(ad);
    }

    @Override
    public synchronized List<FunAd> queryAds(AdRequest ad) {
        return new ArrayList<>(ads.getOrDefault(ad, List.of()));
    }

    @Override
    public synchronized void clearCache() {
        ads.clear();
    }

    @Override
    public void log(String msg) {
        Log.i("FunAdCacheService", msg);
    }
}
