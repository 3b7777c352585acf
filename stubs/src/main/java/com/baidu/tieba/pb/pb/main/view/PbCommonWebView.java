package com.baidu.tieba.pb.pb.main.view;

import android.view.View;

import com.baidu.tbadk.TbPageContext;
import com.baidu.tieba.PbWebViewData;
import com.baidu.tieba.browser.TbWebView;
import com.baidu.tieba.pb.pb.main.PbFragment;

/**
 * Stand-in for the host's common web view of the thread page: one web view that shows the page's data.
 */
public class PbCommonWebView {
    private final TbWebView webView;
    private PbWebViewData data;

    public PbCommonWebView(PbFragment fragment) {
        webView = new TbWebView(fragment.getPageContext().getPageActivity());
    }

    public void bindData(PbWebViewData data) {
        this.data = data;
        if (data != null && data.data != null) {
            webView.loadData(data.data, "application/json", "utf-8");
        }
    }

    public PbWebViewData getData() {
        return data;
    }

    public void onChangeSkinType(TbPageContext<?> context, int skinType) {
        webView.setBackgroundColor(0xFFFFFFFF);
    }

    public View getView() {
        return webView;
    }

    public int getWebViewHeight() {
        return webView.getHeight();
    }

    public void onPause() {
        webView.onPause();
    }

    public void onResume() {
        webView.onResume();
    }

    public void onDestroy() {
        webView.onDestroy();
    }
}
