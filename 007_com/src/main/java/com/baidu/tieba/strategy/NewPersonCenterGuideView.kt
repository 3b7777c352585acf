/*
 * A frame layout that shows a guide image when showGuide is called, pinned to the bottom end
 * corner just above the main tab bar. The same call writes false under the newPersonCenterGuide
 * preference key. When the view leaves the window, it unregisters the message listener whose id
 * ListenerIds returns.
 */
package com.baidu.tieba.strategy

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.FrameLayout
import com.baidu.adp.framework.MessageManager
import com.baidu.adp.lib.util.BdUtilHelper
import com.baidu.tbadk.core.TbadkCoreApplication
import com.baidu.tbadk.core.log.YunDialogLog
import com.baidu.tbadk.core.sharedPref.SharedPrefHelper
import com.baidu.tbadk.core.util.UtilHelper
import com.baidu.tbadk.widget.image.TbImage
import com.baidu.tieba.ListenerIds
import com.baidu.tieba.R

class NewPersonCenterGuideView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    private val guideImage: TbImage = TbImage(context).apply {
        setActualImageResource(R.drawable.draw1267)
    }

    /**
     * Call this at most once per instance, because a second call would add the same child again
     * and Android throws for a child that already has a parent.
     */
    fun showGuide() {
        YunDialogLog.getInstance().i("YunDialogManager", "newPersonCenterGuide is need show")

        addView(
            guideImage,
            LayoutParams(
                BdUtilHelper.getDimens(context, R.dimen.tbds500),
                BdUtilHelper.getDimens(context, R.dimen.tbds140)
            ).apply { gravity = Gravity.END or Gravity.BOTTOM
                // Lifts the image clear of the tab bar, for example a 150 px bar plus the tbds4
                // gap.
                bottomMargin = TbadkCoreApplication.getInst().getMainTabBottomBarHeight() + UtilHelper.getDimenPixelSize(R.dimen.tbds4)
            }
        )
        SharedPrefHelper.getInstance().putBoolean("newPersonCenterGuide", false)

    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        MessageManager.getInstance().unRegisterListener(ListenerIds.getListenerId())
    }
}
