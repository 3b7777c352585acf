/*
 * Static helpers for an Android SDK cover device and network identification, unit conversion, zip
 * extraction, view capture, formatting and a stats report. Several methods build on each other.
 * getNetType calls isNetworkAvailable and then the 2G/3G helpers, and getNetTypeString and
 * getLocalIpAddress build on getNetType. log4Nsclick combines getTnConfig, getProvidersName,
 * getVersionName and getNetTypeString into one query URL that it posts. Shared state lives outside
 * the class: resetImageSizeByAvailMemory writes image limits into Config fields, and getTnConfig
 * and log4Nsclick read and write Shared preferences.
 */
package com.baidu.hao123sdk.common.util;

import android.Manifest;
import android.app.Activity;
import android.app.ActivityManager;
import android.app.KeyguardManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.database.sqlite.SQLiteException;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.graphics.Rect;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Proxy;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Environment;
import android.os.PowerManager;
import android.os.StatFs;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;

import com.baidu.android.common.util.CommonParam;
import com.baidu.hao123sdk.common.Config;
import com.baidu.hao123sdk.common.db.Shared;
import com.baidu.hao123sdk.common.db.SqliteHelper;
import com.baidu.hao123sdk.common.io.Http;
import com.baidu.hao123sdk.common.io.HttpCallback;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Enumeration;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import org.json.JSONObject;

public class Utils {
    /**
     * Log tag used by most of the logging helpers in this class.
     */
    private static final String TAG = "Utils";
    /**
     * These MCC+MNC codes are matched as prefixes of the subscriber id in getProvidersName and
     * compared for equality with the SIM operator in the APN helpers.
     */
    private static final String CHINA_MOBILE_46000 = "46000";
    private static final String CHINA_MOBILE_46002 = "46002";
    private static final String CHINA_MOBILE_46007 = "46007";
    private static final String CHINA_TELECOM_46003 = "46003";
    private static final String CHINA_UNICOM_46001 = "46001";
    /**
     * These hold the same numbers as the TelephonyManager constants of the same names, so
     * getNetType can list these subtypes as switch cases.
     */
    private static final int NETWORK_TYPE_EHRPD = 14;
    private static final int NETWORK_TYPE_EVDO_B = 12;
    private static final int NETWORK_TYPE_HSPAP = 15;
    private static final int NETWORK_TYPE_LTE = 13;

    // Unique ID
    // requires android.permission.READ_PHONE_STATE

    public static String getIMEI(Context context) {
        // Stays null unless the context is non-null, the manager exists, the permission check
        // returns 0 (PackageManager.PERMISSION_GRANTED) and getDeviceId succeeds. A
        // SecurityException is logged and any other RuntimeException is swallowed, so callers must
        // handle null.
        String str = null;
        if (context != null) {
            context = context.getApplicationContext();
            try {
                TelephonyManager telephonymanager = (TelephonyManager) context
                        .getSystemService(Context.TELEPHONY_SERVICE);
                int i = context
                        .getPackageManager()
                        .checkPermission(
                                Manifest.permission.READ_PHONE_STATE,
                                context.getPackageName());
                if (telephonymanager != null && i == 0)
                    try {
                        str = telephonymanager.getDeviceId();
                    } catch (SecurityException e) {
                        LogUtil.i(TAG, "Utils=getIMEI()=e=" + e);
                    }
            } catch (RuntimeException runtimeexception) {
            }
        }
        return str;
    }

    // AvailMemory < 64M 时，改变网络图片尺寸
    public static long resetImageSizeByAvailMemory(Context context) {
        // Returns 0 when the context is null or no ActivityManager is available; otherwise it
        // returns the free bytes reported. As a side effect it updates the shared image limits in
        // Config, so call it before code that reads those sizes.
        long availMem = 0;
        if (context != null) {
            ActivityManager am = (ActivityManager) context.getApplicationContext().getSystemService(Context.ACTIVITY_SERVICE);
            if (am != null) {
                ActivityManager.MemoryInfo mi = new ActivityManager.MemoryInfo();
                am.getMemoryInfo(mi);
                // 64 * 1024 * 1024 = 67,108,864 bytes. At or above it the larger limits (800 high,
                // 400 wide, 120 icon) apply; below it each is halved. Image loading is stopped
                // only below 2 MB.
                if (mi.availMem >= 64 * 1024 * 1024) {
                    Config.IMAGE_MAX_HEIGHT_PX = 800;
                    Config.IMAGE_MAX_WIDTH_PX = 400;
                    Config.IMAGE_ICON_WIDTH_PX = 120;
                } else {
                    Config.IMAGE_MAX_HEIGHT_PX = 400;
                    Config.IMAGE_MAX_WIDTH_PX = 200;
                    Config.IMAGE_ICON_WIDTH_PX = 60;
                }
                //availMem, < 2M
                Config.isStopLoadImage = (mi.availMem < 2 * 1024 * 1024);
                availMem = mi.availMem;
            }
        }
        return availMem;
    }

    // 判断t5是否已经安装
    public static String getT5isInstalled(Context c) {
        // Returns the string stored under t5_last_loaded in the t5 store, or the text "false" when
        // nothing is stored. The result is a string rather than a boolean, and it is null only for
        // a null context.
        String is_t5 = null;
        if (null != c) {
            c = c.getApplicationContext();
            is_t5 = Shared.getInstance(c).getString("t5",
                    Shared.SHARED_MODE_PRIVATE, "t5_last_loaded", "false");
        }
        return is_t5;

    }

    /**
     * 根据手机的分辨率从 dp 的单位 转成为 px
     */
    public static int dip2px(float dpValue) {
        // Adding 0.5 before truncating rounds positive results half up. For example, 3 dp at
        // density 1.5 gives 4.5 + 0.5 = 5 px, while 10 dp at 1.33 gives 13.3 + 0.5 = 13.8,
        // truncated to 13.
        final float scale = Config.DENSITY();
        return (int) (dpValue * scale + 0.5f);
    }

    public static int px2dip(float pxValue) {
        final float scale = Config.DENSITY();
        // This is the inverse of dip2px with the same rounding: 45 px at density 1.5 gives 30 +
        // 0.5, truncated to 30 dp.
        return (int) (pxValue / scale + 0.5f);
    }

