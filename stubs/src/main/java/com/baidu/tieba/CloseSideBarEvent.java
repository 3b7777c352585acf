package com.baidu.tieba;

/**
 * Stand-in for the host's event that asks the side bar to close.
 */
public class CloseSideBarEvent {
}
