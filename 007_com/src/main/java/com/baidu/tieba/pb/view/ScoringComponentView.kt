/*
 * Renders a scoring card with a title, an icon, a tag, the average score, a count of scorers, the
 * viewer's own star rating, and a breakdown of five rows, where each row pairs a progress bar with
 * one to five star images. applyStyle must run before setData or any score callback, because it
 * builds those rows through setupStars and fills progressBarMap, and bars are only ever updated
 * through that map. setData pushes a ScoringComponentData into the views and logs one exposure per
 * hash of the item id. The two nested callbacks, registered on the ScoringModel by bindModel and
 * bindStarListeners, rewrite the same views when a score is added or a score JSON arrives.
 * applySkin repaints colors from the resource fields, including the tag gradient whose base color
 * setData picks.
 */
package com.baidu.tieba.pb.view

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import com.baidu.adp.lib.util.BdUtilHelper
import com.baidu.tbadk.core.elementsMaven.EMManager
import com.baidu.tbadk.core.util.SkinManager
import com.baidu.tbadk.core.util.StringHelper
import com.baidu.tbadk.core.util.SvgManager
import com.baidu.tbadk.widget.image.TbImage
import com.baidu.tieba.R
import com.baidu.tieba.pb.data.ScoringComponentData
import com.baidu.tieba.ScoringActivity
import com.baidu.tieba.PbContentParser
import com.baidu.tieba.PbContentTextHelper
import com.baidu.tieba.pb.data.ScoringAddScoreData
import com.baidu.tieba.pb.databinding.ScoringComponentLayoutBinding
import com.baidu.tieba.ScoringModel
import com.baidu.tieba.ScoringStatHelper
import com.baidu.tieba.ColorAlphaUtil
import com.baidu.tieba.StatLogHelper
import org.json.JSONObject

