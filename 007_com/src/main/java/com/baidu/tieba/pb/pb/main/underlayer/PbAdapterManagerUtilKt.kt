/*
 * Assembles and positions the items of a post detail list, then hands the finished list to the
 * list view through PbAdapterManager. insertPbItems drives the head of the list. It inserts head
 * extras, head items, recommendations, the first post and a scoring item in that order, then
 * either a similar thread or a chain of banner, member-ad, page-banner and ad-space items,
 * carrying a running index so each item lands after the previous one. The index calculators return
 * -1 to mean "do not insert". setupTabAndTitles and setHeadData split one list into a nested tab
 * part and a head part, and setListData is where the list reaches the view, merged with fake items
 * when they are ready.
 */
package com.baidu.tieba.pb.pb.main.underlayer

import android.view.View
import android.view.ViewGroup
import androidx.annotation.Nullable
import com.baidu.adp.BdUniqueId
import com.baidu.adp.lib.util.BdUtilHelper
import com.baidu.tbadk.abtest.UbsABTestHelper
import com.baidu.tbadk.core.TbadkCoreApplication
import com.baidu.tbadk.core.data.AdvertAppInfo
import com.baidu.tbadk.core.data.ThreadData
import com.baidu.tbadk.core.util.ListUtils
import com.baidu.tieba.R
import com.baidu.tieba.PbPageHost
import com.baidu.tieba.PbHeaderTypes
import com.baidu.tieba.AdxCacheResult
import com.baidu.tieba.ReplyTitleItem
import com.baidu.tieba.PbTopicItem
import com.baidu.tieba.AdxRequest
import com.baidu.tieba.PbNestedHelper
import com.baidu.tieba.PbDelegate
import com.baidu.tieba.ShopTitleItem
import com.baidu.tieba.AdFlagItem
import com.baidu.tieba.RecommendType
import com.baidu.tieba.WebViewItem
import com.baidu.tieba.WebViewUtil
import com.baidu.tieba.PbHeadSectionItem
import com.baidu.tieba.AdvertData
import com.baidu.tieba.PbData
import com.baidu.tieba.TabsData
import com.baidu.tieba.SpaceItem
import com.baidu.tieba.FunadSidProvider
import com.baidu.tieba.PbHeadInfoItem
import com.baidu.tieba.PbBannerCardItem
import com.baidu.tieba.AdvertCodeUtil
import com.baidu.tieba.PbSpecialBannerItem
import com.baidu.tieba.PbHeadExtraItem
import com.baidu.tieba.FakeItem
import com.baidu.tieba.TabItem
import com.baidu.tieba.PbAdapterManager
import com.baidu.tieba.PbThreadHelper
import com.baidu.tieba.PbListView
import com.baidu.tieba.PageBannerItem
import com.baidu.tieba.PbListUtil
import com.baidu.tieba.PbStatistics
import com.baidu.tieba.PbAddMoreItem
import com.baidu.tieba.ListItem
import com.baidu.tieba.funad.FunadLogManager
import com.baidu.tieba.funad.IAdxCacheService
import com.baidu.tieba.pb.data.PbFirstFloorRecommendData
import com.baidu.tieba.pb.data.ScoringComponentData
import com.baidu.tieba.pb.nested.NestedController
import com.baidu.tieba.pb.pb.main.PbFragment
import com.baidu.tieba.pb.pb.preload.PbPreloadHelperKt
import com.baidu.tieba.pb.post.viewmodel.FakeWallViewModelKt
import com.baidu.tieba.proto.AppExtensionKt
import com.baidu.tieba.tbadkcore.data.PbDataType
import com.baidu.tieba.tbadkcore.data.PostData
import tbclient.App
import tbclient.TabInfo

/**
 * Helper methods for building and inserting the PB list data.
 */
object PbAdapterManagerUtilKt {

    /**
     * 从数据列表中过滤出允许显示的类型
     */
    @JvmStatic
    fun filterAllowedItems(dataList: List<ListItem>): List<ListItem> {
        // `&&` binds tighter than `||`, so only advert types also need to be AdvertData with
        // needShow set. Every other listed type is kept unconditionally, and all unlisted types
        // are dropped.
        return dataList.filter { item ->
            val type = item.type
            (isAdvertType(type) && item is AdvertData && item.needShow ||
                isFirstFloorRelatedType(type) ||
                isSpecialBannerType(type) ||
                isPageBannerType(type) ||
                isRecommendType(type) ||
                isPageBannerTypeAlt(type))
        }
    }

    /**
     * 确定插入位置
     */
    @JvmStatic
    fun findInsertPosition(dataList: List<ListItem>): Int {
        // Anchors are tried in a fixed priority: header, scoring component, reply title, then shop
        // title. The result is -1 when none is present. insertExtraItems inserts right after
        // whichever anchor is found.
        var position = dataList.indexOfFirst { it.type == PbHeaderTypes.TYPE }
        if (position == -1) {
            position = dataList.indexOfFirst { it.type == ScoringComponentData.TYPE_PB_SCORING_COMPONENT }
        }
        if (position == -1) {
            position = dataList.indexOfFirst { it.type == ReplyTitleItem.TYPE }
        }
        if (position == -1) {
            position = dataList.indexOfFirst { it.type == ShopTitleItem.TYPE }
        }
        return position
    }

