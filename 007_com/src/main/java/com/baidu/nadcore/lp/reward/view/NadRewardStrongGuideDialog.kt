/*
 * Builds the content of a full-screen reward dialog from `rewardData`. It fills the title and coin
 * texts, the images, an optional brand row and an action button, and hides any view whose value is
 * missing. When close text is given, `CloseCountdownTimer` rewrites the hint once a second and
 * dismisses the dialog when the time runs out. The timer acts only while `contextReference` (set
 * in `onCreate`) still holds a context and the fragment is added and not detached.
 */
package com.baidu.nadcore.lp.reward.view

import android.content.Context
import android.graphics.Typeface
import android.os.Bundle
import android.os.CountDownTimer
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import com.baidu.nadcore.widget.AdImageView
import com.baidu.tieba.ColorUtil
import com.baidu.tieba.DeviceUtil.ScreenUtil
import com.baidu.tieba.NadRewardVideoLpRuntime
import com.baidu.tieba.R
import java.lang.ref.WeakReference
import java.util.HashMap

class NadRewardStrongGuideDialog : NadRewardVideoDialog() {

    /**
     * Filled in `onCreate`; the countdown timer checks that it still resolves before touching
     * views or dismissing.
     */
    private var contextReference: WeakReference<Context>? = null
    private var viewCache: HashMap<Any, Any>? = null

    override fun setDialogContentView() {
        contentStub.setLayoutResource(R.layout.nad_reward_strong_guide_dialog_content)
        val closeButton = dialogContent.findViewById<AdImageView>(R.id.close_img)
        val title = dialogContent.findViewById<TextView>(R.id.title)
        val buttonContainer = dialogContent.findViewById<LinearLayout>(R.id.btn_container)
        // Null when `rewardData` or its `buttonInfo` is missing; the button styling and insertion
        // further down are then skipped.
        val actionButton =
            rewardData?.buttonInfo?.let { createActionButton(actionInfo = it, btnText = "1") }
        val coinContent = dialogContent.findViewById<TextView>(R.id.coin_content)
        val coinNumber = dialogContent.findViewById<TextView>(R.id.coin_number)
        val closeTextView = dialogContent.findViewById<TextView>(R.id.close_text)
        val downloadContainer = dialogContent.findViewById<RelativeLayout>(R.id.download_container)
        val topBgImage = dialogContent.findViewById<AdImageView>(R.id.title_texture)
        val logoImage = dialogContent.findViewById<AdImageView>(R.id.title_image)
        val textContentImage = dialogContent.findViewById<AdImageView>(R.id.content_image)
        val brandAvatar = dialogContent.findViewById<AdImageView>(R.id.brand_avatar)
        val brand = dialogContent.findViewById<TextView>(R.id.brand)
        val brandContent = dialogContent.findViewById<TextView>(R.id.brand_content)

        /* Stretch the image to the screen height and pull it up by half of it plus 132dp */
        bgImage?.let {
            val params = it.layoutParams as RelativeLayout.LayoutParams
            params.height = ScreenUtil.getDisplayHeight(context)
            // The negative margin pulls the image up past the bottom edge. For example, a 2000 px
            // display and 132 dp equal to 396 px give a bottom margin of -(1000 + 396) = -1396.
            params.bottomMargin = (ScreenUtil.getDisplayHeight(context) / 2 + ScreenUtil.dp2px(context, 132f)) * -1
            it.layoutParams = params
        }

        // Only these three calls pass `true`, so title, coin text and coin number take
        // `titleColor`; the brand texts keep their layout colour.
        bindTextOrHide(title, rewardData?.title, true)
        bindTextOrHide(coinContent, rewardData?.coinContent, true)
        bindTextOrHide(coinNumber, rewardData?.coinNumber, true)
        bindTextOrHide(brand, rewardData?.brandName)
        bindTextOrHide(brandContent, rewardData?.brandContent)

        bindImageOrHide(logoImage, rewardData?.titleImage)
        bindImageOrHide(topBgImage, rewardData?.titleTexture)
        val cornerRadius = ScreenUtil.dp2px(context, 18f).toFloat()
        // Only the top two corners are rounded, so the texture sits flush against the content
        // below it.
        topBgImage.setRadius(cornerRadius, cornerRadius, 0f, 0f)
        bindImageOrHide(textContentImage, rewardData?.contentImage)

        val brandTextValue = rewardData?.brandName
        val brandAvatarUrl = rewardData?.brandAvatar
        // The brand row needs both a name and an avatar URL; if either is null or empty, the whole
        // container is hidden.
        if (brandTextValue.isNullOrEmpty() || brandAvatarUrl.isNullOrEmpty()) {
            downloadContainer.visibility = View.GONE
        } else {
            downloadContainer.visibility = View.VISIBLE

            if (brandAvatarUrl.isNullOrEmpty()) {
                brandAvatar.visibility = View.GONE
            } else {
                brandAvatar.visibility = View.VISIBLE
                brandAvatar.displayImage(brandAvatarUrl)
            }

            // This check uses `isNullOrEmpty`, while `bindTextOrHide` above used `isNullOrBlank`.
            // A name of only spaces (with an avatar present) is therefore shown again here, and
            // these settings override the earlier ones.
            if (brandTextValue.isNullOrEmpty()) {
                brand.visibility = View.GONE
            } else {
                brand.visibility = View.VISIBLE
                brand.text = brandTextValue
            }

            val contentValue = rewardData?.brandContent
            if (contentValue.isNullOrEmpty()) {
                brandContent.visibility = View.GONE
            } else {
                brandContent.visibility = View.VISIBLE
                brandContent.text = contentValue
            }
        }

        actionButton?.let {
            it.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
            it.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16f)
            it.gravity = Gravity.CENTER

            val btnParams = ViewGroup.LayoutParams.MATCH_PARENT
            val btnHeight = ViewGroup.LayoutParams.MATCH_PARENT
            val layoutParams = LinearLayout.LayoutParams(btnParams, btnHeight)
            layoutParams.topMargin = ScreenUtil.dp2px(it.context, 16F)
            // Height and width come from the runtime UI provider's dimension resources and replace
            // the MATCH_PARENT values set just above.
            layoutParams.height = it.resources.getDimension(NadRewardVideoLpRuntime.getUIProvider().buttonHeightRes).toInt()
            layoutParams.width = it.resources.getDimension(NadRewardVideoLpRuntime.getUIProvider().buttonWidthRes).toInt()
            // Index 0 puts the action button before any views already in the container.
            buttonContainer.addView(it, 0, layoutParams)
        }

