/*
 * Holds a view binding's root View and returns it from getRoot, unless a static interceptor, when
 * one is set, supplies the result first.
 */
package com.baidu.tieba.forum.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InterceptResult;
import com.baidu.titan.sdk.runtime.Interceptable;

public final class ForumAdVideoViewBinding implements ViewBinding {
    /**
     * Shared by every instance; while it is null, getRoot just returns rootView.
     */
    public static Interceptable $ic;
    public transient FieldHolder $fh;
    @NonNull
    public View rootView;

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public View getRoot() {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            // Hot-patch hook may supply the result instead
            InterceptResult result = interceptable.invokeV(1048576, this);
            // A null result means the hook gave no answer, so control falls through to the stored
            // root.
            if (result != null) {
                return (View) result.objValue;
            }
        }
        return this.rootView;
    }
}
