package com.baidu.tbadk;

/**
 * Stand-in for the host's mark of a screen that gives its page context.
 */
public interface TbPageContextSupport<T> {
    TbPageContext<T> getPageContext();
}