    /**
     * 取前两条楼层，前面加上标题
     */
    @Nullable
    @JvmStatic
    fun buildHeadList(data: PbData): List<ListItem>? {
        // A null result means there are no hot replies, so callers must handle null rather than an
        // empty list.
        if (data.getHotReplyInfo() == null || ListUtils.isEmpty(data.getHotReplyInfo().hotPosts)) {
            return null
        }
        val list = ArrayList<ListItem>()
        val hotPosts = data.getHotReplyInfo().hotPosts
        if (ListUtils.isEmpty(hotPosts)) {
            return null
        }
        // At most two hot posts are shown. For example, five hot posts give two. Null entries are
        // skipped, so fewer than two may be added.
        val size = minOf(2, hotPosts.size)
        for (i in 0 until size) {
            val post = hotPosts[i]
            if (post != null) {
                // These flags are set on the PostData objects owned by data, so the change is
                // visible wherever those posts are also listed.
                post.isHotPost = true
                post.setShowBottomLine(true)
                list.add(post)
            }
        }
        // The threshold is checked against allPosts, not hotPosts. With three or more posts
        // overall, the last shown post drops its bottom line and a "more" item follows it. With
        // two or fewer, the last post keeps its line.
        if (ListUtils.getCount(data.getHotReplyInfo().allPosts) > 2) {
            val item = ListUtils.getItem(list, list.size - 1)
            if (item is PostData) {
                item.setShowBottomLine(false)
            }
            list.add(PbAddMoreItem())
        } else {
            val item = ListUtils.getItem(list, list.size - 1)
            if (item is PostData) {
                item.setShowBottomLine(true)
            }
        }
        // The title goes in last at index 0, giving the order: title, up to two posts, optional
        // more item.
        list.add(0, ReplyTitleItem(ReplyTitleItem.TYPE_HOT))
        return list
    }

    /**
     * Membership is by equality against four advert type ids. The set is rebuilt on each call.
     */
    @JvmStatic
    fun isAdvertType(id: BdUniqueId): Boolean {
        return setOf(
            AdvertAppInfo.TYPE_ADVERT_LEGO_APP,
            AdvertAppInfo.TYPE_PB_ADVERT_APP_EMPTY,
            AdvertAppInfo.TYPE_ADVERT_FUN_AD_TEMPLETE,
            AdvertAppInfo.TYPE_ADVERT_FUN_AD_EMPTY
        ).contains(id)
    }

    /**
     * 找到第一个一楼的 PostData
     */
    @JvmStatic
    fun findFirstPostData(list: ArrayList<ListItem>): PostData? {
        for (item in list) {
            // Only the first match in list order is returned. The result is null when no post on
            // floor 1 exists.
            if (item is PostData && item.getFloor() == 1) {
                return item
            }
        }
        return null
    }

    /**
     * 检查列表中是否有 PostData.TYPE_POST 类型的条目
     */
    @JvmStatic
    fun hasPostDataType(list: List<ListItem>): Boolean {
        return list.any { it.type == PostData.TYPE_POST }
    }

    @JvmStatic
    fun isSpecialPage(page: PbPageHost?): Boolean {
        val pbData = page?.getPbData()
        val pageInfo = pbData?.getPageInfo()
        // Any null along the page, data or page info chain yields false. Otherwise both page type
        // 1 and nested mode are required.
        return page != null && pbData != null && pageInfo != null && pageInfo.getPageType() == 1 && page.isNestedMode()
    }

    @JvmStatic
    fun isAdvertTypeOrEmpty(id: BdUniqueId): Boolean {
        return setOf(
            AdvertAppInfo.TYPE_ADVERT_LEGO_APP,
            AdvertAppInfo.TYPE_PB_ADVERT_APP_EMPTY,
            AdvertAppInfo.TYPE_ADVERT_FUN_AD_TEMPLETE,
            AdvertAppInfo.TYPE_ADVERT_FUN_AD_EMPTY
        ).contains(id)
    }

    @JvmStatic
    fun isPageBannerType(id: BdUniqueId): Boolean {
        return setOf(PageBannerItem.TYPE).contains(id)
    }

    @JvmStatic
    fun isPageBannerTypeAlt(id: BdUniqueId): Boolean {
        return setOf(PageBannerItem.TYPE).contains(id)
    }

    @JvmStatic
    fun isRecommendType(id: BdUniqueId): Boolean {
        return setOf(RecommendType.TYPE).contains(id)
    }

    @JvmStatic
    fun isSpecialBannerType(id: BdUniqueId): Boolean {
        return setOf(PbSpecialBannerItem.TYPE, PbBannerCardItem.TYPE).contains(id)
    }

    @JvmStatic
    fun isFirstFloorRelatedType(id: BdUniqueId): Boolean {
        // Covers the first-floor block: the header section, ad flag, spacing, head info,
        // recommendations, web view, topic, the first floor and its extras. setHeadData strips all
        // of these from the list in common web view mode.
        return setOf<BdUniqueId>(
            PbHeadSectionItem.TYPE, AdFlagItem.TYPE, SpaceItem.TYPE, PbHeadInfoItem.TYPE, PbFirstFloorRecommendData.TYPE,
            WebViewItem.TYPE, PbTopicItem.TYPE, PostData.TYPE_FIRST_FLOOR, WebViewItem.TYPE, PbTopicItem.TYPE,
            PostData.TYPE_FIRST_FLOOR_EXTRA, PbHeadExtraItem.TYPE, PostData.TYPE_FIRST_FLOOR_EXTRA
        ).contains(id)
    }

    @JvmStatic
    fun isAdFlagItem(item: ListItem?): Boolean {
        return item is AdFlagItem
    }

