package com.baidu.tieba

import android.util.Log
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Stand-in for the host's lookup of the page a feed view is in: the view's activity.
 */
class ViewContextHelper {
    companion object {
        fun findViewContext(view: View): Any? = view.context
    }
}

/**
 * Stand-in for the host's scroll statistics of feed lists: a scroll goes to the log.
 */
class ScrollStatManager {
    fun recordScroll(recyclerView: RecyclerView, name: String) {
        Log.i("ScrollStatManager", name)
    }

    companion object {
        private val instance = ScrollStatManager()

        fun getInstance() = instance
    }
}
