package com.baidu.tieba;

import com.baidu.adp.BdUniqueId;

import tbclient.App;

/**
 * Stand-in for the host's page banner of the thread page: its app, and whether an ad space stands next to it.
 */
public class PageBannerItem implements ListItem {
    public static final BdUniqueId TYPE = BdUniqueId.gen();

    public App app;
    public boolean hasAdjacentAd;

    public void setApp(App app) {
        this.app = app;
    }

    public boolean getHasAdjacentAd() {
        return hasAdjacentAd;
    }

    public void setHasAdjacentAd(boolean hasAdjacentAd) {
        this.hasAdjacentAd = hasAdjacentAd;
    }

    @Override
    public BdUniqueId getType() {
        return TYPE;
    }
}
