/*
 * Each startLoop call sends one pull request for a lock-screen thread id. The listener for the
 * reply is built and registered on the first call only and kept in a static field, so later calls
 * just send again. A positive thread id in an error-free reply opens the push dialog for it with
 * task id 0.
 */
package com.baidu.tieba.pushdialog;

import com.baidu.adp.framework.MessageManager;
import com.baidu.adp.framework.listener.NetMessageListener;
import com.baidu.adp.framework.message.CustomMessage;
import com.baidu.adp.framework.message.ResponsedMessage;
import com.baidu.adp.lib.convert.SafeNumberParser;
import com.baidu.tbadk.core.TbadkCoreApplication;
import com.baidu.tbadk.core.atomData.PushDialogActivityConfig;
import com.baidu.tieba.pushdialog.data.PullTidHttpRespMessage;
import com.baidu.tieba.pushdialog.data.PullTidReqNetMessage;
import com.baidu.tieba.pushdialog.data.PullTidSocketResponseMessage;

/**
 * Each turn of the push-dialog loop (2921359) asks the server which thread to show on the lock screen
 * (GetLockWindowTid); a thread it names opens the push dialog.
 */
public final class PushDialogLoopManager {
    /**
     * Registered once and not removed anywhere in this class.
     */
    private static NetMessageListener tidListener;

    private PushDialogLoopManager() {
    }

    public static void startLoop() {
        if (tidListener == null) {
            tidListener = new NetMessageListener(1003415, 309618) {
                @Override
                public void onMessage(ResponsedMessage<?> message) {
                    String tid = null;
                    if (message instanceof PullTidSocketResponseMessage) {
                        tid = ((PullTidSocketResponseMessage) message).getTid();
                    } else if (message instanceof PullTidHttpRespMessage) {
                        tid = ((PullTidHttpRespMessage) message).getTid();
                    }
                    // A null or unparsable tid, or a reply of another type, comes out as 0 and
                    // opens nothing.
                    long threadId = SafeNumberParser.toLong(tid, 0L);
                    if (!message.hasError() && threadId > 0) {
                        MessageManager.getInstance().sendMessage(new CustomMessage<>(2002001,
                                new PushDialogActivityConfig(TbadkCoreApplication.getInst(), threadId, 0L)));
                    }
                }
            };
            MessageManager.getInstance().registerListener(tidListener);
        }
        // Sent on every call, the first one included, after the listener is registered, so the
        // reply always finds it.
        MessageManager.getInstance().sendMessage(new PullTidReqNetMessage(1003415, 309618));
    }
}
