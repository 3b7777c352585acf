/*
 * Dialog button handler that opens the nickname help page in a web activity and then closes the
 * dialog. The page address is read from the nickname helper singleton at click time. The activity
 * supplied at construction provides the page context that launches the web activity.
 */
package com.baidu.tieba.personExtra;

import com.baidu.tbadk.browser.BrowserHelper;
import com.baidu.tieba.CommonDialog;
import com.baidu.tieba.pb.PbTmpBridge$NickNameActivityHelper;
import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InitContext;
import com.baidu.titan.sdk.runtime.Interceptable;
import com.baidu.titan.sdk.runtime.TitanRuntime;

public class NickNameHelpListener implements CommonDialog.OnDialogClickListener {
    public static Interceptable $ic;
    public transient FieldHolder $fh;
    public PersonChangeActivity activity;

    public NickNameHelpListener(PersonChangeActivity personChangeActivity) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InitContext newInitContext = TitanRuntime.newInitContext();
            Object[] args = new Object[1];
            args[0] = personChangeActivity;
            newInitContext.initArgs = args;
            interceptable.invokeUnInit(65536, newInitContext);
            int flag = newInitContext.flag;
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
        if (interceptable == null || interceptable.invokeL(1048576, this, dialog) == null) {
            // The URL is fetched from the helper on every click rather than cached, so a changed
            // helper URL is picked up by the next click.
            BrowserHelper.startWebActivity(this.activity.getPageContext().getPageActivity(), null, PbTmpBridge$NickNameActivityHelper.Companion.getInstance().getUrl(), true);
            dialog.dismiss();
        }
    }
}
