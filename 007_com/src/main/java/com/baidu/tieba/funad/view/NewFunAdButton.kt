/*
 * Progress button that can send taps to a separately set listener. While one is set, the listener
 * fires on each ACTION_UP and the view consumes every touch event, skipping ProgressButton's own
 * handling.
 */
package com.baidu.tieba.funad.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import com.baidu.tbadk.widget.ProgressButton
import kotlin.jvm.JvmField

class NewFunAdButton : ProgressButton {
    private var customOnClickListener: View.OnClickListener? = null
    @JvmField
    var touchEnabled: Boolean = false

    constructor(context: Context?) : super(context)

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (event.actionMasked == MotionEvent.ACTION_UP) {
            customOnClickListener?.onClick(this)
        }
        // Returning true for ACTION_DOWN keeps later events of the gesture, including ACTION_UP,
        // coming to this view. With no listener, the parent's default handling applies.
        if (customOnClickListener != null) {
            return true
        }
        return super.onTouchEvent(event)
    }

    fun setCustomOnClickListener(customOnClickListener: View.OnClickListener?) {
        this.customOnClickListener = customOnClickListener
    }
}
