package com.baidu.tieba;

/**
 * Stand-in for the host's second name of the app's resource ids (com.baidu.tieba.R).
 */
public final class Res {
    private Res() {
    }

    public static final class Dimen {
        public static final int ds4 = R.dimen.ds4;

        private Dimen() {
        }
    }
}
