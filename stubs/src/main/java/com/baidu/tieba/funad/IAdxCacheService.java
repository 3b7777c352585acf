package com.baidu.tieba.funad;

import com.baidu.tieba.AdxCacheResult;
import com.baidu.tieba.AdxRequest;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in for the host's ADX ad cache (an ad service, not rebuilt): the ads put into it by place and ad id; no ad
 * service fills it here, so a place has an ad only once one is put.
 */
public final class IAdxCacheService {
    private static final IAdxCacheService INSTANCE = new IAdxCacheService();
    private final Map<String, AdxCacheResult> ads = new ConcurrentHashMap<>();

    public static IAdxCacheService getInstance() {
        return INSTANCE;
    }

    public void put(String path, String adId, AdxCacheResult ad) {
        ads.put(path + "/" + adId, ad);
    }

    public AdxCacheResult getAd(AdxRequest request) {
        return ads.get(request.path + "/" + request.adId);
    }
}
