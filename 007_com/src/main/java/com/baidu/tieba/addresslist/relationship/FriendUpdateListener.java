/*
 * Turns a friend-change UI message with command 2001174 into one of two custom messages on the
 * global MessageManager. Action 0 builds a full AddressItem and sends it as 2001179. Action 1
 * sends an item carrying only the friend id as 2001180. RelationshipStatic registers
 * FriendChangeTask for both outgoing commands, so either path ends in that task.
 */
package com.baidu.tieba.addresslist.relationship;

import com.baidu.adp.framework.MessageManager;
import com.baidu.adp.framework.listener.CustomMessageListener;
import com.baidu.adp.framework.message.CustomMessage;
import com.baidu.adp.framework.message.CustomResponsedMessage;
import com.baidu.tbadk.newFriends.ResponseNewFriendUpdateUiMsg;
import com.baidu.tieba.AddressItem;
import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InitContext;
import com.baidu.titan.sdk.runtime.Interceptable;
import com.baidu.titan.sdk.runtime.TitanRuntime;

public class FriendUpdateListener extends CustomMessageListener {
    public static Interceptable $ic;
    public transient FieldHolder $fh;

    public FriendUpdateListener(int i) {
        this(i, interceptInit(i));
    }

    private FriendUpdateListener(int i, InitContext initContext) {
        // The command id comes from the interceptor's callArgs when it took over construction,
        // otherwise from the argument.
        super(initContext != null ? ((Integer) initContext.callArgs[0]).intValue() : i);
        if (initContext != null) {
            initContext.thisArg = this;
            $ic.invokeInitBody(65536, initContext);
        }
    }

    // Runs the interceptor's pre-init hook; returns the context only when the hook takes over construction.
    private static InitContext interceptInit(int i) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InitContext initContext = TitanRuntime.newInitContext();
            initContext.initArgs = new Object[]{Integer.valueOf(i)};
            interceptable.invokeUnInit(65536, initContext);
            int i2 = initContext.flag;
            if ((i2 & 1) != 0) {
                return initContext;
            }
        }
        return null;
    }

    @Override
    public void onMessage(CustomResponsedMessage<?> customResponsedMessage) {
        Interceptable interceptable = $ic;
        // Only ResponseNewFriendUpdateUiMsg instances with command 2001174 pass. Any action other
        // than 0 or 1 falls through both branches, and nothing is sent.
        if ((interceptable == null || interceptable.invokeL(1048576, this, customResponsedMessage) == null) && customResponsedMessage != null && customResponsedMessage.getCmd() == 2001174 && (customResponsedMessage instanceof ResponseNewFriendUpdateUiMsg)) {
            ResponseNewFriendUpdateUiMsg responseNewFriendUpdateUiMsg = (ResponseNewFriendUpdateUiMsg) customResponsedMessage;
            if (responseNewFriendUpdateUiMsg.getAction() == 0) {
                // The item gets key, quanping, friend id, name and portrait. Key, name and
                // quanping are the fields ContactComparator and QuickSearchModel read when sorting
                // and searching.
                AddressItem addressItem = new AddressItem();
                addressItem.setKey(responseNewFriendUpdateUiMsg.getKey());
                addressItem.setQuanping(responseNewFriendUpdateUiMsg.getQuanping());
                addressItem.setFriendId(responseNewFriendUpdateUiMsg.getFriendId());
                addressItem.setName(responseNewFriendUpdateUiMsg.getName());
                addressItem.setPortrait(responseNewFriendUpdateUiMsg.getPortrait());
                // The global MessageManager is used rather than a page channel, so the message
                // does not depend on any one screen.
                MessageManager.getInstance().sendMessage(new CustomMessage(2001179, addressItem));
            } else if (responseNewFriendUpdateUiMsg.getAction() == 1) {
                AddressItem addressItem2 = new AddressItem();
                // Only the friend id is set, so the receiving task can rely on nothing else in
                // this item.
                addressItem2.setFriendId(responseNewFriendUpdateUiMsg.getFriendId());
                MessageManager.getInstance().sendMessage(new CustomMessage(2001180, addressItem2));
            }
        }
    }
}
