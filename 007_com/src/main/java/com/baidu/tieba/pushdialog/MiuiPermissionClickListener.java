/*
 * Positive-button handler for the permission guide on MIUI ROMs: after dismissing the dialog it
 * asks the MIUI app permission editor to open the settings for this app's own package. The page
 * context is kept from construction and read at click time to get both the package name and the
 * activity that starts the editor.
 */
package com.baidu.tieba.pushdialog;

import android.content.Intent;

import com.baidu.tbadk.TbPageContextSupport;
import com.baidu.tbadk.core.dialog.BdAlertDialog;
import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InitContext;
import com.baidu.titan.sdk.runtime.Interceptable;
import com.baidu.titan.sdk.runtime.TitanRuntime;

public class MiuiPermissionClickListener implements BdAlertDialog.OnClickListener {
    public static Interceptable $ic;
    public transient FieldHolder $fh;
    public TbPageContextSupport support;

    public MiuiPermissionClickListener(PermissionGuideRunnable miuirunnable, TbPageContextSupport miusupport) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InitContext newInitContext = TitanRuntime.newInitContext();
            Object[] objArr = new Object[2];
            newInitContext.initArgs = objArr;
            objArr[0] = miuirunnable;
            objArr[1] = miusupport;
            interceptable.invokeUnInit(65536, newInitContext);
            int flag = newInitContext.flag;
            if ((flag & 1) != 0) {
                newInitContext.thisArg = this;
                interceptable.invokeInitBody(65536, newInitContext);
                return;
            }
        }
        // Not reached when the interceptor handled construction above.
        this.support = miusupport;
    }

    @Override
    public void onClick(BdAlertDialog appDlg) {
        Interceptable interceptable = $ic;
        if (interceptable != null && interceptable.invokeL(1048576, this, appDlg) != null) {
            return;
        }
        appDlg.dismiss();
        Intent intent = new Intent();
        intent.setAction("miui.intent.action.APP_PERM_EDITOR_PRIVATE");
        // The editor is told which app to show through extra_pkgname, taken from the host
        // activity's package.
        intent.putExtra("extra_pkgname", this.support.getPageContext().getPageActivity().getPackageName());
        // Same FLAG_ACTIVITY_NEW_TASK value as the iQOO listener.
        intent.setFlags(268435456);
        // A failed start, such as no handler for the action, is caught and ignored; the dialog is
        // already gone by then.
        try {
            this.support.getPageContext().getPageActivity().startActivity(intent);
        } catch (Exception e) {
        }
    }
}
