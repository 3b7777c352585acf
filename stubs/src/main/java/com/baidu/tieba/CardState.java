package com.baidu.tieba;

/**
 * Stand-in for the host's state of a feed card holding an AI bot.
 */
public class CardState {
    private final AgentData agentData;

    public CardState(AgentData agentData) {
        this.agentData = agentData;
    }

    public AgentData getAgentData() {
        return agentData;
    }
}
