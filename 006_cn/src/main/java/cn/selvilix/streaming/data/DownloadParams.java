package cn.selvilix.streaming.data;

/**
 * Plain holder; any field stays null until the caller sets it.
 */
public class DownloadParams {
//    apkName:游戏Apk名字
//    downloadUrl:游戏Apk地址
//    md5:游戏Apk md5值
//    packageName:游戏Apk包名
//    appName:游戏名称
//    iconUrl:游戏图标
    public String apkName;
    public String downloadUrl;
    public String md5;
    public String packageName;
    public String appName;
    public String iconUrl;
}
