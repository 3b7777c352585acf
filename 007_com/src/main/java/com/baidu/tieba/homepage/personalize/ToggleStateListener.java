/*
 * Shows or hides the host according to a Boolean carried by its custom message. Boolean true calls
 * show(); any other data, whether false, null or a non-Boolean, calls hide().
 */
package com.baidu.tieba.homepage.personalize;

import com.baidu.adp.framework.listener.CustomMessageListener;
import com.baidu.adp.framework.message.CustomResponsedMessage;
import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InitContext;
import com.baidu.titan.sdk.runtime.Interceptable;
import com.baidu.titan.sdk.runtime.TitanRuntime;

public class ToggleStateListener extends CustomMessageListener {
    public static Interceptable $ic;
    public transient FieldHolder $fh;
    public PersonalizeWrapperTabHost this$0;

    @Override // com.baidu.adp.framework.listener.CustomMessageListener
    public void onMessage(CustomResponsedMessage<?> customResponsedMessage) {
        Interceptable interceptable = $ic;
        if (interceptable == null || interceptable.invokeL(1048576, this, customResponsedMessage) == null) {
            // instanceof is false for null, so null data falls through to false. For example,
            // Boolean.TRUE shows the host, while Boolean.FALSE or an Integer hides it. The message
            // itself is dereferenced without a check and must be non-null.
            boolean booleanValue = (customResponsedMessage.getData() instanceof Boolean) && customResponsedMessage.getData() != null ? ((Boolean) customResponsedMessage.getData()).booleanValue() : false;
            if (booleanValue) {
                this.this$0.show();
            } else {
                this.this$0.hide();
            }
        }
    }

    /**
     * If the interceptor sets bit 1 of the init flag, invokeInitBody runs and the host is not
     * stored by this constructor.
     */
    public ToggleStateListener(PersonalizeWrapperTabHost personalizeWrapperTabHost, int i) {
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
}
