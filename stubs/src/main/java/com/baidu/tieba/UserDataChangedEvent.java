package com.baidu.tieba;

/**
 * Stand-in for the host's event that the side bar's user data changed.
 */
public class UserDataChangedEvent {
}
