/*
 * Declares an empty public class with no members.
 */
package com.baidu.tieba.pluginCookeryGod;

public class Static {
}
