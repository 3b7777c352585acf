package com.baidu.tieba;

import com.baidu.tbadk.TbPageContext;

/**
 * Stand-in for the host's event subscriber: a listener of one event class, or the key a page subscribes under
 * (its subscriptions go with the page).
 */
public class EventSubscriber<T> extends EventHandler<T> {
    private final TbPageContext<?> pageContext;

    public EventSubscriber(Class<T> eventClass) {
        super(eventClass);
        pageContext = null;
    }

    public EventSubscriber(TbPageContext<?> pageContext, Object key) {
        super(null);
        this.pageContext = pageContext;
    }

    /** Whether the page it was made for is gone. */
    public boolean isGone() {
        return pageContext != null && pageContext.getPageActivity().isDestroyed();
    }

    @Override
    public void onEvent(T event) {
    }
}
