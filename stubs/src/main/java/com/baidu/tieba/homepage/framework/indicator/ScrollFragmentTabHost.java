package com.baidu.tieba.homepage.framework.indicator;

/**
 * Stand-in for the host's tab host of the home page: the listeners of the kind of tab selected.
 */
public final class ScrollFragmentTabHost {
    private ScrollFragmentTabHost() {
    }

    /** Told which kind of tab was selected (five: the followed, one: the recommended, zero: the first). */
    public interface TabTypeListener {
        void onTypeFiveSelected();

        void onTypeOneSelected();

        void onTypeZeroSelected();
    }
}
