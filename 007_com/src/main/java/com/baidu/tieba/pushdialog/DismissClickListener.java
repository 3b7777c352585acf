/*
 * Closes the alert dialog it is attached to and does nothing else; PermissionGuideRunnable uses it
 * as the negative button of its permission guide.
 */
package com.baidu.tieba.pushdialog;

import com.baidu.tbadk.core.dialog.BdAlertDialog;
import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InitContext;
import com.baidu.titan.sdk.runtime.Interceptable;
import com.baidu.titan.sdk.runtime.TitanRuntime;

public class DismissClickListener implements BdAlertDialog.OnClickListener {
    public static Interceptable $ic;
    public transient FieldHolder $fh;

    /**
     * When the static interceptor is set and its init call sets bit 1 of the flag, the interceptor
     * runs the constructor body in its place and this constructor returns early.
     */
    public DismissClickListener(PermissionGuideRunnable runnable) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InitContext newInitContext = TitanRuntime.newInitContext();
            Object[] objArr = new Object[1];
            newInitContext.initArgs = objArr;
            objArr[0] = runnable;
            interceptable.invokeUnInit(65536, newInitContext);
            int flag = newInitContext.flag;
            if ((flag & 1) != 0) {
                newInitContext.thisArg = this;
                interceptable.invokeInitBody(65536, newInitContext);
                return;
            }
        }
    }

    @Override
    public void onClick(BdAlertDialog appDlg) {
        Interceptable interceptable = $ic;
        // A non-null result from the interceptor means the click was handled there, so this code
        // leaves the dialog open.
        if (interceptable != null && interceptable.invokeL(1048576, this, appDlg) != null) {
            return;
        }
        appDlg.dismiss();
    }
}