    @JvmStatic
    fun filterFirstFloorOrAd(dataList: List<ListItem>): List<ListItem> {
        // Keeps only first-floor posts and adverts flagged needShow. setHeadData uses this to
        // build the head list.
        return dataList.filter { item ->
            item.type == PostData.TYPE_FIRST_FLOOR || (isAdvertTypeOrEmpty(item.type) && item is AdvertData && item.needShow)
        }
    }


    /**
     * 统计上报
     */
    @JvmStatic
    fun reportPbStat(flag: Boolean, fragment: PbFragment, adapterManager: PbAdapterManager) {
        // Reporting is skipped silently if the view, activity, model or adapter context is
        // missing.
        val context = adapterManager.getAdapterContext()
        if (fragment.getPbView() != null && fragment.getPbActivity() != null &&
            fragment.getPbActivity().getPbModel() != null && context != null) {
            PbStatistics.getInstance().reportPageStay(
                fragment.getPbActivity().getPbModel().getThreadId(),
                context.getStatInfo().getSourceKey(),
                fragment.getPbView().getListView(),
                fragment.getPbActivity().pageStayDurationItem,
                flag,
                context.getReportExtra(),
                fragment.getPbView().getExtraStatParam()
            )
        }
    }

    @JvmStatic
    fun calcInsertIndexWithAd(data: PbData, list: ArrayList<ListItem>?, flag: Boolean): Int {
        // Returns -1 unless posts exist, thread data exists, a list is given and the top ad is
        // valid. With flag set and the first post on floor 1, it returns 1, just after that post.
        // With flag clear, it returns 0 for an empty list or on the last page. For example, page 3
        // of 3 with flag clear gives 0. Flag set without a floor-1 first post gives -1.
        if (data.getPostList() == null || data.getTopAdData() == null) return -1
        if (data.getPostList().size == 0 || data.getThreadData() == null) return -1
        if (list == null) return -1
        if (!data.getTopAdData().isValid()) return -1
        val size = list.size
        val flag2 = flag && data.getPostList()[0] != null && data.getPostList()[0].getFloor() == 1
        return when {
            flag2 -> 1
            !flag && size == 0 -> 0
            !flag && data.getPageInfo() != null && data.getPageInfo().getCurrentPage() == data.getPageInfo().getTotalPage() -> 0
            else -> -1
        }
    }

    @JvmStatic
    fun calcInsertIndex(data: PbData, list: ArrayList<ListItem>, flag: Boolean): Int {
        // Same index rules as calcInsertIndexWithAd, but gated on a valid bottom ad. Here the list
        // parameter is non-null by type.
        if (data.getPostList() == null || data.getBottomAdData() == null) return -1
        if (data.getPostList().size == 0 || data.getThreadData() == null) return -1
        if (!data.getBottomAdData().isValid()) return -1
        val size = list.size
        val flag2 = flag && data.getPostList()[0] != null && data.getPostList()[0].getFloor() == 1
        return when {
            flag2 -> 1
            !flag && size == 0 -> 0
            !flag && data.getPageInfo() != null && data.getPageInfo().getCurrentPage() == data.getPageInfo().getTotalPage() -> 0
            else -> -1
        }
    }

    /**
     * 设置tab 和 title
     */
    @JvmStatic
    fun setupTabAndTitles(delegate: PbDelegate?, controller: NestedController?, items: List<ListItem>?) {
        if (delegate == null || controller == null) return
        // Passing true keeps the title itself, so listInner starts with the reply or shop title
        // when one exists.
        var listInner = sliceAfterTitle(items, true)
        // A TabsData is created on demand so the tab syncing below always has a container.
        if (delegate.getPageHost().getTabsData() == null) {
            delegate.getPageHost().setTabsData(TabsData())
        }
        val tabsData = delegate.getPageHost().getTabsData()
        val tabs = tabsData?.getTabList()
        // Tabs are kept in step with PbData. An empty local tab list is filled from the server's
        // tabInfoList. Otherwise, when the server list is empty, the local tabs are written back
        // into PbData.
        if (tabsData != null && tabs != null && tabs.isEmpty()) {
            delegate.getPageHost().getPbData()?.tabInfoList?.let { serverTabs ->
                tabs.clear()
                tabs.addAll(serverTabs.map { TabItem(it) })
            }
        } else if (delegate.getPageHost().getPbData()?.tabInfoList.isNullOrEmpty()) {
            delegate.getPageHost().getPbData()?.tabInfoList = tabsData?.getTabList()?.mapTo(ArrayList()) { it.getTabInfo() }
        }
        tabsData?.setPbData(delegate.getPageHost().getPbData())
        if (listInner.isEmpty()) {
            // With no title found, sliceAfterTitle returns a fresh ArrayList, so the casts here
            // succeed. The reply title is inserted at 0 and the nested helper fills the rest.
            delegate.getPageHost().getPbData()?.let { data ->
                PbAdapterManagerInsertUtilKt.insertReplyTitle(data, listInner as ArrayList<ListItem>, 0, delegate.pbFragment)
            }
            PbNestedHelper.fillData(listInner as? ArrayList<ListItem>, delegate.getPageHost().getPbData(), "", controller)
        }
        // The title is refreshed with the current sort type, filter, title info and question flag,
        // then bound to the live title view holder so the header reflects them immediately.
        if (listInner.isNotEmpty() && listInner[0] is ReplyTitleItem) {
            val ti = listInner[0] as ReplyTitleItem
            ti.replySortType = delegate.getPageHost().getReplySortType()
            ti.replyFilter = delegate.pbFragment.getReplyFilter()
            ti.titleInfo = delegate.getPageHost().getPbData()?.titleInfo
            ti.isQuestionThread = delegate.getPageHost().getPbData()?.getThreadData()?.isQuestionThread() == true
            (listInner[0] as? ReplyTitleItem)?.let {
                delegate.pbFragment?.getPbView()?.replyTitleViewHolder?.bindData(it)
            }
        }
        // The shop title gets the same sort, filter and title info refresh, without the question
        // flag.
        if (listInner.isNotEmpty() && listInner[0] is ShopTitleItem) {
            (listInner[0] as? ShopTitleItem)?.let {
                it.replySortType = delegate.getPageHost().getReplySortType()
                it.replyFilter = delegate.pbFragment.getReplyFilter()
                it.titleInfo = delegate.getPageHost().getPbData()?.titleInfo
                delegate.pbFragment?.getPbView()?.shopTitleViewHolder?.bindData(it)
            }
        }
        // If there are still no tabs, a single default tab is added so the controller never
        // receives an empty tab list.
        if (tabsData?.getTabList().isNullOrEmpty()) {
            tabsData?.getTabList()?.addAll(createDefaultTabs())
        }
        if (tabsData != null) {
            // The controller receives the delegate, the synced tabs and the list from the title
            // onward.
            controller.setData(delegate, tabsData, listInner)
        }
    }

