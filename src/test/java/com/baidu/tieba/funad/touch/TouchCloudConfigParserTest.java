package com.baidu.tieba.funad.touch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import com.baidu.pyramid.runtime.service.ServiceManager;
import com.baidu.tbadk.core.sharedPref.SharedPrefHelper;
import com.baidu.tieba.CloudConfigInterface;
import com.baidu.tieba.FunAdTouchHelper;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import start.Host;

/**
 * The server's cloud config reaching the ad touch strategy through the service loader: kept for the account and
 * taken by the ad touch helper; a config without it clears it.
 */
@RunWith(RobolectricTestRunner.class)
public class TouchCloudConfigParserTest {
    @Test
    public void theConfigsTouchStrategyIsKeptForTheAccount() throws Exception {
        Host.loadParts();
        CloudConfigInterface parser = null;
        for (Object service : ServiceManager.getServices()) {
            parser = service instanceof TouchCloudConfigParser ? (CloudConfigInterface) service : parser;
        }
        assertNotNull(parser);
        parser.parseJson(new JSONObject("{\"cloud_control_data_info\":{\"common_config\":{\"default_ad_touch_strategy\":\"area\"}}}"));
        assertEquals("area", FunAdTouchHelper.getStrategy());
        assertEquals("area", SharedPrefHelper.getInstance().getString(SharedPrefHelper.getSharedPrefKeyWithAccount("key_fun_ad_optimize_touch_strategy"), null));
        parser.parseJson(new JSONObject("{}"));
        assertEquals(null, FunAdTouchHelper.getStrategy());
    }
}
