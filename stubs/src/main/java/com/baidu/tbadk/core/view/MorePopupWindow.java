package com.baidu.tbadk.core.view;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.baidu.tbadk.BaseActivity;

/**
 * Stand-in for the host's "more" popup: the content view dropped below the right end of its host view.
 */
public class MorePopupWindow extends PopupWindow {
    private final View host;

    public MorePopupWindow(Activity activity, View content, View host, Drawable background, PanelView.OnPanelStateListener listener) {
        super(content, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        this.host = host;
        setBackgroundDrawable(background);
        setOutsideTouchable(true);
    }

    public void setWidthAsWidthOfDeviceScreen(Activity activity) {
        setWidth(activity.getResources().getDisplayMetrics().widthPixels);
    }

    public void setWindowHeight(int height) {
        setHeight(height);
    }

    public void showWindowInRightBottomOfHost() {
        getContentView().measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        showAsDropDown(host, host.getWidth() - getContentView().getMeasuredWidth(), 0);
    }

    public void onChangeSkinType(BaseActivity<?> activity, int skinType, Drawable background) {
        setBackgroundDrawable(background);
    }
}
