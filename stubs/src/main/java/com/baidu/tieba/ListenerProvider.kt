package com.baidu.tieba

import com.baidu.tieba.forum.hybrid.manager.WrapListener

/**
 * Stand-in for the host's provider of bridge listeners to a forum page's web view.
 */
interface ListenerProvider {
    val keyListeners: Array<WrapListener>

    fun onDestroy()
}
