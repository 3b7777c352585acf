/*
 * Reports a drag that tries to go past the first or last page of a CustomViewPager. A page-change
 * listener records which end the pager rests on while being dragged with zero offset. A touch
 * listener remembers the down x and, on up, calls onDragEdge with that end if the finger moved at
 * least dragThreshold pixels. Both listeners are attached on construction and removed by detach.
 */
package com.baidu.tieba

import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.View
import androidx.viewpager.widget.ViewPager
import com.baidu.tbadk.widget.CustomViewPager

@SuppressLint("ClickableViewAccessibility")
class ViewPagerDragExt(viewPager: CustomViewPager, dragThreshold: Int) {
    // 0: no edge, 1: dragging past the first page, 2: dragging past the last page
    private var dragEdge = 0
    private var dragThreshold = 0
    private var isDragging = false
    private var listener: ViewPagerDragListener? = null
    private lateinit var pageChangeListener: ViewPager.OnPageChangeListener
    private lateinit var touchListener: TouchListener
    private var viewPager: CustomViewPager

    init {
        this.viewPager = viewPager
        this.dragThreshold = dragThreshold
        touchListener = TouchListener(this)
        pageChangeListener = object : ViewPager.OnPageChangeListener {
            override fun onPageSelected(position: Int) {
            }

            override fun onPageScrollStateChanged(state: Int) {
                // Dragging ends on release, but dragEdge keeps its last value until the next
                // onPageScrolled call.
                isDragging = state == ViewPager.SCROLL_STATE_DRAGGING
            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                // This is reset on every scroll callback, so any partial offset clears the edge
                // and only a drag that leaves the page unmoved keeps it set.
                dragEdge = 0
                if (isDragging && positionOffsetPixels == 0) {
                    val adapter = this@ViewPagerDragExt.viewPager.adapter ?: return
                    // A single-page adapter matches position 0 first, so it reports 1.
                    if (position == 0) {
                        dragEdge = 1
                    } else if (position == adapter.count - 1) {
                        dragEdge = 2
                    }
                }
            }
        }
        this.viewPager.addOnPageChangeListener(pageChangeListener)
        this.viewPager.addTouchListener(touchListener)
    }

    fun setListener(l: ViewPagerDragListener) {
        listener = l
    }

    @SuppressLint("ClickableViewAccessibility")
    fun detach() {
        listener = null
        viewPager.removeOnPageChangeListener(pageChangeListener)
        viewPager.removeTouchListener(touchListener)
    }

    class TouchListener(ext: ViewPagerDragExt) : View.OnTouchListener {
        private var ext: ViewPagerDragExt
        private var startX: Float = 0f

        init {
            this.ext = ext
        }

        @SuppressLint("ClickableViewAccessibility")
        override fun onTouch(v: View?, event: MotionEvent?): Boolean {
            if (event == null) {
                return false
            }
            when (event.action) {
                // Raw action codes: 0 is ACTION_DOWN and 1 is ACTION_UP, and all other actions are
                // ignored.
                0 -> {
                    startX = event.x
                }
                1 -> if (ext.dragEdge != 0) {
                    // The distance counts in either direction, for example down at 100 and up at
                    // 40 gives 60, which fires when dragThreshold is 60 or less.
                    if (Math.abs(event.x - startX) >= ext.dragThreshold) {
                        ext.listener?.onDragEdge(ext.dragEdge)
                    }
                }
                else -> {
                }
            }
            // Returning false leaves every event for the pager to handle normally.
            return false
        }
    }

}
