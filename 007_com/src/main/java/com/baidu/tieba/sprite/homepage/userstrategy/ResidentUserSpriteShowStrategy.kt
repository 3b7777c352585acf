/*
 * Decides when the home-page sprite shows tips and how those tips are shown. The lifecycle
 * callbacks ask for tips through SpriteTipUtils.requestSpriteTip with a scene number (8 for the
 * daily tip, 6 for the first request). The tip responses come back through showSpriteTip, which
 * hands them to SpriteTipDispatcher right away, after a delay, or through runAfterDelay. The daily
 * tip shows at most once per calendar day. A timestamp in SharedPrefHelper and the dailyTipShown
 * flag on HomeSpriteEdgeFloatManager enforce this: tryShowDailySprite clears the flag before it
 * requests, and showTipAndRecord sets it after showing.
 */
package com.baidu.tieba.sprite.homepage.userstrategy

import android.app.Activity
import android.content.Context

import com.baidu.adp.log.DefaultLog
import com.baidu.tbadk.core.dialog.yun.YunDialogDataManager
import com.baidu.tbadk.core.dialog.yun.YunDialogManager
import com.baidu.tbadk.core.sharedPref.SharedPrefHelper
import com.baidu.tbadk.core.util.TimeHelper
import com.baidu.tieba.HotEventShowData
import com.baidu.tieba.MainLooperHandler
import com.baidu.tieba.SpriteCharacterHolder
import com.baidu.tieba.SpritePersonaManager
import com.baidu.tieba.SpriteShowStrategy
import com.baidu.tieba.SpriteSwitchManager
import com.baidu.tieba.SpriteTalkHelper
import com.baidu.tieba.SpriteTipDispatcher
import com.baidu.tieba.SpriteTipShowItem
import com.baidu.tieba.SpriteTipShowRecord
import com.baidu.tieba.SpriteTipUtils
import com.baidu.tieba.sprite.edgefloat.SpriteTipEdgeFloat
import com.baidu.tieba.sprite.funnysprite.data.SpriteTipHttpResponseMessage
import com.baidu.tieba.sprite.homepage.HomeSpriteEdgeFloatManager
import com.baidu.tieba.sprite.tips.HomePageSpriteBottomTipView

class ResidentUserSpriteShowStrategy : SpriteShowStrategy {
    /**
     * Set once in init and used by showDefaultTip when the edge float is not on screen.
     */
    @JvmField
    var defaultTalk: String = ""

    init {
        defaultTalk = SpriteTipUtils.getTalkText("sprite_talk_default", 0, null, "index", "cold_start", "index", 4, null)
    }

    override fun canShow(dayNum: Int): Boolean {
        // When checkCanShow passes and dayNum is not zero, a tip is also requested. For example,
        // canShow(6) requests a scene 6 tip, while canShow(0) only checks. The check result is
        // returned either way.
        var canShow = HomeSpriteEdgeFloatManager.checkCanShow(HomeSpriteEdgeFloatManager.Holder.getInstance(), false, 1, null)
        if (canShow && dayNum != 0) {
            SpriteTipUtils.requestSpriteTip(dayNum)
        }
        return canShow
    }

    override fun setHotEventData(hotEventShowData: HotEventShowData) {
        HomeSpriteEdgeFloatManager.Holder.getInstance().setHotEventShowData(hotEventShowData)
    }

    override fun showSpriteTip(
        context: Activity,
        response: SpriteTipHttpResponseMessage,
        spriteTipView: HomePageSpriteBottomTipView
    ) {
        DefaultLog.getInstance()
            .i("HomeSpriteTag", "常驻dispatchSpriteTip 执行，当前人设： " + SpritePersonaManager.Holder.getInstance().getPersona())
        // Scene 8 is shown after the configured delay, scene 6 goes through the strategy's scheduling
        if (response.scene == 8) {
            // The persona's delay is in seconds and becomes milliseconds here, so 3 becomes 3000L.
            // The show time is recorded only when this delayed task runs.
            MainLooperHandler.getInstance().postDelayed(
                { showTipAndRecord(context, response, spriteTipView) },
                (SpritePersonaManager.Holder.getInstance().getTipDelaySeconds() * 1000).toLong()
            )
        } else if (response.scene == 6) {
            runAfterDelay { SpriteTipDispatcher.dispatch(listOf(SpriteTipShowItem(context, response, spriteTipView))) }
        } else {
            // Other scenes are dispatched at once, and their last show time is not recorded.
            SpriteTipDispatcher.dispatch(listOf(SpriteTipShowItem(context, response, spriteTipView)))
        }
    }

