package com.baidu.tbadk.core.data;

import com.baidu.adp.BdUniqueId;
import com.baidu.tieba.AdvertData;

import tbclient.App;

/**
 * Stand-in for the host's ad of a list: its kind (a lego app, an empty thread-page ad, a fun-ad template or an
 * empty fun ad), its app and whether it shows.
 */
public class AdvertAppInfo implements AdvertData {
    public static final BdUniqueId TYPE_ADVERT_LEGO_APP = BdUniqueId.gen();
    public static final BdUniqueId TYPE_PB_ADVERT_APP_EMPTY = BdUniqueId.gen();
    public static final BdUniqueId TYPE_ADVERT_FUN_AD_TEMPLETE = BdUniqueId.gen();
    public static final BdUniqueId TYPE_ADVERT_FUN_AD_EMPTY = BdUniqueId.gen();

    public App rawApp;
    public BdUniqueId type = TYPE_ADVERT_LEGO_APP;
    public boolean needShow = true;

    public AdvertAppInfo() {
    }

    public AdvertAppInfo(BdUniqueId type, App rawApp) {
        this.type = type;
        this.rawApp = rawApp;
    }

    @Override
    public BdUniqueId getType() {
        return type;
    }

    @Override
    public boolean getNeedShow() {
        return needShow;
    }
}
