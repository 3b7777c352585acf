package com.baidu.tieba.sprite.homepage

import android.animation.ValueAnimator
import android.app.Activity
import android.view.Gravity
import com.baidu.adp.framework.MessageManager
import com.baidu.tieba.HotEventShowData
import com.baidu.tieba.HotEventTipData
import com.baidu.tieba.SpriteData
import com.baidu.tieba.SpriteState
import com.baidu.tieba.SpriteStateMap
import com.baidu.tieba.SpriteSwitchManager
import com.baidu.tieba.core.eventbus.EventBusWrapper
import com.baidu.tieba.sprite.edgefloat.SpriteEdgeFloat
import com.baidu.tieba.sprite.edgefloat.SpriteTipEdgeFloat
import com.baidu.tieba.sprite.eventbus.HotEventSHowSubscriber

/**
 * The home page's sprite: its float at the screen's edge with its state machine, the tip float under it, the hot
 * events it shows, and whether it may show (the switch on, a home page attached, the side bar closed).
 */
class HomeSpriteEdgeFloatManager private constructor() {
    val spriteStateMap = SpriteStateMap()
    private var activity: Activity? = null
    private var spriteEdgeFloat: SpriteEdgeFloat? = null
    private var spriteTipEdgeFloat: SpriteTipEdgeFloat? = null
    private val visibleOrGoneListener = VisibleOrGoneListener(this)
    private var gone = false
    private var disappearing = false
    private var hiddenWhileGone = false
    private var pendingHotEvent: HotEventShowData? = null
    private var hotEventShowing: HotEventTipData? = null

    /** The home page shows: the sprite's floats are made on it, and the side bar and hot events are heard. */
    fun attach(page: Activity) {
        release()
        activity = page
        val pages = listOf(page.javaClass.simpleName)
        spriteEdgeFloat = SpriteEdgeFloat(page, spriteStateMap, Gravity.END or Gravity.BOTTOM, 0, 0, true, pages).also {
            it.setSpriteClickListener { _ -> hideHotEvent() }
        }
        spriteTipEdgeFloat = SpriteTipEdgeFloat(page, Gravity.END or Gravity.BOTTOM, 0, 0, false, pages)
        MessageManager.getInstance().registerListener(visibleOrGoneListener)
        EventBusWrapper.getDefault().register(this, HotEventSHowSubscriber())
    }

    fun currentEdgeFloat(): SpriteEdgeFloat? = spriteEdgeFloat

    fun getSpriteTipEdgeFloat(): SpriteTipEdgeFloat? = spriteTipEdgeFloat

    /** Shows the sprite, standing first; false when it may not show. */
    fun show(): Boolean {
        val float = spriteEdgeFloat ?: return false
        if (!checkCanShow(this, false, 0, null)) {
            return false
        }
        disappearing = false
        float.onResume()
        StandAction(float, this).doAction()
        pendingHotEvent?.let {
            pendingHotEvent = null
            showHotEvent(it)
        }
        return true
    }

    /** The stand animation ended: the sprite rests; the disappear animation ended: it goes. */
    fun onActionFinished() {
        if (disappearing) {
            disappearing = false
            spriteEdgeFloat?.hide()
        } else {
            spriteEdgeFloat?.handleEvent(spriteStateMap.spriteStateMachine)
        }
    }

    fun createSpriteData(dayAnim: String, darkAnim: String): SpriteData = SpriteData(dayAnim)

    fun switchState(state: SpriteState) {
        spriteEdgeFloat?.stateMachine?.switchTo(state)
    }

    fun showHotEvent(data: HotEventTipData) {
        hotEventShowing = data
        spriteTipEdgeFloat?.spriteTipView?.showTip(data.hotEventData().title)
    }

    fun showHotEvent(data: HotEventShowData) {
        showHotEvent(HotEventTipData(data.hotEventData, data.dismissListener))
    }

    fun showFunnyHotEvent(data: HotEventTipData) {
        showHotEvent(data)
    }

    /** The hot event's tip goes; its listener is told. */
    fun hideHotEvent() {
        val showing = hotEventShowing ?: return
        hotEventShowing = null
        spriteTipEdgeFloat?.resetTipView()
        showing.dismissListener().onDismiss()
    }

    fun onHotEventDismissed() {
        hotEventShowing = null
    }

    fun setHotEventShowData(data: HotEventShowData) {
        pendingHotEvent = data
    }

    /** Whether the funny sprite or the daily tip shows: nothing the manager does depends on them. */
    fun setFunnySpriteShowing(showing: Boolean) {
    }

    fun setDailyTipShown(shown: Boolean) {
    }

    /** The sprite leaves, by its disappear animation when animations run. */
    fun hideSprite() {
        val float = spriteEdgeFloat ?: return
        if (!float.isShowing()) {
            return
        }
        disappearing = true
        DisappearAction(float, this).doAction()
    }

    fun hideEdgeFloat() {
        spriteEdgeFloat?.hide()
        spriteTipEdgeFloat?.hideEdgeFloat()
    }

    /** The side bar opened over the home page: the sprite and its tip go until it closes. */
    fun onSpriteGone() {
        gone = true
        hiddenWhileGone = spriteEdgeFloat?.isShowing() == true
        hideEdgeFloat()
    }

    fun onSpriteVisible() {
        gone = false
        if (hiddenWhileGone) {
            hiddenWhileGone = false
            spriteEdgeFloat?.onResume()
        }
    }

    fun release() {
        MessageManager.getInstance().unRegisterListener(visibleOrGoneListener)
        EventBusWrapper.getDefault().unregister(this)
        spriteEdgeFloat?.unregister()
        spriteTipEdgeFloat?.unregisterEdgeFloat()
        spriteEdgeFloat = null
        spriteTipEdgeFloat = null
        activity = null
        gone = false
    }

    object Holder {
        private val INSTANCE = HomeSpriteEdgeFloatManager()

        @JvmStatic
        fun getInstance(): HomeSpriteEdgeFloatManager = INSTANCE
    }

    companion object {
        @JvmStatic
        fun getInstance(): HomeSpriteEdgeFloatManager = Holder.getInstance()

        /** The device runs no animations (its animator scale is 0). */
        @JvmStatic
        fun isAnimationDisabled(): Boolean = !ValueAnimator.areAnimatorsEnabled()

        /** Whether the sprite may show: its switch on, a home page attached and not covered by the side bar. */
        @JvmStatic
        fun checkCanShow(manager: HomeSpriteEdgeFloatManager, force: Boolean, from: Int, extra: Any?): Boolean =
            SpriteSwitchManager.Holder.getInstance().isEnabled() && manager.activity != null && (force || !manager.gone)
    }
}
