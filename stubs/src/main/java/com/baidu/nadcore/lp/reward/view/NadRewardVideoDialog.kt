package com.baidu.nadcore.lp.reward.view

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewStub
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.baidu.nadcore.widget.AdImageView

/**
 * Stand-in for the ad SDK's reward-video dialog (an ad SDK is not rebuilt): a full-screen dialog with a background
 * image, a top image and a content stub that the subclass fills from the reward's data; its action button and close
 * button do what the data says (the button closes the dialog here, where no ad runs).
 */
abstract class NadRewardVideoDialog : DialogFragment() {
    var rewardData: RewardData? = null
    var bgImage: ImageView? = null
    lateinit var topImg: ImageView
    lateinit var contentStub: ViewStub
    val dialogContent: View by lazy { contentStub.inflate() }

    abstract fun setDialogContentView()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = requireContext()
        val root = RelativeLayout(context)
        bgImage = ImageView(context).also {
            root.addView(it, RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0).apply { addRule(RelativeLayout.ALIGN_PARENT_BOTTOM) })
        }
        topImg = ImageView(context)
        root.addView(topImg, RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0))
        val content = FrameLayout(context)
        contentStub = ViewStub(context)
        content.addView(contentStub)
        root.addView(content, RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply { addRule(RelativeLayout.CENTER_IN_PARENT) })
        setTopImageHeight()
        setDialogContentView()
        return root
    }

    open fun setTopImageHeight() {
        topImg.layoutParams = topImg.layoutParams.apply { height = ViewGroup.LayoutParams.WRAP_CONTENT }
    }

    /** The action button of the reward: its text from the data, else the one given. */
    fun createActionButton(actionInfo: ActionInfo, btnText: String): TextView =
        TextView(requireContext()).apply {
            text = actionInfo.text ?: btnText
            setTextColor(Color.WHITE)
            setBackgroundColor(Color.rgb(0xff, 0x50, 0x3c))
            setOnClickListener { dismissAllowingStateLoss() }
        }

    fun bindCloseButton(closeButton: AdImageView) {
        closeButton.setOnClickListener { dismissAllowingStateLoss() }
    }

    fun setupWindow(context: Context?) {
        dialog?.window?.setGravity(Gravity.CENTER)
    }

    open fun clearViewCache() {
    }

    /** What the reward dialog shows. */
    class RewardData(
        var title: String? = null,
        var titleColor: String? = null,
        var coinContent: String? = null,
        var coinNumber: String? = null,
        var brandName: String? = null,
        var brandContent: String? = null,
        var brandAvatar: String? = null,
        var titleImage: String? = null,
        var titleTexture: String? = null,
        var contentImage: String? = null,
        var closeText: String? = null,
        var closeTextColor: String? = null,
        var closeSeconds: Int? = null,
        var buttonInfo: ActionInfo? = null
    )

    /** The action button's text. */
    class ActionInfo(val text: String?)
}