    /**
     * 根据手机的分辨率从 px 的单位 转成为 sp
     */
    public static int px2sp(Context context, float pxValue) {
        // scaledDensity includes the user's font scale, so the same px value yields fewer sp when
        // the font is enlarged. The context must be non-null.
        final float fontScale = context.getResources().getDisplayMetrics().scaledDensity;
        return (int) (pxValue / fontScale + 0.5f);
    }

    /**
     * 根据手机的分辨率从 sp 的单位 转成为 px
     */
    public static int sp2px(Context context, float spValue) {
        // Uses the same rounding as dip2px: 14 sp at scaledDensity 2.0 gives 28 + 0.5, truncated
        // to 28 px.
        final float fontScale = context.getResources().getDisplayMetrics().scaledDensity;
        return (int) (spValue * fontScale + 0.5f);
    }

    // Application Version
    public static String getVersionName(Context c) {
        // Starts as "" and is reset to "" when versionName is null or empty, so callers always get
        // a non-null string. A null context or any caught failure also yields "".
        String name = "";
        if (null != c) {
            c = c.getApplicationContext();
            try {
                PackageManager manager = c.getPackageManager();
                PackageInfo info = null;
                info = manager.getPackageInfo(c.getPackageName(), 0);
                name = info.versionName;
                if (TextUtils.isEmpty(name)) {
                    name = "";
                }
            } catch (PackageManager.NameNotFoundException e) {
                LogUtil.e(TAG, e.toString());
            } catch (ExceptionInInitializerError e) {
                LogUtil.e(TAG, "=getVersionName()=" + e.toString());
            } catch (RuntimeException e) {
                LogUtil.e(TAG, "=getVersionName()=" + e.toString());
            }
        }
        return name;
    }

    // Application Build Version
    public static int getVersionCode(Context c) {
        // -1 means the version could not be read, either because the context is null or the
        // package was not found.
        int code = -1;
        if (null != c) {
            c = c.getApplicationContext();
            try {
                PackageManager manager = c.getPackageManager();
                PackageInfo info = null;
                info = manager.getPackageInfo(c.getPackageName(), 0);
                code = info.versionCode;
            } catch (PackageManager.NameNotFoundException e) {
                LogUtil.e(TAG, e.toString());
            }
        }
        return code;
    }

    public static String gerCurrentTnConfig(Context c) {
        // Fixed value that getTnConfig falls back to when nothing is stored; the context argument
        // does not affect the result.
        String tnConfig = "1006467b";
        return tnConfig;
    }

    public static String getTnConfig(Context c) {
        // The stored value is read first. Only when it reads as empty is the fixed value from
        // gerCurrentTnConfig used, and that value is also written back through Shared before being
        // returned.
        String tnConfig = "";
        if (null != c) {
            c = c.getApplicationContext();
            tnConfig = Shared.getInstance(c).getString("pref_tn_config_name",
                    1, "pref_tn_config_value", "");
            if (TextUtils.isEmpty(tnConfig)) {
                tnConfig = gerCurrentTnConfig(c);
                Shared.getInstance(c).putString("pref_tn_config_name",
                        2, "pref_tn_config_value",
                        tnConfig);
            }
        }
        return tnConfig;
    }

    /**
     * 获取手机卡的运营商:通过IMSI获取国号 7-8位MNC代表了运营商 46000：中国移动 46002：中国移动 46001：中国联通
     * 46003：中国电信 else: 中国地区外的运营商
     *
     * @return short type:{string.china_mobile, string.china_unicom,
     *         string.china_telecom}
     */
    public static int getProvidersName(Context c) {
        // Returns a string resource id for the carrier name, resolved by ResourceUtils, or -1 when
        // the subscriber id is unavailable, empty or matches none of the prefixes.
        int provider = -1;
        if (null != c) {
            c = c.getApplicationContext();
            String ProvidersName = "";
            try {
                TelephonyManager telephonyManager = (TelephonyManager) c
                        .getSystemService(Context.TELEPHONY_SERVICE);
                // A SecurityException leaves ProvidersName empty, which falls through to the
                // result -1.
                ProvidersName = telephonyManager.getSubscriberId();
            } catch (SecurityException e) {

            }
            if (!TextUtils.isEmpty(ProvidersName)) {
                // Matches by prefix of the subscriber id: an id beginning 46002 selects
                // china_mobile, and one beginning 46001 selects china_unicom.
                if (ProvidersName.startsWith(CHINA_MOBILE_46000)
                        || ProvidersName.startsWith(CHINA_MOBILE_46002)
                        || ProvidersName.startsWith(CHINA_MOBILE_46007)) {
                    provider = ResourceUtils.getStringID(c, "china_mobile");
                } else if (ProvidersName.startsWith(CHINA_UNICOM_46001)) {
                    provider = ResourceUtils.getStringID(c, "china_unicom");
                } else if (ProvidersName.startsWith(CHINA_TELECOM_46003)) {
                    provider = ResourceUtils.getStringID(c, "china_telecom");
                }
            }
        }
        return provider;
    }

    /**
     * Emits the lowest byte first, so the int 0x0100A8C0 becomes 192.168.0.1.
     */
    private static String intToIp(int i) {
        return (i & 0xFF) + "." + ((i >> 8) & 0xFF) + "." + ((i >> 16) & 0xFF)
                + "." + (i >> 24 & 0xFF);
    }

    public static String getLocalIpAddress(Context c) {
        // On Wi-Fi (getNetType == 1) the address comes from WifiManager. Otherwise the first
        // non-loopback address of any interface is returned at once, which may be an IPv6 address.
        // "" is returned when there is none or the context is null.
        String localIp = "";
        if (null != c) {
            c = c.getApplicationContext();
            if (getNetType(c) == 1) {
                // Wifi
                WifiManager wifiManager = (WifiManager) c
                        .getSystemService(Context.WIFI_SERVICE);
                WifiInfo wifiInfo = wifiManager.getConnectionInfo();
                int i = wifiInfo.getIpAddress();
                localIp = intToIp(i);
            } else {
                try {
                    for (Enumeration<NetworkInterface> en = NetworkInterface
                            .getNetworkInterfaces(); en.hasMoreElements();) {
                        NetworkInterface intf = en.nextElement();
                        for (Enumeration<InetAddress> enumIpAddr = intf
                                .getInetAddresses(); enumIpAddr
                                .hasMoreElements();) {
                            InetAddress inetAddress = enumIpAddr.nextElement();
                            if (!inetAddress.isLoopbackAddress()) {
                                localIp += inetAddress.getHostAddress()
                                        .toString();
                                return localIp;
                            }
                        }
                    }
                } catch (SocketException ex) {
                    // A SocketException is logged and leaves the result as "".
                    LogUtil.e("WifiPreference IpAddress", ex.toString());
                }
            }
        }
        return localIp;
    }

