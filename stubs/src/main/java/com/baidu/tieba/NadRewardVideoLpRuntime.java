package com.baidu.tieba;

/**
 * Stand-in for the ad SDK's runtime of the reward landing page: the UI it takes from the app (the action button's
 * size, dimension resources).
 */
public final class NadRewardVideoLpRuntime {
    /** The app's UI for the reward pages. */
    public static class UIProvider {
        public final int buttonHeightRes = R.dimen.tbds146;
        public final int buttonWidthRes = R.dimen.tbds724;
    }

    private static final UIProvider PROVIDER = new UIProvider();

    private NadRewardVideoLpRuntime() {
    }

    public static UIProvider getUIProvider() {
        return PROVIDER;
    }
}
