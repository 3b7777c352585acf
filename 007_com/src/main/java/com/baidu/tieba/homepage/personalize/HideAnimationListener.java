/*
 * Hides the host's animated view once an animation finishes. The start and repeat callbacks do
 * nothing beyond giving the interceptor its chance to handle them, so the view stays visible for
 * the whole run and goes away only at the end. Each callback passes its own id to the interceptor:
 * 1048576 for end, 1048577 for repeat and 1048578 for start.
 */
package com.baidu.tieba.homepage.personalize;

import android.view.animation.Animation;

import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InitContext;
import com.baidu.titan.sdk.runtime.Interceptable;
import com.baidu.titan.sdk.runtime.TitanRuntime;

public class HideAnimationListener implements Animation.AnimationListener {
    public static Interceptable $ic;
    public transient FieldHolder $fh;
    public PersonalizeWrapperTabHost this$0;

    /**
     * With the interceptor present and bit 1 set in the init flag, invokeInitBody runs instead of
     * storing the host.
     */
    public HideAnimationListener(PersonalizeWrapperTabHost personalizeWrapperTabHost) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InitContext newInitContext = TitanRuntime.newInitContext();
            Object[] args = {personalizeWrapperTabHost};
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

    @Override // android.view.animation.Animation.AnimationListener
    public void onAnimationStart(Animation animation) {
        Interceptable interceptable = $ic;
        if (interceptable == null || interceptable.invokeL(1048578, this, animation) == null) {
        }
    }

    @Override // android.view.animation.Animation.AnimationListener
    public void onAnimationEnd(Animation animation) {
        Interceptable interceptable = $ic;
        if (interceptable == null || interceptable.invokeL(1048576, this, animation) == null) {
            // 8 is View.GONE. getAnimatedView is dereferenced without a check, so the host must
            // have an animated view whenever an animation using this listener ends.
            PersonalizeWrapperTabHost.getAnimatedView(this.this$0).setVisibility(8);
        }
    }

    @Override // android.view.animation.Animation.AnimationListener
    public void onAnimationRepeat(Animation animation) {
        Interceptable interceptable = $ic;
        if (interceptable == null || interceptable.invokeL(1048577, this, animation) == null) {
        }
    }
}
