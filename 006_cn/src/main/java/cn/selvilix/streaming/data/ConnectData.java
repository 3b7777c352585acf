/*
 * Payload of the connect request. quality is read from Quality.option() at construction, so it is
 * 1 or 2, and ConnectReq sets session afterwards.
 */
package cn.selvilix.streaming.data;

public class ConnectData {
    public String version;//协议版本，目前为"1.1"
    public String platform;//运行stream的平台，目前为“android”
    public int quality;//码率 1，2分别表示流畅，高清
    public String session;//session

    public ConnectData () {
        version = "1.1";//协议版本，目前为"1.1"
        platform = "android";//运行stream的平台，目前为“android”
        quality = Quality.option();
    }
}
