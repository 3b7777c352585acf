/*
 * Hosts a DownloadContentView in a full-width frame on a personal page and reskins it when
 * created, on each bind, and whenever refreshSkin is called. bindData copies the text, an exposure
 * id and a log parameter from PersonDownloadData into the view. It then uses two flags on the data
 * to decide whether to log exposure, and rewrites one of them. logExposure and fillLogParams both
 * read the id and parameter kept from the last bind, so before any bind they see -1 and null.
 */
package com.baidu.tieba.personpage.view

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.FrameLayout
import com.baidu.tbadk.TbadkApplication
import com.baidu.tieba.ILogExposable
import com.baidu.tieba.ISkinChangeable
import com.baidu.tieba.DownloadContentView
import com.baidu.tieba.ExposureLogger
import com.baidu.tieba.PersonDownloadData
import com.baidu.tieba.SkinUtils
import com.baidu.tieba.feedlog.data.LogParam

class PersonPageDownloadView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs), ISkinChangeable, ILogExposable {

    /**
     * -1 means nothing has been bound yet, and logExposure skips logging while it holds.
     */
    private var exposureId = -1
    private var logParam: LogParam? = null

    private val downloadView: DownloadContentView

    init {
        layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        downloadView = DownloadContentView(SkinUtils.getSkinedContext(context))
        addView(downloadView.view)
        refreshSkin()
    }

    fun bindData(data: PersonDownloadData) {
        downloadView.setText(data.getText())
        exposureId = data.getId()
        logParam = data.getLogParam()
        refreshSkin()
        // Logs only when the data is both exposed and reloaded: exposed true with reloaded true
        // logs, while exposed true with reloaded false does not.
        logExposure(data.getHasExposed() && data.getHasReloaded())
        // Sets reloaded to the opposite of exposed, so exposed data comes back with reloaded false
        // and will not log on its next bind unless something else sets reloaded again.
        data.setReloaded(data.getHasExposed().not())
    }

    override fun logExposure(hasLog: Boolean) {
        // Copying the mutable properties into locals lets the null check on param carry into the
        // call.
        val id = exposureId
        val param = logParam
        if (id != -1 && param != null && hasLog) {
            ExposureLogger.d(id, param)
        }
    }

    override fun refreshSkin() {
        downloadView.setSkinType(
            SkinUtils.getSkinedContext(context),
            TbadkApplication.getInst().skinType
        )
    }

    override fun fillLogParams(logParams: MutableMap<String, Any?>?) {
        ExposureLogger.f(
            exposureId,
            logParam?.logParams,
            logParams
        )
    }
}
