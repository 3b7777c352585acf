/*
 * Speed-check settings read from the JSON keys check_speed and check_url. isCheckSpeed is true
 * only when check_speed is exactly 1, and toString formats with Locale.US.
 */
package cn.selvilix.streaming.data;

import com.google.gson.annotations.SerializedName;

import java.util.Locale;

public class SpeedCheckConfig {
    @SerializedName("check_speed")
    public int checkSpeed;
    @SerializedName("check_url")
    public String checkUrl;

    public boolean isCheckSpeed() {
        return checkSpeed == 1;
    }

    @Override
    public String toString() {
        return String.format(Locale.US, "[%d, %s]", checkSpeed, checkUrl);
    }
}
