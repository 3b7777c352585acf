/*
 * Shows and hides the home-page sprite at set moments rather than keeping it on screen, passing
 * display work to the shared HomeSpriteEdgeFloatManager. A cold-start check shows it with scene 8
 * at most once per calendar day, and only while the count stored under ExpRepo.notClaimNumKey is
 * below notClaimNumConfig. Each successful scene-8 show raises that count. Each successful show
 * also schedules hideTask 30 seconds later, and onDestroy removes that callback before releasing
 * the manager. Tips and hot events go through runSpriteAction, and tips are queued in
 * SpritePopupQueue.
 */
package com.baidu.tieba.sprite.homepage.userstrategy

import android.app.Activity
import android.content.Context
import com.baidu.adp.log.DefaultLog
import com.baidu.tbadk.core.sharedPref.SharedPrefHelper
import com.baidu.tbadk.core.util.TimeHelper
import com.baidu.tieba.ExpRepo
import com.baidu.tieba.HomeSpriteDataManager
import com.baidu.tieba.HotEventShowData
import com.baidu.tieba.OpenSpriteChat
import com.baidu.adp.lib.safe.SafeHandler
import com.baidu.tieba.SpritePopupQueue
import com.baidu.tieba.SpriteSceneRecorder
import com.baidu.tieba.SpriteShowStrategy
import com.baidu.tieba.SpriteTipPopupTask
import com.baidu.tieba.sprite.funnysprite.data.SpriteTipHttpResponseMessage
import com.baidu.tieba.sprite.homepage.HomeSpriteEdgeFloatManager
import com.baidu.tieba.sprite.tips.HomePageSpriteBottomTipView
import org.json.JSONObject

class NonResidentSpriteShowStrategy : SpriteShowStrategy {

    /**
     * Hides the sprite only when curSpriteId equals the literal text "null"; otherwise the sprite
     * stays on screen.
     */
    var hideTask = Runnable {
        if (HomeSpriteDataManager.getInstance().curSpriteId == "null") {
            HomeSpriteEdgeFloatManager.getInstance().hideSprite()
        }
    }
    /**
     * Reads the stored count on every call, so it sees the increments made by showSprite. Example:
     * stored 2 with config 3 gives true, and stored 3 gives false.
     */
    private var isCurSpriteNotClaimNumLessThanConfig: () -> Boolean = {
        SharedPrefHelper.getInstance().getInt(ExpRepo.notClaimNumKey, 0) < HomeSpriteDataManager.getInstance().notClaimNumConfig
    }

    override fun showSprite(scene: Int): Boolean {
        val isShowed: Boolean = HomeSpriteEdgeFloatManager.getInstance().show()
        if (isShowed) {
            // Earlier posts are not removed, so repeated shows can leave several hideTask runs
            // pending.
            SafeHandler.getInst().postDelayed(hideTask, 30000)
        }
        if (scene != 0) {
            SpriteSceneRecorder.record(scene)
        }
        // Only a successful scene-8 show raises the count, for example from 2 to 3; failed shows
        // and other scenes leave it unchanged.
        if (isShowed && scene == 8) {
            val time = SharedPrefHelper.getInstance().getInt(ExpRepo.notClaimNumKey, 0) + 1
            SharedPrefHelper.getInstance().putInt(ExpRepo.notClaimNumKey, time)
            DefaultLog.getInstance().i("HomeSpriteTag", "非常驻展示精灵，场景:$scene, 展示次数: $time")
        }
        return isShowed
    }

    override fun showHotEvent(hotEventShowData: HotEventShowData) {
        runSpriteAction {
            // Replaces the dismiss callback with one that hides the sprite first and then forwards
            // to the caller's listener.
            HomeSpriteEdgeFloatManager.getInstance().showHotEvent(HotEventShowData(hotEventShowData.hotEventData) {
                HomeSpriteEdgeFloatManager.getInstance().hideSprite()
                hotEventShowData.dismissListener.onDismiss()
            })
        }
        // This call sits outside runSpriteAction, so show() is requested on every call.
        HomeSpriteEdgeFloatManager.getInstance().show()
    }

    override fun showSpriteTip(
        context: Activity,
        response: SpriteTipHttpResponseMessage,
        spriteTipView: HomePageSpriteBottomTipView
    ) {
        runSpriteAction {
            // Scene-8 tips wait tipDelaySeconds before being queued, so 5 gives a 5000 ms delay;
            // other scenes are queued at once.
            if (response.getScene() == 8) {
                SafeHandler.getInst().postDelayed({
                    SpritePopupQueue.enqueue(listOf(SpriteTipPopupTask(context, response, spriteTipView)))
                }, (HomeSpriteDataManager.getInstance().tipDelaySeconds * 1000).toLong())
            } else {
                SpritePopupQueue.enqueue(listOf(SpriteTipPopupTask(context, response, spriteTipView)))
            }
        }
    }

    override fun tryShowOnColdStart() {
        // When the experiment check is true, the method returns at once and no cold-start show
        // happens.
        if (ExpRepo.isOnNonResidentSpriteExp()) {
            return
        }
        val lastShowTime = SharedPrefHelper.getInstance().getLong(ExpRepo.lastShowTimeKey, 0)
        val showTimes = SharedPrefHelper.getInstance().getInt(ExpRepo.notClaimNumKey, 0)
        val isDateOfToday = TimeHelper.isSameDay(lastShowTime, System.currentTimeMillis())
        // Example: a last show yesterday with count 1 and config 3 shows the sprite, while a show
        // earlier today blocks it whatever the count.
        if (!isDateOfToday && isCurSpriteNotClaimNumLessThanConfig()) {
            DefaultLog.getInstance().i("HomeSpriteTag", "非常驻冷启动展示精灵，可以展示精灵。未认领次数: $showTimes  是否是同一天：$isDateOfToday")
            showSprite(8)
            // Written even when showSprite fails, which blocks further cold-start tries for the
            // rest of the day.
            SharedPrefHelper.getInstance().putLong(ExpRepo.lastShowTimeKey, System.currentTimeMillis())
        } else {
            DefaultLog.getInstance().i("HomeSpriteTag", "非常驻冷启动展示精灵，不可以展示精灵！未认领次数: $showTimes  是否是同一天：$isDateOfToday")
        }
    }

    override fun openSpriteChat(context: Context) {
        OpenSpriteChat.getInstance().openSpriteChat(context, JSONObject().apply {
            put("from", "homepage")
        })
    }

    override fun hide() {
        HomeSpriteEdgeFloatManager.getInstance().hideEdgeFloat()
    }

    override fun onDestroy() {
        // Removing pending hideTask posts before release means no pending hide fires after the
        // manager is released.
        SafeHandler.getInst().removeCallbacks(hideTask)
        HomeSpriteEdgeFloatManager.getInstance().release()
    }

    override fun onResume() {
        if (!OpenSpriteChat.getInstance().isSpriteChatShowing()) {
            // Requires the count to have reached notClaimNumConfig, the reverse of the cold-start
            // condition. The flag is cleared so later resumes skip this until it is set again.
            if (HomeSpriteDataManager.getInstance().isNeedShowSpriteOnBack && !isCurSpriteNotClaimNumLessThanConfig()) {
                HomeSpriteDataManager.getInstance().isNeedShowSpriteOnBack = false
                showSprite(9)
                DefaultLog.getInstance().i("HomeSpriteTag", "从其他场景进入对话页后，返回首页展示非常驻精灵")
            }
        }
    }
}
