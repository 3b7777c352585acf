/*
 * Hosts any given view inside a wrap-content FrameLayout and floats that container at a screen
 * edge, with no state machine. The first access to edgeFloat adds the view to the container and
 * builds the float from the constructor's position, drag and page options. onResume shows it, hide
 * hides it and unregister removes it from the lifecycle registry.
 */
package com.baidu.tieba.sprite.edgefloat

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.baidu.tieba.edgefloat.EdgeFloat
import com.baidu.tieba.edgefloat.EdgeFloatLifecycle
import com.baidu.tieba.EdgeFloatBuilder

class SpriteNotificationEdgeFloat(
    activity: Activity,
    gravity: Int,
    startX: Int,
    startY: Int,
    canDrag: Boolean,
    pageSupportList: List<String>,
    view: View
) {

    private val tipContainer: FrameLayout by lazy {
        FrameLayout(activity).apply {
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        }
    }

    val edgeFloat: EdgeFloat by lazy {
        // This runs once inside the lazy block, and addView throws if the view already has another
        // parent.
        tipContainer.addView(view)
        EdgeFloatBuilder(tipContainer).run {
            setGravity(gravity)
            setStartX(startX)
            setStartY(startY)
            setCanDrag(canDrag)
            setPageSupportList(pageSupportList)
            build()
        }
    }

    fun hide() {
        edgeFloat.hide()
    }

    fun unregister() {
        EdgeFloatLifecycle.instance().unRegister(edgeFloat)
    }

    fun onResume() {
        edgeFloat.show()
    }
}
