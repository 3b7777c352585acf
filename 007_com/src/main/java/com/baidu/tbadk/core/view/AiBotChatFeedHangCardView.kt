/*
 * A card view that inflates a fixed layout and shows a bot user's portrait, name, a chat button
 * and content text, switching between two layouts by card type. setData reads an AgentData, fills
 * the views, and stores the bot id, thread id and whether the page is frs. It then calls
 * applyStyle, which also runs at init and on every skin change. The stored isHanging flag picks
 * the content text color. A show statistic is sent once per AgentData for card type 1, and click
 * listeners are forwarded to four child views.
 */
package com.baidu.tbadk.core.view

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.baidu.adp.lib.util.BdUtilHelper
import com.baidu.tbadk.TbPageContext
import com.baidu.tbadk.core.TbadkCoreApplication
import com.baidu.tbadk.core.data.MetaData
import com.baidu.tbadk.core.elementsMaven.EMManager
import com.baidu.tbadk.core.elementsMaven.view.EMTextView
import com.baidu.tbadk.core.util.StatisticItem
import com.baidu.tbadk.core.util.StringHelper
import com.baidu.tieba.AgentData
import com.baidu.tieba.PersonPortraitHelper
import com.baidu.tieba.R
import com.baidu.tieba.SkinTypeChangeable

import kotlin.Lazy

import tbclient.ChatContent
import tbclient.User

class AiBotChatFeedHangCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : RelativeLayout(context, attrs), SkinTypeChangeable {

    /**
     * Holds the last value passed to setData, so onChangeSkinType can restyle with the same
     * content color; starts false, so init uses the non-hanging color.
     */
    var isHanging: Boolean = false
    var isFromFrs: Boolean = false
    /**
     * threadId and botUserId stay empty until setData finds a bot user; sendShowStatistic sends
     * both as params.
     */
    var threadId: String = ""
    var botUserId: String = ""

    /**
     * Assigned in init right after inflation; applyStyle and setData expect all of them to be set.
     */
    lateinit var bgView: View
    lateinit var nameView: EMTextView
    lateinit var btnLayout: RelativeLayout
    lateinit var btnTextView: EMTextView
    lateinit var contentBgLayout: RelativeLayout
    lateinit var contentView: TextView
    lateinit var portraitView: HeadImageView
    lateinit var pendantView: HeadPendantView

    /**
     * The agent portrait views are looked up only on first use, which happens inside setData's
     * card type branches.
     */
    private val agentPortraitLazy: Lazy<HeadImageView> = lazy { this@AiBotChatFeedHangCardView.findViewById(R.id.agent_chat_portrait) }
    private val agentPortrait: HeadImageView by agentPortraitLazy
    private val agentPortraitContainerLazy: Lazy<ConstraintLayout> = lazy { this@AiBotChatFeedHangCardView.findViewById(R.id.agent_portrait_container) }
    private val agentPortraitContainer: ConstraintLayout by agentPortraitContainerLazy

    private val aiChatGroupLazy: Lazy<FrameLayout> = lazy { this@AiBotChatFeedHangCardView.findViewById(R.id.ai_chat_group) }
    private val aiChatGroup: FrameLayout by aiChatGroupLazy

    init {
        // Inflation must come first, because the findViewById calls below only find views once the
        // layout is attached to this view.
        LayoutInflater.from(context).inflate(R.layout.ai_bot_chat_feed_hang_card_view, this, true)

        bgView = this.findViewById(R.id.ai_bot_chat_bg)
        nameView = this.findViewById(R.id.ai_bot_chat_name)
        btnLayout = this.findViewById(R.id.ai_bot_chat_btn)
        btnTextView = this.findViewById(R.id.ai_bot_chat_btn_text)
        contentBgLayout = this.findViewById(R.id.ai_bot_chat_content_bg)
        contentView = this.findViewById(R.id.ai_bot_chat_content)
        portraitView = this.findViewById(R.id.ai_bot_chat_portrait)
        pendantView = this.findViewById(R.id.ai_bot_chat_pendant)

        applyStyle(this.isHanging)
    }

