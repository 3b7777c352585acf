/*
 * Registers at class load a task for custom message 2002003 that sends a profile-page request to
 * PersonPolymericActivity, and registers socket and HTTP tasks for command 303040, the user mute
 * check. It also registers a URL handler that turns links carrying both a native flag and a
 * personal-center flag into a 2002003 message built from the link's userid and un values. The URL
 * handler and the message task are linked only through that message id.
 */
package com.baidu.tieba.person;

import android.content.Context;
import android.content.Intent;

import com.baidu.adp.framework.MessageManager;
import com.baidu.adp.framework.message.CustomMessage;
import com.baidu.adp.framework.message.CustomResponsedMessage;
import com.baidu.adp.framework.task.CustomMessageTask;
import com.baidu.adp.lib.convert.SafeNumberParser;
import com.baidu.tbadk.TbPageContext;
import com.baidu.tbadk.core.TbadkCoreApplication;
import com.baidu.tbadk.core.atomData.PersonInfoActivityConfig;
import com.baidu.tbadk.core.util.UrlSchemeDispatcher;
import com.baidu.tbadk.util.UrlParamUtils;
import com.baidu.tieba.personPolymeric.PersonPolymericActivity;
import com.baidu.tieba.tbadkCore.task.TaskRegistrar;
import com.baidu.tieba.usermute.response.UserMuteCheckHttpResponsedMessage;
import com.baidu.tieba.usermute.response.UserMuteCheckSocketResponsedMessage;

public class PersonInfoActivityStatic {
    static {
        CustomMessageTask.CustomRunnable customRunnable = new CustomMessageTask.CustomRunnable<PersonInfoActivityConfig>() {
            @Override
            public CustomResponsedMessage<PersonInfoActivityConfig> run(CustomMessage<PersonInfoActivityConfig> customMessage) {
                // A null message or a message without config data is ignored, and the task always
                // returns null instead of a response message.
                if (customMessage != null && customMessage.getData() != null) {
                    PersonInfoActivityStatic.jumpToPersonPolymeric(customMessage.getData());
                }
                return null;
            }
        };
        CustomMessageTask customMessageTask = new CustomMessageTask(2002003, customRunnable);
        customMessageTask.setType(CustomMessageTask.TASK_TYPE.SYNCHRONIZED);
        MessageManager.getInstance().registerTask(customMessageTask);
        registerMessageTypes();
        // Opens the personal center for links that ask for the native page
        UrlSchemeDispatcher.UrlHandler urlHandler = new UrlSchemeDispatcher.UrlHandler() {
            @Override
            public int handle(TbPageContext<?> tbPageContext, String[] urls) {
                // This handler returns 3 when the context or the URL list is missing, and also
                // when a link lacks either flag. It returns 1 only after the message has been
                // sent.
                if (tbPageContext == null || urls == null || urls.length == 0) {
                    return 3;
                }
                String url = urls[0];
                // Both flags must appear in the link, so a link that carries only one of them is
                // not handled.
                if (!url.contains("jump_tieba_native=1") || !url.contains("jump_personalCenter=1")) {
                    return 3;
                }
                String userId = UrlParamUtils.getParam(url, "userid=");
                String userName = UrlParamUtils.getParam(url, "un=");
                // The message uses id 2002003, so it reaches the task registered above.
                MessageManager.getInstance().sendMessage(new CustomMessage(2002003, new PersonInfoActivityConfig(tbPageContext.getPageActivity(), userId, userName)));
                return 1;
            }
        };
        UrlSchemeDispatcher.getInstance().registerHandler(urlHandler);
    }

    private static void registerMessageTypes() {
        // Command 303040 is registered as socket-only first, then again paired with HTTP command
        // 1003025 and the userMuteCheck path.
        TaskRegistrar.registerSocketTask(303040, UserMuteCheckSocketResponsedMessage.class, false);
        TaskRegistrar.registerSocketAndHttpTask(303040, 1003025, "c/u/user/userMuteCheck", UserMuteCheckHttpResponsedMessage.class, false, false, true, false);
    }

    private static void jumpToPersonPolymeric(PersonInfoActivityConfig personInfoActivityConfig) {
        Context context = personInfoActivityConfig.getContext();
        String stringExtra = personInfoActivityConfig.getIntent().getStringExtra("user_id");
        // Only a non-empty id that is not "0" and does not start with "-" opens a page. For
        // example, "0" and "-5" are both dropped without any result.
        if (stringExtra != null && stringExtra.length() > 0 && !stringExtra.equals("0") && !stringExtra.startsWith("-")) {
            Intent intent = personInfoActivityConfig.getIntent();
            intent.setClass(context, PersonPolymericActivity.class);
            // The string extra is replaced by a long, and 0L is passed as the parse fallback.
            intent.putExtra("user_id", SafeNumberParser.toLong(stringExtra, 0L));
            if (TbadkCoreApplication.getCurrentAccount() != null) {
                // Compares the current account with the requested id as strings.
                intent.putExtra("is_user_self", TbadkCoreApplication.getCurrentAccount().equals(stringExtra));
            } else {
                intent.putExtra("is_user_self", false);
            }
            // The component class is set before run() is called on the same config.
            personInfoActivityConfig.setComponentClass(PersonPolymericActivity.class);
            personInfoActivityConfig.run();
        }
    }
}
