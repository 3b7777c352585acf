/*
 * Static configuration: the SDK version string, server endpoints, HTTP status codes compared
 * against responses, and an intent extra key.
 */
package cn.selvilix.streaming.misc;

public class Constant {

    public static final String SDK_VERSION = "2.3";

    public static final String URL_PREFIX = "http://api.sdkhost.example/sdk/v1";
    /**
     * Play endpoint, built at class load by appending a path to URL_PREFIX.
     */
    public static final String URL_HUB = URL_PREFIX + "/play";
    public static final String URL_STAT = "http://stat.sdkhost.example/stat";

    public static class HttpStatus {

        public static final int HTTP_OK = 200;
        public static final int HTTP_NO_PROCESS = 202;
        /**
         * HttpTask reads the location header only for these two redirect codes.
         */
        public static final int HTTP_MOVED_PERM = 301;
        public static final int HTTP_MOVED_TEMP = 302;
        public static final int HTTP_FORBIDDEN = 403;
        public static final int HTTP_NOT_FOUND = 404;

    }

    public static class IntentKey {

        public static final String DOWNLOAD_INFO = "download_info";

    }
}