    /**
     * 设置首楼和热回
     */
    @JvmStatic
    fun setHeadData(listView: PbListView<*>?, items: ArrayList<ListItem>?, data: PbData?) {
        // Nothing happens for a missing view or an empty or null list, so the view's visibility
        // stays unchanged in those cases.
        if (listView == null || items == null || items.isEmpty()) return
        val webviewData = data?.getWebviewData()
        // 只保留楼层和广告
        val headList = filterFirstFloorOrAd(items).toMutableList()
        val webViewItem: WebViewItem
        // In common web view mode, first-floor items are removed from the caller's items list
        // itself. The web view item inherits the first floor's log parameters.
        if (PbThreadHelper.useCommonWebView(data?.getThreadData())) {
            val firstFloorItem = items.firstOrNull { it.type == PostData.TYPE_FIRST_FLOOR }
            items.removeAll { isFirstFloorRelatedType(it.type) }
            webViewItem = WebViewItem("pb", "PbCommonWebViewService")
            (firstFloorItem as? PostData)?.let { webViewItem.setLogParam(it.logParam) }
        } else {
            webViewItem = WebViewItem("pb", "PbScoreWebViewService")
        }
        webviewData?.let { WebViewUtil.applyWebviewData(it, webViewItem) }
        webViewItem.setPbData(data)
        webViewItem.setDataType(data?.getMainPost()?.getPbDataType() ?: PbDataType.PB_DATA_TYPE_UNKNOWN)
        // The web view item enters the head list only when its data is non-blank. It replaces
        // every first-floor entry, or goes to the front if there is none.
        if (webviewData != null && !webviewData.data.isNullOrBlank()) {
            // 替换已有的特殊楼层，如果没有则插入到首位
            var replaced = false
            for (i in headList.indices) {
                if (headList[i].type == PostData.TYPE_FIRST_FLOOR) {
                    headList[i] = webViewItem
                    replaced = true
                }
            }
            if (!replaced) headList.add(0, webViewItem)
        }
        listView.setVisibility(View.VISIBLE)
        // 设置过滤过的首楼和热回
        if (headList.isNotEmpty() && listView.data.size != headList.size && headList.size >= listView.data.size) {
            listView.setData(headList)
        }
    }

    /**
     * 插入 items
     */
    @JvmStatic
    fun insertExtraItems(dataList: List<ListItem>, fakeItems: List<FakeItem>?): ArrayList<ListItem> {
        // Works on a copy, so the caller's list is left unchanged.
        val result = ArrayList(dataList)
        val insertIndex = findInsertPosition(dataList)
        if (insertIndex != -1 && fakeItems != null && fakeItems.isNotEmpty()) {
            // Fake items go right after the anchor. Without an anchor they go to the front only
            // when preloading is on; otherwise they are dropped from the result.
            result.addAll(insertIndex + 1, fakeItems)
        } else if (insertIndex == -1 && PbPreloadHelperKt.isPreloadEnabled() && fakeItems != null && fakeItems.isNotEmpty()) {
            result.addAll(0, fakeItems)
        }
        return result
    }

    /**
     * 核心数据被赋值的地方
     */
    @JvmStatic
    fun setListData(adapterManager: PbAdapterManager?, list: ArrayList<ListItem>?) {
        if (adapterManager == null) return
        // A null list is treated as empty, so the view is still cleared or reset.
        val items = list ?: ArrayList<ListItem>()
        val fakeItems: List<FakeItem> =
            adapterManager.mPbFragment?.let { FakeWallViewModelKt.getFakeItems(it) } ?: emptyList()
        // Fake items are merged when preloading is off, or when it is on and the fake wall is
        // ready. In both cases there must be at least one fake item.
        if ((PbPreloadHelperKt.isPreloadEnabled() && adapterManager.mFakeWallReady || !PbPreloadHelperKt.isPreloadEnabled()) &&
            fakeItems.isNotEmpty()) {
            adapterManager.setDataWithFakeItems(fakeItems, items)
        } else {
            adapterManager.getAdapterContext().getListView().setData(items)
        }
    }

