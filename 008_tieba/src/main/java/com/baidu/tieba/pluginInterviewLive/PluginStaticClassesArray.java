/*
 * Holds the one class name this plugin lists as its static entry class.
 */
package com.baidu.tieba.pluginInterviewLive;

public class PluginStaticClassesArray {
    private static String[] staticClassesArray = {"com.baidu.tieba.interviewlive.InterviewLiveActivityStatic"};

    public static String[] getStaticClasses() {
        return staticClassesArray;
    }
}
