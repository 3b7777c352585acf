package com.baidu.tieba;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the host's request to the ADX ad cache: the place (path), the ad, the cache kind, the business types
 * and the log line.
 */
public class AdxRequest {
    public final String path;
    public final String adId;
    public final int cacheType;
    public final List<String> businessTypes;
    public final String logMessage;

    private AdxRequest(Builder b) {
        path = b.path;
        adId = b.adId;
        cacheType = b.cacheType;
        businessTypes = b.businessTypes;
        logMessage = b.logMessage;
    }

    public static class Builder {
        private final String path;
        private String adId = "";
        private int cacheType;
        private List<String> businessTypes = new ArrayList<>();
        private String logMessage = "";

        public Builder(String path) {
            this.path = path;
        }

        public Builder setAdId(String adId) {
            this.adId = adId;
            return this;
        }

        public Builder setCacheType(int cacheType) {
            this.cacheType = cacheType;
            return this;
        }

        public Builder setBusinessTypes(List<String> businessTypes) {
            this.businessTypes = businessTypes;
            return this;
        }

        public Builder setLogMessage(String logMessage) {
            this.logMessage = logMessage;
            return this;
        }

        public AdxRequest build() {
            return new AdxRequest(this);
        }
    }
}
