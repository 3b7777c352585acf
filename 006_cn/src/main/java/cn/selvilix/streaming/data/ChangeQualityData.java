/*
 * Payload carried by ChangeQualityReq; quality stays 0 until the caller sets it.
 */
package cn.selvilix.streaming.data;

public class ChangeQualityData {
    public int quality;
}
