/*
 * Supplies tab items for PersonalizeWrapperTabHost: each create() call returns a new
 * PersonalizeTabItem built from the Context given at construction. The host and the context are
 * both stored once and are not changed afterwards. The interceptor may supply the item instead.
 */
package com.baidu.tieba.homepage.personalize;

import android.content.Context;

import androidx.annotation.NonNull;

import com.baidu.tieba.PersonalizeTabItem;
import com.baidu.tieba.TabFactory;
import com.baidu.tieba.TabItem;
import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InitContext;
import com.baidu.titan.sdk.runtime.InterceptResult;
import com.baidu.titan.sdk.runtime.Interceptable;
import com.baidu.titan.sdk.runtime.TitanRuntime;

public class DefaultTabFactory implements TabFactory {
    public static Interceptable $ic;
    public transient FieldHolder $fh;
    public Context context;
    public PersonalizeWrapperTabHost host;

    /**
     * When the interceptor reports bit 1 in the init flag, invokeInitBody replaces the two
     * assignments below.
     */
    public DefaultTabFactory(PersonalizeWrapperTabHost host, Context context) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InitContext newInitContext = TitanRuntime.newInitContext();
            Object[] args = {host, context};
            newInitContext.initArgs = args;
            interceptable.invokeUnInit(65536, newInitContext);
            int flag = newInitContext.flag;
            if ((flag & 1) != 0) {
                newInitContext.thisArg = this;
                interceptable.invokeInitBody(65536, newInitContext);
                return;
            }
        }
        this.host = host;
        this.context = context;
    }

    @Override // com.baidu.tieba.TabFactory
    @NonNull
    public TabItem create() {
        InterceptResult invokeV;
        Interceptable interceptable = $ic;
        // A non-null InterceptResult replaces the normal result, and its objValue is returned as
        // the tab item without further checks.
        if (interceptable != null && (invokeV = interceptable.invokeV(1048576, this)) != null) {
            return (TabItem) invokeV.objValue;
        }
        // Nothing is cached, so every call gives the caller a distinct item.
        return new PersonalizeTabItem(this.context);
    }
}
