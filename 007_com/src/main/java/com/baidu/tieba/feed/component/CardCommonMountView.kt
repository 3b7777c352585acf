/*
 * Builds a horizontal card row with an image, a stacked main and extended tag line, and an
 * optional right button. All child views are created once in init and refilled by bindData from a
 * CardUiState. bindData sizes the image from width and height in its extra data, or falls back to
 * a fixed square. It also hides sections that have no content and wires click listeners that open
 * a URL and log a click. onChangeSkinType reapplies the corner, background and colors unless
 * RefreshGuard tells it to skip.
 */
package com.baidu.tieba.feed.component

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import com.baidu.adp.lib.safe.JavaTypesHelper
import com.baidu.tbadk.core.elementsMaven.EMManager
import com.baidu.tbadk.core.util.SkinManager
import com.baidu.tbadk.core.util.UtilHelper
import com.baidu.tbadk.core.view.commonBtn.TBSpecificationBtn
import com.baidu.tieba.CardUiState
import com.baidu.tieba.ClickStatHelper
import com.baidu.tieba.ColorUtil
import com.baidu.tieba.NavigationHelper
import com.baidu.tieba.R
import com.baidu.tieba.RefreshGuard
import com.baidu.tieba.SkinChangeable
import com.baidu.tieba.SpecificationBtnConfig
import com.baidu.tieba.feed.view.HeadImageView
import com.baidu.tieba.feed.widget.AutoDegradeTagView

/**
 * 通用挂载View
 */
class CardCommonMountView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs), SkinChangeable {
    private lateinit var rootContainer: LinearLayout
    private lateinit var imageView: HeadImageView
    private lateinit var infoContainer: LinearLayout
    private lateinit var mainInfoView: AutoDegradeTagView
    private lateinit var extendInfoView: AutoDegradeTagView
    private lateinit var rightButton: TBSpecificationBtn
    /**
     * Fixed height of rootContainer in the default layout. bindData restores it after the
     * custom-size branch has switched the container to WRAP_CONTENT.
     */
    private val rootHeight = UtilHelper.getDimenPixelSize(R.dimen.tbds146)
    /**
     * Width and height of the square image used whenever the bound data gives no positive custom
     * size.
     */
    private val imageSize = UtilHelper.getDimenPixelSize(R.dimen.tbds88)

    /**
     * The order is required because each later step adds its view to a container made by an
     * earlier one. Moving a step earlier would touch a lateinit field that is not yet set.
     */
    init {
        initSelf()
        initRootContainer()
        initImageView()
        initInfoContainer()
        initMainInfoView()
        initExtendInfoView()
        initRightButton()
    }

