/*
 * Custom-message listener that calls AddressListResetter.reset() when a response with command
 * 2002014 reaches it. RelationshipStatic registers one instance for that command in its static
 * initializer. Construction goes through the same $ic intercept hooks as the other listeners here.
 */
package com.baidu.tieba.addresslist.relationship;

import com.baidu.adp.framework.listener.CustomMessageListener;
import com.baidu.adp.framework.message.CustomResponsedMessage;
import com.baidu.tieba.AddressListResetter;
import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InitContext;
import com.baidu.titan.sdk.runtime.Interceptable;
import com.baidu.titan.sdk.runtime.TitanRuntime;

public class AddressListResetListener extends CustomMessageListener {
    public static Interceptable $ic;
    public transient FieldHolder $fh;

    public AddressListResetListener(int i) {
        this(i, interceptInit(i));
    }

    private AddressListResetListener(int i, InitContext initContext) {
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
        // The command is checked again even though the listener is registered for 2002014. A null
        // message or any other command is ignored, and an interceptor result also suppresses the
        // reset.
        if ((interceptable == null || interceptable.invokeL(1048576, this, customResponsedMessage) == null) && customResponsedMessage != null && customResponsedMessage.getCmd() == 2002014) {
            AddressListResetter.reset();
        }
    }
}
