package com.baidu.tbadk.core.atomData;

import android.content.Context;

import com.baidu.tbadk.core.frameworkData.IntentConfig;

/**
 * Stand-in for the host's request to open a plug-in's detail page (a host screen: the stand-in screen), for a
 * result.
 */
public class PluginDetailActivityConfig extends IntentConfig {
    public PluginDetailActivityConfig(Context context, String pluginName, int requestCode) {
        super(context);
        getIntent().putExtra("plugin_name", pluginName);
        setRequestCode(requestCode);
    }
}
