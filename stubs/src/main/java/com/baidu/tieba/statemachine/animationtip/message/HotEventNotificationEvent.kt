package com.baidu.tieba.statemachine.animationtip.message

import com.baidu.tieba.HotEventTipData

/**
 * Stand-in for the host's event of a hot event for the sprite: 1 shows its tip, 2 hides it.
 */
class HotEventNotificationEvent(private val eventType: Int, private val tipData: HotEventTipData?) {
    fun eventType(): Int = eventType

    fun tipData(): HotEventTipData? = tipData
}
