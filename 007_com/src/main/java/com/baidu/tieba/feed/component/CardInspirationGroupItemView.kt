/*
 * Shows one group of inspiration cards as a row of CardInspirationItemView children and sizes the
 * group from the width it had while matching its parent. bindState rebuilds the children from the
 * state's card items and then picks a width. Type 1 keeps the full parent width. Any other type
 * narrows the width by a dimension. onMeasure caches the width only during a full-width measure,
 * so applyLayoutParams waits for a measure pass and is posted when none has run.
 */
package com.baidu.tieba.feed.component

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.widget.LinearLayoutCompat
import com.baidu.tbadk.core.util.UtilHelper
import com.baidu.tieba.CardInspirationGroupUiState
import com.baidu.tieba.R
import kotlin.jvm.JvmOverloads

class CardInspirationGroupItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs) {
    // Width measured while the view still matches its parent
    private var cachedWidth: Int = 0

    private val groupLazy = lazy { findViewById<LinearLayoutCompat>(R.id.layout_cards) }
    private val group: LinearLayoutCompat by groupLazy

    init {
        LayoutInflater.from(context).inflate(R.layout.card_inspiration_group_item, this, true)
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // Caching only while the width is MATCH_PARENT stops a later measure of the narrowed view
        // from overwriting the cache with the smaller width, which would shrink it again on each
        // rebind.
        if (layoutParams.width == ViewGroup.LayoutParams.MATCH_PARENT) {
            cachedWidth = measuredWidth
        }
    }

    fun applyLayoutParams(hasBottomLine: Boolean, index: Int) {
        layoutParams = (layoutParams as ViewGroup.MarginLayoutParams).apply {
            width = cachedWidth - UtilHelper.getDimenPixelSize(R.dimen.tbds83)
            // The right margin is set only when index is 0 or hasBottomLine is true. For example,
            // index 2 without a bottom line skips setMargins and keeps the existing margins.
            if (index != 0 && !hasBottomLine) return@apply
            setMargins(0, 0, UtilHelper.getDimenPixelSize(R.dimen.tbds29), 0)
        }
    }

    fun bindState(state: CardInspirationGroupUiState) {
        // Clearing first keeps a rebound view from appending a second set of cards.
        group.removeAllViews()
        state.getCardItems().forEachIndexed { index, cardItemUiState ->
            group.addView(
                CardInspirationItemView(context).also {
                    it.setIndex(index)
                    it.bindState(cardItemUiState)
                }
            )
        }
        if (state.getType() == 1) {
            layoutParams = layoutParams.apply {
                width = ViewGroup.LayoutParams.MATCH_PARENT
            }
        } else if (cachedWidth == 0) {
            // Width is not known yet; apply once the view has been measured
            post { applyLayoutParams(state.getHasBottomLine(), state.getIndex()) }
        } else {
            applyLayoutParams(state.getHasBottomLine(), state.getIndex())
        }
    }
}
