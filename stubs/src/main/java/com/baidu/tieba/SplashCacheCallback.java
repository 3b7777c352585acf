package com.baidu.tieba;

import java.util.List;

/**
 * Stand-in for the host's callback of the splash-ad cache.
 */
public interface SplashCacheCallback {
    void onResult(List<ApiSplashInfo> list);
}
