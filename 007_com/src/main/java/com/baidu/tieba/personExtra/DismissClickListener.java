/*
 * Dialog button handler that only closes the dialog it was clicked in. The PersonChangeActivity
 * passed at construction is stored but not used by the click.
 */
package com.baidu.tieba.personExtra;

import com.baidu.tieba.CommonDialog;
import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InitContext;
import com.baidu.titan.sdk.runtime.Interceptable;
import com.baidu.titan.sdk.runtime.TitanRuntime;

public class DismissClickListener implements CommonDialog.OnDialogClickListener {
    public static Interceptable $ic;
    public transient FieldHolder $fh;
    public PersonChangeActivity activity;

    public DismissClickListener(PersonChangeActivity personChangeActivity) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InitContext newInitContext = TitanRuntime.newInitContext();
            Object[] args = new Object[1];
            args[0] = personChangeActivity;
            newInitContext.initArgs = args;
            interceptable.invokeUnInit(65536, newInitContext);
            int flag = newInitContext.flag;
            // Bit 1 from the interceptor means it ran the constructor body itself, which leaves
            // activity unassigned.
            if ((flag & 1) != 0) {
                newInitContext.thisArg = this;
                interceptable.invokeInitBody(65536, newInitContext);
                return;
            }
        }
        this.activity = personChangeActivity;
    }

    @Override // com.baidu.tieba.CommonDialog.OnDialogClickListener
    public void onClick(CommonDialog dialog) {
        Interceptable interceptable = $ic;
        // The dialog is dismissed unless the interceptor returns a non-null result, in which case
        // the interceptor handles the click instead.
        if (interceptable == null || interceptable.invokeL(1048576, this, dialog) == null) {
            dialog.dismiss();
        }
    }
}
