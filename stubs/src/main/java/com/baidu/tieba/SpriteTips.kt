package com.baidu.tieba

import android.app.Activity
import android.content.Context
import android.widget.Toast
import com.baidu.tieba.sprite.funnysprite.data.SpriteTipHttpResponseMessage
import com.baidu.tieba.sprite.tips.HomePageSpriteBottomTipView

/**
 * Stand-ins for the host's sprite tip pieces: the tip to show on a screen, the queues that show them in turn, the
 * scenes seen, the sprite's talk.
 */
class SpriteTipShowItem(val activity: Activity, val response: SpriteTipHttpResponseMessage, val view: HomePageSpriteBottomTipView) {
    fun show() {
        if (!activity.isFinishing) {
            view.showTip(response.getTip())
        }
    }
}

class SpriteTipPopupTask(val activity: Activity, val response: SpriteTipHttpResponseMessage, val view: HomePageSpriteBottomTipView) {
    fun show() = SpriteTipShowItem(activity, response, view).show()
}

object SpriteTipDispatcher {
    @JvmStatic
    fun dispatch(items: List<SpriteTipShowItem>) = items.forEach { it.show() }
}

object SpritePopupQueue {
    @JvmStatic
    fun enqueue(tasks: List<SpriteTipPopupTask>) = tasks.forEach { it.show() }
}

object SpriteSceneRecorder {
    val scenes = ArrayList<Int>()

    @JvmStatic
    fun record(scene: Int) {
        scenes.add(scene)
    }
}

object SpriteTalkHelper {
    @JvmStatic
    fun showTalk(context: Context, talk: String) {
        Toast.makeText(context, talk, Toast.LENGTH_SHORT).show()
    }
}