    public static String getNetTypeString(Context c) {
        // Maps getNetType codes to labels: 1 to wifi, 2 and 3 to 3g, 4 and 5 to 2g. -1, any other
        // code and a null context give the literal text "null", not a null reference.
        String nettype = "null";
        if (null != c) {
            c = c.getApplicationContext();
            int type = getNetType(c);
            switch (type) {
                case 1:
                    nettype = "wifi";
                    break;
                case 2:
                    nettype = "3g";// 联通3g
                    break;
                case 3:
                    nettype = "3g";// 电信3g
                    break;
                case 4:
                    nettype = "2g";// 联通2g
                    break;
                case 5:
                    nettype = "2g";// 电信2g
                    break;
                case -1:
                default:
                    nettype = "null";
                    break;
            }
        }
        return nettype;
    }

    public static int getNetType(Context c) {
        // Result codes: 1 for Wi-Fi, 2 or 3 from get3GApnConfig, 4 or 5 from get2GApnConfig. -1
        // means no connected network, a connection type other than Wi-Fi or mobile, or an unlisted
        // mobile subtype.
        int netType = -1;
        if (null != c) {
            c = c.getApplicationContext();
            // The active network is inspected only after isNetworkAvailable reports that some
            // network is connected.
            if (isNetworkAvailable(c)) {
                ConnectivityManager mConnectivityManager = (ConnectivityManager) c
                        .getSystemService(Context.CONNECTIVITY_SERVICE);
                NetworkInfo mNetworkInfo = mConnectivityManager.getActiveNetworkInfo();
                if (mNetworkInfo != null && mNetworkInfo.isAvailable()) {
                    int nType = mNetworkInfo.getType();
                    if (nType == ConnectivityManager.TYPE_WIFI) {
                        netType = 1;
                    } else if (nType == ConnectivityManager.TYPE_MOBILE) {
                        int subType = mNetworkInfo.getSubtype();
                        // The system default proxy is read once here and passed to both helpers.
                        // They treat a non-empty host with a port other than -1 as a proxied APN.
                        String proxyAddress = Proxy.getDefaultHost();
                        int proxyPort = Proxy.getDefaultPort();
                        switch (subType) {
                            case TelephonyManager.NETWORK_TYPE_GPRS:
                            case TelephonyManager.NETWORK_TYPE_EDGE:
                            case TelephonyManager.NETWORK_TYPE_CDMA:
                            case TelephonyManager.NETWORK_TYPE_1xRTT:
                                netType = get2GApnConfig(proxyAddress, proxyPort,c);
                                break;
                            case TelephonyManager.NETWORK_TYPE_UMTS:
                            case TelephonyManager.NETWORK_TYPE_EVDO_0:
                            case TelephonyManager.NETWORK_TYPE_EVDO_A:
                            case TelephonyManager.NETWORK_TYPE_HSDPA:
                            case TelephonyManager.NETWORK_TYPE_HSUPA:
                            case TelephonyManager.NETWORK_TYPE_HSPA:
                            case NETWORK_TYPE_EVDO_B:
                            // LTE, eHRPD and HSPA+ are grouped with the 3G subtypes, so they are
                            // reported with the 3G codes.
                            case NETWORK_TYPE_LTE:
                            case NETWORK_TYPE_EHRPD:
                            case NETWORK_TYPE_HSPAP:
                                netType = get3GApnConfig(proxyAddress, proxyPort,c);
                                break;
                            default:
                                break;
                        }
                    }
                }
            }
        }
        return netType;
    }

    private static int get2GApnConfig(String proxyAddress, int port,Context c) {
        // Returns 4 only when a proxy is set and the SIM operator is exactly 46001. Every other
        // case returns 5, including no proxy, a null context, an empty operator or a
        // SecurityException.
        int apnConfig = 5;// 2G电信网络
        if (null != c) {
            c = c.getApplicationContext();
            if (proxyAddress != null && !proxyAddress.equals("")
                    && port != -1) {
                String operator = "";
                try {
                    TelephonyManager mTelephonyManager = (TelephonyManager) c.getSystemService(Context.TELEPHONY_SERVICE);
                    operator = mTelephonyManager.getSimOperator();
                } catch (SecurityException e) {

                }
                // The three mobile-operator codes are excluded here, so they keep the default of
                // 5.
                if (operator != null && !operator.equals("")
                        && !operator.equals(CHINA_MOBILE_46000)
                        && !operator.equals(CHINA_MOBILE_46002)
                        && !operator.equals(CHINA_MOBILE_46007)) {
                    if (operator.equals(CHINA_UNICOM_46001)) { // 联通
                        apnConfig = 4;
                    } else if (operator.equals(CHINA_TELECOM_46003)) { // 电信
                    }
                }
            }
        }
        return apnConfig;
    }

    private static int get3GApnConfig(String proxyAddress, int port,Context c) {
        // Makes the same decision as get2GApnConfig with codes 2 and 3: 2 only when a proxy is set
        // and the SIM operator equals 46001, otherwise 3.
        int apnConfig = 3;// 3G电信网络
        if (null != c) {
            c = c.getApplicationContext();
            if (proxyAddress != null && !proxyAddress.equals("")
                    && port != -1) {
                String operator = "";
                try {
                    TelephonyManager mTelephonyManager = (TelephonyManager) c.getSystemService(Context.TELEPHONY_SERVICE);
                    operator = mTelephonyManager.getSimOperator();
                } catch (SecurityException e) {
                }
                if (operator != null && !operator.equals("")
                        && !operator.equals(CHINA_MOBILE_46000)
                        && !operator.equals(CHINA_MOBILE_46002)
                        && !operator.equals(CHINA_MOBILE_46007)) {
                    if (operator.equals(CHINA_UNICOM_46001)) { // 联通
                        apnConfig = 2;
                    } else if (operator.equals(CHINA_TELECOM_46003)) { // 电信
                    }
                }
            }
        }
        return apnConfig;
    }

