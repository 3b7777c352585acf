/*
 * Static helpers for a streaming app, covering the package version and name, device and network
 * identifiers, URL encoding and MD5 hashing, Gson conversion, activity and installer launches, and
 * formatting of durations and byte sizes. It also has CPU-ABI and API-level checks that decide
 * support. Most methods swallow their checked failures and return a default value, an empty string
 * or null, rather than throw.
 */
package cn.selvilix.streaming.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.Log;

import com.google.gson.JsonSyntaxException;
import com.google.gson.Gson;

import java.io.UnsupportedEncodingException;
import java.math.BigInteger;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.URLEncoder;
import java.net.UnknownHostException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Enumeration;
import java.util.regex.Pattern;

public class Util {

    private static final String TAG = Util.class.getSimpleName();

    /**
     * The device's API Level, treating N previews that still report API 23 as
     * {@link Build.VERSION_CODES#N}.
     */
    public static final int SDK_INT = (Build.VERSION.SDK_INT == 23
            && Build.VERSION.CODENAME.charAt(0) == 'N') ? // Naive approach, but good enough.
            Build.VERSION_CODES.N : Build.VERSION.SDK_INT;

    /**
     * Labels chosen by convertFileSize, which uses the GB label for every count of 1024 divisions
     * from three upward.
     */
    private static final String UNIT_KB = "KB";
    private static final String UNIT_MB = "M";
    private static final String UNIT_GB = "G";
    private static final String UNIT_BIT = "KB";

    private static final int BASE_KB = 1024;
    private static final int BASE_MB = 1024 * 1024;
    /**
     * 1024 to the third power is 1073741824, which still fits in an int.
     */
    private static final int BASE_GB = 1024 * 1024 * 1024;
    private static final int BASE_B = 1;

    private Util() {}

    /**
     * Returns an empty string when the package lookup fails.
     */
    public static String getAppVersion(Context context) {
        String version = "";
        try {
            PackageManager packageManager = context.getPackageManager();
            PackageInfo info = packageManager.getPackageInfo(context.getPackageName(), 0);
            version = info.versionName;
        } catch (PackageManager.NameNotFoundException e) {
        }
        return version;
    }

    /**
     * Returns 0 when the package lookup fails.
     */
    public static int getAppVersionCode(Context context) {
        int version = 0;
        try {
            PackageManager packageManager = context.getPackageManager();
            PackageInfo info = packageManager.getPackageInfo(context.getPackageName(), 0);
            version = info.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
        }
        return version;
    }

    /**
     * Any exception, not only a failed lookup, yields an empty string.
     */
    public static String getAppName(Context context) {
        String name = "";
        try {
            PackageManager pm = context.getPackageManager();
            name = pm.getApplicationLabel(pm.getApplicationInfo(context.getPackageName(), 0)).toString();
        } catch (Exception e) {
        }

        return name;
    }

    /**
     * Resolves a host name through InetAddress, which can block on a DNS lookup, and returns null
     * when the host is unknown.
     */
    public static String getIP(String url) {
        String ip = null;

        try {
            InetAddress address = InetAddress.getByName(url);
            ip = address.getHostAddress().toString();
        } catch (UnknownHostException e) {
        }

        return ip;
    }

    public static boolean isIP(String ip) {
        return !TextUtils.isEmpty(ip)
                && Pattern.compile("^((25[0-5]|2[0-4]\\d|[01]?\\d\\d?)($|(?!\\.$)\\.)){4}$")
                        .matcher(ip).matches();
    }

    /**
     * Returns an empty string when there is no non-loopback address or when enumeration throws.
     */
    public static String getLocalIp() {
        String ip = "";

        try {
            Enumeration networkInterfaces = NetworkInterface.getNetworkInterfaces();

            while (networkInterfaces.hasMoreElements()) {
                NetworkInterface networkInterface = (NetworkInterface) networkInterfaces.nextElement();
                Enumeration addresses = networkInterface.getInetAddresses();

                while (addresses.hasMoreElements()) {
                    InetAddress inetAddress = (InetAddress) addresses.nextElement();
                    if (!inetAddress.isLoopbackAddress()) {
                        ip = inetAddress.getHostAddress().toString();
                        // This break leaves only the inner loop, so later interfaces overwrite ip.
                        // The result is the first non-loopback address of the last interface that
                        // has one, and it may be IPv6.
                        break;
                    }
                }
            }
        } catch (Exception e) {
            Log.e(TAG, "getLocalIp failed. e = " + e.getMessage());
        }

        return ip;
    }

