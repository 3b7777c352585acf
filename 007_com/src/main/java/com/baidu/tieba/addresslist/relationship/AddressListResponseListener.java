/*
 * Socket listener for command 304001 that takes the response of class
 * ResponseGetAddressListMessage and starts an AddressListDataTask with its AddressListData. Before
 * starting the task it stores false under the key "get_addresslist_switch" plus the current
 * account. OnlineStatusListener reads that key to decide whether to request the list again.
 * RelationshipStatic registers both this listener and the response class.
 */
package com.baidu.tieba.addresslist.relationship;

import com.baidu.adp.framework.listener.SocketMessageListener;
import com.baidu.adp.framework.message.SocketResponsedMessage;
import com.baidu.tbadk.core.TbadkCoreApplication;
import com.baidu.tbadk.core.sharedPref.SharedPrefHelper;
import com.baidu.tieba.AddressListData;
import com.baidu.tieba.AddressListDataTask;
import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InitContext;
import com.baidu.titan.sdk.runtime.Interceptable;
import com.baidu.titan.sdk.runtime.TitanRuntime;

public class AddressListResponseListener extends SocketMessageListener {
    public static Interceptable $ic;
    public transient FieldHolder $fh;

    public AddressListResponseListener(int i) {
        this(i, interceptInit(i));
    }

    private AddressListResponseListener(int i, InitContext initContext) {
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
        // Null messages, other commands, error responses and responses of another class are
        // dropped before the flag is touched. After any of these, the switch keeps its previous
        // value, so OnlineStatusListener may request again.
        if ((interceptable == null || interceptable.invokeL(1048576, this, socketResponsedMessage) == null) && socketResponsedMessage != null && socketResponsedMessage.getCmd() == 304001 && !socketResponsedMessage.hasError()) {
            if (!(socketResponsedMessage instanceof ResponseGetAddressListMessage)) {
                return;
            }
            AddressListData addressListData = ((ResponseGetAddressListMessage) socketResponsedMessage).getAddressListData();
            // The flag is cleared before the task starts, so it records that a response arrived,
            // not that the data was stored. For account "123" the key is
            // "get_addresslist_switch123".
            SharedPrefHelper.getInstance().putBoolean("get_addresslist_switch" + TbadkCoreApplication.getCurrentAccount(), false);
            // The data is handed to the task as received; this listener does not look at its
            // contents.
            new AddressListDataTask(addressListData).execute(new Void[0]);
        }
    }
}
