package com.baidu.hao123sdk.common.util;

import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.baidu.hao123sdk.common.db.SqliteHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.locks.LockSupport;

import start.Host;

/** The place the weather is asked for, when no fix comes: the stored one. */
@RunWith(RobolectricTestRunner.class)
public class LocationTest {
    @Test
    public void withNoFixInTenSecondsTheWaitingCallersGetTheStoredPlace() {
        Host.loadParts();
        Host.network("wifi");
        Application app = RuntimeEnvironment.getApplication();
        SqliteHelper.getInstance(app).setValue("weather_location_city_code", "广州");
        String[] city = new String[1];
        LocationUtil.getInstance(app).initLocation((province, found, autoLocated) -> city[0] = autoLocated ? null : found);
        // The main thread does not run meanwhile, so the fix the client posted comes only after the ten seconds.
        LockSupport.parkNanos(10500000000L);
        assertTrue(Host.until(() -> "广州".equals(city[0])));
    }
}