    /**
     * 解压zip文件.
     *
     * @param filePath      zip文件的路径 文件的路径
     * @param descFileDir   解压后的文件存放路径
     * @return 0 表示解压成功<br>
     *         -1 解压缩文件失败<br>
     *         -2 压缩文件指定路径不存在<br>
     */
    public static int upZipFile(String filePath, String descFileDir) {
        // descFileDir is joined to entry names by plain string concatenation, so it must end with
        // a path separator. With "/data/x", a top-level entry "a.txt" would be written to
        // "/data/xa.txt".
        File folder = new File(descFileDir);
        // 存放解压文件的文件夹路径
        if (!folder.exists()) {
            folder.mkdirs();// 创建目录
        }
        ZipFile zfile = null;// 压缩文件
        File file = new File(filePath);
        int result;
        if (file.exists()) {
            // -1 is preset so that any exception during extraction leaves the failure code. 0 is
            // set only after every entry has been processed.
            result = -1;
            try {
                zfile = new ZipFile(file);
                Enumeration<? extends ZipEntry> zList = zfile.entries();
                // One 1 KB buffer is reused for all entries.
                byte[] buf = new byte[1024];
                while (zList.hasMoreElements()) {
                    ZipEntry ze = zList.nextElement();
                    // Entries whose path contains a .. component are skipped silently and do not
                    // change the result code.
                    if (!isRelativeEntryName(ze.getName())) {
                        continue;
                    }
                    // Directory entries use mkdir, which creates only the last level. File entries
                    // create their own parent folders through getRealFileName, so nested files are
                    // written even if their directory entry is missing or comes later.
                    if (ze.isDirectory()) {
                        String dirstr = descFileDir + ze.getName();
                        File f = new File(dirstr);
                        f.mkdir();
                        continue;
                    }
                    OutputStream os = new BufferedOutputStream(
                            new FileOutputStream(getRealFileName(descFileDir,
                                    ze.getName())));
                    // 通过该压缩文件中存在的文件流拿文件内容
                    InputStream is = null;
                    // The nested finally blocks close the output stream even when closing the
                    // input stream throws, so no file handle is left open for an entry.
                    try {
                        is = new BufferedInputStream(zfile
                                .getInputStream(ze));
                        int readLen = 0;
                        // 进行一些内容复制操作
                        while ((readLen = is.read(buf, 0, 1024)) != -1) {
                            os.write(buf, 0, readLen);
                        }
                    } finally {
                        try {
                            if (is != null) {
                                is.close();
                            }
                        } finally {
                            os.close();
                        }
                    }
                }
                // Closed here on success; the finally block closes it when extraction throws.
                zfile.close();
                result = 0;
            } catch (Exception e) {
            } finally {
                if (zfile != null) {
                    try {
                        zfile.close();
                    } catch (IOException e) {
                    }
                }
            }
        } else {
            // -2 means the zip itself is missing; the destination folder has still been created
            // above.
            result = -2;
        }
        LogUtil.d("hao123", new StringBuilder().append("解压缩:").append(filePath).toString());
        return result;
    }

    private static boolean isRelativeEntryName(String entryName) {
        // Splits on both / and \, so "a/../b" and "a\..\b" are rejected. A name like "a..b/c"
        // passes, because only a whole component equal to .. counts. Null is rejected.
        if (entryName == null) {
            return false;
        }
        for (String part : entryName.split("[/\\\\]")) {
            if ("..".equals(part)) {
                return false;
            }
        }
        return true;
    }

    private static File getRealFileName(String baseDir, String absFileName) {
        // Only / separates levels here. For baseDir "/x/" and "a/b/c.txt", the loop builds /x/a/b,
        // creates it if absent and returns /x/a/b/c.txt. A name without / becomes baseDir + name.
        String[] dirs = absFileName.split("/");
        File ret = new File(baseDir + absFileName);

        if (dirs.length > 1) {
            ret = new File(baseDir);
            for (int i = 0; i < dirs.length - 1; i++) {
                ret = new File(ret, dirs[i]);
            }
            LogUtil.d("upZipFile", "1ret = " + ret);
            if (!ret.exists()) {
                ret.mkdirs();
            }
            ret = new File(ret, dirs[dirs.length - 1]);
            LogUtil.d("upZipFile", "2ret = " + ret);
            return ret;
        }
        return ret;
    }

    public static Bitmap takeScreenShot(Activity activity) {
        // View 是你需要截图的View
        View view = activity.getWindow().getDecorView();
        // Enables the decor view's drawing cache and lays the view out to the Config screen size,
        // so getDrawingCache renders the window at that size.
        view.setDrawingCacheEnabled(true);
        view.layout(0, 0, Config.SCREEN_WIDTH(activity), Config.SCREEN_HEIGHT(activity));
        Bitmap b1 = view.getDrawingCache();
        // 获取状态栏高度
        Rect frame = new Rect();
        activity.getWindow().getDecorView().getWindowVisibleDisplayFrame(frame);
        // The top of the visible display frame is taken as the status bar height and cropped off
        // below.
        int statusBarHeight = frame.top;
        LogUtil.i("takeScreenShot", statusBarHeight + "");
        // 获取屏幕长和高
        int width = Config.SCREEN_WIDTH(activity);
        int height = Config.SCREEN_HEIGHT(activity);
        // Clamps the height to the cache height so createBitmap stays inside the source. With a
        // screen height of 1920, an 1800-row cache and a 72 px status bar, the result has 1728
        // rows.
        if(height > b1.getHeight()){
        	height = b1.getHeight();
        }
        // 去掉状态栏
        Bitmap b = Bitmap.createBitmap(b1, 0, statusBarHeight, width, height - statusBarHeight);
        // The cache is released only after the cropped bitmap has been created from it.
        view.destroyDrawingCache();
        return b;
    }

