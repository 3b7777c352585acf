/*
 * Startup task that calls PerfTrack.init when run, reporting the name "InitPerfTrackTask" and the
 * process value 1 to the LaunchTask framework.
 */
package com.baidu.searchbox.task.view.appcreate

import com.baidu.searchbox.performance.speed.task.LaunchTask
import com.baidu.tieba.PerfTrack

class InitPerfTrackTask : LaunchTask() {
    override fun execute() {
        PerfTrack.init()
    }

    override fun getName(): String {
        return "InitPerfTrackTask"
    }

    override fun getProcess(): Int {
        return 1
    }
}
