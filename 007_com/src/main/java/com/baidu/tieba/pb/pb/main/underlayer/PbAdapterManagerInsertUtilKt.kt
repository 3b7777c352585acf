package com.baidu.tieba.pb.pb.main.underlayer

import com.baidu.tbadk.core.data.AdvertAppInfo
import com.baidu.tbadk.core.data.ThreadData
import com.baidu.tbadk.core.util.ListUtils
import com.baidu.tieba.AdxCacheResult.CacheableAdxAdData
import com.baidu.tieba.ListItem
import com.baidu.tieba.PageBannerItem
import com.baidu.tieba.PbBannerCardItem
import com.baidu.tieba.PbData
import com.baidu.tieba.PbListUtil
import com.baidu.tieba.ReplyTitleItem
import com.baidu.tieba.SpaceItem
import com.baidu.tieba.pb.pb.main.PbFragment
import com.baidu.tieba.tbadkcore.data.PostData

/**
 * The inserts of the PB list building ([PbAdapterManagerUtilKt]): each puts one piece of the thread's data
 * into the list at the index given and tells what it put (or how far the index moves). An index out of the
 * list (below 0 or past its end) inserts nothing.
 */
object PbAdapterManagerInsertUtilKt {

    /** The title over the replies, at the index. */
    @JvmStatic
    fun insertReplyTitle(data: PbData, list: ArrayList<ListItem>, index: Int, fragment: PbFragment?): ReplyTitleItem? {
        val title = ReplyTitleItem(ReplyTitleItem.TYPE_ALL)
        title.replySortType = data.getSortType()
        title.isQuestionThread = data.getThreadData()?.isQuestionThread() == true
        return if (PbListUtil.insertItem(list, title, index)) title else null
    }

    /** The banner ad's own item (its ad app info), as the thread's data holds it. */
    @JvmStatic
    fun insertDefaultBanner(list: ArrayList<ListItem>, index: Int, data: PbData, fragment: PbFragment?): ListItem? {
        val item = data.getBannerAdvert()?.getAdvertAppInfo() ?: return null
        return if (PbListUtil.insertItem(list, item, index)) item else null
    }

    /** A banner card of an ADX ad (its cached data; none for a banner drawn from the app alone), by its key. */
    @JvmStatic
    fun insertAdxBanner(list: ArrayList<ListItem>, index: Int, data: PbData, threadData: ThreadData?,
                        adData: CacheableAdxAdData?, isPb: Boolean, key: String): ListItem? {
        val item = PbBannerCardItem(adData, key)
        return if (PbListUtil.insertItem(list, item, index)) item else null
    }

    /** A fun-ad banner: the cached ad's item, or an empty fun-ad item to fill when there is none. */
    @JvmStatic
    fun insertFunAdBanner(list: ArrayList<ListItem>, index: Int, data: PbData, threadData: ThreadData,
                          adData: CacheableAdxAdData?, isPb: Boolean, key: String, templateId: String?): ListItem? {
        val item = adData?.getAdvertData() as? AdvertAppInfo
            ?: AdvertAppInfo(AdvertAppInfo.TYPE_ADVERT_FUN_AD_EMPTY, data.getBannerAdvert()?.appInfo)
        return if (PbListUtil.insertItem(list, item, index)) item else null
    }

    /**
     * The page banner: right after the ad item given when it is in the list, else at the ad index, else after the
     * current index.
     */
    @JvmStatic
    fun insertPageBanner(list: ArrayList<ListItem>, adItem: ListItem?, currentIndex: Int, adIndex: Int, data: PbData): PageBannerItem? {
        val banner = data.getPageBannerItem(false) ?: return null
        val at = list.indexOf(adItem ?: banner)
        val index = when {
            adItem != null && at >= 0 -> at + 1
            adIndex >= 0 -> adIndex
            else -> currentIndex + 1
        }
        return if (PbListUtil.insertItem(list, banner, index)) banner else null
    }

    @JvmStatic
    fun insertHeadExtra(data: PbData, list: ArrayList<ListItem>, index: Int): ListItem? {
        val item = data.getHeadExtra() ?: return null
        return if (PbListUtil.insertItem(list, item, index)) item else null
    }

    /** The hot replies with their title ([PbAdapterManagerUtilKt.buildHeadList]); the number of rows put. */
    @JvmStatic
    fun insertHeadItems(data: PbData, list: ArrayList<ListItem>, index: Int): Int {
        val head = PbAdapterManagerUtilKt.buildHeadList(data) ?: return 0
        if (index < 0 || index > list.size) return 0
        list.addAll(index, head)
        return head.size
    }

    /** The recommendation under the first floor; the index after what was put. */
    @JvmStatic
    fun insertRecommendItems(data: PbData, list: ArrayList<ListItem>, index: Int): Int {
        val item = data.firstFloorRecommend ?: return index
        return if (PbListUtil.insertItem(list, item, index)) index + 1 else index
    }

    /** The first floor (the post given, else the page's), unless the list holds it already. */
    @JvmStatic
    fun insertFirstPost(data: PbData, post: PostData?, list: ArrayList<ListItem>, index: Int, firstPost: PostData?,
                        fragment: PbFragment?): Boolean {
        val first = post ?: firstPost ?: return false
        if (list.contains(first)) return false
        return ListUtils.add(list, index, first)
    }

    @JvmStatic
    fun insertScoringItem(data: PbData, list: ArrayList<ListItem>, index: Int): ListItem? {
        val item = data.scoringComponentData?.takeIf { it.isValid() } ?: return null
        return if (PbListUtil.insertItem(list, item, index)) item else null
    }

    @JvmStatic
    fun insertSimilarThread(data: PbData, list: ArrayList<ListItem>, index: Int, fragment: PbFragment?): ListItem? {
        val item = data.getSimilarContent() ?: return null
        return if (PbListUtil.insertItem(list, item, index)) item else null
    }

    /** The card of the same kind that takes the ad slot (a same-topic card), when the thread's data has one. */
    @JvmStatic
    fun insertSameItem(list: ArrayList<ListItem>, index: Int, fragment: PbFragment?, data: PbData): ListItem? {
        val item = data.sameItem ?: return null
        return if (PbListUtil.insertItem(list, item, index)) item else null
    }

    /** The member ad at the banner index. */
    @JvmStatic
    fun insertMemberAd(list: ArrayList<ListItem>, index: Int, data: PbData, threadData: ThreadData?, fragment: PbFragment?): ListItem? {
        val item = data.memberAdvert ?: return null
        return if (PbListUtil.insertItem(list, item, index)) item else null
    }

    /**
     * The space before the ads when an ad or a page banner went in: before the ad slot (the same-item index,
     * else the index, else the preferred, else the fallback one); whether it was put.
     */
    @JvmStatic
    fun insertAdSpace(data: PbData, list: ArrayList<ListItem>, hasAd: Boolean, hasPageBanner: Boolean, sameInsertIndex: Int,
                      insertIndex: Int, preferredIndex: Int, fallbackIndex: Int): Boolean {
        if (!hasAd && !hasPageBanner) return false
        val index = listOf(sameInsertIndex, insertIndex, preferredIndex, fallbackIndex).firstOrNull { it >= 0 } ?: return false
        return PbListUtil.insertItem(list, SpaceItem(), index)
    }
}
