/*
 * Serializable bundle of a cloud server's IP and stream port, a session token and the game's
 * AppInfo.
 */
package cn.selvilix.streaming.data;

import java.io.Serializable;

public class BannerBean implements Serializable {
    public String ip; //云服务器的IP
    public int port; //推流的端口号
    public String session; //token
    public AppInfo app; //应用的信息
}
