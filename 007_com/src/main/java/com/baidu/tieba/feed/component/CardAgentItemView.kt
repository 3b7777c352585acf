/*
 * Renders one agent card in a feed from an AgentData: bind passes the card state's agentData to
 * setData, which fills the lazily found child views and applies skin styling on every call.
 * setData also stores the scheme, bot uk and thread id in public fields, and the click listener
 * and both stat methods read those fields later, so setData must run before a click or a stat is
 * sent. The exposure stat is tied to a flag on the data object rather than on the view. Subclasses
 * can override initView, setData and both stat methods.
 */
package com.baidu.tieba.feed.component

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import com.baidu.tbadk.core.TbadkCoreApplication
import com.baidu.tbadk.core.elementsMaven.EMManager
import com.baidu.tbadk.core.elementsMaven.view.EMTextView
import com.baidu.tbadk.core.util.SkinManager
import com.baidu.tbadk.core.util.StatisticItem
import com.baidu.tbadk.core.util.StringHelper
import com.baidu.tbadk.core.util.UrlManager
import com.baidu.tbadk.widget.TbClipImageView
import com.baidu.tieba.AgentData
import com.baidu.tieba.CardState
import com.baidu.tieba.ClickFilter
import com.baidu.tieba.ColorAlphaUtil
import com.baidu.tieba.R

open class CardAgentItemView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : CardFrameView<CardState>(context, attrs, 0) {
    /**
     * The corner, scale and default image setup runs only once, on first access, not on each bind.
     */
    private val itemImg: TbClipImageView by lazy {
        findViewById<TbClipImageView>(R.id.item_img).also {
            it.setDefaultResource(R.drawable.draw053a)
            it.setDefaultScaleType(ImageView.ScaleType.CENTER_CROP)
            it.scaleType = ImageView.ScaleType.CENTER_CROP
            it.setDrawCorner(true)
            it.setConrers(15)
        }
    }
    val title: TextView by lazy {findViewById(R.id.title)}
    val desc: EMTextView by lazy {findViewById(R.id.desc)}

    private val btn by lazy {findViewById<RelativeLayout>(R.id.ai_bot_chat_btn)}
    private val chatBtnText by lazy {findViewById<EMTextView>(R.id.ai_bot_chat_btn_text)}

    private val tag1Text by lazy {findViewById<TextView>(R.id.id2439)}
    private val tag1 by lazy {findViewById<LinearLayoutCompat>(R.id.id2438)}
    private val tag2 by lazy {findViewById<LinearLayoutCompat>(R.id.id243a)}
    private val tag2Text by lazy {findViewById<TextView>(R.id.id243b)}

    /**
     * These stay empty strings until setData succeeds, and the stats send whatever they hold at
     * that moment.
     */
    var targetScheme = ""
    var uk = ""
    var tid = ""
    val root: ConstraintLayout by lazy { findViewById(R.id.root) }
    val cardView:CardView by lazy {findViewById(R.id.id06a0)}

    /**
     * Sends the same params as statShow under a different event key, using uk and tid from the
     * last successful setData.
     */
    open fun statClick() {
        StatisticItem("c15744")
            .param("obj_type", "2")
            .param("uid", TbadkCoreApplication.getCurrentAccount())
            .param("obj_id", uk)
            .param("obj_param1", "1")
            .param("tid", tid)
            .param("obj_locate", "3").eventStat()
    }

    override fun bind(state: CardState) {
        setData(state.agentData)
    }

    fun openScheme(scheme: String) {
        UrlManager.getInstance().dealOneLink(scheme)
    }

    /**
     * Inflates with attachToRoot set to true, so the layout's views become children of this card,
     * and every lazy findViewById depends on this having run first.
     */
    open fun initView(){
        LayoutInflater.from(context).inflate(R.layout.layout01b7, this, true)
    }

