/*
 * Positive-button handler for the permission guide on iQOO ROMs: it dismisses the dialog, then
 * opens the iQOO security permission manager from the page's activity. The page context is
 * captured at construction and read only on click, so the page must still supply an activity by
 * then.
 */
package com.baidu.tieba.pushdialog;

import android.content.Intent;

import com.baidu.tbadk.TbPageContextSupport;
import com.baidu.tbadk.core.dialog.BdAlertDialog;
import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InitContext;
import com.baidu.titan.sdk.runtime.Interceptable;
import com.baidu.titan.sdk.runtime.TitanRuntime;

public class IqooPermissionClickListener implements BdAlertDialog.OnClickListener {
    public static Interceptable $ic;
    public transient FieldHolder $fh;
    public TbPageContextSupport support;

    public IqooPermissionClickListener(PermissionGuideRunnable iqoorunnable, TbPageContextSupport iqoosupport) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InitContext newInitContext = TitanRuntime.newInitContext();
            Object[] objArr = new Object[2];
            newInitContext.initArgs = objArr;
            objArr[0] = iqoorunnable;
            objArr[1] = iqoosupport;
            interceptable.invokeUnInit(65536, newInitContext);
            int flag = newInitContext.flag;
            if ((flag & 1) != 0) {
                newInitContext.thisArg = this;
                interceptable.invokeInitBody(65536, newInitContext);
                return;
            }
        }
        // Not reached when the interceptor took over construction in the branch above.
        this.support = iqoosupport;
    }

    @Override
    public void onClick(BdAlertDialog appDlg) {
        Interceptable interceptable = $ic;
        if (interceptable != null && interceptable.invokeL(1048576, this, appDlg) != null) {
            return;
        }
        appDlg.dismiss();
        Intent intent = new Intent();
        intent.setAction("com.iqoo.secure.PERMISSION_MANAGER");
        // 268435456 is Intent.FLAG_ACTIVITY_NEW_TASK.
        intent.setFlags(268435456);
        // If no activity handles this action, for example on a ROM without it, the exception is
        // swallowed and the click only dismisses the dialog.
        try {
            this.support.getPageContext().getPageActivity().startActivity(intent);
        } catch (Exception e) {
        }
    }
}
