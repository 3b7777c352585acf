/*
 * Runs once when the class is first loaded. It maps the InterviewLiveActivityConfig intent to
 * InterviewLiveActivity, then registers socket command 309262 and HTTP command 1003200, whose
 * address is built from the getInterview path, each with its own response class.
 */
package com.baidu.tieba.interviewlive;

import com.baidu.adp.framework.MessageManager;
import com.baidu.tbadk.core.TbadkCoreApplication;
import com.baidu.tbadk.core.atomData.InterviewLiveActivityConfig;
import com.baidu.tbadk.task.TbHttpMessageTask;
import com.baidu.tieba.tbadkCore.register.TaskRegisterUtil;

public class InterviewLiveActivityStatic {
    static {
        TbadkCoreApplication.getInst().RegisterIntent(InterviewLiveActivityConfig.class,
            InterviewLiveActivity.class);
        TaskRegisterUtil.registerSocketTask(309262, InterviewLiveSocketResponseMessage.class, false, false);
        String address = TaskRegisterUtil.buildHttpAddress("c/b/star/getInterview", 309262);
        TbHttpMessageTask task = new TbHttpMessageTask(1003200, address);
        task.setResponsedClass(InterviewLiveHttpResponseMessage.class);
        MessageManager.getInstance().registerTask(task);
    }
}
