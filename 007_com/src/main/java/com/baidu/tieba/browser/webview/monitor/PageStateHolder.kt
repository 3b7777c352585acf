/*
 * Tracks a web page's loading and readiness, and holds back callbacks and bridge messages until
 * the page reaches the right stage. Callers register through whenReady, whenJsReady or
 * whenLifecycleActive. Each callback runs at once with true if its condition already holds;
 * otherwise it is added to a list on the main thread. onPageStarted, onPageLoaded and lifecycle
 * state changes all end in flushCallbacks, which runs each list with false and clears it once its
 * condition is met. handleMessage parks messages that have no URL until onPageLoaded replays them,
 * and caches matching messages in pendingMessages.
 */
package com.baidu.tieba.browser.webview.monitor

import android.os.Looper
import androidx.core.util.Pair
import com.baidu.tieba.Callback
import com.baidu.tieba.MainThreadExecutor
import com.baidu.tieba.PageLifecycleStateHolder
import com.baidu.tieba.UrlMatcher
import com.baidu.tieba.browser.log.HybridLog
import java.text.SimpleDateFormat
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

data class PageStateHolder(
    val pageStateData: JSONArray = JSONArray()
) {

    companion object {
        @JvmField
        var idCounter = AtomicInteger(0)

        @JvmStatic
        fun putQuietly(obj: JSONObject, key: String, value: Any) {
            try {
                obj.put(key, value)
            } catch (e: JSONException) {
            }
        }
    }

    var pageType: Int = 0

    var pageName: String? = null

    var pageKey: String? = null

    // 1: 已缓存消息，2: 不再缓存消息
    var bridgeState: Int = 0
        set(value) {
            field = value
        }

    var isReady: Boolean = false
        set(value) {
            field = value
        }

    var pageTag: String = ""
        set(value) {
            field = value
        }

    // 页面开始加载时间
    var startTime: Long = 0
        set(value) {
            field = value
        }

    var readyTime: Long = 0
        set(value) {
            field = value
        }

    var pageLifecycleStateHolder: PageLifecycleStateHolder? = null
        set(value) {
            // Detaches the old holder's listener first, so a replaced holder can no longer trigger
            // flushes on this page.
            field?.setOnStateChangeListener(null)
            field = value
            // Any state change of the new holder re-checks all three conditions, not only the
            // lifecycle one.
            value?.setOnStateChangeListener {
                flushCallbacks()
            }
        }

    val loadCounter: AtomicInteger = AtomicInteger(0)

    val stateCounter: AtomicInteger = AtomicInteger(0)

    val stateList: ArrayList<String> = arrayListOf()

    val pendingCounter: AtomicInteger = AtomicInteger(0)

    val urls: ArrayList<String> = arrayListOf()

    val pendingMessages: MutableList<Pair<String?, JSONObject?>> = mutableListOf()

    private val queuedMessages: MutableList<Pair<String?, JSONObject?>> = mutableListOf()

    private var pageStarted = AtomicBoolean(false)

    private var urlLoaded = AtomicBoolean(false)

    private var jsReady = AtomicBoolean(false)

    private val readyCallbacks: ArrayList<Callback<Boolean>> = ArrayList()

    private val jsReadyCallbacks: ArrayList<Callback<Boolean>> = ArrayList()

    private val lifecycleCallbacks: ArrayList<Callback<Boolean>> = ArrayList()

    fun whenLifecycleActive(callback: Callback<Boolean>): Boolean {
        // A true return means the callback has already run; false means it was queued.
        if (pageLifecycleStateHolder?.getActiveFlag()?.get() == true) {
            callback.call(true)
            return true
        }
        // The callback lists are only changed on the main thread. A registration from another
        // thread is posted there, so it lands after any flush that is already running.
        if (Thread.currentThread() != Looper.getMainLooper().thread) {
            MainThreadExecutor.getInstance().post {
                lifecycleCallbacks.add(callback)
            }
        } else {
            lifecycleCallbacks.add(callback)
        }
        return false
    }

    fun whenReady(callback: Callback<Boolean>?): Boolean {
        if (urlLoaded.get() && pageStarted.get()) {
            callback?.call(true)
            return true
        }
        callback?.let {
            if (Thread.currentThread() != Looper.getMainLooper().thread) {
                MainThreadExecutor.getInstance().post {
                    readyCallbacks.add(it)
                }
            } else {
                readyCallbacks.add(it)
            }
        }
        return false
    }

    fun whenJsReady(callback: Callback<Boolean>?): Boolean {
        if (jsReady.get()) {
            callback?.call(true)
            return true
        }
        callback?.let {
            if (Thread.currentThread() != Looper.getMainLooper().thread) {
                MainThreadExecutor.getInstance().post {
                    // jsReady may turn true between the check above and this posted task. In that
                    // case the callback runs now with false, as a flush would, so it is not left
                    // waiting in a list that was already flushed.
                    if (jsReady.get()) {
                        it.call(false)
                    } else {
                        jsReadyCallbacks.add(it)
                    }
                }
            } else {
                jsReadyCallbacks.add(it)
            }
        }
        return false
    }

    fun handleMessage(key: String?, info: JSONObject?, url: String?): Boolean {
        // url 为空时先暂存，待 onPageLoaded 后重新处理
        if (url.isNullOrEmpty()) {
            // These messages are replayed against the loaded URL in onPageLoaded; returning true
            // tells the caller the message was taken.
            queuedMessages.add(Pair(key, info))
            return true
        }
        // Until isReady is set, only URLs accepted by UrlMatcher are cached; false means the
        // message was not cached.
        if (!isReady && !UrlMatcher.getInstance().matches(url)) {
            return false
        }
        // State 2 means caching has stopped, so every later message is rejected.
        if (bridgeState == 2) {
            return false
        }
        bridgeState = 1
        HybridLog.getInstance().i("JsBridge", "js未准备就绪，缓存消息 $key $info")
        pendingMessages.add(Pair(key, info))
        return true
    }

    private fun flushCallbacks() {
        // Queued callbacks receive false, which sets a deferred call apart from the immediate true
        // call in the when* methods.
        if (urlLoaded.get() && pageStarted.get()) {
            readyCallbacks.forEach {
                it.call(false)
            }
            readyCallbacks.clear()
        }
        if (jsReady.get()) {
            jsReadyCallbacks.forEach {
                it.call(false)
            }
            jsReadyCallbacks.clear()
        }
        if (pageLifecycleStateHolder?.getActiveFlag()?.get() == true) {
            lifecycleCallbacks.forEach {
                it.call(false)
            }
            lifecycleCallbacks.clear()
        }
    }

    fun resetJsReady() {
        // Only clears the flag. Callbacks that were already flushed are not queued again; new
        // whenJsReady callers wait for the next onPageStarted.
        jsReady.set(false)
    }

    fun onPageLoaded(url: String) {
        // Each parked message goes through the normal checks with this URL, so it can still be
        // rejected. Replay happens before urlLoaded is set.
        queuedMessages.forEach {
            handleMessage(it.first, it.second, url)
        }
        queuedMessages.clear()
        urlLoaded.set(true)
        flushCallbacks()
    }

    fun addState(state: String, info: JSONObject) {
        pageStateData.put(
            JSONObject().apply {
                put("key", state)
                put("info", info.toString())
                // Records only day-of-month and time, e.g. "05-14:03:07.250", with no month or
                // year.
                put("time", SimpleDateFormat("dd-HH:mm:ss.SSS").format(System.currentTimeMillis()))
            }
        )
    }

    fun onPageStarted() {
        pageStarted.set(true)
        // Sets jsReady together with pageStarted, so whenJsReady callbacks are released here;
        // whenReady callbacks also need onPageLoaded.
        jsReady.set(true)
        // Keeps the first start time; later calls leave it unchanged unless startTime is set back
        // to 0.
        if (startTime == 0L) {
            startTime = System.currentTimeMillis()
        }
        flushCallbacks()
    }
}
