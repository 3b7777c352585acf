package com.baidu.tbadk;

import android.app.Activity;
import android.content.Context;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.baidu.adp.BdUniqueId;
import com.baidu.adp.framework.MessageManager;
import com.baidu.adp.framework.listener.MessageListener;
import com.baidu.adp.framework.message.Message;
import com.baidu.tbadk.core.BDLayoutMode;
import com.baidu.tbadk.core.TbadkCoreApplication;
import com.baidu.tbadk.pluginArch.PluginScreen;

/**
 * Stand-in for the host's base screen. Its listeners and requests carry the page's unique id, and its
 * listeners go when it is destroyed. onChangeSkinType runs on resume when the skin changed (first time too). A
 * plug-in's page (its class marked with the plug-in) has the plug-in's own resources.
 */
public abstract class BaseActivity<T> extends Activity implements View.OnClickListener, AdapterView.OnItemClickListener,
        TbPageContextSupport<T> {
    private final BdUniqueId uniqueId = BdUniqueId.gen();
    private TbPageContext<T> pageContext;
    private int skinType = -1;
    private final BDLayoutMode layoutMode = new BDLayoutMode();
    private final PluginScreen plugin = new PluginScreen();
    private static final String LOADING = "loading";
    private static final String NET_REFRESH = "net_refresh";

    /** A plug-in's page (its class marked with its plug-in) takes the plug-in's resources from its base context on. */
    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        plugin.attach(this, base);
    }

    @Override
    public Resources getResources() {
        return plugin.resources(super.getResources());
    }

    @Override
    public AssetManager getAssets() {
        return plugin.assets(super.getAssets());
    }

    @Override
    public Resources.Theme getTheme() {
        return plugin.theme(super.getTheme());
    }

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

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    }

    @Override
    public TbPageContext<T> getPageContext() {
        return pageContext;
    }

    public BdUniqueId getUniqueId() {
        return uniqueId;
    }

    public Activity getActivity() {
        return this;
    }

    public void registerListener(MessageListener<?> listener) {
        listener.setTag(uniqueId);
        MessageManager.getInstance().registerListener(listener);
    }

    /** Registers the listener for the command (whatever command it was made with). */
    public void registerListener(int cmd, MessageListener<?> listener) {
        listener.setTag(uniqueId);
        MessageManager.getInstance().registerListener(cmd, listener);
    }

    public void sendMessage(Message<?> message) {
        if (message.getTag() == null) {
            message.setTag(uniqueId);
        }
        MessageManager.getInstance().sendMessage(message);
    }

    public void showToast(String text) {
        Toast.makeText(this, text, Toast.LENGTH_SHORT).show();
    }

    public void showToast(int id) {
        showToast(getString(id));
    }

    /** A half-clear cover with a spinner over the view (a ViewGroup) until hideLoadingView. */
    public void showLoadingView(View view) {
        showLoadingView(view, false);
    }

    /** Covers the view (a ViewGroup) with a spinner until hideLoadingView. */
    public void showLoadingView(View view, boolean full) {
        FrameLayout cover = new FrameLayout(this);
        cover.setTag(LOADING);
        cover.setClickable(true);
        cover.setBackgroundColor(full ? Color.WHITE : 0x80FFFFFF);
        cover.addView(new ProgressBar(this), new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        cover(view, cover);
    }

    public void hideLoadingView(View view) {
        uncover(view, LOADING);
    }

    /** Covers the view (a ViewGroup) with the error text and a button that calls onNetRefreshButtonClicked. */
    public void showNetRefreshView(View view, String text, boolean showImage) {
        LinearLayout cover = new LinearLayout(this);
        cover.setTag(NET_REFRESH);
        cover.setClickable(true);
        cover.setOrientation(LinearLayout.VERTICAL);
        cover.setGravity(Gravity.CENTER);
        cover.setBackgroundColor(Color.WHITE);
        TextView message = new TextView(this);
        message.setText(text);
        cover.addView(message);
        Button refresh = new Button(this);
        refresh.setText("Reload");
        refresh.setOnClickListener(v -> onNetRefreshButtonClicked());
        cover.addView(refresh);
        cover(view, cover);
    }

    public void hideNetRefreshView(View view) {
        uncover(view, NET_REFRESH);
    }

    /** The reload button of the error view. */
    protected void onNetRefreshButtonClicked() {
    }

    public void showProgressBar() {
        showLoadingView(findViewById(android.R.id.content), false);
    }

    public void hideProgressBar() {
        hideLoadingView(findViewById(android.R.id.content));
    }

    private static void cover(View view, View cover) {
        uncover(view, cover.getTag());
        ((ViewGroup) view).addView(cover, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
    }

    private static void uncover(View view, Object tag) {
        View cover = view.findViewWithTag(tag);
        if (cover != null) {
            ((ViewGroup) view).removeView(cover);
        }
    }

    public BDLayoutMode getLayoutMode() {
        return layoutMode;
    }

    /** The window shrinks above the keyboard. */
    public void adjustResizeForSoftInput() {
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
    }

    public void closeActivity() {
        finish();
        closeAnimation();
    }

    public void setActivityBgTransparent() {
        getWindow().getDecorView().setBackgroundColor(Color.TRANSPARENT);
    }

    /** Asks for the overlay permission: the answer is whether the user allowed the app to draw over others. */
    public void grantWindowPermission(com.baidu.tieba.WindowPermissionCallback callback) {
        callback.onPermissionResult(android.provider.Settings.canDrawOverlays(this));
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
