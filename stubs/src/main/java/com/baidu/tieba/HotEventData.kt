package com.baidu.tieba

/**
 * Stand-in for the host's hot-event tip data: the event (its title) and what to do when its tip is dismissed.
 */
class HotEventData(val title: String)

/** Told when a hot event's tip goes. */
fun interface HotEventDismissListener {
    fun onDismiss()
}

/** A hot event for the sprite's strategies. */
class HotEventShowData(val hotEventData: HotEventData, val dismissListener: HotEventDismissListener)

/** A hot event as the event bus carries it. */
class HotEventTipData(private val hotEventData: HotEventData, private val dismissListener: HotEventDismissListener) {
    fun hotEventData(): HotEventData = hotEventData

    fun dismissListener(): HotEventDismissListener = dismissListener
}
