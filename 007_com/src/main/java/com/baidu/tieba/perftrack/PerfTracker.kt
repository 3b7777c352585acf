/*
 * Keeps the latest performance event for each trace id and passes them to a pluggable reporter
 * after a delay. Events come in through the companion's recordEvent, which locks the pending map
 * and hands off to the singleton. The first event for a trace posts a delayed task on the
 * UI-thread handler. That task gives each pending entry to the reporter and then clears the map.
 * If no reporter has been set, the entries are cleared without being reported.
 */
package com.baidu.tieba.perftrack

import android.app.Application
import androidx.annotation.MainThread
import com.baidu.adp.lib.safe.SafeHandler
import com.baidu.adp.lib.safe.UiUtils
import com.baidu.tieba.JsonConvertible
import com.baidu.tieba.PerfReporter
import com.baidu.tieba.perftrack.data.PerfEvent

class PerfTracker {
    private var reporter: PerfReporter? = null
    /**
     * Holds only the most recent event per trace id. It is also the lock shared by reportTask,
     * scheduleCheck and the companion's recordEvent.
     */
    private var pendingEvents = mutableMapOf<String, JsonConvertible>()
    // 默认延迟10s上报
    private var delayMillis = 10000L
    private var reportTask: () -> Unit = {
        synchronized(pendingEvents) {
            if (pendingEvents.isNotEmpty()) {
                pendingEvents.forEach { (traceId, json) ->
                    reporter?.report(traceId, json)
                }
                pendingEvents.clear()
            }
        }
    }

    fun setReporter(reporter: PerfReporter?) {
        this.reporter = reporter
        reporter?.init()
    }

    /**
     * 若该trace尚无待上报事件，则延迟执行上报
     */
    @MainThread
    fun scheduleCheck(traceId: String) {
        val absent = synchronized(pendingEvents) { pendingEvents[traceId] == null }
        UiUtils.runOnUiThread {
            if (absent) {
                SafeHandler.getInst().postDelayed(reportTask, delayMillis)
            }
        }
    }

    fun recordEvent(traceId: String, event: PerfEvent) {
        if (shouldReport(event)) {
            reporter?.reportEvent(traceId, event)
        }
        // This check runs before the put below, so only the first event for a trace since the last
        // flush schedules a report. Later events for it just replace the entry.
        if (pendingEvents[traceId] == null) {
            scheduleCheck(traceId)
        }
        pendingEvents[traceId] = event
    }

    fun attach(app: Application) {}

    fun shouldReport(event: PerfEvent): Boolean {
        return false
    }

    companion object {
        private val instance = lazy(LazyThreadSafetyMode.SYNCHRONIZED) { PerfTracker() }

        /**
         * 获取性能追踪单例
         */
        fun getInstance(): PerfTracker {
            return instance.value
        }

        fun getTracker() = getInstance()

        fun setReporter(reporter: PerfReporter?) {
            reporter?.let {
                getInstance().setReporter(it)
            }
        }

        /**
         * 记录一个需要进行性能上报的事件
         */
        fun recordEvent(traceId: String, event: PerfEvent?) {
            event?.let {
                val tracker = getInstance()
                synchronized(tracker.pendingEvents) {
                    tracker.run {
                        recordEvent(traceId, it)
                    }
                }
            }
        }
    }
}
