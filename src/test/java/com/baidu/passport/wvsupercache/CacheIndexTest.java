/*
 * Tests the index that the web page cache relies on. One test stores an index, loads it back and
 * reads a module's fields. The other checks the helpers that name a module's cache path and
 * folder, strip a query and decide whether a module must be fetched again. CacheModule objects
 * here are filled field by field through module() and not from JSON.
 */
package com.baidu.passport.wvsupercache;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.baidu.passport.wvsupercache.CacheIndex.CacheConfig.CacheModule;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The cache index the page cache rests on: how it is stored, how a module is named and when it is fetched again. */
@RunWith(RobolectricTestRunner.class)
public class CacheIndexTest {
    /**
     * Builds a module with the given id and hash; its download URL is derived from the id.
     */
    private static CacheModule module(String id, String hash) {
        CacheModule module = new CacheModule();
        module.id = id;
        module.downloadUrl = "http://assets.example/" + id;
        module.hash = hash;
        return module;
    }

    @Test
    public void theStoreGivesBackTheIndexItKeptWhichHoldsItsConfigAsAString() {
        CacheIndexStore store = CacheIndexStore.getInstance(RuntimeEnvironment.getApplication());
        // The cache field is itself a JSON string that holds the config, hence the double
        // escaping; download_url is read into downloadUrl.
        CacheIndex index = CacheIndex.fromJson("{\"cache\":\"{\\\"enabled\\\":true,\\\"modules\\\":["
                + "{\\\"id\\\":\\\"https://a.example/p.html\\\",\\\"download_url\\\":\\\"http://d.example/p\\\",\\\"hash\\\":\\\"ab\\\"}]}\"}");
        store.saveIndex(index);
        CacheModule kept = store.loadIndex().getConfig().getModules().get(0);
        assertEquals("https://a.example/p.html http://d.example/p ab", kept.id + " " + kept.downloadUrl + " " + kept.hash);
        // A config that has no enabled flag reads as disabled.
        assertFalse(CacheIndex.fromJson("{\"cache\":\"{\\\"modules\\\":[]}\"}").getConfig().isEnabled());
    }

    @Test
    public void aModuleIsNamedByItsUrlAndFetchedAgainOnlyWhenItsHashChanged() {
        // The path keeps the host, port and path as folders under the cache root, and the flat
        // name joins the same parts with dashes.
        assertEquals("WVSuperCache/a.example/8080/p.html", CacheModule.getCachePath("https://a.example:8080/p.html"));
        assertEquals("WVSuperCache-a.example-8080-p.html", CacheModule.getFlatDirName("https://a.example:8080/p.html"));
        // Only the query is removed; the scheme, host and path stay as they are.
        assertEquals("https://a.example/p.html", WVSuperCache.stripQuery("https://a.example/p.html?t=1"));
        assertTrue(WVSuperCache.isModuleChanged(module("p", "ab"), null));
        assertTrue(WVSuperCache.isModuleChanged(module("p", "cd"), module("p", "ab")));
        assertFalse(WVSuperCache.isModuleChanged(module("p", "ab"), module("p", "ab")));
        // An empty new hash counts as unchanged, and so does an equal hash. A missing old module
        // or a different hash counts as changed.
        assertFalse(WVSuperCache.isModuleChanged(module("p", ""), module("p", "ab")));
    }
}
