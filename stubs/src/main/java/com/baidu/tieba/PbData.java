package com.baidu.tieba;

import com.baidu.tbadk.core.data.AdvertAppInfo;
import com.baidu.tbadk.core.data.ThreadData;
import com.baidu.tieba.pb.data.PbFirstFloorRecommendData;
import com.baidu.tieba.pb.data.ScoringComponentData;
import com.baidu.tieba.tbadkcore.data.PostData;

import java.util.ArrayList;
import java.util.List;

import tbclient.App;
import tbclient.TabInfo;

/**
 * Stand-in for the host's data of a thread page, as its list is built from it: the thread, its posts and page,
 * hot replies, web data, the pieces over the first floor, the score card, the similar thread and the ads (top,
 * bottom, banner, member, page banner) with whether they are on, the reply tabs and title.
 */
public class PbData {
    /** The hot replies: the ones shown and all of them. */
    public static class HotReplyInfo {
        public List<PostData> hotPosts = new ArrayList<>();
        public List<PostData> allPosts = new ArrayList<>();

        public List<PostData> getHotPosts() {
            return hotPosts;
        }

        public List<PostData> getAllPosts() {
            return allPosts;
        }
    }

    /** The page of posts shown: its kind (1: the first), number and the number of pages. */
    public static class PageInfo {
        public int pageType = 1;
        public int currentPage = 1;
        public int totalPage = 1;

        public int getPageType() {
            return pageType;
        }

        public int getCurrentPage() {
            return currentPage;
        }

        public int getTotalPage() {
            return totalPage;
        }
    }

    /** An ad over or under the posts. */
    public static class AdData {
        public boolean valid;

        public boolean isValid() {
            return valid;
        }
    }

    /** The banner ad: its app and the ad it shows. */
    public static class BannerAdvert {
        public App appInfo;
        public String adId = "";
        public AdvertAppInfo advertAppInfo;

        public App getAppInfo() {
            return appInfo;
        }

        public void setAppInfo(App appInfo) {
            this.appInfo = appInfo;
        }

        public String getAdId() {
            return adId;
        }

        public AdvertAppInfo getAdvertAppInfo() {
            return advertAppInfo;
        }

        public void setAdvertAppInfo(AdvertAppInfo advertAppInfo) {
            this.advertAppInfo = advertAppInfo;
        }
    }

    /** The similar thread recommended under the first floor. */
    public static class SimilarContent implements ListItem {
        public SimilarThread similar_thread;

        @Override
        public com.baidu.adp.BdUniqueId getType() {
            return RecommendType.TYPE;
        }
    }

    public static class SimilarThread {
        public Long id = 0L;
    }

    public ThreadData threadData;
    public List<PostData> postList = new ArrayList<>();
    public HotReplyInfo hotReplyInfo;
    public PageInfo pageInfo = new PageInfo();
    public int sortType;
    public PbWebViewData webviewData;
    public PostData mainPost;
    public PostData firstFloorPost;
    public ListItem headExtra;
    public boolean canInsertAtHead;
    public PbFirstFloorRecommendData firstFloorRecommend;
    public ScoringComponentData scoringComponentData;
    public SimilarContent similarContent;
    public AdData topAdData;
    public AdData bottomAdData;
    public boolean bannerAdEnabled;
    public boolean insertAdEnabled;
    public BannerAdvert bannerAdvert;
    public AdvertAppInfo memberAdvert;
    public ListItem sameItem;
    public PageBannerItem pageBannerItem;
    private ListItem cachedBannerItem;
    private ArrayList<TabInfo> tabInfoList;
    private Object titleInfo;

    public ThreadData getThreadData() {
        return threadData;
    }

    public List<PostData> getPostList() {
        return postList;
    }

    public HotReplyInfo getHotReplyInfo() {
        return hotReplyInfo;
    }

    public PageInfo getPageInfo() {
        return pageInfo;
    }

    public int getSortType() {
        return sortType;
    }

    public PbWebViewData getWebviewData() {
        return webviewData;
    }

    public PostData getMainPost() {
        return mainPost;
    }

    public PostData getFirstFloorPost() {
        return firstFloorPost;
    }

    public ListItem getHeadExtra() {
        return headExtra;
    }

    public boolean canInsertAtHead() {
        return canInsertAtHead;
    }

    public SimilarContent getSimilarContent() {
        return similarContent;
    }

    public AdData getTopAdData() {
        return topAdData;
    }

    public AdData getBottomAdData() {
        return bottomAdData;
    }

    public boolean isBannerAdEnabled() {
        return bannerAdEnabled;
    }

    public boolean isInsertAdEnabled() {
        return insertAdEnabled;
    }

    public BannerAdvert getBannerAdvert() {
        return bannerAdvert;
    }

    /** The page banner (or null); asked with true it is made when missing. */
    public PageBannerItem getPageBannerItem(boolean create) {
        if (pageBannerItem == null && create) {
            pageBannerItem = new PageBannerItem();
        }
        return pageBannerItem;
    }

    public ListItem getCachedBannerItem() {
        return cachedBannerItem;
    }

    public void setCachedBannerItem(ListItem cachedBannerItem) {
        this.cachedBannerItem = cachedBannerItem;
    }

    public ArrayList<TabInfo> getTabInfoList() {
        return tabInfoList;
    }

    public void setTabInfoList(ArrayList<TabInfo> tabInfoList) {
        this.tabInfoList = tabInfoList;
    }

    public Object getTitleInfo() {
        return titleInfo;
    }

    public void setTitleInfo(Object titleInfo) {
        this.titleInfo = titleInfo;
    }
}
