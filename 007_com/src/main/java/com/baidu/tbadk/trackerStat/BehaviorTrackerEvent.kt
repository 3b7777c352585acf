package com.baidu.tbadk.trackerStat

import com.baidu.tieba.BehaviorTrackerManager

/**
 * Tells the app's other processes the behaviour trackers' shared data after the app went to the background.
 */
class BehaviorTrackerEvent(val shareData: BehaviorTrackerManager.ShareData)
