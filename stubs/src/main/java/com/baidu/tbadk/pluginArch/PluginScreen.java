package com.baidu.tbadk.pluginArch;

import android.content.Context;
import android.content.res.AssetManager;
import android.content.res.Resources;

/**
 * Stand-in for what the host does for a plug-in's screen: the screen (its class marked with its plug-in) takes the
 * plug-in's Resources from its base context on, so that its window, inflater and views see the plug-in's table, and
 * a theme made from them.
 */
public final class PluginScreen {
    private Resources resources;
    private Resources.Theme theme;

    /** Called from the screen's attachBaseContext. */
    public void attach(Object screen, Context base) {
        resources = Plugin.resourcesOf(screen.getClass(), base.getApplicationContext());
    }

    public Resources resources(Resources own) {
        return resources == null ? own : resources;
    }

    public AssetManager assets(AssetManager own) {
        return resources == null ? own : resources.getAssets();
    }

    public Resources.Theme theme(Resources.Theme own) {
        if (resources == null) {
            return own;
        }
        if (theme == null) {
            theme = resources.newTheme();
            theme.applyStyle(android.R.style.Theme_Light_NoTitleBar, true);
        }
        return theme;
    }
}