    override fun onFragmentCreate() {
        DefaultLog.getInstance()
            .i(
                "HomeSpriteTag",
                "常驻onFragmentCreate 执行，当前人设： " + SpritePersonaManager.Holder.getInstance().getPersona()
            )
        // With the "default" persona, the first-start dialog list is loaded before the daily tip
        // is considered. Every other persona goes straight to the daily check.
        if (SpritePersonaManager.Holder.getInstance().getPersona() == "default") {
            YunDialogDataManager.getInstance().requestDialogList("first_start_sprite_dialog") { list -> onTipListLoaded(list) }
        } else {
            tryShowDailySprite()
        }
    }

    override fun showDefaultTip(context: Context) {
        // If no edge float exists, the safe call yields null, which is not true, so the talk
        // bubble is shown.
        if (HomeSpriteEdgeFloatManager.Holder.getInstance().getSpriteTipEdgeFloat()?.isEdgeFloatShown() == true) {
            HomeSpriteEdgeFloatManager.Holder.getInstance().getSpriteTipEdgeFloat()?.resetTipView()
        } else {
            SpriteTalkHelper.showTalk(context, defaultTalk)
        }
    }

    private fun showTipAndRecord(
        context: Activity,
        message: SpriteTipHttpResponseMessage,
        spriteTipView: HomePageSpriteBottomTipView
    ) {
        SpriteTipDispatcher.dispatch(listOf(SpriteTipShowItem(context, message, spriteTipView)))
        // This stored time makes tryShowDailySprite skip any further request on the same day.
        SharedPrefHelper.getInstance().putLong(SpriteTipShowRecord.Holder.getLastShowTimeKey(), System.currentTimeMillis())
        HomeSpriteEdgeFloatManager.Holder.getInstance().setDailyTipShown(true)
    }

    fun tryShowDailySprite() {
        if (canShow()) {
            // The stored value defaults to 0L before any daily tip has been recorded.
            val lastShowTime = SharedPrefHelper.getInstance().getLong(SpriteTipShowRecord.Holder.getLastShowTimeKey(), 0L)
            if (!TimeHelper.isSameDay(lastShowTime, System.currentTimeMillis()) && SpritePersonaManager.Holder.getInstance().isDailyTipEnabled()) {
                HomeSpriteEdgeFloatManager.Holder.getInstance().setDailyTipShown(false)
                SpriteTipUtils.requestSpriteTip(8)
            }
        }
    }

    private fun onTipListLoaded(list: List<*>?) {
        // The daily check runs when the dialog list is null or empty, or when the record says not
        // to yield. Otherwise no daily tip is requested on this path.
        if (list.isNullOrEmpty() || !SpriteTipShowRecord.Holder.shouldYieldToDialog()) {
            tryShowDailySprite()
        }
    }

    fun isSpriteEnabled(): Boolean = SpriteSwitchManager.Holder.getInstance().isEnabled()

    override fun hide() {
        DefaultLog.getInstance()
            .i("HomeSpriteTag", "常驻hide 执行，当前人设： " + SpritePersonaManager.Holder.getInstance().getPersona())
        HomeSpriteEdgeFloatManager.Holder.getInstance().hideSprite()
    }

    override fun runAfterDelay(action: () -> Unit) {
        // The call is passed to the interface's implementation. Scene 6 responses in showSpriteTip
        // are scheduled through it.
        super.runAfterDelay(action)
    }

    override fun onDestroy() {
        DefaultLog.getInstance()
            .i(
                "HomeSpriteTag",
                "常驻onDestroy执行，当前人设： " + SpritePersonaManager.Holder.getInstance().getPersona()
            )
    }

    override fun onResume() {
        DefaultLog.getInstance()
            .i(
                "HomeSpriteTag",
                "常驻onResume执行，当前人设： " + SpritePersonaManager.Holder.getInstance().getPersona()
            )
        // On the first request, the barrier dialog name is marked as showing. A scene 6 tip is
        // then requested directly if the switch is on. If it is off, canShow(6) requests the tip
        // only when checkCanShow passes.
        if (SpriteCharacterHolder.CharacterType.getInstance().needFirstRequest()) {
            SpritePersonaManager.Holder.getInstance().setFirstRequestShowing(true)
            YunDialogManager.markShowingDialogName("first_request_sprite_bubble_barrier")
            if (isSpriteEnabled()) {
                SpriteTipUtils.requestSpriteTip(6)
            } else {
                canShow(6)
            }
        }
        // The flag is cleared on every resume, so the first-request branch runs only until the
        // flag is set again elsewhere.
        SpriteCharacterHolder.CharacterType.getInstance().setNeedFirstRequest(false)
    }

}
