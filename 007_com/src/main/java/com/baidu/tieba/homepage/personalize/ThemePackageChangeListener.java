/*
 * Forwards every ChangeThemePackageEvent to the host's onThemePackageChanged without reading the
 * event's contents. The event class given to the constructor goes to EventListenerWrapper, and the
 * host is kept for the callback.
 */
package com.baidu.tieba.homepage.personalize;

import androidx.annotation.NonNull;

import com.baidu.tieba.EventListenerWrapper;
import com.baidu.tieba.homepage.event.ChangeThemePackageEvent;
import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InitContext;
import com.baidu.titan.sdk.runtime.Interceptable;
import com.baidu.titan.sdk.runtime.TitanRuntime;

public class ThemePackageChangeListener extends EventListenerWrapper<ChangeThemePackageEvent> {
    public static Interceptable $ic;
    public transient FieldHolder $fh;
    public PersonalizeWrapperTabHost this$0;

    /**
     * If bit 1 of the init flag comes back set from the interceptor, invokeInitBody replaces the
     * host assignment.
     */
    public ThemePackageChangeListener(PersonalizeWrapperTabHost personalizeWrapperTabHost, Class cls) {
        super(cls);
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InitContext newInitContext = TitanRuntime.newInitContext();
            Object[] args = {personalizeWrapperTabHost, cls};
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

    @Override // com.baidu.tieba.EventListenerWrapper
    public void onEvent(@NonNull ChangeThemePackageEvent changeThemePackageEvent) {
        Interceptable interceptable = $ic;
        // Unlike the message listeners, there is no null or payload guard; every event reaches the
        // host unless the interceptor returns non-null.
        if (interceptable == null || interceptable.invokeL(1048577, this, changeThemePackageEvent) == null) {
            PersonalizeWrapperTabHost.onThemePackageChanged(this.this$0);
        }
    }
}
