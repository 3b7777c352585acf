/*
 * Keeps a LinearLayout root for a dialog layout binding; getRoot asks the optional static
 * interceptor first and otherwise returns the field.
 */
package com.baidu.tieba.forum.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InterceptResult;
import com.baidu.titan.sdk.runtime.Interceptable;

public final class ForumSharkDialogAdLayoutBinding implements ViewBinding {
    public static Interceptable $ic;
    /**
     * Marked transient, so Java serialization skips it.
     */
    public transient FieldHolder $fh;
    @NonNull
    public LinearLayout rootView;

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public LinearLayout getRoot() {
        // Reading the static into a local means the null check and the call use the same
        // interceptor, even if $ic is reassigned meanwhile.
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            // Hot-patch hook may supply the result instead
            InterceptResult result = interceptable.invokeV(1048576, this);
            if (result != null) {
                return (LinearLayout) result.objValue;
            }
        }
        return this.rootView;
    }
}