    @JvmStatic
    fun sliceAfterTitle(list: List<ListItem>?, flag: Boolean): List<ListItem> {
        // Example: a title at index 2 in five items. Flag true gives drop(2), three items starting
        // with the title. Flag false gives drop(3), two items.
        if (list.isNullOrEmpty()) return ArrayList()
        val titleIndex = findTitleIndex(list)
        if (titleIndex == -1) return ArrayList()
        // 如果 flag == false，则跳过标题本身
        val startIndex = if (flag) titleIndex else titleIndex + 1
        // When the title is the last item and flag is false, startIndex equals size and the result
        // is empty.
        return if (startIndex in list.indices) list.drop(startIndex) else ArrayList()
    }

    @JvmStatic
    fun createDefaultTabs(): List<TabItem> {
        val list = ArrayList<TabItem>()
        // Builds one fallback tab with tab_id 1, used when neither local nor server tabs exist.
        val builder = TabInfo.Builder()
        builder.tab_id = 1L
        builder.tab_name = "全部"
        builder.tab_type = "splist"
        val info = builder.build(true)
        list.add(TabItem(info))
        return list
    }

    /**
     * 广告item间距特殊处理
     */
    @JvmStatic
    fun adjustAdSpacing(list: List<ListItem>) {
        // Only the first SpaceItem is examined. The loop stops there whether or not an AdFlagItem
        // follows it.
        for (i in list.indices) {
            if (list[i] is SpaceItem) {
                // A negative top margin pulls the ad flag up by one dimension resource, tightening
                // the gap after the spacer.
                if (i + 1 < list.size && isAdFlagItem(list[i + 1])) {
                    (list[i + 1] as AdFlagItem).setTopMargin(
                        -BdUtilHelper.getDimens(TbadkCoreApplication.getInst(), R.dimen.tbds28)
                    )
                }
                break
            }
        }
    }

    @JvmStatic
    fun findTitleIndex(list: List<ListItem>): Int {
        // A reply title takes precedence over a shop title, even if the shop title comes earlier.
        val index = list.indexOfFirst { it.type == ReplyTitleItem.TYPE }
        return if (index != -1) index else list.indexOfFirst { it.type == ShopTitleItem.TYPE }
    }

    @JvmStatic
    fun <V : ViewGroup> findReplyTitleIndex(listView: PbListView<V>?): Int {
        (listView?.data)?.let { dataList ->
            for (i in dataList.indices) {
                // Every element is cast to ListItem, so the view's data must hold only ListItem
                // entries.
                val item = dataList[i] as ListItem
                if (item.type == ReplyTitleItem.TYPE) return i
            }
        }
        return -1
    }

    @JvmStatic
    fun getFirstFloorPostId(list: List<ListItem>, data: PbData): String {
        // Takes the first post or first-floor item in the list. With none, it falls back to data's
        // first floor post. It returns "-1" when the id is null or the found item is not a
        // PostData.
        val firstFloorIdx = list.indexOfFirst { it.type == PostData.TYPE_POST || it.type == PostData.TYPE_FIRST_FLOOR }
        return if (firstFloorIdx == -1) data.getFirstFloorPost().id ?: "-1" else (list[firstFloorIdx] as? PostData)?.id ?: "-1"
    }

    /**
     * 找到当前一楼的index，然后插入到下一楼
     */
    @JvmStatic
    fun findFirstFloorPostIndex(data: PbData, list: ArrayList<ListItem>): Int {
        // Returns 0, meaning the head, for empty inputs or a null first post. Otherwise it returns
        // the slot after the first floor-1 post with postType 0. For example, a post at index 2
        // gives 3.
        if (ListUtils.isEmpty(data.getPostList()) || ListUtils.isEmpty(list)) return 0
        if (ListUtils.getItem(data.getPostList(), 0) == null) return 0
        val index = list.indexOfFirst { item ->
            item is PostData && item.getFloor() == 1 && item.postType == 0
        }
        if (index == -1) return 0
        return index + 1
    }

    @JvmStatic
    fun addFirstPostIfNeeded(firstPost: PostData?, mList: ArrayList<ListItem>, flag: Boolean,
                             fallbackPost: PostData?, skipFallback: Boolean): Boolean {
        // A null firstPost always inserts something at index 0. That is the fallback post unless
        // it is absent or skipFallback is set, in which case a blank floor-1 placeholder is used.
        // It then returns true.
        if (firstPost == null) {
            if (fallbackPost != null && !skipFallback) {
                ListUtils.add(mList, 0, fallbackPost)
            } else {
                val postData = PostData()
                postData.setFloor(1)
                ListUtils.add(mList, 0, postData)
            }
            return true
        } else if (flag) {
            ListUtils.add(mList, 0, firstPost)
            return true
        }
        return false
    }

    @JvmStatic
    fun calcPreloadInsertIndex(data: PbData, list: ArrayList<ListItem>, flag: Boolean, flag1: Boolean,
                               fragment: PbFragment): Int {
        // With flag clear, posts present and a non-empty list, it returns -1 while a request or
        // load is in flight. Otherwise it returns the slot after the floor-1, postType 0 post. If
        // that post is absent, it returns 0 only if data allows head insertion.
        if (!flag && !ListUtils.isEmpty(data.getPostList()) && list.size > 0) {
            if (fragment.getPbModel() != null && fragment.getPbModel().isRequesting()) return -1
            if (fragment.getPbView() != null && fragment.getPbView().isLoading()) return -1
            val index = list.indexOfFirst {
                it is PostData && it.getFloor() == 1 && it.postType == 0
            }
            return if (index == -1) (if (data.canInsertAtHead()) 0 else -1) else index + 1
        }
        // In all other cases the head, 0, is used only when data allows it and flag1 is set.
        return if (data.canInsertAtHead() && flag1) 0 else -1
    }

