/*
 * Feed variant of the agent card that adds page-aware statistics and click handling on top of
 * CardAgentItemView. Both bind and setData end in setData, which records whether the card came
 * from the frs page, lets the parent fill the card, restyles the title and installs a click
 * listener. The show and click events send the same fields under different event ids, and
 * obj_locate comes from that flag. onCardClick drops fast double taps, logs the click, then opens
 * targetScheme.
 */
package com.baidu.tieba.feed.component

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import com.baidu.tbadk.core.TbadkCoreApplication
import com.baidu.tbadk.core.elementsMaven.EMManager
import com.baidu.tbadk.core.util.StatisticItem
import com.baidu.tieba.AgentData
import com.baidu.tieba.ClickFilter
import com.baidu.tieba.CardClickListener2
import com.baidu.tieba.CardState

class CardAgentItemViewForFeed @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) :CardAgentItemView(context, attrs){

    /**
     * Defaults to false, so before the first setData both events report obj_locate 1.
     */
    private var isFromFrs: Boolean = false

    init {
        LayoutInflater.from(context).inflate(com.baidu.tieba.R.layout.layout01b8, this, true)
    }

    override fun statClick() {
        // For example, page_from "frs" gives obj_locate 2, and any other value or a missing key
        // gives 1.
        StatisticItem("c15744")
            .param("obj_type", "2")
            .param("uid", TbadkCoreApplication.getCurrentAccount())
            .param("obj_id", uk)
            .param("obj_param1", "1")
            .param("obj_locate", if (!isFromFrs) "1" else "2")
            .param("tid", tid)
            .eventStat()
    }

    override fun bind(state: CardState) {
        setData(state.agentData)
    }

    override fun statShow() {
        StatisticItem("c15743")
            .param("obj_type", "2")
            .param("uid", TbadkCoreApplication.getCurrentAccount())
            .param("obj_id", uk)
            .param("obj_param1", "1")
            .param("obj_locate", if (!isFromFrs) "1" else "2")
            .param("tid", tid)
            .eventStat()
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun setData(data: AgentData) {
        // Set before super.setData so anything the parent does during setData already sees this
        // card's page source; a null page_from compares unequal and yields false.
        isFromFrs = "frs" == data.getParams()["page_from"]
        super.setData(data)

        EMManager.from(title)
            .setTextSize(com.baidu.tieba.R.dimen.T_X06)
            .setTextStyle(com.baidu.tieba.R.string.F_X01)
            .setTextColor(com.baidu.tieba.R.color.CAM_X1105)

        // Each setData call installs a new listener that replaces the previous one.
        cardView.setOnClickListener(CardClickListener2(this))
    }

    companion object {

        @JvmStatic
        fun onCardClick(feed: CardAgentItemViewForFeed, view: View) {
            // Returning early drops the repeated tap entirely, so neither the event nor the
            // navigation happens twice.
            if (ClickFilter.isFastDoubleClick()) return
            // The click event is recorded before openScheme is called.
            feed.statClick()
            feed.openScheme(feed.targetScheme)
        }
    }
}