    /**
     * Joins the three identifiers with underscores; a null part appears as the text "null".
     */
    public static String getUid(Context context) {
        return String.format("%s_%s_%s",
                new Object[] {getDeviceId(context), getAndroidId(context), getMacAddress(context)});
    }

    public static String getDeviceId(Context context) {
        String deviceId = "00000000";

        try {
            TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService("phone");
            // A fallback applies only when this throws; a null result from the manager is returned
            // as null.
            deviceId = telephonyManager.getDeviceId();
        } catch (Exception e) {
        }

        return deviceId;
    }

    public static String getAndroidId(Context context) {
        String androidId = "00000000";

        try {
            androidId = Settings.Secure.getString(context.getContentResolver(), "android_id");
        } catch (Exception e) {
        }

        return androidId;
    }

    /**
     * This method has no try block, so a failure of the Wi-Fi service propagates to the caller.
     */
    public static String getMacAddress(Context context) {
        String macAddr = "00000000";
        WifiManager wm = (WifiManager) context.getSystemService("wifi");
        WifiInfo info = wm.getConnectionInfo();
        if (info == null) {
            macAddr = "00000000";
        } else {
            macAddr = info.getMacAddress();
            if (!TextUtils.isEmpty(macAddr)) {
                // Strips the colons from the address, and a null or empty address is returned
                // unchanged.
                macAddr = macAddr.replace(":", "");
            }
        }

        return macAddr;
    }

    public static String getBSSID(Context context) {
        String bssid = "00:00:00:00:00:00";
        WifiManager wm = (WifiManager) context.getSystemService("wifi");
        WifiInfo info = wm.getConnectionInfo();
        if (info == null) {
            bssid = "00:00:00:00:00:00";
        } else {
            // Returns whatever WifiInfo reports, which can be null.
            bssid = info.getBSSID();
        }

        return bssid;
    }

    public static String getModel() {
        return Build.MODEL;
    }

    /**
     * Null or empty input is returned as is; otherwise the string is form-encoded as UTF-8, so a
     * space becomes "+".
     */
    public static String encode(String str) {
        if (!TextUtils.isEmpty(str)) {
            try {
                str = URLEncoder.encode(str, "utf-8");
            } catch (UnsupportedEncodingException e) {
            }
        }

        return str;
    }

    public static String getDateString() {
        // Local time as 14 digits; a new formatter is made on each call.
        SimpleDateFormat formatter = new SimpleDateFormat("yyyyMMddHHmmss");
        return formatter.format(new Date());
    }

