package com.baidu.tieba.homepage.event;

/**
 * Stand-in for the host's the event that the user changed the theme package.
 */
public class ChangeThemePackageEvent {
}
