package com.baidu.tieba

import android.view.Gravity
import android.view.View
import com.baidu.tieba.edgefloat.EdgeFloat

/**
 * Stand-in for the host's builder of an edge float around a view.
 */
open class EdgeFloatBuilder(private val view: View) {
    private var gravity = Gravity.END or Gravity.BOTTOM
    private var startX = 0
    private var startY = 0
    private var canDrag = false
    private var pageSupportList: List<String> = emptyList()

    fun setGravity(gravity: Int) = apply { this.gravity = gravity }

    fun setStartX(x: Int) = apply { startX = x }

    fun setStartY(y: Int) = apply { startY = y }

    fun setCanDrag(canDrag: Boolean) = apply { this.canDrag = canDrag }

    fun setPageSupportList(list: List<String>) = apply { pageSupportList = list }

    fun build(): EdgeFloat = EdgeFloat(view, gravity, startX, startY, canDrag, pageSupportList)
}

/** Stand-in for the same builder under its other name. */
class EdgeFloatViewBuilder(view: View) : EdgeFloatBuilder(view)