    private fun initSelf() {
        orientation = HORIZONTAL
        layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT,
        )
    }

    private fun initRootContainer() {
        rootContainer = LinearLayout(context).apply {
            orientation = HORIZONTAL
            val horizontalPadding = UtilHelper.getDimenPixelSize(R.dimen.M_W_X006)
            setPadding(
                horizontalPadding,
                0,
                horizontalPadding,
                0
            )
            // Plain ViewGroup params whose height field bindData changes in place between
            // rootHeight and WRAP_CONTENT.
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                rootHeight
            )
        }
        addView(rootContainer)
    }

    private fun initImageView() {
        imageView = HeadImageView(context).apply {
            // LayoutParams here means LinearLayout.LayoutParams, since the class extends
            // LinearLayout. That is why gravity is available and why the MarginLayoutParams checks
            // in bindData can match.
            layoutParams = LayoutParams(imageSize, imageSize).apply {
                gravity = Gravity.CENTER_VERTICAL
            }
            setStrokeWidth(UtilHelper.getDimenPixelSize(R.dimen.tbds1))
            setStrokeColor(SkinManager.getColor(R.color.CAM_X0401))
        }
        rootContainer.addView(imageView)
    }

    private fun initInfoContainer() {
        infoContainer = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
        }
        // Zero width with weight 1 gives this column all the row width left by the image and the
        // button, which keeps the button at the right edge.
        rootContainer.addView(
            infoContainer,
            LayoutParams(0, LayoutParams.WRAP_CONTENT).apply {
                leftMargin = UtilHelper.getDimenPixelSize(R.dimen.M_W_X004)
                gravity = Gravity.CENTER_VERTICAL
                weight = 1.0f
            }
        )
    }

    private fun initMainInfoView() {
        mainInfoView = AutoDegradeTagView(context).apply {
            setTagConfig(
                UtilHelper.getDimenPixelSize(R.dimen.T_X07),
                UtilHelper.getDimenPixelSize(R.dimen.tbds39),
                UtilHelper.getDimenPixelSize(R.dimen.M_W_X002),
                R.color.CAM_X0105
            )
        }
        infoContainer.addView(mainInfoView)
    }

    private fun initExtendInfoView() {
        extendInfoView = AutoDegradeTagView(context).apply {
            setTagConfig(
                UtilHelper.getDimenPixelSize(R.dimen.T_X09),
                UtilHelper.getDimenPixelSize(R.dimen.tbds31),
                UtilHelper.getDimenPixelSize(R.dimen.M_W_X004),
                R.color.CAM_X0109
            )
        }
        // The safe cast means the top margin is set only when the tag view already carries
        // margin-capable params.
        val layoutParams = extendInfoView.layoutParams as? MarginLayoutParams
        layoutParams?.topMargin = UtilHelper.getDimenPixelSize(R.dimen.tbds6)
        infoContainer.addView(extendInfoView, layoutParams)
    }

    private fun initRightButton() {
        rightButton = TBSpecificationBtn(context).apply {
            val btnConfig = SpecificationBtnConfig()
            btnConfig.setColorRes(R.color.CAM_X0341)
            setConfig(btnConfig)
            setTextSize(R.dimen.T_X08)

        }

        // The button gets a fixed height and wraps its width, centered vertically in the row.
        val layoutParams = LayoutParams(
            LayoutParams.WRAP_CONTENT,
            UtilHelper.getDimenPixelSize(R.dimen.tbds75)
        ).apply {
            gravity = Gravity.CENTER_VERTICAL
        }
        rootContainer.addView(rightButton, layoutParams)
    }

    /**
     * Can be called again on the same view with new data, so listeners are replaced or cleared and
     * the default-size branch resets sizes and margins.
     */
    fun bindData(uiState: CardUiState) {
        // 1. 头像区域
        imageView.bindData(uiState.imageData.imageUrl)
        // Only an imageType of 2 turns on corner mode; every other value turns it off.
        imageView.setCorner(uiState.imageData.imageType == 2)
        imageView.setShowBorder(uiState.imageData.hasWhiteBorder)
        imageView.setDefaultId(uiState.imageData.mDefaultId)
        imageView.setPlaceHolder(uiState.imageData.placeHolderType)
        imageView.setRadius(uiState.imageData.radius)
        // Each extra value is turned into a string and parsed, with 0 passed as the fallback. A
        // missing key gives "0". For example, imgWidth "120" and imgHeight "80" select a 120 by 80
        // image.
        val imageHeight = JavaTypesHelper.toInt(uiState.imageData.mExtraData?.get("imgHeight")?.toString() ?: "0", 0)
        val imageWidth = JavaTypesHelper.toInt(uiState.imageData.mExtraData?.get("imgWidth")?.toString() ?: "0", 0)
        val verticalMargin = JavaTypesHelper.toInt(uiState.imageData.mExtraData?.get("verticalMargin")?.toString() ?: "0", 0)
        // 2.1 通过后台数据 获取是否需要 自定义宽高
        if (imageHeight > 0 && imageWidth > 0) {
            imageView.layoutParams.width = imageWidth
            imageView.layoutParams.height = imageHeight
            // The row height wraps so that an image taller than rootHeight is not clipped.
            rootContainer.layoutParams?.height = ViewGroup.LayoutParams.WRAP_CONTENT
            imageView.setImageViewSize(imageHeight)
            // Margins are written only when verticalMargin is positive. A zero leaves any margins
            // from an earlier binding in place.
            if (verticalMargin > 0) {
                val mImageViewLp = imageView.layoutParams
                if (mImageViewLp is MarginLayoutParams) {
                    mImageViewLp.topMargin = verticalMargin
                    mImageViewLp.bottomMargin = verticalMargin
                }
            }
        } else {
            // 不走动态比例 需要设置状态
            imageView.layoutParams.width = imageSize
            imageView.layoutParams.height = imageSize
            val mImageViewLP = imageView.layoutParams
            if (mImageViewLP is MarginLayoutParams) {
                mImageViewLP.topMargin = 0
                mImageViewLP.bottomMargin = 0
            }
            rootContainer.layoutParams?.width = ViewGroup.LayoutParams.MATCH_PARENT
            rootContainer.layoutParams?.height = rootHeight
        }


        // 2.2 点击事件
        val imageJumpUrl = uiState.imageData.jumpUrl
        // A null or empty link removes the listener, so a view bound again does not keep an older
        // link.
        if (imageJumpUrl.isNullOrEmpty()) {
            imageView.setOnClickListener(null)
        } else {
            imageView.setOnClickListener { handleLinkClick(this, imageJumpUrl, it) }
        }

        // 主体信息 和 拓展信息
        mainInfoView.visibility = (if (uiState.mainInfo.isEmpty()) View.GONE else View.VISIBLE)
        mainInfoView.setTags(uiState.mainInfo)
        extendInfoView.visibility = (if (uiState.extendInfo.isEmpty()) View.GONE else View.VISIBLE)
        extendInfoView.setTags(uiState.extendInfo)

        val buttonData = uiState.rightButtonData
        // 右按钮
        val btnConfig = SpecificationBtnConfig()
        // Custom colors are used only when both are present. Each is parsed with CAM_X0341 as its
        // fallback.
        if (buttonData.secondaryColor != null && buttonData.primaryColor != null) {
            btnConfig.setColors(
                ColorUtil.parseColor(buttonData.primaryColor, R.color.CAM_X0341),
                ColorUtil.parseColor(buttonData.secondaryColor, R.color.CAM_X0341)
            )
        } else {
            btnConfig.setColorRes(R.color.CAM_X0341)
        }
        // A new config is built on each bind, so colors from an earlier binding do not carry over.
        rightButton.setConfig(btnConfig)
        // Empty text hides the button. Its listener is still decided separately from jumpUrl
        // below.
        rightButton.visibility = if (buttonData.text.isEmpty())
            View.GONE
        else
            View.VISIBLE
        rightButton.setText(buttonData.text)
        // An empty jumpUrl clears the listener, so a view bound again does not keep an older
        // button link.
        if (buttonData.jumpUrl.isEmpty()) {
            rightButton.setOnClickListener(null)
        } else {
            rightButton.setOnClickListener {
                handleButtonClick(
                    this,
                    buttonData,
                    it
                )
            }

        }
        // The row's own link comes from uiState.jumpUrl, separate from the image and button links.
        // A tap on a child that has its own listener is handled by that child.
        if (uiState.jumpUrl.isEmpty()) {
            rootContainer.setOnClickListener(null)
        } else {
            rootContainer.setOnClickListener {
                handleUiStateClick(
                    this,
                    uiState,
                    it
                )
            }
        }
    }

    override fun onChangeSkinType() {
        // Returns before any restyling when the guard reports that this view should be skipped.
        if (RefreshGuard.shouldSkip(this)){
            return
        }
        // The rounded corner and background are set only here, not in init, so they appear once a
        // skin change is applied.
        EMManager.from(rootContainer)
            .setCorner(R.string.J_X05)
            .setBackGroundColor(R.color.CAM_X0212)
        mainInfoView.onChangeSkinType()
        extendInfoView.onChangeSkinType()
        imageView.onChangeSkinType()
        rightButton.changeSkin()
        // The stroke color is read again because init read it only once, under the skin active at
        // construction.
        imageView.setStrokeColor(SkinManager.getColor(R.color.CAM_X0401))
    }

    companion object {
        /**
         * Each handler opens a URL in the card's context and logs the same event key. They differ
         * only in where the URL comes from.
         */
        private fun handleLinkClick(cardView: CardCommonMountView, link: String, clickedView: View?) {
            NavigationHelper.openUrl(cardView.context, link)
            ClickStatHelper.logClick(clickedView, "forum_entry_click")
        }

        private fun handleButtonClick(
            cardView: CardCommonMountView,
            buttonData: CardUiState.ButtonData,
            clickedView: View?
        ) {
            NavigationHelper.openUrl(cardView.context, buttonData.jumpUrl)
            ClickStatHelper.logClick(clickedView, "forum_entry_click")
        }

        private fun handleUiStateClick(cardView: CardCommonMountView, uiState: CardUiState, clickedView: View?) {
            NavigationHelper.openUrl(cardView.context, uiState.jumpUrl)
            ClickStatHelper.logClick(clickedView, "forum_entry_click")
        }
    }
}
