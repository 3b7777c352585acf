/*
 * Wires the address-list messages into the framework when the class is initialized. Its static
 * block registers the socket response class for 304001 and custom tasks for commands 2001178,
 * 2001184, 2001179 and 2001180. It also registers four listeners on the global MessageManager, for
 * 1001, 304001, 2001174 and 2002014. None of this happens until the JVM initializes the class, and
 * an interceptor can skip it all.
 */
package com.baidu.tieba.addresslist.relationship;

import com.baidu.adp.framework.MessageManager;
import com.baidu.adp.framework.message.SocketResponsedMessage;
import com.baidu.adp.framework.task.CustomMessageTask;
import com.baidu.tieba.AddressListCustomTask;
import com.baidu.tieba.AddressListRefreshTask;
import com.baidu.tieba.FriendChangeTask;
import com.baidu.tieba.TaskRegisterUtil;
import com.baidu.titan.sdk.runtime.ClassClinitInterceptable;
import com.baidu.titan.sdk.runtime.ClassClinitInterceptorStorage;
import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InitContext;
import com.baidu.titan.sdk.runtime.InterceptResult;
import com.baidu.titan.sdk.runtime.Interceptable;
import com.baidu.titan.sdk.runtime.TitanRuntime;

public class RelationshipStatic {
    public static Interceptable $ic;
    public transient FieldHolder $fh;

    public RelationshipStatic() {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InitContext initContext = TitanRuntime.newInitContext();
            interceptable.invokeUnInit(65537, initContext);
            int i = initContext.flag;
            if ((i & 1) != 0) {
                initContext.thisArg = this;
                interceptable.invokeInitBody(65537, initContext);
            }
        }
    }

    /**
     * Forwards to TaskRegisterUtil.registerCustomTask unless the interceptor returns a result.
     */
    public static void registerTask(int i, Class<? extends CustomMessageTask.CustomRunnable<?>> cls) {
        Interceptable interceptable = $ic;
        if (interceptable == null || interceptable.invokeIL(65538, null, i, cls) == null) {
            TaskRegisterUtil.registerCustomTask(i, cls);
        }
    }

    /**
     * The flag is passed unchanged to TaskRegisterUtil.registerSocketTask; the static block passes
     * false for 304001.
     */
    public static void registerSocketResponse(int i, Class<? extends SocketResponsedMessage> cls, boolean flag) {
        Interceptable interceptable = $ic;
        if (interceptable == null || interceptable.invokeCommon(65539, null, new Object[]{Integer.valueOf(i), cls, Boolean.valueOf(flag)}) == null) {
            TaskRegisterUtil.registerSocketTask(i, cls, flag);
        }
    }

    static {
        // The class-init interceptor is consulted before any registration and may install $ic for
        // all of this class's methods.
        ClassClinitInterceptable interceptable = ClassClinitInterceptorStorage.$ic;
        clinit:
        {
            if (interceptable != null) {
                InterceptResult invokeClinit = interceptable.invokeClinit(767303785, "Lcom/baidu/tieba/addresslist/relationship/RelationshipStatic;");
                if (invokeClinit != null) {
                    Interceptable interceptor = invokeClinit.interceptor;
                    if (interceptor != null) {
                        $ic = interceptor;
                    }
                    // The interceptor has taken over class initialization.
                    if ((invokeClinit.flags & 1) != 0) {
                        interceptable.invokePostClinit(767303785, "Lcom/baidu/tieba/addresslist/relationship/RelationshipStatic;");
                        break clinit;
                    }
                }
            }
            // The response class is registered before the listener that casts to it.
            // FriendChangeTask serves both commands that FriendUpdateListener sends.
            registerSocketResponse(304001, ResponseGetAddressListMessage.class, false);
            registerTask(2001178, AddressListRefreshTask.class);
            registerTask(2001184, AddressListCustomTask.class);
            registerTask(2001179, FriendChangeTask.class);
            registerTask(2001180, FriendChangeTask.class);
            // Each listener is built with the same command it checks again inside onMessage.
            MessageManager.getInstance().registerListener(new OnlineStatusListener(1001));
            MessageManager.getInstance().registerListener(new AddressListResponseListener(304001));
            MessageManager.getInstance().registerListener(new FriendUpdateListener(2001174));
            MessageManager.getInstance().registerListener(new AddressListResetListener(2002014));
        }
    }
}
