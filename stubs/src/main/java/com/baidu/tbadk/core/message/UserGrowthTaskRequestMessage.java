package com.baidu.tbadk.core.message;

import com.baidu.adp.framework.message.HttpMessage;

/**
 * Stand-in for the host's report that the user did a growth task (param act_type). The local server keeps no growth
 * tasks: no task is registered for it, so it goes nowhere.
 */
public class UserGrowthTaskRequestMessage extends HttpMessage {
    public UserGrowthTaskRequestMessage(String actType) {
        super(1003400);
        addParam("act_type", actType);
    }
}
