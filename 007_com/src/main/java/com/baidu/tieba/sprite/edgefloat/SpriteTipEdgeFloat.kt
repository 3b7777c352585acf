/*
 * Wraps a home-page sprite tip view in a draggable edge float and keeps the two in step. The view
 * and the float are lazy and refer to each other: building the float creates the view, and the
 * view's visibility listener later shows or hides the float. The remaining methods forward to one
 * or the other.
 */
package com.baidu.tieba.sprite.edgefloat

import android.app.Activity
import com.baidu.tieba.EdgeFloatViewBuilder
import com.baidu.tieba.edgefloat.EdgeFloat
import com.baidu.tieba.edgefloat.EdgeFloatLifecycle
import com.baidu.tieba.sprite.tips.HomePageSpriteBottomTipView

class SpriteTipEdgeFloat(
    activity: Activity,
    gravity: Int,
    startX: Int,
    startY: Int,
    canDrag: Boolean,
    pageSupportList: List<String>
) {

    /**
     * When the tip view becomes visible or hidden, the float is shown or hidden to match.
     */
    val spriteTipView: HomePageSpriteBottomTipView by lazy {
        HomePageSpriteBottomTipView(activity).apply {
            setOnVisibilityChangedListener { isVisible ->
                if (isVisible) {
                    edgeFloat.show()
                } else {
                    edgeFloat.hide()
                }
            }
        }
    }

    /**
     * Reading this property first also creates spriteTipView.
     */
    val edgeFloat: EdgeFloat by lazy {
        EdgeFloatViewBuilder(spriteTipView).run {
            setGravity(gravity)
            setStartX(startX)
            setStartY(startY)
            setCanDrag(canDrag)
            setPageSupportList(pageSupportList)
            build()
        }
    }

    fun resetTipView() {
        spriteTipView.reset()
    }

    fun hideEdgeFloat() {
        edgeFloat.hide()
    }

    fun isEdgeFloatShown(): Boolean = edgeFloat.isShowing()

    /**
     * Reading edgeFloat here builds the float if nothing touched it before.
     */
    fun unregisterEdgeFloat() {
        EdgeFloatLifecycle.getInstance().unRegister(edgeFloat)
    }
}
