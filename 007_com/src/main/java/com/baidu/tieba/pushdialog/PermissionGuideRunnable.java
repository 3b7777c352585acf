/*
 * Handles a custom message whose data is a page context and, a limited number of times, shows a
 * dialog guiding the user to the ROM's permission settings. A counter in shared preferences is
 * read, checked and then bumped on each attempt, so the limit holds across launches. The ROM check
 * picks the positive-button listener and message text; the negative button always gets a
 * DismissClickListener. run returns null unless the interceptor supplies a response.
 */
package com.baidu.tieba.pushdialog;

import com.baidu.adp.framework.message.CustomMessage;
import com.baidu.adp.framework.message.CustomResponsedMessage;
import com.baidu.adp.framework.task.CustomMessageTask;
import com.baidu.tbadk.TbPageContextSupport;
import com.baidu.tbadk.TbSingleton;
import com.baidu.tbadk.core.dialog.BdAlertDialog;
import com.baidu.tbadk.core.sharedPref.SharedPrefHelper;
import com.baidu.tieba.R;
import com.baidu.tieba.RomUtil;
import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InitContext;
import com.baidu.titan.sdk.runtime.InterceptResult;
import com.baidu.titan.sdk.runtime.Interceptable;
import com.baidu.titan.sdk.runtime.TitanRuntime;

public class PermissionGuideRunnable implements CustomMessageTask.CustomRunnable {
    public static Interceptable $ic;
    public transient FieldHolder $fh;

    public PermissionGuideRunnable() {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InitContext newInitContext = TitanRuntime.newInitContext();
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
    public CustomResponsedMessage<?> run(CustomMessage customMessage) {
        Interceptable interceptable = $ic;
        InterceptResult invokeL;
        TbPageContextSupport support;
        // When the interceptor returns a result object, it replaces the whole method and its
        // response is returned as is.
        if (!(interceptable == null || (invokeL = interceptable.invokeL(1048576, this, customMessage)) == null)) {
            return (CustomResponsedMessage) invokeL.objValue;
        }
        boolean show = false;
        if (customMessage != null && (customMessage.getData() instanceof TbPageContextSupport)) {
            // The permission guide is offered at most twice
            int set2 = SharedPrefHelper.getInstance().getInt("lock_permission_guide_set", 0);
            // show is set once the stored count is 2 or more and, despite its name, a true value
            // skips the guide: counts 0 and 1 allow it.
            if (set2 >= 2) {
                show = true;
            }
            // Every link from support to its page activity must be non-null, since the dialog is
            // built on that activity.
            if (!show && TbSingleton.getInstance().canShowPermDialog() && (support = (TbPageContextSupport) customMessage.getData()) != null && support.getPageContext() != null && support.getPageContext().getPageActivity() != null) {
                BdAlertDialog.OnClickListener dlg = null;
                int tip = 0;
                if (RomUtil.isMiui()) {
                    dlg = new MiuiPermissionClickListener(this, support);
                    tip = R.string.push_permission_guide_miui;
                } else if (RomUtil.isIqoo()) {
                    dlg = new IqooPermissionClickListener(this, support);
                    tip = R.string.push_permission_guide_iqoo;
                }
                // On ROMs that are neither MIUI nor iQOO no listener is chosen and no dialog
                // appears.
                if (dlg != null) {
                    BdAlertDialog appDlg = new BdAlertDialog(support.getPageContext().getPageActivity());
                    appDlg.setTitle(R.string.push_permission_guide_title);
                    appDlg.setMessageId(tip);
                    appDlg.setPositiveButton(R.string.push_permission_guide_set, dlg);
                    appDlg.setNegativeButton(R.string.push_permission_guide_cancel, new DismissClickListener(this));
                    appDlg.create(support.getPageContext());
                    appDlg.show();
                    TbSingleton.getInstance().setHasShowPermDlg(true);
                    TbSingleton.getInstance();
                    TbSingleton.setExceptInsertAdDiaShow(true);
                }
                // The count rises even when no dialog was shown, so on other ROMs the two attempts
                // are still used up: 0 becomes 1, then 2, after which the check above stops
                // further tries.
                SharedPrefHelper.getInstance().putInt("lock_permission_guide_set", set2 + 1);
            }
        }
        return null;
    }
}
