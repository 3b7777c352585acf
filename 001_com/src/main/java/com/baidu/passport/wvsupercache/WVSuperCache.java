/*
 * Serves web module text, keyed by URL without its query, from a soft-reference memory map backed
 * by an external copy checked against the index's MD5 hash, a private internal file and an app
 * asset. init stores the Config and starts a looper thread that fills memory from the stored
 * index, then syncs: it fetches a fresh JSON index, loads or downloads modules whose hash changed,
 * writes them to every store and saves the new index unless a module failed. getCacheData needs
 * init first.
 */
package com.baidu.passport.wvsupercache;

import android.content.Context;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import com.baidu.android.common.logging.Log;
import com.baidu.android.common.net.ConnectManager;
import com.baidu.android.common.security.MD5Util;
import com.baidu.cloudsdk.common.http.AsyncHttpClient;
import com.baidu.cloudsdk.common.http.HttpResponseHandler;
import com.baidu.cloudsdk.common.http.JsonHttpResponseHandler;
import com.baidu.passport.wvsupercache.CacheIndex.CacheConfig;
import com.baidu.passport.wvsupercache.CacheIndex.CacheConfig.CacheModule;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.ref.SoftReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public final class WVSuperCache {
	public static final int VERSION_CODE = 1;
	public static final String VERSION_NAME = "1.0.0";

	/**
	 * Soft references may be cleared by the garbage collector; getMemoryData then reports a miss.
	 * All access goes through the synchronized accessors.
	 */
	private static final Map<String, SoftReference<String>> memoryCache = 
			new HashMap<String, SoftReference<String>>();
	private static final AsyncHttpClient httpClient = new AsyncHttpClient();
	/**
	 * Ids from the stored index at start-up; loadedModuleIds holds those of the latest fetched
	 * index. Both are guarded by locking cachedModuleIds, and ids here but not there are stale.
	 */
	private static final List<String> cachedModuleIds = new ArrayList<String>();
	private static final List<String> loadedModuleIds = new ArrayList<String>();
	/**
	 * Set by init; checkInitialized throws while it is null.
	 */
	private static Config config;

	private WVSuperCache() {
	}
	
	static synchronized void putMemoryCache(String url, String data) {
		memoryCache.put(url, new SoftReference<String>(data));
	}
	
	static synchronized void removeMemoryCache(String url) {
		memoryCache.remove(url);
	}

	public static String getCacheData(String url) {
		checkInitialized();
		return loadModuleData(config.context, stripQuery(url));
	}

    // Module ids are URLs without their query string
    static String stripQuery(String url) {
        // Cuts at the first "?": "a?b?c" becomes "a"; null, empty or query-free URLs come back
        // unchanged.
        if (!TextUtils.isEmpty(url) && url.contains("?")) {
            return url.substring(0, url.indexOf("?"));
        }
        return url;
    }
	
	/**
	 * Lookup order is memory, then for a module listed in the stored index its verified external
	 * copy, the internal file, the asset; unlisted URLs go straight to assets. A disabled index
	 * returns null.
	 */
	static String loadModuleData(Context context, String url) {
		// Runs on every lookup so modules dropped by the latest sync are evicted before memory is
		// read.
		removeStaleModules();
		String data = null;
		CacheIndex.CacheConfig cache = CacheIndexStore.getInstance(context)
				.loadIndex().getConfig();
		if (cache.isEnabled()) {
			data = getMemoryData(url);
			if (TextUtils.isEmpty(data)) {
				CacheModule module = findModuleInfo(context, url);
				if (module != null) {
					// loadModule calls its listener before returning, and both paths try to store
					// into memory, so the read below sees what was just loaded.
					loadModule(module, new LoadModuleEventListener() {
						@Override
						public void onSuccess(CacheModule module, String data) {
							putMemoryCache(module.id, data);
						}
						
						@Override
						public void onFailure(CacheModule module) {
							loadModuleFromInternal(context, module);
						}
					});
					data = getMemoryData(url);
				} else {
					// loadModuleFromAssets stores the asset and re-enters this method, which then
					// finds it in memory.
					data = loadModuleFromAssets(context, url);
				}
			}
		}
		return data;
	}

	/**
	 * A missing key, a cleared reference and an empty string all give null.
	 */
	static synchronized String getMemoryData(String url) {
		if (memoryCache.containsKey(url)
				&& memoryCache.get(url) != null) {
			String data = memoryCache.get(url).get();
			if (!TextUtils.isEmpty(data)) {
				return data;
			}
		}
		return null;
	}

	/**
	 * Exact match of the whole id; the first match wins, null when none.
	 */
	static CacheModule findModuleInfo(Context context, String url) {
		CacheModule match = null;
		CacheIndex.CacheConfig cache = CacheIndexStore.getInstance(context)
				.loadIndex().getConfig();
		for (CacheModule module : cache.getModules()) {
			if (module.id.equals(url)) {
				match = module;
				break;
			}
		}
		return match;
	}

	/**
	 * Throws for a null config. The new thread prepares a Looper because syncCache creates a
	 * Handler, which needs one; Looper.loop then keeps the thread running to deliver its message.
	 */
	public static void init(Config config) {
		if (config == null) {
			throw new IllegalArgumentException(
					WVSuperCache.class.getSimpleName()
							+ "  initialized failed: Config can't be null");
		} else {
			WVSuperCache.config = config;
			new Thread(new Runnable() {
				public void run() {
					Looper.prepare();
					initModuleCache();
					syncCache();
					Looper.loop();
				}
			}).start();
		}
	}

	/**
	 * If the stored index enables caching, records its ids in both lists, so nothing is stale
	 * until a sync, then loads each module into memory from external, internal or asset storage.
	 */
	static void initModuleCache() {
		final Context context = config.context;
		CacheIndexStore cacheContext = CacheIndexStore.getInstance(context);
		CacheConfig cacheOptions = cacheContext.loadIndex().getConfig();
		if (cacheOptions.isEnabled()) {
			synchronized (cachedModuleIds) {
				for (CacheModule module : cacheOptions.getModules()) {
					cachedModuleIds.add(module.id);
				}
				loadedModuleIds.addAll(cachedModuleIds);
			}
			for (CacheModule module : cacheOptions.getModules()) {
				loadModule(module, new LoadModuleEventListener() {

					@Override
					public void onSuccess(CacheModule module, String data) {
						putMemoryCache(module.id, data);
					}

					@Override
					public void onFailure(CacheModule module) {
						loadModuleFromInternal(config.context, module);
					}
				});
			}
		}
	}
	
	/**
	 * The Handler binds to the calling thread's Looper. onUpdated fires with no network, a failed
	 * fetch, a disabled or module-less index, or after every module is counted.
	 */
	public static void syncCache(final CacheEventListener cacheEventListener) {
		checkInitialized();
		final Handler handler = new Handler() {
			public void handleMessage(Message msg) {
				if (msg.what == 0x03E9 && cacheEventListener != null) {
					cacheEventListener.onUpdated();
				}
			}
		};
		if (!ConnectManager.isNetworkConnected(config.context)) {
			if (cacheEventListener != null) {
				cacheEventListener.onUpdated();
			}
		} else {
			httpClient.get(config.context, 
					config.indexUrlProvider.getIndexUrl(),
					new JsonHttpResponseHandler() {

				public void onSuccess(JSONObject response) {
					final CacheIndex oldIndex = CacheIndexStore.getInstance(
							config.context).loadIndex();
					final CacheIndex newIndex = CacheIndex.fromJson(response.toString());
					final CacheConfig newCache = newIndex.getConfig();
					// A disabled index leaves the list empty, so the next lookup evicts every
					// module recorded at start-up.
					synchronized (cachedModuleIds) {
						loadedModuleIds.clear();
						if (newCache.isEnabled()) {
							for (CacheModule newModule : newCache.getModules()) {
								loadedModuleIds.add(newModule.id);
							}
						}
					}
					if (newCache.isEnabled()) {
						if (newCache.getModules().size() == 0
								&& cacheEventListener != null) {
							cacheEventListener.onUpdated();
						}
						// One-element arrays let the callbacks share a count and a failure flag
						// across all modules of this sync.
						final int[] moduleUpdated = { 0 };
						final boolean[] moduleFailed = { false };
						for (final CacheModule newModule : newCache
								.getModules()) {
							CacheModule oldModule = null;
							// No break, so if the old index repeats an id its last entry is used.
							for (CacheModule module : oldIndex.getConfig()
									.getModules()) {
								if (module.id.equals(newModule.id)) {
									oldModule = module;
								}
							}
							final CacheModule finalOldModule = oldModule;
							if (isModuleChanged(newModule, finalOldModule)) {
								loadModule(newModule,
										new LoadModuleEventListener() {

											@Override
											public void onSuccess(
													CacheModule module,
													String data) {
												// The new index is saved only while no module has
												// failed; a failure saves the old index and blocks
												// later saves of the new one.
												if (!moduleFailed[0]) {
													CacheIndexStore.getInstance(
															config.context)
															.saveIndex(newIndex);
												}
												if (!TextUtils.isEmpty(newModule.id)
														&& !TextUtils.isEmpty(data)) {
													putMemoryCache(newModule.id, data);
													writeInternalFile(
															config.context,
															CacheModule.getFlatDirName(newModule.id),
															data.getBytes());
												}
												onModuleLoaded(newCache, moduleUpdated, handler);
											}

											@Override
											public void onFailure(CacheModule module) {
												// Not on external storage: download the module
												httpClient.get(
														config.context,
														newModule.downloadUrl,
														new HttpResponseHandler() {

															public void onSuccess(
																	String data) {
																// Kept only if non-empty and its MD5 equals the new
																// index's hash; otherwise it counts as a failure.
																if (!TextUtils.isEmpty(newModule.id)
																		&& !TextUtils.isEmpty(data)
																		&& newModule.hash.equals(MD5Util
																				.toMd5(data.getBytes(), false))) {
																	if (!moduleFailed[0]) {
																		CacheIndexStore.getInstance(
																				config.context)
																				.saveIndex(newIndex);
																	}
																	putMemoryCache(newModule.id, data);
																	writeInternalFile(
																			config.context,
																			CacheModule.getFlatDirName(newModule.id),
																			data.getBytes());
																	// Written externally too, so the next loadModule
																	// finds a verified copy without downloading.
																	writeExternalFile(
																			CacheModule.getPackageCacheDir(
																					config.context, 
																					newModule.id), 
																			data.getBytes());
																} else {
																	moduleFailed[0] = true;
																	CacheIndexStore.getInstance(
																			config.context)
																			.saveIndex(oldIndex);
																}
																// Counted on success and failure alike, so the
																// Handler is still notified when modules fail.
																onModuleLoaded(newCache, moduleUpdated, handler);
															}

															@Override
															public void onFailure(
																	Throwable e,
																	String errorResponse) {
																moduleFailed[0] = true;
																CacheIndexStore.getInstance(
																		config.context)
																		.saveIndex(oldIndex);
																onModuleLoaded(newCache, moduleUpdated, handler);
															}
														});
											}
										});
							} else {
								if (!moduleFailed[0]) {
									CacheIndexStore.getInstance(config.context).saveIndex(newIndex);
								}
								onModuleLoaded(newCache, moduleUpdated, handler);
								// Restore a missing external copy from internal storage
								loadModule(newModule, new LoadModuleEventListener() {

									@Override
									public void onSuccess(CacheModule module, String data) {
									}

									@Override
									public void onFailure(CacheModule module) {
										// The internal copy is copied out without a hash check; a
										// read error is only logged.
										String internalFile =
												CacheModule.getFlatDirName(module.id);
										String externalFile = 
												CacheModule.getPackageCacheDir(
														config.context, 
														module.id);
										File internalFile2 = new File(
												config.context.getFilesDir()
												, 
												internalFile);
										if (internalFile2.exists()) {
											try {
												String data = 
														readInternalFile(
																config.context, 
																internalFile);
												writeExternalFile(
														externalFile, data.getBytes());
											} catch (Throwable e) {
												Log.e("WVSuperCache", e);
											}
										}
									}
									
								});
							}
						}
					} else {
						if (cacheEventListener != null) {
							cacheEventListener.onUpdated();
						}
					}
				}

				public void onFailure(Throwable e, JSONObject errorResponse) {
					if (cacheEventListener != null) {
						cacheEventListener.onUpdated();
					}
				}
			});
		}
	}
	
	public static void syncCache() {
		syncCache(null);
	}
	
	// Notifies the handler once every module of the index has been handled
	static synchronized void onModuleLoaded(CacheConfig cache, 
			int[] moduleUpdated, Handler handler) {
		moduleUpdated[0]++;
		if (moduleUpdated[0] == cache.getModules().size()) {
			Message msg = handler.obtainMessage();
			msg.what = 0x03E9;
			handler.sendMessage(msg);
		}
	}

	// Reads the module from external storage and checks its MD5 hash
	static void loadModule(CacheModule module,
			LoadModuleEventListener loadModuleEventListener) {
		if (loadModuleEventListener == null) {
			throw new IllegalArgumentException(LoadModuleEventListener.class
					.getName() + "can't be null");
		}
		String externalFile = CacheModule.getPackageCacheDir(
				config.context, 
				module.id);
		if (Environment.MEDIA_MOUNTED
				.equals(Environment.getExternalStorageState())
				&& new File(Environment.getExternalStorageDirectory(),
						externalFile).exists()) {
			try {
				String data = readExternalFile(externalFile);
				if (MD5Util.toMd5(data.getBytes(), false)
						.equals(module.hash)) {
					loadModuleEventListener.onSuccess(module, data);
				} else {
					loadModuleEventListener.onFailure(module);
				}
			} catch (Throwable e) {
				loadModuleEventListener.onFailure(module);
			}
		} else {
			loadModuleEventListener.onFailure(module);
		}
	}
	
	/**
	 * Stores the internal file in memory under the module id; a missing file or read error falls
	 * back to the asset.
	 */
	static void loadModuleFromInternal(
			Context context, 
			CacheModule module) {
		String internalFile = CacheModule.getFlatDirName(module.id);
		File internalFileObj = new File(context.getFilesDir(), internalFile);
		if (internalFileObj.exists()) {
			try {
				String data = readInternalFile(context, internalFile);
				putMemoryCache(module.id, data);
			} catch (Throwable e1) {
				loadModuleFromAssets(context, module.id);
			}
		} else {
			loadModuleFromAssets(context, module.id);
		}
	}

	/**
	 * Maps the URL with getCachePath, stores the asset in memory and returns loadModuleData's
	 * result; any error gives null.
	 */
	static String loadModuleFromAssets(Context context, String url) {
		String data = null;
		String assetFile = CacheModule.getCachePath(url);
		try {
			String assetData = readAssetFile(context, assetFile);
			putMemoryCache(url, assetData);
			data = loadModuleData(context, url);
		} catch (Throwable t) {
		}
		return data;
	}
	
	/**
	 * "h2" against "h1" is true, "h1" against "h1" false, an empty new hash always false, and a
	 * null old module true.
	 */
	static boolean isModuleChanged(CacheModule newModule, CacheModule oldModule) {
		return !TextUtils.isEmpty(newModule.hash)
				&& (oldModule == null || !newModule.hash
						.equals(oldModule.hash));
	}

	/**
	 * Removal waits until after the loop because removing from a list while iterating it throws
	 * ConcurrentModificationException; memory entries go in the first pass.
	 */
	static void removeStaleModules() {
		synchronized (cachedModuleIds) {
			List<String> removedModuleIds = new ArrayList<String>();
			for (String oldModuleId : cachedModuleIds) {
				if (!loadedModuleIds.contains(oldModuleId)) {
					removedModuleIds.add(oldModuleId);
					removeMemoryCache(oldModuleId);
				}
			}
			for (String moduleId : removedModuleIds) {
				if (cachedModuleIds.contains(moduleId)) {
					cachedModuleIds.remove(moduleId);
				}
			}
		}
	}
	
	/**
	 * Overwrites a private file in the app's files directory; errors are swallowed.
	 */
	static void writeInternalFile(Context context, String name, byte[] content) {
		OutputStream out = null;
		try {
			out = context.openFileOutput(name, Context.MODE_PRIVATE);
			out.write(content);
		} catch (Throwable t) {
			/* No-op */
		} finally {
			if (out != null) {
				try {
					out.close();
				} catch (Throwable t) {
				}
			}
		}
	}
	
	/**
	 * Path is relative to the external storage root; parent directories are created. Does nothing
	 * unless mounted; errors are swallowed.
	 */
	static void writeExternalFile(String name, byte[] content) {
		String state = Environment.getExternalStorageState();
		if (!state.equals(Environment.MEDIA_MOUNTED)) {
			return;
		}
		OutputStream out = null;
		try {
			File file = new File(Environment.getExternalStorageDirectory(), name);
			if (!file.getParentFile().exists()) {
				file.getParentFile().mkdirs();
			}
			if (!file.exists()) {
				file.createNewFile();
			}
			out = new FileOutputStream(file);
			out.write(content);
		} catch (Throwable t) {
		} finally {
			if (out != null) {
				try {
					out.close();
				} catch (Throwable t) {
				}
			}
		}
	}
	
	/**
	 * Sizes the buffer with available() and reads once; bytes decode with the default charset, the
	 * same one getBytes uses for hashing and writing.
	 */
	static String readExternalFile(String name) throws IOException {
		InputStream in = new FileInputStream(new File(Environment
				.getExternalStorageDirectory(), name));
		try {
			byte[] buffer = new byte[in.available()];
			in.read(buffer);
			return new String(buffer);
		} finally {
			in.close();
		}
	}
	
	static String readInternalFile(Context context, String name) throws IOException {
		InputStream in = context.openFileInput(name);
		try {
			byte[] buffer = new byte[in.available()];
			in.read(buffer);
			return new String(buffer);
		} finally {
			in.close();
		}
	}
	
	static String readAssetFile(Context context, String name) throws IOException {
		InputStream in = context.getAssets().open(name);
		try {
			byte[] buffer = new byte[in.available()];
			in.read(buffer);
			return new String(buffer);
		} finally {
			in.close();
		}
	}
	
	static void checkInitialized() throws IllegalStateException {
		if (config == null) {
			throw new IllegalStateException(WVSuperCache.class.getSimpleName()
					+ " have not been initialized");
		}
	}

	/**
	 * loadModule calls one of these per call, on the calling thread.
	 */
	interface LoadModuleEventListener {
		void onSuccess(CacheModule module, String data);

		void onFailure(CacheModule module);
	}

	public interface CacheEventListener {
		void onUpdated();
	}

}
