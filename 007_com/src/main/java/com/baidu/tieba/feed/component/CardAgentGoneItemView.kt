/*
 * Shows a fixed placeholder card for an agent entry. The init block inflates a layout into this
 * FrameLayout, and setData styles the corners, background, text and icon, then logs a show event
 * built from the agent data's bot_uk and thread_id. The child views are looked up lazily, so they
 * resolve only once setData first reads them, after the layout exists.
 */
package com.baidu.tieba.feed.component

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.baidu.tbadk.core.TbadkCoreApplication
import com.baidu.tbadk.core.elementsMaven.EMManager
import com.baidu.tbadk.core.util.SkinManager
import com.baidu.tbadk.core.util.StatisticItem
import com.baidu.tbadk.widget.TbClipImageView
import com.baidu.tieba.AgentData

class CardAgentGoneItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) :FrameLayout(context, attrs, 0){

    /**
     * Lazy, because the lookup must wait until first use; an eager findViewById here would run
     * before the init block inflates the layout and would find nothing.
     */
    private val rootLazy = lazy { findViewById<ConstraintLayout>(com.baidu.tieba.R.id.root) }
    private val root by rootLazy

    private val iconLazy = lazy { findViewById<TbClipImageView>(com.baidu.tieba.R.id.icon) }
    private val icon by iconLazy

    private val descLazy = lazy { findViewById<TextView>(com.baidu.tieba.R.id.desc) }
    private val desc by descLazy


    init {
        LayoutInflater.from(context).inflate(com.baidu.tieba.R.layout.layout01b6, this, true)
    }

    /**
     * Each call records one more show event, so binding the same view twice logs it twice.
     */
    fun setData(data: AgentData) {
        EMManager.from(root)
            .setCorner(com.baidu.tieba.R.string.J_X05)
            .setBackGroundColor(com.baidu.tieba.R.color.CAM_X0206)
        EMManager.from(desc)
            .setTextSize(com.baidu.tieba.R.dimen.T_X07)
            .setTextStyle(com.baidu.tieba.R.string.F_X01)
            .setTextColor(com.baidu.tieba.R.color.CAM_X0108)

        SkinManager.setImageResource(icon, com.baidu.tieba.R.drawable.draw0874)

        // A missing bot_uk or thread_id is sent as an empty string rather than skipping the event;
        // obj_param1 2 and obj_locate 3 are fixed for this card.
        StatisticItem("c15743")
            .param("obj_type", "2")
            .param("uid", TbadkCoreApplication.getCurrentAccount())
            .param("obj_id", data.getChatContent()?.bot_uk ?: "")
            .param("obj_param1", "2")
            .param("obj_locate", "3")
            .param("tid", data.getParams()["thread_id"] ?: "")
            .eventStat()
    }


}