    /**
     * 应用视图样式，hang 为 true 时内容文字使用浅色
     */
    fun applyStyle(hang: Boolean = false) {
        // Corners and colors are reapplied on every call; the hang flag changes only the content
        // text color further down.
        EMManager.from(this.bgView)
            .setCorner(R.string.J_X05)
            .setBackGroundColor(R.color.CAM_X0206)

        EMManager.from(this.contentBgLayout)
            .setCorner(R.string.J_X20)
            .setAlpha(R.string.A_X13)
            .setBackGroundColor(R.color.transparent)

        EMManager.from(this.btnLayout)
            .setCorner(R.string.J_X01)
            .setBackGroundColor(R.color.CAM_X0905)
        EMManager.from(this.nameView)
            .setTextSize(R.dimen.T_X12)
            .setTextStyle(R.string.F_X01)
            .setTextColor(R.color.CAM_X0107)
        EMManager.from(this.btnTextView)
            .setTextSize(R.dimen.T_X08)
            .setTextStyle(R.string.F_X01)
            .setTextColor(R.color.CAM_X0302)
        EMManager.from(this.contentView)
            .setTextSize(R.dimen.T_X06)
            .setTextStyle(R.string.F_X01)

        // Adds the M_T_X002 dimension as extra line spacing and keeps the multiplier at 1.
        this.contentView.setLineSpacing(BdUtilHelper.getDimens(context, R.dimen.M_T_X002).toFloat(), 1F)

        // Size and style are the same in both branches; only the color differs, CAM_X0109 when
        // hanging and CAM_X0105 otherwise.
        if (hang) {
            EMManager.from(this.contentView)
                .setTextSize(R.dimen.T_X06)
                .setTextStyle(R.string.F_X01)
                .setTextColor(R.color.CAM_X0109)
        } else {
            EMManager.from(this.contentView)
                .setTextSize(R.dimen.T_X06)
                .setTextStyle(R.string.F_X01)
                .setTextColor(R.color.CAM_X0105)
        }

        // 设置头像框样式
        this.portraitView.setDefaultResource(R.color.transparent)
        this.portraitView.setPlaceHolder(1)
        // 头像为圆形
        this.portraitView.setIsRound(true)
        this.portraitView.scaleType = ImageView.ScaleType.CENTER_CROP

        this.pendantView.setHasPendantStyle()
        // If the pendant has no head view, only the pendant style is set.
        this.pendantView.headView?.let {
            it.setIsRound(true)
            it.setDrawBorder(true)
            it.setPlaceHolder(1)
        }
    }

    /**
     * obj_locate is "2" for frs and "1" otherwise; called before setData, it sends empty tid and
     * obj_id.
     */
    fun sendShowStatistic() {
        StatisticItem("c15743")
            .param("obj_type", "1")
            .param("uid", TbadkCoreApplication.getCurrentAccount())
            .param("obj_id", this.botUserId)
            .param("obj_param1", "1")
            .param("obj_locate", if (this.isFromFrs) "2" else "1")
            .param("tid", this.threadId)
            .eventStat()
    }

    override fun onChangeSkinType(tbPageContext: TbPageContext<*>?, skinType: Int) {
        // Reuses the stored isHanging so a skin switch does not reset the content color.
        this.applyStyle(isHanging)
    }

    /**
     * 更新视图数据
     */
    @SuppressLint("ClickableViewAccessibility")
    fun setData(data: AgentData, isHanging: Boolean) {
        // When getBotInfo gives null, only isHanging is updated and the style reapplied; the views
        // keep their earlier content.
        val user: User? = data.getBotInfo()
        this.isHanging = isHanging

        if (user != null) {
            this.botUserId = user.uk ?: ""
            // target_scheme 不允许为空
            val targetScheme: String = user.target_scheme
            var metaData = MetaData()
            metaData.parserProtobuf(user)
            PersonPortraitHelper.bindPortrait(
                this.portraitView,
                this.pendantView,
                metaData,
                null,
                null,
                0,
                null,
                null,
                null,
                null
            )

            data.getExtInfo()
            // Only an exact "frs" value counts; a missing or different page_from gives false.
            this.isFromFrs = "frs" == data.getParams()["page_from"]
            // A missing thread_id gives an empty string.
            this.threadId = data.getParams()["thread_id"] as String? ?: ""

            // Card type 1 uses one content line and shows the agent portrait instead of the chat
            // group. A type other than 0 or 1 leaves line count and visibility as they were.
            if (data.cardType == 1) {
                this.contentView.maxLines = 1
                agentPortrait.let {
                    it.setDefaultResource(R.color.transparent)
                    it.setPlaceHolder(1)
                    it.setIsRound(true)
                    it.scaleType = ImageView.ScaleType.CENTER_CROP
                    it.loadPortrait(data.getPortraitUrl())
                }
                aiChatGroup.visibility = View.GONE
                agentPortraitContainer.visibility = View.VISIBLE

                // The flag on the data keeps the statistic from being sent again when the same
                // AgentData is bound again.
                if (!data.isShowStatSent()) {
                    this.sendShowStatistic()
                    data.setShowStatSent(true)
                }
            }
            if (data.cardType == 0) {
                // Card type 0 allows up to three content lines and shows the chat group instead of
                // the agent portrait.
                this.contentView.maxLines = 3
                agentPortraitContainer.visibility = View.GONE
                aiChatGroup.visibility = View.VISIBLE
            }

            this.nameView.text = user.name
            val chatContent: ChatContent? = data.getChatContent()
            if (chatContent != null) {
                // The scheme is stored as the button's tag. If getChatContent gives null, the
                // button keeps its earlier tag and text.
                this.btnLayout.tag = chatContent.scheme
                // The button text is cut by StringHelper with limit 8 and an empty suffix.
                this.btnTextView.text = StringHelper.cutChineseAndEnglishWithEmoji(chatContent.btn_text, 8, "")
            }
            this.contentView.text = data.getContentText()

            var scheme = data.targetScheme
        }

        // Runs after the data is bound so the content color matches the new isHanging.
        applyStyle(this.isHanging)
    }

    override fun setOnClickListener(l: View.OnClickListener?) {
        // A non-null listener is copied to the portrait, pendant, button and background. Passing
        // null clears only this view's own listener, and the children keep theirs.
        if (l != null) {
            this.portraitView.setOnClickListener(l)
            this.pendantView.setOnClickListener(l)
            this.btnLayout.setOnClickListener(l)
            this.bgView.setOnClickListener(l)
        }
        super.setOnClickListener(l)
    }
}
