package com.baidu.tbadk;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.Toast;

import com.baidu.adp.BdUniqueId;
import com.baidu.adp.framework.MessageManager;
import com.baidu.adp.framework.listener.MessageListener;
import com.baidu.adp.framework.message.Message;
import com.baidu.tbadk.core.TbadkCoreApplication;

/**
 * Stand-in for the host's base screen. Its listeners and requests carry the page's unique id, and its
 * listeners go when it is destroyed. onChangeSkinType runs on resume when the skin changed (first time too).
 */
public abstract class BaseActivity<T> extends Activity implements View.OnClickListener {
    private final BdUniqueId uniqueId = BdUniqueId.gen();
    private TbPageContext<T> pageContext;
    private int skinType = -1;
    private View loadingView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        pageContext = new TbPageContext<>(this);
        enterExitAnimation();
    }

    @Override
    protected void onResume() {
        super.onResume();
        int skin = TbadkCoreApplication.getInst().getSkinType();
        if (skin != skinType) {
            skinType = skin;
            onChangeSkinType(skin);
        }
    }

    @Override
    protected void onDestroy() {
        MessageManager.getInstance().unRegisterListener(uniqueId);
        super.onDestroy();
    }

    protected void onChangeSkinType(int skinType) {
    }

    @Override
    public void onClick(View v) {
    }

    public TbPageContext<T> getPageContext() {
        return pageContext;
    }

    public Activity getActivity() {
        return this;
    }

    public void registerListener(MessageListener<?> listener) {
        listener.setTag(uniqueId);
        MessageManager.getInstance().registerListener(listener);
    }

    public void sendMessage(Message<?> message) {
        if (message.getTag() == null) {
            message.setTag(uniqueId);
        }
        MessageManager.getInstance().sendMessage(message);
    }

    /** A spinner over the view (a ViewGroup) until hideLoadingView. */
    public void showLoadingView(View view) {
        if (loadingView == null && view instanceof ViewGroup) {
            loadingView = new ProgressBar(this);
            ((ViewGroup) view).addView(loadingView);
        }
    }

    public void hideLoadingView(View view) {
        if (loadingView != null) {
            ((ViewGroup) loadingView.getParent()).removeView(loadingView);
            loadingView = null;
        }
    }

    public void showToast(String text) {
        Toast.makeText(this, text, Toast.LENGTH_SHORT).show();
    }

    public void closeActivity() {
        finish();
        closeAnimation();
    }

    public void setActivityBgTransparent() {
        getWindow().getDecorView().setBackgroundColor(Color.TRANSPARENT);
    }

    /** No swipe-back in the stand-in: nothing to set. */
    public void setSwipeBackIsSupportNight(boolean supported) {
    }

    public void enterExitAnimation() {
        ActivityPendingTransitionFactory.enterExitAnimation(pageContext, 0);
    }

    public void closeAnimation() {
        ActivityPendingTransitionFactory.closeAnimation(pageContext, 0);
    }
}
