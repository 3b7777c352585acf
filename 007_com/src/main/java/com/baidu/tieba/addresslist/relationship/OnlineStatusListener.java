/*
 * Socket listener for command 1001 responses that decides whether to ask the server for the
 * address list. After a ResponseOnlineMessage without error, it sends
 * RequestGetAddressListMessage(304001) through the global MessageManager. It does so only when the
 * current account is non-null, checkInterrupt() returns false, and the per-account switch is still
 * true. AddressListResponseListener turns that switch off when a 304001 response arrives, so later
 * 1001 responses keep sending the request until then.
 */
package com.baidu.tieba.addresslist.relationship;

import com.baidu.adp.framework.MessageManager;
import com.baidu.adp.framework.listener.SocketMessageListener;
import com.baidu.adp.framework.message.SocketResponsedMessage;
import com.baidu.tbadk.core.TbadkCoreApplication;
import com.baidu.tbadk.core.sharedPref.SharedPrefHelper;
import com.baidu.tbadk.coreExtra.message.ResponseOnlineMessage;
import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InitContext;
import com.baidu.titan.sdk.runtime.Interceptable;
import com.baidu.titan.sdk.runtime.TitanRuntime;

public class OnlineStatusListener extends SocketMessageListener {
    public static Interceptable $ic;
    public transient FieldHolder $fh;

    public OnlineStatusListener(int i) {
        this(i, interceptInit(i));
    }

    private OnlineStatusListener(int i, InitContext initContext) {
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
    public void onMessage(SocketResponsedMessage socketResponsedMessage) {
        Interceptable interceptable = $ic;
        if ((interceptable == null || interceptable.invokeL(1048576, this, socketResponsedMessage) == null) && socketResponsedMessage != null && socketResponsedMessage.getCmd() == 1001 && !socketResponsedMessage.hasError()) {
            if (!(socketResponsedMessage instanceof ResponseOnlineMessage)) {
                return;
            }
            // This check comes before the switch lookup; without it, a null account would build
            // the key "get_addresslist_switchnull".
            if (TbadkCoreApplication.getCurrentAccount() == null) {
                return;
            }
            if (TbadkCoreApplication.getInst().checkInterrupt()) {
                return;
            }
            // The default of true means an account with no stored value requests the list on its
            // first qualifying 1001 response.
            if (SharedPrefHelper.getInstance().getBoolean("get_addresslist_switch" + TbadkCoreApplication.getCurrentAccount(), true)) {
                MessageManager.getInstance().sendMessage(new RequestGetAddressListMessage(304001));
            }
        }
    }
}
