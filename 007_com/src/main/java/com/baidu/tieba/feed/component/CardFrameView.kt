package com.baidu.tieba.feed.component

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * The frame of a feed card: the feed binds each card with its state.
 */
abstract class CardFrameView<T>(context: Context, attrs: AttributeSet?, defStyleAttr: Int) :
    FrameLayout(context, attrs, defStyleAttr) {

    abstract fun bind(state: T)
}
