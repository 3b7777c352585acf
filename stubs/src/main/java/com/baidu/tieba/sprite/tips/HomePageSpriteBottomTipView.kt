package com.baidu.tieba.sprite.tips

import android.app.Activity
import android.widget.TextView

/**
 * Stand-in for the host's tip bubble of the home sprite: its text; its float follows it as it shows and hides.
 */
class HomePageSpriteBottomTipView(activity: Activity) : TextView(activity) {
    private var visibilityListener: ((Boolean) -> Unit)? = null

    fun setOnVisibilityChangedListener(listener: (Boolean) -> Unit) {
        visibilityListener = listener
    }

    fun showTip(tip: String) {
        text = tip
        visibilityListener?.invoke(true)
    }

    fun reset() {
        text = ""
        visibilityListener?.invoke(false)
    }
}
