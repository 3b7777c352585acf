package com.baidu.nadcore.lp.reward.view

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.fragment.app.DialogFragment

/**
 * Stand-in for the ad SDK's reward-video dialog (an ad service, not rebuilt): a full-screen dialog with a
 * background and top image over the content a subclass sets (its stub inflates the layout given), the reward's
 * data the SDK hands in, its action button and close button.
 */
abstract class NadRewardVideoDialog : DialogFragment() {
    /** The reward the dialog offers: texts, images, the close countdown and the action. */
    class RewardData {
        var title: String? = null
        var titleColor: String? = null
        var coinContent: String? = null
        var coinNumber: String? = null
        var brandName: String? = null
        var brandContent: String? = null
        var brandAvatar: String? = null
        var titleImage: String? = null
        var titleTexture: String? = null
        var contentImage: String? = null
        var closeText: String? = null
        var closeTextColor: String? = null
        var closeSeconds: Int = 0
        var buttonInfo: String? = null
    }

    /** Inflates the content layout into the dialog at once. */
    class ContentStub(private val container: ViewGroup) {
        fun setLayoutResource(layout: Int) {
            container.removeAllViews()
            LayoutInflater.from(container.context).inflate(layout, container, true)
        }
    }

    var rewardData: RewardData? = null
    protected lateinit var contentStub: ContentStub
    protected lateinit var dialogContent: ViewGroup
    protected var bgImage: ImageView? = null
    protected lateinit var topImg: ImageView

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = requireContext()
        val root = RelativeLayout(context)
        bgImage = ImageView(context).also { root.addView(it, RelativeLayout.LayoutParams(-1, -1)) }
        val column = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }
        topImg = ImageView(context).also { column.addView(it, LinearLayout.LayoutParams(-1, 0)) }
        dialogContent = FrameLayout(context).also { column.addView(it, LinearLayout.LayoutParams(-1, -2)) }
        root.addView(column, RelativeLayout.LayoutParams(-1, -2).apply { addRule(RelativeLayout.CENTER_IN_PARENT) })
        contentStub = ContentStub(dialogContent)
        setTopImageHeight()
        setDialogContentView()
        return root
    }

    abstract fun setDialogContentView()

    protected open fun setTopImageHeight() {
        topImg.layoutParams = topImg.layoutParams.also { it.height = 0 }
    }

    /** The action button (its text; the action is the SDK's). */
    protected fun createActionButton(actionInfo: String, btnText: String): TextView =
        TextView(requireContext()).apply { text = actionInfo.ifEmpty { btnText } }

    protected fun bindCloseButton(close: View) {
        close.setOnClickListener { dismissAllowingStateLoss() }
    }

    protected fun setupWindow(context: Context?) {
        dialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)
    }

    protected open fun clearViewCache() {
    }
}
