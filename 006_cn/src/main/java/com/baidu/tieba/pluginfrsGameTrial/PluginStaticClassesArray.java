/*
 * Lists, by fully qualified name, the classes whose static setup this plugin exposes;
 * getStaticClasses returns this array itself.
 */
package com.baidu.tieba.pluginfrsGameTrial;

public class PluginStaticClassesArray {
    private static String[] staticClassesArray = {
        "com.baidu.tieba.frs.gametrial.GameTrialStatic"
    };

    public static String[] getStaticClasses() {
        return staticClassesArray;
    }
}
