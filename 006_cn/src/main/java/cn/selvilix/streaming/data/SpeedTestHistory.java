/*
 * Keeps a single speed-test record as JSON under the preference key "SpeedTestHistory"; each save
 * overwrites the one before.
 */
package cn.selvilix.streaming.data;

import android.text.TextUtils;

import cn.selvilix.streaming.util.PreferenceManager;
import cn.selvilix.streaming.util.Util;

public class SpeedTestHistory {
    public String wifi;
    public long speed;
    public long timeInterval;


    /**
     * Does not save when wifi is empty or speed is not positive, so the last valid record stays
     * stored.
     */
    public void save() {
        if (!TextUtils.isEmpty(wifi) && speed > 0) {
            String jsonStr = Util.ObjToJson(this);
            PreferenceManager.instance().save("SpeedTestHistory", jsonStr);
        }
    }

    public static SpeedTestHistory get() {
        String jsonStr = PreferenceManager.instance().retriveStringPreference("SpeedTestHistory");
        return Util.loadObject(jsonStr, SpeedTestHistory.class);
    }
}
