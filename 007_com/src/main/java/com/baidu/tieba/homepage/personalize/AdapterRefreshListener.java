/*
 * Rebuilds the pages of the host tab view when its registered custom message arrives with a
 * Boolean payload. The pager adapter's pages are cleared and recreated, the adapter is set on the
 * view pager again, and the tab bar is told that its data changed. The host is reached only
 * through static accessors on PersonalizeWrapperTabHost, and that host is given at construction
 * along with the message command id passed to the superclass.
 */
package com.baidu.tieba.homepage.personalize;

import com.baidu.adp.framework.listener.CustomMessageListener;
import com.baidu.adp.framework.message.CustomResponsedMessage;
import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InitContext;
import com.baidu.titan.sdk.runtime.Interceptable;
import com.baidu.titan.sdk.runtime.TitanRuntime;

public class AdapterRefreshListener extends CustomMessageListener {
    public static Interceptable $ic;
    public transient FieldHolder $fh;
    public PersonalizeWrapperTabHost this$0;

    /**
     * If the static interceptor is set and leaves bit 1 of the init flag on after invokeUnInit,
     * invokeInitBody replaces the rest of the constructor and this$0 is not assigned here.
     */
    public AdapterRefreshListener(PersonalizeWrapperTabHost personalizeWrapperTabHost, int i) {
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
        // The Boolean's value is never read, so true and false both trigger the rebuild. A
        // non-null result from the interceptor takes over the call and skips all of it.
        if ((interceptable == null || interceptable.invokeL(1048576, this, customResponsedMessage) == null) && PersonalizeWrapperTabHost.getPagerAdapter(this.this$0) != null && customResponsedMessage != null && customResponsedMessage.getData() != null && PersonalizeWrapperTabHost.getTabBar(this.this$0) != null && (customResponsedMessage.getData() instanceof Boolean)) {
            PersonalizeWrapperTabHost.getPagerAdapter(this.this$0).clearPages();
            PersonalizeWrapperTabHost.getPagerAdapter(this.this$0).initPages();
            // Setting the adapter again makes the ViewPager drop its current page views and
            // request new ones from the freshly initialised pages.
            PersonalizeWrapperTabHost.getViewPager(this.this$0).setAdapter(PersonalizeWrapperTabHost.getPagerAdapter(this.this$0));
            PersonalizeWrapperTabHost.getTabBar(this.this$0).notifyDataSetChanged();
        }
    }
}
