/*
 * A full-screen guide overlay made of a MaskView that fills the frame, plus an image placed just
 * below the mask's clear hole. attachToActivity adds the overlay to the activity's content view
 * and subscribes to foreground changes. dismiss clears the showing-dialog mark, removes the view
 * and unsubscribes. setMastPos must be called to place the hole and the image, and it adds the
 * image only once it runs. The experiment flag picks which drawable the image shows.
 */
package com.baidu.tieba.strategy

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import com.baidu.adp.lib.util.BdUtilHelper
import com.baidu.tbadk.core.dialog.yun.YunDialogManager
import com.baidu.tbadk.core.util.ViewCommonUtil
import com.baidu.tbadk.widget.image.TbImage
import com.baidu.tieba.EventBusSubscriber
import com.baidu.tieba.ForumGuideExperiment
import com.baidu.tieba.R
import com.baidu.tieba.core.eventbus.EventBusWrapper
import com.baidu.tieba.homepagecore.eventbus.PersonalizeForegroundChangeEvent

class RecentForumGuideView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val forumImage: TbImage = TbImage(context).apply {
        if (ForumGuideExperiment.isEnabled()) {
            setActualImageResource(R.drawable.draw1373)
        } else {
            setActualImageResource(R.drawable.draw1374)

        }
    }

    /**
     * Created on first access, which is the getMaskView call in init.
     */
    private val maskViewLazy by lazy {
        MaskView(context)
    }

    /**
     * Vertical gap between the hole's bottom edge and the top of the image.
     */
    private val imageOffset = BdUtilHelper.getDimens(context, R.dimen.tbds23)


    /**
     * Safe to reach from the event listener, since each step undoes one part of the attach.
     */
    fun dismiss() {
        YunDialogManager.unMarkShowingDialogName("homeCardRecentForumGuide")
        ViewCommonUtil.removeFromParentLayout(this)
        EventBusWrapper.getDefault().unregister(this)
    }

    fun attachToActivity(activity: Activity) {
        activity.window.findViewById<ViewGroup>(android.R.id.content).addView(this)
        EventBusWrapper.getDefault().register(this, foregroundListener)
    }

    // Dismisses the guide once the personalized page leaves the foreground
    private val foregroundListener = object : EventBusSubscriber<PersonalizeForegroundChangeEvent>(PersonalizeForegroundChangeEvent::class.java) {
        override fun onEvent(event: PersonalizeForegroundChangeEvent) {
            // Only a move to the background dismisses, and a return to the foreground is ignored.
            if (event.foreground.not()) {
                this@RecentForumGuideView.dismiss()
            }
        }
    }

    /**
     * Calling this twice would add forumImage a second time, which Android rejects.
     */
    fun setMastPos(top: Int, height: Int) {
        getMaskView().setMastTop(top)
        getMaskView().setMaskHeight(height)
        addView(
            forumImage,
            LayoutParams(
                BdUtilHelper.getDimens(context, R.dimen.tbds724),
                BdUtilHelper.getDimens(context, R.dimen.tbds164)
            ).apply {
                gravity = Gravity.CENTER_HORIZONTAL
            })
        // Places the image by absolute y, for example top 348, height 348 and offset 23 give 719.
        forumImage.y = (getMaskView().getMaskPosition()+ imageOffset).toFloat()
    }

    private fun getMaskView() : MaskView{
        return maskViewLazy
    }

    init{
        // Added first, so it fills the frame and draws beneath the image added later.
        addView(getMaskView(), LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
    }
}
