package com.baidu.tbadk.pluginArch.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Stand-in for the host's mark of a plug-in's screen: the plug-in whose resources the screen uses.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface PluginActivityAnnotation {
    String pluginName();
}
