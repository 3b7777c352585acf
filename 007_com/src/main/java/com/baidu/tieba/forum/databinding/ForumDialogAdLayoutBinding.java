/*
 * Wraps a RelativeLayout root for a dialog layout binding; getRoot returns it unless the static
 * interceptor, when set, gives a non-null result first.
 */
package com.baidu.tieba.forum.databinding;

import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InterceptResult;
import com.baidu.titan.sdk.runtime.Interceptable;

public final class ForumDialogAdLayoutBinding implements ViewBinding {
    public static Interceptable $ic;
    public transient FieldHolder $fh;
    @NonNull
    public RelativeLayout rootView;

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public RelativeLayout getRoot() {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            // Hot-patch hook may supply the result instead
            InterceptResult result = interceptable.invokeV(1048576, this);
            if (result != null) {
                // The cast expects the hook to return a RelativeLayout; any other type throws
                // ClassCastException here.
                return (RelativeLayout) result.objValue;
            }
        }
        return this.rootView;
    }
}
