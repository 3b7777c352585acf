/*
 * Shows a card's content items as a horizontal, page-snapping list inside an inflated layout.
 * Construction wires the pieces in order: inflate the layout, add the lazily built recycler view
 * to its container, attach the template adapter, then attach a snap helper that shifts each final
 * snap by a fixed pixel offset. Each bind replaces the adapter's items and hands it stat
 * parameters taken from the enclosing view context. The start of each user drag is reported to the
 * shared scroll-statistics manager.
 */
package com.baidu.tieba.feed.component

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.baidu.adp.widget.ListView.BdAutoSideSlipTypeRecyclerView
import com.baidu.tbadk.core.util.UtilHelper
import com.baidu.tieba.CardFrameData
import com.baidu.tieba.ListExtraParams
import com.baidu.tieba.ScrollStatManager
import com.baidu.tieba.StatParamContext
import com.baidu.tieba.TemplateViewFactory
import com.baidu.tieba.ViewContextHelper
import com.baidu.tieba.feed.list.TemplateAdapter

class CardInspirationContentView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : CardFrameView<CardFrameData>(context, attrs, 0) {
    private val container: LinearLayout by lazy { findViewById(com.baidu.tieba.R.id.container) }
    /**
     * Built on first access; the adapter's lazy initializer also touches it, so whichever is read
     * first creates it.
     */
    private val recyclerView: BdAutoSideSlipTypeRecyclerView by lazy {
        BdAutoSideSlipTypeRecyclerView(context).apply {
            setNeedRequestDisallowInterceptTouchEvent(true)
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            itemAnimator = DefaultItemAnimator()
            overScrollMode = View.OVER_SCROLL_NEVER
            setFadingEdgeLength(0)
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(rv: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(rv, newState)
                    // Only the change into the dragging state counts, so each drag is recorded
                    // once, not the settling or idle that follows.
                    if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                        ScrollStatManager.Companion.getInstance().recordScroll(rv, "scroll")
                    }
                }
            })
        }
    }
    private val adapter: TemplateAdapter by lazy {
        TemplateAdapter().apply {
            setTemplateViewFactory(TemplateViewFactory())
            // The adapter binds itself to the same recycler view that the init block later gives
            // it as its adapter.
            attachRecyclerView(recyclerView)
        }
    }

    init {
        // Must run before the container is read, because that lookup uses findViewById on the
        // inflated children.
        LayoutInflater.from(context).inflate(2131558878, this, true)
        container.addView(recyclerView)
        recyclerView.adapter = adapter

        val pagerSnapHelper = OffsetPagerSnapHelper(UtilHelper.getDimenPixelSize(com.baidu.tieba.R.dimen.tbds29))
        pagerSnapHelper.attachToRecyclerView(recyclerView)
    }

    override fun bind(state: CardFrameData) {
        adapter.setList(state.getContent().items)
        adapter.setExtraParams(ListExtraParams().also {
            val param: StatParamContext? = ViewContextHelper.Companion.findViewContext(this) as? StatParamContext
            // The stat map is copied into a new mutable map; with no matching view context the
            // params are null.
            it.setStatParams(param?.getStatParams()?.toMutableMap())
        })
    }

    //最终滑动位置偏移
    class OffsetPagerSnapHelper(private val offset: Int) : PagerSnapHelper() {
        override fun calculateDistanceToFinalSnap(
            layoutManager: RecyclerView.LayoutManager,
            targetView: View
        ): IntArray? {
            // Adds the offset only to the horizontal distance. For example, a base result of [40,
            // 0] with an offset of 12 becomes [52, 0]. A null result or a manager that cannot
            // scroll horizontally is returned unchanged.
            val out = super.calculateDistanceToFinalSnap(layoutManager, targetView)
            return if (out!=null && layoutManager.canScrollHorizontally()) {
                out[0] += offset
                out
            } else {
                out
            }
        }
    }
}
