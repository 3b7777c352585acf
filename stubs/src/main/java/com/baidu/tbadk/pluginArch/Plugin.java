package com.baidu.tbadk.pluginArch;

import android.content.Context;
import android.content.res.AssetManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.util.DisplayMetrics;

import com.baidu.tbadk.pluginArch.annotation.PluginActivityAnnotation;

/**
 * Stand-in for the host's installed plug-in: its name, its entry instance and its own resource table (an APK with
 * package 0x7f of its own numbering). Its screens get Resources that hold the framework and that table only.
 */
public final class Plugin {
    private final String name;
    private final String apk;
    private final Object instance;
    private Resources resources;

    public Plugin(String name, String apk, Object instance) {
        this.name = name;
        this.apk = apk;
        this.instance = instance;
    }

    public String getName() {
        return name;
    }

    /** The plug-in's entry as the type asked for, or null when it is not one. */
    public Object getClassInstance(Class<?> type) {
        return type.isInstance(instance) ? instance : null;
    }

    /** The plug-in's Resources (made once, with the application's display and configuration). */
    public synchronized Resources getResources(Context app) {
        if (resources == null) {
            AssetManager assets = new AssetManager();
            if (assets.addAssetPath(apk) == 0) {
                throw new IllegalStateException("cannot load " + apk);
            }
            DisplayMetrics metrics = new DisplayMetrics();
            metrics.setTo(app.getResources().getDisplayMetrics());
            resources = new Resources(assets, metrics, new Configuration(app.getResources().getConfiguration()));
        }
        return resources;
    }

    /** The Resources of the plug-in a screen's class names in its annotation, or null (a host screen). */
    public static Resources resourcesOf(Class<?> screen, Context app) {
        PluginActivityAnnotation annotation = screen.getAnnotation(PluginActivityAnnotation.class);
        Plugin plugin = annotation == null ? null : PluginCenter.getInstance().installed(annotation.pluginName());
        return plugin == null ? null : plugin.getResources(app);
    }
}