    /**
     * Convenience method to convert a View to a Bitmap.
     *
     * @param v
     *            the View to convert
     * @return a Bitmap, or null if the View cannot be converted
     */
    public static Bitmap view2Bitmap(View v) {
        // Focus and pressed state are cleared so the captured image shows the view without those
        // highlights.
        v.clearFocus();
        v.setPressed(false);

        // WillNotCacheDrawing
        boolean willNotCache = v.willNotCacheDrawing();
        // The original willNotCacheDrawing flag and cache background color are kept in locals and
        // restored on both the null path and the success path.
        v.setWillNotCacheDrawing(false);
        // Reset the drawing cache background color to fully transparent
        // for the duration of this operation

        int color = v.getDrawingCacheBackgroundColor();
        v.setDrawingCacheBackgroundColor(0);

        // A cache built with a non-zero background color is destroyed, so buildDrawingCache
        // redraws it on the transparent background set above.
        if (color != 0) {
            v.destroyDrawingCache();
        }

        v.buildDrawingCache();

        Bitmap cacheBitmap = v.getDrawingCache();
        // A null cache, for example for a view with zero size, gives null after the view's
        // settings are restored.
        if (cacheBitmap == null) {
            v.setWillNotCacheDrawing(willNotCache);
            v.setDrawingCacheBackgroundColor(color);
            return null;
        }

        // The result is derived from the cache before destroyDrawingCache runs below.
        Bitmap bitmap = Bitmap.createBitmap(cacheBitmap);
        // Restore the view
        v.destroyDrawingCache();
        v.setWillNotCacheDrawing(willNotCache);
        v.setDrawingCacheBackgroundColor(color);

        return bitmap;
    }

    // 检测SDCard
    // SDCard : storage directory
    public static boolean checkSDCard() {
        // True only for the MEDIA_MOUNTED state; read-only, removed or shared cards count as
        // absent.
        return Environment.getExternalStorageState().equals(
                Environment.MEDIA_MOUNTED);

    }

    public static String getDownCachePath(Context c) {
        // Picks the internal files folder when no card is mounted and the card's down/apk/ folder
        // otherwise, creating it if needed. Returns null for a null context or when a
        // SecurityException blocks the check or creation.
        String path = null;
        if (null != c) {
            c = c.getApplicationContext();
            if (!checkSDCard()) {
                path = Config.BASE_FOLDER_FILES();
            } else {
                path = Config.BASE_FOLDER_SDCARD() + "down/apk/";
            }
            try {
                File dir = new File(path);
                if (!dir.exists()) {
                    dir.mkdirs();
                }
            } catch (SecurityException e) {
                path = null;
                LogUtil.e(TAG, e.toString());
            }
        }
        return path;
    }

    public static String getMimeType(String filePath) {
        // Returns null when the file does not exist or its extension is not in the lists below.
        String type = null;
        File file = new File(filePath);
        if (!file.exists()) {
            return type;
        }
        String fName = file.getName();
        String end = fName.substring(fName.lastIndexOf(".") + 1).toLowerCase();
        if (end.equals("m4a") || end.equals("mp3") || end.equals("mid")
                || end.equals("xmf") || end.equals("aac") || end.equals("ogg")
                || end.equals("wav")) {
            type = "audio/*";
        } else if (end.equals("3gp") || end.equals("mp4") || end.equals("avi")
                || end.equals("flv")) {
            type = "video/*";
        } else if (end.equals("jpg") || end.equals("gif") || end.equals("ico")
                || end.equals("png") || end.equals("jpeg") || end.equals("bmp")) {
            type = "image/*";
        } else if (end.equals("txt") || end.equals("csv")) {
            type = "text/*";
        } else if (end.equals("pdf")) {
            type = "application/pdf";
        } else if (end.equals("pptx") || end.equals("ppt")) {
            type = "application/vnd.ms-powerpoint";
        } else if (end.equals("docx") || end.equals("doc")) {
            type = "application/msword";
        } else if (end.equals("xlsx") || end.equals("xls")) {
            type = "application/vnd.ms-excel";
        } else if (end.equals("apk")) {
            type = "application/vnd.android.package-archive";
        }
        return type;
    }

    /**
     * 防止SQL注入
     *
     * @param str
     * @return
     */
    public static String transactSQLInjection(String str) {
        // Removes every line that contains a quote, a semicolon or --, not just those characters:
        // "abc'def" becomes "" while "abc" is kept. Because . does not match line breaks, other
        // lines of a multi-line string remain.
        return str.replaceAll(".*([';]+|(--)+).*", "");
    }

    // 统计
    public static void StatOnEvent(Context c, String eventName) {
        // Ignored for a null context; otherwise the event name goes to KPI.sendLog with the flag
        // true.
        if (null != c) {
            KPI.sendLog(c.getApplicationContext(), eventName, true);
        }
    }

    public static String reverseSort(String data) {
        // Builds the reversed string one char at a time: "abc" becomes "cba".
        String ret = "";
        for (int i = data.length() - 1; i > -1; i--) {
            ret += String.valueOf(data.charAt(i));
        }
        return ret;
    }

    //判断网络是否可用
    public static boolean isNetworkAvailable(Context c) {
        // Returns true as soon as any network from getAllNetworkInfo is CONNECTED, whatever its
        // type. A failing getAllNetworkInfo call is logged and treated as no network.
        boolean b = false;
        if (null != c) {
            c = c.getApplicationContext();
            ConnectivityManager con = (ConnectivityManager) c
                    .getSystemService(Context.CONNECTIVITY_SERVICE);
            if (con != null) {
                NetworkInfo[] info = (NetworkInfo[]) null;
                try {
                    info = con.getAllNetworkInfo();
                } catch (Exception exception) {
                    LogUtil.i(TAG, "Utils=isNetworkAvailable()=e=" + exception);
                }
                if (info != null)
                    for (int i = 0; i < info.length; i++)
                        try {
                            // A NoSuchFieldError on one entry skips that entry, and the scan
                            // continues with the next.
                            if (info[i].getState() == NetworkInfo.State.CONNECTED) {
                                return true;
                            }
                        } catch (NoSuchFieldError nosuchfielderror) {
                        }

            }
        }
        return b;
    }

