/*
 * Sets up the push dialog feature when the class is first initialized: it creates a shared Wire
 * instance, maps PushDialogActivityConfig to PushDialogActivity, and registers the network and
 * custom message tasks. Loading the class is therefore what wires everything up, once per class
 * load. registerTasks pairs each socket command with an HTTP task whose URL is built from a path
 * and the same socket command, then registers the two custom runnables under their own command
 * ids.
 */
package com.baidu.tieba.pushdialog;

import com.baidu.adp.framework.MessageManager;
import com.baidu.adp.framework.task.CustomMessageTask;
import com.baidu.tbadk.TbadkApplication;
import com.baidu.tbadk.core.atomData.PushDialogActivityConfig;
import com.baidu.tbadk.task.TbHttpMessageTask;
import com.baidu.tieba.MessageTaskHelper;
import com.baidu.tieba.pushdialog.data.PullTidHttpRespMessage;
import com.baidu.tieba.pushdialog.data.PullTidSocketResponseMessage;
import com.baidu.tieba.pushdialog.data.PushDialogHttpResMsg;
import com.baidu.tieba.pushdialog.data.PushDialogSocketResMsg;
import com.baidu.titan.sdk.runtime.ClassClinitInterceptable;
import com.baidu.titan.sdk.runtime.ClassClinitInterceptorStorage;
import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InitContext;
import com.baidu.titan.sdk.runtime.InterceptResult;
import com.baidu.titan.sdk.runtime.Interceptable;
import com.baidu.titan.sdk.runtime.TitanRuntime;
import com.squareup.wire.Wire;

public class PushDialogStatic {
    public static Wire wire;
    public static Interceptable $ic;
    public transient FieldHolder $fh;

    static {
        ClassClinitInterceptable interceptable = ClassClinitInterceptorStorage.$ic;
        init: {
            if (interceptable != null) {
                InterceptResult invokeClinit = interceptable.invokeClinit(-1667037972, "Lcom/baidu/tieba/pushdialog/PushDialogStatic;");
                if (invokeClinit != null) {
                    Interceptable interceptor = invokeClinit.interceptor;
                    if (interceptor != null) {
                        $ic = interceptor;
                    }
                    // If the class-init interceptor sets bit 1 of its flags, post-clinit runs and
                    // the block breaks out, so wire stays null and no tasks or intent mapping are
                    // registered here.
                    if ((invokeClinit.flags & 1) != 0) {
                        interceptable.invokePostClinit(-1667037972, "Lcom/baidu/tieba/pushdialog/PushDialogStatic;");
                        break init;
                    }
                }
            }
            wire = new Wire();
            TbadkApplication.getInst().RegisterIntent(PushDialogActivityConfig.class, PushDialogActivity.class);
            registerTasks();
        }
    }

    public PushDialogStatic() {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InitContext newInitContext = TitanRuntime.newInitContext();
            interceptable.invokeUnInit(65537, newInitContext);
            int flag = newInitContext.flag;
            if ((flag & 1) != 0) {
                newInitContext.thisArg = this;
                interceptable.invokeInitBody(65537, newInitContext);
                return;
            }
        }
    }

    public static void registerTasks() {
        Interceptable interceptable = $ic;
        // A non-null interceptor result means none of the registration steps below run.
        if (!(interceptable == null || interceptable.invokeV(65538, null) == null)) {
            return;
        }
        // Lock-window message: socket command 309614 and HTTP task 1003412 on
        // c/s/getLockWindowMsg, answered by PushDialogSocketResMsg or PushDialogHttpResMsg
        // depending on transport.
        MessageTaskHelper.registerSocketTask(309614, PushDialogSocketResMsg.class, false, false);
        String myURL = MessageTaskHelper.buildHttpUrl("c/s/getLockWindowMsg", 309614);
        TbHttpMessageTask cmd = new TbHttpMessageTask(1003412, myURL);
        cmd.setResponsedClass(PushDialogHttpResMsg.class);
        MessageManager.getInstance().registerTask(cmd);
        // Same pattern for the lock-window tid: socket 309618, HTTP task 1003415 on
        // c/s/getLockWindowTid.
        MessageTaskHelper.registerSocketTask(309618, PullTidSocketResponseMessage.class, false, false);
        String tidURL = MessageTaskHelper.buildHttpUrl("c/s/getLockWindowTid", 309618);
        TbHttpMessageTask tidCmd = new TbHttpMessageTask(1003415, tidURL);
        tidCmd.setResponsedClass(PullTidHttpRespMessage.class);
        MessageManager.getInstance().registerTask(tidCmd);
        PushDialogLoopRunnable runnable = new PushDialogLoopRunnable();
        // Command 2921359 runs PushDialogLoopRunnable and 2921360 runs PermissionGuideRunnable;
        // both tasks are of SYNCHRONIZED type and keep a single runnable instance each.
        CustomMessageTask customMessageTask = new CustomMessageTask(2921359, runnable);
        customMessageTask.setType(CustomMessageTask.TASK_TYPE.SYNCHRONIZED);
        MessageManager.getInstance().registerTask(customMessageTask);
        PermissionGuideRunnable guideRunnable = new PermissionGuideRunnable();
        CustomMessageTask guideMessageTask = new CustomMessageTask(2921360, guideRunnable);
        guideMessageTask.setType(CustomMessageTask.TASK_TYPE.SYNCHRONIZED);
        MessageManager.getInstance().registerTask(guideMessageTask);
    }
}
