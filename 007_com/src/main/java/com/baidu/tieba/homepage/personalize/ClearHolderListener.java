/*
 * Releases and forgets the holder kept by PersonalizeWrapperTabHost whenever its registered custom
 * message arrives. The payload is not examined; the message only has to be non-null and a holder
 * has to be present. Release happens before the reference is cleared, so the holder is released
 * while it is still reachable.
 */
package com.baidu.tieba.homepage.personalize;

import com.baidu.adp.framework.listener.CustomMessageListener;
import com.baidu.adp.framework.message.CustomResponsedMessage;
import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InitContext;
import com.baidu.titan.sdk.runtime.Interceptable;
import com.baidu.titan.sdk.runtime.TitanRuntime;

public class ClearHolderListener extends CustomMessageListener {
    public static Interceptable $ic;
    public transient FieldHolder $fh;
    public PersonalizeWrapperTabHost this$0;

    /**
     * When the interceptor sets bit 1 of the init flag, invokeInitBody runs instead and the host
     * reference is left unset by this constructor.
     */
    public ClearHolderListener(PersonalizeWrapperTabHost personalizeWrapperTabHost, int i) {
        super(i);
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InitContext newInitContext = TitanRuntime.newInitContext();
            Object[] args = {personalizeWrapperTabHost, Integer.valueOf(i)};
            newInitContext.initArgs = args;
            interceptable.invokeUnInit(65536, newInitContext);
            int flag = newInitContext.flag;
            if ((flag & 1) != 0) {
                newInitContext.thisArg = this;
                interceptable.invokeInitBody(65536, newInitContext);
                return;
            }
        }
        this.this$0 = personalizeWrapperTabHost;
    }

    @Override // com.baidu.adp.framework.listener.CustomMessageListener
    public void onMessage(CustomResponsedMessage<?> customResponsedMessage) {
        Interceptable interceptable = $ic;
        // Because setHolder clears the field right after release, repeated messages do nothing
        // until a new holder is set on the host.
        if ((interceptable == null || interceptable.invokeL(1048576, this, customResponsedMessage) == null) && customResponsedMessage != null && PersonalizeWrapperTabHost.getHolder(this.this$0) != null) {
            PersonalizeWrapperTabHost.getHolder(this.this$0).release();
            PersonalizeWrapperTabHost.setHolder(this.this$0, null);
        }
    }
}
