package com.baidu.tieba;

import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * Stand-in for the host's loading and error covers of a page: each covers the page's root (a ViewGroup) until
 * hidden; the error cover has a title, a subtitle and a retry button.
 */
public class PageStateController {
    private static final String LOADING = "page_loading";
    private static final String NET_REFRESH = "page_net_refresh";

    public void showLoadingView(View root) {
        ProgressBar spinner = new ProgressBar(root.getContext());
        spinner.setTag(LOADING);
        cover(root, spinner);
    }

    public void hideLoadingView(View root) {
        uncover(root, LOADING);
    }

    public void showNetRefreshView(View root, String title, String subtitle, String button, boolean showImage, View.OnClickListener retry) {
        LinearLayout cover = new LinearLayout(root.getContext());
        cover.setTag(NET_REFRESH);
        cover.setOrientation(LinearLayout.VERTICAL);
        cover.setGravity(Gravity.CENTER);
        cover.setBackgroundColor(Color.WHITE);
        for (String text : new String[]{title, subtitle, button}) {
            if (text != null) {
                TextView view = new TextView(root.getContext());
                view.setText(text);
                cover.addView(view);
            }
        }
        cover.getChildAt(cover.getChildCount() - 1).setOnClickListener(retry);
        cover(root, cover);
    }

    public void hideNetRefreshView(View root) {
        uncover(root, NET_REFRESH);
    }

    private static void cover(View root, View cover) {
        uncover(root, cover.getTag());
        ((ViewGroup) root).addView(cover, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    private static void uncover(View root, Object tag) {
        View cover = root.findViewWithTag(tag);
        if (cover != null) {
            ((ViewGroup) cover.getParent()).removeView(cover);
        }
    }
}