        val closeBtnTxt = rewardData?.closeText
        // With no close text, no timer is started and `bindCloseButton` is never called for the
        // close image.
        if (closeBtnTxt.isNullOrBlank()) {
            closeTextView.visibility = View.GONE
        } else {
            closeTextView.visibility = View.VISIBLE

            /* Init Text and time */
            val waitAndClose = rewardData?.closeSeconds ?: 0
            val cacheCountdown = closeBtnTxt ?: ""
            // Sets the initial hint before the first tick, using the full number of seconds.
            closeTextView.text = getString(
                R.string.close_dialog_message,
                waitAndClose,
                cacheCountdown
            )
            closeTextView.setTextColor(
                ColorUtil.parseColor(
                    rewardData?.closeTextColor, R.color.nad_reward_dialog_title_default
                )
            )
            val timer = CloseCountdownTimer(
                closeTextView,
                cacheCountdown,
                waitAndClose,
                (waitAndClose * 1000).toLong(),
                1000L,
                this
            )
            timer.start()

            bindCloseButton(closeButton)
        }
    }

    /**
     * Blank URLs hide the image instead of loading it, so an empty image slot takes no space.
     */
    private fun bindImageOrHide(view: AdImageView, url: String?) {
        if (url.isNullOrBlank()) {
            view.visibility = View.GONE
        } else {
            view.visibility = View.VISIBLE
            view.displayImage(url)
        }
    }

    /**
     * Null or blank values hide the view. When `hasText` is set, the text is coloured from
     * `titleColor`, or the default title colour is used.
     */
    private fun bindTextOrHide(view: TextView, value: String?, hasText: Boolean = false) {
        if (value.isNullOrBlank()) {
            view.visibility = View.GONE
        } else {
            view.visibility = View.VISIBLE
            view.text = value
            if (hasText) {
                view.setTextColor(
                    ColorUtil.parseColor(
                        rewardData?.titleColor, R.color.nad_reward_dialog_title_default
                    )
                )
            }
        }
    }

    /* Updates the close hint every second and dismisses the dialog when the time is up */
    private class CloseCountdownTimer(
        tv: TextView,
        label: String,
        max: Int,
        start: Long,
        interval: Long,
        dialog: NadRewardStrongGuideDialog,
    ) : CountDownTimer(start, interval) {
        var textView = tv
        var cacheCountdown = label
        var weakDialog = dialog

        override fun onFinish() {
            try {
                // Dismisses only while the context is alive and the fragment is still attached. If
                // not, the finish is silently skipped.
                if (weakDialog.contextReference?.get() != null && weakDialog.isAdded &&
                    !weakDialog.isDetached
                ) {
                    weakDialog.dismissAllowingStateLoss()
                }
            } catch (e: IllegalArgumentException) {
                /** Ignored. */
            }
        }

        override fun onTick(millisUntilFinished: Long) {
            // Once the dialog is gone, `cancel()` stops later ticks and the final `onFinish`.
            if (weakDialog.contextReference?.get() == null || !weakDialog.isAdded ||
                weakDialog.isDetached) {
                cancel()
                return
            }
            // Integer division floors the seconds left. For example, 4980 ms left shows 4.
            val countdownTxt = (millisUntilFinished / 1000).toInt()
            textView.text = weakDialog.getString(
                R.string.close_dialog_message,
                countdownTxt,
                cacheCountdown
            )
            // The colour is reapplied on every tick, read from `rewardData` at that moment.
            textView.setTextColor(
                ColorUtil.parseColor(
                    weakDialog.rewardData?.closeTextColor, R.color.nad_reward_dialog_title_default
                )
            )
        }
    }

    override fun setTopImageHeight() {
        super.setTopImageHeight()
        val topImageLayoutParams = topImg.layoutParams
        // After the base sizing, the height is fixed at 96 dp.
        topImageLayoutParams.height = ScreenUtil.dp2px(context, 96f)
        topImg.layoutParams = topImageLayoutParams
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // `requireContext()` is used here because the fragment is attached by `onCreate`; the weak
        // reference lets the timer notice when the context is collected.
        contextReference = WeakReference(requireContext())
    }

    override fun onDestroyView() {
        super.onDestroyView()
        clearViewCache()
    }

    override fun onStart() {
        super.onStart()
        // The window is centred and stretched to fill the screen before `setupWindow` runs.
        val attributes = dialog?.window?.attributes
        attributes?.gravity = Gravity.CENTER
        attributes?.width = ViewGroup.LayoutParams.MATCH_PARENT
        attributes?.height = ViewGroup.LayoutParams.MATCH_PARENT
        dialog?.window?.attributes = attributes
        setupWindow(context)
    }

    override fun clearViewCache() {
        viewCache?.clear()
    }

    override fun show(manager: FragmentManager, tag: String?) {
        try {
            super.show(manager, tag)
        } catch (e: Exception) {
            dismiss()
        }
    }
}
