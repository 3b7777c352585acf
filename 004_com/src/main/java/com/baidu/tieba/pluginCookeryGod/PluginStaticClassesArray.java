/*
 * Holds the fully qualified names of two classes; getStaticClasses returns this same array on
 * every call.
 */
package com.baidu.tieba.pluginCookeryGod;

public class PluginStaticClassesArray {
    private static String[] staticClassesArray = {
        "com.baidu.tieba.game.cookerygod.CookeryGodStatic",
        "com.baidu.tieba.game.cookerygod.RankListActivityStatic"
    };

    public static String[] getStaticClasses() {
        return staticClassesArray;
    }
}
