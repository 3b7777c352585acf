package com.baidu.tieba;

/**
 * Stand-in for the ad SDK's runtime of the reward video: the app's sizes of the action button.
 */
public final class NadRewardVideoLpRuntime {
    private static final UIProvider PROVIDER = new UIProvider();

    private NadRewardVideoLpRuntime() {
    }

    public static UIProvider getUIProvider() {
        return PROVIDER;
    }

    /** The button's height and width resources. */
    public static final class UIProvider {
        public int getButtonHeightRes() {
            return R.dimen.nad_reward_button_height;
        }

        public int getButtonWidthRes() {
            return R.dimen.nad_reward_button_width;
        }
    }
}
