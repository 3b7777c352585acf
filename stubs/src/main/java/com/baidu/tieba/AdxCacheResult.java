package com.baidu.tieba;

/**
 * Stand-in for the host's answer of the ADX ad cache: the cached ad's data.
 */
public class AdxCacheResult {
    /** A cached ad: its list item, template, and the extras the thread page adds for its log. */
    public static class CacheableAdxAdData {
        private final Object advertData;
        private final String templateId;
        public String extInfo;
        public String logExt;

        public CacheableAdxAdData(Object advertData, String templateId) {
            this.advertData = advertData;
            this.templateId = templateId;
        }

        public Object getAdvertData() {
            return advertData;
        }

        public String getTemplateId() {
            return templateId;
        }

        public void setExtInfo(String extInfo) {
            this.extInfo = extInfo;
        }

        public void setLogExt(String logExt) {
            this.logExt = logExt;
        }
    }

    private final CacheableAdxAdData adData;

    public AdxCacheResult(CacheableAdxAdData adData) {
        this.adData = adData;
    }

    public CacheableAdxAdData getAdData() {
        return adData;
    }
}
