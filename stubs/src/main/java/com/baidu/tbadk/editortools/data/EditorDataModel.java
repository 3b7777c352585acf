package com.baidu.tbadk.editortools.data;

import com.baidu.adp.BdUniqueId;
import com.baidu.adp.framework.MessageManager;
import com.baidu.adp.framework.listener.MessageListener;
import com.baidu.adp.framework.message.NetMessage;
import com.baidu.tbadk.BaseActivity;
import com.baidu.tbadk.TbPageContext;

/**
 * Stand-in for the host's data model behind an editor: its requests carry the model's own id (a reply answers the
 * model that asked; cancelMessage drops the answers still to come), its listeners go with its page.
 */
public abstract class EditorDataModel<T> {
    private final BdUniqueId uniqueId = BdUniqueId.gen();
    private final TbPageContext<T> pageContext;

    public EditorDataModel(TbPageContext<T> pageContext) {
        this.pageContext = pageContext;
    }

    public BdUniqueId getUniqueId() {
        return uniqueId;
    }

    public void registerListener(MessageListener<?> listener) {
        ((BaseActivity<?>) pageContext.getPageActivity()).registerListener(listener);
    }

    public void sendMessage(NetMessage message) {
        message.setTag(uniqueId);
        MessageManager.getInstance().sendMessage(message);
    }

    public void cancelMessage() {
        MessageManager.getInstance().removeMessage(uniqueId);
    }
}
