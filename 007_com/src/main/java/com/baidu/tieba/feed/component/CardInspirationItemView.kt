package com.baidu.tieba.feed.component

import android.content.Context
import android.util.TypedValue
import android.widget.TextView
import com.baidu.tbadk.core.util.UtilHelper
import com.baidu.tieba.CardInspirationItemUiState
import com.baidu.tieba.R
import com.baidu.tieba.feed.component.uistate.getOnRootClick

/**
 * One card of an inspiration group: its title; a tap runs the group's root click ([getOnRootClick]) with the
 * card's index.
 */
class CardInspirationItemView(context: Context) : TextView(context) {
    private var index = 0

    init {
        setTextSize(TypedValue.COMPLEX_UNIT_PX, UtilHelper.getDimenPixelSize(R.dimen.T_X08).toFloat())
        setTextColor(context.getColor(R.color.CAM_X0105))
        val padding = UtilHelper.getDimenPixelSize(R.dimen.M_W_X004)
        setPadding(padding, padding, padding, padding)
    }

    fun setIndex(index: Int) {
        this.index = index
    }

    fun bindState(state: CardInspirationItemUiState) {
        text = state.getTitle()
        setOnClickListener { getOnRootClick()(it, state, index) }
    }
}
