/*
 * Declares an empty public class in the plugin package, with no members.
 */
package com.baidu.tieba.pluginInterviewLive;

public class Static {
}
