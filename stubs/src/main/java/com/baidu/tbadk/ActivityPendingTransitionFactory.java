package com.baidu.tbadk;

/**
 * Stand-in for the host's screen transitions: no animation.
 */
public final class ActivityPendingTransitionFactory {
    private ActivityPendingTransitionFactory() {
    }

    public static void enterExitAnimation(TbPageContext<?> context, int type) {
        context.getPageActivity().overridePendingTransition(0, 0);
    }

    public static void closeAnimation(TbPageContext<?> context, int type) {
        context.getPageActivity().overridePendingTransition(0, 0);
    }
}
