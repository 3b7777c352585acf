package com.baidu.adp.base;

import com.baidu.adp.BdUniqueId;
import com.baidu.adp.framework.MessageManager;
import com.baidu.adp.framework.listener.MessageListener;
import com.baidu.adp.framework.message.Message;

/**
 * Stand-in for the host's page model: it loads and cancels as its subclass does; its requests and listeners carry
 * its id (the page's, unless set), so that they go with the page.
 */
public abstract class BdBaseModel<T> {
    protected BdUniqueId unique_id;

    public BdBaseModel(BdPageContext<T> pageContext) {
        unique_id = pageContext != null ? pageContext.getUniqueId() : null;
    }

    public abstract boolean loadData();

    public abstract boolean cancelLoadData();

    public void setUniqueId(BdUniqueId id) {
        unique_id = id;
    }

    public void sendMessage(Message<?> message) {
        if (message.getTag() == null) {
            message.setTag(unique_id);
        }
        MessageManager.getInstance().sendMessage(message);
    }

    public void registerListener(MessageListener<?> listener) {
        listener.setTag(unique_id);
        MessageManager.getInstance().registerListener(listener);
    }
}
