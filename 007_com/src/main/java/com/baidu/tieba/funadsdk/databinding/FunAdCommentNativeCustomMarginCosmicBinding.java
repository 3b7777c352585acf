/*
 * Holds a single root view and returns it from getRoot, running the same static interceptor check
 * before falling back to the stored field.
 */
package com.baidu.tieba.funadsdk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InterceptResult;
import com.baidu.titan.sdk.runtime.Interceptable;

public final class FunAdCommentNativeCustomMarginCosmicBinding implements ViewBinding {
    /**
     * Shared across instances; while it stays null, no interception happens.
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
            // Only a non-null result replaces the answer, and its object value is cast to View;
            // otherwise rootView is returned.
            if (result != null) {
                return (View) result.objValue;
            }
        }
        return this.rootView;
    }
}
