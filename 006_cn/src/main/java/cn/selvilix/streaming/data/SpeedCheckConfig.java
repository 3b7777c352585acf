package cn.selvilix.streaming.data;

import com.google.gson.a.c;

import java.util.Locale;

public class SpeedCheckConfig {
    @c("check_speed")
    public int checkSpeed;
    @c("check_url")
    public String checkUrl;

    /**
     * Only 1 turns the check on. 0 or any other value skips it.
     */
    public boolean isCheckSpeed() {
        return checkSpeed == 1;
    }

    @Override
    public String toString() {
        // Example output: "[1, <checkUrl>]".
        return String.format(Locale.US, "[%d, %s]", checkSpeed, checkUrl);
    }
}
