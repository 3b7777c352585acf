package com.baidu.tbadk.pluginArch.Activity;

import android.content.Context;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.support.v4.app.FragmentActivity;

import com.baidu.tbadk.core.BDLayoutMode;
import com.baidu.tbadk.core.TbadkCoreApplication;
import com.baidu.tbadk.pluginArch.PluginScreen;

/**
 * Stand-in for the host's base of a plug-in's screens with fragments: a support fragment activity whose resources are
 * its plug-in's own table, with the skin on first resume.
 */
public class PluginBaseFragmentActivity extends FragmentActivity {
    private final PluginScreen plugin = new PluginScreen();
    private final BDLayoutMode layoutMode = new BDLayoutMode();
    private int skinType = -1;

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
    protected void onResume() {
        super.onResume();
        int skin = TbadkCoreApplication.getInst().getSkinType();
        if (skin != skinType) {
            skinType = skin;
            onChangeSkinType(skin);
        }
    }

    protected void onChangeSkinType(int skinType) {
    }

    public BDLayoutMode getLayoutMode() {
        return layoutMode;
    }
}
