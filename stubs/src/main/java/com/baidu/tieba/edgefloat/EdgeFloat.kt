package com.baidu.tieba.edgefloat

import android.app.Activity
import android.content.ContextWrapper
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

/**
 * Stand-in for the host's float at the screen's edge: its view over its screen's content, at its gravity and start
 * place; shown only on the screens it supports (by class name; all when none are named).
 */
class EdgeFloat(
    val view: View,
    private var gravity: Int,
    private val startX: Int,
    private val startY: Int,
    val canDrag: Boolean,
    private val pageSupportList: List<String>
) {
    fun show() {
        val activity = activity() ?: return
        if (pageSupportList.isNotEmpty() && activity.javaClass.simpleName !in pageSupportList && activity.javaClass.name !in pageSupportList) {
            return
        }
        EdgeFloatLifecycle.getInstance().register(this)
        if (view.parent == null) {
            val content = activity.findViewById<ViewGroup>(android.R.id.content) ?: return
            content.addView(view, FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, gravity).apply {
                leftMargin = startX
                topMargin = startY
            })
        }
        view.visibility = View.VISIBLE
    }

    fun hide() {
        (view.parent as? ViewGroup)?.removeView(view)
    }

    fun isShowing(): Boolean = view.parent != null && view.visibility == View.VISIBLE

    fun setGravity(gravity: Int) {
        this.gravity = gravity
        (view.layoutParams as? FrameLayout.LayoutParams)?.let {
            it.gravity = gravity
            view.layoutParams = it
        }
    }

    private fun activity(): Activity? {
        var c = view.context
        while (c is ContextWrapper && c !is Activity) {
            c = c.baseContext
        }
        return c as? Activity
    }
}
