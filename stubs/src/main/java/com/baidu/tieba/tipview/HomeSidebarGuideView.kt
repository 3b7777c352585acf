package com.baidu.tieba.tipview

import android.app.Activity
import android.graphics.Color
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView

/**
 * Stand-in for the host's guide bubble to the side bar: a bubble over the screen at a place, with a close tap;
 * onDismiss runs once when it goes.
 */
class HomeSidebarGuideView(private val activity: Activity, private val onDismiss: () -> Unit) : TextView(activity) {
    private var dismissed = false

    init {
        text = "Side bar"
        setTextColor(Color.WHITE)
        setBackgroundColor(Color.rgb(0x38, 0x6c, 0xf2))
        setPadding(24, 12, 24, 12)
    }

    fun showAt(x: Int, y: Int) {
        val content = activity.findViewById<ViewGroup>(android.R.id.content)!!
        content.addView(this, FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        translationX = x.toFloat()
        translationY = y.toFloat()
    }

    fun setOnCloseClickListener(listener: OnClickListener) {
        setOnClickListener(listener)
    }

    fun dismiss() {
        (parent as? ViewGroup)?.removeView(this)
        if (!dismissed) {
            dismissed = true
            onDismiss()
        }
    }
}