    @JvmStatic
    fun calcInsertIndexFallback(data: PbData, list: ArrayList<ListItem>, flag: Boolean): Int {
        // With posts and a non-empty list: flag set with a floor-1 first post gives 1. Flag set
        // with head extra gives 0, flag clear gives 0, and anything else gives -1.
        if (!ListUtils.isEmpty(data.getPostList()) && list.size > 0) {
            return when {
                flag && data.getPostList()[0] != null && data.getPostList()[0].getFloor() == 1 -> 1
                (flag && data.getHeadExtra() != null) || !flag -> 0
                else -> -1
            }
        }
        // For empty inputs the head is used only if data allows it.
        return if (data.canInsertAtHead()) 0 else -1
    }

    @JvmStatic
    fun calcAfterReplyIndex(data: PbData, list: ArrayList<ListItem>, flag: Boolean, pageBoundary: Int?): Int {
        // Requires at least one TYPE_POST item, page info, and a first floor that is not preload
        // data.
        if (!hasPostDataType(list)) return -1
        if (data.getPageInfo() == null || data.getFirstFloorPost()?.getPbDataType() == PbDataType.PB_DATA_TYPE_PRELOAD) return -1
        val isFirstPage = data.getPageInfo().getPageType() == 1
        val size = list.size
        // pageBoundary 0 suppresses insertion on page 1, and 1 suppresses it on the last page.
        // Null or other values skip this check.
        when (pageBoundary) {
            0 -> if (data.getPageInfo().getCurrentPage() == 1) return -1
            1 -> if (data.getPageInfo().getCurrentPage() == data.getPageInfo().getTotalPage()) return -1
        }
        // Only page type 1 with flag set yields an index: the slot after the first ReplyTitleItem.
        // Example: title at 3 gives 4, and sort type 4 shifts it to 5. Without a title the result
        // stays -1.
        if (isFirstPage && flag) {
            var index = -1
            for (i in 0 until size) {
                if (list[i] is ReplyTitleItem) {
                    index = i + 1
                    break
                }
            }
            if (data.getSortType() == 4 && index != -1) {
                index++
            }
            return index
        }
        return -1
    }

