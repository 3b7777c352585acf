package com.baidu.tbadk.core;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.provider.Settings;

import androidx.fragment.app.FragmentActivity;

import com.baidu.adp.BdUniqueId;
import com.baidu.adp.framework.MessageManager;
import com.baidu.adp.framework.listener.MessageListener;
import com.baidu.adp.widget.SwipeBackLayout;
import com.baidu.tbadk.TbPageContext;
import com.baidu.tieba.WindowPermissionCallback;

/**
 * Stand-in for the host's base screen of fragments (androidx). Like BaseActivity: a page context, listeners that go
 * with the page, onChangeSkinType on resume when the skin changed (first time too), the enter and close transitions,
 * the behaviour tracker on its lifecycle.
 */
public class BaseFragmentActivity extends FragmentActivity {
    private final BdUniqueId uniqueId = BdUniqueId.gen();
    private TbPageContext<BaseFragmentActivity> pageContext;
    private int skinType = -1;
    /** The host's swipe-to-close frame: none here. */
    protected SwipeBackLayout mSwipeBackLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        pageContext = new TbPageContext<>(this);
        // the app's behaviour tracker follows each such screen's lifecycle
        getLifecycle().addObserver(new com.baidu.tbadk.trackerStat.TbFragmentActivityLifecycleObserver());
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

    @Override
    public void finish() {
        super.finish();
        closeAnimation();
    }

    protected void onChangeSkinType(int skinType) {
    }

    public TbPageContext<BaseFragmentActivity> getPageContext() {
        return pageContext;
    }

    public BdUniqueId getUniqueId() {
        return uniqueId;
    }

    public void registerListener(MessageListener<?> listener) {
        listener.setTag(uniqueId);
        MessageManager.getInstance().registerListener(listener);
    }

    public void enterExitAnimation() {
    }

    public void closeAnimation() {
    }

    /** The page shows what lies under it where it draws nothing. */
    public void setActivityBgTransparent() {
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    /** Asks for the overlay permission: the answer is whether the user allowed the app to draw over others. */
    public void grantWindowPermission(WindowPermissionCallback callback, boolean showTip) {
        callback.onPermissionResult(Settings.canDrawOverlays(this));
    }
}
