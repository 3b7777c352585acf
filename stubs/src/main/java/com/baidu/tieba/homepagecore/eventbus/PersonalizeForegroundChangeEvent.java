package com.baidu.tieba.homepagecore.eventbus;

/**
 * Stand-in for the host's event that the personalised home page came to the foreground or left it.
 */
public class PersonalizeForegroundChangeEvent {
    public final boolean foreground;

    public PersonalizeForegroundChangeEvent(boolean foreground) {
        this.foreground = foreground;
    }
}
