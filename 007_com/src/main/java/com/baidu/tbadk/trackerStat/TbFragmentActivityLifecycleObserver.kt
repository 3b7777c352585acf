/*
 * Forwards each lifecycle event to the inherited track method under the owner's runtime class
 * name, skipping all events when the tracker switch is disabled or the owner's class is annotated
 * NoLifecycleTracking.
 */
package com.baidu.tbadk.trackerStat

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.baidu.tieba.BaseLifecycleObserver
import com.baidu.tieba.BehaviorTrackerSwitch
import com.baidu.tieba.NoLifecycleTracking

class TbFragmentActivityLifecycleObserver : BaseLifecycleObserver(), LifecycleEventObserver {

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        if (BehaviorTrackerSwitch.isDisabled) {
            return
        }
        if (source.javaClass.isAnnotationPresent(NoLifecycleTracking::class.java)) {
            return
        }
        val className = source.javaClass.name
        track(className, event)
    }
}
