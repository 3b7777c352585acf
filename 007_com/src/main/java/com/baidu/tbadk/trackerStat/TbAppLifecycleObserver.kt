/*
 * Records one behavior-tracker entry each time the observed owner stops, but only after
 * privacy-policy agreement and while tracking is enabled. On ON_STOP it reads the shared tracker
 * data, derives the stay time since the last resume, fills a record and hands it to the record
 * manager. It then updates the shared stop time and index and publishes that data to other
 * processes. All other events are ignored.
 */
package com.baidu.tbadk.trackerStat

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.baidu.tbadk.core.util.PermissionUtil
import com.baidu.tbadk.core.util.TiebaStaticHelper
import com.baidu.tbadk.mutiprocess.MutiProcessManager
import com.baidu.tieba.BaseLifecycleObserver
import com.baidu.tieba.BehaviorTrackerManager
import com.baidu.tieba.BehaviorTrackerRecord
import com.baidu.tieba.BehaviorTrackerSwitch
import com.baidu.tieba.ServerTimeManager

class TbAppLifecycleObserver : BaseLifecycleObserver(), LifecycleEventObserver {

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        if (!PermissionUtil.isAgreePrivacyPolicy()) {
            return
        }
        if (BehaviorTrackerSwitch.isDisabled) {
            return
        }
        when (event) {
            Lifecycle.Event.ON_STOP -> {
                val record = BehaviorTrackerRecord()
                BehaviorTrackerManager.getShareData().let {
                    val leaveTime = System.currentTimeMillis()
                    // A zero or negative resume time is replaced by server time before
                    // subtracting; for example, leave 10,000 and resume 4,000 give a stay of 6,000
                    // ms.
                    if (it.lastResumeTime <= 0) {
                        it.lastResumeTime = ServerTimeManager.getInstance().getServerTime()
                    }
                    val stayDuration = leaveTime - (it.lastResumeTime)
                    record.stayDuration = stayDuration
                    record.activityName = TiebaStaticHelper.getLastActivityName()
                    // Status is "swan" while isSwanActivating is set, otherwise "background".
                    if (it.isSwanActivating) {
                        record.status = "swan"
                    } else {
                        record.status = "background"
                    }
                    record.action = "前进"
                    record.index = it.index
                    BehaviorTrackerManager.getRecordManager().record(record)

                    // The index is advanced only after the record is built, so the stored record
                    // carries the pre-increment value.
                    it.lastAppStopTime = leaveTime
                    it.index++
                    MutiProcessManager.publishEvent(BehaviorTrackerEvent(it))
                }
            }
            else -> {}
        }
    }

}
