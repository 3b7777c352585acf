/*
 * Custom-message task that ignores its message and calls PushDialogLoopManager.startLoop.
 * PushDialogStatic registers one instance under a synchronized custom command, so each message of
 * that command reaches startLoop.
 */
package com.baidu.tieba.pushdialog;

import com.baidu.adp.framework.message.CustomMessage;
import com.baidu.adp.framework.message.CustomResponsedMessage;
import com.baidu.adp.framework.task.CustomMessageTask;
import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InitContext;
import com.baidu.titan.sdk.runtime.InterceptResult;
import com.baidu.titan.sdk.runtime.Interceptable;
import com.baidu.titan.sdk.runtime.TitanRuntime;

public class PushDialogLoopRunnable implements CustomMessageTask.CustomRunnable {
    public static Interceptable $ic;
    public transient FieldHolder $fh;

    public PushDialogLoopRunnable() {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InitContext newInitContext = TitanRuntime.newInitContext();
            interceptable.invokeUnInit(65536, newInitContext);
            int flag = newInitContext.flag;
            if ((flag & 1) != 0) {
                newInitContext.thisArg = this;
                interceptable.invokeInitBody(65536, newInitContext);
                return;
            }
        }
    }

    @Override
    public CustomResponsedMessage<?> run(CustomMessage customMessage) {
        Interceptable interceptable = $ic;
        InterceptResult invokeL;
        // When the interceptor returns a result, its response replaces the call and startLoop is
        // not reached.
        if (!(interceptable == null || (invokeL = interceptable.invokeL(1048576, this, customMessage)) == null)) {
            return (CustomResponsedMessage) invokeL.objValue;
        }
        PushDialogLoopManager.startLoop();
        // No response message is produced; the caller gets null.
        return null;
    }
}
