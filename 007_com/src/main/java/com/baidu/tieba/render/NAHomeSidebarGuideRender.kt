/*
 * Shows the home sidebar guide tip from the "homeSidebarGuide" position record, and releases that
 * dialog name through YunDialogManager whenever the tip cannot be shown. render needs the record,
 * an Activity context, and an anchor View stored in the record's "view" extra. If any of them is
 * missing, it logs and unmarks the name. If the record has a nonzero left or top, the tip is
 * placed under the recorded rectangle at once. Otherwise the work is posted to the anchor, and the
 * tip is placed at the anchor's visible bottom-left. showGuide builds the tip with a callback that
 * unmarks the name, wires the close button, and schedules a dismissal three seconds later.
 */
package com.baidu.tieba.render

import android.app.Activity
import android.content.Context
import android.graphics.Rect
import android.view.View
import com.baidu.adp.lib.safe.SafeHandler
import com.baidu.tbadk.core.dialog.yun.YunDialogManager
import com.baidu.tbadk.core.log.YunDialogLog
import com.baidu.tieba.BaseGuideRender
import com.baidu.tieba.GuideRenderData
import com.baidu.tieba.PosInfoManager
import com.baidu.tieba.tipview.HomeSidebarGuideView

class NAHomeSidebarGuideRender : BaseGuideRender() {

    override fun render(context: Context, data: GuideRenderData) {
        val posInfo = PosInfoManager.getInstance().getPosInfo("homeSidebarGuide", "")
        if (posInfo == null) {
            YunDialogLog.getInstance().i(
                "NAHomeSidebarGuideRender",
                "NAHomeSidebarGuideRender : posInfo is null"
            )
            // Each failure path unmarks "homeSidebarGuide" before returning, because no tip will
            // be shown for this call.
            YunDialogManager.unMarkShowingDialogName("homeSidebarGuide")
            return
        }
        val activity = context as? Activity
        if (activity == null) {
            YunDialogLog.getInstance().i(
                "NAHomeSidebarGuideRender",
                "NAHomeSidebarGuideRender : context is not activity"
            )
            YunDialogManager.unMarkShowingDialogName("homeSidebarGuide")
            return
        }
        val view = posInfo.getExtra("view") as? View
        if (view == null) {
            YunDialogLog.getInstance().i(
                "NAHomeSidebarGuideRender",
                "NAHomeSidebarGuideRender : not find View"
            )
            YunDialogManager.unMarkShowingDialogName("homeSidebarGuide")
            return
        }
        // Without a known position, wait for layout and measure the anchor view itself
        if (posInfo.getLeft() != 0 || posInfo.getTop() != 0) {
            // y is the recorded bottom edge: top 200 with height 48 places the tip at y 248.
            showGuide(activity, posInfo.getLeft(), posInfo.getTop() + posInfo.getHeight())
        } else {
            // The posted runnable hands this render to the static postShowGuide, which measures
            // the anchor and then calls back into showGuide.
            view.post(Runnable { postShowGuide(view, this, activity) })
        }
    }

    fun showGuide(activity: Activity, x: Int, y: Int) {
        val guideView = HomeSidebarGuideView(activity) {
            YunDialogManager.unMarkShowingDialogName("homeSidebarGuide")
        }
        guideView.showAt(x, y)
        guideView.setOnCloseClickListener(View.OnClickListener { anchor -> dismissGuide(guideView, anchor) })
        // The timed dismissal runs after 3000 ms whether or not the close button was already used.
        SafeHandler.getInst().postDelayed(Runnable { dismissGuideQuietly(guideView) }, 3000L)
    }

    companion object {
        @JvmStatic
        fun postShowGuide(view: View, render: NAHomeSidebarGuideRender, activity: Activity) {
            YunDialogLog.getInstance().i(
                "NAHomeSidebarGuideRender",
                "NAHomeSidebarGuideRender : post showGuide"
            )
            val rect = Rect()
            // Fills rect with the anchor's visible bounds in window coordinates: an anchor visible
            // from left 16 and spanning 0 to 120 vertically gives showGuide(activity, 16, 120).
            view.getGlobalVisibleRect(rect)
            render.showGuide(activity, rect.left, rect.bottom)
        }

        @JvmStatic
        fun dismissGuide(view: HomeSidebarGuideView, anchor: View) {
            view.dismiss()
        }

        @JvmStatic
        fun dismissGuideQuietly(view: HomeSidebarGuideView) {
            view.dismiss()
        }
    }
}
