package com.baidu.tieba

import android.app.Activity
import android.content.Context
import com.baidu.adp.lib.safe.SafeHandler
import com.baidu.tieba.sprite.funnysprite.data.SpriteTipHttpResponseMessage
import com.baidu.tieba.sprite.tips.HomePageSpriteBottomTipView

/**
 * Stand-in for the host's interface of a home-sprite strategy (per kind of user): what it does at each step, each
 * nothing unless the strategy says.
 */
interface SpriteShowStrategy {
    fun showSprite(scene: Int): Boolean = false

    fun showHotEvent(hotEventShowData: HotEventShowData) {}

    fun showSpriteTip(context: Activity, response: SpriteTipHttpResponseMessage, spriteTipView: HomePageSpriteBottomTipView) {}

    fun tryShowOnColdStart() {}

    fun openSpriteChat(context: Context) {}

    fun hide() {}

    fun onDestroy() {}

    fun onResume() {}

    fun canShow(dayNum: Int = 0): Boolean = true

    fun setHotEventData(hotEventShowData: HotEventShowData) {}

    fun onFragmentCreate() {}

    fun showDefaultTip(context: Context) {}

    /** Runs the action once the home page has settled (a second after). */
    fun runAfterDelay(action: () -> Unit) {
        SafeHandler.getInst().postDelayed({ action() }, 1000)
    }

    /** Runs an action of the sprite now. */
    fun runSpriteAction(action: () -> Unit) {
        action()
    }
}
