/*
 * View binding that only holds a root view and hands it out through getRoot, unless a static
 * interceptor hook answers the call first.
 */
package com.baidu.tieba.funadsdk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InterceptResult;
import com.baidu.titan.sdk.runtime.Interceptable;

public final class FunAdCommentNativeCosmicBinding implements ViewBinding {
    /**
     * Static hook shared by every instance; while it is null, getRoot always returns rootView.
     */
    public static Interceptable $ic;
    public transient FieldHolder $fh;
    @NonNull
    public View rootView;

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public View getRoot() {
        // An installed runtime patch may supply the result instead.
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InterceptResult result = interceptable.invokeV(1048576, this);
            // A null result means the hook declined, so control falls through to the stored root
            // view.
            if (result != null) {
                return (View) result.objValue;
            }
        }
        return this.rootView;
    }
}