    @JvmStatic
    fun createBannerItem(list: ArrayList<ListItem>, index: Int, data: PbData,
                         threadData: ThreadData?, fragment: PbFragment, currentIndex: Int): ListItem? {
        val insertIndex = index
        var adInfos: ListItem? = null
        // The result is the banner item inserted into list, or null. The kind of banner is chosen
        // from the banner advert's app info. When banner ads are disabled, the default banner is
        // used.
        adInfos = if (data.isBannerAdEnabled()) {
            val brandConfig = data.getBannerAdvert()?.appInfo
            val isBrand = brandConfig != null && AppExtensionKt.isBrandAd(brandConfig)
            // Brand ads look up a cached ad and merge it into the banner advert, then always
            // insert the default banner.
            if (isBrand) {
                val service = IAdxCacheService.getInstance()
                val builder = AdxRequest.Builder("PB_BANNER")
                builder.setAdId(data.getBannerAdvert()?.appInfo?.let { AppExtensionKt.getAdId(it) } ?: "")
                builder.setCacheType(1)
                val businessType = data.getBannerAdvert()?.appInfo?.business_type ?: ""
                builder.setBusinessTypes(mutableListOf(businessType))
                builder.setLogMessage("PB Banner异步接口缓存返回")
                val cacheResult = service.getAd(builder.build())
                val cacheableAdxAdData = cacheResult?.getAdData()
                val adInfo = cacheableAdxAdData?.getAdvertData() as? AdvertAppInfo
                if (adInfo != null) {
                    // 用横幅广告的 App 替换缓存广告的 rawApp，只保留缓存中的 goods_info
                    val updatedRaw = App.Builder(data.getBannerAdvert()?.appInfo)
                    // The banner's own App is kept and only goods_info is taken from the cached
                    // ad. The merged App is then written back into both the cached AdvertAppInfo
                    // and data.
                    updatedRaw.goods_info = adInfo.rawApp.goods_info
                    adInfo.rawApp = updatedRaw.build(true)
                    data.getBannerAdvert()?.appInfo = adInfo.rawApp
                    data.getBannerAdvert()?.setAdvertAppInfo(adInfo)
                }
                PbAdapterManagerInsertUtilKt.insertDefaultBanner(list, insertIndex, data, fragment)
            } else {
                val isMomentApk = brandConfig != null && AppExtensionKt.isMomentApkAd(brandConfig)
                // Moment ads are inserted as an adx banner only on a cache hit; a miss yields null
                // and no insertion.
                if (isMomentApk) {
                    val service = IAdxCacheService.getInstance()
                    val builder = AdxRequest.Builder("PB_BANNER")
                    builder.setAdId(data.getBannerAdvert()?.appInfo?.let { AppExtensionKt.getAdId(it) } ?: "")
                    builder.setCacheType(1)
                    val businessType = data.getBannerAdvert()?.appInfo?.business_type ?: ""
                    builder.setBusinessTypes(mutableListOf(businessType))
                    builder.setLogMessage("PB Banner异步接口缓存返回")
                    val cacheResult = service.getAd(builder.build())
                    val adxAdData = cacheResult?.getAdData()
                    if (adxAdData != null) {
                        PbAdapterManagerInsertUtilKt.insertAdxBanner(list, insertIndex, data, threadData, adxAdData, true,
                            AppExtensionKt.getBannerKey(data.getBannerAdvert().appInfo, true))
                    } else null
                } else {
                    val isInsertApk = brandConfig != null && AppExtensionKt.isInsertApkAd(brandConfig)
                    val isAppad = brandConfig != null && AppExtensionKt.isAppAd(brandConfig)
                    // When the ad is neither an insert-apk nor an app ad, the branches below
                    // return directly. A chaju ad gets an adx banner without cached data. Anything
                    // that is neither red packet nor message bar gets the default banner.
                    if (!isInsertApk && !isAppad) {
                        val isChaju = brandConfig != null && AppExtensionKt.isChajuAd(brandConfig)
                        if (isChaju) {
                            return PbAdapterManagerInsertUtilKt.insertAdxBanner(list, insertIndex, data, threadData, null, true,
                                AppExtensionKt.getBannerKey(data.getBannerAdvert().appInfo, true))
                        }
                        val isRedPacket = brandConfig != null && AppExtensionKt.isRedPacketAd(brandConfig)
                        val isMessageBar = brandConfig != null && AppExtensionKt.isMessageBarAd(brandConfig)
                        if (!isRedPacket && !isMessageBar) {
                            return PbAdapterManagerInsertUtilKt.insertDefaultBanner(list, insertIndex, data, fragment)
                        }
                        // Red packet and message bar ads use the page banner when data has one,
                        // after handing it the banner's App. Otherwise they fall back to the
                        // default banner.
                        if (data.getPageBannerItem(false) != null) {
                            data.getPageBannerItem(false).setApp(data.getBannerAdvert()?.appInfo)
                            return PbAdapterManagerInsertUtilKt.insertPageBanner(list, null, currentIndex, insertIndex, data)
                        }
                        return PbAdapterManagerInsertUtilKt.insertDefaultBanner(list, insertIndex, data, fragment)
                    }
                    // The banner key falls back to a fixed name when app info is missing.
                    val bannerKey = data.getBannerAdvert()?.appInfo?.let { AppExtensionKt.getBannerKey(it, true) }
                        ?: "pbFunAdBanner"
                    val bannerThreadData = threadData ?: ThreadData()
                    var adxData: AdxCacheResult? = null
                    // Insert-apk ads read from the sid-based path with cache type 0, and app ads
                    // read from a fixed path with cache type 1. If both flags hold, the app ad
                    // result overwrites adxData.
                    if (isInsertApk) {
                        val path = FunadSidProvider.getPbBannerFunAdSid()
                        val builder = AdxRequest.Builder(path)
                        builder.setAdId(data.getBannerAdvert()?.getAdId() ?: "")
                        builder.setCacheType(0)
                        builder.setLogMessage("PB Banner接口返回")
                        val req = builder.build()
                        adxData = IAdxCacheService.getInstance().getAd(req)
                    }
                    if (isAppad) {
                        val builder = AdxRequest.Builder("PB_BANNER")
                        builder.setAdId(data.getBannerAdvert()?.getAdId() ?: "")
                        builder.setCacheType(1)
                        builder.setLogMessage("PB Banner接口返回")
                        val req = builder.build()
                        adxData = IAdxCacheService.getInstance().getAd(req)
                    }
                    // Ext info and log ext are attached to the cached data before it is inserted.
                    val cacheableAdxAdData = adxData?.getAdData()
                    cacheableAdxAdData?.setExtInfo(AdvertCodeUtil.getExtInfo(data.getBannerAdvert()?.appInfo))
                    cacheableAdxAdData?.setLogExt(AdvertCodeUtil.getLogExt(data.getBannerAdvert()?.appInfo))
                    if (cacheableAdxAdData != null) {
                        val item = PbAdapterManagerInsertUtilKt.insertFunAdBanner(list, insertIndex, data, bannerThreadData,
                            cacheableAdxAdData, false, bannerKey, cacheableAdxAdData.getTemplateId())
                        if (item != null) {
                            return item
                        }
                    }
                    // On a cache miss, or when insertion returns null, the miss is logged and a
                    // fun ad banner is inserted with no data. The template id comes from the app
                    // info, and that insertion's result is returned.
                    FunadLogManager.log("PB_BANNER", FunadLogManager.MsgType.NOTFOUNDADBYID, "PbBanner位置从缓存池获取到的小熊/直客物料为空", 0, 1)
                    PbAdapterManagerInsertUtilKt.insertFunAdBanner(list, insertIndex, data, bannerThreadData, null, false, bannerKey,
                        data.getBannerAdvert()?.appInfo?.let { AppExtensionKt.getTemplateId(it) })
                }
            }
        } else {
            PbAdapterManagerInsertUtilKt.insertDefaultBanner(list, insertIndex, data, fragment)
        }
        return adInfos
    }