class ScoringComponentView
@JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    // Inflated on first access and attached to this layout, so the first use of binding creates
    // the card's child views.
    private val binding: ScoringComponentLayoutBinding by lazy {
        ScoringComponentLayoutBinding.inflate(LayoutInflater.from(context), this, true)
    }

    // Read by bindStarListeners when it registers the JSON update listener, so bindModel has to
    // set it before that call or no listener is registered.
    var model: ScoringModel? = null

    var activity: ScoringActivity? = null

    // The last data accepted by setData. The callbacks read its tid and its text suffixes from
    // here, and setData compares its item id with new data to decide whether the tag text needs
    // rendering again.
    var scoringComponentData: ScoringComponentData? = null


    private var requestCallback: RequestCallback? = null

    private var stareClickListener: StareClickListener? = null

    var imageSize = BdUtilHelper.getDimens(context, R.dimen.tbds18)

    var progressBarHeight = BdUtilHelper.getDimens(context, R.dimen.tbds8)

    // Filled by addProgressBarRow with keys 10, 8, 6, 4 and 2, one per row, so the five-star row
    // sits under key 10 and the one-star row under key 2.
    val progressBarMap = mutableMapOf<Int, ProgressBar>()
    // Kept together with progressBarList so that applySkin can give every star image and bar
    // created by addProgressBarRow a new drawable.
    val startImageList = mutableListOf<TbImage>()
    val progressBarList = mutableListOf<ProgressBar>()

    var radius = BdUtilHelper.getDimens(context, R.dimen.tbds52).toFloat()
    var starSpacing = BdUtilHelper.getDimens(context, R.dimen.tbds21)
    var starSpace = BdUtilHelper.getDimens(context, R.dimen.tbds2)
    var starVector = BdUtilHelper.getDimens(context, R.dimen.tbds4)
    var progressBarWidth = BdUtilHelper.getDimens(context, R.dimen.tbds117)

    // Alphas for the left and right stops of the tag gradient in applySkin, fading from 10 percent
    // of tagBackgroundColor to fully transparent.
    var tagBackgroundStartAlpha = .1f
    var tagBackgroundEndAlpha = 0f
    // Reassigned by setData according to which tag source is used, but it only reaches the screen
    // on the next applySkin call.
    var tagBackgroundColor = (R.color.CAM_X0319)
    var startRes =  R.drawable.wonderful_icon_star_s
    var totalUserNumColor =  R.color.CAM_X1108
    var titleTextColor =  R.color.CAM_X0105
    var backGroundRes =  R.color.CAM_X0206
    var shareTextColor =  R.color.CAM_X0105
    var myScoreTextColor =  R.color.CAM_X0108

    // Set when the bound item id changes, so setData renders tag content once per item rather than
    // on every rebind of the same item.
    private var needTagRefresh = true


    // Registers a ScoreDataCallback on the model; passing null just clears the field and registers
    // nothing.
    fun bindModel(model: ScoringModel?) {
        this.model = model
        this.model?.let { boundModel ->
            boundModel.setAddScoreListener(ScoreDataCallback(this))
        }
    }

    fun setRequestCallback(requestCallback: RequestCallback) {
        this.requestCallback = requestCallback
    }

    fun setStareOnClickListener(stareClickListener: StareClickListener) {
        this.stareClickListener = stareClickListener
    }


    // Applies the response to a score submission directly to the card and then reports it to
    // requestCallback.
    private class ScoreDataCallback(private val view: ScoringComponentView) :
        ScoringModel.AddScoreListener {
        override fun onScoreAdded(scoreData: ScoringAddScoreData) {
            val info = scoreData.info
            val scoreUserNum = info.scoreUserNum
            // Only when per-score counts are present are all bars reset to max equal to the total
            // and progress 0, so a score absent from the response ends up empty. With null or
            // empty counts, the bars keep their old values.
            if (!scoreUserNum.isNullOrEmpty()) {
                for ( progressBar in view.progressBarMap) {
                    progressBar.value.max = info.totalUserNum
                    progressBar.value.progress = 0
                }
            }
            // Keys that have no bar in progressBarMap are skipped.
            for ( detail in info.scoreUserNum.orEmpty()) {
                val progressBar = view.progressBarMap[detail.key]
                progressBar?.progress = detail.value
            }
            view.scoringComponentData?.setNoScore(false)

            view.binding.avgScore.text = info.avgScore
            view.binding.totalUserNum.text = StringHelper.formatOverBaiwanNum(info.totalUserNum) + view.scoringComponentData?.getTotalUserNumSuffix()

            view.binding.shareText.text = view.scoringComponentData?.getScoredText()


            view.binding.score.visibility = View.VISIBLE
            view.binding.noScoreText.visibility = View.GONE

            SkinManager.setViewTextColor(view.binding.avgScore, R.color.CAM_X1319)

            // The host is told only after the views are updated, and it receives the tid of
            // whatever data is bound at that moment.
            view.requestCallback?.onAddScoreSuccess(scoreData, view.scoringComponentData?.getTid())
        }

        override fun onFailure(e: Throwable) {
            view.requestCallback?.onFailure(e)
        }
    }

    // Applies a pushed score JSON to the card, but only when it belongs to the bound item.
    private class ScoreJsonCallback(private val view: ScoringComponentView) :
        ScoringModel.ScoreUpdateListener {
        override fun onScoreJsonReceived(scoreData: JSONObject) {
            val _tid = scoreData.optString("id")
            // Compares the JSON "id" with the current tid and drops updates for any other item,
            // including every update when no data is bound.
            if (_tid != view.scoringComponentData?.getTid()) {
                return
            }
            // Handle JSON data
            val avgScore = scoreData.optDouble("avg_score")
            val myScore = scoreData.optDouble("my_score")
            view.binding.avgScore.text = avgScore.toString()
            val totalUserNum = scoreData.optInt("total_user_num")
            val scoreUserNum = scoreData.getJSONArray("score_user_num")
            view.binding.totalUserNum.text = StringHelper.formatOverBaiwanNum(totalUserNum) + view.scoringComponentData?.getTotalUserNumSuffix()
            view.binding.myScore.text = myScore.toString() + view.scoringComponentData?.getMyScoreSuffix()
            view.binding.shareText.text = view.scoringComponentData?.getScoredText()

            // The star row shows half the score: a my_score of 7.0 shows 3.5 stars.
            view.binding.rankStar.setStarCount((myScore.toFloat() / 2))
            SkinManager.setViewTextColor(view.binding.avgScore, R.color.CAM_X1319)
            view.binding.score.visibility = View.VISIBLE
            view.binding.noScoreText.visibility = View.GONE
            // All bars are cleared before the array is applied, so any score key missing from
            // score_user_num ends at zero.
            for (i in view.progressBarMap) {
                i.value.max = totalUserNum
                i.value.progress = 0
            }
            view.scoringComponentData?.setNoScore(false)

            for (i in 0 until scoreUserNum.length()) {
                val jsonObject = scoreUserNum.getJSONObject(i)
                val key = jsonObject.optInt("key")
                val value = jsonObject.optInt("value")
                view.progressBarMap[key]?.progress = value
                view.progressBarMap[key]?.max = totalUserNum
            }
        }
    }

    // Logs a click with locate as its position plus stat params built from the bound data. It does
    // nothing before setData has accepted data.
    fun reportLocate(locate: String) {
        val item = scoringComponentData ?: return
        val param = StatLogHelper.buildParams(locate, ScoringStatHelper.buildStatParams(item))

        StatLogHelper.logClick(-1, item.getLogData().getLogParams(), param)
    }

    fun setComponentOnClickListener(listener: OnClickListener) {
        binding.componentContainer.setOnClickListener(listener)
    }

    fun setHeadIconOnClickListener(listener: OnClickListener) {
        binding.headIcon.setOnClickListener(listener)
    }

    // 是否展示头像
    fun setHeadIconVisibility(headIconVisibility: Int) {
        binding.headIcon.visibility = headIconVisibility
    }

    fun setShareIconVisibility(headIconVisibility: Int) {
        binding.shareIcon.visibility = headIconVisibility
    }

    fun setShareOnClickListener(listener: OnClickListener) {
        binding.share.setOnClickListener(listener)
    }

    // 是否展示分享
    fun setShareVisibility(shareVisibility: Int) {
        binding.share.visibility = shareVisibility
    }

    // Reverses the halving used when stars are set: 3 stars read back as 6.
    fun getStarCount(): Int {
        return binding.rankStar.starCount * 2
    }

    // Invalid data is ignored entirely, leaving the previous content and scoringComponentData as
    // they were.
    fun setData(data: ScoringComponentData) {
        if (!data.isValid()) {
            return
        }
        // needTagRefresh is raised on the first bind or when the item id changes. It is never
        // cleared here, so it stays raised until tag content is actually rendered.
        if (null == scoringComponentData || scoringComponentData!!.getItemId() != data.getItemId()) {
            needTagRefresh = true
        }
        scoringComponentData = data

        binding.title.text = data.getTitle()
        binding.headIcon.startLoad(data.getIconUrl(), 33, false)

        if (data.getSubTitle().isNullOrEmpty()) {
            binding.subTitle.visibility = GONE
        } else {
            binding.subTitle.visibility = VISIBLE
            binding.subTitle.text = data.getSubTitle()
        }

        // Tag source priority: tag text is parsed as JSON and rendered on every call; otherwise
        // tag content is rendered only when needTagRefresh is raised; otherwise a hint string is
        // shown in a muted color with a different background color.
        if (data.getTagText() == null) {
            if (data.getTagContent() != null) {
                if (needTagRefresh) {
                    PbContentTextHelper.setText(data.getTagContent()!!, context, binding.tagText)
                    needTagRefresh = false
                }
                SkinManager.setViewTextColor(binding.tagText, R.color.CAM_X1319)
                tagBackgroundColor = (R.color.CAM_X0319)
            } else {
                binding.tagText.setText(context.getString(R.string.wonderful_clubhouse_hint))
                tagBackgroundColor = (R.color.common_color_10215)
                SkinManager.setViewTextColor(binding.tagText, R.color.CAM_X0108)
            }
        } else {
            val scoreTag = PbContentParser.parseJson(data.getTagText())
            PbContentTextHelper.setText(scoreTag, context, binding.tagText)
            tagBackgroundColor = (R.color.CAM_X0319)
            SkinManager.setViewTextColor(binding.tagText, R.color.CAM_X1319)
        }

        // A score of 0 or below counts as not scored, which gives empty stars, no my-score text
        // and the unscored share text.
        if (data.getMyScore() > 0) {
            binding.rankStar.setStarCount(data.getMyScore() / 2f)
            binding.shareText.text = data.getScoredText()
            binding.myScore.text = data.getMyScore().toString() + data.getMyScoreSuffix()
        } else {
            binding.rankStar.setStarCount(0f)
            binding.myScore.text = null
            binding.shareText.text = data.getUnscoredText()
        }
        // A total of 0 clears the field rather than showing a zero count.
        if (data.getTotalUserNum() != 0) {
            binding.totalUserNum.text = StringHelper.formatOverBaiwanNum(data.getTotalUserNum()) + data.getTotalUserNumSuffix()
        } else {
            binding.totalUserNum.text = null
        }
        // The "--" placeholder average is drawn in a muted color, and any other value in the
        // highlight color.
        if ("--" == data.getAvgScore()) {
            SkinManager.setViewTextColor(binding.avgScore, R.color.CAM_X0108)
        } else {
            SkinManager.setViewTextColor(binding.avgScore, R.color.CAM_X1319)
        }
        binding.avgScore.text = data.getAvgScore()
        // 设置进度条
        if (data.getScoreUserNum().isEmpty()) {
            binding.score.visibility = GONE
            binding.noScoreText.visibility = VISIBLE
            binding.noScoreText.text = context.getString(R.string.nofriends)
        } else {
            binding.score.visibility = VISIBLE
            binding.noScoreText.visibility = GONE
            // All bars are reset, then only those present are set. For example, with a total of 20
            // and key 8 holding 5, the four-star bar is a quarter full and the others stay empty.
            for ( progressBar in progressBarMap) {
                progressBar.value.max = data.getTotalUserNum()
                progressBar.value.progress = 0
            }
            data.getScoreUserNum().forEach {
                progressBarMap[it.key]?.max = data.getTotalUserNum()
                progressBarMap[it.key]?.progress = it.value.toInt()
            }
        }


        // A null share icon URL leaves the previously set icon in place.
        data.getShareIconUrl()?.let { shareIconUrl ->
            binding.shareIcon.setIconUrl(shareIconUrl)
        }

        // 曝光上报
        scoringComponentData?.let { item ->
            val hashCode = item.getItemId().hashCode().toString()
            // The exposure is logged once per hash of the item id, so rebinding the same item
            // does not log it again.
            if (ScoringStatHelper.shouldReportShow(hashCode)) {
                val param = StatLogHelper.buildParams("score_card", ScoringStatHelper.buildStatParams(item))
                StatLogHelper.logShow(-1, item.getLogData().getLogParams(), param)
                ScoringStatHelper.markShowReported(hashCode)
            }
        }

    }


    // Builds breakdown row i, where i runs from 0 to 4: a right-aligned bar stored under key (5 -
    // i) * 2, plus 5 - i star images. For example, i = 1 gives key 8 and four stars.
    fun addProgressBarRow(layout: LinearLayout, i: Int) {

        // 创建一个 RelativeLayout
        val relativeLayout = RelativeLayout(context)
        val params = LayoutParams(
            LayoutParams.WRAP_CONTENT,
            LayoutParams.WRAP_CONTENT
        )
        // Every row after the first gets a top margin of starVector to space the rows apart.
        if (i != 0) {
            params.topMargin = starVector
        }
        relativeLayout.layoutParams = params


        // 创建一个 ProgressBar
        val progressBar = ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal)
        progressBar.id = View.generateViewId()
        val layoutParams = RelativeLayout.LayoutParams(
            progressBarWidth, progressBarHeight
        )
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT)
        layoutParams.addRule(RelativeLayout.CENTER_VERTICAL)
        layoutParams.leftMargin = BdUtilHelper.getDimens(progressBar.context, R.dimen.M_W_X002)

        progressBar.layoutParams = layoutParams
        progressBar.progressDrawable =
            SkinManager.getDrawable(progressBar.context, R.drawable.bar_alignright)

        var currentId = progressBar.id

        // This maximum only applies until setData or a callback sets max to the total user count.
        progressBar.max = 100
        progressBarMap[(5 - i) * 2] = progressBar

        progressBarList.add(progressBar)

        relativeLayout.addView(progressBar)

        // Each star is placed LEFT_OF the previous view, which starts as the bar, so the stars
        // extend leftward from the bar in a chain.
        for (index in 1..5 - i) {
            val startImage = TbImage(context)
            startImage.id = View.generateViewId()
            val layoutParams = RelativeLayout.LayoutParams(
                imageSize, imageSize
            )
            if (currentId != -1) {
                layoutParams.addRule(RelativeLayout.LEFT_OF, currentId)
                layoutParams.addRule(RelativeLayout.CENTER_VERTICAL)
            }


            layoutParams.leftMargin = starSpace
            startImage.layoutParams = layoutParams
            currentId = startImage.id

            startImage.scaleType = ImageView.ScaleType.CENTER_CROP

            startImage.background = SvgManager.getInstance()
                .getPureDrawable(startRes, R.color.CAM_X0111, null)

            startImageList.add(startImage)

            relativeLayout.addView(startImage)
        }

        // 将 RelativeLayout 添加到传入的 LinearLayout 中
        layout.addView(relativeLayout)

    }

    // Appends five rows to the score layout, from five stars down to one. Each call adds more rows
    // and list entries and replaces the map entries, so it belongs in a single applyStyle call.
    fun setupStars() {
        binding.rankStar.setStarSpacing(starSpacing)
        val leftLayout = binding.score

        //设置风格1的星星数量
        val starStyle1Count = 5

        for (i in 0 until starStyle1Count) {
            addProgressBarRow(leftLayout, i)
        }
        binding.rankStar.setIsFirstClick(true)
    }

    // Forwards each star tap as an integer count, together with the binding, to
    // stareClickListener. It also registers ScoreJsonCallback on the current model, which is why
    // bindModel must come first.
    fun bindStarListeners() {
        binding.rankStar.setStarChangeClickListener{  starNum ->
            stareClickListener?.onStareClick(starNum.toInt(), binding)
        }

        binding.rankStar.isClickable = true
        model?.setScoreUpdateListener(ScoreJsonCallback(this))
    }

    // Builds the breakdown rows first, then styles the head icon and gives the rank star its star
    // drawable and its two colors.
    fun applyStyle() {

        setupStars()

        binding.headIcon.setScaleType(ImageView.ScaleType.CENTER_CROP)
        binding.headIcon.setPlaceHolder(1)
        binding.headIcon.setBorderColor(SkinManager.getColor(R.color.CAM_X0602))
        binding.headIcon.setBorderWidth(BdUtilHelper.getDimens(context, R.dimen.tbds1))
        binding.headIcon.setDrawBorder(true)
        binding.rankStar.setStarResource(
            startRes,
            R.color.CAM_X0112,
            startRes,
            R.color.CAM_X0305
        )

    }

    // The tag gradient is built from the current tagBackgroundColor, so calling this after setData
    // shows the background for the tag source that was chosen. Star images and bars created by
    // setupStars get fresh drawables for the current skin.
    fun applySkin() {
        EMManager.from(binding.root)
            .setCorner(R.string.J_X05)
            .setBackGroundColor(backGroundRes)
        SkinManager.setViewTextColor(binding.totalUserNum, totalUserNumColor)
        SkinManager.setViewTextColor(binding.title, titleTextColor)
        SkinManager.setViewTextColor(binding.shareText, shareTextColor)
        SkinManager.setViewTextColor(binding.myScore, myScoreTextColor)

        val gradientDrawable = GradientDrawable(
            GradientDrawable.Orientation.LEFT_RIGHT,
            intArrayOf(
                ColorAlphaUtil.applyAlpha(SkinManager.getColor(tagBackgroundColor), tagBackgroundStartAlpha),
                ColorAlphaUtil.applyAlpha(SkinManager.getColor(tagBackgroundColor), tagBackgroundEndAlpha)
            )
        )
        gradientDrawable.cornerRadius = radius
        binding.tagLayout.background = gradientDrawable

        binding.rankStar.onChangeSkinType(SkinManager.getCurrentSkinType())

        startImageList.forEach {
            it.background = SvgManager.getInstance()
                .getPureDrawable(startRes, R.color.CAM_X0111, null)
        }
        progressBarList.forEach {
            it.progressDrawable = SkinManager.getDrawable(context, R.drawable.bar_alignright)
        }
    }

    interface StareClickListener {
        fun onStareClick(starCount: Int, binding: ScoringComponentLayoutBinding)
    }

    // The tid passed to onAddScoreSuccess is null when no data has been bound.
    interface RequestCallback {
        fun onAddScoreSuccess(data: ScoringAddScoreData, _tid: String?)
        fun onFailure(t: Throwable)
    }

}