    public static final String md5(String str) {
        String md5output = null;
        if (!TextUtils.isEmpty(str)) {
            try {
                MessageDigest digest = MessageDigest.getInstance("MD5");
                digest.update(str.getBytes("utf-8"));
                byte[] output = digest.digest();
                // BigInteger drops leading zero digits, so the hex string can be shorter than 32
                // characters.
                md5output = (new BigInteger(1, output)).toString(16);
            } catch (NoSuchAlgorithmException e) {
                e.printStackTrace();
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
        }

        return md5output;
    }

    public static final String ObjToJson(Object obj) {
        Gson gson = new Gson();
        return gson.toJson(obj);
    }

    /**
     * Returns null for malformed JSON; other runtime exceptions from Gson still propagate.
     */
    public static <T> T loadObject(String json, Class<T> clazz) {
        Gson gson = new Gson();
        T entity = null;

        try {
            entity = gson.fromJson(json, clazz);
        } catch (JsonSyntaxException e) {
        }

        return entity;
    }

    public static void startActivity(Activity from, Class<?> clss, Bundle data) {
        Intent intent = new Intent();
        intent.setClass(from, clss);
        if (data != null) {
            intent.putExtras(data);
        }

        from.startActivity(intent);
    }

    public static void startActivityForResult(Activity from, Class<?> clss, Bundle data) {
        Intent intent = new Intent();
        intent.setClass(from, clss);
        if (data != null) {
            intent.putExtras(data);
        }

        // Always uses request code 0, so callers cannot tell results from different targets apart
        // by code.
        from.startActivityForResult(intent, 0);
    }

    public static void startInstall(Context context, Uri uri) {
        Intent intent = new Intent("android.intent.action.VIEW");
        intent.setFlags(268435456);

        // The data is given the APK MIME type so an installer handles the view intent.
        intent.setDataAndType(uri, "application/vnd.android.package-archive");
        context.startActivity(intent);
    }

    /**
     * Example: 3725 gives 1 hour, 2 minutes and 5 seconds, so "01:02:05"; 125 gives "02:05". Hours
     * are not capped at 24.
     */
    public static String timeFormatted(int totalSecs) {
        int seconds = totalSecs % 60;
        int minutes = totalSecs / 60 % 60;
        int hours = totalSecs / 3600;
        return hours > 0 ? String.format("%02d:%02d:%02d", new Object[] {Integer.valueOf(hours),
                Integer.valueOf(minutes), Integer.valueOf(seconds)})
                : String.format("%02d:%02d", new Object[] {Integer.valueOf(minutes),
                        Integer.valueOf(seconds)});
    }

    public static String convertFileSize(long byteNum, int decimal) {
        long tmpNum = 0L;
        double showNum = 0.0D;
        int unitCount = 0;
        tmpNum = byteNum;

        // Counts how many times the value divides by 1024. Example: 1536 divides once, so
        // unitCount is 1 and the unit is KB. Zero or a negative value skips the loop and is shown
        // in bytes.
        while (tmpNum / BASE_KB > 0L) {
            tmpNum /= BASE_KB;
            ++unitCount;
        }

        String unite = "";
        int base = 1;
        switch (unitCount) {
            case 0:
                unite = "B";
                base = BASE_B;
                break;
            case 1:
                unite = UNIT_KB;
                base = BASE_KB;
                break;
            case 2:
                unite = UNIT_MB;
                base = BASE_MB;
                break;
            case 3:
                unite = UNIT_GB;
                base = BASE_GB;
                break;
            case 4:
                unite = UNIT_GB;
                base = BASE_GB;
                break;
            default:
                unite = UNIT_GB;
                base = BASE_GB;
        }

        // The divisor is the unit's base, so 1536 becomes 1.5.
        showNum = byteNum / (double) base;
        String tmp = Double.toString(showNum);
        String result = "";
        // With no decimals, the text is cut at the decimal point and the fraction dropped, so 1.5
        // gives "1KB".
        if (decimal == 0) {
            int index = tmp.indexOf(46);
            if (-1 == index) {
                result = tmp + unite;
            } else {
                result = tmp.substring(0, index) + unite;
            }
        } else {
            int index1 = tmp.indexOf(46);
            if (-1 == index1) {
                result = tmp + unite;
            } else {
                // When the text already has at most the requested decimals, it is kept whole. For
                // example, "1.5" with decimal 2 stays "1.5".
                if (tmp.length() <= index1 + decimal + 1) {
                    result = tmp + unite;
                } else {
                    // Worked example: for "4.8828125" with decimal 2, the dot is at index 1, so
                    // the text is cut at 4, giving "4.88". Digits past the cut are dropped, not
                    // rounded.
                    result = tmp.substring(0, index1 + decimal + 1) + unite;
                }
            }
        }

        return result;
    }

    public static boolean isX86() {
        // On API 21 and later, every supported ABI is checked, and then the legacy primary ABI is
        // checked as a fallback.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP
                && Build.SUPPORTED_ABIS != null
                && Build.SUPPORTED_ABIS.length > 0) {
            String[] supportedAbis = Build.SUPPORTED_ABIS;
            int count = supportedAbis.length;
            for (int j = 0; j < count; ++j) {
                String abi = supportedAbis[j];
                if (abi.startsWith("x86")) {
                    return true;
                }
            }
        }
        if (Build.CPU_ABI.startsWith("x86")) {
            return true;
        }
        return false;
    }

    /**
     * Support needs at least API 16 and a CPU with no x86 ABI.
     */
    public static boolean isSupport() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
            return false;
        }
        if (isX86()) {
            return false;
        }
        return true;
    }

    public static String ensureUrl(String inputUrl) {
        String url = inputUrl;
        if (inputUrl == null) {
            url = null;
        } else if (!inputUrl.startsWith("http")) {
            url = "http:" + inputUrl;
        }

        return url;
    }
}
