/*
 * Holds the data for one app as public fields with non-null string defaults: names, version,
 * install and download state, icon and launch intent. Two AppInfo objects are equal when their
 * package names are equal, and clone makes a shallow copy of every field.
 */
package com.baidu.hao123sdk.common.entity;

import android.content.Intent;
import android.graphics.drawable.Drawable;

/**
 * 应用信息
 * 
 */
public class AppInfo implements Cloneable {

    /**
     * 应用名字
     */
    public String appName = "";
    /**
     * 应用包名
     */
    public String packageName = "";
    /**
     * 应用版本号，标示
     */
    public String versionName = "";
    /**
     * 应用版本号，int
     */
    public int versionCode = 0;
    /**
     * 应用的网络版本更新及下载URL
     */
    public String isNeedUpdateAndUrl = "";
    /**
     * 应用图标
     */
    public Drawable appIcon = null;
    /**
     * 应用大小
     */
    public String size = "";
    /**
     * 应用评分
     */
    public float rate = 0f;
    /**
     * 应用的描述
     */
    public String desc = "";
    /**
     * 应用名字拼音字符串（简化的连在一起）
     */
    public String pinyin = "";
    /**
     * 应用名字简化拼音字符串（取每个字的拼音第一位）,其中如果是英文，则将其保留
     */
    public String simplePy = "";
    /**
     * 是否已安装
     */
    public boolean isInstalled = false;

    /**
     * 是否是内置
     */
    public boolean builtin = false;

    /**
     * 应用下载地址
     */
    public String downloadUrl = "";
    /**
     * 应用icon在服务器端的地址
     */
    public String iconUrl = "";
    /**
     * 表示未下载
     */
    public static final int DOWN_NONE = 0;
    /**
     * 表示等待下载中
     */
    public static final int DOWN_WAITING = 1;
    /**
     * 表示已经开始下载
     */
    public static final int DOWN_LOADING = 2;

    /**
     * 用于标示是否处于下载状态
     */
    public int isDownLoading = DOWN_NONE;
    /**
     * 记录真实的下载进度
     */
    public int downLoadProgress = 0;

    public Intent intent;

    /**
     * Compares package names only, so entries that differ in name or version but share a package
     * are equal; the argument is cast to AppInfo.
     */
    @Override
    public boolean equals(Object o) {
        String name = ((AppInfo) o).packageName;
        return packageName.equals(name);
    }

    /**
     * Object.clone copies every field, so the copy shares the icon Drawable and the Intent with
     * this object; the catch branch would return this object itself.
     */
    @Override
    public AppInfo clone() {

        AppInfo info;
        try {
            info = (AppInfo) (super.clone());
        } catch (CloneNotSupportedException cne) {
            info = this;
        }
        return info;
    }
}
