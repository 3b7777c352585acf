package com.baidu.tieba

import android.support.v4.app.Fragment

/**
 * Stand-in for the host's registry of the main tabs' fragments: the one resumed last.
 */
object FragmentRegistry {
    var resumed: Fragment? = null
        private set

    fun onResume(fragment: Fragment) {
        resumed = fragment
    }

    fun onActivityCreated(fragment: Fragment) {
    }
}