    @JvmStatic
    fun insertPbItems(adapterManager: PbAdapterManager, data: PbData, list: ArrayList<ListItem>,
                      flag: Boolean, post: PostData?, fallbackIndex: Int, preferredIndex: Int, startIndex: Int): Int {
        // The running insertIndex advances once per inserted item, so later items land after
        // earlier ones. Example: start 0, head extra inserted gives 1, head items adding 2 give 3.
        // insertRecommendItems returns the new index directly rather than a count.
        var insertIndex = startIndex
        if (PbAdapterManagerInsertUtilKt.insertHeadExtra(data, list, insertIndex) != null) {
            insertIndex++
        }
        insertIndex += PbAdapterManagerInsertUtilKt.insertHeadItems(data, list, insertIndex)
        insertIndex = PbAdapterManagerInsertUtilKt.insertRecommendItems(data, list, insertIndex)
        if (PbAdapterManagerInsertUtilKt.insertFirstPost(data, post, list, insertIndex, adapterManager.mFirstPost, adapterManager.mPbFragment)) {
            insertIndex += 1
        }
        insertIndex += if (PbAdapterManagerInsertUtilKt.insertScoringItem(data, list, insertIndex) != null) 1 else 0
        // A similar thread with a positive id, when flag is set, takes the slot after the head.
        // All banner and ad logic is then skipped.
        if (flag && data.getSimilarContent() != null && data.getSimilarContent().similar_thread != null &&
            data.getSimilarContent().similar_thread.id.toLong() > 0L) {
            PbAdapterManagerInsertUtilKt.insertSimilarThread(data, list, insertIndex, adapterManager.mPbFragment)
            return insertIndex + 1
        } else {
            var sameInsertIndex = -1
            var insertAdType = -1
            var needInsertAfterSameA: PageBannerItem? = null
            var sameInsertItem: ListItem? = null
            // Member ads count as open unless a logged-in account has the close-ad VIP flag equal
            // to 1. With no account they stay open.
            val isOpenMemberAd =
                !(TbadkCoreApplication.getCurrentAccountInfo() != null &&
                        TbadkCoreApplication.getCurrentAccountInfo().getMemberCloseAdVipClose() == 1)

            if (flag) {
                sameInsertItem =
                    PbAdapterManagerInsertUtilKt.insertSameItem(list, insertIndex, adapterManager.mPbFragment, adapterManager.mData)
                if (sameInsertItem != null) {
                    insertAdType = 2
                }
                // The banner is tried when no same item was inserted, or when banner ads are
                // enabled. Its slot is one past insertIndex, else preferredIndex, else
                // fallbackIndex, else -1.
                if (sameInsertItem == null || adapterManager.mData.isBannerAdEnabled()) {
                    sameInsertIndex =
                        when {
                            insertIndex >= 0 -> insertIndex + 1
                            preferredIndex >= 0 -> preferredIndex
                            fallbackIndex >= 0 -> fallbackIndex
                            else -> -1
                        }
                    val item = createBannerItem(list, sameInsertIndex, adapterManager.mData, adapterManager.mThreadData,
                        adapterManager.mPbFragment, insertIndex)
                    val insertedSameItem = sameInsertItem
                    sameInsertItem = item
                    // The cached banner item on data stands in when createBannerItem inserted
                    // nothing.
                    if (sameInsertItem == null && adapterManager.mData.cachedBannerItem != null) {
                        PbListUtil.insertItem(list, adapterManager.mData.cachedBannerItem, sameInsertIndex)
                        sameInsertItem = adapterManager.mData.cachedBannerItem
                    }
                    // insertAdType records what was placed: 0 for a banner, 2 for a same item, 1
                    // for a page banner, -1 for nothing. If no banner landed, the earlier same
                    // item is restored as sameInsertItem.
                    insertAdType = if (sameInsertItem != null) 0 else if (insertedSameItem != null) 2 else -1
                    if (sameInsertItem == null) sameInsertItem = insertedSameItem
                }
                if (isOpenMemberAd && adapterManager.mData.isInsertAdEnabled()) {
                    // mBannerIndex holds the banner slot until a member ad is inserted there. It
                    // is then reset to -1 and insertIndex advances past the new item.
                    adapterManager.mBannerIndex = sameInsertIndex
                    if (adapterManager.mThreadData == null) {
                        adapterManager.mThreadData = ThreadData()
                    }
                    val item = PbAdapterManagerInsertUtilKt.insertMemberAd(list, sameInsertIndex, adapterManager.mData,
                        adapterManager.mThreadData, adapterManager.mPbFragment)
                    if (item != null) {
                        adapterManager.mBannerIndex = -1
                        insertIndex++
                    }
                }
                // A page banner is added only when the chosen item is not already one, and either
                // the page-banner test is off or member ads are closed. When it lands after
                // another ad, sameInsertIndex shifts if positive, otherwise insertIndex shifts.
                needInsertAfterSameA =
                    if (sameInsertItem?.type != PageBannerItem.TYPE &&
                        (!UbsABTestHelper.isPbPageBannerFunAdSdkTest() || !isOpenMemberAd)) {
                        val item = PbAdapterManagerInsertUtilKt.insertPageBanner(list, sameInsertItem, insertIndex, sameInsertIndex, adapterManager.mData)
                        if (item != null) {
                            if (insertAdType < 0) {
                                insertAdType = 1
                            } else if (sameInsertIndex > 0) {
                                sameInsertIndex++
                            } else {
                                insertIndex++
                            }
                        }
                        item
                    } else null
            }
            if (flag) {
                // The ad space is told whether any ad or page banner was placed. Its result is
                // stored on the page banner as hasAdjacentAd.
                val adInfos =
                    PbAdapterManagerInsertUtilKt.insertAdSpace(data, list, insertAdType >= 0, needInsertAfterSameA != null,
                        sameInsertIndex, insertIndex, preferredIndex, fallbackIndex)
                needInsertAfterSameA?.hasAdjacentAd = adInfos
            }

            // Returns the running index, which is the slot after the last head item inserted here.
            return insertIndex
        }
    }
}
