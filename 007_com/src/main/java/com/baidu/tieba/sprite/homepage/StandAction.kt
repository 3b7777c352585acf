/*
 * Plays a one-shot stand animation and tells the manager when it ends; when animations are
 * disabled, it hands the manager's state machine to the sprite instead.
 */
package com.baidu.tieba.sprite.homepage

import com.baidu.tieba.SpriteData
import com.baidu.tieba.SpriteEdgeFloatAction
import com.baidu.tieba.sprite.edgefloat.SpriteEdgeFloat

internal class StandAction(
    private val spriteEdgeFloat: SpriteEdgeFloat,
    private val manager: HomeSpriteEdgeFloatManager
) : SpriteEdgeFloatAction {

    override fun doAction() {
        if (HomeSpriteEdgeFloatManager.isAnimationDisabled()) {
            // This path hands over the manager's state machine and does not call onActionFinished.
            spriteEdgeFloat.handleEvent(manager.spriteStateMap.spriteStateMachine)
        } else {
            // Play the stand animation once and notify the manager when it ends
            spriteEdgeFloat.setDynamicAnimEndListener {
                // Cleared before notifying, so this listener reports only this animation's end.
                spriteEdgeFloat.setDynamicAnimEndListener(null)
                manager.onActionFinished()
            }
            val spriteData: SpriteData = manager.createSpriteData("day_stand", "dark_stand")
            spriteData.animConfig.setLoop(false)
            spriteEdgeFloat.setSpriteData(spriteData)
        }
    }
}
