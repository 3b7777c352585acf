package com.baidu.tieba

/**
 * Stand-in for the host's sprite state machine: states, the events that move between them, and listeners.
 * The map gives each state's next state for an event; a state the map has no move for stays.
 */
open class SpriteState(val name: String) {
    override fun toString() = name
}

/** The sprite at rest, ready for a hot event or a tip. */
object SpriteIdleState : SpriteState("idle")

/** The sprite showing a hot event's tip. */
object HotEventTipState : SpriteState("hot_event_tip")

/** An event of the sprite: it moves the machine to the state given, from any state. */
class SpriteEvent(val name: String, val target: SpriteState)

/** Told of each state the machine enters. */
abstract class SpriteStateListener {
    abstract fun onStateChanged(state: SpriteState)
}

/** The sprite's states: it starts standing, and its stand animation's end takes it to idle. */
class SpriteStateMap {
    private val standing = SpriteState("stand")

    fun initialState(): SpriteState = standing

    /** The event the stand action sends when it ends: to idle. */
    val spriteStateMachine: SpriteEvent = SpriteEvent("stand_end", SpriteIdleState)
}

class SpriteStateMachine(private val map: SpriteStateMap) {
    private var state: SpriteState = map.initialState()
    private val listeners = ArrayList<SpriteStateListener>()

    fun currentState(): SpriteState = state

    /** The machine itself (callers that take the float's machine by call). */
    operator fun invoke(): SpriteStateMachine = this

    fun start() {
        enter(map.initialState())
    }

    fun sendEvent(event: SpriteEvent) {
        enter(event.target)
    }

    fun switchTo(target: SpriteState) {
        enter(target)
    }

    fun addListener(listener: SpriteStateListener) {
        listeners.add(listener)
    }

    fun removeListener(listener: SpriteStateListener) {
        listeners.remove(listener)
    }

    private fun enter(next: SpriteState) {
        state = next
        ArrayList(listeners).forEach { it.onStateChanged(next) }
    }
}

/** An action of the sprite's float. */
interface SpriteEdgeFloatAction {
    fun doAction()
}

/** The sprite's animation: which one (day or dark skin) and whether it loops. */
class SpriteData(val animName: String) {
    val animConfig = AnimConfig()

    class AnimConfig {
        var loop = true
            private set

        fun setLoop(loop: Boolean) {
            this.loop = loop
        }
    }
}
