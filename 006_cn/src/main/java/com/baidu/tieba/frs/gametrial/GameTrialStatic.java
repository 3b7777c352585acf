/*
 * When the class is initialized, registers a synchronized message task under id 2921047. Its reply
 * carries the shared GameTrialManager as a GameTrialController, so code sending that message gets
 * the controller back through MessageManager.
 */
package com.baidu.tieba.frs.gametrial;

import android.content.Context;

import com.baidu.adp.framework.MessageManager;
import com.baidu.adp.framework.message.CustomMessage;
import com.baidu.adp.framework.message.CustomResponsedMessage;
import com.baidu.adp.framework.task.CustomMessageTask;

public class GameTrialStatic {

    private static void registerGameTrialTask() {
        CustomMessageTask customPushRegTask = new CustomMessageTask(2921047,
                new CustomMessageTask.CustomRunnable<Context>() {

                    @Override
                    public CustomResponsedMessage<GameTrialController> run(CustomMessage<Context> customMessage) {
                        return new CustomResponsedMessage<GameTrialController>(2921047, GameTrialManager.getInstance());
                    }

                });
        customPushRegTask.setType(CustomMessageTask.TASK_TYPE.SYNCHRONIZED);
        MessageManager.getInstance().registerTask(customPushRegTask);
    }

    static {
        // Runs once, on class initialization, which is what triggers the registration.
        registerGameTrialTask();
    }
}
