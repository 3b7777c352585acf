/*
 * Swaps what the host's content container shows in response to a custom message. A ContentViewData
 * payload with a non-null view makes that view the container's content and shows the container.
 * Any other payload, including null data, empties and hides the container. A view that is already
 * inside the container is left where it is, so the same child is not removed and added again.
 */
package com.baidu.tieba.homepage.personalize;

import android.view.View;
import android.view.ViewGroup;

import com.baidu.adp.framework.listener.CustomMessageListener;
import com.baidu.adp.framework.message.CustomResponsedMessage;
import com.baidu.tieba.ContentViewData;
import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InitContext;
import com.baidu.titan.sdk.runtime.Interceptable;
import com.baidu.titan.sdk.runtime.TitanRuntime;

public class ContentViewListener extends CustomMessageListener {
    public static Interceptable $ic;
    public transient FieldHolder $fh;
    public PersonalizeWrapperTabHost this$0;

    /**
     * If the interceptor flags bit 1, invokeInitBody runs in place of the assignment below.
     */
    public ContentViewListener(PersonalizeWrapperTabHost personalizeWrapperTabHost, int i) {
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
        if ((interceptable == null || interceptable.invokeL(1048576, this, customResponsedMessage) == null) && customResponsedMessage != null && PersonalizeWrapperTabHost.getContentContainer(this.this$0) != null) {
            if ((customResponsedMessage.getData() instanceof ContentViewData) && ((ContentViewData) customResponsedMessage.getData()).view != null) {
                View contentView = ((ContentViewData) customResponsedMessage.getData()).view;
                // A View can have only one parent, and addView on an attached view throws
                // IllegalStateException, so a view held elsewhere is first detached from its old
                // parent.
                if (contentView.getParent() != null) {
                    // When the parent is already the container, removeAllViews is skipped, so any
                    // other children already in the container stay.
                    if (contentView.getParent() != PersonalizeWrapperTabHost.getContentContainer(this.this$0)) {
                        ((ViewGroup) contentView.getParent()).removeView(contentView);
                        PersonalizeWrapperTabHost.getContentContainer(this.this$0).removeAllViews();
                        PersonalizeWrapperTabHost.getContentContainer(this.this$0).addView(contentView);
                    }
                } else {
                    PersonalizeWrapperTabHost.getContentContainer(this.this$0).removeAllViews();
                    PersonalizeWrapperTabHost.getContentContainer(this.this$0).addView(contentView);
                }
                // 0 is View.VISIBLE; this line is reached on every path that has a usable view.
                PersonalizeWrapperTabHost.getContentContainer(this.this$0).setVisibility(0);
                return;
            }
            // Reached for null data, a payload that is not ContentViewData, or one with a null
            // view; 8 is View.GONE, so the emptied container takes no layout space.
            PersonalizeWrapperTabHost.getContentContainer(this.this$0).removeAllViews();
            PersonalizeWrapperTabHost.getContentContainer(this.this$0).setVisibility(8);
        }
    }
}
