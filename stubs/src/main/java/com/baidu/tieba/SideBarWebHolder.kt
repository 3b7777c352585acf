package com.baidu.tieba

import android.content.Context
import android.content.MutableContextWrapper
import android.view.ViewGroup
import com.baidu.tieba.sidebar.SideBarWebView

/**
 * Stand-in for the host's pool of the side bar's web view: one view, kept between openings and handed to the
 * screen that asks (its context moves to that screen).
 */
class SideBarWebHolder {
    companion object {
        private var view: SideBarWebView? = null
        private var context: MutableContextWrapper? = null

        fun obtain(activity: Context): SideBarWebView {
            val wrapper = context ?: MutableContextWrapper(activity).also { context = it }
            wrapper.baseContext = activity
            return view ?: SideBarWebView(wrapper).also { view = it }
        }

        /** The screen is gone: the view leaves it and waits for the next. */
        fun recycle() {
            view?.let { (it.parent as? ViewGroup)?.removeView(it) }
            context?.baseContext = context?.baseContext?.applicationContext
        }
    }
}
