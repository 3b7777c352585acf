/*
 * Listens for custom message 2921810 and turns its Int payload into a show or hide call on the
 * manager.
 */
package com.baidu.tieba.sprite.homepage

import com.baidu.adp.framework.listener.CustomMessageListener
import com.baidu.adp.framework.message.CustomResponsedMessage

class VisibleOrGoneListener(
    private val manager: HomeSpriteEdgeFloatManager
) : CustomMessageListener(2921810) {

    override fun onMessage(customResponsedMessage: CustomResponsedMessage<*>?) {
        // A null message or non-Int data returns early, and values other than 1 and 2 are ignored.
        val number = customResponsedMessage?.data as? Int ?: return
        // 1 shows the sprite, 2 hides it
        when (number) {
            1 -> manager.onSpriteVisible()
            2 -> manager.onSpriteGone()
        }
    }
}
