/*
 * Expands the host's AppBarLayout, with animation, whenever its registered custom message arrives.
 * Neither the message nor its payload is inspected; the only guard is that the host currently has
 * an app bar.
 */
package com.baidu.tieba.homepage.personalize;

import com.baidu.adp.framework.listener.CustomMessageListener;
import com.baidu.adp.framework.message.CustomResponsedMessage;
import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InitContext;
import com.baidu.titan.sdk.runtime.Interceptable;
import com.baidu.titan.sdk.runtime.TitanRuntime;

public class ExpandAppBarListener extends CustomMessageListener {
    public static Interceptable $ic;
    public transient FieldHolder $fh;
    public PersonalizeWrapperTabHost this$0;

    /**
     * If bit 1 of the init flag is set by the interceptor, invokeInitBody takes over and this$0 is
     * not assigned here.
     */
    public ExpandAppBarListener(PersonalizeWrapperTabHost personalizeWrapperTabHost, int i) {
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
        if ((interceptable == null || interceptable.invokeL(1048576, this, customResponsedMessage) == null) && PersonalizeWrapperTabHost.getAppBarLayout(this.this$0) != null) {
            // The first argument asks for the expanded state rather than the collapsed one; the
            // second makes the change animate instead of jumping.
            PersonalizeWrapperTabHost.getAppBarLayout(this.this$0).setExpanded(true, true);
        }
    }
}
