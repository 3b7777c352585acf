/*
 * Handles hot-event notification events and passes them to the HomeSpriteEdgeFloatManager
 * singleton. Type 1 with tip data takes one of two paths. If the funny-sprite switch is on, the
 * data goes straight to the funny display. If it is off, the state is switched to HotEventTipState
 * and showing the tip is deferred until the current sprite state machine is idle. Type 2 hides the
 * hot event, and any other type is ignored.
 */
package com.baidu.tieba.sprite.eventbus

import com.baidu.tbadk.switchs.FunnySpriteSwitch
import com.baidu.tieba.HotEventTipData
import com.baidu.tieba.HotEventTipState
import com.baidu.tieba.SpriteIdleState
import com.baidu.tieba.SpriteState
import com.baidu.tieba.SpriteStateListener
import com.baidu.tieba.SpriteStateMachine
import com.baidu.tieba.TypedEventListener
import com.baidu.tieba.sprite.homepage.HomeSpriteEdgeFloatManager
import com.baidu.tieba.statemachine.animationtip.message.HotEventNotificationEvent

class HotEventSHowSubscriber :
    TypedEventListener<HotEventNotificationEvent>(HotEventNotificationEvent::class.java) {

    companion object {
        /**
         * Only sets the manager's funny-sprite-showing flag.
         */
        @JvmStatic
        fun showFunnyEdgeFloat() {
            val homeSpriteEdgeFloatManager =
                HomeSpriteEdgeFloatManager.getInstance()
            homeSpriteEdgeFloatManager.setFunnySpriteShowing(true)
        }
    }

    // Runs onReady now if the sprite is idle, otherwise once it becomes idle.
    fun whenEdgeFloatReady(onReady: () -> Unit) {
        // When there is no current edge float or it has no state machine, onReady is dropped and
        // never runs.
        val spriteEdgeFloat = HomeSpriteEdgeFloatManager.getInstance().currentEdgeFloat()

        if (spriteEdgeFloat != null) {
            val stateMachine = spriteEdgeFloat.stateMachine()

            if (stateMachine != null) {
                val currentState = stateMachine.currentState()
                if (currentState is SpriteIdleState) {
                    onReady()
                } else {
                    // The callback removes itself on the first idle state, so onReady runs at most
                    // once per registration.
                    stateMachine.addListener(StateChangeCallback(stateMachine, onReady))
                }
            }
        }
    }

    override fun onEvent(event: HotEventNotificationEvent) {
        when (event.eventType()) {
            1 -> {
                event.tipData()?.let { spriteHotData ->
                    if (!FunnySpriteSwitch.isOn()) {
                        // If the sprite is already idle, the tip is shown before the state switch
                        // below. Otherwise the switch runs first and the tip waits for a later
                        // idle state.
                        whenEdgeFloatReady {
                            val spriteHotEvent =
                                HotEventTipData(
                                    spriteHotData.hotEventData()
                                ) { onDismissEdgeFloat(spriteHotData) }
                            // Dismissing the shown tip routes through onDismissEdgeFloat.
                            HomeSpriteEdgeFloatManager.getInstance()
                                .showHotEvent(spriteHotEvent)
                        }
                        HomeSpriteEdgeFloatManager.getInstance()
                            .switchState(HotEventTipState)
                    } else {
                        HomeSpriteEdgeFloatManager.getInstance()
                            .showFunnyHotEvent(spriteHotData)
                    }
                }
            }

            2 -> {
                HomeSpriteEdgeFloatManager.getInstance()
                    .hideHotEvent()
            }
        }
    }

    /**
     * The manager is told first, then the data's own dismiss listener runs.
     */
    private fun onDismissEdgeFloat(event: HotEventTipData) {
        HomeSpriteEdgeFloatManager.getInstance().onHotEventDismissed()
        event.dismissListener().onDismiss()
    }

    class StateChangeCallback(
        private val stateMachine: SpriteStateMachine,
        private val onReady: () -> Unit
    ) : SpriteStateListener() {
        override fun onStateChanged(state: SpriteState) {
            // Non-idle states leave the listener registered.
            if (state is SpriteIdleState) {
                stateMachine.removeListener(this)
                onReady()
            }
        }
    }
}
