package com.baidu.tieba.sprite.view

import android.app.Activity
import android.widget.TextView
import com.baidu.adp.lib.safe.SafeHandler
import com.baidu.tieba.SpriteData

/**
 * Stand-in for the host's sprite view: it shows the animation it is given by name; one that does not loop ends after
 * a second and tells its end listener.
 */
class NormalSpriteView(activity: Activity) : TextView(activity) {
    private var endListener: (() -> Unit)? = null
    var data: SpriteData? = null
        private set

    fun setOnSpriteAnimClickListener(listener: OnClickListener) {
        setOnClickListener(listener)
    }

    fun setOnDynamicAnimEndListener(listener: (() -> Unit)?) {
        endListener = listener
    }

    fun bindData(data: SpriteData) {
        this.data = data
        text = data.animName
        playAnimation()
    }

    fun playAnimation() {
        val playing = data ?: return
        if (!playing.animConfig.loop) {
            SafeHandler.getInst().postDelayed({ if (data === playing) endListener?.invoke() }, 1000)
        }
    }
}
