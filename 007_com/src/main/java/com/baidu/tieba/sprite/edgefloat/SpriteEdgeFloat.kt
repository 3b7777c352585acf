/*
 * Wraps a sprite view in an edge-floating container and drives it with a state machine built from
 * the given state map. The machine, the view and the float are each created lazily on first use,
 * and reaching edgeFloat also builds the view it wraps. onResume shows the float and starts the
 * machine only while it reports the map's initial state. Events go to the machine, while data,
 * listeners and animation calls go straight to the view.
 */
package com.baidu.tieba.sprite.edgefloat

import android.app.Activity
import android.view.View
import com.baidu.tieba.edgefloat.EdgeFloat
import com.baidu.tieba.edgefloat.EdgeFloatLifecycle
import com.baidu.tieba.EdgeFloatBuilder
import com.baidu.tieba.SpriteEvent
import com.baidu.tieba.SpriteState
import com.baidu.tieba.sprite.view.NormalSpriteView
import com.baidu.tieba.SpriteStateMachine
import com.baidu.tieba.SpriteStateMap
import com.baidu.tieba.SpriteData

public class SpriteEdgeFloat(
    activity: Activity,
    private val spriteStateMap: SpriteStateMap,
    gravity: Int,
    startX: Int,
    startY: Int,
    canDrag: Boolean,
    pageSupportList: List<String>
) {

    private val spriteStateMachine: SpriteStateMachine by lazy { SpriteStateMachine(spriteStateMap) }

    private val normalSpriteView: NormalSpriteView by lazy { NormalSpriteView(activity) }

    /**
     * Builder options are read from the constructor arguments only at first access, so later
     * changes such as setGravity go to the built float, not the builder.
     */
    val edgeFloat: EdgeFloat by lazy {
        EdgeFloatBuilder(normalSpriteView).run {
            setGravity(gravity)
            setStartX(startX)
            setStartY(startY)
            setCanDrag(canDrag)
            setPageSupportList(pageSupportList)
            build()
        }
    }

    val currentState: SpriteState
        get() = spriteStateMachine.currentState()

    val stateMachine: SpriteStateMachine
        get() = spriteStateMachine

    fun hide() {
        edgeFloat.hide()
    }

    fun isShowing(): Boolean {
        return edgeFloat.isShowing()
    }

    /**
     * Because edgeFloat is lazy, calling this before any other member still builds the view and
     * float just to unregister them.
     */
    fun unregister() {
        EdgeFloatLifecycle.instance().unRegister(edgeFloat)
    }

    fun setGravity(gravity: Int) {
        edgeFloat.setGravity(gravity)
    }

    fun handleEvent(event: SpriteEvent) {
        spriteStateMachine.sendEvent(event)
    }

    fun setSpriteClickListener(listener: View.OnClickListener) {
        normalSpriteView.setOnSpriteAnimClickListener(listener)
    }

    fun setDynamicAnimEndListener(listener: (() -> Unit)?) {
        normalSpriteView.setOnDynamicAnimEndListener(listener)
    }

    fun onResume() {
        // The float is shown on every resume, even when the state check below skips starting the
        // machine.
        edgeFloat.show()
        // Restart the state machine when it sits in the map's initial state
        if (currentState == spriteStateMap.initialState()) {
            spriteStateMachine.start()
        }
    }

    fun setSpriteData(data: SpriteData) {
        normalSpriteView.bindData(data)
    }

    fun playAnimation() {
        normalSpriteView.playAnimation()
    }
}
