/*
 * Serializable description of a streamed game, filled from JSON. downloadUrl is read from the JSON
 * key "url", and layers lists the overlay windows for the game.
 */
package cn.selvilix.streaming.data;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class AppInfo implements Serializable {
    public int id;//app应用的id
    public String packageName;//包名
    public String name;//应用名称
    public String icon;//应用图标url
    public String banner;//应用banner url
    public String apkName;//apk文件名
    public int thresholdHD;//是否允许高清连接
    @SerializedName("url")
    public String downloadUrl;//下载链接
    public String md5;//apk文件md5
    public int orientation;//游戏方向，1 竖
    public List<LayerData> layers;

    /**
     * Only orientation 1 counts as vertical; any other value, including the default 0, is treated
     * as horizontal.
     */
    public boolean isVertical() {
        return orientation == 1;
    }

    @Override
    public String toString() {
        return "AppInfo part {" +
                "id=" + id +
                ", thresholdHD='" + thresholdHD + '\'' +
                ", packageName='" + packageName + '\'' +
                ", name='" + name + '\'' +
                ", icon='" + icon + '\'' +
                ", downloadUrl='" + downloadUrl + '\'' +
                ", orientation=" + orientation +
                '}';
    }
}