    /**
     * encName-- 摘要算法名，例如 MD5, SHA1, SHA384, SHA512；为空时使用 MD5
     */
    public static String getMd5(String theStr, String encName) {
        // Returns null for a null or empty input or an unknown algorithm name; otherwise
        // lower-case hex with two digits per byte.
        String strStr = null;
        try {
            String encNameTmp = encName;
            if (TextUtils.isEmpty(encNameTmp)) {
                encNameTmp = "MD5";
            }
            MessageDigest mDigest = MessageDigest.getInstance(encNameTmp);
            if (!TextUtils.isEmpty(theStr) && null != mDigest) {
                // getBytes() uses the platform default charset, which is UTF-8 on Android, so the
                // digest is of the UTF-8 bytes there.
                mDigest.update(theStr.getBytes());
                StringBuilder builder = new StringBuilder();
                byte byteArray[] = mDigest.digest();
                if (null != byteArray) {
                    for (byte mbyte : byteArray) {
                        // Masking each nibble with 0xf removes the sign extension of negative
                        // bytes. Byte 0xFF (-1) shifts to -1, masks to 15 and prints "f"; byte
                        // 0x0A prints "0a" and keeps its leading zero.
                        builder.append(Integer.toHexString((mbyte >> 4) & 0xf));
                        builder.append(Integer.toHexString(mbyte & 0xf));
                    }
                    strStr = builder.toString();
                }

            }
        } catch (NoSuchAlgorithmException e) {
        }
        return strStr;
    }

    // 检测文件是否存在
    public static boolean checkFileExist(Context c, String fileName) {
        // True only when the download cache folder is an existing directory and fileName inside it
        // is a regular file. getDownCachePath also creates the folder as a side effect.
        boolean b = false;
        if (null != c) {
            c = c.getApplicationContext();
            String folder = getDownCachePath(c);
            if (null != folder) {
                // A separator is appended even though the card path already ends with /;
                // java.io.File collapses the doubled separator into one.
                folder += File.separator;
                try {
                    File dir = new File(folder);
                    if (dir.exists()) {
                        if (dir.isDirectory()) {
                            File temp = new File(folder + fileName);
                            if (temp.exists()) {
                                if (temp.isFile()) {
                                    b = true;
                                }
                            }
                        }
                    }
                } catch (SecurityException e) {
                    LogUtil.e(TAG, e.toString());
                }

            }
        }
        return b;

    }

    // 获取Application的字符类型的META-DATA
    // return value is null if not exist
    public static String getApplicationMetaData(Context c, String key) {
        // Returns the meta-data string for key, or null when the context is null, the package is
        // not found, there is no meta-data bundle or the key is absent. Bundle.getString also
        // returns null for a value that is not a string.
        String value = null;
        if (null != c) {
            c = c.getApplicationContext();
            try {
                ApplicationInfo appInfo = c.getPackageManager()
                        .getApplicationInfo(c.getPackageName(),
                                PackageManager.GET_META_DATA);
                value = appInfo.metaData != null ? appInfo.metaData.getString(key) : null;
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
                value = null;
            }
        }
        return value;
    }

    public static String getMetaDataValue(Context context) {
        // Unlike getApplicationMetaData, this throws RuntimeException when the package is not
        // found or the channel value read below is missing or empty. Null is returned only for a
        // null context.
        String metaValue = null;
        if (null != context) {
            context = context.getApplicationContext();
            PackageManager packageManager = context.getPackageManager();
            ApplicationInfo applicationInfo;
            try {
                applicationInfo = packageManager.getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
                if (null != applicationInfo) {
                    if (applicationInfo.metaData != null) {
                        metaValue = applicationInfo.metaData.getString("BaiduMobAd_CHANNEL");
                    }
                }
            } catch (PackageManager.NameNotFoundException e) {
                throw new RuntimeException("Could not read the name in the manifest file.", e);
            }
            if (TextUtils.isEmpty(metaValue)) {
                throw new RuntimeException("The name 'BaiduMobAd_CHANNEL' is not defined in the manifest file's meta data.");
            }
        }
        return metaValue;
    }

