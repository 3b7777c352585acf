package com.baidu.tieba;

import com.baidu.adp.BdUniqueId;
import com.baidu.tieba.tbadkcore.data.PbDataType;

import java.util.Map;

/**
 * Stand-in for the host's web view row of the thread page (its first floor drawn by a web page): the page and the
 * service that draws it, its data, log parameters, the thread's data and where that came from.
 */
public class WebViewItem implements ListItem {
    public static final BdUniqueId TYPE = BdUniqueId.gen();

    public final String page;
    public final String service;
    public String data;
    public Map<String, Object> logParam;
    public PbData pbData;
    public PbDataType dataType;

    public WebViewItem(String page, String service) {
        this.page = page;
        this.service = service;
    }

    public void setLogParam(Map<String, Object> logParam) {
        this.logParam = logParam;
    }

    public void setPbData(PbData pbData) {
        this.pbData = pbData;
    }

    public void setDataType(PbDataType dataType) {
        this.dataType = dataType;
    }

    @Override
    public BdUniqueId getType() {
        return TYPE;
    }
}
