/*
 * Gives every holder the same lazily created PbCommonWebView, so all PbWebViewData cards render
 * through one web view. Filling a holder binds the data, reapplies the current skin, and returns
 * the web view's root view. Height queries and destroy, pause and resume calls go to that shared
 * instance, and any of them creates it first if it does not exist yet.
 */
package com.baidu.tieba.pb.pb.main.adapter

import android.view.View
import android.view.ViewGroup
import com.baidu.adp.BdUniqueId
import com.baidu.tbadk.core.TbadkCoreApplication
import com.baidu.tieba.CardAdapter
import com.baidu.tieba.PbWebViewData
import com.baidu.tieba.card.holder.CardViewHolder
import com.baidu.tieba.pb.pb.main.PbFragment
import com.baidu.tieba.pb.pb.main.view.PbCommonWebView

/**
 * PB 页通用 webview 的卡片 adapter，所有卡片共用同一个 [PbCommonWebView]。
 */
class PbCommonWebViewAdapter(
    private val pbFragment: PbFragment,
    mType: BdUniqueId
) : CardAdapter<PbWebViewData, CardViewHolder<PbCommonWebView>>(pbFragment.pageContext.pageActivity, mType) {
    // 懒加载：首次使用时再创建 webview
    private val webViewLazy = lazy {
        PbCommonWebView(pbFragment)
    }

    override fun onCreateViewHolder(parent: ViewGroup?): CardViewHolder<PbCommonWebView> {
        // Each new holder wraps the shared instance rather than a fresh view.
        return CardViewHolder<PbCommonWebView>(getWebView())
    }

    override fun onFillViewHolder(
        position: Int,
        convertView: View?,
        parent: ViewGroup?,
        data: PbWebViewData?,
        holder: CardViewHolder<PbCommonWebView>?,
    ): View? {
        holder?.getView()?.bindData(data)
        // Skin is reapplied on every fill, using the app's current skin type.
        holder?.getView()?.onChangeSkinType(null, TbadkCoreApplication.getInst().skinType)
        return holder?.getView()?.getView()
    }

    fun getWebViewHeight(): Int = getWebView().getWebViewHeight()

    fun getWebView(): PbCommonWebView = webViewLazy.value

    override fun onDestroy() {
        super.onDestroy()
        getWebView().onDestroy()
    }

    fun onPause() {
        getWebView().onPause()
    }

    fun onResume() {
        getWebView().onResume()
    }
}