    // 设置权限
    public static void setPermissions(String filePath, int mode) {
        try {
            // mode is appended in decimal, so pass the digits you mean: 755 gives chmod 755, while
            // the octal literal 0755 (493) would give chmod 493. The process is started but not
            // waited on, and its exit status is not read.
            String command = "chmod " + mode + " " + filePath;
            Runtime runtime = Runtime.getRuntime();
            runtime.exec(command);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * 检查想要保存文件的空间是否够。
     *
     * @param size      字节数
     * @param isSDCard  是否是SD卡
     * @return 是否够空间去存储文件。
     */
    public static boolean haveSpace(long size, boolean isSDCard)
    {
        // Returns true only when free space is strictly greater than size. For example, 1000
        // available blocks of 4096 bytes give 4,096,000 bytes, so a size of exactly 4,096,000
        // returns false.
        long blockSize = 0L;
        long blockCount = 0L;
        long availCount = 0L;
        // isSDCard selects external storage; otherwise the data partition is measured. The free
        // space is logged in KB before the comparison.
        if(isSDCard)
        {
            File sdcardDir = Environment.getExternalStorageDirectory();
            StatFs sf = new StatFs(sdcardDir.getPath());
            blockSize = sf.getBlockSize();
            blockCount = sf.getBlockCount();
            availCount = sf.getAvailableBlocks();
        }
        else
        {
            File path = Environment.getDataDirectory();
            StatFs sf = new StatFs(path.getPath());
            blockSize = sf.getBlockSize();
            blockCount = sf.getBlockCount();
            availCount = sf.getAvailableBlocks();
        }
        LogUtil.d(TAG, "剩余空间:" + availCount * blockSize / 1024 + "KB");
        return (availCount * blockSize > size);
    }

    // 获取当前手机的SDK版本号
    public static int getAndroidSDKVersion() {
        int version = 0;
        try {
            // Parses the string field Build.VERSION.SDK; 0 is returned if it is not a number.
            version = Integer.valueOf(Build.VERSION.SDK);
        } catch (NumberFormatException e) {
            LogUtil.e(TAG, e.toString());
        }
        return version;
    }

    // 格式化App下载量
    public static String FormetDownCount(long time) {
        // Below 10000 the raw count is shown. Below 100000000 it is divided by 10000 with the 万
        // suffix, and above that by 100000000 with 亿. "0.##" keeps at most two decimals and drops
        // trailing zeros: 123456 gives 12.35万 and 20000 gives 2万.
        DecimalFormat df = new DecimalFormat("0.##");
        String showDownCount = "";
        if (time < 10000) {
            showDownCount = String.valueOf(time);
        } else if (time < 100000000) {
            showDownCount = df.format(time / 10000D) + "万";
        } else if (time >= 100000000) {
            showDownCount = df.format(time / 100000000D) + "亿";
        }
        return showDownCount;
    }

    // 格式化APP体积
    public static String FormetFileSize(long fileS) {// 转换文件大小
        // The thresholds are powers of 1024 and the output always has two decimals: 500 gives
        // 500.00B, 1536 gives 1.50K and 1048576 gives 1.00M.
        DecimalFormat df = new DecimalFormat("0.00");
        String fileSizeString = "";
        if (fileS < 1024) {
            fileSizeString = df.format((double) fileS) + "B";
        } else if (fileS < 1048576) {
            fileSizeString = df.format((double) fileS / 1024) + "K";
        } else if (fileS < 1073741824) {
            fileSizeString = df.format((double) fileS / 1048576) + "M";
        } else {
            fileSizeString = df.format((double) fileS / 1073741824) + "G";
        }
        return fileSizeString;
    }

    //SDK激活渠道号
    public static void log4Nsclick(Context c, String page) {
        // Builds a stats query URL from device, network, app and stored identifiers and posts it.
        // A NullPointerException anywhere in the build is logged and ends the call without a
        // request.
        try {
            if (null != c) {
                c = c.getApplicationContext();
                SqliteHelper db = SqliteHelper.getInstance(c);
                // 当前的tn
                String tnConfig = Utils.getTnConfig(c);
                // An empty channel falls back to a fixed value before it is substituted into the
                // URL.
                if (TextUtils.isEmpty(tnConfig)) {
                    tnConfig = "1001208a";
                }
                String url = "http://stats.example/v.gif?pid=681&carrier={carrier}&wifiOr3G={wifior3g}&brand={brand}" +
                        "&appversion={appversion}&appversionname={appversionname}&time={time}&model={model}&system=Android" +
                        "&systemVersion={systemVersion}&resolution={resolution}&channel={channel}&IMEI={imei}&page={page}" +
                        "&label=1&t5={t5}&cuid={cuid}";
                // Placeholders are filled by plain String.replace, and the values are inserted as
                // they are, without URL encoding.
                url = url.replace("{channel}", tnConfig);
                String Cuid = Shared.getInstance(c).getString("cuid", "");

                if (TextUtils.isEmpty(page)) {
                    page = "visit";
                }
                // The page is reported as "firstvisit" only when the stored cuid reads as empty.
                // The cuid is then fetched and stored, so later calls send the given page instead.
                if (TextUtils.isEmpty(Cuid)) {
                    Cuid = CommonParam.getCUID(c);
                    Shared.getInstance(c).putString("cuid", Cuid);
                    url = url.replace("{page}", "firstvisit");
                } else {
                    url = url.replace("{page}", page);
                }
                url = url.replace("{cuid}", Cuid);
                // String.replace throws NullPointerException for a null replacement, so a null
                // build field, Config value or cuid ends in the catch below.
                url = url.replace("{brand}", android.os.Build.BRAND);
                url = url.replace("{model}", android.os.Build.MODEL);
                url = url.replace("{systemVersion}", android.os.Build.VERSION.RELEASE);
                url = url.replace("{resolution}", Config.SCREEN_HEIGHT(c) + "*"
                        + Config.SCREEN_WIDTH(c));
                url = url.replace("{imei}", Config.IMEI());
                url = url.replace("{t5}", Config.T5isInstalled());
                // A carrier that maps to no resource id is reported as nosim; otherwise the
                // carrier's resource string is substituted.
                if (getProvidersName(c) != -1) {
                    url = url.replace("{carrier}", c.getString(getProvidersName(c)));
                } else {
                    url = url.replace("{carrier}", "nosim");
                }
                url = url.replace("{appversion}", "" + Config.VERSION_CODE());
                url = url.replace("{appversionname}", getVersionName(c));
                url = url.replace("{wifior3g}", getNetTypeString(c));
                // The time uses the device's default time zone in the form yyyy-MM-dd,HH:mm:ss.
                SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd,HH:mm:ss");
                url = url.replace("{time}", formatter.format(new Date()));
                url = url.replace("{ip}", getLocalIpAddress(c));
                // Both callbacks are empty, so neither the success nor the failure of the send is
                // observed.
                Http h = new Http(c);
                h.post(url, null, new HttpCallback() {

                    @Override
                    public void onload(JSONObject bundle) {

                    }

                    @Override
                    public void onFailed(String info) {

                    }
                });
            }
        } catch (NullPointerException exception) {
            LogUtil.e(TAG, exception.toString());
        }
    }

    // 获取当前进程名字
    public static String getCurProcessName(Context c) {
        // The fixed name is returned when the context is null or no running process matches this
        // pid.
        String curProcessName = "com.baidu.hao123";
        if (null != c) {
            c = c.getApplicationContext();
            int pid = android.os.Process.myPid();
            ActivityManager mActivityManager = (ActivityManager) c
                    .getSystemService(Context.ACTIVITY_SERVICE);
            try {
                for (ActivityManager.RunningAppProcessInfo appProcess : mActivityManager
                        .getRunningAppProcesses()) {
                    if (appProcess.pid == pid) {
                        curProcessName = appProcess.processName;
                        break;
                    }
                }
            } catch (IndexOutOfBoundsException exceptionException) {

            }
        }
        return curProcessName;
    }

    // 更新到【最常】和【最近】打开
    public static void saveLaunchCount(Context c, String packagename,
                                       boolean isUp) {
        if (null != c) {
            // Each call runs one statement inside its own transaction: isUp inserts a row for the
            // package, and otherwise every row with that name is deleted.
            SqliteHelper db = SqliteHelper.getInstance(c.getApplicationContext());
            db.beginTransaction();
            try {
                // 转义单引号，防止SQL注入
                String escapedName = packagename == null ? null : packagename.replace("'", "''");
                // Doubling single quotes keeps the name inside the SQL literal, so it's becomes
                // 'it''s'. A null name is concatenated as the text null.
                String sqlStr;
                if (isUp) {
                    sqlStr = "insert into view_most_launch"
                            + "(apk_name) values('" + escapedName + "')";
                } else {
                    sqlStr = "delete from view_most_launch"
                            + " where apk_name='" + escapedName + "'";
                }
                db.execSQL(sqlStr);
                // The transaction is marked successful only after execSQL returns, so on a
                // SQLiteException endTransaction rolls it back. endTransaction sits after the
                // catch, so it runs in both cases.
                db.setTransactionSuccessful();
            } catch (SQLiteException exception) {
                LogUtil.e(TAG, "更新到【最常】和【最近】打开:" + exception.toString());
            }
            db.endTransaction();
        }
    }

    public static String decodeUrl(String str) {
        // The one-argument URLDecoder.decode uses the platform default charset; "a+b%20c" becomes
        // "a b c".
        return URLDecoder.decode(str);
    }

    public static String encodeUrl(String str) {
        // Form-encodes with UTF-8, so a space becomes +: "a b" gives "a+b". If the charset were
        // unsupported, the input would be returned unchanged.
        try {
            str = URLEncoder.encode(str, "utf-8");
        } catch (UnsupportedEncodingException exception) {

        }
        return str;
    }

    // 判断屏幕是否已经开启
    public static boolean isScreenOn(Context context) {
        // Reports false for a null context; otherwise it returns PowerManager's screen state.
        boolean screenon;
        if (null != context) {
            PowerManager pm = (PowerManager) context.getApplicationContext()
                    .getSystemService(Context.POWER_SERVICE);
            screenon = pm.isScreenOn();
        } else {
            screenon = false;
        }
        return screenon;
    }

    // 判断屏幕上锁
    public static boolean isScreenLocked(Context context) {
        boolean locked;
        // Lock state comes from inKeyguardRestrictedInputMode; a null context reports not locked.
        if (null != context) {
            KeyguardManager mKeyguardManager = (KeyguardManager) context.getApplicationContext()
                    .getSystemService(Context.KEYGUARD_SERVICE);
            locked = mKeyguardManager.inKeyguardRestrictedInputMode();
        } else {
            locked = false;
        }
        return locked;

    }

    // 判断是否为URL：
    public static boolean isURL(String str) {
        String regex = "((http://)?([a-z]+[.])|(www.))"
                + // http或www
                "\\w+[.]([a-z]{2,4})?[" +
                "[.]([a-z]{2,4})]+" +
                "((/[\\S&&[^,;\u4E00-\u9FA5]]+)+)?([.][a-z]{2,4}+|/?)";
        Pattern pattern = Pattern.compile(regex);
        Matcher m = pattern.matcher(str);
        return m.find();
    }

    /**
     * return the height of the current phone's navigation bar
     *
     * @param context
     * @return
     */
    public static int getNavigationHeight(Context context) {
        // context must be an Activity, or the cast throws ClassCastException. The value returned
        // is a full display height in pixels: heightPixels by default, replaced by the real height
        // when the reflective call below succeeds.
        WindowManager w = ((Activity) context).getWindowManager();
        Display d = w.getDefaultDisplay();
        DisplayMetrics metrics = new DisplayMetrics();
        d.getMetrics(metrics);
        // get the height of screen with/without navigation bar
        int useableHeight = metrics.heightPixels;
        // API 14 to 16 use getRawHeight and API 17 and later use getRealSize, both through
        // reflection. Any failure keeps heightPixels, and below API 14 heightPixels is used
        // directly.
        if (Build.VERSION.SDK_INT >= 14 && Build.VERSION.SDK_INT < 17) {
            // only when the phone has navigation bar will return the following
            // value,or will throw the NoSuchMethodException
            try {
                // get the real height of screen
                useableHeight = (Integer) Display.class.getMethod("getRawHeight").invoke(d);
            } catch (Exception ignored) {

            }
        } else if (Build.VERSION.SDK_INT >= 17) {
            try {
                // get the real height of screen
                Point realSize = new Point();
                Display.class.getMethod("getRealSize", Point.class).invoke(d, realSize);
                useableHeight = realSize.y;
            } catch (Exception ignored) {

            }
        }
        return useableHeight;
    }

    /**
     * @param packageName
     * @param versionCode
     * @return true if the installed version of the apk is lower than versionCode, else false
     * <p/>
     * judge the version of the apk which is in current phone is less than the current version number
     */
    public static boolean checkAPP(Context context, String packageName, int versionCode) {
        // True only when the package is found and its versionCode is lower: installed version 5
        // against 7 gives true, and against 5 gives false. GET_UNINSTALLED_PACKAGES also finds
        // packages whose data was retained, and a package not found gives false.
        boolean isNeedChange = false;
        if (!TextUtils.isEmpty(packageName)) {
            try {
                PackageInfo packageInfoT = context.getPackageManager().getPackageInfo(packageName, PackageManager.GET_UNINSTALLED_PACKAGES);
                if (packageInfoT != null) {
                    isNeedChange = packageInfoT.versionCode < versionCode;
                }
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }
        }
        return isNeedChange;
    }

    /**
     * @param appName 应用名
     * @return 返回应用名的标准输出形式：非法截断的，例如拼音rélè的'é'等，将被过滤，返回字符串如：rle
     */
    public static String getStandardAppName(String appName) {
        // Drops every char in the Latin-1 Supplement block (U+0080 to U+00FF) and keeps all
        // others, including CJK, so "café" becomes "caf".
        int l = appName.length();
        String returnString = "";
        for (int i = 0; i < l; i++) {
            String str = "";
            Character.UnicodeBlock ub = Character.UnicodeBlock.of(appName.charAt(i));
            str = ub.toString();
            if (!str.equals("LATIN_1_SUPPLEMENT")) {
                returnString += appName.charAt(i);
            }
        }
        return returnString;
    }

    public static String getSystemProperty(String propName) {
        String line;
        BufferedReader input = null;
        try {
            // Runs getprop and returns the first line of its output. Returns null if nothing was
            // printed or the command could not run; the process is not waited on.
            Process p = Runtime.getRuntime().exec("getprop " + propName);
            input = new BufferedReader(new InputStreamReader(p.getInputStream()), 1024);
            line = input.readLine();
            // The reader is closed here and again in finally; the second close of a BufferedReader
            // has no effect.
            input.close();
        } catch (IOException ex) {
            ex.printStackTrace();
            return null;
        } finally {
            if (input != null) {
                try {
                    input.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return line;
    }

}
