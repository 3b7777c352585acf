/*
 * Plays a one-shot disappear animation on the edge-float sprite and tells the manager when it is
 * finished; when animations are disabled, it reports completion at once instead.
 */
package com.baidu.tieba.sprite.homepage

import com.baidu.tieba.SpriteData
import com.baidu.tieba.SpriteEdgeFloatAction
import com.baidu.tieba.sprite.edgefloat.SpriteEdgeFloat

internal class DisappearAction(
    private val spriteEdgeFloat: SpriteEdgeFloat,
    private val manager: HomeSpriteEdgeFloatManager
) : SpriteEdgeFloatAction {

    override fun doAction() {
        if (!HomeSpriteEdgeFloatManager.isAnimationDisabled()) {
            // Play the disappear animation once and notify the manager when it ends
            spriteEdgeFloat.setDynamicAnimEndListener {
                // The listener clears itself first, so a later animation ending cannot report this
                // action finished a second time.
                spriteEdgeFloat.setDynamicAnimEndListener(null)
                manager.onActionFinished()
            }
            val spriteData: SpriteData = manager.createSpriteData("day_disappear", "dark_disappear")
            spriteData.animConfig.setLoop(false)
            spriteEdgeFloat.setSpriteData(spriteData)
        } else {
            // With no animation to wait for, completion is reported right away.
            manager.onActionFinished()
        }
    }
}
