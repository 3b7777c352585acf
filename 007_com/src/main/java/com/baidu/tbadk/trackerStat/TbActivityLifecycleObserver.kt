/*
 * Forwards each lifecycle event of the observed owner to the inherited track method, keyed by its
 * runtime class name, unless the tracker switch is disabled.
 */
package com.baidu.tbadk.trackerStat

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.baidu.tieba.BaseLifecycleObserver
import com.baidu.tieba.BehaviorTrackerSwitch

class TbActivityLifecycleObserver : BaseLifecycleObserver(), LifecycleEventObserver {

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        if (BehaviorTrackerSwitch.isDisabled) {
            return
        }
        val className = source.javaClass.name
        track(className, event)
    }
}