    open fun statShow() {
        StatisticItem("c15743")
            .param("obj_type", "2")
            .param("uid", TbadkCoreApplication.getCurrentAccount())
            .param("obj_id", uk)
            .param("obj_param1", "1")
            .param("obj_locate", "3")
            .param("tid", tid)
            .eventStat()
    }

    open fun setData(data: AgentData){
        // If either bot object is null the method returns before touching any field, view or
        // listener, so a reused view keeps the previous card's content.
        val user = data.getBotInfo() ?:return
        val botUser = data.botUser ?:return
        targetScheme = data.getTargetScheme()
        uk =  data.chatContent?.bot_uk ?: ""
        // A missing thread_id gives null from the safe cast, which becomes "".
        tid = data.getParams()["thread_id"] as String? ?: ""
        // The button's tag and text change only when chatContent is present; otherwise the values
        // from an earlier bind remain.
        data.chatContent?.let {
            btn.tag = it.scheme
            // The button text is cut with a limit of 8 and an empty suffix.
            chatBtnText.text = StringHelper.cutChineseAndEnglishWithEmoji(it.btn_text,8,"")
        }
        title.text = user.name
        desc.text = data.description
        itemImg.startLoad(botUser.bot_avatar)
        EMManager.from(itemImg).setBackGroundColor(R.color.CAM_X0201)
        EMManager.from(title).setTextSize(R.dimen.T_X06).setTextStyle(R.string.F_X02).setTextColor(R.color.CAM_X1105)
        EMManager.from(desc).setTextSize(R.dimen.T_X09).setTextStyle(R.string.F_X01).
        setTextLinePadding(R.dimen.M_T_X002).setTextColor(R.color.CAM_X0108)

        tag1Text?.let {
            // dialogue_user_num is converted to Int before it is formatted into the string
            // resource.
            it.text = it.context.getString(R.string.str0113,
                StringHelper.numberUniformFormatExtra(botUser.dialogue_user_num.toInt()))
            EMManager.from(tag1Text)
                .setTextSize(R.dimen.T_X10).setTextStyle(R.string.F_X02).setTextColor(R.color.CAM_X0341)
        }
        tag2Text?.let {
            // The rate is treated as a fraction and rounded to a whole percent, so 0.876 becomes
            // "88%".
            val rate = String.format("%.0f%%",(botUser.rate * 100))
            it.text = it.context.getString(R.string.str0114,rate)
            EMManager.from(tag2Text)
                .setTextSize(R.dimen.T_X10).setTextStyle(R.string.F_X02).setTextColor(R.color.CAM_X0341)
        }

        // The tag text color at 10% alpha, shared by both tag backgrounds.
        val subTagColor = ColorAlphaUtil.applyAlpha(SkinManager.getColor(R.color.CAM_X0341), 0.1f)

        cardView.setCardBackgroundColor(SkinManager.getColor(context,R.color.CAM_X0206))
        EMManager.from(btn).setCorner(R.string.J_X07).setBackGroundColor(R.color.CAM_X0905)
        EMManager.from(chatBtnText).setTextColor(R.color.CAM_X0302).setTextSize(R.dimen.T_X08)

        tag1?.let {
            EMManager.from(it).setCorner(R.string.J_X04).setBackGroundRealColor(subTagColor)
        }
        tag2?.let {
            EMManager.from(it).setCorner(R.string.J_X04).setBackGroundRealColor(subTagColor)
        }
        // The listener is replaced on every setData, and it reads targetScheme when tapped. Fast
        // repeated taps are dropped, and the stat is sent before the scheme is opened.
        setOnClickListener {
            if (ClickFilter.isFastDoubleClick()) return@setOnClickListener
            statClick()
            openScheme(targetScheme)
        }

        // Report the exposure only once per item
        if(!data.isShowStatSent()){
            statShow()
            // The flag is set on the data object, so binding the same data to another view does
            // not send the stat again.
            data.setShowStatSent(true)
        }
    }
}
